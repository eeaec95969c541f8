/*
 * Wraps one of two deferred activity actions as a Kotlin Function0; invoke casts the stored
 * payload and activity to the types that action needs and returns its result.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.dataModel.DashBoardModel;

import kotlin.jvm.functions.Function0;

public final class ActivityDeferredCall implements Function0 {

    public final int kind;
    public final Object payload;
    public final BaseActivity activity;

    public ActivityDeferredCall(int kind, BaseActivity activity, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs the chat-room back-press dispatch and any other kind opens the manager chat,
        // so the casts must match the kind.
        switch (kind) {
            default:
                return NewProfileActivity.openManagerChat((DashBoardModel.ManagerChat) payload, (NewProfileActivity) activity);
            case 0:
                return ChatRoomNewActivity$onCreate$1.dispatchBackPress((ChatRoomNewActivity$onCreate$1) payload, (ChatRoomNewActivity) activity);
        }
    }
}
