/*
 * Shows a unit's arrival instructions as a set of cards: Wi-Fi, check-in/out times, additional and
 * check-out instructions, entrance details and entry method. Most cards have an add version and an
 * edit version. onViewCreated builds the view model, reads the unit id from the host activity's
 * intent, starts a load and observes the result. onInstructionsLoaded then looks up the loaded
 * properties by key and decides, for each card, which version is visible and what it shows. Taps
 * open bottom sheets or activities keyed by the unit id. Sheet save callbacks and the shared
 * Constants.checkGoBackStatus flag both call flush, which clears the view model and reloads so
 * every card is rebuilt.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.ui.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.text.parseAsHtml
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.App
import co.garvelor.business.dataModel.Data
import co.garvelor.business.databinding.FragmentArrivalInstructionsBinding
import co.garvelor.business.extensions.gone
import co.garvelor.business.extensions.loadImage
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.ui.activities.CheckinAndOutActivity
import co.garvelor.business.ui.activities.checkininstructions.presentation.UnitCheckInInstructionsActivity
import co.garvelor.business.ui.activities.entermethod.presentation.HowToEnterTheUnitActivity
import co.garvelor.business.ui.activities.enterusingkey.presentation.EnterUnitUsingKeyActivity
import co.garvelor.business.ui.activities.enterusingpassword.presentation.EnterUnitUsingPasswordMachineActivity
import co.garvelor.business.ui.activities.enterusingreception.presentation.EnterUnitUsingReceptionActivity
import co.garvelor.business.ui.activities.unitdetails.data.GetArrivalInstructionsForUnitRepositoryImplementation
import co.garvelor.business.ui.activities.unitdetails.presentation.viewmodel.ArrivalInstructionsForUnitViewModel
import co.garvelor.business.ui.activities.unitdetails.presentation.viewmodel.ArrivalInstructionsForUnitViewModelFactory
import co.garvelor.business.ui.dialog.additionalinstructions.presentation.AdditionalInstructionsForUnitBottomSheet
import co.garvelor.business.ui.dialog.addwifi.presentation.AddWiFiForUnitBottomSheet
import co.garvelor.business.ui.dialog.checkoutinstructions.presentation.CheckoutInstructionsForUnitBottomSheet
import co.garvelor.business.ui.dialog.editwifi.presentation.EditWiFiForUnitBottomSheet
import co.garvelor.business.utils.ArabicWords
import co.garvelor.business.utils.Constants
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.GenericUtils
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage

/**
 * The handlers live in the companion object and take the fragment as a parameter, so every
 * listener lambda passes this explicitly; each of them also reads unitId, so none may run before
 * onViewCreated has set it.
 */
class ArrivalInstructionsFragment : Fragment() {
    /**
     * Assigned in onCreateView; every handler and onInstructionsLoaded reach the views through it,
     * so they must not run before the view exists.
     */
    private lateinit var binding: FragmentArrivalInstructionsBinding
    /**
     * Assigned in onViewCreated before the first load is requested; flush depends on it being set.
     */
    private lateinit var viewModel: ArrivalInstructionsForUnitViewModel

    /**
     * Set once in onViewCreated from the host activity's intent, then passed to every bottom sheet
     * and activity opened from here and to each reload.
     */
    private lateinit var unitId: String

    /**
     * Most cards have an add version and an edit version, and only one is shown at a time, so both
     * versions get a listener. The entry-method edit card's listener set here is replaced in
     * onInstructionsLoaded whenever a reception, pin_code or key_box entry method is loaded.
     */
    private fun initializeViews() {

        binding.includeUnitWifiAdd.root.setOnClickListener { onWifiAddClick(this, it) }

        binding.includeCheckinAndCheckoutTime.root.setOnClickListener { onCheckinAndCheckoutClick(this, it) }

        binding.includeUnitWifiEdit.root.setOnClickListener { onWifiEditClick(this, it) }

        binding.includeUnitAdditionalInstructions.root.setOnClickListener { onAdditionalInstructionsEditClick(this, it) }

        binding.includeUnitCheckOutInstructions.root.setOnClickListener { onCheckoutInstructionsEditClick(this, it) }

        binding.includeAddUnitAdditionalInstructions.root.setOnClickListener { onAdditionalInstructionsAddClick(this, it) }

        binding.includeAddUnitCheckOutInstructions.root.setOnClickListener { onCheckoutInstructionsAddClick(this, it) }

        binding.includeUnitEntranceAdd.root.setOnClickListener { onCheckinInstructionsOpenClick(this, it) }

        binding.includeUnitEntranceEdit.root.setOnClickListener { onCheckinInstructionsClick(this, it) }

        binding.includeUnitEnterMethodAdd.root.setOnClickListener { onHowToEnterClick(this, it) }

        binding.includeUnitEnterMethodEdit.root.setOnClickListener { onEntranceHowToClick(this, it) }
    }

