/*
 * Shows the chat conversation list as a paged RecyclerView, with a horizontal row of filter chips,
 * a delayed text search and a force-update gate. onCreate builds the view models from use cases
 * and repositories that are created lazily by the companion extension functions. It then observes
 * shouldDoForceUpdateLiveData: true shows a blocking store dialog, while false binds the adapter,
 * the support chat entry, the search handlers and the header buttons. Both filters and searches
 * first clear the list through removeCurrentChatHistory and then ask ChatListViewModel for paging
 * data. That data reaches chatListAdapter through chatListLiveData or through a new LiveData for
 * each search. The load-state listener is attached only between onResume and onPause, and it
 * drives the spinner, the empty-list view and the error toasts.
 */
package co.garvelor.business.ui.activities.chat.presentation.activity

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.garvelor.business.R
import co.garvelor.business.dataModel.ChatFilterEnum
import co.garvelor.business.dataModel.ChatListModel
import co.garvelor.business.dataModel.FreshChatRepositoryImplementation
import co.garvelor.business.dataModel.FreshChatViewModel
import co.garvelor.business.dataModel.FreshChatViewModelFactory
import co.garvelor.business.databinding.ActivityChatListBinding
import co.garvelor.business.helper.AmplitudeEvents
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.FreshChatInitializationHelper
import co.garvelor.business.shared.presentation.util.keyboard.hideKeyboard
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.activities.ChatRoomNewActivity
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
import co.garvelor.business.ui.activities.chat.presentation.adapter.PagingLoadingStateAdapter
import co.garvelor.business.ui.activities.chat.presentation.adapter.chatlist.ChatListAdapter
import co.garvelor.business.ui.activities.chat.presentation.adapter.chatlist.ChatsFilterAdapter
import co.garvelor.business.ui.activities.chat.presentation.analyticshelper.AnalyticsHelperImplementation
import co.garvelor.business.ui.activities.chat.presentation.viewmodel.ChatListViewModel
import co.garvelor.business.ui.activities.chat.presentation.viewmodel.ChatListViewModelFactory
import co.garvelor.business.ui.activities.chat.pusher.IPusherManager
import co.garvelor.business.ui.activities.chat.pusher.PusherManager
import co.garvelor.business.ui.customViews.CustomProgramDialog

import com.google.android.material.appbar.AppBarLayout

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * binding and chatListViewModel are lateinit and are used by every filter and search path, so
 * onCreate must have run before any of them.
 */
