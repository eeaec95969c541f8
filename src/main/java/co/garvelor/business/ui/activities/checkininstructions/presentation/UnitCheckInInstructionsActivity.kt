/*
 * Lets a host edit a unit's check-in instructions and save them through the view model. The
 * instructions are a floor level, an apartment number and up to four photos: building, entrance,
 * door and an optional second door. onCreate wires four GetMultiImageHelper pickers and the view
 * model, then requests the unit's current instructions. The form stays hidden behind a loading
 * state until onInstructionsLoaded fills the fields and tags photos that came from the server with
 * "true". Each photo slot keeps a newly picked content Uri beside the loaded URL, and either one
 * counts as present. On save, new picks are copied to cache files and sent with the form values;
 * the result in instructionsLiveData then either finishes the screen or, after a change to the
 * door switch, triggers a separate toggle save.
 */
package co.garvelor.business.ui.activities.checkininstructions.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.R
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.databinding.ActivityUnitCheckInInstructionsBinding
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.GetMultiImageHelper
import co.garvelor.business.shared.presentation.setup.enableEdgeToEdgeHandling
import co.garvelor.business.ui.activities.checkininstructions.data.AddCheckInInstructionsForUnitRepositoryImplementation
import co.garvelor.business.ui.activities.checkininstructions.data.GetCheckInInstructionsForUnitRepositoryImplementation
import co.garvelor.business.ui.activities.checkininstructions.presentation.viewmodel.AddCheckInInstructionsForUnitViewModel
import co.garvelor.business.ui.activities.checkininstructions.presentation.viewmodel.AddCheckInInstructionsForUnitViewModelFactory
import co.garvelor.business.ui.activities.enterusingreception.presentation.EnterUnitImageBottomSheet
import co.garvelor.business.utils.ArabicWords
import co.garvelor.business.utils.Constants
import co.garvelor.business.utils.GenericUtils
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage

import com.bumptech.glide.Glide

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList

class UnitCheckInInstructionsActivity : AppCompatActivity() {
    companion object {
        /**
         * Launches the screen for one unit under the "chaletId" extra. onCreate reads that extra
         * with !!, so an intent without it throws there.
         */
        fun start(
            requireContext: Context,
            unitId: String,
        ) {
            val starter = Intent(requireContext, UnitCheckInInstructionsActivity::class.java)
            starter.putExtra("chaletId", unitId)
            requireContext.startActivity(starter)
        }
    }

    /**
     * Records which photo slot opened the image bottom sheet. openImageFromGallery reads it to
     * pick the helper, and IDLE makes that call do nothing.
     */
    private enum class BottomSheetState {
        IDLE,
        BUILDING,
        ENTRANCE,
        INNER_DOOR,
        OUTER_DOOR,
    }


    private lateinit var binding: ActivityUnitCheckInInstructionsBinding
    private lateinit var unitId: String
    /**
     * Shown in words after loading; onFloorLevelTouch keeps it at 0 or above, and it is sent as a
     * string on save.
     */
    private var floorLevel = 0
    private var apartmentNumber: String? = null
    /**
     * Content Uris of newly picked photos, null until a pick; they are copied to files only when
     * the form is saved.
     */
    private var buildingPhoto: Uri? = null
    private var entrancePhoto: Uri? = null
    private var innerDoorPhoto: Uri? = null
    private var outerDoorPhoto: Uri? = null
    private lateinit var buildingPhotoImageHelper: GetMultiImageHelper
    private lateinit var entrancePhotoImageHelper: GetMultiImageHelper
    private lateinit var innerDoorPhotoImageHelper: GetMultiImageHelper
    private lateinit var outerDoorPhotoImageHelper: GetMultiImageHelper
    /**
     * Set by the tap on a photo view so onActivityResult knows which helper gets the picker
     * result; clearPhotoSelections runs first, so at most one is true after a tap.
     */
    private var isBuildingPhotoSelected = false
    private var isEntrancePhotoSelected = false
    private var isInnerDoorPhotoSelected = false
    private var isOuterDoorPhotoSelected = false

