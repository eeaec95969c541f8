/*
 * Screens call the get methods and observe the three read-only LiveData views. Each call launches
 * a coroutine in viewModelScope that awaits the repository and sets the matching private
 * MutableLiveData. Calls are not deduplicated, so two calls start two loads, and the coroutines
 * are cancelled when the ViewModel is cleared.
 */
package co.garvelor.business.dataModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Each get* call loads once and posts the result to its LiveData; a failed load posts nothing.
 */
class FreshChatViewModel(private val freshChatRepository: FreshChatRepositoryImplementation) : ViewModel() {

    private val _freshchatUserIdentityLiveData = MutableLiveData<FreshChatUser?>()
    val freshchatUserIdentityLiveData: LiveData<FreshChatUser?> get() = _freshchatUserIdentityLiveData

    private val _garvelorUserProfileLiveData = MutableLiveData<NewProfileModel?>()
    val garvelorUserProfileLiveData: LiveData<NewProfileModel?> get() = _garvelorUserProfileLiveData

    /**
     * This one is declared with a non-null type, unlike the other two; the let guards keep nulls
     * out of all three.
     */
    private val _unreadMessagesCountLiveData = MutableLiveData<UnreadMessages>()
    val unreadMessagesCountLiveData: LiveData<UnreadMessages> get() = _unreadMessagesCountLiveData

    fun getFreshChatUserIdentity() {
        viewModelScope.launch {
            // The value is set, not posted, because viewModelScope resumes on the main dispatcher,
            // where setValue is allowed.
            freshChatRepository.getFreshChatUser()?.let { _freshchatUserIdentityLiveData.value = it }
        }
    }

    fun getUserProfile() {
        viewModelScope.launch {
            freshChatRepository.getUserProfile()?.let { _garvelorUserProfileLiveData.value = it }
        }
    }

    fun getChatUnreadMessages() {
        viewModelScope.launch {
            freshChatRepository.getUnreadMessages()?.let { _unreadMessagesCountLiveData.value = it }
        }
    }

    /**
     * Saves on the server the restore id that the chat SDK made for this user.
     */
    fun updateFreshChatRestoreId(restoreId: String) {
        // The Boolean success result from the repository is not used here.
        viewModelScope.launch { freshChatRepository.updateFreshChatRestoreId(restoreId) }
    }
}
