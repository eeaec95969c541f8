/*
 * Builds a new Pager for each getChatList call. Its PagingSource asks the chat-list API for one
 * page at a time, with the filters captured from that call.
 */
package co.garvelor.business.ui.activities.chat.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.garvelor.business.dataModel.ChatListModel
import co.garvelor.business.ui.activities.chat.data.remote.chatlist.CHAT_LIST_PAGE_SIZE
import co.garvelor.business.ui.activities.chat.data.remote.chatlist.ChatListApi
import co.garvelor.business.ui.activities.chat.domain.repository.ChatListRepository
import co.garvelor.business.ui.activities.chat.pusher.IPusherManager
import kotlinx.coroutines.flow.Flow

/**
 * Pages start at 1; an empty page (also what a failed request gives) ends the list.
 */
class ChatListRepositoryImplementation(
    private val chatListApi: ChatListApi,
    val pusherManager: IPusherManager
) : ChatListRepository {

    override fun getChatList(
        searchText: String,
        hasReservation: Boolean?,
        checkInToday: Boolean?,
        checkOutToday: Boolean?,
        isChecked: Boolean?,
        isInquiry: Boolean?
    ): Flow<PagingData<ChatListModel.Contact>> =
        Pager(PagingConfig(pageSize = CHAT_LIST_PAGE_SIZE)) {
            object : PagingSource<Int, ChatListModel.Contact>() {
                /**
                 * A null refresh key makes every refresh start again from page 1.
                 */
                override fun getRefreshKey(state: PagingState<Int, ChatListModel.Contact>): Int? = null

                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatListModel.Contact> {
                    val page = params.key ?: 1
                    val contacts = chatListApi(
                        page, hasReservation, searchText, checkInToday, checkOutToday, isChecked, isInquiry
                    )
                    // Loading only goes forward: there is no previous key, and the next key is
                    // page + 1 until a page comes back empty. For example, page 3 with contacts
                    // asks for page 4, and an empty page 4 stops the list.
                    return LoadResult.Page(contacts, null, if (contacts.isEmpty()) null else page + 1)
                }
            }
        }.flow
}
