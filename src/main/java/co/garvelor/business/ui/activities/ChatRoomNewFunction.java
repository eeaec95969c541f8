/*
 * Zero-argument callback that defers a chat message click, or an EnumDescriptor call, using a
 * position and payload captured at construction. The mode fixes how owner and payload are cast, so
 * the constructor must match it. The activity constructor takes any given mode, and the
 * EnumDescriptor constructor always sets 4.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.dataModel.ChatItem;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumDescriptor;

// Shared callback: modes 0-3 call back into ChatRoomNewActivity, mode 4 into EnumDescriptor.
public final class ChatRoomNewFunction implements Function0 {
    public final int mode;
    public final int position;
    /**
     * Holds the ChatRoomNewActivity for modes 0 to 3 and a String for mode 4; it is typed as
     * Object so one field covers both.
     */
    public final Object owner;
    /**
     * Per-mode data: a coupon, text, unit location or unit item, or the EnumDescriptor for mode 4.
     */
    public final Object payload;

    public ChatRoomNewFunction(int position, String owner, EnumDescriptor payload) {
        mode = 4;
        this.position = position;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    ChatItem.ChatMeCoupon coupon = (ChatItem.ChatMeCoupon) this.payload;
                    return ChatRoomNewActivity.onCouponMessageClick((ChatRoomNewActivity) owner, position, coupon);
                }
            case 1:
                {
                    String text = (String) this.payload;
                    return ChatRoomNewActivity.onTextMessageClick((ChatRoomNewActivity) owner, position, text);
                }
            case 2:
                {
                    ChatItem.ChatMeUnitLocation location = (ChatItem.ChatMeUnitLocation) this.payload;
                    return ChatRoomNewActivity.onUnitLocationMessageClick((ChatRoomNewActivity) owner, position, location);
                }
            case 3:
                {
                    ChatItem.ChatMeUnit unit = (ChatItem.ChatMeUnit) this.payload;
                    return ChatRoomNewActivity.onUnitMessageClick((ChatRoomNewActivity) owner, position, unit);
                }
            // Reached by mode 4 and by any unlisted value, and both cases cast owner to String.
            default:
                {
                    EnumDescriptor descriptor = (EnumDescriptor) this.payload;
                    return EnumDescriptor.d(position, (String) owner, descriptor);
                }
        }
    }

    public ChatRoomNewFunction(ChatRoomNewActivity activity, int position, Object payload, int mode) {
        this.mode = mode;
        owner = activity;
        this.position = position;
        this.payload = payload;
    }
}
