/*
 * Forwards each JSON result from Connect to a static handler of AddNewChatMessageBS, passing the
 * sheet, the JSON and the status code unchanged.
 */
package co.garvelor.business.ui.dialog;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class AddNewChatMessageResultListener implements Connect.ListenJson {
    public final int callbackId;
    public final AddNewChatMessageBS sheet;

    public AddNewChatMessageResultListener(AddNewChatMessageBS addNewChatMessageBS, int i) {
        this.callbackId = i;
        this.sheet = addNewChatMessageBS;
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject json, int i) {
        // Id 0 selects the add-message handler; any other id, even an unexpected one, goes to the
        // upload handler.
        switch (this.callbackId) {
            case 0:
                AddNewChatMessageBS.onAddMessageResult(this.sheet, json, i);
                return;
            default:
                AddNewChatMessageBS.onMessageUploadResult(this.sheet, json, i);
                return;
        }
    }
}
