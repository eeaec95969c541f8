/*
 * Forwards a dialog button press to the delete-confirmation handler of BasicViewHolder for code 0,
 * or of IllustrationViewHolder for any other code. The handler receives the adapter, list position
 * and card captured when the listener was built, along with the dialog and button index supplied
 * by the platform.
 */
package com.moengage.cards.ui.internal.adapter;

import android.content.DialogInterface;

import com.moengage.cards.core.model.Card;
import com.moengage.cards.ui.adapter.CardListAdapter;

public final class CardDialogClickListener implements DialogInterface.OnClickListener {

    public final CardListAdapter adapter;
    /**
     * This value is recorded at construction, so the handler receives it unchanged even if the
     * list has changed before the button is pressed.
     */
    public final int position;
    public final Card card;
    public final int action;

    public CardDialogClickListener(CardListAdapter adapter, int position, Card card, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.card = card;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // action 0 belongs to the basic card holder, anything else to the illustration holder
        switch (action) {
            case 0:
                BasicViewHolder.onDeleteConfirmed(adapter, position, card, dialogInterface, which);
                return;
            default:
                IllustrationViewHolder.onDeleteConfirmed(adapter, position, card, dialogInterface, which);
                return;
        }
    }
}
