/*
 * Calls ComposerKt.A with the message, then returns a new KotlinNothingValueException rather than
 * throwing it.
 */
package androidx.compose.runtime;

import kotlin.KotlinNothingValueException;

public final class a_2 {
    public static KotlinNothingValueException a(String message) {
        ComposerKt.A(message);
        return new KotlinNothingValueException();
    }
}
