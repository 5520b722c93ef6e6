/*
 * Kotlin no-argument function that returns whatever ConstantClass.noOp returns, unchanged, each
 * time it is invoked.
 */
package constants;

import com.example.rokutv.Premium.Objects.ConstantClass;

import kotlin.jvm.functions.Function0;

public final class ConstantValueFunction implements Function0 {
    public ConstantValueFunction() {}

    @Override
    public final Object invoke() {
        return ConstantClass.noOp();
    }

    public ConstantValueFunction(int i) {}
}
