// Replacement for Connect SDK's DiscoveryManagerListener (Connect SDK is not served by any registry).
// DiscoveryManager calls it on the main thread.
package com.connectsdk.discovery;

import com.connectsdk.device.ConnectableDevice;

/**
 * Lacks the library's onDeviceUpdated and onDiscoveryFailed callbacks.
 */
public interface DiscoveryManagerListener {
    void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device);

    void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device);
}
