/*
 * Adapts Setting.markReturningFromSubActivity to Kotlin's Function0 with no fields, so every
 * instance behaves identically.
 */
package settings;

import com.example.rokutv.App.Fragment.Setting;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin callback that returns Setting.markReturningFromSubActivity's result as is.
 */
public final class SettingValueFunction implements Function0 {
    public SettingValueFunction() {}

    @Override
    public final Object invoke() {
        return Setting.markReturningFromSubActivity();
    }

    /**
     * The int argument is ignored; this yields the same function as the no-argument constructor.
     */
    public SettingValueFunction(int i) {}
}
