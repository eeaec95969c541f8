/*
 * Shows the cards of one category for an SDK instance chosen from the fragment arguments. onCreate
 * resolves the instance and category name and builds a CategoryViewModel over that instance's card
 * repository. onCreateView wires the swipe-to-refresh control and the RecyclerView adapter, and
 * onViewCreated subscribes to the view model's card data, which flows through messageObserver into
 * updateUi. onStart sets the foreground flag, registers a new-updates listener and requests the
 * category's cards; onStop clears the flag and unregisters the listener. updateUi drops data while
 * the flag is false.
 */
package com.moengage.cards.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.CardData
import com.moengage.cards.ui.adapter.CardAdapter
import com.moengage.cards.ui.adapter.CardListAdapter
import com.moengage.cards.ui.internal.CardUiInstanceProvider
import com.moengage.cards.ui.internal.NewUpdateHandler
import com.moengage.cards.ui.internal.adapter.DefaultCardAdapter
import com.moengage.cards.ui.internal.repository.CardUiRepository
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance

/**
 * Class to show the category Fragment associated with the card category.
 *
 * In case you want to customise the views look at [com.moengage.cards.ui.adapter.CardAdapter]
 */
class CategoryFragment : Fragment() {

    /**
     * Sdk Instance associated with the fragment
     */
    internal lateinit var sdkInstance: SdkInstance

    /**
     * View references are nullable because onDestroyView sets them to null, so every later use
     * goes through safe calls.
     */
    private var recyclerView: RecyclerView? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var adapter: CardListAdapter? = null

    private var noCardsLayout: LinearLayout? = null

    private var newUpdates: Button? = null

    private var noCardAvailableImage: ImageView? = null

    /**
     * True only between onStart and onStop; updateUi ignores card data delivered outside that
     * window.
     */
    private var isActivityInForeground = false;

    private var categoryName: String = ""

    /**
     * Null emissions are skipped; otherwise the card list goes straight to updateUi.
     */
    private val messageObserver = Observer<CardData> { cardData ->
        cardData ?: return@Observer
        sdkInstance.logger.log { "$tag messageObserver: $cardData" }
        updateUi(cardData.cards)
    }

    /**
     * The suffix is empty until onCreate reads the category name, so onAttach logs with a tag
     * ending in an underscore.
     */
    internal val logTag: String
        get() = "CardsUI_2.2.0_CategoryFragment_$categoryName"

