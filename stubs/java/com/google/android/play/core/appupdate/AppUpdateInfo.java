// Stand-in for Play Core's AppUpdateInfo (an app-store service, not rebuilt here): what AppUpdateManager found.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {
    private final int availableVersionCode;

    AppUpdateInfo(int availableVersionCode) {
        this.availableVersionCode = availableVersionCode;
    }

    /**
     * This stub has only two states, unlike Play Core, which can also report an unknown state or
     * an update already in progress.
     */
    public int updateAvailability() {
        return availableVersionCode > 0 ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    /** Both update types are allowed when an update is available; none otherwise. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
