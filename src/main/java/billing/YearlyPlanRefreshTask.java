package billing;

import com.example.rokutv.Premium.File.YearlyPlanData;

/**
 * Counterpart of YearlyPlanStartTask that calls resetDescriptionViewAction rather than
 * hideDescriptionViewAction.
 */
public final class YearlyPlanRefreshTask implements Runnable {
    public YearlyPlanRefreshTask() {}

    @Override
    public final void run() {
        YearlyPlanData.resetDescriptionViewAction();
    }

    public YearlyPlanRefreshTask(int i) {}
}