    /**
     * Called by onInstructionsLoaded on every delivery, including reloads started by flush, which
     * never shows the overlay again.
     */
    private fun hideLoadingMainPage() {
        binding.loadingMainPage.visibility = View.GONE
    }

    /**
     * Shown only once, just before the first load in onViewCreated, and stays until the observer
     * receives a value.
     */
    private fun showLoadingMainPage() {
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentArrivalInstructionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The annotation tells lint that this override needs API level 26 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so ViewModelProvider returns the existing
        // instance across configuration changes and uses the factory, with its ConnectAsync-backed
        // repository, only when none exists yet.
        viewModel = ViewModelProvider(
            this, ArrivalInstructionsForUnitViewModelFactory(
                GetArrivalInstructionsForUnitRepositoryImplementation(
                    ConnectAsync(requireContext())
                )
            )
        )[ArrivalInstructionsForUnitViewModel::class.java]

        // The chaletId extra wins over unitId. When neither exists, Kotlin's toString on a null
        // String? gives the text "null", which then goes to the load and to every screen opened
        // from here.
        unitId =
            (requireActivity().intent.getStringExtra(
                "chaletId"
            ) ?: requireActivity().intent.getStringExtra("unitId")).toString()
        // Listeners are attached before the load, so taps work while data is still loading; they
        // only need unitId, which is already set.
        initializeViews()

        showLoadingMainPage()
        // The request is made before the observer below is attached; LiveData hands the latest
        // value to a newly active observer, so a result is not lost by this order.
        viewModel.getInstructionsForUnit(unitId)

        // Observed with viewLifecycleOwner, so deliveries stop when the view is destroyed; a new
        // value arrives after each getInstructionsForUnit call, including the ones from flush.
        viewModel.instructionsListLiveData.observe(
            viewLifecycleOwner
        ) { onInstructionsLoaded(this, it) }

        // Constants.checkGoBackStatus is a shared object outside this fragment. If it already
        // holds a value when the view starts, LiveData delivers that value too, so a pending
        // status is handled right away.
        Constants.checkGoBackStatus.observe(
            viewLifecycleOwner
        ) { onGoBackStatusChanged(this, it) }

    }

