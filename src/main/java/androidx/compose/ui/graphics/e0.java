/*
 * Computes f3 minus the product f1·f2, then scales the difference by f4.
 */
package androidx.compose.ui.graphics;

public final class e0 {
    public static float a(float f1, float f2, float f3, float f4) {
        // For example, f1=2, f2=3, f3=10 and f4=0.5 give (10−6)·0.5 = 2.
        return (f3 - f1 * f2) * f4;
    }
}
