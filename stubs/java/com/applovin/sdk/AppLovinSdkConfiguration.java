// Stand-in for the AppLovin MAX SDK (not served here): handed to the initialisation listener; holds nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
