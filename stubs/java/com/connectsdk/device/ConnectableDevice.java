// Replacement for Connect SDK's ConnectableDevice (Connect SDK is not served by any registry): a Roku TV
// that DiscoveryManager found, with what its /query/device-info said.
package com.connectsdk.device;

/**
 * Holds only the address, name and id; the library's device also tracks its services and
 * connection state.
 */
public class ConnectableDevice {
    private final String ipAddress;
    private final String friendlyName;
    private final String id;

    public ConnectableDevice(String ipAddress, String friendlyName, String id) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.id = id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getId() {
        return id;
    }
}
