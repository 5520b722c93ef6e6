// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): the reward a rewarded ad grants.
package com.applovin.mediation;

public interface MaxReward {
}
