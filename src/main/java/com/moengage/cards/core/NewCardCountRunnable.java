/*
 * Wraps a NewCardCountAvailableListener and an action code in a Runnable whose run forwards the
 * listener to one of two MoECardHelper callbacks.
 */
package com.moengage.cards.core;

import com.moengage.cards.core.listener.NewCardCountAvailableListener;

public final class NewCardCountRunnable implements Runnable {

    public final NewCardCountAvailableListener listener;
    public final int action;

    public NewCardCountRunnable(NewCardCountAvailableListener listener, int action) {

        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // action picks which helper callback receives the listener
        switch (action) {
            case 0:
                MoECardHelper.notifyNewCardCountUnavailableRetry(listener);
                return;
            // Any code except 0, such as 1 or 7, reaches the plain unavailable callback instead of
            // the retry one.
            default:
                MoECardHelper.notifyNewCardCountUnavailable(listener);
                return;
        }
    }
}
