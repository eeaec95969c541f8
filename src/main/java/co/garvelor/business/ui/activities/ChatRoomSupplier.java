/*
 * Wraps a stored Function0 so it can be run through ChatRoomNewActivity's resend or delete helper,
 * chosen by kind, with invoke returning that helper's result.
 */
package co.garvelor.business.ui.activities;

import kotlin.jvm.functions.Function0;

public final class ChatRoomSupplier implements Function0 {
    public final int kind;
    public final Function0 callback;

    public ChatRoomSupplier(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 selects the delete path.
        switch (this.kind) {
            case 0:
                return ChatRoomNewActivity.runResendCallback(this.callback);
            default:
                return ChatRoomNewActivity.runDeleteCallback(this.callback);
        }
    }
}
