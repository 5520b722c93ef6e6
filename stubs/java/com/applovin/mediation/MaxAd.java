// Stand-in for the AppLovin MAX SDK (not served here): the ad handed to listeners.
package com.applovin.mediation;

public interface MaxAd {
}
