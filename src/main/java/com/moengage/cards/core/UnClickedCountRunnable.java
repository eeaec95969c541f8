/*
 * Packages an UnClickedCountListener with an action code, so that a later run call forwards the
 * listener to one of two MoECardHelper unclicked-count callbacks.
 */
package com.moengage.cards.core;

import com.moengage.cards.core.listener.UnClickedCountListener;

public final class UnClickedCountRunnable implements Runnable {

    public final UnClickedCountListener listener;
    public final int action;

    public UnClickedCountRunnable(UnClickedCountListener listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // action picks which helper callback receives the listener
        switch (action) {
            case 0:
                MoECardHelper.notifyUnClickedCountUnavailableRetry(listener);
                return;
            // Codes other than 0, for example 1, pick the non-retry callback.
            default:
                MoECardHelper.notifyUnClickedCountUnavailable(listener);
                return;
        }
    }
}
