/*
 * Runs a three-argument block with the updater, composer and flags, then calls the composer's M
 * with the key.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function3;

public final class b_2 {
    public static void a(int flags, Function3 block, SkippableUpdater updater, Composer composer, int key) {
        // The block gets the arguments as updater, composer, flags, not in the parameter order.
        block.invoke(updater, composer, flags);
        composer.M(key);
    }
}
