/*
 * Builds ChatListViewModel's dependencies by hand through the companion's factory methods,
 * observes its response-time data and asks for it once per onCreate. Each of the two values is
 * shown as text in the colour the server sends. Two click listeners are set up, one on the back
 * arrow and one on the settings view. Only the response-time part of the view model is used here,
 * but its factory still needs every use case.
 */
package co.garvelor.business.ui.activities.chat.presentation.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.databinding.ActivityChatResponseTimeBinding
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.activities.ChatStandardMessagesActivity
import co.garvelor.business.ui.activities.chat.data.local.sharedpreference.GarvelorSharedPreferenceImplementation
import co.garvelor.business.ui.activities.chat.data.model.ChatAverageResponse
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
import co.garvelor.business.ui.activities.chat.presentation.analyticshelper.AnalyticsHelperImplementation
import co.garvelor.business.ui.activities.chat.presentation.viewmodel.ChatListViewModel
import co.garvelor.business.ui.activities.chat.presentation.viewmodel.ChatListViewModelFactory
import co.garvelor.business.ui.activities.chat.pusher.PusherManager

/**
 * The host's chat response rate and response speed (the chat response-time call of the chat list's
 * view model), each in the colour the server gives it, with a way on to the standard messages.
 */
class ChatResponseTimeActivity : BaseActivity() {

    private lateinit var binding: ActivityChatResponseTimeBinding
    private lateinit var chatListViewModel: ChatListViewModel
    /**
     * Lazy so that the activity is a usable context by the time ConnectAsync is created. The list
     * and search use cases both read this property, so they share one repository, which is also
     * handed to the factory.
     */
    private val chatListRepository by lazy {
        ChatListRepositoryImplementation(ChatListApiImplementation(ConnectAsync(this)), PusherManager())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatResponseTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageViewHeaderBackArrow.setOnClickListener(ChatResponseTimeClickListener(this, 0))
        binding.viewSettings.setOnClickListener(ChatResponseTimeClickListener(this, 1))
        // ViewModelProvider returns the existing view model after a configuration change, so the
        // factory and the objects built for it are used only the first time, even though they are
        // built on every onCreate.
        chatListViewModel = ViewModelProvider(
            this,
            ChatListViewModelFactory(
                createLocalGeneralAppDataUseCase(),
                createChatResponseTimeUseCase(this),
                createUnreadMessagesCountUseCase(this),
                createSearchChatListUseCase(this),
                createChatListUseCase(this),
                createAnalyticsHelper(this),
                chatListRepository
            )
        ).get(ChatListViewModel::class.java)
        // A null value is ignored. Each average is shown separately, so one missing average leaves
        // only its own view untouched.
        chatListViewModel.chatResponseTimeLiveData.observe(this) { response ->
            response?.let {
                show(it.averageResponse, binding.textViewResponseRateValue)
                show(it.averageResponseTime, binding.textViewResponseSpeedValue)
            }
        }
        // Called after the observer is registered, so the new value reaches it; each onCreate,
        // rotation included, sends a new request.
        chatListViewModel.getChatResponseTime()
    }

    /**
     * A null average leaves the view as it was. A colour the parser rejects, for example "abc",
     * throws inside runCatching and the text keeps its current colour, while "#FF0000" turns it
     * red.
     */
    private fun show(average: ChatAverageResponse?, view: android.widget.TextView) {
        if (average == null) return
        view.text = average.value.toString()
        runCatching { Color.parseColor(average.color) }.onSuccess { view.setTextColor(it) }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChatResponseTimeActivity::class.java))
        }

        @JvmStatic
        fun onBackArrowClick(activity: ChatResponseTimeActivity, view: View?) = activity.finish()

        @JvmStatic
        fun onStandardMessagesClick(activity: ChatResponseTimeActivity, view: View?) {
            // The new screen is opened without finishing this one, so going back returns here.
            activity.startActivity(Intent(activity, ChatStandardMessagesActivity::class.java))
        }

        @JvmStatic
        fun createAnalyticsHelper(activity: ChatResponseTimeActivity) = AnalyticsHelperImplementation(activity)

        /**
         * Reads stored app data only; unlike the other factories it needs no context.
         */
        @JvmStatic
        fun createLocalGeneralAppDataUseCase() = GetLocalGeneralAppDataUseCaseImplementation(
            LocalGeneralAppDataRepositoryImplementation(GarvelorSharedPreferenceImplementation())
        )

        /**
         * Each network-backed factory builds its own ConnectAsync for the activity.
         */
        @JvmStatic
        fun createChatResponseTimeUseCase(activity: ChatResponseTimeActivity) = GetChatResponseTimeApiUseCaseImplementation(
            ChatResponseTimeRepositoryImplementation(ChatResponseTimeApiImplementation(ConnectAsync(activity)))
        )

        /**
         * Reading activity.chatListRepository here creates the lazy repository if that has not
         * happened yet.
         */
        @JvmStatic
        fun createChatListUseCase(activity: ChatResponseTimeActivity) = GetChatListUseCaseImplementation(activity.chatListRepository)

        @JvmStatic
        fun createSearchChatListUseCase(activity: ChatResponseTimeActivity) = SearchChatListUseCaseImplementation(activity.chatListRepository)

        @JvmStatic
        fun createUnreadMessagesCountUseCase(activity: ChatResponseTimeActivity) = GetUnreadMessagesCountUseCaseImplementation(
            UnreadMessagesCountRepositoryImplementation(UnreadMessagesApiImplementation(ConnectAsync(activity)))
        )
    }
}
