// Stand-in for Jetpack Compose's ComposerKt under the shortened name the files in
// src/main/java/androidx/compose call (Compose is not part of this build); only so that they compile.
package androidx.compose.runtime;

public final class ComposerKt {
    private ComposerKt() {}

    public static void A(String message) {}
}
