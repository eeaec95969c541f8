/*
 * Zero-argument counterpart to the function wrapper. Each caseIndex maps to one static accessor or
 * handler on ChatRoomNewActivity, and invoke returns that call's result unchanged.
 */
package co.garvelor.business.ui.activities;

import kotlin.jvm.functions.Function0;

public final class ChatRoomNewActivitySupplier implements Function0 {

    public final int caseIndex;
    public final ChatRoomNewActivity activity;

    public ChatRoomNewActivitySupplier(
            ChatRoomNewActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The four binding getters occupy indexes 0 to 3, and every other index runs
        // onPusherConnected.
        switch (this.caseIndex) {
            case 0:
                return ChatRoomNewActivity.getBindingForConnectionStatus(this.activity);
            case 1:
                return ChatRoomNewActivity.getBindingForScroll(this.activity);
            case 2:
                return ChatRoomNewActivity.getBindingForOnCreate(this.activity);
            case 3:
                return ChatRoomNewActivity.getBindingForTyping(this.activity);
            default:
                return ChatRoomNewActivity.onPusherConnected(this.activity);
        }
    }
}
