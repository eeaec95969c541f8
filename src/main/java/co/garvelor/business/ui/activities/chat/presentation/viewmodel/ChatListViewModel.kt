/*
 * Holds the chat list's state for screens. That state is a paged list driven by a filter LiveData,
 * a separate search list, a forced-update flag read from stored app data, and the unread count and
 * response time. The last two are fetched in viewModelScope and published through LiveData.
 * Screens call the get and check methods and observe the matching LiveData.
 */
package co.garvelor.business.ui.activities.chat.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import co.garvelor.business.dataModel.ChatListModel
import co.garvelor.business.ui.activities.chat.data.model.ChatResponseTimeData
import co.garvelor.business.ui.activities.chat.data.model.UnreadMessagesCountResponse
import co.garvelor.business.ui.activities.chat.domain.repository.ChatListRepository
import co.garvelor.business.ui.activities.chat.domain.usecase.chatlist.GetChatListUseCase
import co.garvelor.business.ui.activities.chat.domain.usecase.chatresponsetime.GetChatResponseTimeApiUseCase
import co.garvelor.business.ui.activities.chat.domain.usecase.generalappdata.GetLocalGeneralAppDataUseCase
import co.garvelor.business.ui.activities.chat.domain.usecase.searchchatlist.SearchChatListUseCase
import co.garvelor.business.ui.activities.chat.domain.usecase.unreadmessages.GetUnreadMessagesCountUseCase
import co.garvelor.business.ui.activities.chat.presentation.analyticshelper.AnalyticsHelper
import kotlinx.coroutines.launch

/**
 * Each getChatList call replaces the filter, and chatListLiveData switches to that filter's pages.
 * A failed count or response-time request leaves the previous value.
 */
class ChatListViewModel(
    private val getLocalGeneralAppDataUseCase: GetLocalGeneralAppDataUseCase,
    private val getChatResponseTimeApiUseCase: GetChatResponseTimeApiUseCase,
    private val getUnreadMessagesCountUseCase: GetUnreadMessagesCountUseCase,
    private val searchChatListUseCase: SearchChatListUseCase,
    private val getChatListUseCase: GetChatListUseCase,
    private val analyticsHelper: AnalyticsHelper,
    val chatListRepository: ChatListRepository? = null
) : ViewModel() {

    /**
     * Five flags kept by position: hasReservation, checkInToday, checkOutToday, isChecked,
     * isInquiry; switchMap below reads them by the same indices.
     */
    private val chatListFilter = MutableLiveData<List<Boolean?>>()
    /**
     * Nothing is emitted until the first filter is set. Each filter builds a new pager, cached in
     * viewModelScope so its pages outlive configuration changes, and switchMap drops the old one.
     */
    val chatListLiveData: LiveData<PagingData<ChatListModel.Contact>> = chatListFilter.switchMap {
        getChatListUseCase(it[0], it[1], it[2], it[3], it[4]).cachedIn(viewModelScope).asLiveData()
    }

    /**
     * Each mutable holder is private and exposed only as read-only LiveData.
     */
    private val _shouldDoForceUpdateLiveData = MutableLiveData<Boolean>()
    val shouldDoForceUpdateLiveData: LiveData<Boolean> get() = _shouldDoForceUpdateLiveData

    private val _unreadMessagesCountLiveData = MutableLiveData<UnreadMessagesCountResponse>()
    val unreadMessagesCountLiveData: LiveData<UnreadMessagesCountResponse> get() = _unreadMessagesCountLiveData

    private val _chatResponseTimeLiveData = MutableLiveData<ChatResponseTimeData>()
    val chatResponseTimeLiveData: LiveData<ChatResponseTimeData> get() = _chatResponseTimeLiveData

    fun getChatList(
        hasReservation: Boolean?,
        checkInToday: Boolean?,
        checkOutToday: Boolean?,
        isChecked: Boolean?,
        isInquiry: Boolean?
    ) {
        // LiveData.value must be set on the main thread.
        chatListFilter.value = listOf(hasReservation, checkInToday, checkOutToday, isChecked, isInquiry)
    }

    /**
     * Does not go through chatListLiveData: every call returns a new LiveData with its own cached
     * pager, which the caller must observe.
     */
    fun searchChatList(
        hasReservation: Boolean?,
        searchText: String,
        checkInToday: Boolean?,
        checkOutToday: Boolean?,
        isChecked: Boolean?
    ): LiveData<PagingData<ChatListModel.Contact>> =
        searchChatListUseCase(hasReservation, searchText, checkInToday, checkOutToday, isChecked)
            .cachedIn(viewModelScope).asLiveData()

    /**
     * Uses the app data stored by the last "main/general" call; none stored means no forced update.
     */
    fun checkForceUpdate() {
        // Only an explicit true counts; a null general object, null data or null flag all give
        // false.
        _shouldDoForceUpdateLiveData.value = getLocalGeneralAppDataUseCase()?.data?.force_update == true
    }

    fun getUnreadMessagesCount() {
        // The launch runs on viewModelScope's main dispatcher, so setting value inside it is
        // allowed, and it is cancelled when the view model is cleared.
        viewModelScope.launch {
            getUnreadMessagesCountUseCase()?.let { _unreadMessagesCountLiveData.value = it }
        }
    }

    fun getChatResponseTime() {
        viewModelScope.launch {
            getChatResponseTimeApiUseCase()?.let { _chatResponseTimeLiveData.value = it }
        }
    }

    /**
     * Passed to the analytics helper unchanged.
     */
    fun logEvent(event: String) = analyticsHelper.sendAnalyticsEvent(event)
}
