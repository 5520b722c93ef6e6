package settings;

import com.example.rokutv.App.Fragment.Setting;

import kotlin.jvm.functions.Function0;

/**
 * Same shape as SettingValueFunction but calls resetMainActivityFlagWrapper, not Wrapper2.
 */
public final class SettingOptionFunction implements Function0 {
    public SettingOptionFunction() {}

    @Override
    public final Object invoke() {
        return Setting.resetMainActivityFlagWrapper();
    }

    public SettingOptionFunction(int i) {}
}
