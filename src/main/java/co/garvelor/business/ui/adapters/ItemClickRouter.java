/*
 * Acts as one click listener for several kinds of row, calling a static handler picked by variant.
 * Case 0 serves the notification list. Cases 1 to 5 and the default serve chat rows, and each
 * receives its chat holder or item, its ChatRoomAdapter and the clicked view.
 */
package co.garvelor.business.ui.adapters;

import android.view.View;

import co.garvelor.business.dataModel.ChatItem;

public final class ItemClickRouter implements View.OnClickListener {
    // Selects which callback this instance forwards to.
    public final int variant;
    /**
     * Holds the adapter for variant 0 but the row holder or chat item for every other variant. The
     * argument holds the other half of the pair, so the roles swap between the notification and
     * chat cases.
     */
    public final Object target;
    public final Object argument;

    public ItemClickRouter(Object obj, Object obj2, int i) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                NotificationAdapter.ItemViewHolder.handleItemClick((NotificationAdapter) this.target, (NotificationAdapter.ItemViewHolder) this.argument, view);
                return;
            case 1:
                ChatRoomAdapter.resendLocation((ChatRoomAdapter.ChatMeLocation) this.target, (ChatRoomAdapter) this.argument, view);
                return;
            case 2:
                ChatRoomAdapter.resendCoupon((ChatRoomAdapter.ChatMeCoupon) this.target, (ChatRoomAdapter) this.argument, view);
                return;
            case 3:
                ChatRoomAdapter.onOtherMessageClick((ChatRoomAdapter.ChatOther) this.target, (ChatRoomAdapter) this.argument, view);
                return;
            case 4:
                ChatRoomAdapter.resendTextMessage((ChatRoomAdapter.ChatMeText) this.target, (ChatRoomAdapter) this.argument, view);
                return;
            case 5:
                ChatRoomAdapter.resendUnit((ChatRoomAdapter.ChatMeUnit) this.target, (ChatRoomAdapter) this.argument, view);
                return;
            // Any variant above 5 or below 0 lands here and hands a unit location chat item to
            // openLocationMap.
            default:
                ChatRoomAdapter.openLocationMap((ChatItem.ChatMeUnitLocation) this.target, (ChatRoomAdapter) this.argument, view);
                return;
        }
    }
}
