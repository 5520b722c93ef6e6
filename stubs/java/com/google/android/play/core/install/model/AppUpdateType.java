// Stand-in for Play Core's AppUpdateType constants (an app-store service, not rebuilt here).
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    /**
     * FLEXIBLE, which is 0 in Play Core, is left out here.
     */
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {}
}
