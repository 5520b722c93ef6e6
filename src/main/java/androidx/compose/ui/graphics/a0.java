/*
 * Builds an Android BlendModeColorFilter from an ARGB color int and a platform blend mode; this
 * class needs API level 29 or later.
 */
package androidx.compose.ui.graphics;

import android.graphics.BlendModeColorFilter;

public final class a0 {
    public static BlendModeColorFilter a(int color, android.graphics.BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
