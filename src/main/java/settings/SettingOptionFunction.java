/*
 * Lets Setting.markReturningFromSubActivity be passed where a Kotlin Function0 is expected; each
 * invoke makes exactly one call, and the object holds no fields.
 */
package settings;

import com.example.rokutv.App.Fragment.Setting;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin callback that returns Setting.markReturningFromSubActivity's result as is.
 */
public final class SettingOptionFunction implements Function0 {
    public SettingOptionFunction() {}

    @Override
    public final Object invoke() {
        return Setting.markReturningFromSubActivity();
    }

    public SettingOptionFunction(int i) {}
}
