/*
 * Holds a SyncCompleteListener and an action code, and on run hands the listener either to the
 * section sync-complete callback or to the retry callback in MoECardHelper.
 */
package com.moengage.cards.core;

import com.moengage.cards.core.listener.SyncCompleteListener;

public final class SyncCompleteRunnable implements Runnable {

    public final SyncCompleteListener listener;
    public final int action;

    public SyncCompleteRunnable(SyncCompleteListener listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // action picks which helper callback receives the listener
        switch (action) {
            case 0:
                MoECardHelper.notifySyncCompleteForSection(listener);
                return;
            // Every code other than 0 selects the retry path, including negative values.
            default:
                MoECardHelper.notifySyncCompleteRetry(listener);
                return;
        }
    }
}
