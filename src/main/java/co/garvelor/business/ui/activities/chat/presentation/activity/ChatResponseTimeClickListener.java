/*
 * Sends clicks on the chat response-time screen to one of two static handlers of
 * ChatResponseTimeActivity.
 */
package co.garvelor.business.ui.activities.chat.presentation.activity;

import android.view.View;

public final class ChatResponseTimeClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatResponseTimeActivity activity;

    public ChatResponseTimeClickListener(ChatResponseTimeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 handles the back arrow. Any other value opens standard messages, so a mistyped
        // kind never fails but runs that action.
        switch (this.kind) {
            case 0:
                ChatResponseTimeActivity.onBackArrowClick(this.activity, view);
                return;
            default:
                ChatResponseTimeActivity.onStandardMessagesClick(this.activity, view);
                return;
        }
    }
}
