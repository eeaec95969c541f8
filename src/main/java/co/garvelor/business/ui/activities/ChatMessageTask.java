/*
 * Runnable that applies a chat message update to a ChatRoomNewActivity when run, using the
 * activity, text and model it captured when it was built.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.dataModel.EventDataNewChatMessageModel;

public final class ChatMessageTask implements Runnable{
    public final int mode;
    public final ChatRoomNewActivity activity;
    public final String text;
    public final EventDataNewChatMessageModel model;
    public ChatMessageTask(ChatRoomNewActivity activity ,String text, EventDataNewChatMessageModel model, int mode){

        this.mode = mode;
        this.activity = activity;
        this.text = text;
        this.model = model;
    }

    @Override
    public final void run()
    {
        // Mode 0 applies a deletion; every other value, including negative ones, applies an edit.
        switch (mode)
        {
            case 0 :{
                ChatRoomNewActivity.applyDeletedMessage(activity, text, model);
                break;
            }
            default:
                ChatRoomNewActivity.applyEditedMessage(activity, text, model);

        }
    }
}
