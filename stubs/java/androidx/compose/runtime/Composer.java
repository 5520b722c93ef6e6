// Stand-in for Jetpack Compose's Composer under the shortened member names that the files in
// src/main/java/androidx/compose call (Compose is not part of this build); only so that they compile.
package androidx.compose.runtime;

public interface Composer {
    void M(int key);

    Object N();

    Object w(Object key);

    final class Companion {
        private Companion() {}
    }
}
