// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only its class literal keys the AdMob request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