    /**
     * True when the loaded instructions already had that photo. onAddClick accepts either this
     * flag or a new Uri for the building, entrance and door slots.
     */
    private var buildingPhotoUrl = false
    private var entrancePhotoUrl = false
    private var innerDoorPhotoUrl = false
    private var outerDoorPhotoUrl = false

    /**
     * URL of each loaded photo. It is passed to the bottom sheet, checked by selectButtonStatus
     * and set to null when the sheet reports a change.
     */
    private var buildingPhotoUrlAdd: String? = null
    private var entrancePhotoUrlAdd: String? = null
    private var innerPhotoUrlAdd: String? = null
    private var outerPhotoUrlAdd: String? = null

    /**
     * newToggleCount grows each time setDoorPhotoToggle runs with the switch off.
     * existingToggleCount is synced to it after loading and after a save result, so a difference
     * means the switch was turned off since the last sync.
     */
    private var existingToggleCount: Int = 0
    private var newToggleCount: Int = 0
    private var bottomSheetState: BottomSheetState = BottomSheetState.IDLE

    private lateinit var viewModel: AddCheckInInstructionsForUnitViewModel

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeHandling()
        binding = ActivityUnitCheckInInstructionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The helpers also attach the photo click listeners, and each of those handlers calls its
        // helper.
        initBuildingPhotoImageHelper()
        initEntrancePhotoImageHelper()
        initInnerDoorPhotoImageHelper()
        initOuterDoorPhotoImageHelper()
        // Hides the form and footer until onInstructionsLoaded calls hideMainLoading.
        showMainLoading()

        viewModel = ViewModelProvider(
            this,
            AddCheckInInstructionsForUnitViewModelFactory(
                AddCheckInInstructionsForUnitRepositoryImplementation(ConnectAsync(this)),
                GetCheckInInstructionsForUnitRepositoryImplementation(ConnectAsync(this)),
            ),
        )[AddCheckInInstructionsForUnitViewModel::class.java]

        // The second-door switch starts off; onInstructionsLoaded turns it on only for a valid
        // internal_door_photo URL.
        binding.switchInnerDoor.isChecked = false
        unitId = intent.getStringExtra("chaletId")!!
        viewModel.getInstructionsForUnit(unitId)

        // An empty tag means no server photo in that view, so a tap opens the gallery directly.
        binding.imageViewBuildingPhoto.tag = ""
        binding.imageViewEntrancePhoto.tag = ""
        binding.imageViewInnerDoorPhoto.tag = ""
        binding.imageViewDoorPhoto.tag = ""

        viewModel.instructionsListLiveData.observe(this) { onInstructionsLoaded(it) }
        binding.imageViewBack.setOnClickListener { onBackClick(it) }
        // The switch is off here, so this first call takes the off branch and makes newToggleCount
        // 1 before any data arrives.
        setDoorPhotoToggle()
        binding.switchInnerDoor.setOnClickListener { onDoorToggleClick(it) }

        // Shows the raw digit until onInstructionsLoaded replaces it with ArabicWords text.
        binding.textViewFloorLevelValue.text = floorLevel.toString()
        binding.textViewFloorLevelValue.setOnTouchListener { view, event -> onFloorLevelTouch(view, event) }

