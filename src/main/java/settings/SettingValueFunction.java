package settings;

import com.example.rokutv.App.Fragment.Setting;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin callback that returns Setting.resetMainActivityFlagWrapper2's result as is.
 */
public final class SettingValueFunction implements Function0 {
    public SettingValueFunction() {}

    @Override
    public final Object invoke() {
        return Setting.resetMainActivityFlagWrapper2();
    }

    public SettingValueFunction(int i) {}
}
