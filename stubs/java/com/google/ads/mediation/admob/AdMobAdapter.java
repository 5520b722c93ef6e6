// Stand-in for the Google Mobile Ads SDK (not served here): only its class literal keys the AdMob request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
