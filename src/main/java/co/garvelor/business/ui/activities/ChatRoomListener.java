/*
 * Lets ChatRoomNewActivity answer many callback interfaces through one type by forwarding each
 * callback to a static handler with the activity as first argument. These callbacks come from
 * attachment, unit and promo-code dialogs, adapter clicks, activity results and ConnectChat JSON
 * replies. Only onActivityResult reads mode; every other method ignores it.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import co.garvelor.business.helper.ConnectChat;
import co.garvelor.business.ui.activities.chat.presentation.adapter.chatattachment.AttachmentClickListener;
import co.garvelor.business.ui.activities.chat.presentation.adapter.unit.AttachChaletUnit;
import co.garvelor.business.ui.activities.chat.presentation.dialog.attachment.model.ChatAttachmentType;
import co.garvelor.business.ui.activities.chat.presentation.dialog.promocode.CreatePromoCodeListener;
import co.garvelor.business.ui.activities.chat.presentation.dialog.promocode.SendPromoCodeListener;
import co.garvelor.business.ui.activities.chat.presentation.dialog.unit.model.ChaletUnit;
import co.garvelor.business.ui.adapters.GeneralAdapter;

import java.util.List;

import org.json.JSONObject;

public final class ChatRoomListener implements AttachChaletUnit, CreatePromoCodeListener, SendPromoCodeListener,
        GeneralAdapter.OnAdapterClick, AttachmentClickListener, ActivityResultCallback, ConnectChat.ListenJson {
    /**
     * Read only by onActivityResult, where it decides how the untyped result object is cast.
     */
    public final int mode;
    public final ChatRoomNewActivity activity;

    public ChatRoomListener(ChatRoomNewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // Mode 5 expects an ActivityResult, and any other mode expects a List of picked media. The
        // mode must therefore match the launcher this instance is registered with, or the cast
        // throws ClassCastException.
        switch (mode) {
            case 5:
                ChatRoomNewActivity.onPickerActivityResult(activity, (ActivityResult) result);
                return;
            default:
                ChatRoomNewActivity.onMediaPicked(activity, (List) result);
                return;
        }
    }

    @Override
    public void onAdapterClicked(View view, int i) {
        ChatRoomNewActivity.onAdapterItemClicked(activity, view, i);
    }

    @Override
    public void onAttachmentTypeClicked(ChatAttachmentType type) {
        ChatRoomNewActivity.onAttachmentTypeClicked(activity, type);
    }

    @Override
    public void onChaletUnitSelected(ChaletUnit unit) {
        ChatRoomNewActivity.onChaletUnitSelected(activity, unit);
    }

    @Override
    public void onPromoCodeCreated(int i) {
        ChatRoomNewActivity.onPromoCodeCreated(activity, i);
    }

    @Override
    public void onPromoCodeSelected(Referral.CouponItem item) {
        ChatRoomNewActivity.onPromoCodeSelected(activity, item);
    }

    @Override
    public void result(JSONObject object, int i) {
        ChatRoomNewActivity.onChatJsonResult(activity, object, i);
    }
}
