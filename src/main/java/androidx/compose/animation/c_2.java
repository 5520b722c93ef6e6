/*
 * Calls M on the composer with the key, then returns what N gives.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;

public final class c_2 {
    public static Object a(Composer composer, int key, Composer.Companion companion) {
        composer.M(key);
        return composer.N();
    }
}
