/*
 * Holds the arguments of one pending request so that result can forward them, with the JSON answer
 * and error code, to a static handler. Each constructor fixes kind and fills the generic fields in
 * its own order. The casts in result depend on that pairing.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.ConnectChat;
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.adapters.CommentsAdapter;

import org.json.JSONObject;

// Shared JSON callback for the chat room and the comments adapter; kind selects the handler.
public final class JsonResultListener implements ConnectChat.ListenJson, Connect.ListenJson {

    /**
     * Generic slots whose meaning and runtime type depend on kind.
     */
    public final Object target;
    public final int id;
    public final String name;
    public final Object extra;
    public final Object extraTwo;
    public final int kind;

    /**
     * Kind 0 stores position in id, message in name, caption in extra and photoLink in extraTwo;
     * result casts extra and extraTwo back to String.
     */
    public JsonResultListener(ChatRoomNewActivity target, int position, String message, String caption, String photoLink) {
        this.kind = 0;
        this.target = target;
        this.id = position;
        this.name = message;
        this.extra = caption;
        this.extraTwo = photoLink;
    }

    /**
     * Kind 1 stores the two views in extra and extraTwo and the comment count in id; result casts
     * them back to MyTextView and LoadingRequest.
     */
    public JsonResultListener(CommentsAdapter target, MyTextView assistanceMsg, LoadingRequest processProg,
                       int commentsNumber, String commentTxt) {
        this.kind = 1;
        this.target = target;
        this.extra = assistanceMsg;
        this.extraTwo = processProg;
        this.id = commentsNumber;
        this.name = commentTxt;
    }

    @Override
    public void result(JSONObject answer, int error) {
        switch (kind) {
            case 0:
                ChatRoomNewActivity.handleSendUnitResponse(
                        (ChatRoomNewActivity) target,
                        id, name,
                        (String) extra, (String) extraTwo,
                        answer, error);
                break;
            // Every kind other than 0 takes the comments path; the constructors only ever set 0 or
            // 1.
            default:
                CommentsAdapter.onReplySent(
                        (CommentsAdapter) target,
                        (MyTextView) extra, (LoadingRequest) extraTwo,
                        id, name,
                        answer, error);
                break;
        }
    }
}
