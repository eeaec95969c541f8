/*
 * A Runnable that captures a target and two ints and later calls one of two static pool-deletion
 * methods. Mode 0 calls RegPoolsActivity.confirmPoolDeletionBody; any other mode calls
 * ChangePoolsUnitBS.deleteSinglePool.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.ui.dialog.ChangePoolsUnitBS;

public final class PoolUnitTask implements Runnable {
    public final  int mode;
    /**
     * Must match the mode: a RegPoolsActivity for 0 and a ChangePoolsUnitBS otherwise, or the cast
     * in run() throws ClassCastException.
     */
    public  final   Object target;
    public final int firstArg;
    public final int secondArg;

    public PoolUnitTask(Object target, int firstArg, int secondArg, int mode) {
        this.mode = mode;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch(this.mode){
            case 0:
                RegPoolsActivity.confirmPoolDeletionBody((RegPoolsActivity)this.target,this.firstArg,this.secondArg);
                break;
            // Any non-zero mode lands here, not only 1.
            default:
                ChangePoolsUnitBS.deleteSinglePool((ChangePoolsUnitBS)this.target,this.firstArg,this.secondArg);
        }
    }
    }
