// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): any ad handed to a listener.
package com.facebook.ads;

public interface Ad {
}
