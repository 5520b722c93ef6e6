/*
 * Runnable whose every run calls YearlyPlanData.hideDescriptionViewAction and nothing else; it
 * carries no state.
 */
package billing;

import com.example.rokutv.Premium.File.YearlyPlanData;

public final class YearlyPlanStartTask implements Runnable {
    public YearlyPlanStartTask() {}

    @Override
    public final void run() {
        YearlyPlanData.hideDescriptionViewAction();
    }

    public YearlyPlanStartTask(int i) {}
}
