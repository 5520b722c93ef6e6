/*
 * Dialog button listener that passes the dialog and the pressed button's identifier straight to
 * Setting.dismissDialogListener without inspecting either.
 */
package settings;

import android.content.DialogInterface;

import com.example.rokutv.App.Fragment.Setting;

public final class SettingDialogClickListener implements DialogInterface.OnClickListener {
    public SettingDialogClickListener() {}

    @Override
    public final void onClick(DialogInterface it, int witch) {
        Setting.dismissDialogListener(it, witch);
    }

    public SettingDialogClickListener(int i) {}
}
