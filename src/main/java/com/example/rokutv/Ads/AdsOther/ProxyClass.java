/*
 * Checks whether the active network has a system proxy set and branches on the answer.
 * Constructing the class runs checkProxy at once. With a proxy it sets proxyDetected and shows a
 * dialog that cannot be cancelled, whose button sends the user to the home screen. Without one it
 * clears the flag and runs the given callback, or shows the app-open ad when the callback is null.
 * The static proxyDialog keeps the last dialog so that dismissProxyDialog can close it.
 */
package com.example.rokutv.Ads.AdsOther;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ProxyInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.example.rokutv.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;
import com.example.rokutv.R;

public class ProxyClass {

    public static boolean isProxyChecking = false, proxyDetected = false;
    public static Dialog proxyDialog;

    public ProxyClass(Activity context, ProxyDetectCallBack proxyDetectCallBack) {

        checkProxy(context, proxyDetectCallBack);

    }

    public interface ProxyDetectCallBack {
        void onProxyCheckDone();
    }

    public static void dismissProxyDialog() {
        if (proxyDialog != null && proxyDialog.isShowing()) {
            proxyDialog.dismiss();
        }
    }

    public static void showAppOpenAd() {
        AdsAppOpenClass.showAppOpenAd();
    }

    public static void showProxyDialog(Activity context) {
        try {
            // Showing a dialog for a finishing or destroyed activity fails with a window token
            // error. The state is therefore checked before the dialog is built and again just
            // before show().
            if (!context.isFinishing() && !context.isDestroyed()) {
                proxyDialog = new Dialog(context);
                proxyDialog.setContentView(R.layout.r0);

                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // The window's current attributes are copied first so that only the width changes.
                layoutParams.copyFrom(proxyDialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                proxyDialog.getWindow().setAttributes(layoutParams);

                LinearLayout btnOkLayout = proxyDialog.findViewById(R.id.s1);

                proxyDialog.setCancelable(false);
                btnOkLayout.setOnClickListener(view -> goToHome(context, view));

                if (!context.isFinishing() && !context.isDestroyed()) {
                    proxyDialog.show();
                }
            }
        } catch (NullPointerException e) {
            e.getMessage();
        }
    }

    public static void checkProxy(Activity context, ProxyDetectCallBack proxyDetectCallBack) {
        if (hasSystemProxy(context)) {
            proxyDetected = true;
            showProxyDialog(context);
        } else {
            proxyDetected = false;
            // With a proxy the callback is never called, so the caller's flow stops at the dialog.
            if (proxyDetectCallBack != null) {
                proxyDetectCallBack.onProxyCheckDone();
            } else {
                showAppOpenAd();
            }
        }

    }

    public static boolean hasSystemProxy(Activity context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        ProxyInfo proxyInfo;

        // isNetworkConnected returns false for a null ConnectivityManager, so cm is dereferenced
        // only when it is non-null.
        if (isNetworkConnected(context)) {
            proxyInfo = cm.getDefaultProxy();
            // Either a PAC file URL or a host counts as a proxy. getDefaultProxy returns null when
            // none is set.
            if (proxyInfo != null && proxyInfo.getPacFileUrl() != null) {
                return true;
            }
            if (proxyInfo != null && proxyInfo.getHost() != null) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager mConnectivityManager = null;
        NetworkInfo mNetworkInfo = null;

        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isConnected = false;

        if (mConnectivityManager != null) {
            mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            // A network that is still connecting counts as connected.
            if (mNetworkInfo != null && mNetworkInfo.isConnectedOrConnecting()) {
                isConnected = true;
            }
        }

        return isConnected;
    }

    public static void goToHome(Activity activity, View view) {

        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dismissProxyDialog();
            // This only moves the user to the launcher, and the activity is not finished.
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(startMain);
        }
    }
}
