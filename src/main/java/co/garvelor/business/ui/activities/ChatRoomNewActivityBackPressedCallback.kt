/*
 * Handles back presses for ChatRoomNewActivity. If an own text message has FAILED status, it shows
 * a warning sheet and back continues only from that sheet's callback; otherwise it goes back at
 * once.
 */
package co.garvelor.business.ui.activities

import androidx.activity.OnBackPressedCallback

import co.garvelor.business.dataModel.MessageStatus

class ChatRoomNewActivityBackPressedCallback(private val activity: ChatRoomNewActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (activity.arrayList.any { item ->
                item.viewType == ChatRoomNewActivity.CHAT_ME_TEXT && item.chatTextMe?.seenFlag == MessageStatus.FAILED
            }) return activity.showDeleteUnsentMessageWarningSheet(activity) {
            // Disabled first so the dispatcher does not route this back press into the callback
            // again.
            isEnabled = false

            activity.onBackPressedDispatcher.onBackPressed()
        }

        isEnabled = false
        activity.back()
    }
}
