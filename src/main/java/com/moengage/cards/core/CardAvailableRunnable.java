/*
 * Defers one of four MoECardHelper notifications for a CardAvailableListener until run is called,
 * so that the callback choice and its listener can be queued as a plain Runnable. The action code
 * fixed at construction selects the callback.
 */
package com.moengage.cards.core;

import com.moengage.cards.core.listener.CardAvailableListener;

public final class CardAvailableRunnable implements Runnable {

    public final CardAvailableListener listener;
    public final int action;

    public CardAvailableRunnable(CardAvailableListener listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // action picks which helper callback receives the listener
        switch (action) {
            case 0:
                MoECardHelper.notifyCardsUnavailableRetry(listener);
                break;

            case 1:
                MoECardHelper.notifyCategoryCardsUnavailableRetry(listener);
                break;

            case 2:
                MoECardHelper.notifyCardsUnavailable(listener);
                break;

            // Every code other than 0, 1 and 2, such as 3 or -1, lands here and sends the listener
            // to notifyCategoryCardsUnavailable.
            default:
                MoECardHelper.notifyCategoryCardsUnavailable(listener);
                break;
        }
    }
}
