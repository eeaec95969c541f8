/*
 * Links the signed-in user to the Freshchat SDK and keeps the two in sync through view model
 * LiveData. initFreshChat asks the view model for the chat identity. Each non-null identity
 * identifies the SDK user, arms a restore-ID broadcast receiver and requests the full profile. The
 * profile observer then copies name, email, phone and a host user-type property onto the SDK user.
 * Start and teardown actions go back to the caller as lambdas that it runs later, and teardown
 * drops the identity observers and the receiver.
 */
package co.garvelor.business.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.garvelor.business.dataModel.FreshChatUser
import co.garvelor.business.dataModel.FreshChatViewModel
import co.garvelor.business.dataModel.NewProfileModel
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat

/**
 * Custom user property key, always set to HOST_USER_TYPE when profile data is pushed.
 */
private const val USER_TYPE = "cf_user_type"

private const val HOST_USER_TYPE = "host"

/**
 * Tag that limits the conversation list opened by startFreshChat.
 */
private const val CHAT_WITH_US_CONVERSATION_TAG = "Chat_with_us_-_GB"

/**
 * Freshchat initializer and activation based on user profile data
 */

class FreshChatInitializationHelper(
    private val freshChatViewModel: FreshChatViewModel
) {

    // Single receiver instance so that it can be unregistered later
    private val restoreIDBroadcastObserver: BroadcastReceiver = initializeRestoreIDBroadcastObserver()

    companion object {
        // Kept in the companion so logout code can clear the SDK user without building a helper or
        // view model.
        fun resetFreshChatOnLogOut(context: Context) {
            Freshchat.resetUser(context)
        }
    }

    private fun getFreshChatInstance(context: Context): Freshchat {
        return Freshchat.getInstance(context)
    }

    private fun identifyFreshChatUser(context: Context, freshChatUserModel: FreshChatUser) {
        getFreshChatInstance(context).identifyUser(
            freshChatUserModel.user_id,
            freshChatUserModel.restore_id
        )
    }

    /**
     * startFreshChat and terminateFreshChat each receive a ready-made action that the caller
     * stores and runs when it chooses; doOnSuccessInitialization fires on every non-null identity
     * emission, not just the first.
     */
    fun initFreshChat(
        context: Context,
        viewLifeCycleOwner: LifecycleOwner,
        doOnSuccessInitialization: (() -> Unit)? = null,
        startFreshChat: (((() -> Unit) -> Unit)?) = null,
        terminateFreshChat: (
            ((() -> Unit) -> Unit)
        )
    ) {


        // The fetch is fired before observing, and the result arrives only through
        // freshchatUserIdentityLiveData.
        freshChatViewModel.getFreshChatUserIdentity()
        freshChatViewModel.freshchatUserIdentityLiveData.also { freshChatUser ->
            freshChatUser.observe(viewLifeCycleOwner) {
                it?.let { freshChatUserData ->

                    doOnSuccessInitialization?.invoke()

                    identifyFreshChatUser(context, freshChatUserData)
                    // Registered only once an identity exists, so a restore ID produced for this
                    // user can be sent back to the view model.
                    registerRestoreIDBroadcastObserver(context)

                    // The profile is fetched only after identification, so the agent-facing
                    // details land on the identified user.
                    freshChatViewModel.getUserProfile()
                }
            }
        }

        // Fresh Chat Restore ID & User Data Initialization
        freshChatViewModel.garvelorUserProfileLiveData.observe(viewLifeCycleOwner) {
            it?.let { profile -> this.setFreshChatUserDataForAgent(context, profile) }
        }

        // Start conversation
        startFreshChat?.invoke { this@FreshChatInitializationHelper.startFreshChat(context) }

        // Terminate user session
        terminateFreshChat.invoke {
            this@FreshChatInitializationHelper.terminateFreshChat(context, viewLifeCycleOwner)
        }

    }

    private fun initializeIntentFilter(): IntentFilter {
        return IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
    }

    private fun initializeRestoreIDBroadcastObserver(
    ): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                context?.let {
                   // The restore ID is read back from the SDK's current user rather than from the
                   // broadcast intent.
                   getFreshChatInstance(it).user.restoreId!!.let {
                        freshChatViewModel.updateFreshChatRestoreId(it)
                    }
                }
            }
        }
    }

    private fun registerRestoreIDBroadcastObserver(context: Context) {
        // Unregistering first means repeated identity emissions leave one registration instead of
        // stacking duplicates, because the same receiver instance is reused.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(restoreIDBroadcastObserver)
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(restoreIDBroadcastObserver, initializeIntentFilter())
    }

    private fun setFreshChatUserDataForAgent(context: Context, garvelorUserModel: NewProfileModel) {
        getFreshChatInstance(context).user.let {
            it.firstName = garvelorUserModel.profile?.firstname
            it.lastName = garvelorUserModel.profile?.lastname
            it.email = garvelorUserModel.email
            it.setPhone(
                garvelorUserModel.countryCode.toString(),
                garvelorUserModel.mobile
            )
            // The edited user is written back to the instance so the changes reach the SDK.
            getFreshChatInstance(context).user = it
            getFreshChatInstance(context).setUserProperties(mapOf(USER_TYPE to HOST_USER_TYPE))
        }

        val freshChatToken = garvelorUserModel.chatToken

        // Stored only when the token is non-null, non-empty and not the literal text "null".
        if (!(freshChatToken.isNullOrEmpty() || freshChatToken == "null"))
            Pref.getInstance().setChatToken(garvelorUserModel.chatToken)
    }

    private fun startFreshChat(context: Context) {
        Freshchat.showConversations(
            context,
            ConversationOptions().filterByTags(arrayListOf(CHAT_WITH_US_CONVERSATION_TAG), "")
        )
    }

    private fun terminateFreshChat(context: Context, viewLifeCycleOwner: LifecycleOwner){
        // Only the identity observers are removed, so no further emissions can re-identify the
        // user or re-register the receiver.
        freshChatViewModel.freshchatUserIdentityLiveData.removeObservers(viewLifeCycleOwner)
        LocalBroadcastManager.getInstance(context).unregisterReceiver(
            restoreIDBroadcastObserver
        )
    }

}