        // Keeps apartmentNumber in step with the field, including the setText done while loading.
        binding.editTextApartmentNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                apartmentNumber = text.toString()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.buttonSelect.setOnClickListener { onAddClick(it) }
        viewModel.instructionsLiveData.observe(this) { onSaveResult(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first set flag gets the result. Each flag is set when its photo view is tapped,
        // which clears the other flags, and cleared in its pick callback.
        if (isBuildingPhotoSelected) {
            buildingPhotoImageHelper.onActivityResult(requestCode, resultCode, data)
        } else if (isEntrancePhotoSelected) {
            entrancePhotoImageHelper.onActivityResult(requestCode, resultCode, data)
        } else if (isInnerDoorPhotoSelected) {
            innerDoorPhotoImageHelper.onActivityResult(requestCode, resultCode, data)
        } else if (isOuterDoorPhotoSelected) {
            outerDoorPhotoImageHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initBuildingPhotoImageHelper() {
        // Photo-only, single-selection picker whose pick callback is onBuildingPhotoPicked.
        buildingPhotoImageHelper = GetMultiImageHelper(this) { onBuildingPhotoPicked(it) }
        buildingPhotoImageHelper.setVideoSupported(false)
        buildingPhotoImageHelper.setMultipleSelections(false)
        binding.imageViewBuildingPhoto.setOnClickListener { onBuildingPhotoClick(it) }
    }

    private fun initEntrancePhotoImageHelper() {
        entrancePhotoImageHelper = GetMultiImageHelper(this) { onEntrancePhotoPicked(it) }
        entrancePhotoImageHelper.setVideoSupported(false)
        entrancePhotoImageHelper.setMultipleSelections(false)
        binding.imageViewEntrancePhoto.setOnClickListener { onEntrancePhotoClick(it) }
    }

    private fun initInnerDoorPhotoImageHelper() {
        // The inner-door helper is attached to imageViewDoorPhoto, the same view that
        // onInnerDoorPhotoPicked and the door_photo URL fill.
        innerDoorPhotoImageHelper = GetMultiImageHelper(this) { onInnerDoorPhotoPicked(it) }
        innerDoorPhotoImageHelper.setVideoSupported(false)
        innerDoorPhotoImageHelper.setMultipleSelections(false)
        binding.imageViewDoorPhoto.setOnClickListener { onInnerDoorPhotoClick(it) }
    }

    private fun initOuterDoorPhotoImageHelper() {
        // The outer-door helper is attached to imageViewInnerDoorPhoto, the view that
        // onOuterDoorPhotoPicked and the internal_door_photo URL fill.
        outerDoorPhotoImageHelper = GetMultiImageHelper(this) { onOuterDoorPhotoPicked(it) }
        outerDoorPhotoImageHelper.setVideoSupported(false)
        outerDoorPhotoImageHelper.setMultipleSelections(false)
        binding.imageViewInnerDoorPhoto.setOnClickListener { onOuterDoorPhotoClick(it) }
    }

    private fun showMainLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.scrollViewEnterUnit.visibility = View.GONE
        binding.cardViewUnitSelectionFooter.visibility = View.GONE
    }

    /**
     * Shows the spinner over the form without hiding it; onAddClick and onSaveResult later call
     * hideMainLoading.
     */
    private fun showMainLoadingOnAdd() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideMainLoading() {
        binding.loading.visibility = View.GONE
        binding.scrollViewEnterUnit.visibility = View.VISIBLE
        binding.cardViewUnitSelectionFooter.visibility = View.VISIBLE
    }

    /**
     * Sets the third photo's title and description and shows or hides groupInnerDoor from the
     * switch state, then rechecks the select button. It runs on each switch click, once in
     * onCreate and once per internal_door_photo entry while loading. Only the off branch adds to
     * newToggleCount.
     */
    private fun setDoorPhotoToggle() {
        if (binding.switchInnerDoor.isChecked) {
            binding.textViewThirdPhotoTitle.text = getString(R.string.select_photo_for_the_inside_of_the_housing_door)
            binding.textViewDoorPhotoDescription.text = getString(R.string.please_upload_photo_of_outer_side_of_housing_door_if_no_other_door)
            binding.groupInnerDoor.visibility = View.VISIBLE
            // Scrolls to the bottom so the second-door section that was just shown is in view.
            binding.scrollViewEnterUnit.fullScroll(View.FOCUS_DOWN)
        } else {
            binding.textViewThirdPhotoTitle.text = getString(R.string.select_housing_door_photo)
            binding.textViewDoorPhotoDescription.text = getString(R.string.please_upload_photo_of_outer_side_of_housing_door)
            binding.groupInnerDoor.visibility = View.GONE
            newToggleCount++
        }
        selectButtonStatus()
    }

    /**
     * Resets the state to IDLE; each click handler sets its own slot right after.
     */
    private fun makeDefaultBottomSheetSelection() {
        bottomSheetState = BottomSheetState.IDLE
    }

    private fun clearPhotoSelections() {
        isBuildingPhotoSelected = false
        isEntrancePhotoSelected = false
        isInnerDoorPhotoSelected = false
        isOuterDoorPhotoSelected = false
    }

    /**
     * Enables the select button when building, entrance and door each have a loaded URL or a new
     * Uri and, with the switch on, the second-door photo does too. If any of the first three is
     * missing, nothing changes and the button keeps its state. The switch-on case is the only path
     * here that disables it.
     */
    private fun selectButtonStatus() {
        if ((!entrancePhotoUrlAdd.isNullOrEmpty() || entrancePhoto != null) &&
            (!buildingPhotoUrlAdd.isNullOrEmpty() || buildingPhoto != null) &&
            (!innerPhotoUrlAdd.isNullOrEmpty() || innerDoorPhoto != null)
        ) {
            if (binding.switchInnerDoor.isChecked) {
                if (!outerPhotoUrlAdd.isNullOrEmpty() || outerDoorPhoto != null) {
                    binding.buttonSelect.isEnabled = true
                } else {
                    binding.buttonSelect.isEnabled = false
                }
            } else {
                binding.buttonSelect.isEnabled = true
            }
        }
    }

    /**
     * Fills the form from the loaded properties by key; when a key appears in several entries, the
     * last one wins. A null object just reveals the empty form with floor 0.
     */
    private fun onInstructionsLoaded(propertyObj: PropertyObj?) {
        hideMainLoading()
        // The floor_number value goes through toInt, so it has to be a plain integer string.
        propertyObj?.properties
            ?.filter { it.key == "floor_number" }
            ?.forEach { floorLevel = it.value.toInt() }
        propertyObj?.properties
            ?.filter { it.key == "apartment_number" }
            ?.forEach { apartmentNumber = it.value }

        // For a loaded photo, the URL marks the slot present and Glide shows it. The "true" tag
        // makes a later tap open the bottom sheet instead of the gallery.
        propertyObj?.properties
            ?.filter { it.key == "building_photo" }
            ?.forEach { property ->
                buildingPhotoUrl = true
                buildingPhotoUrlAdd = property.value
                Glide.with(this)
                    .load(property.value)
                    .into(binding.imageViewBuildingPhoto)
                binding.imageViewBuildingPhoto.tag = "true"
            }

        propertyObj?.properties
            ?.filter { it.key == "entrance_photo" }
            ?.forEach { property ->
                entrancePhotoUrl = true
                Glide.with(this)
                    .load(property.value)
                    .into(binding.imageViewEntrancePhoto)
                binding.imageViewEntrancePhoto.tag = "true"
                entrancePhotoUrlAdd = property.value
            }

        propertyObj?.properties
            ?.filter { it.key == "door_photo" }
            ?.forEach { property ->
                innerDoorPhotoUrl = true
                Glide.with(this)
                    .load(property.value)
                    .into(binding.imageViewDoorPhoto)
                binding.imageViewDoorPhoto.tag = "true"
                innerPhotoUrlAdd = property.value
            }

        // The second-door URL is used only if it is non-empty and valid. The switch is then set in
        // code, which fires no click listener, so setDoorPhotoToggle is called here to update the
        // layout.
        propertyObj?.properties
            ?.filter { it.key == "internal_door_photo" }
            ?.forEach { property ->
                if (property.value.isNotEmpty() && GenericUtils.isValidUrl(property.value)) {
                    outerDoorPhotoUrl = true
                    Glide.with(this)
                        .load(property.value)
                        .into(binding.imageViewInnerDoorPhoto)
                    binding.switchInnerDoor.isChecked = true
                    binding.imageViewInnerDoorPhoto.tag = "true"
                    outerPhotoUrlAdd = property.value
                }
                setDoorPhotoToggle()
                // Syncs the counts so the toggle calls made while loading do not count as a user
                // change on save.
                existingToggleCount = newToggleCount
            }

        binding.textViewFloorLevelValue.text = ArabicWords.numberToArabicWords(floorLevel.toString())

        // Only a non-empty number replaces the field, and the TextWatcher then sets
        // apartmentNumber again.
        if (!apartmentNumber.isNullOrEmpty()) {
            binding.editTextApartmentNumber.setText(apartmentNumber)
        }
        selectButtonStatus()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onDoorToggleClick(view: View) {
        setDoorPhotoToggle()
    }

    // A touch on the end drawable lowers the floor, a touch near the start drawable raises it.
    private fun onFloorLevelTouch(view: View, event: MotionEvent): Boolean {
        val textView = view as TextView
        // Only the press acts, so one tap moves the floor by one. Handled touches return true, and
        // all others pass on with false.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val drawableEnd = textView.compoundDrawables[2]
            val drawableStart = textView.compoundDrawables[0]
            // x is relative to the view, compared here with the view's width. With width =
            // 1000 and a 48 px end drawable, touches at x >= 952 lower the floor. A start
            // drawable 48 px wide makes x <= 198 raise it.
            if (event.x >= textView.width - drawableEnd.bounds.width()) {
                // Lowering stops at 0, but the touch is still consumed; raising has no upper
                // bound.
                if (floorLevel > 0) {
                    floorLevel--
                    textView.text = ArabicWords.numberToArabicWords(floorLevel.toString())
                }
                return true
            } else if (event.x <= drawableStart.bounds.width() + 150) {
                floorLevel++
                textView.text = ArabicWords.numberToArabicWords(floorLevel.toString())
                return true
            }
        }
        return false
    }

    /**
     * Requires a unit id, a floor of 0 or more, a non-empty apartment number and a new Uri or
     * loaded URL for building, entrance and door; the second-door photo is not checked here. Only
     * new picks are copied to cache files, and slots still using a loaded URL pass null. The
     * spinner stays until onSaveResult.
     */
    private fun onAddClick(view: View) {
        showMainLoadingOnAdd()
        if (unitId.isNotEmpty() &&
            floorLevel >= 0 &&
            apartmentNumber?.isNotEmpty() == true &&
            (buildingPhoto != null || buildingPhotoUrl) &&
            (entrancePhoto != null || entrancePhotoUrl) &&
            (innerDoorPhoto != null || innerDoorPhotoUrl)
        ) {
            viewModel.addInstructionsForUnit(
                unitId,
                floorLevel.toString(),
                apartmentNumber!!,
                buildingPhoto?.let { fileFromContentUri(this, it, "building") },
                entrancePhoto?.let { fileFromContentUri(this, it, "entrance") },
                innerDoorPhoto?.let { fileFromContentUri(this, it, "inner") },
                outerDoorPhoto?.let { fileFromContentUri(this, it, "outer") },
                binding.switchInnerDoor.isChecked,
            )
        } else {
            // Restores the form and footer and keeps the user on the screen with an error message.
            hideMainLoading()
            showErrorMessage("من فضلك اكمل الحقول اولا")
        }
    }

    /**
     * If the switch was turned off since the last sync and is still off, the toggle save is sent
     * and this result is not reported; otherwise handleSavingData reports it. Either way the
     * counts are synced, so a later result goes straight to handleSavingData. Example: data loaded
     * with a valid internal_door_photo gives counts 1 and 1. The user turns the switch off (new
     * count 2) and saves; the counts differ, so addToggleInstructionsForUnit runs.
     */
    private fun onSaveResult(isSuccess: Boolean?) {
        hideMainLoading()
        if (existingToggleCount != newToggleCount) {
            if (!binding.switchInnerDoor.isChecked) {
                viewModel.addToggleInstructionsForUnit(
                    unitId,
                    floorLevel.toString(),
                    apartmentNumber!!,
                    binding.switchInnerDoor.isChecked,
                )
            } else {
                handleSavingData(isSuccess!!)
            }
            existingToggleCount = newToggleCount
        } else {
            handleSavingData(isSuccess!!)
        }
    }

    /**
     * On success, publishes true and a success message to Constants.checkGoBackStatus and
     * finishes. On failure, it shows an error and stays open.
     */
    private fun handleSavingData(isSuccess: Boolean) {
        if (isSuccess) {
            Constants.checkGoBackStatus.value =
                Pair(first = true, second = "تم اضافة التعليمات بنجاح")
            finish()
        } else {
            showErrorMessage("حدث خطأ ما")
        }
    }

    /**
     * Opens the gallery for the slot recorded in bottomSheetState when its bottom sheet was shown;
     * IDLE does nothing.
     */
    fun openImageFromGallery() {
        when (bottomSheetState) {
            BottomSheetState.BUILDING -> buildingPhotoImageHelper.openGallery()
            BottomSheetState.ENTRANCE -> entrancePhotoImageHelper.openGallery()
            BottomSheetState.INNER_DOOR -> innerDoorPhotoImageHelper.openGallery()
            BottomSheetState.OUTER_DOOR -> outerDoorPhotoImageHelper.openGallery()
            BottomSheetState.IDLE -> Unit
        }
    }

    /**
     * The selection flag is set in both paths so onActivityResult forwards to this slot's helper.
     * A server photo opens EnterUnitImageBottomSheet with both the picked Uri and the loaded URL.
     */
    private fun onBuildingPhotoClick(view: View) {
        clearPhotoSelections()
        isBuildingPhotoSelected = true
        if (view.tag == "true") {
            makeDefaultBottomSheetSelection()
            bottomSheetState = BottomSheetState.BUILDING
            val bottomSheet = EnterUnitImageBottomSheet.newInstance(
                buildingPhoto,
                buildingPhotoUrlAdd,
                this@UnitCheckInInstructionsActivity,
            ) { hasChanged -> onBuildingPhotoResult(hasChanged) }
            bottomSheet.show(supportFragmentManager, "EnterUnitImageBottomSheet")
        } else {
            buildingPhotoImageHelper.openGallery()
        }
    }

    /**
     * Stores and shows the first picked Uri; a null list sets buildingPhoto to null. Clearing the
     * flag keeps later results away from this helper.
     */
    private fun onBuildingPhotoPicked(uris: ArrayList<Uri>?) {
        buildingPhoto = uris?.get(0)
        binding.imageViewBuildingPhoto.setImageURI(buildingPhoto)
        isBuildingPhotoSelected = false
        selectButtonStatus()
    }

    /**
     * A change from the sheet drops the URL state and the "true" tag. The slot then counts as
     * present only with a new pick, and the next tap opens the gallery.
     */
    private fun onBuildingPhotoResult(hasChanged: Boolean) {
        if (hasChanged) {
            buildingPhotoUrl = false
            buildingPhotoUrlAdd = null
            binding.imageViewBuildingPhoto.tag = ""
            val deletedMsg = getString(R.string.deleted_successful)
            showSuccessMessage(deletedMsg)
        }
    }

    /**
     * Same flow as the building slot, for the entrance view and helper.
     */
    private fun onEntrancePhotoClick(view: View) {
        clearPhotoSelections()
        isEntrancePhotoSelected = true
        if (view.tag == "true") {
            makeDefaultBottomSheetSelection()
            bottomSheetState = BottomSheetState.ENTRANCE
            val bottomSheet = EnterUnitImageBottomSheet.newInstance(
                entrancePhoto,
                entrancePhotoUrlAdd,
                this@UnitCheckInInstructionsActivity,
            ) { hasChanged -> onEntrancePhotoResult(hasChanged) }
            bottomSheet.show(supportFragmentManager, "EnterUnitImageBottomSheet")
        } else {
            entrancePhotoImageHelper.openGallery()
        }
    }

    private fun onEntrancePhotoPicked(uris: ArrayList<Uri>?) {
        isEntrancePhotoSelected = false
        entrancePhoto = uris?.get(0)
        binding.imageViewEntrancePhoto.setImageURI(entrancePhoto)
        selectButtonStatus()
    }

    private fun onEntrancePhotoResult(hasChanged: Boolean) {
        if (hasChanged) {
            entrancePhotoUrl = false
            entrancePhotoUrlAdd = null
            binding.imageViewEntrancePhoto.tag = ""
            val deletedMsg = getString(R.string.deleted_successful)
            showSuccessMessage(deletedMsg)
        }
    }

    /**
     * Same flow, for imageViewDoorPhoto and the inner-door helper.
     */
    private fun onInnerDoorPhotoClick(view: View) {
        clearPhotoSelections()
        isInnerDoorPhotoSelected = true
        if (view.tag == "true") {
            makeDefaultBottomSheetSelection()
            bottomSheetState = BottomSheetState.INNER_DOOR
            val bottomSheet = EnterUnitImageBottomSheet.newInstance(
                innerDoorPhoto,
                innerPhotoUrlAdd,
                this@UnitCheckInInstructionsActivity,
            ) { hasChanged -> onInnerDoorPhotoResult(hasChanged) }
            bottomSheet.show(supportFragmentManager, "EnterUnitImageBottomSheet")
        } else {
            innerDoorPhotoImageHelper.openGallery()
        }
    }

    private fun onInnerDoorPhotoPicked(uris: ArrayList<Uri>?) {
        isInnerDoorPhotoSelected = false
        innerDoorPhoto = uris?.get(0)
        binding.imageViewDoorPhoto.setImageURI(innerDoorPhoto)
        selectButtonStatus()
    }

    private fun onInnerDoorPhotoResult(hasChanged: Boolean) {
        if (hasChanged) {
            innerDoorPhotoUrl = false
            innerPhotoUrlAdd = null
            binding.imageViewDoorPhoto.tag = ""
            val deletedMsg = getString(R.string.deleted_successful)
            showSuccessMessage(deletedMsg)
        }
    }

    /**
     * Same flow, for imageViewInnerDoorPhoto and the outer-door helper.
     */
    private fun onOuterDoorPhotoClick(view: View) {
        clearPhotoSelections()
        isOuterDoorPhotoSelected = true
        if (view.tag == "true") {
            makeDefaultBottomSheetSelection()
            bottomSheetState = BottomSheetState.OUTER_DOOR
            val bottomSheet = EnterUnitImageBottomSheet.newInstance(
                outerDoorPhoto,
                outerPhotoUrlAdd,
                this@UnitCheckInInstructionsActivity,
            ) { hasChanged -> onOuterDoorPhotoResult(hasChanged) }
            bottomSheet.show(supportFragmentManager, "EnterUnitImageBottomSheet")
        } else {
            outerDoorPhotoImageHelper.openGallery()
        }
    }

    private fun onOuterDoorPhotoPicked(uris: ArrayList<Uri>?) {
        isOuterDoorPhotoSelected = false
        outerDoorPhoto = uris?.get(0)
        // Unlike the other slots, this one loads through Glide at a 1024 by 1024 target size
        // instead of setImageURI.
        Glide
            .with(this)
            .load(outerDoorPhoto)
            .override(1024, 1024)
            .into(binding.imageViewInnerDoorPhoto)
        selectButtonStatus()
    }

    private fun onOuterDoorPhotoResult(hasChanged: Boolean) {
        if (hasChanged) {
            outerDoorPhotoUrl = false
            outerPhotoUrlAdd = null
            binding.imageViewInnerDoorPhoto.tag = ""
            val deletedMsg = getString(R.string.deleted_successful)
            showSuccessMessage(deletedMsg)
        }
    }

    /**
     * Copies a picked content Uri into the cache dir, named by the given name plus the MIME type's
     * extension. For example, "building" with image/jpeg becomes building.jpg. Each slot reuses
     * its name, so a later save overwrites the earlier file. With no stream from the provider the
     * file stays empty, and a copy error is logged while the file is still returned.
     */
    private fun fileFromContentUri(
        context: Context,
        contentUri: Uri,
        name: String,
    ): File {
        val fileExtension = getFileExtension(context, contentUri)
        val fileName = name + if (fileExtension != null) ".$fileExtension" else ""
        val tempFile = File(context.cacheDir, fileName)
        tempFile.createNewFile()

        try {
            FileOutputStream(tempFile).use { oStream ->
                context.contentResolver.openInputStream(contentUri)?.use { inputStream ->
                    copy(inputStream, oStream)
                }
                oStream.flush()
            }
        } catch (e: Exception) {
            GLog.e(e)
        }

        return tempFile
    }

    /**
     * Returns null when the resolver has no type or MimeTypeMap knows no extension, and the caller
     * then leaves the name without a suffix.
     */
    private fun getFileExtension(
        context: Context,
        uri: Uri,
    ): String? {
        val mimeType = context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }

    /**
     * Copies in 8192-byte chunks until read returns -1; for example, 20000 bytes are written as
     * 8192, 8192 and 3616.
     */
    private fun copy(
        source: InputStream,
        target: OutputStream,
    ) {
        val buf = ByteArray(8192)
        var length: Int
        while (source.read(buf).also { length = it } > 0) {
            target.write(buf, 0, length)
        }
    }

}
