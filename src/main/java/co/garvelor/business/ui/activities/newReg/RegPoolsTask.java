/*
 * A Runnable that starts the keypad provider of a RegPoolsActivity. Mode 0 uses the after-layout
 * variant; every other mode calls startKeypadProvider directly.
 */
package co.garvelor.business.ui.activities.newReg;

public final class RegPoolsTask implements Runnable {
    public final  int mode;
    public  final   RegPoolsActivity activity;

    public RegPoolsTask(RegPoolsActivity activity,int mode) {
        this.mode = mode;

        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:
                RegPoolsActivity.startKeypadProviderAfterLayout(this.activity);
                break;
            default:
                RegPoolsActivity.startKeypadProvider(this.activity);
        }
    }
}
