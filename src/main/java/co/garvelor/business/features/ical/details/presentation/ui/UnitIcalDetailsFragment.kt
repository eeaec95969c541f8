/*
 * Shows one unit's iCal sync screen: the unit's header, its iCal link, the last sync time and the
 * list of linked calendars. The details are fetched once in onCreate, and onViewCreated observes
 * icalDetailsState. Each state sets the loader and the sync button; SuccessState rebuilds every
 * section, and SyncSuccessState asks for the details again. Adapter rows call onOptionClicked,
 * which opens an options sheet that leads either to the edit screen or to a delete sheet. A
 * successful delete, and a fragment result from the add/edit screen, both trigger a new fetch.
 */
package co.garvelor.business.features.ical.details.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import co.garvelor.business.R
import co.garvelor.business.databinding.FragmentUnitIcalDetailsBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.features.ical.add.presentation.model.AddEditIcalStarterModel
import co.garvelor.business.features.ical.add.presentation.model.IcalDetailsModel
import co.garvelor.business.features.ical.delete.presentation.ui.DeleteIcalBottomSheet
import co.garvelor.business.features.ical.details.presentation.model.ICalItemUiModel
import co.garvelor.business.features.ical.details.presentation.model.ICalOptionType
import co.garvelor.business.features.ical.details.presentation.model.IcalDetailsState
import co.garvelor.business.features.ical.details.presentation.model.IcalDetailsUiModel
import co.garvelor.business.features.ical.details.presentation.model.UnitDetailsIcalUiModel
import co.garvelor.business.features.ical.details.presentation.ui.adapter.UnitIcalActions
import co.garvelor.business.features.ical.details.presentation.ui.adapter.UnitIcalsAdapter
import co.garvelor.business.features.ical.details.presentation.viewmodel.UnitIcalDetailsViewModel
import co.garvelor.business.shared.presentation.util.navigation.navigateSafe
import co.garvelor.business.utils.ClipboardUtils
import co.garvelor.business.utils.DateUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.core.android.util.viewbinding.inflate
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnitIcalDetailsFragment : Hilt_UnitIcalDetailsFragment(), UnitIcalActions {
    private val binding by inflate(FragmentUnitIcalDetailsBinding::inflate)
    private val viewModel: UnitIcalDetailsViewModel by viewModels()
    private val args: UnitIcalDetailsFragmentArgs by navArgs()
    /**
     * The adapter is created with the fragment and holds it as UnitIcalActions, so a row's option
     * tap comes back to onOptionClicked.
     */
    private val icalsAdapter = UnitIcalsAdapter(unitIcalAction = this)

    private fun initView() {
        binding.headerBack.setOnClickListener {
            // navigateUp returns false when the graph has no destination to go back to. In that
            // case the whole activity is closed instead.
            if (!findNavController().navigateUp()) {
                activity?.finish()
            }
        }
        binding.recyclerviewIcals.apply {
            adapter = icalsAdapter
            // With no item animator, lists resubmitted after each reload swap rows without change
            // animations.
            itemAnimator = null
        }
    }

    private fun setupICalLink(icalLink: String) {
        binding.textIcalLink.text = icalLink
        // The listener is set again on every SuccessState, so it always copies the link from the
        // latest response.
        binding.textIcalLink.setOnClickListener {
            context?.let { ctx ->
                ClipboardUtils.copyToClipboard(
                    "UnitIcalLink",
                    icalLink,
                    getString(R.string.unit_details_ical_link_copied),
                    ctx,
                    binding.root,
                )
            }
        }
    }

    private fun setupIcalList(response: IcalDetailsUiModel) = with(binding) {
        // The count is passed as text, so three syncs fill the title's placeholder with "3".
        textSyncListTitle.text = getString(
            R.string.ical_details_syncing_count_title,
            response.syncs.size.toString(),
        )
        if (response.syncs.isEmpty()) {
            emptyStateLayout.isVisible = true
        } else {
            emptyStateLayout.isVisible = false
            // textMaxLimit is only updated when there are syncs; with an empty list it keeps
            // whatever visibility it already had.
            textMaxLimit.isVisible = !response.isAddButtonEnabled
        }

        buttonAddNewIcal.isVisible = true
        buttonAddNewIcal.isEnabled = response.isAddButtonEnabled
        icalsAdapter.submitList(response.syncs)

        // Passing only the unit id, with no syncDetails, opens the add/edit screen for a new
        // calendar, unlike the EDIT option below.
        buttonAddNewIcal.setOnClickListener {
            navigateSafe(
                UnitIcalDetailsFragmentDirections.actionUnitIcalDetailsFragmentToAddIcalUnitFragment(
                    AddEditIcalStarterModel(args.unitId),
                ),
            )
        }
    }

    override fun onOptionClicked(model: ICalItemUiModel) {
        // The sheet is titled with the row's platform title and shown on the activity's fragment
        // manager, not this fragment's child manager.
        OptionsIcalBottomSheet.newInstance(model.platformTitle).apply {
            setOnOptionSelectListener { option ->
                when (option) {
                    ICalOptionType.EDIT -> {
                        // The call is qualified because inside apply the receiver is the bottom
                        // sheet, which is also a fragment and would otherwise receive
                        // navigateSafe.
                        this@UnitIcalDetailsFragment.navigateSafe(
                            UnitIcalDetailsFragmentDirections.actionUnitIcalDetailsFragmentToAddIcalUnitFragment(
                                AddEditIcalStarterModel(
                                    unitId = args.unitId,
                                    syncDetails = IcalDetailsModel(
                                        icalId = model.id,
                                        syncTitle = model.platformTitle,
                                        syncLink = model.icalLink,
                                    ),
                                ),
                            ),
                        )
                    }

                    ICalOptionType.REMOVE -> {
                        DeleteIcalBottomSheet.newInstance(model.id).apply {
                            setOnSuccessDeleteListener {
                                // Here context and getString resolve to the delete sheet, the
                                // innermost receiver, not to this fragment.
                                Toast.makeText(context, getString(R.string.unit_details_platform_ical_removed_successfully), Toast.LENGTH_SHORT).show()
                                // After a delete, the details are fetched again so the list and
                                // count drop the removed calendar.
                                this@UnitIcalDetailsFragment.viewModel.getUnitIcalDetails(args.unitId, false)
                            }
                        }.show(requireActivity().supportFragmentManager, "DeleteIcalBottomSheet")
                    }
                }
            }
        }.show(requireActivity().supportFragmentManager, "OptionsIcalBottomSheet")
    }

    private fun setupIcalSyncTime(response: IcalDetailsUiModel) = with(binding) {
        if (response.syncs.isEmpty()) {
            groupSyncLastTime.isVisible = false
        } else {
            groupSyncLastTime.isVisible = true
            // The sync button is enabled from the model flag, which replaces the state the loading
            // or error branches left on it.
            buttonIcalSyncUpdate.isEnabled = response.isSyncButtonEnabled
            if (response.latestSync != null) {
                // latestSync is shown as relative time; a null value shows the "never" text
                // instead.
                textIcalSyncFromTime.text = DateUtils.getTimeAgoOldApi(response.latestSync)
            } else {
                textIcalSyncFromTime.text = getString(R.string.common_never)
            }
        }
        // The listener is attached even when the sync group is hidden, because it is set outside
        // the if/else.
        buttonIcalSyncUpdate.setOnClickListener { viewModel.syncUnitIcal(unitId = args.unitId) }
    }

    private fun setupObservers() {
        viewModel.icalDetailsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is IcalDetailsState.ErrorState -> {
                    binding.loader.showGarvelorLoader(false)
                    // An error re-enables the sync button whatever isSyncButtonEnabled was, so the
                    // user can retry; the next SuccessState applies the model's flag again.
                    binding.buttonIcalSyncUpdate.isClickable = true
                    binding.buttonIcalSyncUpdate.isEnabled = true
                    context?.let {
                        it.showErrorMessage(getString(R.string.common_error_message))
                    }
                }

                is IcalDetailsState.LoadingState -> {
                    binding.loader.showGarvelorLoader(true)
                    // The button stays disabled until an error or success state enables it again,
                    // so a running sync can't be started twice.
                    binding.buttonIcalSyncUpdate.isEnabled = false
                }

                is IcalDetailsState.SuccessState -> with(state) {
                    binding.loader.showGarvelorLoader(false)
                    // The scroll view only becomes visible once the first successful response has
                    // filled it.
                    binding.nestedScrollview.isVisible = true
                    setupUnitDetails(response.unit)
                    setupICalLink(response.unit.icalLink)
                    setupIcalSyncTime(response)
                    setupIcalList(response)
                }

                // A finished sync does not carry data itself; it starts a new fetch, which then
                // moves through LoadingState to SuccessState.
                IcalDetailsState.SyncSuccessState -> viewModel.getUnitIcalDetails(args.unitId, false)
            }
        }
    }

    private fun setupUnitDetails(unit: UnitDetailsIcalUiModel) {
        binding.textUnitTitle.text = unit.title
        binding.textUnitChaletTitle.text = unit.address

        context?.let {
            // Glide is bound to the fragment's context, and the load is skipped when the fragment
            // is detached.
            Glide.with(it)
                .load(unit.image)
                .into(binding.unitImage)
        }
        binding.textUnitCode.text = unit.code
        binding.textUnitCode.setOnClickListener {
            context?.let { ctx ->
                ClipboardUtils.copyToClipboard(
                    "UnitCode",
                    unit.code,
                    getString(R.string.unit_details_unit_code_copied),
                    ctx,
                    binding.root,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching in onCreate rather than onViewCreated means a view recreated from the back
        // stack does not fetch again; LiveData hands the new observer the last state.
        viewModel.getUnitIcalDetails(unitId = args.unitId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched without a view.
        setupObservers()
        // Reload the details after an iCal was added or edited
        setFragmentResultListener("ical_home_result_refresh") { _, bundle ->
            if (bundle.getBoolean("add_new_ical_successfully")) {
                // Only a bundle whose add_new_ical_successfully flag is true triggers the fetch;
                // the request key has to match the one the add/edit screen sets.
                viewModel.getUnitIcalDetails(args.unitId, false)
            }
        }
    }
}
