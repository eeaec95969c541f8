/*
 * Hosts the pricing and discounts pages in a tabbed ViewPager2 below a header that shows the unit
 * title, chalet title and image from the navigation argument model. onViewCreated copies the
 * model's price-applied flag into the view model, builds the pager and custom tabs, and may switch
 * to the discounts tab. A result listener for discount add or edit sets refresh flags on the view
 * model. handleBack reads those flags to decide which calendar refresh result, if any, to send
 * back. The tab listener keeps the user off the discounts tab while no price is applied.
 */
package co.garvelor.business.features.pricingdiscounts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import co.garvelor.business.R
import co.garvelor.business.databinding.FragmentPricingDiscountsContainerBinding
import co.garvelor.business.databinding.PricingDiscountsCustomTabBinding
import co.garvelor.business.extensions.setTextColorResource
import co.garvelor.business.features.pricingdiscounts.viewmodel.PricingDiscountsViewModel
import co.garvelor.business.utils.handleOnBackPressed
import co.garvelor.common.presentation.util.snackbar.showInfoMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PricingDiscountsContainerFragment : Hilt_PricingDiscountsContainerFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so binding throws if it is used
     * outside that window.
     */
    private var _binding: FragmentPricingDiscountsContainerBinding? = null
    private val binding: FragmentPricingDiscountsContainerBinding get() = _binding!!

    private val viewModel by viewModels<PricingDiscountsViewModel>()
    private val args: PricingDiscountsContainerFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPricingDiscountsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the tabs exist, so the first tab selection already sees the right value.
        viewModel.isPriceApplied = args.model.isPriceApplied

        setPageHeaderData()
        setupViewPagerAndTabs()
        // The system back button and the header back button both go through handleBack, so both
        // send the same refresh result.
        handleOnBackPressed { handleBack() }

        binding.headerBack.setOnClickListener { handleBack() }


        // Open the discounts tab directly when discount dates were passed in
        if (args.model.discountDates.isNotEmpty())
            // This selection still passes through the tab listener, so if no price is applied it
            // is sent back to the pricing tab and an info message is shown.
            binding.viewPager.post {
                selectTab(DISCOUNTS_TAB_INDEX)
            }

        // getBoolean returns false when the key is absent, so the flags are only set when the
        // sender asks for a reload. The success message is shown only in that case and only when
        // it is not empty.
        setFragmentResultListener("add_edit_discount_result") { _, result ->
            val shouldRefreshDiscountData =
                result.getBoolean("should_reload_all_discount_screen")
            val successMessage = result.getString("SUCCESS_MESSAGE")

            if (shouldRefreshDiscountData) {
                viewModel.isNeedToRefreshDiscountsList = true
                viewModel.isNeedToRefreshCalendarPricesSection = true

                successMessage?.takeIf { it.isNotEmpty() }?.let {
                    context?.showSuccessMessage(it)
                }
            }
        }
    }


    /**
     * The all-screen flag is checked before the prices-section flag, so only one result key is
     * sent. If neither flag is set, no result is sent.
     */
    private fun handleBack() {
        findNavController().navigateUp()
        val result = when {
            viewModel.isNeedToRefreshAllCalendarScreen -> bundleOf(
                "should_reload_all_screen" to true
            )

            viewModel.isNeedToRefreshCalendarPricesSection -> bundleOf(
                "should_reload_prices_section" to true
            )

            else -> null
        }
        result?.let { setFragmentResult("calendar_refresh_result", it) }
    }

    private fun selectTab(tabIndex: Int) {
        // getTabAt returns null for an index with no tab, and then nothing is selected.
        binding.tabLayout.getTabAt(tabIndex)?.select()
    }

    private fun setPageHeaderData() {
        binding.apply {
            textUnitTitle.text = args.model.unitTitle
            textUnitChaletTitle.text = args.model.chaletTitle

            // Skipped when the fragment has no context, so the image does not load after detach.
            context?.let { Glide.with(it).load(args.model.unitImage).into(unitImage) }
        }
    }


    private fun setupViewPagerAndTabs() {
        binding.viewPager.adapter =
            PricingDiscountTabAdapter(args.model, childFragmentManager, lifecycle)
        // With only two pages, a limit of 2 keeps both page fragments alive while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = 2


        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Example: isPriceApplied is false and the user taps position 1. The message is shown
            // and selectTab(0) runs, which calls this method again for position 0, so the else
            // branch styles the pricing tab.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The discounts tab is only reachable once a price has been applied
                if (!viewModel.isPriceApplied && tab?.position == DISCOUNTS_TAB_INDEX) {
                    context?.showInfoMessage(getString(R.string.prices_should_be_first))
                    selectTab(PRICING_TAB_INDEX)
                } else {
                    // The custom view is the one set in the mediator callback, so binding it
                    // reaches the same title and indicator views.
                    val selectedBinding = tab?.customView?.let { PricingDiscountsCustomTabBinding.bind(it) }
                    selectedBinding?.textTabTitle?.setFontBold()
                    selectedBinding?.textTabTitle?.setTextColorResource(requireContext(), R.color.primary_color)
                    selectedBinding?.viewIndicator?.setTextColorResource(requireContext(), R.color.primary_color)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val inactiveTabBinding =
                    tab?.customView?.let { PricingDiscountsCustomTabBinding.bind(it) }
                inactiveTabBinding?.textTabTitle?.setFontMedium()
                inactiveTabBinding?.textTabTitle?.setTextColorResource(requireContext(), R.color.my_text_dark)
                inactiveTabBinding?.viewIndicator?.setTextColorResource(requireContext(), R.color.my_text_white)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Every tab starts with the unselected style, medium font and dark title, and the
        // selection listener restyles it when it becomes active.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabBinding = PricingDiscountsCustomTabBinding.inflate(layoutInflater)

            tabBinding.textTabTitle.setTextColorResource(requireContext(), R.color.my_text_dark)
            tabBinding.textTabTitle.setFontMedium()
            tabBinding.viewIndicator.setTextColorResource(requireContext(), R.color.my_text_white)

            tabBinding.textTabTitle.text = when (position) {
                PRICING_TAB_INDEX -> getString(R.string.prices)
                DISCOUNTS_TAB_INDEX -> getString(R.string.discounts)
                else -> null
            }

            tab.customView = tabBinding.root

        }.attach()
    }
}

/**
 * Must match the positions that PricingDiscountTabAdapter.createFragment handles.
 */
const val PRICING_TAB_INDEX = 0
const val DISCOUNTS_TAB_INDEX = 1

/**
 * Keys of the add or edit discount result. The listener above writes these strings out literally,
 * so a change here must also be made there.
 */
internal const val SUCCESS_MESSAGE = "SUCCESS_MESSAGE"
internal const val SHOULD_RELOAD_ALL_DISCOUNT_SCREEN = "should_reload_all_discount_screen"
internal const val ADD_EDIT_DISCOUNT_RESULT = "add_edit_discount_result"
