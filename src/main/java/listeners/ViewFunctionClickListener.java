/*
 * Click listener that passes the clicked view to FunctionsKt.dismissNoPairedDeviceDialog on each
 * click, holding no state itself.
 */
package listeners;

import android.view.View;

import com.example.rokutv.App.File.FunctionsKt;

public final class ViewFunctionClickListener implements View.OnClickListener {
    public ViewFunctionClickListener() {}

    @Override
    public final void onClick(View it) {
        FunctionsKt.dismissNoPairedDeviceDialog(it);
    }

    public ViewFunctionClickListener(int i) {}
}