    /**
     * Static handlers; each receives the fragment it works on, and save callbacks keep that
     * fragment in the lambda they pass to the bottom sheets.
     */
    companion object {
        /**
         * When data or its properties is null, every section falls through to its add card, except
         * the check-in/out label. Properties are matched by key string, and an absent key falls
         * back to a default value.
         */
        private fun onInstructionsLoaded(fragment: ArrivalInstructionsFragment, data: Data?) {
            fragment.hideLoadingMainPage()
            // Both containers are made visible on every delivery, including a null data, so the
            // screen leaves its loading state whatever arrives.
            fragment.binding.linearLayoutArrivalInstructions.visibility = VISIBLE
            fragment.binding.includeCheckinAndCheckoutTime.root.visibility = VISIBLE
            // Every section below looks this list up by key with first or firstOrNull, so when a
            // key repeats, the first entry is used; internal_door_photo is the one key whose
            // matches are each applied in turn.
            val properties = data?.properties?.properties

            // A missing wifi_network_password shows an empty password. An empty name shows the
            // add card, but the edit texts are still filled.
            if (properties != null && properties.any { it.key == "wifi_network_name" }) {
                // first cannot throw here because the any check just above proved that a matching
                // entry exists.
                val wifiNetworkObject =
                    properties.first { it.key == "wifi_network_name" }

                if (wifiNetworkObject.value.isEmpty()) {

                    fragment.binding.includeUnitWifiAdd.root.visibility = VISIBLE
                    fragment.binding.includeUnitWifiEdit.root.visibility = GONE
                } else {

                    fragment.binding.includeUnitWifiAdd.root.visibility = GONE
                    fragment.binding.includeUnitWifiEdit.root.visibility = VISIBLE
                }

                fragment.binding.includeUnitWifiEdit.textViewWifiName.text =
                    wifiNetworkObject.value

                fragment.binding.includeUnitWifiEdit.textViewWifiPassword.text =
                    properties.firstOrNull { it.key == "wifi_network_password" }?.value ?: ""
            } else {
                fragment.binding.includeUnitWifiAdd.root.visibility = VISIBLE
                fragment.binding.includeUnitWifiEdit.root.visibility = GONE
            }

            // These hold the raw values, not Booleans: each is null when its key is missing.
            val checkInTimeValueIsNotEmpty =
                (properties?.firstOrNull { it.key == "check_in_time" })?.value
            val checkOutTimeValueIsNotEmpty =
                (properties?.firstOrNull { it.key == "check_out_time" })?.value

            // Both times must be present and non-empty before they are shown. With one of them
            // missing, only the label text changes and the time views keep what they held. For
            // example, check_in_time "14:00" with no check_out_time only sets the label.
            if (checkInTimeValueIsNotEmpty.isNullOrEmpty() || checkOutTimeValueIsNotEmpty.isNullOrEmpty()) {
                fragment.binding.includeCheckinAndCheckoutTime.textViewAddNow.text =
                    fragment.getString(2132017205)
            } else {
                // Reached only when both values are non-empty, so the smart cast lets the
                // DateUtils extension take them as non-null strings.
                fragment.binding.includeCheckinAndCheckoutTime.textViewCheckinTimeValue.text =
                    with(DateUtils) { checkInTimeValueIsNotEmpty.convert24To12Hour() }
                fragment.binding.includeCheckinAndCheckoutTime.textViewCheckoutTimeValue.text =
                    with(DateUtils) { checkOutTimeValueIsNotEmpty.convert24To12Hour() }
                fragment.binding.includeCheckinAndCheckoutTime.textViewAddNow.text =
                    fragment.getString(2132017422)
            }

            fragment.binding.includeCheckinAndCheckoutTime.root.visibility = VISIBLE

            (properties?.firstOrNull { it.key == "extra_instructions" })?.let { extraInstructions ->
                if (extraInstructions.value.isEmpty()) {
                    // An empty extra_instructions value shows the add card. A missing entry, or
                    // null properties, falls to the run block below with the same result.
                    fragment.binding.includeAddUnitAdditionalInstructions.root.visibility =
                        VISIBLE
                    fragment.binding.includeUnitAdditionalInstructions.root.visibility =
                        GONE
                } else {
                    fragment.binding.includeAddUnitAdditionalInstructions.root.visibility =
                        GONE
                    fragment.binding.includeUnitAdditionalInstructions.root.visibility =
                        VISIBLE
                    fragment.binding.includeUnitAdditionalInstructions.textViewAdditionalInstructionsDescription.text =
                        extraInstructions.value
                }
            } ?: run {
                fragment.binding.includeAddUnitAdditionalInstructions.root.visibility =
                    VISIBLE
                fragment.binding.includeUnitAdditionalInstructions.root.visibility =
                    GONE
            }

            // Any check_out_instructions entry shows the edit card, whatever its value, and that
            // value becomes the description text. Null properties or no entry falls to the run
            // block and shows the add card.
            val checkOutInstructions =
                (properties?.firstOrNull { it.key == "check_out_instructions" })


            checkOutInstructions?.let { extraCheckOutInstructions ->

                fragment.binding.includeAddUnitCheckOutInstructions.root.visibility =
                    GONE
                fragment.binding.includeUnitCheckOutInstructions.root.visibility =
                    VISIBLE
                fragment.binding.includeUnitCheckOutInstructions.textViewAdditionalInstructionsDescription.text =
                    extraCheckOutInstructions.value

            } ?: run {
                fragment.binding.includeAddUnitCheckOutInstructions.root.visibility =
                    VISIBLE
                fragment.binding.includeUnitCheckOutInstructions.root.visibility = GONE
            }

            // The card switches to edit mode when either floor_number or apartment_number exists.
            // A missing apartment_number shows an empty value.
            // A missing floor is converted from "0".
            if (properties != null && (
                properties.any { it.key == "floor_number" } ||
                properties.any { it.key == "apartment_number" }
            )) {
                // Entering this branch needs only one of the two keys. For example,
                // apartment_number "12" alone gives the floor text from "0", unit number "12" and,
                // for any missing photo key, an empty string to loadImage.
                fragment.binding.includeUnitEntranceAdd.root.visibility = GONE
                fragment.binding.includeUnitEntranceEdit.root.visibility = VISIBLE
                fragment.binding.includeUnitEntranceEdit.textViewWifiName.text =
                    ArabicWords.numberToArabicWords(
                        properties.firstOrNull { it.key == "floor_number" }?.value ?: "0"
                    )


                fragment.binding.includeUnitEntranceEdit.textViewUnitNumberValue.text =
                    properties.firstOrNull { it.key == "apartment_number" }?.value ?: ""

                // Each photo key is looked up separately, so the building, entrance and door
                // images can load independently of one another.
                fragment.binding.includeUnitEntranceEdit.imageViewBuilding.loadImage(
                    fragment.requireContext(),
                    properties.firstOrNull { it.key == "building_photo" }?.value ?: ""
                )

                fragment.binding.includeUnitEntranceEdit.imageViewEntrance.loadImage(
                    fragment.requireContext(),
                    properties.firstOrNull { it.key == "entrance_photo" }?.value ?: ""
                )

                fragment.binding.includeUnitEntranceEdit.imageViewDoor.loadImage(
                    fragment.requireContext(),
                    properties.firstOrNull { it.key == "door_photo" }?.value ?: ""
                )

                // Each internal_door_photo entry is applied in turn, so the last one decides. A
                // non-empty value that passes GenericUtils.isValidUrl shows the indoor container
                // with one caption. Any other value hides the container and sets the other
                // caption. With no such entry, neither branch runs, so the container and caption
                // keep their earlier state.
                properties.filter { it.key == "internal_door_photo" }
                    .forEach { indoorPhoto ->
                        if (indoorPhoto.value.isNotEmpty() && GenericUtils.isValidUrl(
                                indoorPhoto.value
                            )
                        ) {

                            fragment.binding.includeUnitEntranceEdit.imageViewIndoor.loadImage(
                                fragment.requireContext(),
                                indoorPhoto.value
                            )

                            fragment.binding.includeUnitEntranceEdit.indoorContainer.visibility =
                                VISIBLE

                            fragment.binding.includeUnitEntranceEdit.textViewDoorImage.text =
                                fragment.getString(2132017418) // With indoor image

                        } else {
                            fragment.binding.includeUnitEntranceEdit.indoorContainer.gone()
                            fragment.binding.includeUnitEntranceEdit.textViewDoorImage.text =
                                fragment.getString(2132017419) // Without indoor image
                        }
                    }

            } else {
                // Reached when properties is null or holds neither floor_number nor
                // apartment_number.
                fragment.binding.includeUnitEntranceAdd.root.visibility = VISIBLE
                fragment.binding.includeUnitEntranceEdit.root.visibility = GONE

            }

            val entryMethodType =
                properties?.firstOrNull { it.key == "entry_method_type" }

            // isNullOrEmpty also covers null properties, which lets the else branch use properties
            // without a null check; an empty list would give a null entryMethodType anyway.
            if (properties.isNullOrEmpty() || entryMethodType == null) {
                fragment.binding.includeUnitEnterMethodAdd.root.visibility = VISIBLE
                fragment.binding.includeUnitEnterMethodEdit.root.visibility = GONE

            } else {
                // The add card is hidden for any entry_method_type. Only reception, pin_code and
                // key_box make the edit card visible and replace its listener. For any other
                // value, the edit card keeps its current visibility and its current listener.
                fragment.binding.includeUnitEnterMethodAdd.root.visibility = GONE

                when (entryMethodType.value) {

                    "reception" -> {
                        fragment.binding.includeUnitEnterMethodEdit.root.visibility = VISIBLE
                        fragment.binding.includeUnitEnterMethodEdit.textViewEnterUnitSubTitle.text =
                            "\u0627\u0644\u0627\u0633\u062a\u0642\u0628\u0627\u0644"

                        (properties.firstOrNull { it.key == "extra_check_in_instructions" })?.let { extraInstructions ->

                            fragment.binding.includeUnitEnterMethodEdit.textViewEnterUnitDescription.text =
                                extraInstructions.value ?: "Default description"
                        }

                        // The reception branch always hides the PIN line. pin_code and key_box
                        // show it only when a pin_code entry exists, and otherwise leave its
                        // earlier visibility and text alone.
                        fragment.binding.includeUnitEnterMethodEdit.textViewPinDetails.gone()

                        // Reception fills the shared image view from reception_photo. The other
                        // two branches fill it from the door-lock video entry instead.
                        fragment.binding.includeUnitEnterMethodEdit.imageViewEnterUnit.loadImage(
                            fragment.requireContext(),
                            properties.firstOrNull { it.key == "reception_photo" }?.value ?: ""
                        )

                        // Replaces the onEntranceHowToClick listener from initializeViews, so a
                        // tap opens the reception entry screen for this unit.
                        fragment.binding.includeUnitEnterMethodEdit.root.setOnClickListener {
                            onReceptionClick(fragment, it)
                        }
                    }


                    "pin_code" -> {
                        fragment.binding.includeUnitEnterMethodEdit.root.visibility = VISIBLE
                        fragment.binding.includeUnitEnterMethodEdit.textViewEnterUnitSubTitle.text =
                            "\u062f\u062e\u0648\u0644 \u0628\u0631\u0642\u0645 \u0633\u0631\u064a"

                        (properties.firstOrNull { it.key == "extra_check_in_instructions" })?.let { extraInstructions ->

                            fragment.binding.includeUnitEnterMethodEdit.textViewEnterUnitDescription.text =
                                extraInstructions.value ?: "Default description"
                        }

                        // The PIN is wrapped in an HTML font tag and rendered by parseAsHtml, so
                        // the value after the prefix is drawn in black. Without a pin_code entry,
                        // the line is left as it was.
                        properties.firstOrNull { it.key == "pin_code" }?.let {
                            val pinStyle =
                                "\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a : <font color=\"#000000\">${it.value ?: "Default description"}</font>"

                            fragment.binding.includeUnitEnterMethodEdit.textViewPinDetails.visibility =
                                VISIBLE

                            fragment.binding.includeUnitEnterMethodEdit.textViewPinDetails.text =
                                pinStyle.parseAsHtml()
                        }

                        // The pin_code and key_box branches both read the
                        // video_for_using_the_door_lock_device entry, which may be absent.
                        val videoForUsingTheDoorLockDeviceObject =
                            properties.firstOrNull { it.key == "video_for_using_the_door_lock_device" }

                        // A thumbnail in the entry's options takes priority over its value. A
                        // string starting with http is loaded as given; anything else is appended
                        // to App.s3BaseUrl. For example, thumbnail "lock/1.jpg" loads
                        // App.s3BaseUrl + "lock/1.jpg".
                        if (videoForUsingTheDoorLockDeviceObject?.options?.thumbnail != null) {

                            videoForUsingTheDoorLockDeviceObject?.options?.thumbnail?.let { thumbnail ->

                                if (thumbnail.startsWith("http")) {
                                    println("thumbnail.startsWith(\"http\")")
                                    fragment.binding.includeUnitEnterMethodEdit.imageViewEnterUnit.loadImage(
                                        fragment.requireContext(),
                                        thumbnail,
                                        true
                                    )

                                } else {
                                    println("is it starting with ${App.s3BaseUrl}${thumbnail}")
                                    fragment.binding.includeUnitEnterMethodEdit.imageViewEnterUnit.loadImage(
                                        fragment.requireContext(),
                                        App.s3BaseUrl + thumbnail,
                                        true
                                    )
                                }
                            }

                        } else {
                            (videoForUsingTheDoorLockDeviceObject?.value
                                ?: "Default description").let { value ->

                                if (value.startsWith("http")) {
                                    println("thumbnail.startsWith(\"http\")")

                                    fragment.binding.includeUnitEnterMethodEdit.imageViewEnterUnit.loadImage(
                                        fragment.requireContext(),
                                        value,
                                        true
                                    )
                                } else {
                                    println("is it starting with ${App.s3BaseUrl}${value}")

                                    fragment.binding.includeUnitEnterMethodEdit.imageViewEnterUnit.loadImage(
                                        fragment.requireContext(),
                                        App.s3BaseUrl + value
                                    )

                                }
                            }
                        }

                        // Replaces the initializeViews listener, so a tap opens
                        // EnterUnitUsingPasswordMachineActivity instead of
                        // HowToEnterTheUnitActivity.
                        fragment.binding.includeUnitEnterMethodEdit.root.setOnClickListener {
                            onPasswordClick(fragment, it)
                        }
                    }

                    "key_box" -> {
                        // Runs the same lookups as pin_code but in a different order: description,
                        // then door-lock video image, then PIN line. A tap then opens the key
                        // entry screen.
                        fragment.binding.includeUnitEnterMethodEdit.root.visibility = VISIBLE
                        fragment.binding.includeUnitEnterMethodEdit.textViewEnterUnitSubTitle.text =
                            "\u0628\u0648\u0643\u0633 \u0627\u0644\u0645\u0641\u062a\u0627\u062d"

                        (properties.firstOrNull { it.key == "extra_check_in_instructions" })?.let { extraInstructions ->

                            fragment.binding.includeUnitEnterMethodEdit.textViewEnterUnitDescription.text =
                                extraInstructions.value ?: "Default description"

                        }

                        val videoForUsingTheDoorLockDeviceObject =
                            properties.firstOrNull { it.key == "video_for_using_the_door_lock_device" }

                        // Same thumbnail-first choice and http check as in the pin_code branch,
                        // writing into the same image view.
                        if (videoForUsingTheDoorLockDeviceObject?.options?.thumbnail != null) {

                            videoForUsingTheDoorLockDeviceObject?.options?.thumbnail?.let { thumbnail ->
                                if (thumbnail.startsWith("http")) {
                                    println("thumbnail.startsWith(\"http\")")

                                    fragment.binding.includeUnitEnterMethodEdit.imageViewEnterUnit.loadImage(
                                        fragment.requireContext(),
                                        thumbnail,
                                        true
                                    )

                                } else {
                                    println("is it starting with ${App.s3BaseUrl}${thumbnail}")

                                    fragment.binding.includeUnitEnterMethodEdit.imageViewEnterUnit.loadImage(
                                        fragment.requireContext(),
                                        App.s3BaseUrl + thumbnail,
                                        true
                                    )
                                }
                            }

                        } else {
                            (videoForUsingTheDoorLockDeviceObject?.value
                                ?: "Default description").let { value ->
                                if (value.startsWith("http")) {
                                    println("thumbnail.startsWith(\"http\")")

                                    fragment.binding.includeUnitEnterMethodEdit.imageViewEnterUnit.loadImage(
                                        fragment.requireContext(),
                                        value,
                                        true
                                    )

                                } else {
                                    println("is it starting with ${App.s3BaseUrl}${value}")

                                    fragment.binding.includeUnitEnterMethodEdit.imageViewEnterUnit.loadImage(
                                        fragment.requireContext(),
                                        App.s3BaseUrl + value
                                    )
                                }
                            }

                        }

                        // A key_box unit still shows a PIN line whenever a pin_code entry exists.
                        properties.firstOrNull { it.key == "pin_code" }?.let {
                            val pinStyle =
                                "\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a : <font color=\"#000000\">${it.value ?: "Default description"}</font>"

                            fragment.binding.includeUnitEnterMethodEdit.textViewPinDetails.visibility =
                                VISIBLE

                            fragment.binding.includeUnitEnterMethodEdit.textViewPinDetails.text =
                                pinStyle.parseAsHtml()
                        }

                        // Replaces the initializeViews listener, so a tap opens
                        // EnterUnitUsingKeyActivity for this unit.
                        fragment.binding.includeUnitEnterMethodEdit.root.setOnClickListener {
                            onEnterUsingKeyClick(fragment, it)
                        }

                    }

                    else -> {
                    }
                }
            }
        }


        /**
         * The sheet is shown on the host activity's fragment manager under a fixed tag. Its
         * Boolean callback runs onWifiAddSaved.
         */
        private fun onWifiAddClick(fragment: ArrivalInstructionsFragment, view: View) {
            AddWiFiForUnitBottomSheet.newInstance(fragment.unitId) { onWifiAddSaved(fragment, it) }
                .show(fragment.requireActivity().supportFragmentManager, "AddWiFiForUnitBottomSheet")
        }

        /**
         * Each save callback reloads whatever the flag is. The success message appears only when
         * the flag is true and the fragment still has a context, so a callback after detach only
         * reloads.
         */
        private fun onWifiAddSaved(fragment: ArrivalInstructionsFragment, passEditedData: Boolean) {
            fragment.flush()
            if(passEditedData){
                fragment.context?.let {
                    it.showSuccessMessage(
                        "\u062a\u0645 \u062d\u0641\u0638 \u0634\u0628\u0643\u0629 \u0627\u0644 WiFi \u0628\u0646\u062c\u0627\u062d."
                    )
                }
            }
        }

        /**
         * Same steps and message as onWifiAddSaved, run after the edit sheet saves.
         */
        private fun onWifiEditSaved(fragment: ArrivalInstructionsFragment, passEditedData: Boolean) {
            fragment.flush()
            if(passEditedData){
                fragment.context?.let { it.showSuccessMessage("\u062a\u0645 \u062d\u0641\u0638 \u0634\u0628\u0643\u0629 \u0627\u0644 WiFi \u0628\u0646\u062c\u0627\u062d.") }
            }
        }

        private fun onWifiEditClick(fragment: ArrivalInstructionsFragment, view: View) {
            // The edit sheet gets only the unit id; the values it edits are not passed from the
            // texts filled here.
            EditWiFiForUnitBottomSheet.newInstance(fragment.unitId) { onWifiEditSaved(fragment, it) }
                .show(fragment.requireActivity().supportFragmentManager, "EditWiFiForUnitBottomSheet")
        }

        /**
         * The add and edit entrance cards both open UnitCheckInInstructionsActivity with the same
         * unit id.
         */
        private fun onCheckinInstructionsOpenClick(fragment: ArrivalInstructionsFragment, view: View) {
            UnitCheckInInstructionsActivity.start(fragment.requireContext(), fragment.unitId)
        }

        private fun onCheckinInstructionsClick(fragment: ArrivalInstructionsFragment, view: View) {
            UnitCheckInInstructionsActivity.start(fragment.requireContext(), fragment.unitId)
        }

        /**
         * Add and edit use the same bottom sheet class and tag; only the callback that runs after
         * saving differs.
         */
        private fun onCheckoutInstructionsAddClick(fragment: ArrivalInstructionsFragment, view: View) {
            CheckoutInstructionsForUnitBottomSheet.newInstance(fragment.unitId) { onCheckoutInstructionsAddSaved(fragment, it) }
                .show(fragment.requireActivity().supportFragmentManager, "CheckoutInstructionsForUnitBottomSheet")
        }

        /**
         * Reloads, then shows the same success message as onCheckoutInstructionsEditSaved when the
         * flag is true.
         */
        private fun onCheckoutInstructionsAddSaved(fragment: ArrivalInstructionsFragment, passEditedData: Boolean) {
            fragment.flush()
            if(passEditedData){
                fragment.context?.let { it.showSuccessMessage("\u062a\u0645 \u062d\u0641\u0638 \u062a\u0639\u0644\u064a\u0645\u0627\u062a \u0627\u0644\u0645\u063a\u0627\u062f\u0631\u0629 \u0628\u0646\u062c\u0627\u062d.") }
            }
        }

        private fun onCheckoutInstructionsEditClick(fragment: ArrivalInstructionsFragment, view: View) {
            CheckoutInstructionsForUnitBottomSheet.newInstance(fragment.unitId) { onCheckoutInstructionsEditSaved(fragment, it) }
                .show(fragment.requireActivity().supportFragmentManager, "CheckoutInstructionsForUnitBottomSheet")
        }

        private fun onCheckoutInstructionsEditSaved(fragment: ArrivalInstructionsFragment, passEditedData: Boolean) {
            fragment.flush()
            if(passEditedData){
                fragment.context?.let { it.showSuccessMessage("\u062a\u0645 \u062d\u0641\u0638 \u062a\u0639\u0644\u064a\u0645\u0627\u062a \u0627\u0644\u0645\u063a\u0627\u062f\u0631\u0629 \u0628\u0646\u062c\u0627\u062d.") }
            }
        }

        /**
         * The unit id travels in the extras bundle under the unitId key, one of the two keys this
         * fragment itself reads from its own intent.
         */
        private fun onCheckinAndCheckoutClick(fragment: ArrivalInstructionsFragment, view: View) {
            fragment.startActivity(
                Intent(fragment.requireContext(), CheckinAndOutActivity::class.java).also { intent ->
                    intent.putExtras(Bundle().also { bundle ->
                        bundle.putString("unitId", fragment.unitId)
                    })
                }
            )
        }

        /**
         * The add and edit additional-instruction cards open the same sheet class under the same
         * tag.
         */
        private fun onAdditionalInstructionsAddClick(fragment: ArrivalInstructionsFragment, view: View) {
            AdditionalInstructionsForUnitBottomSheet.newInstance(fragment.unitId) { onAdditionalInstructionsAddSaved(fragment, it) }
                .show(fragment.requireActivity().supportFragmentManager, "AdditionalInstructionsForUnitBottomSheet")
        }

        /**
         * Reloads, then shows a success message only when the flag is true and a context is still
         * attached.
         */
        private fun onAdditionalInstructionsAddSaved(fragment: ArrivalInstructionsFragment, passEditedData: Boolean) {
            fragment.flush()
            if(passEditedData) {
                fragment.context?.let {
                    it.showSuccessMessage(
                        "\u062a\u0645 \u062d\u0641\u0638 \u062a\u0639\u0644\u064a\u0645\u0627\u062a \u0625\u0636\u0627\u0641\u064a\u0629 \u0628\u0646\u062c\u0627\u062d."
                    )
                }
            }
        }

        private fun onAdditionalInstructionsEditClick(fragment: ArrivalInstructionsFragment, view: View) {
            AdditionalInstructionsForUnitBottomSheet.newInstance(fragment.unitId) { onAdditionalInstructionsEditSaved(fragment, it) }
                .show(fragment.requireActivity().supportFragmentManager, "AdditionalInstructionsForUnitBottomSheet")
        }

        /**
         * Same steps as onAdditionalInstructionsAddSaved, run after the edit sheet saves.
         */
        private fun onAdditionalInstructionsEditSaved(fragment: ArrivalInstructionsFragment, passEditedData: Boolean) {
            fragment.flush()
            if(passEditedData) {
                fragment.context?.let {
                    it.showSuccessMessage(
                        "\u062a\u0645 \u062d\u0641\u0638 \u062a\u0639\u0644\u064a\u0645\u0627\u062a \u0625\u0636\u0627\u0641\u064a\u0629 \u0628\u0646\u062c\u0627\u062d"
                    )
                }
            }
        }


        /**
         * The three method-specific screens are started from the host activity, while the how-to
         * and check-in handlers pass a context.
         */
        private fun onPasswordClick(fragment: ArrivalInstructionsFragment, view: View) {
            EnterUnitUsingPasswordMachineActivity.start(fragment.requireActivity(),fragment.unitId)
        }

        private fun onReceptionClick(fragment: ArrivalInstructionsFragment, view: View) {
            EnterUnitUsingReceptionActivity.start(fragment.requireActivity(),fragment.unitId)
        }

        private fun onEnterUsingKeyClick(fragment: ArrivalInstructionsFragment, view: View) {
            EnterUnitUsingKeyActivity.start(fragment.requireActivity(),fragment.unitId)
        }

        /**
         * The add card always opens this screen. The edit card opens it only until a known entry
         * method replaces its listener.
         */
        private fun onHowToEnterClick(fragment: ArrivalInstructionsFragment, view: View) {
            HowToEnterTheUnitActivity.start(fragment.requireContext(),fragment.unitId)
        }

        private fun onEntranceHowToClick(fragment: ArrivalInstructionsFragment, view: View) {
            HowToEnterTheUnitActivity.start(fragment.requireContext(),fragment.unitId)
        }

        /**
         * The two parts are handled independently: a true first part reloads and resets the shared
         * flag, and a non-empty second part is shown as a success message, whichever first part
         * came with it.
         */
        private fun onGoBackStatusChanged(fragment: ArrivalInstructionsFragment, status: Pair<Boolean, String>) {
            if(status.first){
                fragment.flush()
                // Resetting to (false, "") stops the reload from repeating: setting the value
                // dispatches that pair to the observers, and here it neither reloads nor shows
                // text. The message check below still uses the received status; for example,
                // (true, text) reloads, resets and then shows text.
                Constants.checkGoBackStatus.value = Pair(false, "")
            }

            if(status.second != ""){
                fragment.context?.let { it.showSuccessMessage(status.second) }
            }
        }
    }

    /**
     * Clears the view model state, then requests the unit again; the observer rebuilds every card
     * when the new list arrives. Callable only after onViewCreated, since viewModel and unitId
     * must be set.
     */
    private fun flush(){
        viewModel.flush()
        viewModel.getInstructionsForUnit(unitId)
    }
}
