/*
 * Appends three strings in order and returns the builder's whole text, including anything it held
 * before.
 */
package androidx.compose.animation.core;

public final class c_2 {
    public static String a(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }
}
