/*
 * Shows one rental unit's details and lets its host edit each section of it. onViewCreated reads
 * the unit id from the hosting activity's intent, loads the unit with Connect, parses the first
 * item into a UnitModel with Gson and passes it through the handle* methods. Those methods fill
 * the views and cache the values that the edit dialogs are later seeded with. Each edit button
 * opens a dialog that reports back through one of the save interfaces; that posts the section and,
 * on success, restarts the screen either directly or after a notice dialog closes. Publish state
 * changes through confirmation popups that update the status labels in place, and a separate view
 * model supplies the booking-terms and policy cards.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.CancellationTypes
import co.garvelor.business.dataModel.ImageItem
import co.garvelor.business.dataModel.UnitModel
import co.garvelor.business.databinding.ActivityUnitDetailsBinding
import co.garvelor.business.databinding.PoolItemUnitPageBinding
import co.garvelor.business.databinding.UnitPhotoItemBinding
import co.garvelor.business.helper.AmplitudeEvents
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.EditUnitPhotosTabsActivity
import co.garvelor.business.ui.activities.PePhotosPageStateActivity
import co.garvelor.business.ui.activities.unitdetails.data.GetArrivalInstructionsForUnitRepositoryImplementation
import co.garvelor.business.ui.activities.unitdetails.presentation.viewmodel.ArrivalInstructionsForUnitViewModel
import co.garvelor.business.ui.activities.unitdetails.presentation.viewmodel.ArrivalInstructionsForUnitViewModelFactory
import co.garvelor.business.ui.adapters.AdapterPoolsInUnit
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.adapters.UnitPhotosAdapter
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.dialog.BedRoomsUnit
import co.garvelor.business.ui.dialog.ChangeKitchenUnit
import co.garvelor.business.ui.dialog.ChangePhotosUnit
import co.garvelor.business.ui.dialog.ChangePoolsUnitBS
import co.garvelor.business.ui.dialog.ChangeSettingsTable
import co.garvelor.business.ui.dialog.ChangeSuitableFor
import co.garvelor.business.ui.dialog.ChangeSuppliesUnit
import co.garvelor.business.ui.dialog.ChangeUnitData
import co.garvelor.business.ui.dialog.ChangeUnitDescription
import co.garvelor.business.ui.dialog.ChangeWCUnit
import co.garvelor.business.ui.dialog.ConfirmUnpublished
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.bookingterms.presentation.BookingTermsBottomSheet
import co.garvelor.business.ui.dialog.policy.presentation.PolicyBottomSheet
import co.garvelor.business.utils.Constants
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashMap
import kotlin.Pair

/**
 * Every edit dialog opened here receives this fragment as its listener through
 * setRefreshChaletPageListener, so saves come back through the interface methods below. The
 * CustomProgramDialog buttons also call back here, and both button callbacks only dismiss
 * programDialog.
 */