    /**
     * View Model for the Category Fragment
     */
    internal lateinit var viewModel: CategoryViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Logger.print is used here because sdkInstance is still uninitialised in onAttach, and
        // reading the lateinit property would throw.
        Logger.print { "$logTag onAttach() : " }
    }

    /**
     * An override of [Fragment.onCreate]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must match the key written by newInstance.
        val appId = arguments?.getString("moe_app_id")
        // A missing or empty app id falls back to the default instance; if the chosen instance is
        // absent, creation fails with IllegalStateException.
        sdkInstance = if (appId.isNullOrEmpty()) {
            SdkInstanceManager.getDefaultInstance()
                    ?: throw IllegalStateException("Either pass instance Id or initialise default Instance")
        } else {
            SdkInstanceManager.getInstanceForAppId(appId)
                    ?: throw IllegalStateException("SDK not initialised with given App-id")
        }
        sdkInstance.logger.log { "$logTag onCreate() : " }

        this.categoryName = arguments?.getString(ARG_CATEGORY_NAME) ?: ""

        // A missing argument becomes "", so both absent and blank names stop the fragment here.
        if (categoryName.isBlank()) {
            throw IllegalStateException("Cannot inflate fragment without category name.")
        }

        val cardListDbAdapter: CardUiRepository = CardUiInstanceProvider.getRepositoryForInstance(requireContext(), sdkInstance)
        // The provider is scoped to this fragment, so the factory runs only when no
        // CategoryViewModel exists yet for this owner.
        viewModel = ViewModelProvider(this, ViewModelFactory(cardListDbAdapter)).get(CategoryViewModel::class.java)
    }

    /**
     * An override of [Fragment.onCreateView]
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sdkInstance.logger.log { "$logTag onCreateView() : " }
        val view = inflater.inflate(R.layout.moe_fragment_category, container, false)
        initViews(view)
        return view
    }

    /**
     * An override of [Fragment.onDestroy]
     */
    override fun onDestroy() {
        super.onDestroy()
        sdkInstance.logger.log { "$logTag onDestroy() : " }
    }

    /**
     * An override of [Fragment.onDestroyView]
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the listener, the adapter and every view reference
        // are released to stop it from holding the destroyed hierarchy.
        swipeRefreshLayout?.setOnRefreshListener(null)
        recyclerView?.adapter = null

        this.recyclerView = null
        this.swipeRefreshLayout = null
        this.noCardsLayout = null
        this.newUpdates = null
        this.noCardAvailableImage = null

        sdkInstance.logger.log { "$logTag onDestroyView() : " }
    }

    /**
     * An override of [Fragment.onDetach]
     */
    override fun onDetach() {
        super.onDetach()
        sdkInstance.logger.log { "$logTag onDetach() : " }
    }

    /**
     * An override of [Fragment.onPause]
     */
    override fun onPause() {
        super.onPause()
        sdkInstance.logger.log { "$logTag onPause() : " }
    }

    /**
     * An override of [Fragment.onResume]
     */
    override fun onResume() {
        super.onResume()
        sdkInstance.logger.log { "$logTag onResume() : " }

    }

    /**
     * An override of [Fragment.onStart]
     */
    override fun onStart() {
        super.onStart()
        Logger.print { "$logTag onStart() : " }
        this.isActivityInForeground = true;
        // The callback posts to the main thread before touching the button. The button may already
        // be null if the view is gone, and each click reloads the category and hides the button
        // again.
        NewUpdateHandler.addListenerForInstance(sdkInstance.instanceMeta.instanceId) {
            sdkInstance.logger.log { "$logTag updateAvailable() : " }
            GlobalResources.mainThread.post {
                newUpdates?.visibility = View.VISIBLE
                newUpdates?.setOnClickListener {
                    viewModel.cardsForCategory(categoryName)
                    newUpdates?.visibility = View.GONE
                }
            }
        }
        // This runs after the foreground flag is set, so the loaded cards pass the check in
        // updateUi.
        viewModel.cardsForCategory(categoryName)
    }

    /**
     * An override of [Fragment.onStop]
     */
    override fun onStop() {
        super.onStop()
        sdkInstance.logger.log { "$logTag onStop() : " }
        this.isActivityInForeground = false;
        // Pairs with the registration in onStart, so update notices arrive only while the fragment
        // is started.
        NewUpdateHandler.removeListenerForInstance(sdkInstance.instanceMeta.instanceId)
    }

    /**
     * An override of [Fragment.onViewCreated]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so no data
        // reaches views nulled in onDestroyView.
        viewModel.inboxMessages.observe(viewLifecycleOwner, messageObserver)
    }

    /**
     * Function to initialise views owned by the Fragment.
     */
    private fun initViews(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh)

        swipeRefreshLayout?.apply {
            setOnRefreshListener {
                sdkInstance.logger.log { "$logTag initViews() : Refresh Requested" }
                // Each pull attaches an observer to the LiveData returned for that refresh. It
                // always stops the spinner, and it reloads the category only when the result is
                // true.
                viewModel.refreshCards().observe(viewLifecycleOwner, Observer<Boolean> {
                    GlobalResources.mainThread.post {
                        swipeRefreshLayout?.isRefreshing = false
                    }
                    sdkInstance.logger.log { "$logTag onChanged() hasUpdates: $it" }
                    if (it) {
                        viewModel.cardsForCategory(categoryName)
                    }
                })
            }
        }
        // Refresh can be turned off through the instance's card config even though the listener
        // stays attached.
        swipeRefreshLayout?.isEnabled = sdkInstance.initConfig.cardConfig.isSwipeRefreshEnabled
        this.recyclerView = view.findViewById(R.id.recyclerView)
        this.noCardsLayout = view.findViewById(R.id.noCards)
        this.noCardAvailableImage = view.findViewById(R.id.noCardAvailableImage)
        this.newUpdates = view.findViewById(R.id.newUpdates)
        val context = requireContext()

        // An adapter cached for this instance takes precedence; DefaultCardAdapter is built only
        // when none is set.
        val adapter: CardAdapter = CardUiInstanceProvider.getCacheForInstance(sdkInstance).adapter
                ?: DefaultCardAdapter(requireActivity(), sdkInstance)

        // The CardAdapter is wrapped in CardListAdapter, and updateUi feeds cards to this wrapper.
        this.adapter = CardListAdapter(context, adapter)
        recyclerView?.adapter = this.adapter
    }

    private fun showEmptyInbox() {
        recyclerView?.visibility = View.GONE
        // Only a positive resource id is applied; with zero or less, the image defined in the
        // layout stays.
        if (sdkInstance.initConfig.cardConfig.inboxEmptyImage > 0)
            noCardAvailableImage?.setImageResource(sdkInstance.initConfig.cardConfig.inboxEmptyImage)
        noCardsLayout?.visibility = View.VISIBLE
    }

    private fun updateUi(cardList: List<Card>) {
        try {
            if (!isActivityInForeground) {
                return
            }

            // An empty list hides the RecyclerView and shows the empty layout. Otherwise the
            // reverse happens and the cards are handed to the adapter.
            if (cardList.isEmpty()) {
                sdkInstance.logger.log { "$logTag updateUi() : No cards available. Will show empty indicator." }
                showEmptyInbox()
            } else {
                sdkInstance.logger.log { "$logTag updateUi() : Cards available" }
                noCardsLayout?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
                // The adapter receives a mutable copy, not the list emitted by the view model.
                adapter?.setCardList(cardList.toMutableList())
            }

        } catch (e: Throwable) {
            // Any failure while updating the views is logged with the throwable and not rethrown.
            sdkInstance.logger.log(1, e) { "$logTag updateUi() : " }
        }
    }

    companion object {
        private const val ARG_CATEGORY_NAME = "category_name"

        /**
         * Writes the category name and app id that onCreate requires. A blank category name makes
         * onCreate throw, and an empty app id selects the default instance.
         */
        @JvmStatic
        fun newInstance(appId: String, categoryName: String): CategoryFragment {
            val fragment = CategoryFragment()
            val args = Bundle()
            args.putString(ARG_CATEGORY_NAME, categoryName)
            args.putString("moe_app_id", appId)
            fragment.arguments = args
            return fragment
        }
    }
}
