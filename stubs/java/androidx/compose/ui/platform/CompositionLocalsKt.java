// Stand-in for Jetpack Compose's CompositionLocalsKt under the shortened name the files in
// src/main/java/androidx/compose call (Compose is not part of this build); only so that they compile.
package androidx.compose.ui.platform;

public final class CompositionLocalsKt {
    private CompositionLocalsKt() {}

    public static Object i() {
        return null;
    }
}
