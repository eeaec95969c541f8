/*
 * Hosts the cards screen for one SDK instance. It resolves that instance in onCreate from the
 * optional "moe_app_id" argument. In onCreateView it picks one of three layouts from the
 * instance's category list: an empty state, a single CategoryFragment, or tabs that swap a
 * CategoryFragment into categoryContainer. onStart and onStop report the card section as loaded
 * and unloaded to MoECardHelper for the same instance id. Every callback after onCreate reads
 * sdkInstance, so onCreate must run first.
 */
package com.moengage.cards.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.moengage.cards.core.MoECardHelper
import com.moengage.cards.ui.internal.NewUpdateHandler
import com.moengage.cards.ui.internal.getCategoriesForInstance
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.SdkInstance

class CardFragment : Fragment() {

    /**
     * Prefixed to every log line so this fragment's output can be filtered.
     */
    private val logTag = MoECardsUiConstants.MODULE_TAG + "CardFragment"

    /**
     * Set only in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sdkInstance: SdkInstance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment comes from the no-argument newInstance(), which
        // leads to the default instance.
        val appId = arguments?.getString("moe_app_id")
        // A null or empty id falls back to the default instance. A non-empty id that matches no
        // initialised instance throws instead of falling back.
        sdkInstance = if (!appId.isNullOrEmpty()) {
            SdkInstanceManager.getInstanceForAppId(appId)
                ?: throw IllegalStateException("SDK not initialised with given App-id")
        } else {
            SdkInstanceManager.getDefaultInstance()
                ?: throw IllegalStateException("Either pass instance Id or initialise default Instance")
        }
        sdkInstance.logger.log(
            message = { "$logTag onCreate(): " }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sdkInstance.logger.log(
            message = { "$logTag onCreateView(): " }
        )
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.moe_fragment_card, container, false)
        // The list order sets the tab order, and index 0 is the category shown first.
        val categoryNames = getCategoriesForInstance(requireContext(), sdkInstance)
        sdkInstance.logger.log(
            message = { "$logTag onCreateView(): Category Names: $categoryNames" }
        )
        val tabs: TabLayout = view.findViewById(R.id.tabs)
        // With no categories, the empty-state view replaces the container, so no CategoryFragment
        // is ever added.
        if (categoryNames.isEmpty()) {
            view.findViewById<LinearLayout>(R.id.noCards).visibility = View.VISIBLE
            view.findViewById<FrameLayout>(R.id.categoryContainer).visibility = View.GONE
        } else if (categoryNames.size == 1) {
            // With one category, no tabs are shown and its fragment is loaded directly.
            replaceFragment(CategoryFragment.newInstance(sdkInstance.instanceMeta.instanceId, categoryNames[0]))
        } else {
            tabs.visibility = View.VISIBLE
            // The first tab is selected while no listener is attached yet, so this selection fires
            // no callback.
            tabs.addTab(tabs.newTab().setText(categoryNames[0]), true)
            for (i in 1 until categoryNames.size) {
                tabs.addTab(tabs.newTab().setText(categoryNames[i]))
            }
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    sdkInstance.logger.log(
                        message = { "$logTag onTabSelected() : ${tab.position}" }
                    )
                    // Tabs were added in list order, so the position indexes categoryNames. With
                    // ["A","B","C"], tapping the third tab (position 2) loads "C".
                    replaceFragment(CategoryFragment.newInstance(
                        sdkInstance.instanceMeta.instanceId,
                        categoryNames[tab.position]
                    ))
                }

                // Nothing happens on unselect; the next onTabSelected replaces the fragment
                // anyway.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                // Reselecting a tab keeps the current fragment rather than reloading it.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // Needed because the listener was attached after the first tab was selected; without
            // this line the container would stay empty until the user switches tabs.
            replaceFragment(CategoryFragment.newInstance(sdkInstance.instanceMeta.instanceId, categoryNames[0]))
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        sdkInstance.logger.log(
            message = { "$logTag onDestroy() : " }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sdkInstance.logger.log(
            message = { "$logTag onDestroyView() : " }
        )
    }

    override fun onDetach() {
        super.onDetach()
        sdkInstance.logger.log(
            message = { "$logTag onDetach() : " }
        )
    }

    override fun onPause() {
        super.onPause()
        sdkInstance.logger.log(
            message = { "$logTag onPause() : " }
        )
    }

    override fun onResume() {
        super.onResume()
        sdkInstance.logger.log(
            message = { "$logTag onResume() : " }
        )
    }

    override fun onStart() {
        super.onStart()
        sdkInstance.logger.log(
            message = { "$logTag onStart() : " }
        )
        // Marks the card section as loaded each time the fragment starts; onStop reports it unloaded again.
        MoECardHelper.onCardSectionLoaded(requireContext(), sdkInstance.instanceMeta.instanceId, NewUpdateHandler.syncCompleteListener)
    }

    override fun onStop() {
        super.onStop()
        sdkInstance.logger.log(
            message = { "$logTag onStop() : " }
        )
        // Pairs with onCardSectionLoaded in onStart and runs each time the fragment stops.
        MoECardHelper.onCardSectionUnloaded(requireContext(), sdkInstance.instanceMeta.instanceId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Uses childFragmentManager so category fragments belong to this fragment. replace removes
     * whatever sits in categoryContainer, and commit runs the change asynchronously.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fm: FragmentManager = childFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        ft.replace(R.id.categoryContainer, fragment)
        ft.commit()
    }

    companion object {

        /**
         * The id is read back in onCreate under the same key. An empty string behaves like no id
         * at all.
         */
        @JvmStatic
        fun newInstance(appId: String) =
            CardFragment().apply {
                arguments = Bundle().apply {
                    putString("moe_app_id", appId)
                }
            }

        /**
         * Without arguments, onCreate binds to the default SDK instance and throws if none is
         * initialised.
         */
        @JvmStatic
        fun newInstance() = CardFragment()
    }
}
