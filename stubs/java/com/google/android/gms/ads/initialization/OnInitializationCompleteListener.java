// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): initialisation completes at once.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
