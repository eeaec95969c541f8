/*
 * Deferred action for one saved preference text. Invoking it calls the ChatRoomNewActivity handler
 * that selects or deletes that text and returns the handler's result.
 */
package co.garvelor.business.ui.activities;

import kotlin.jvm.functions.Function0;

public final class ChatRoomLookupSupplier implements Function0 {
    public final int mode;
    public final String prefText;
    public final ChatRoomNewActivity activity;

    public ChatRoomLookupSupplier(ChatRoomNewActivity activity, int mode, String prefText) {
        this.mode = mode;
        this.prefText = prefText;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 selects the text; every other mode deletes it.
        switch (mode) {
            case 0:
                return ChatRoomNewActivity.onPrefTextSelected(prefText, activity);
            default:
                return ChatRoomNewActivity.onPrefTextDeleted(prefText, activity);
        }
    }
}
