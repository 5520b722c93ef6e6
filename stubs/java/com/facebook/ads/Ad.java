// Stand-in for the Facebook Audience Network SDK (not served here): any ad handed to a listener.
package com.facebook.ads;

public interface Ad {
}
