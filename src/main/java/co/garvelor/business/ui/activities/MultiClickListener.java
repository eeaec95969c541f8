/*
 * Routes a click to one of five static handlers across chat, discount and calendar screens,
 * casting owner and the two stored arguments to the types that handler takes. Each instance serves
 * one handler, fixed by kind at construction. The clicked view is passed through as the last
 * argument.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.dataModel.ChatFilterEnum;
import co.garvelor.business.dataModel.ChatItem;
import co.garvelor.business.features.calendar.landing.presentation.model.UnitMonthlyCalendarUiModel;
import co.garvelor.business.features.calendar.landing.presentation.ui.adapter.ChaletMonthlyCalendarActions;
import co.garvelor.business.features.calendar.landing.presentation.ui.adapter.units.UnitsMonthlyCalendarViewHolder;
import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountUiModel;
import co.garvelor.business.features.discounts.home.presentation.ui.adapter.OnUnitDiscountsActions;
import co.garvelor.business.features.discounts.home.presentation.ui.adapter.UnitDiscountHomeViewHolder;
import co.garvelor.business.ui.activities.chat.presentation.adapter.chatlist.ChatsFilterAdapter;
import co.garvelor.business.ui.adapters.ChatRoomAdapter;

import com.skydoves.balloon.Balloon;

// Shared click listener; kind selects which handler receives the click.
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Decides how owner, firstArg and secondArg are cast, so all three must match the handler for
     * that kind or the click throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Arguments come in the order owner, kind, then the two handler arguments.
     */
    public MultiClickListener(Object owner, int kind, Object firstArg, Object secondArg) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: ChatRoomNewActivity.onBalloonOptionClick((ChatRoomNewActivity) owner, (Balloon) firstArg, (String) secondArg, view); break;
            // The default label sits among the cases but only catches unmatched values: kinds 0 to
            // 3 each reach their own case, and any other kind goes to the unit discount handler.
            default: UnitDiscountHomeViewHolder.onUnitDiscountClick((OnUnitDiscountsActions) owner, (UnitDiscountUiModel) firstArg,
                (UnitDiscountHomeViewHolder) secondArg, view); break;
            case 3: UnitsMonthlyCalendarViewHolder.onUnitClick((ChaletMonthlyCalendarActions) owner,
                (UnitMonthlyCalendarUiModel) firstArg, (UnitsMonthlyCalendarViewHolder) secondArg, view); break;
            case 2: ChatRoomAdapter.onCouponClick((ChatRoomAdapter) owner, (ChatItem.ChatMeCoupon) firstArg, (ChatRoomAdapter.ChatMeCoupon) secondArg, view); break;
            case 1: ChatsFilterAdapter.ChatFilterViewHolder.onFilterClick((ChatsFilterAdapter.ChatFilterViewHolder) owner,
                (ChatsFilterAdapter) firstArg, (ChatFilterEnum) secondArg, view); break;
        }
    }
}
