/*
 * Builds ChatListViewModel by hand under a plain Application. Each use case is wired to its
 * repository and API, and the three APIs share one ConnectAsync. A single
 * ChatListRepositoryImplementation serves both the search and list use cases and is passed again
 * as the last argument. The test checks that checkForceUpdate follows the app data stored in Pref.
 * Before any app data is stored, the LiveData holds false. After data with force_update set to
 * true is stored, the same view model reports true. Pref is set up before anything that reads it
 * is built.
 */
package co.garvelor.business.ui.activities.chat.presentation.viewmodel

import android.app.Application
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Pref
import co.garvelor.business.ui.activities.chat.data.local.sharedpreference.GarvelorSharedPreferenceImplementation
import co.garvelor.business.ui.activities.chat.data.remote.chatlist.ChatListApiImplementation
import co.garvelor.business.ui.activities.chat.data.remote.chatresponsetime.ChatResponseTimeApiImplementation
import co.garvelor.business.ui.activities.chat.data.remote.unreadmessage.UnreadMessagesApiImplementation
import co.garvelor.business.ui.activities.chat.data.repository.ChatListRepositoryImplementation
import co.garvelor.business.ui.activities.chat.data.repository.ChatResponseTimeRepositoryImplementation
import co.garvelor.business.ui.activities.chat.data.repository.LocalGeneralAppDataRepositoryImplementation
import co.garvelor.business.ui.activities.chat.data.repository.UnreadMessagesCountRepositoryImplementation
import co.garvelor.business.ui.activities.chat.domain.usecase.chatlist.GetChatListUseCaseImplementation
import co.garvelor.business.ui.activities.chat.domain.usecase.chatresponsetime.GetChatResponseTimeApiUseCaseImplementation
import co.garvelor.business.ui.activities.chat.domain.usecase.generalappdata.GetLocalGeneralAppDataUseCaseImplementation
import co.garvelor.business.ui.activities.chat.domain.usecase.searchchatlist.SearchChatListUseCaseImplementation
import co.garvelor.business.ui.activities.chat.domain.usecase.unreadmessages.GetUnreadMessagesCountUseCaseImplementation
import co.garvelor.business.ui.activities.chat.pusher.PusherManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Because the Config names the plain android.app.Application, the test builds every dependency
 * itself rather than relying on any app-wide setup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListViewModelTest {

    @Test
    fun forceUpdateFollowsTheStoredAppData() {
        val app = RuntimeEnvironment.getApplication()
        Pref.initFirstTime(app)
        // This one connection object is handed to all three API implementations below.
        val connectAsync = ConnectAsync(app)
        // The search and list use cases get this same repository instance, and the view model
        // receives it directly too.
        val repository = ChatListRepositoryImplementation(ChatListApiImplementation(connectAsync), PusherManager())
        // The empty lambda passes a callback that does nothing.
        val viewModel = ChatListViewModel(
            GetLocalGeneralAppDataUseCaseImplementation(
                LocalGeneralAppDataRepositoryImplementation(GarvelorSharedPreferenceImplementation())
            ),
            GetChatResponseTimeApiUseCaseImplementation(
                ChatResponseTimeRepositoryImplementation(ChatResponseTimeApiImplementation(connectAsync))
            ),
            GetUnreadMessagesCountUseCaseImplementation(
                UnreadMessagesCountRepositoryImplementation(UnreadMessagesApiImplementation(connectAsync))
            ),
            SearchChatListUseCaseImplementation(repository),
            GetChatListUseCaseImplementation(repository),
            {},
            repository
        )

        // No app data has been stored yet, so the value must be exactly false rather than null.
        viewModel.checkForceUpdate()
        assertEquals(false, viewModel.shouldDoForceUpdateLiveData.value)

        // The flag sits inside "data", which is the nesting checkForceUpdate reads from.
        Pref.getInstance().setAppData("""{"success":true,"data":{"force_update":true}}""")
        viewModel.checkForceUpdate()
        // The same view model now reports true, so checkForceUpdate rereads the stored data on
        // each call instead of keeping its first answer.
        assertEquals(true, viewModel.shouldDoForceUpdateLiveData.value)
    }
}
