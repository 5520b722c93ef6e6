/*
 * Click listener that hands the clicked view to FunctionsKt.dismissNoNetworkDialog on every click;
 * it keeps no state.
 */
package listeners;

import android.view.View;

import com.example.rokutv.App.File.FunctionsKt;

public final class FileFunctionClickListener implements View.OnClickListener {
    public FileFunctionClickListener() {}

    @Override
    public final void onClick(View it) {
        FunctionsKt.dismissNoNetworkDialog(it);
    }

    public FileFunctionClickListener(int i) {}
}
