/*
 * Kotlin no-argument function that does no work and returns Unit.INSTANCE, Kotlin's value for an
 * empty result.
 */
package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitFunction implements Function0 {
    public EmptyUnitFunction() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyUnitFunction(int i) {}
}
