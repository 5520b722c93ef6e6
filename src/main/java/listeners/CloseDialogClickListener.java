/*
 * Holds the AlertDialog given to its constructor and dismisses it whenever the view it listens on
 * is clicked.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public CloseDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