class UnitDetailsFrgament : Fragment(), ChangeUnitDescription.SaveUnitDescription,
    ChangeUnitData.SaveUnitInfo, ChangeSettingsTable.SaveUnitSetting,
    ChangeSuitableFor.SaveUnitSuitableFor, ChangeSuppliesUnit.SaveSuppliesUnit,
    ChangeWCUnit.SaveWCUnit, ChangeKitchenUnit.SaveKitchenUnit, BedRoomsUnit.SaveBedRoomsUnit,
    ChangePoolsUnitBS.ChangePoolsUnitInterface, ChangePhotosUnit.SavePhotosUnit,
    CustomProgramDialog.ButtonPressed {

    /**
     * onActivityResult matches these request codes to route picker results into changePhotosUnit;
     * the camera, crop and video codes are declared further down.
     */
    private val REQ_CODE_FOR_IMAGE = 1
    private val REQ_CODE_FOR_MULTI_IMAGE = 2
    private val GALLERY_PERMISSION = 11
    private val MULTI_PERMISSION = 12

    private var changePoolsUnitBS: ChangePoolsUnitBS? = null
    /**
     * Room and bed counts stored as text by handleRoomsCapacity for BedRoomsUnit. They stay null
     * until the unit loads, and changeSleepingRoomsAndSleepingBeds then passes empty strings
     * instead.
     */
    var total_rooms: String? = null
    var total_master_beds: String? = null
    var total_single_beds: String? = null
    /**
     * Set by initAdapterPhotos when the photo list is cut to six entries and passed to every
     * UnitPhotosAdapter built in handleUnitPhotos. It stays 0 when no cut happens.
     */
    private var aboveSixImagesCount: Int = 0

    private var bedRoomsUnit: BedRoomsUnit? = null
    private var binding: ActivityUnitDetailsBinding? = null
    /**
     * Id of the unit's first category as text, or null when there is none. changeUnitForWho passes
     * it on, with an empty string standing in for null.
     */
    private var cats: String? = null
    private var programDialog: CustomProgramDialog? = null
    private var changeKitchenUnit: ChangeKitchenUnit? = null
    private var changePhotosUnit: ChangePhotosUnit? = null
    private var changeSettingsTable: ChangeSettingsTable? = null
    private var changeSuitableFor: ChangeSuitableFor? = null
    private var changeSuppliesUnit: ChangeSuppliesUnit? = null
    private var changeUnitDescription: ChangeUnitDescription? = null
    private var changeUnitInfo: ChangeUnitData? = null
    private var changeWCUnit: ChangeWCUnit? = null
    private var confirmationPopup1: ConfirmationPopup? = null
    /**
     * Link taken from the load response's deepLink field and used by openMyPage and share, so both
     * need the load to have finished.
     */
    private var deep_link: String? = null
    /**
     * Day down payment cut at its first dot by handleUnitInfo. It is shown with a suffix chosen by
     * paymentType and passed to ChangeUnitData.
     */
    private var down_payment: String? = null
    private var extraHall: Int = 0
    private var forWho: String? = null
    private var fromNotificationOrPush: Boolean = false
    private var fromPublishExperience: Boolean = false
    private var globals: Globals? = null
    private var kitchenCount = 0
    private var kitchens: ArrayList<UnitModel.Kitchen>? = null
    private var loadingDialog: LoadingDialog? = null
    private var mainHall: Int = 0
    private var molhaqHall: Int = 0
    private var outerHall: Int = 0
    private var paymentType: Int = 0
    private var photoStatus: Int = 0
    /**
     * Set from the model's pending-request flag after loading. When true, the description and
     * photo editors first show the pending-edit notice through showInfoDialog.
     */
    private var requestEditPopUpExist: Boolean = false
    /**
     * Read from the intent extras. When true, handleUnitInfo opens the info editor as soon as the
     * unit has loaded.
     */
    private var showEditUnitDetails: Boolean = false
    /**
     * Either published or not-published, set near the end of the load callback. Every change*
     * method dereferences it with !!, so they all need that callback to have run.
     */
    private var status: String? = null
    private var supplies: ArrayList<UnitModel.Amenity>? = null
    private var toilets: ArrayList<UnitModel.Toilet>? = null
    private var toiletsCount = 0

    private var unitArea: Int = 0
    /**
     * Taken from the chaletId extra when that is present and non-empty, otherwise from the unitId
     * extra. Requests and dialogs use it as a query value, and analytics converts it with toInt().
     */
    private var unitId: String = ""
    private var unitTitle: String? = null
    private var unitUrl: String = ""
    private var unitName: String? = ""
    /**
     * chalet_id from the load response as text. publishUnit and unPublishUnit convert it with
     * toInt() for analytics, and changeUnitPhotos forwards it.
     */
    private var chaletId: String = ""

    /**
     * Pools from the loaded model. They feed the pools list adapter and are handed to
     * ChangePoolsUnitBS to edit.
     */
    private var pools: ArrayList<UnitModel.Pool> = arrayListOf()
    /**
     * Photo items shown in the photos grid: the cover at index 0, then the unit photos.
     * handleUnitPhotos fills it, and initAdapterPhotos may replace it with a six-item copy.
     */
    private var arrayListPhotos: ArrayList<ImageItem> = arrayListOf()

    /**
     * Fetches analytics properties for the unit and sends them with a screen_unit_details event.
     * The event carries unit_id and status first, then one string pair per top-level key of the
     * response.
     */
    private fun apiCallAmplitudeUnitDetails() {
        val url = "amplitude/unit?id=$unitId"

        Connect.getInstance().Api(url).callJson(requireContext()) { response, _ ->
            val list = ArrayList<Pair<String, String>>()
            list.add(Pair("unit_id", unitId))
            list.add(Pair("status", status.toString()))
            // A null response still produces an event, carrying only the two fixed pairs.
            if (response != null) {
                val iterator = response.keys()
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        val value = response.get(key)
                        list.add(Pair(key.toString(), value.toString()))
                    }
                }
            }
            // The request is asynchronous, so the event is only sent if the fragment is still
            // attached when the response arrives.
            context?.let {
                AmplitudeEvents(it).triggerEvent(list, "screen_unit_details")
            }
        }
    }

    /**
     * Maps a cancel_policy value from the instructions data to the label of the matching entry in
     * cancellation_types. Only strict, moderate, free and flexible are recognised, and any other
     * value, null included, gives an empty string.
     */
    private fun calculateKeyForPolicy(
        cancellation_types: CancellationTypes, status: String?
    ): String {
        when (status) {
            "strict" -> return java.lang.String.valueOf(
                cancellation_types.strict?.label
            )

            "moderate" -> return java.lang.String.valueOf(
                cancellation_types.moderate?.label
            )

            "free" -> return java.lang.String.valueOf(
                cancellation_types.free?.label
            )

            "flexible" -> return java.lang.String.valueOf(
                cancellation_types.flexible?.label
            )

            else -> return ""
        }
    }

    /**
     * Opens the pools editor, the first of the section editors. The dialog is built from the
     * current id and cached pools, registered with this fragment as listener, given the shared
     * dialog background and shown; a failure at any of those steps is logged and the dialog is not
     * shown. The edit action is recorded in analytics afterwards either way.
     */
    private fun changePoolUnit() {
        try {
            changePoolsUnitBS = ChangePoolsUnitBS(
                requireContext(), unitId, pools
            )
            changePoolsUnitBS!!.setRefreshChaletPageListener(this)
            // getWindow()!! and the container lookup are inside the try, so a missing window is
            // logged and the dialog simply does not appear.
            changePoolsUnitBS!!.getWindow()!!.findViewById<View>(R.id.container)
                .setBackgroundResource(R.drawable.background_dialog)
            changePoolsUnitBS!!.show()
        } catch (e: java.lang.Exception) {
            GLog.e(e)
        }
        // This runs outside the try even when the dialog failed, so status!! and unitId.toInt()
        // throw here if the unit has not loaded yet or the id is not numeric.
        val amplitudeEvents: AmplitudeEvents = AmplitudeEvents(requireContext())
        amplitudeEvents.action_edit_unit_details(
            status!!, unitId.toInt(), unitName, "pools"
        )
    }

    /**
     * Opens the rooms and beds editor seeded with the three cached count strings. Each count
     * becomes an empty string when the unit has not loaded. The dialog saves through
     * saveBedRoomsUnit.
     */
    private fun changeSleepingRoomsAndSleepingBeds() {
        try {
            bedRoomsUnit = BedRoomsUnit(
                requireContext(),
                requireActivity(),
                unitId,
                total_rooms
                ?: "",
                total_single_beds
                ?: "",
                total_master_beds
                ?: ""
            )
            bedRoomsUnit!!.setRefreshChaletPageListener(this)
            bedRoomsUnit!!.getWindow()!!.findViewById<View>(R.id.container)
                .setBackgroundResource(R.drawable.background_dialog)
            bedRoomsUnit!!.show()
        } catch (ignore: java.lang.Exception) {
            GLog.e(ignore)
        }
        val amplitudeEvents: AmplitudeEvents = AmplitudeEvents(requireContext())
        amplitudeEvents.action_edit_unit_details(
            status!!, unitId.toInt(), unitName, "rooms"
        )
    }

    /**
     * Opens the amenities editor with the cached amenity list, or an empty list when none was
     * loaded. The dialog saves through saveSuppliesUnit, and success ends in the notice dialog
     * that reloads the page.
     */
    private fun changeSupplies() {
        try {
            changeSuppliesUnit = ChangeSuppliesUnit(
                requireContext(), unitId, supplies
                ?: ArrayList()
            )
            changeSuppliesUnit!!.setRefreshChaletPageListener(this)
            changeSuppliesUnit!!.getWindow()!!.findViewById<View>(R.id.container)
                .setBackgroundResource(R.drawable.background_dialog)
            changeSuppliesUnit!!.show()
        } catch (e: java.lang.Exception) {
            GLog.e(e)
        }
        val amplitudeEvents: AmplitudeEvents = AmplitudeEvents(requireContext())
        amplitudeEvents.action_edit_unit_details(
            status!!, unitId.toInt(), unitName, "general_amenities"
        )
    }

    /**
     * Opens the description editor. When an edit request is already pending, the pending-edit
     * notice is shown first and the editor only opens once that notice is confirmed. The pending
     * flag is also passed into the editor.
     */
    private fun changeUnitDescription() {
        if (requestEditPopUpExist) {
            // The runnable dismisses the stored notice before opening the editor. It depends on
            // showInfoDialog having assigned confirmationPopup1 before showing it.
            showInfoDialog(Runnable {
                activity?.runOnUiThread {
                    try {
                        confirmationPopup1!!.dismiss()
                        // The editor is seeded from the text currently displayed in the
                        // description label, not from the model.
                        changeUnitDescription = ChangeUnitDescription(
                            requireContext(), unitId, binding!!.unitDescription.getText().toString(),
                            requestEditPopUpExist
                        )
                        changeUnitDescription!!.setRefreshChaletPageListener(this)
                        changeUnitDescription!!.getWindow()!!.findViewById<View>(R.id.container)
                            .setBackgroundResource(R.drawable.background_dialog)
                        changeUnitDescription!!.show()
                    } catch (e: java.lang.Exception) {
                        GLog.e(e)
                    }
                }
            })
        } else {
            // Same construction as the branch above, run directly without the notice.
            run {
                try {
                    changeUnitDescription = ChangeUnitDescription(
                        requireContext(), unitId, binding!!.unitDescription.getText().toString(),
                        requestEditPopUpExist
                    )
                    changeUnitDescription!!.setRefreshChaletPageListener(this)
                    changeUnitDescription!!.getWindow()!!.findViewById<View>(R.id.container)
                        .setBackgroundResource(R.drawable.background_dialog)
                    changeUnitDescription!!.show()
                } catch (e: java.lang.Exception) {
                    GLog.e(e)
                }
            }
        }
        val amplitudeEvents: AmplitudeEvents = AmplitudeEvents(requireContext())
        amplitudeEvents.action_edit_unit_details(
            status!!, unitId.toInt(), unitName, "description"
        )
    }

    /**
     * Opens the suitable-for editor with the cached category id and the displayed suitable-for
     * text, using empty strings for null. It saves through saveUnitSuitableFor.
     */
    private fun changeUnitForWho() {
        try {
            changeSuitableFor = ChangeSuitableFor(
                requireContext(),
                unitId,
                cats
                ?: "",
                forWho
                ?: ""
            )
            changeSuitableFor!!.setRefreshChaletPageListener(this)
            changeSuitableFor!!.getWindow()!!.findViewById<View>(R.id.container)
                .setBackgroundResource(R.drawable.background_dialog)
            changeSuitableFor!!.show()
        } catch (e: java.lang.Exception) {
            GLog.e(e)
        }
        val amplitudeEvents: AmplitudeEvents = AmplitudeEvents(requireContext())
        amplitudeEvents.action_edit_unit_details(
            status!!, unitId.toInt(), unitName, "family_flag"
        )
    }

    /**
     * Opens the unit info editor with numbers passed as text; for example an area of 120 and
     * paymentType 1 arrive as "120" and "1". It is also called automatically from handleUnitInfo
     * when showEditUnitDetails is set.
     */
    private fun changeUnitInfo() {
        try {
            changeUnitInfo = ChangeUnitData(
                requireContext(),
                unitId,
                this.unitTitle,
                this.unitArea.toString() + "",
                this.down_payment
                ?: "",
                this.paymentType.toString() + ""
            )
            changeUnitInfo!!.setRefreshChaletPageListener(this)
            changeUnitInfo!!.getWindow()!!.findViewById<View>(R.id.container)
                .setBackgroundResource(R.drawable.background_dialog)
            changeUnitInfo!!.show()
        } catch (e: java.lang.Exception) {
            GLog.e(e)
        }
        val amplitudeEvents: AmplitudeEvents = AmplitudeEvents(requireContext())
        amplitudeEvents.action_edit_unit_details(
            status!!, unitId.toInt(), unitName, "information"
        )
    }

    /**
     * Opens the kitchen editor with the food-table capacity as text and the cached kitchen list,
     * which falls back to an empty list when null. It saves through saveKitchenUnit.
     */
    private fun changeUnitKitchen() {
        try {
            changeKitchenUnit = ChangeKitchenUnit(
                requireContext(), unitId, this.kitchenCount.toString() + "", kitchens
                ?: ArrayList()
            )
            changeKitchenUnit!!.setRefreshChaletPageListener(this)
            changeKitchenUnit!!.getWindow()!!.findViewById<View>(R.id.container)
                .setBackgroundResource(R.drawable.background_dialog)
            changeKitchenUnit!!.show()
        } catch (ignore: java.lang.Exception) {
            GLog.e(ignore)
        }
        val amplitudeEvents: AmplitudeEvents = AmplitudeEvents(requireContext())
        amplitudeEvents.action_edit_unit_details(
            status!!, unitId.toInt(), unitName, "kitchen"
        )
    }

    /**
     * Opens the seating editor with the four hall capacities cached by handleUnitHallCapacity,
     * each as text; a capacity of 0 is passed as "0". It saves through saveUnitSetting.
     */
    private fun changeUnitSetting() {
        try {
            changeSettingsTable = ChangeSettingsTable(
                requireContext(),
                unitId,
                this.mainHall.toString() + "",
                this.extraHall.toString() + "",
                this.outerHall.toString() + "",
                this.molhaqHall.toString() + ""
            )
            changeSettingsTable!!.setRefreshChaletPageListener(this)
            changeSettingsTable!!.getWindow()!!.findViewById<View>(R.id.container)
                .setBackgroundResource(R.drawable.background_dialog)
            changeSettingsTable!!.show()
        } catch (ignore: java.lang.Exception) {
            GLog.e(ignore)
        }
        val amplitudeEvents: AmplitudeEvents = AmplitudeEvents(requireContext())
        amplitudeEvents.action_edit_unit_details(
            status!!, unitId.toInt(), unitName, "living_rooms"
        )
    }

    /**
     * Asks for confirmation before toggling publish state. The publish path confirms into
     * publishUnit, and the other path confirms into confirmUnpublished, which asks for a reason
     * before unpublishing.
     */
    private fun changeUnitStatus() {
        var message = ""
        // The current state is read from the status label text rather than the model. That label
        // is rewritten by handleOnlineOrNot and by successful publish or unpublish responses, so
        // it follows toggles made without a reload.
        if ((binding!!.statusName.getText().toString() == "غير معروض")) {
            try {
                // The publish confirmation text comes from the app data JSON at
                // data.confirm_chalet_message. When parsing fails or the data object is missing,
                // the exception is logged and the message stays empty.
                message =
                    JSONObject(globals!!.getAppData()).optJSONObject("data").optString(
                        "confirm_chalet_message"
                    )
            } catch (e: JSONException) {
                GLog.e(e)
            } catch (except: NullPointerException) {
                GLog.e(except)
            }
            confirmationPopUp(
                message, "اعرض الوحدة", "راجع البيانات أولا", Runnable {
                    publishUnit()
                })
        } else {
            confirmationPopUp(
                "هل أنت متأكد من رغبتك في تغيير حالة الوحدة إلى غير معروض ؟",
                "نعم",
                "لا",
                Runnable {
                    confirmUnpublished()
                })
        }
        val amplitudeEvents: AmplitudeEvents = AmplitudeEvents(requireContext())
        amplitudeEvents.action_edit_unit_details(
            status!!, unitId.toInt(), unitName, "publish_status"
        )
    }

    /**
     * Opens the toilets editor with the toilet count as text and the cached toilet list. handleWC
     * sets that list to an empty list when there are none, and it saves through saveWCUnit.
     */
    private fun changeWCUnit() {
        try {
            changeWCUnit = ChangeWCUnit(
                requireContext(), unitId, this.toiletsCount.toString() + "", toilets
                ?: ArrayList()
            )
            changeWCUnit!!.setRefreshChaletPageListener(this)
            changeWCUnit!!.getWindow()!!.findViewById<View>(R.id.container)
                .setBackgroundResource(R.drawable.background_dialog)
            changeWCUnit!!.show()
        } catch (ignore: java.lang.Exception) {
            GLog.e(ignore)
        }

        val amplitudeEvents: AmplitudeEvents = AmplitudeEvents(requireContext())
        amplitudeEvents.action_edit_unit_details(
            status!!, unitId.toInt(), unitName, "toilets"
        )
    }

    /**
     * Shows the reason dialog for unpublishing. Nothing is sent until the positive button is
     * pressed, and the request then carries the last reason typed.
     */
    private fun confirmUnpublished() {
        // Holds the reason typed into the dialog until it is confirmed
        val initialQuestion: MutableList<String> = ArrayList<String>()
        initialQuestion.add("")
        val confirmUnpublished = ConfirmUnpublished(
            requireContext(),
            "من فضلك اخبرنا عن سبب تغير حالة الوحدة الى غير معروض",
            null,
            true,
            true,
            false,
            "موافق",
            "الغاء",
            "تنبيه"
        ).apply {
            setReasonListener { reason ->
                initialQuestion[0] = reason
            }

            // If no reason was ever entered, the empty string placed at index 0 is sent.
            setPositiveRunnable {
                unPublishUnit(initialQuestion[0])
            }

            show()
        }

    }

    /**
     * Shows a generic ConfirmationPopup with the given message and button texts, running poseLocal
     * from the positive button. No negative action is supplied.
     */
    private fun confirmationPopUp(
        message: String,
        positiveButton: String?,
        negativeButton: String?,
        poseLocal: Runnable
    ) {
        ConfirmationPopup(
            requireContext(),
            message,
            null,
            poseLocal,
            null,
            true,
            true,
            false,
            positiveButton,
            negativeButton,
            "تنبيه"
        ).show()
    }

    /**
     * Clears the view model's instruction data and requests it again for the current unit. The
     * view model observer then re-renders the booking-terms and policy cards.
     */
    private fun flush() {
        viewModel.flush()
        unitId?.let { viewModel.getInstructionsForUnit(it) }

    }

    fun next(v: View?) {
    }

    fun tempDelete() {
    }

    /**
     * Caches the kitchen list and food-table capacity for the kitchen editor and shows either the
     * kitchen details or the no-kitchen view.
     */
    private fun handleKitchen(model: UnitModel) {
        kitchens = model.getOptions().getKitchen()
        kitchenCount = model.getOptions().getMain().getFoodTableCapacity()
        // The details are shown when the kitchen list is non-null and either has entries or the
        // capacity is above 0, so a capacity with no kitchen parts still shows the details with an
        // empty parts line.
        if (model.getOptions().getKitchen() != null && (model.getOptions().getKitchen().size > 0 || model.getOptions()
                .getMain().getFoodTableCapacity() > 0)
        ) {
            binding!!.kitchenCount.setText(model.getOptions().getMain().getFoodTableCapacity().toString() + " شخص")
            var kitchenPartNames = ""
            // Names are joined with the separator only between items; for example kitchens A and B
            // give "A" followed by the separator and "B".
            for (it in model.getOptions().getKitchen()) {
                kitchenPartNames += if (kitchenPartNames.length == 0) it.getName() else "، " + it.getName()
            }
            binding!!.kitchenParts.setText(kitchenPartNames)
            binding!!.kitchenNotExist.setVisibility(View.GONE)
            binding!!.kitchenExist.setVisibility(View.VISIBLE)
        } else {
            binding!!.kitchenNotExist.setVisibility(View.VISIBLE)
            binding!!.kitchenExist.setVisibility(View.GONE)
        }
    }

    /**
     * Sets the status label text, its colour and the toggle button text from the model's published
     * flag. changeUnitStatus later compares against that label text.
     */
    private fun handleOnlineOrNot(model: UnitModel) {
        if (model.isIsPublished()) {
            binding!!.statusName.setText("معروض")
            binding!!.statusName.setTextColor(resources.getColor(R.color.online_case_color))
            binding!!.statusAfterEdit.setText("تغيير الحالة إلى غير معروض")
        } else {
            binding!!.statusName.setText("غير معروض")
            binding!!.statusName.setTextColor(resources.getColor(R.color.pending))
            binding!!.statusAfterEdit.setText("تغيير الحالة إلى معروض")
        }
    }

    /**
     * Caches the pools and, when there is at least one, binds them to the pools list with a click
     * handler that does nothing. Otherwise the list is hidden and the no-pools view is shown.
     */
    private fun handlePool(model: UnitModel) {
        pools = model.getOptions().getPools()
        if (model.getOptions().getPools() != null && model.getOptions().getPools().size > 0) {
            val adapterPoolsInUnit: GeneralAdapter<UnitModel.Pool, PoolItemUnitPageBinding> =
                AdapterPoolsInUnit(pools)
            binding!!.poolsRV.setAdapter(adapterPoolsInUnit)
            adapterPoolsInUnit.setOnAdapterClick { _, _ ->
            }
            binding!!.poolNotExist.setVisibility(View.GONE)
            binding!!.poolsRV.setVisibility(View.VISIBLE)
        } else {
            binding!!.poolNotExist.setVisibility(View.VISIBLE)
            binding!!.poolsRV.setVisibility(View.GONE)
        }
    }

    /**
     * Stores room, single bed and master bed counts as text for BedRoomsUnit and displays each
     * one. A count of 0 is shown with the none label instead of a number.
     */
    private fun handleRoomsCapacity(model: UnitModel) {
        total_rooms = model.getOptions().getMain().getTotalRooms().toString()
        total_single_beds = model.getOptions().getMain().getTotalSingleBeds().toString()
        total_master_beds = model.getOptions().getMain().getTotalMasterBeds().toString()
        if (model.getOptions().getMain().getTotalRooms() == 0) {
            binding!!.unitSleepingRoomsCount.setText("لا يوجد")
        } else {
            binding!!.unitSleepingRoomsCount.setText(
                model.getOptions().getMain().getTotalRooms().toString()
            )
        }
        if (model.getOptions().getMain().getTotalSingleBeds() == 0) {
            binding!!.unitSleepingSingleBedsCount.setText("لا يوجد")
        } else {
            binding!!.unitSleepingSingleBedsCount.setText(
                model.getOptions().getMain().getTotalSingleBeds().toString()
            )
        }
        if (model.getOptions().getMain().getTotalMasterBeds() == 0) {
            binding!!.unitMasterBedsCount.setText("لا يوجد")
        } else {
            binding!!.unitMasterBedsCount.setText(
                model.getOptions().getMain().getTotalMasterBeds().toString()
            )
        }
    }

    /**
     * Caches the amenities and shows their titles joined with the separator. An empty or null list
     * shows the none label, and the early return keeps that label from overwriting a filled list.
     */
    private fun handleSuplies(model: UnitModel) {
        supplies = model.getAmenities()
        if (model.getAmenities() != null && model.getAmenities().size > 0) {
            var amenityTitles = ""
            for (it in model.getAmenities()) {
                amenityTitles += if (amenityTitles.length == 0) it.getTitle() else "، " + it.getTitle()
            }
            binding!!.unitSupplies.setText(amenityTitles)
            return
        }
        binding!!.unitSupplies.setText("لا يوجد")
    }

    /**
     * Caches the suitable-for text and first category id used by changeUnitForWho, and shows the
     * text.
     */
    private fun handleUnitDedicatedFor(model: UnitModel) {
        forWho = model.getChaletForText()
        // Only the first category's id is kept. An empty category list leaves cats null.
        cats = model.getOptions().getCats()?.firstOrNull()?.getId()?.toString()
        binding!!.unitDedicatedFor.setText(model.getChaletForText())
    }

    private fun handleUnitDescription(model: UnitModel) {
        binding!!.unitDescription.setText(model.getDescription())
    }

    /**
     * Shows the main, extra, outer and annex hall capacities, each with a person suffix, or the
     * none label when it is 0. It then caches all four for ChangeSettingsTable.
     */
    private fun handleUnitHallCapacity(model: UnitModel) {
        if (model.getOptions().getMain().getMainHallCapacity() == 0) {
            binding!!.unitMainSetting.setText("لا يوجد")
        } else {
            binding!!.unitMainSetting.setText(
                model.getOptions().getMain().getMainHallCapacity().toString() + " شخص"
            )
        }
        if (model.getOptions().getMain().getExtraHallCapacity() == 0) {
            binding!!.unitAdditionalSetting.setText("لا يوجد")
        } else {
            binding!!.unitAdditionalSetting.setText(
                model.getOptions().getMain().getExtraHallCapacity().toString() + " شخص"
            )
        }
        if (model.getOptions().getMain().getOuterHallCapacity() == 0) {
            binding!!.unitOuterSetting.setText("لا يوجد")
        } else {
            binding!!.unitOuterSetting.setText(
                model.getOptions().getMain().getOuterHallCapacity().toString() + " شخص"
            )
        }
        if (model.getOptions().getMain().getOuterMolhqCapacity() == 0) {
            binding!!.unitOuterAdditionalPartSetting.setText("لا يوجد")
        } else {
            binding!!.unitOuterAdditionalPartSetting.setText(
                model.getOptions().getMain().getOuterMolhqCapacity().toString() + " شخص"
            )
        }
        mainHall = model.getOptions().getMain().getMainHallCapacity()
        extraHall = model.getOptions().getMain().getExtraHallCapacity()
        outerHall = model.getOptions().getMain().getOuterHallCapacity()
        molhaqHall = model.getOptions().getMain().getOuterMolhqCapacity()
    }

    /**
     * Caches title, area, down payment and payment type for the info editor, then fills the name,
     * code, area and deposit labels. It ends by opening the editor when showEditUnitDetails is
     * set.
     */
    private fun handleUnitInfo(model: UnitModel) {
        this.unitTitle = model.getTitle()
        this.unitArea = model.getArea()
        var split = model.getDayDownPayment()
        this.down_payment = split
        // Only the whole part is kept; for example "250.00" becomes "250", and a value without a
        // dot is left as it is.
        if (down_payment!!.contains(".")) {
            down_payment =
                down_payment!!.substring(0, down_payment!!.indexOf(".", 0, false))
        }
        binding!!.unitName.setText(model.getTitle())
        binding!!.unitCode.setText(model.getCode())
        binding!!.unitSpace.setText(model.getArea().toString() + " م2")
        this.paymentType = model.getPaymentType()
        // paymentType 1 gives a percent suffix, so "10" shows as "10 % "; any other type appends
        // the other unit text.
        val deposit = down_payment + if (paymentType == 1) " % " else " ريال "
        binding!!.unitDeposit.setText(deposit)
        // This opens the editor from inside the load callback, after the info fields above have
        // been cached.
        if (showEditUnitDetails) {
            changeUnitInfo()
        }
    }

    /**
     * Builds the photos grid from the URL-decoded cover photo and unit photos. An empty cover URL
     * is dropped from the grid when there are other photos, and the UnitPhotosAdapter flag tells
     * whether the first item is the cover.
     */
    private fun handleUnitPhotos(model: UnitModel) {
        var coverPhotoSmallLink = model.getCoverphoto().getSmall()
        var coverPhotoLargeLink = model.getCoverphoto().getPath()
        try {
            // Decode strings from URL-encoded format
            coverPhotoSmallLink =
                URLDecoder.decode(coverPhotoSmallLink, StandardCharsets.UTF_8.toString())
            coverPhotoLargeLink =
                URLDecoder.decode(coverPhotoLargeLink, StandardCharsets.UTF_8.toString())
        } catch (e: Exception) {
            GLog.e(e)
        }

        // Add the cover photo to the beginning of the list
        arrayListPhotos.add(0, ImageItem( coverPhotoSmallLink, coverPhotoLargeLink, coverPhotoSmallLink.isNotEmpty()))

        // This must follow the cover insertion, because initAdapterPhotos inserts at index 1,
        // which needs a list that already has an element at index 0.
        initAdapterPhotos(model.getUnitPhotos())
        if (arrayListPhotos.size >= 1) {
            // Only the cover is present. It is shown in a three-column grid when its URL is
            // non-empty; otherwise the no-photos text is shown and the grid is hidden.
            if (arrayListPhotos.size == 1) {
                if ((arrayListPhotos.get(0).imageUrl
                        .length)>0) {
                    val photosAdapter: GeneralAdapter<ImageItem, UnitPhotoItemBinding> =
                        UnitPhotosAdapter(arrayListPhotos, true, aboveSixImagesCount)
                    val mStaggeredLayoutManager =
                        StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                    binding!!.unitPhotosRV.setAdapter(photosAdapter)
                    binding!!.unitPhotosRV.setLayoutManager(mStaggeredLayoutManager)
                    photosAdapter.setOnAdapterClick { _, _ ->
                    }
                    binding!!.numberOfPhotos.setText(arrayListPhotos.size.toString() + " صورة")
                } else {
                    binding!!.numberOfPhotos.setText("لا يوجد صور")
                    binding!!.unitPhotosRV.setVisibility(View.GONE)
                }
            } else {
                // With unit photos present, a non-empty cover stays first and the adapter is told
                // a cover is included.
                val firstImageUrl = arrayListPhotos.get(0).imageUrl
                if (firstImageUrl.length > 0) {
                    val photosAdapter2: GeneralAdapter<ImageItem, UnitPhotoItemBinding> =
                        UnitPhotosAdapter(arrayListPhotos, true, aboveSixImagesCount)

                    val mStaggeredLayoutManager =
                        StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                    binding!!.unitPhotosRV.setAdapter(photosAdapter2)
                    binding!!.unitPhotosRV.setLayoutManager(mStaggeredLayoutManager)
                    photosAdapter2.setOnAdapterClick { _, _ ->
                    }
                } else {
                    // An empty cover is removed before binding and the adapter gets false. For
                    // example, an empty cover with three photos binds three items and shows a
                    // count of 3.
                    arrayListPhotos.removeAt(0)
                    val photosAdapter3: GeneralAdapter<ImageItem, UnitPhotoItemBinding> =
                        UnitPhotosAdapter(arrayListPhotos, false, aboveSixImagesCount)
                    val mStaggeredLayoutManager2 =
                        StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                    binding!!.unitPhotosRV.setAdapter(photosAdapter3)
                    binding!!.unitPhotosRV.setLayoutManager(mStaggeredLayoutManager2)
                    photosAdapter3.setOnAdapterClick { _, _ ->
                    }
                }
                // The count reflects the list after any cut and removal, so it never exceeds six.
                binding!!.numberOfPhotos.setText(arrayListPhotos.size.toString() + " صورة")
            }
        } else {
            binding!!.numberOfPhotos.setText("لا يوجد صور")
            binding!!.unitPhotosRV.setVisibility(View.GONE)
        }
    }

    /**
     * Caches the toilet count and list for ChangeWCUnit and shows the count, or the none label for
     * 0. The part names are joined with the separator.
     */
    private fun handleWC(model: UnitModel) {
        toiletsCount = model.getOptions().getMain().getToiletCount()
        if (model.getOptions().getMain().getToiletCount() == 0) {
            binding!!.unitWcCount.setText("لا يوجد")
        } else {
            binding!!.unitWcCount.setText(
                model.getOptions().getMain().getToiletCount().toString()
            )
        }
        // With no toilets, an empty list is cached so the editor always receives a list.
        if (model.getOptions().getToilets() == null || model.getOptions().getToilets().size <= 0) {
            toilets = ArrayList()
            binding!!.unitWcParts.setText("لا يوجد")
            return
        }
        var toiletNames = ""
        for (it in model.getOptions().getToilets()) {
            toiletNames += if (toiletNames.length == 0) it.getName() else "، " + it.getName()
        }
        binding!!.unitWcParts.setText(toiletNames)
        toilets = model.getOptions().getToilets()
    }

    /**
     * Swaps the loading view for the content layout. It is called both after the unit loads and
     * whenever instruction data arrives.
     */
    private fun hideLoadingMainPage() {
        binding!!.loadingMainPage.setVisibility(View.GONE)
        binding!!.layout.setVisibility(View.VISIBLE)
    }

    /**
     * Dismisses the dialog most recently created by showLoadingSave, so it requires a prior
     * showLoadingSave call, which every caller here makes.
     */
    private fun hideLoadingSave() {
        loadingDialog!!.dismiss()
    }

    /**
     * Appends decoded unit photos after the cover and then caps the list at six items. It also
     * resets the photo status and hides the photo status layout.
     */
    private fun initAdapterPhotos(unitPhotos: ArrayList<UnitModel.UnitPhoto>?) {
        var i = 0
        while (unitPhotos != null && i < unitPhotos.size) {

            var decodedSmallLink = unitPhotos[i].getSmall()
            var decodedLargeLink = unitPhotos[i].getPath()
            try {
                decodedSmallLink =
                    URLDecoder.decode(decodedSmallLink, StandardCharsets.UTF_8.toString())
                decodedLargeLink =
                    URLDecoder.decode(decodedLargeLink, StandardCharsets.UTF_8.toString())
            } catch (e: UnsupportedEncodingException) {
                GLog.e(e)
            }
             // Each photo is inserted at index 1, which reverses their order; for example photos
             // A, B and C give cover, C, B, A.
             arrayListPhotos.add(1,ImageItem(decodedSmallLink,decodedLargeLink,decodedSmallLink.isNotEmpty()))
            i++
        }
        // With six or more items only the first six are kept; the rest are dropped from the
        // displayed list.
        if (arrayListPhotos.size >= 6) {
            val list = ArrayList<ImageItem>()
            list.add(0, arrayListPhotos.get(0))
            list.add(1, arrayListPhotos.get(1))
            list.add(2, arrayListPhotos.get(2))
            list.add(3, arrayListPhotos.get(3))
            list.add(4, arrayListPhotos.get(4))
            list.add(5, arrayListPhotos.get(5))
            // The count is the total minus 7; for example a cover and nine photos give 10 items,
            // six kept and a count of 3, while exactly six items give -1.
            aboveSixImagesCount = arrayListPhotos.size - 7
            arrayListPhotos = ArrayList<ImageItem>()
            arrayListPhotos.addAll(list)
        }
        photoStatus = 0
        binding!!.photosStatusLayout.setVisibility(View.GONE)
    }


    /**
     * Shows a non-cancelable saved-changes dialog reminding the host to update the description.
     * Any dismissal, whether by its buttons or otherwise, reloads the screen through refresh.
     */
    private fun notificationSuppliesChange() {
        programDialog = CustomProgramDialog(
            requireContext(),
            "تم حفظ التغييرات",
            "مضيفنا الكريم تأكد من تغيير وصف الوحده ليتطابق مع التعديلات التي قمتم بها على المرافق",
            "withClose" + "موافق",
            ""
        )
        programDialog!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        programDialog!!.setCancelable(false)
        programDialog!!.setPositivePressed(this)
        // Both button callbacks dismiss this dialog, so pressing either one leads here and
        // restarts the activity.
        programDialog!!.setOnDismissListener {
            refresh()
        }
        programDialog!!.show()
    }

    /**
     * Opens deep_link with ACTION_VIEW, so deep_link must already have been set by the load.
     */
    private fun openMyPage() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deep_link)))
    }

    /**
     * Sends the publish request for the unit behind a loading dialog. A program popup is shown
     * when the response asks for one, and on success the status labels switch to the published
     * state.
     */
    private fun publishUnit() {
        showLoadingSave("جاري جعل الوحده اون لاين")
        val address = "unit/publish?id=" + unitId
        val body = java.util.HashMap<String, String>()

        body[""] = ""

        Connect.getInstance().Url(globals!!.baseUrl(address)).BodyMap(body)
            .callJson(requireContext()) { response: JSONObject, _: Int ->
                hideLoadingSave()
                val programStatus = response.optBoolean("program_status")
                val popup = response.optString("popup")
                val lateButton = response.optBoolean("late_button")
                // showProgramPopup receives the popup text and the late-button flag from the
                // response.
                if (programStatus) {
                    showProgramPopup(programStatus, popup, lateButton)
                }
                try {
                    val success = response.optBoolean("success")
                    // Only a success updates the labels, which changeUnitStatus reads to choose
                    // its next action.
                    if (success) {
                        binding!!.statusName.setText("معروض")
                        binding!!.statusName.setTextColor(resources.getColor(R.color.online_case_color))
                        binding!!.statusAfterEdit.setText("تغيير الحالة إلى غير معروض")
                    }
                    // The server message is toasted only when present, with 1 for success and 0
                    // for failure.
                    if (response.has("message")) {
                        val message = response.optString("message")
                        if (success) {
                            globals!!.myToast(message, 1)
                        } else {
                            globals!!.myToast(message, 0)
                        }
                    }
                } catch (e: Exception) {
                    GLog.e(e)
                }
            }


        // This analytics event fires as soon as the request is queued, before and regardless of
        // the response.
        AmplitudeEvents(requireContext()).status_confirm_edit_publish_status(
            "published", chaletId.toInt(), unitId.toInt(), "unit", ""
        )
    }

    /**
     * Shares deep_link as plain text through the system chooser.
     */
    private fun share() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("text/plain")
        intent.putExtra(Intent.EXTRA_TEXT, deep_link)
        startActivity(Intent.createChooser(intent, "مشاركة علي "))
    }

    /**
     * Shows the pending-edit notice with its whole text coloured in the app colour and runs
     * posLocal from the positive button.
     */
    private fun showInfoDialog(posLocal: Runnable?) {
        val spannableString = SpannableString("يوجد لديك طلب تعديل بيانات بانتظار الموافقة")
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.app_color)), 0,
                "يوجد لديك طلب تعديل بيانات بانتظار الموافقة".length, 0
        )


        // The popup is kept in confirmationPopup1 so the runnables in changeUnitDescription and
        // changeUnitPhotos can dismiss it before going on.
        confirmationPopup1 = ConfirmationPopup(
            requireContext(),
            "يوجد لديك طلب تعديل بيانات بانتظار الموافقة",
            spannableString,
            posLocal,
            null,
            false,
            true,
            false,
            "موافق",
            null,
            "تنبيه"
        )
        confirmationPopup1!!.setBold(true)
        confirmationPopup1!!.show()
    }

    private fun showLoadingMainPage() {
        binding!!.loadingMainPage.setVisibility(View.VISIBLE)
        binding!!.layout.setVisibility(View.GONE)
    }

    private fun showLoadingSave(message: String) {
        // Each call creates a new LoadingDialog. hideLoadingSave dismisses only the most recent one.
        loadingDialog = LoadingDialog(requireContext(), message)

        loadingDialog!!.show()
    }

    /**
     * Shows a non-cancelable program dialog on a transparent window background. This instance is
     * local, so positiveButtonPressed and negativeButtonPressed, which act on the programDialog
     * field, do not reach it.
     */
    private fun showProgramDialog(message: String, showLaterButton: Boolean, showXClear: Boolean) {
        val programDialog = CustomProgramDialog(requireContext(), message, showLaterButton, showXClear)
            programDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            programDialog.setCancelable(false)
            programDialog.show()

    }

    /**
     * The dialog is always built with the close control enabled, and showPopup does not affect
     * what is shown.
     */
    private fun showProgramPopup(showPopup: Boolean, popupMessage: String, showLaterButton: Boolean) {
        showProgramDialog(popupMessage, showLaterButton, true)
    }

    /**
     * Sends the unpublish request with the reason URL-encoded into the query. On success the
     * status labels switch to the not-published state, and the server message is toasted either
     * way when present.
     */
    private fun unPublishUnit(rasun: String) {
        showLoadingSave("جاري جعل الوحده اوف لاين")
        // URLEncoder uses form encoding, so for example the reason "too busy" is sent as
        // "too+busy".
        val address = "unit/unpublish?id=" + unitId + "&status_reason=" +
            URLEncoder.encode(rasun, StandardCharsets.UTF_8.toString())
        val body = HashMap<String, String>()
        body.put("", "")
        Connect.getInstance()
            .Url(globals!!.baseUrl(address))
            .BodyMap(body)
            .callJson(
                requireContext()
            ) { response: JSONObject, _: Int ->
                hideLoadingSave()
                try {
                    val success = response.optBoolean("success")
                    if (response.has("message")) {
                        val message = response.optString("message")
                        if (success) {
                            globals!!.myToast(message, 1)
                        } else {
                            globals!!.myToast(message, 0)
                        }
                    }
                    if (success) {
                        binding!!.statusName.setText("غير معروض")
                        binding!!.statusName.setTextColor(resources.getColor(R.color.pending))
                        binding!!.statusAfterEdit.setText("تغيير الحالة إلى معروض")
                    }
                } catch (e: Exception) {
                    GLog.e(e)
                }
            }

        // As in publishUnit, the analytics event carries the reason and fires when the request is
        // sent, not when it succeeds.
        AmplitudeEvents(requireContext()).status_confirm_edit_publish_status(
            "not-published", chaletId.toInt(), unitId.toInt(), "unit", rasun
        )
    }

    /**
     * Called by the notice dialog's buttons. Dismissing it triggers its dismiss listener, which
     * calls refresh.
     */
    override fun negativeButtonPressed() {
        programDialog!!.dismiss()
    }

    /**
     * Forwards only RESULT_OK picker, camera, crop and video results to changePhotosUnit, chosen
     * by request code. Any exception thrown while doing so is logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            try {
                // requireContext() throws while the fragment is detached, and that exception is
                // caught below, so nothing is forwarded in that state.
                requireContext()
                when (requestCode) {
                    REQ_CODE_FOR_IMAGE -> changePhotosUnit!!.requestCodeForMainImage(data)
                    REQ_CODE_FOR_IMAGE_CAMERA -> changePhotosUnit!!.requestCodeForMainImageCamera(
                        data
                    )

                    REQ_CODE_FOR_MULTI_IMAGE -> changePhotosUnit!!.requestCodeForMultiImage(data)
                    REQ_CODE_FOR_MULTI_IMAGE_CAMERA -> changePhotosUnit!!.requestCodeForMultiImageCamera(
                        data
                    )

                    CROP_IMAGE_CODE -> changePhotosUnit!!.cropImageCode(data)
                    GALLERY_PERMISSION_VIDEO -> changePhotosUnit!!.requestCodeForVideo(data)
                }
            } catch (e: Exception) {
                GLog.e(e)
            }
        }
    }


    /**
     * Inflates the unit details binding, chooses the host activity's enter animation and creates
     * the Globals helper that the response handlers use for toasts and URLs.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = ActivityUnitDetailsBinding.inflate(
            layoutInflater
        )
        // The fromProgram extra selects a slide-in-from-right transition; any other launch slides
        // up.
        if (activity?.intent?.getBooleanExtra("fromProgram", false) == true) {
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.silent)
        } else {
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.hold)
        }
        globals = Globals(requireContext())

        return binding!!.getRoot()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        changePhotosUnit!!.onRequestPermission(grantResults, permissions, requestCode)
    }

    /**
     * Wires the instructions view model, reads the launch extras, loads the unit, attaches the
     * click handlers and sets up the observers. The click handlers are attached before the load
     * completes, so an early tap reaches handlers whose required fields are still unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val connectAsync = ConnectAsync(requireContext())
        val repo =
            GetArrivalInstructionsForUnitRepositoryImplementation(
                connectAsync
            )
        val viewModelFactory =
            ArrivalInstructionsForUnitViewModelFactory(repo)
        // viewModel is lateinit and assigned here, before flush or either observer can use it.
        viewModel = ViewModelProvider(this, viewModelFactory)[ArrivalInstructionsForUnitViewModel::class.java]

        if (activity?.intent?.extras != null) {
            // A non-empty chaletId extra takes priority as the unit id. refresh only puts unitId
            // into its intent, so a restarted screen always takes the second branch.
            this.unitId = if (activity?.intent?.extras?.containsKey("chaletId") == true
                && !activity?.intent?.extras?.getString("chaletId").isNullOrEmpty()
            ) {
                activity?.intent?.extras?.getString("chaletId").toString()
            } else {
                activity?.intent?.extras?.getString("unitId").toString()
            }

            this.fromPublishExperience =
                activity?.intent?.extras!!.getBoolean("fromPublishExperience", false)

            this.fromNotificationOrPush =
                activity?.intent?.extras!!.getBoolean("fromNotificationOrPush", false)
            this.showEditUnitDetails =
                activity?.intent?.extras!!.getBoolean("showEditUnitDetails", false)
        }



        // The content stays hidden behind the loading view until hideLoadingMainPage runs, either
        // after the unit is parsed or when instruction data arrives.
        showLoadingMainPage()
        val params = HashMap<String, String>()

        params.put("unit_id", this.unitId)

        // Requests the unit view with photos, options, amenities and the other expansions the
        // handle* methods read.
        Connect.getInstance().Api(
            "chalet/unit-view?expand=unit_photos,gallery,panorama,options,amenities,chalet,reviewsOverview,reviews,extraDescription"
        ).BodyMap(params).callJson(requireContext()) { response: JSONObject, _: Int ->
            try {
                // Only the first item of the items array is used.
                val array = response.optJSONArray("items")
                val item = array?.optJSONObject(0)
                chaletId = item?.optInt("chalet_id").toString()
                unitUrl = item?.optString("url").toString()
                deep_link = item?.optString("deepLink").toString()
                model = Globals.getGson().fromJson(item.toString(), UnitModel::class.java)
                // The title is passed to the host activity, which must be NewUnitDetailsNew; any
                // other host throws here and the catch stops the remaining steps.
                model?.getTitle()?.let { title ->
                    (requireActivity() as NewUnitDetailsNew).setHeadingTitle(title)
                }
                requestEditPopUpExist = model!!.isCheckIssetRequest()
                unitName = model?.getTitle()
                // These handlers run in order inside one try, so an exception in any of them skips
                // the later sections as well as the setting of status and the analytics call
                // below.
                handleOnlineOrNot(model!!)
                handleUnitInfo(model!!)
                handleUnitPhotos(model!!)
                handleUnitDescription(model!!)
                handleUnitDedicatedFor(model!!)
                handleUnitHallCapacity(model!!)
                handleRoomsCapacity(model!!)
                handleWC(model!!)
                handleKitchen(model!!)
                handleSuplies(model!!)
                handlePool(model!!)
                hideLoadingMainPage()
                // Instructions are requested only after the unit has rendered, and their observer
                // then fills the booking-terms and policy cards.
                viewModel.getInstructionsForUnit(unitId)
                // status is set this late, so edit actions tapped before this point fail on
                // status!!.
                status = if (model?.isIsPublished() == true) "published" else "not-published"
                // This must come after status is set, because the event includes status as text.
                apiCallAmplitudeUnitDetails()
            } catch (e: Exception) {
                GLog.e(e)
            }
        }

        binding!!.openPage.setOnClickListener { openMyPage() }
        binding!!.changeUnitStatus.setOnClickListener { changeUnitStatus() }
        binding!!.shareBtn.setOnClickListener { share() }
        binding!!.tempDelete.setOnClickListener { tempDelete() }
        // The next button opens the photo editing flow, not a step forward.
        binding!!.next.setOnClickListener { changeUnitPhotos() }
        binding!!.changeUnitInfo.setOnClickListener { changeUnitInfo() }
        binding!!.changeUnitDescription.setOnClickListener { changeUnitDescription() }
        binding!!.changeUnitForWho.setOnClickListener { changeUnitForWho() }
        binding!!.changeUnitSetting.setOnClickListener { changeUnitSetting() }
        binding!!.changeSleepingRoomsAndSleepingBeds.setOnClickListener { changeSleepingRoomsAndSleepingBeds() }
        binding!!.changeWCUnit.setOnClickListener { changeWCUnit() }
        binding!!.changeUnitKitchen.setOnClickListener { changeUnitKitchen() }
        binding!!.changePoolUnit.setOnClickListener { changePoolUnit() }
        binding!!.changeSupplies.setOnClickListener { changeSupplies() }


        // Renders the instruction data. It hides the loading view, shows the booking-terms card
        // only when a reservation_conditions property exists, and shows the policy card only when
        // a cancel_policy property exists.
        viewModel.instructionsListLiveData.observe(viewLifecycleOwner) { data ->
            hideLoadingMainPage()
            var flag = false
            if (data != null && data.properties?.properties != null) {
                if (data.properties?.properties
                        ?.any { (it.key) == "reservation_conditions" } == true
                ) {
                    flag = true
                    binding!!.includeBookingTerms.getRoot().setVisibility(View.VISIBLE)
                    // first throws when a key is absent. Once reservation_conditions is present,
                    // this block expects has_insurance and, when insurance is not "0",
                    // insurance_amount as well.
                    val has_insurance = data.properties.properties
                        .first { it.key == "has_insurance" }.value
                    if (has_insurance == "0") {
                        binding!!.includeBookingTerms.textViewInsurance.setVisibility(View.GONE)
                    } else {
                        binding!!.includeBookingTerms.textViewInsurance.text =
                            "مبلغ التأمين : " + (data.properties.properties
                                .first { it.key == "insurance_amount" }.value) + " ر.س "
                    }


                    binding!!.includeBookingTerms.textViewTerms.text =
                        (data.properties.properties
                            .first { it.key == "reservation_conditions" }.value)

                    // With no insurance and blank conditions, the insurance line is shown again
                    // holding the none label, so the card is never empty. For example,
                    // has_insurance "0" and conditions "  " show only that label.
                    if (data.properties.properties
                            .first { it.key == "has_insurance" }.value == "0"
                    ) {
                        if ((data.properties.properties
                                .first { it.key == "reservation_conditions" }.value).trim().length == 0
                        ) {
                            binding!!.includeBookingTerms.textViewInsurance.setVisibility(View.VISIBLE)
                            binding!!.includeBookingTerms.textViewInsurance.text = "لا يوجد"
                        }

                    }
                }
            }
            // flag is set only when the booking-terms card was filled, so the card is hidden in
            // every other case.
            if (!flag) binding!!.includeBookingTerms.getRoot().setVisibility(View.GONE)
            if (data != null) {
                if (data.properties?.properties != null) {
                    // The policy card text is the label that calculateKeyForPolicy picks for the
                    // cancel_policy value.
                    if (data.properties?.properties
                            ?.any { (it.key) == "cancel_policy" } == true
                    ) {
                        binding!!.includePolicy.getRoot().setVisibility(View.VISIBLE)
                        binding!!.includePolicy.textViewPolicy.setText(
                            calculateKeyForPolicy(
                                data.cancellation_types,
                                (data.properties.properties
                                    .first { it.key == "cancel_policy" }.value)
                            )
                        )
                        // Returning here skips the hide below, which runs only when there is no
                        // data or no cancel_policy property.
                        return@observe
                    }
                }
            }
            binding!!.includePolicy.getRoot().setVisibility(View.GONE)
        }

        // Both cards open bottom sheets for the current unit id.
        binding!!.includeBookingTerms.getRoot().setOnClickListener {
            unitId?.let { BookingTermsBottomSheet.start(requireContext(), it) }
        }
        binding!!.includePolicy.getRoot().setOnClickListener {
            unitId?.let { PolicyBottomSheet.start(requireContext(), it) }
        }
        // Reacts to a process-wide signal: when its first value is true, the instructions are
        // reloaded and the optional success message in the second value is shown.
        Constants.checkGoBackUnitDetailsStatus.observe(viewLifecycleOwner) { pair ->
            if (pair.first) {
                flush()
                // The signal is reset right away. Otherwise the LiveData would deliver the same
                // true pair again on the next observation and trigger another reload.
                Constants.checkGoBackUnitDetailsStatus.value = Pair(false, "")
                if (pair.second != "") {
                    context?.showSuccessMessage(pair.second)
                }
            }
        }
    }

    override fun positiveButtonPressed() {
        programDialog!!.dismiss()
    }

    /**
     * Reloads by finishing the host activity and starting a new NewUnitDetailsNew for the same
     * unit, carrying over the publish-experience and notification flags. Other extras such as
     * fromProgram and showEditUnitDetails are not passed on.
     */
    fun refresh() {
        requireActivity().finish()
        val intent = Intent(requireContext(), NewUnitDetailsNew::class.java)
        intent.putExtra("unitId", unitId)
        if (fromPublishExperience) {
            intent.putExtra("fromPublishExperience", true)
        }
        if (fromNotificationOrPush) {
            intent.putExtra("fromNotificationOrPush", true)
        }
        startActivity(intent)
    }

    /**
     * The section editors' save callbacks below all go through backEndLogic with makeNotification
     * true, so a successful save shows the notice dialog and the reload follows when it closes.
     */
    override fun saveBedRoomsUnit(loadingMessage: String, bodyMap: Map<String, String>) {
        backEndLogic(loadingMessage, bodyMap, true)
    }

    override fun saveKitchenUnit(loadingMessage: String, bodyMap: Map<String, String>) {
        backEndLogic(loadingMessage, bodyMap, true)
    }

    /**
     * Photo saves reload directly, with no notice.
     */
    override fun savePhotosUnit() {
        this.refresh()
    }

    /**
     * Pool saves only show the notice and its reload; no request is sent here.
     */
    override fun savePoolsUnitFun() {
        notificationSuppliesChange()
    }

    override fun saveSuppliesUnit(loadingMessage: String, bodyMap: Map<String, String>) {
        backEndLogic(loadingMessage, bodyMap, true)
    }

    /**
     * Posts the description section with its own loading text and reloads immediately on success,
     * without the notice dialog. The unitDescription argument is not read; the body comes from
     * bodyMap.
     */
    override fun saveUnitDescription(unitDescription: String, bodyMap: Map<String, String>) {
        showLoadingSave("جاري حفظ وصف الوحده")
        Connect.getInstance().Api("chalet/unit-edit-section").BodyMap(
            bodyMap
        ).callJson(requireContext()) { response: JSONObject, _: Int ->
            hideLoadingSave()
            try {
                val success = response.optBoolean("success")
                val message = response.optString("message")
                if (success) {
                    globals!!.myToast(message, 1)
                } else {
                    globals!!.myToast(message, 0)
                }
                if (success) {
                    refresh()
                }
            } catch (e: Exception) {
                GLog.e(e)
            }
        }
    }

    override fun saveUnitInfo(bodyMap: Map<String, String>) {
        backEndLogic("جاري حفظ بيانات الوحده", bodyMap, true)
    }

    override fun saveUnitSetting(loadingMessage: String, bodyMap: Map<String, String>) {
        backEndLogic(loadingMessage, bodyMap, true)
    }

    override fun saveUnitSuitableFor(loadingMessage: String, bodyMap: Map<String, String>) {
        backEndLogic(loadingMessage, bodyMap, true)
    }

    override fun saveWCUnit(loadingMessage: String, bodyMap: Map<String, String>) {
        backEndLogic(loadingMessage, bodyMap, true)
    }

    /**
     * Parsed unit, set in the load callback. changeUnitPhotos dereferences it with !!, so that
     * action needs the load to have finished.
     */
    var model: UnitModel? = null


    /**
     * Camera request codes routed to changePhotosUnit's camera handlers in onActivityResult.
     */
    private val REQ_CODE_FOR_IMAGE_CAMERA = 6

    private val REQ_CODE_FOR_MULTI_IMAGE_CAMERA = 7

    private val COVER_PHOTO_INDEX = 100
    private val IMAGES_LIST_INDEX = 200
    /**
     * Request codes for cropped images and videos, routed in onActivityResult.
     */
    private val CROP_IMAGE_CODE = 23
    private val GALLERY_PERMISSION_VIDEO = 55

    /**
     * Created through the factory in onViewCreated; flush and both observers use it.
     */
    private lateinit var viewModel: ArrivalInstructionsForUnitViewModel


    /**
     * Posts a section edit to chalet/unit-edit-section behind a loading dialog and toasts the
     * server message. On success it shows the saved-changes notice when makeNotification is true,
     * which reloads once dismissed, and otherwise reloads immediately. Failures only toast.
     */
    fun backEndLogic(
        loadingMessage: String, bodyMap: Map<String, String>?,
        makeNotification: Boolean
    ) {
        showLoadingSave(loadingMessage)

        Connect.getInstance().Api("chalet/unit-edit-section").BodyMap(
            bodyMap
        )
            .callJson(requireContext()) { response: JSONObject, _: Int ->
                hideLoadingSave()
                try {
                    val success = response.optBoolean("success")
                    val message = response.optString("message")
                    if (success) {
                        globals!!.myToast(message, 1)
                    } else {
                        globals!!.myToast(message, 0)
                    }
                    // Every caller in this class passes true, so the notice path is the one taken
                    // after each dialog save.
                    if (success) {
                        if (makeNotification) {
                            notificationSuppliesChange()
                        } else {
                            refresh()
                        }
                    }
                } catch (e: Exception) {
                    GLog.e(e)
                }
            }
    }

    /**
     * Opens photo editing. A publishable unit goes to EditUnitPhotosTabsActivity, after the
     * pending-edit notice when one applies, and this activity is finished. Any other unit goes to
     * PePhotosPageStateActivity with fromEditUnit while this screen stays open.
     */
    fun changeUnitPhotos() {
        // model!! requires the unit load to have finished before the next button is used.
        if (model!!.canPublished) {
            if (requestEditPopUpExist) {
                showInfoDialog(Runnable {
                    requireActivity().runOnUiThread {
                        try {
                            confirmationPopup1!!.dismiss()
                            val photosIntent =
                                Intent(requireContext(), EditUnitPhotosTabsActivity::class.java)
                            photosIntent.putExtra("unitId", unitId)
                            photosIntent.putExtra("chaletId", chaletId)
                            if (fromPublishExperience) {
                                photosIntent.putExtra("fromPublishExperience", true)
                            }
                            // The host is finished before the editor starts, so returning from
                            // photo editing does not come back to this screen instance.
                            requireActivity().finish()
                            startActivity(photosIntent)

                        } catch (e: Exception) {
                            GLog.e(e)
                        }
                    }
                })
            } else {
                try {
                    val photosIntent =
                        Intent(requireContext(), EditUnitPhotosTabsActivity::class.java)
                    photosIntent.putExtra("unitId", unitId)
                    photosIntent.putExtra("chaletId", chaletId)
                    if (fromPublishExperience) {
                        photosIntent.putExtra("fromPublishExperience", true)
                    }
                    requireActivity().finish()
                    startActivity(photosIntent)

                } catch (e: Exception) {
                    GLog.e(e)
                }
            }
        } else {
            // The ids are passed as text here too, and the flag marks that the photos page was
            // opened from unit editing.
            val photosIntent =
                Intent(requireContext(), PePhotosPageStateActivity::class.java)
            photosIntent.putExtra("unitId", "" + unitId)
            photosIntent.putExtra("chaletId", "" + chaletId)
            photosIntent.putExtra("fromEditUnit", true)
            startActivity(photosIntent)
        }
        // Recorded for both branches; like the other edit actions it needs status to have been set
        // by the load.
        val amplitudeEvents: AmplitudeEvents = AmplitudeEvents(requireContext())
        amplitudeEvents.action_edit_unit_details(
            status!!, unitId.toInt(), unitName, "photos"
        )
    }

}
