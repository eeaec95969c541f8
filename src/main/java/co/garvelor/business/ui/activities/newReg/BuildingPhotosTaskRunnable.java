/*
 * Runs one of eight static no-argument calls, picked by the type given at construction, so a
 * single Runnable class can be queued for several different tasks. Six of them call tasks on the
 * building photos activity and two call methods in imported libraries.
 */
package co.garvelor.business.ui.activities.newReg;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.moengage.core.internal.lifecycle.LifecycleManager;

/** Runs the static task selected by {@code type}. */
public final class BuildingPhotosTaskRunnable implements Runnable {
    /**
     * The only field; no activity or other argument reaches the tasks.
     */
    public final int type;

    public BuildingPhotosTaskRunnable(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        // Values 0 to 6 each map to their own call; 7 and any value outside 0 to 6 run the
        // default.
        switch (this.type) {
            case 0:
                RegBuildingPhotosNewActivity.initTask24();
                return;
            case 1:
                RegBuildingPhotosNewActivity.initTask0();
                return;
            case 2:
                RegBuildingPhotosNewActivity.initTask3();
                return;
            case 3:
                RegBuildingPhotosNewActivity.initTask6();
                return;
            case 4:
                RegBuildingPhotosNewActivity.initTask14();
                return;
            case 5:
                RegBuildingPhotosNewActivity.initTask17();
                return;
            case 6:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            default:
                LifecycleManager.c();
                return;
        }
    }
}
