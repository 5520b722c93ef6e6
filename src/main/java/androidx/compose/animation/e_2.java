/*
 * Calls M on the composer with the key, then returns the result of w applied to
 * CompositionLocalsKt.i().
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class e_2 {
    public static Object a(Composer composer, int key) {
        composer.M(key);
        return composer.w(CompositionLocalsKt.i());
    }
}