class ChatListActivity : BaseActivity() {
    private val TAG = "ChatListActivity"
    private lateinit var binding: ActivityChatListBinding
    /**
     * Assigned only through the callback passed to initFreshChat in the no-update branch of
     * onCreate. Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var startFreshChat: () -> Unit
    private lateinit var terminateFreshChat: () -> Unit
    private var customProgramDialog: CustomProgramDialog? = null
    /**
     * True while the search box holds text. onResume uses it to choose between re-running the
     * search and reloading currentFilter.
     */
    private var isSearchTextEntered: Boolean = false
    /**
     * Set on the first refresh Loading state. Until then, the listener ignores idle and
     * end-of-list states, so an adapter that has never loaded does not show the empty view.
     */
    private var loadedBefore: Boolean = false
    private lateinit var chatListViewModel: ChatListViewModel
    private lateinit var customAnimationBundle: Bundle
    private lateinit var freshChatViewModel: FreshChatViewModel
    private lateinit var freshChatInitializationHelper: FreshChatInitializationHelper
    /**
     * Copied from the last opened contact in openChatRoom and only read back into that same
     * intent.
     */
    private var provider_id = 0
    private var client_id = 0
    private var currentChatUid: String? = null
    /**
     * Holds the LiveData of the latest search so that its observers can be removed before a new
     * search subscribes.
     */
    private var searchLiveData: LiveData<*>? = null
    /**
     * Created on first access. Tapping a row passes that contact to openChatRoom.
     */
    private val chatListAdapter: ChatListAdapter by lazy { createChatListAdapter() }
    private val freshChatViewModelFactory: FreshChatViewModelFactory by lazy { createFreshChatViewModelFactory() }
    private val analyticsHelperImplementation: AnalyticsHelperImplementation by lazy { createAnalyticsHelper() }
    private val amplitudeEvents: AmplitudeEvents by lazy { createAmplitudeEvents() }
    private val getLocalGeneralAppDataUseCaseImplementation: GetLocalGeneralAppDataUseCaseImplementation by lazy { createLocalGeneralAppDataUseCase() }
    private val getChatResponseTimeApiUseCaseImplementation: GetChatResponseTimeApiUseCaseImplementation by lazy { createChatResponseTimeUseCase() }
    /**
     * Read by createChatListRepository, so the repository receives this same instance.
     */
    private val pusherManager: IPusherManager by lazy { createPusherManager() }
    /**
     * One repository instance backs both the list and search use cases, and it is also passed
     * directly to ChatListViewModelFactory.
     */
    private val chatListRepository: ChatListRepositoryImplementation by lazy { createChatListRepository() }
    private val getChatListUseCaseImplementation: GetChatListUseCaseImplementation by lazy { createChatListUseCase() }
    private val searchChatListUseCaseImplementation: SearchChatListUseCaseImplementation by lazy { createSearchChatListUseCase() }
    private val getUnreadMessagesCountUseCaseImplementation: GetUnreadMessagesCountUseCaseImplementation by lazy { createUnreadMessagesCountUseCase() }
    /**
     * Maps paging states to the UI. Example: refresh Loading shows the spinner and sets
     * loadedBefore. A later refresh NotLoading with append NotLoading hides it. If the source
     * refresh is NotLoading, append has reached the end and the adapter has 0 items, the empty
     * layout is shown. A source refresh Error shows a toast.
     */
    private val pageLoadStateListener: (CombinedLoadStates) -> Unit = { loadState: CombinedLoadStates ->
        when (loadState.refresh) {
            is androidx.paging.LoadState.Loading -> {
                showLoading()
                loadedBefore = true
            }

            else -> {
                if (loadedBefore) {
                    // The spinner stays up while append is Loading or Error; it hides only once
                    // appending is idle.
                    when (loadState.append) {
                        is LoadState.NotLoading -> {
                            try {
                                hideLoading()
                            } catch (e: Exception) {
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
        if (loadedBefore) {
            // loadState.source reflects only the PagingSource, not a RemoteMediator, so these
            // checks follow the source's own loads.
            when (loadState.source.refresh) {
                is LoadState.NotLoading -> {
                    // Both conditions are required: an adapter that is empty mid-load is not yet
                    // an empty list. Only a finished append with zero items counts as empty.
                    if (loadState.append.endOfPaginationReached) {
                        if (chatListAdapter.itemCount < 1) {
                            // Replaces the attached paging stream with an empty one before the
                            // placeholder is shown.
                            chatListAdapter.submitData(lifecycle, PagingData.empty())
                            binding.layoutEmptyChatList.visibility = View.VISIBLE
                        }
                    }
                }

                is LoadState.Error -> {
                    // Shown whenever the source refresh reports an error, once at least one
                    // refresh has started.
                    Toast.makeText(
                        this,
                        getString(R.string.something_went_wrong_please_try_again),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                else -> {}
            }
        }
    }

    /**
     * This order is the chip order in the filter row. ALL comes first, matching the default of
     * currentFilter.
     */
    private val chatsFilter: List<ChatFilterEnum> by lazy {
        listOf(
            ChatFilterEnum.ALL,
            ChatFilterEnum.CONFIRMED_RESERVATION,
            ChatFilterEnum.ARRIVE_TODAY,
            ChatFilterEnum.CHECKOUT_TODAY,
            ChatFilterEnum.INQUIRIES,
            ChatFilterEnum.HOSTING_NOW
        )
    }
    /**
     * Changed only by a tap on a filter chip. clearSearch and onResume reuse it to restore the
     * list.
     */
    private var currentFilter: ChatFilterEnum = ChatFilterEnum.ALL
    private val filtersAdapter: ChatsFilterAdapter by lazy { createFiltersAdapter() }
    /**
     * Takes the screen out of search mode: it empties and unfocuses the box, restores the header,
     * filter row and support entry, hides the close icon, and reloads currentFilter. Clearing
     * non-empty text fires onTextChanged with an empty string, which already resets
     * isSearchTextEntered.
     */
    private fun clearSearch() {
        binding.etSearch.text.clear()
        binding.etSearch.clearFocus()
        binding.ivSearchBackArrow.visibility = View.GONE
        showOrHideTopBarAndFilter(true)
        updateSearchCloseIcon(false)
        removeCurrentChatHistory()
        if (isSearchTextEntered) {
            isSearchTextEntered = false
        }
        removeCurrentChatHistory()
        // Ends with a fresh load of the active filter, so leaving search shows the filter that was
        // selected before searching.
        getConversionsFilteredByType(currentFilter)
    }


    /**
     * Builds the slide-in-right and slide-out-left bundle used by every startActivity call here.
     * It runs early in onCreate because customAnimationBundle is lateinit and later launches read
     * it.
     */
    private fun customizeActivityTransitionAnimation() {
        customAnimationBundle = ActivityOptions.makeCustomAnimation(
            this@ChatListActivity,
            R.anim.slide_in_right,
            R.anim.slide_out_left
        ).toBundle()
    }

    /**
     * Runs a search with the current text in the box. The flags default to null, and both callers
     * pass none, so currentFilter is not sent with a search.
     */
    private fun getChatHistoryForSearchText(
        hasReservation: Boolean? = null,
        checkInToday: Boolean? = null,
        checkOutToday: Boolean? = null,
        isChecked: Boolean? = null,
    ) {
        // Each call creates a new LiveData. Detaching the previous one first stops older queries
        // from pushing data into the same adapter.
        searchLiveData?.removeObservers(this)
        val searchResults = chatListViewModel.searchChatList(
            hasReservation,
            binding.etSearch.text.toString(), checkInToday, checkOutToday, isChecked
        )
        searchLiveData = searchResults
        searchResults
            .observe(this) {
                // Each result makes the list visible again, after removeCurrentChatHistory hid it.
                binding.recyclerViewChatList.visibility = View.VISIBLE
                binding.layoutEmptyChatList.visibility = View.GONE
                chatListAdapter.submitData(lifecycle, it)
                // Logs a screen event with the adapter's item count at the time of this emission.
                AmplitudeEvents(this).screen_chat(chatListAdapter.itemCount)
            }
    }

    private fun hideLoading() {
        binding.loadingAnimaion.visibility = View.GONE
    }

    /**
     * Installs the search-box behaviour. It is called only from the no-update branch of the
     * force-update observer, so search does nothing while the update dialog is shown.
     */
    private fun handleSearchView() {
        // Gaining focus enters search mode: the back arrow and close icon appear, the header,
        // filters and support entry hide, and the list is cleared until a query runs.
        binding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.ivSearchBackArrow.visibility = View.VISIBLE
                updateSearchCloseIcon(true)
                showOrHideTopBarAndFilter(false)
                binding.etSearch.requestFocus()
                removeCurrentChatHistory()
            }
        }


        // Tapping a box that already has focus causes no focus change, so this click hides the
        // header again in that case.
        binding.etSearch.setOnClickListener {
            showOrHideTopBarAndFilter(false)
        }
        // The close icon and the back arrow both leave search and dismiss the keyboard in the same
        // way.
        binding.ivCloseSearch.setOnClickListener {
            clearSearch()
            hideKeyboard()
        }
        binding.ivSearchBackArrow.setOnClickListener {
            clearSearch()
            hideKeyboard()
        }

        // Each non-empty change launches a coroutine in lifecycleScope that searches one second
        // later. Every keystroke launches its own coroutine, and each one reads the box text when
        // it fires. Example: typing two letters quickly runs two searches, both with the
        // two-letter text.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    updateSearchCloseIcon(true)
                    isSearchTextEntered = true
                    lifecycleScope.launch {
                        delay(1000)
                        removeCurrentChatHistory()
                        getChatHistoryForSearchText()
                    }
                } else {
                    // An emptied box only clears the flag and does not reload the list.
                    // clearSearch or the keyboard-hide listener does that.
                    isSearchTextEntered = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }


    /**
     * Unlike search, which subscribes to a new LiveData for each query, filter results arrive
     * through this one observer. It is registered at the end of onCreate.
     */
    private fun observeChatList() {
        chatListViewModel.chatListLiveData.observe(this) {
            binding.recyclerViewChatList.visibility = View.VISIBLE
            binding.layoutEmptyChatList.visibility = View.GONE
            chatListAdapter.submitData(lifecycle, it)
            chatListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Forwards nullable flags to getChatList, and null leaves a criterion unset. Example:
     * ARRIVE_TODAY calls this with checkInToday = true and the other four flags null.
     */
    private fun showConversations(
        hasReservation: Boolean? = null,
        checkInToday: Boolean? = null,
        checkOutToday: Boolean? = null,
        isChecked: Boolean? = null,
        isInquiry: Boolean? = null
    ) {
        binding.layoutEmptyChatList.visibility = View.GONE
        chatListViewModel.getChatList(
            hasReservation,
            checkInToday,
            checkOutToday,
            isChecked,
            isInquiry
        )

    }

    /**
     * Shows a dialog that cannot be cancelled; only the positive button acts. That button logs the
     * event, opens the store listing for this package, falls back to the web listing, and then
     * finishes this activity.
     */
    private fun showForceUpdatePopup() {
        customProgramDialog = CustomProgramDialog(
            this,
            getString(R.string.update_needed),
            getString(R.string.before_using_our_app_you_will_need_to_download_the_new_version_from_the_store),
            getString(R.string.update),
            ""
        )
        customProgramDialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setPositivePressed(object : CustomProgramDialog.ButtonPressed {
                override fun positiveButtonPressed() {
                    chatListViewModel.logEvent("GB_Force_Update_Android")
                    try {
                        val i = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)
                        )
                        // Restricting the intent to the store package makes startActivity throw
                        // ActivityNotFoundException when that app is missing, which triggers the
                        // browser fallback below.
                        i.setPackage("com.android.vending")
                        startActivity(i, customAnimationBundle)
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                            ), customAnimationBundle
                        )
                    }
                    // Runs after either launch, so going back from the store does not return to
                    // this screen.
                    finishAfterTransition()
                }

                override fun negativeButtonPressed() {}
            })
            show()
        }
    }


    private fun showLoading() {
        binding.loadingAnimaion.visibility = View.VISIBLE
    }

    /**
     * Packs the tapped contact into the intent for ChatRoomNewActivity. showSharedLocationMessage
     * is true only for a contact with is_support "0" whose reservationText equals one fixed label;
     * all other cases, including null text, pass false. With is_support "1", client_id is sent as
     * support_id along with conversation_id 0. Any other value sends client_id.
     */
    private fun openChatRoom(aClass: ChatListModel.Contact) {
        val intent = Intent(this, ChatRoomNewActivity::class.java)
        intent.apply {
            intent.putExtra("roomName", aClass.name)
            intent.putExtra("user_id", aClass.to_id.toString())
            intent.putExtra("unitId", aClass.unit_id)

            val reservationText = aClass.reservationText

            if (aClass.is_support == "0") {
                if (reservationText != null) {
                    if (reservationText == "حجز مؤكد") {
                        intent.putExtra("showSharedLocationMessage", true)
                    } else {
                        intent.putExtra("showSharedLocationMessage", false)
                    }
                } else {
                    intent.putExtra("showSharedLocationMessage", false)
                }
            } else {
                intent.putExtra("showSharedLocationMessage", false)
            }

            intent.putExtra("chat_uid", aClass.chat_uid)
            // Stored on the activity before launch. In this file these fields are read only to
            // build this intent.
            currentChatUid = aClass.chat_uid
            provider_id = aClass.provider_id

            intent.putExtra("provider_id", provider_id)
            intent.putExtra("unit_title", aClass.title)
            intent.putExtra("chalet_id", aClass.chalet_id)
            client_id = aClass.client_id
            if (aClass.is_support == "1")
            {
                intent.putExtra("support_id", client_id)
                intent.putExtra("conversation_id", 0)
            } else {
                intent.putExtra("client_id", client_id)
            }

        }
        startActivity(intent, customAnimationBundle)
    }
    /**
     * Clears the list, then maps a chip to a single showConversations flag. Example: HOSTING_NOW
     * maps to isChecked = true and INQUIRIES to isInquiry = true.
     */
    fun getConversionsFilteredByType(filter: ChatFilterEnum)
    {
        removeCurrentChatHistory()
        when(filter){
            ChatFilterEnum.ALL -> showConversations()

            ChatFilterEnum.CONFIRMED_RESERVATION -> showConversations(hasReservation = true)

            ChatFilterEnum.ARRIVE_TODAY -> showConversations(checkInToday = true)

            ChatFilterEnum.CHECKOUT_TODAY -> showConversations(checkOutToday = true)

            ChatFilterEnum.INQUIRIES -> showConversations(isInquiry = true)

            ChatFilterEnum.HOSTING_NOW -> showConversations(isChecked = true)
        }
    }
    /**
     * Hides both the list and the empty view, then calls refresh on the adapter. The list becomes
     * visible again only when an observer receives new PagingData.
     */
    fun removeCurrentChatHistory() {
        binding.recyclerViewChatList.visibility = View.GONE
        binding.layoutEmptyChatList.visibility = View.GONE
        chatListAdapter.refresh()
    }
    /**
     * Search mode hides the header card, the filter row and the support entry; leaving search
     * shows all three again.
     */
    fun showOrHideTopBarAndFilter(isShow: Boolean)
    {
        if(isShow)
        {
            binding.cardViewHeaderBackground.visibility = View.VISIBLE
            binding.rvChatsFilter.visibility = View.VISIBLE
            binding.layoutGarvelorSupport.visibility = View.VISIBLE
        }else
        {
            binding.cardViewHeaderBackground.visibility = View.GONE
            binding.rvChatsFilter.visibility = View.GONE
            binding.layoutGarvelorSupport.visibility = View.GONE
        }
    }
    fun updateSearchCloseIcon(showCloseSearchIcon: Boolean) {
        if (showCloseSearchIcon) {
           binding.ivCloseSearch.visibility = View.VISIBLE
        } else {
           binding.ivCloseSearch.visibility = View.GONE
        }
    }
    /**
     * By default, super finishes the activity. finishAfterTransition is also attempted, and any
     * exception it throws is discarded.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            finishAfterTransition()
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatListBinding.inflate(layoutInflater)
        // The list starts hidden and is shown only once an observer receives paging data.
        binding.recyclerViewChatList.visibility = View.GONE
        val view = binding.root
        // Keeps the screen awake while this layout is attached.
        view.keepScreenOn = true
        setContentView(view)
        // A horizontal layout manager lays the filter chips out in a single scrolling row.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvChatsFilter.layoutManager = layoutManager
        binding.rvChatsFilter.adapter = filtersAdapter
        customizeActivityTransitionAnimation()
        // freshChatViewModelFactory is lazy, so its ConnectAsync is created here on first access.
        freshChatViewModel =
            ViewModelProvider(
                this,
                freshChatViewModelFactory
            ).get(
                FreshChatViewModel::class.java
            )

        // Every use case comes from the lazy properties, and the list and search use cases share
        // chatListRepository.
        chatListViewModel =
            ViewModelProvider(
                this,
                ChatListViewModelFactory(
                    getLocalGeneralAppDataUseCaseImplementation,
                    getChatResponseTimeApiUseCaseImplementation,
                    getUnreadMessagesCountUseCaseImplementation,
                    searchChatListUseCaseImplementation,
                    getChatListUseCaseImplementation,
                    analyticsHelperImplementation,
                    chatListRepository
                )
            ).get(
                ChatListViewModel::class.java
            )
        // initialize freshChatInitializationHelper
        freshChatInitializationHelper = FreshChatInitializationHelper(freshChatViewModel)

        // Both requests are sent before the observer below is attached. LiveData still delivers
        // its latest value once it is observed.
        chatListViewModel.getUnreadMessagesCount()

        chatListViewModel.checkForceUpdate()

        // While an update is required, the adapter is never attached to the RecyclerView.
        // observeChatList can still submit data to the adapter.
        chatListViewModel.shouldDoForceUpdateLiveData.observe(this) { shouldDoForceUpdate: Boolean ->
            if (shouldDoForceUpdate)
                showForceUpdatePopup()
            else {
                // bind chat adapter
                binding.recyclerViewChatList.adapter =
                    chatListAdapter.withLoadStateHeaderAndFooter(
                        header = PagingLoadingStateAdapter { chatListAdapter.retry() },
                        footer = PagingLoadingStateAdapter { chatListAdapter.retry() }
                    )

                // initialize FreshChat and receive its start and terminate functions
                freshChatInitializationHelper.initFreshChat(
                    this,
                    this,
                    null,
                    { startFreshChat = it },
                    { terminateFreshChat = it }
                )

                // Calls startFreshChat, which throws if initFreshChat has not yet delivered that
                // function.
                binding.layoutGarvelorSupport.setOnClickListener {
                    startFreshChat()
                }

                chatListViewModel.logEvent("GB_Chat_click_Android")

                handleSearchView()

                binding.imageViewHeaderMore.setOnClickListener {
                    // The header's more icon opens the response-time screen.
                    ChatResponseTimeActivity.start(this)
                }

                binding.imageViewHeaderBackArrow.setOnClickListener {
                    finish()
                }
            }
        }

        val root = binding.root
        // Captured by the layout listener so that it remembers the keyboard state between layout
        // passes.
        var isKeyboardShowing = false
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            root.getWindowVisibleDisplayFrame(r)
            // Height hidden below the visible frame. Example: a root view of 2000 px and a visible
            // bottom of 1200 give 800, which exceeds 300 (15%), so the keyboard counts as shown.
            val heightDiff = root.rootView.height - r.bottom
            val isKeyboardShown =
                heightDiff > root.rootView.height * 0.15 // used to check if keyboard is visible or not

            // Acts only when the keyboard goes from shown to hidden. With an empty box, dismissing
            // the keyboard leaves search mode through clearSearch; with text in the box, the
            // search results stay.
            if (isKeyboardShowing && !isKeyboardShown) {
                /** hide keyboard case */
                // auto-clear search-text
                if (binding.etSearch.text == null || binding.etSearch
                        .text!!.isEmpty()
                ) {
                    clearSearch()
                }
            }
            isKeyboardShowing = isKeyboardShown
        }

        // On each scroll, collapsing-toolbar scrolling is turned off (flags 0) while the list is
        // empty or the spinner is visible. Otherwise it is set to SCROLL with
        // EXIT_UNTIL_COLLAPSED.
        binding.recyclerViewChatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val noMessages = chatListAdapter.itemCount == 0
                val isLoadingMessages = binding.loadingAnimaion.visibility == View.VISIBLE
                if (noMessages || isLoadingMessages) {
                    /** disable scrolling */
                    val params =
                        binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
                    params.scrollFlags = 0
                    // Reassigning layoutParams is what applies the changed flags to the view.
                    binding.collapsingToolbar.layoutParams = params
                } else {
                    /** enable scrolling */
                    val params =
                        binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
                    params.scrollFlags =
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    binding.collapsingToolbar.layoutParams = params
                }
            }
        })

        // Registered whatever the force-update result is.
        observeChatList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // terminate a FreshChat
        try {
            // terminateFreshChat is lateinit and stays unset when the update branch was taken; the
            // catch absorbs the exception that this causes.
            terminateFreshChat()
        } catch (_: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed here and added again in onResume, so paging states are ignored
        // while paused and the listener is never registered twice.
        chatListAdapter.removeLoadStateListener(pageLoadStateListener)

    }

    /**
     * Also runs right after onCreate, so the first list load starts here and not in onCreate.
     */
    override fun onResume() {
        super.onResume()
        chatListAdapter.addLoadStateListener(pageLoadStateListener)
        // Reloads the current search, or the last selected filter, on every resume, so returning
        // from a chat room shows fresh data.
        if (isSearchTextEntered) getChatHistoryForSearchText() else getConversionsFilteredByType(currentFilter)
    }

    /**
     * Extension factories with the activity as receiver, so they can read its lazy properties and
     * pass it as a Context. Each one is called by its own lazy delegate.
     */
    companion object {
        private fun ChatListActivity.createFreshChatViewModelFactory(): FreshChatViewModelFactory {
            return FreshChatViewModelFactory(FreshChatRepositoryImplementation(ConnectAsync(this)))
        }

        private fun ChatListActivity.createChatListAdapter(): ChatListAdapter {
            return ChatListAdapter { contact: ChatListModel.Contact ->
                openChatRoom(contact)
            }
        }

        private fun ChatListActivity.createLocalGeneralAppDataUseCase(): GetLocalGeneralAppDataUseCaseImplementation {
            return GetLocalGeneralAppDataUseCaseImplementation(
                LocalGeneralAppDataRepositoryImplementation(GarvelorSharedPreferenceImplementation())
            )
        }

        /**
         * Each network-backed use case builds its own ConnectAsync from this activity.
         */
        private fun ChatListActivity.createChatResponseTimeUseCase(): GetChatResponseTimeApiUseCaseImplementation {
            return GetChatResponseTimeApiUseCaseImplementation(
                ChatResponseTimeRepositoryImplementation(
                    ChatResponseTimeApiImplementation(
                        ConnectAsync(this)
                    )
                )
            )
        }

        private fun ChatListActivity.createPusherManager(): PusherManager {
            return PusherManager()
        }

        private fun ChatListActivity.createChatListRepository(): ChatListRepositoryImplementation {
            // Combines its own API client with the shared pusherManager.
            return ChatListRepositoryImplementation(
                ChatListApiImplementation(
                    ConnectAsync(this)
                ),
                pusherManager
            )
        }

        private fun ChatListActivity.createChatListUseCase(): GetChatListUseCaseImplementation {
            return GetChatListUseCaseImplementation(
                chatListRepository
            )
        }

        private fun ChatListActivity.createSearchChatListUseCase(): SearchChatListUseCaseImplementation {
            return SearchChatListUseCaseImplementation(
                chatListRepository
            )
        }

        /**
         * A chip tap records the filter before loading it, so onResume and clearSearch restore the
         * last chip that was tapped.
         */
        private fun ChatListActivity.createFiltersAdapter(): ChatsFilterAdapter {
            return ChatsFilterAdapter(chatsFilter) { filter: ChatFilterEnum ->
                currentFilter = filter
                getConversionsFilteredByType(filter)
            }
        }

        private fun ChatListActivity.createUnreadMessagesCountUseCase(): GetUnreadMessagesCountUseCaseImplementation {
            return GetUnreadMessagesCountUseCaseImplementation(
                UnreadMessagesCountRepositoryImplementation(
                    UnreadMessagesApiImplementation(
                        ConnectAsync(this)
                    )
                )
            )
        }

        private fun ChatListActivity.createAnalyticsHelper(): AnalyticsHelperImplementation {
            return AnalyticsHelperImplementation(this)
        }

        private fun ChatListActivity.createAmplitudeEvents(): AmplitudeEvents {
            return AmplitudeEvents(this)
        }
    }
}
