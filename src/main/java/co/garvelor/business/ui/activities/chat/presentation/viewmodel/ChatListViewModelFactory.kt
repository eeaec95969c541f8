/*
 * Supplies ChatListViewModel instances to a ViewModelProvider. It hands every view model the same
 * use cases, analytics helper and optional repository that were given to the factory. The provider
 * calls create with the requested class. If that class matches, a new view model is built with
 * those dependencies. Otherwise create throws IllegalArgumentException.
 */
package co.garvelor.business.ui.activities.chat.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.ui.activities.chat.domain.repository.ChatListRepository
import co.garvelor.business.ui.activities.chat.domain.usecase.chatlist.GetChatListUseCase
import co.garvelor.business.ui.activities.chat.domain.usecase.chatresponsetime.GetChatResponseTimeApiUseCase
import co.garvelor.business.ui.activities.chat.domain.usecase.generalappdata.GetLocalGeneralAppDataUseCase
import co.garvelor.business.ui.activities.chat.domain.usecase.searchchatlist.SearchChatListUseCase
import co.garvelor.business.ui.activities.chat.domain.usecase.unreadmessages.GetUnreadMessagesCountUseCase
import co.garvelor.business.ui.activities.chat.presentation.analyticshelper.AnalyticsHelper

/**
 * The repository defaults to null, so the view model gets null unless the caller passes one.
 */
class ChatListViewModelFactory(
    private val getLocalGeneralAppDataUseCase : GetLocalGeneralAppDataUseCase,
    private val getChatResponseTimeApiUseCase : GetChatResponseTimeApiUseCase,
    private val getUnreadMessagesCountUseCase : GetUnreadMessagesCountUseCase,
    private val searchChatListUseCase : SearchChatListUseCase,
    private val getChatListUseCase : GetChatListUseCase,
    private val analyticsHelper : AnalyticsHelper,
    private val chatListRepository : ChatListRepository? = null
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass : Class<T>) : T {
        return when {
            // isAssignableFrom also matches any supertype of ChatListViewModel, so asking for
            // ViewModel itself takes this branch.
            modelClass.isAssignableFrom(ChatListViewModel::class.java) -> {
                // The cast to T is unchecked because of type erasure, and only the class test
                // above ties the instance to the requested type.
                @Suppress("UNCHECKED_CAST")
                ChatListViewModel(
                    getLocalGeneralAppDataUseCase = getLocalGeneralAppDataUseCase,
                    getChatResponseTimeApiUseCase = getChatResponseTimeApiUseCase,
                    getUnreadMessagesCountUseCase = getUnreadMessagesCountUseCase,
                    searchChatListUseCase = searchChatListUseCase,
                    getChatListUseCase = getChatListUseCase,
                    analyticsHelper = analyticsHelper,
                    chatListRepository = chatListRepository
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
