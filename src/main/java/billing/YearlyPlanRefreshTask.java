package billing;

import com.example.rokutv.Premium.File.YearlyPlanData;

/**
 * Counterpart of YearlyPlanStartTask for the branch with no yearly offer configured; it calls
 * hideDescriptionViewAction as well.
 */
public final class YearlyPlanRefreshTask implements Runnable {
    public YearlyPlanRefreshTask() {}

    @Override
    public final void run() {
        YearlyPlanData.hideDescriptionViewAction();
    }

    public YearlyPlanRefreshTask(int i) {}
}
