/*
 * Wraps one ChatRoomNewActivity UI step as a Runnable so it can be handed to code that runs it
 * later. The steps are scrolling, typing-indicator changes, refresh, input focus and keyboard
 * hiding.
 */
package co.garvelor.business.ui.activities;

public final class ChatRoomRunnable implements Runnable {
    public final int mode;
    public final ChatRoomNewActivity activity;

    public ChatRoomRunnable(ChatRoomNewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each run performs exactly one step. Mode 5, like any unlisted value, hides the keyboard.
        switch (mode) {
            case 0:
                ChatRoomNewActivity.scrollToLastMessage(activity);
                return;
            case 1:
                ChatRoomNewActivity.hideTypingIndicator(activity);
                return;
            case 2:
                ChatRoomNewActivity.showTypingIndicator(activity);
                return;
            case 3:
                ChatRoomNewActivity.refreshMessages(activity);
                return;
            case 4:
                ChatRoomNewActivity.focusMessageInput(activity);
                return;
            default:
                ChatRoomNewActivity.hideKeyboard(activity);
                return;
        }
    }
}
