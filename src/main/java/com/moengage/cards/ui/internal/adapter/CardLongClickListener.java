/*
 * Handles a long press on a card row by calling the long-click handler of BasicViewHolder for code
 * 0, or of IllustrationViewHolder otherwise. The holder, activity, adapter, position and card
 * passed to it are fixed at construction.
 */
package com.moengage.cards.ui.internal.adapter;

import android.app.Activity;
import android.view.View;

import com.moengage.cards.core.model.Card;
import com.moengage.cards.ui.adapter.CardListAdapter;
import com.moengage.cards.ui.adapter.ViewHolder;

public final class CardLongClickListener implements View.OnLongClickListener {

    public final ViewHolder holder;
    public final Activity activity;
    public final CardListAdapter adapter;
    public final int position;
    public final Card card;
    public final int action;

    public CardLongClickListener(ViewHolder holder, Activity activity, CardListAdapter adapter, int position, Card card, int action) {
        this.action = action;
        this.holder = holder;
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.card = card;
    }

    /**
     * Returns the handler's result unchanged. Under the View.OnLongClickListener contract, true
     * marks the press as consumed, while false lets the platform continue normal long-click
     * handling.
     */
    @Override
    public final boolean onLongClick(View view) {
        // action 0 belongs to the basic card holder, anything else to the illustration holder
        switch (action) {
            case 0:
                return BasicViewHolder.onItemLongClick((BasicViewHolder) holder, activity, adapter, position, card, view);
            default:
                // The holder is cast to IllustrationViewHolder for every non-zero code, so a basic
                // holder passed with code 1 fails with ClassCastException.
                return IllustrationViewHolder.onItemLongClick((IllustrationViewHolder) holder, activity, adapter, position, card, view);
        }
    }
}
