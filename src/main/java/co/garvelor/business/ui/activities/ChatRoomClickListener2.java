/*
 * Forwards a click on a chat room popup to one of three static ChatRoomNewActivity handlers,
 * passing along the stored popup and callback.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function0;

// Click listener for chat room popups; kind selects the handler.
public final class ChatRoomClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Function0 callback;

    public ChatRoomClickListener2(Balloon balloon, Function0 callback, int kind) {
        super();
        this.kind = kind;
        this.target = balloon;
        this.callback = callback;
    }

    /**
     * This constructor fixes kind at 2 for a bottom sheet. The other constructor takes kind from
     * the caller, where 0 and 1 select the balloon handlers.
     */
    public ChatRoomClickListener2(Function0 callback, BottomSheetDialog dialog) {
        this.kind = 2;
        this.callback = callback;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 and 1 casts target to BottomSheetDialog, so a Balloon built with
        // another kind throws ClassCastException on click.
        switch (kind) { case 0: ChatRoomNewActivity.onBalloonConfirmClick((Balloon) target,
            callback, view); break; case 1: ChatRoomNewActivity.onBalloonCancelClick((Balloon) target,
            callback, view); break; default: ChatRoomNewActivity.onBottomSheetConfirmClick(callback, (BottomSheetDialog) target,
            view); }
    }
}
