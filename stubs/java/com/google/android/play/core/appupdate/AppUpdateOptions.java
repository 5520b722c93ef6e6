// Stand-in for Play Core's AppUpdateOptions (an app-store service, not rebuilt here): the requested update type.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static Builder newBuilder(int appUpdateType) {
        return new Builder(appUpdateType);
    }

    /**
     * This builder keeps only the update type; the Play Core builder also has
     * setAllowAssetPackDeletion.
     */
    public static final class Builder {
        private final int appUpdateType;

        private Builder(int appUpdateType) {
            this.appUpdateType = appUpdateType;
        }

        public AppUpdateOptions build() {
            return new AppUpdateOptions(appUpdateType);
        }
    }
}
