// Stand-in for Jetpack Compose's SkippableUpdater, used only as a parameter type by
// src/main/java/androidx/compose (Compose is not part of this build).
package androidx.compose.runtime;

public final class SkippableUpdater {
}
