/*
 * Routes a click on a card view to the matching static handler on BasicViewHolder or
 * IllustrationViewHolder. It passes along the holder, activity, card and clicked view, all
 * captured at construction except the view. The action code decides both the handler and how the
 * untyped data field is cast.
 */
package com.moengage.cards.ui.internal.adapter;

import android.app.Activity;
import android.view.View;

import com.moengage.cards.core.model.Card;
import com.moengage.cards.core.model.Container;
import com.moengage.cards.core.model.Widget;
import com.moengage.cards.ui.adapter.ViewHolder;

public final class CardClickListener implements View.OnClickListener {

    public final ViewHolder holder;
    public final Activity activity;
    /**
     * Typed as Object because it carries a Container for codes 0 and 2 and a Widget for every
     * other code.
     */
    public final Object data;
    public final Card card;
    public final int action;

    public CardClickListener(ViewHolder holder, Activity activity, Object data, Card card, int action) {
        this.action = action;
        this.holder = holder;
        this.activity = activity;
        this.data = data;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        // action selects the holder type and whether data is a Container or a Widget
        switch (action) {
            // The casts are checked only at run time, so a holder or data object of the wrong type
            // for the code throws ClassCastException at click time, for example code 1 paired with
            // a Container.
            case 0:
                BasicViewHolder.onContainerClick((BasicViewHolder) holder, activity, (Container) data, card, view);
                break;
            case 1:
                BasicViewHolder.onCtaClick((BasicViewHolder) holder, activity, (Widget) data, card, view);
                break;
            case 2:
                IllustrationViewHolder.onViewClick((IllustrationViewHolder) holder, activity, (Container) data, card, view);
                break;
            default:
                IllustrationViewHolder.onCtaClick((IllustrationViewHolder) holder, activity, (Widget) data, card, view);
                break;
        }

    }
}
