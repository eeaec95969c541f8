/*
 * Shows the registration step where a host enters the number of bedrooms, single beds and master
 * beds. The counts are either prefilled from the locally stored registration data or, when the
 * screen is reopened by backward navigation, prefilled after first re-fetching that data from the
 * backend. Each of the three fields has a minus button and a plus button, and a watcher keeps the
 * minus button's visibility and the Next button's state in sync with the field. Next posts the
 * counts and then opens the page for the step the server reports. Back rebuilds the previous
 * step's page.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import co.garvelor.business.R
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.RegBedRoomsActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject

@AndroidEntryPoint
class RegBedRoomsActivity : Hilt_RegBedRoomsActivity() {
    /**
     * Assigned in onCreate before any other method touches the views.
     */
    private lateinit var binding: RegBedRoomsActivityBinding
    private lateinit var globals: Globals
    /**
     * Assigned only by showLoading, so hideLoading must not run before showLoading has run at
     * least once.
     */
    private lateinit var loadingDialog: LoadingDialog

    @Inject
    lateinit var onBoardingEvents: OnboardingEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The "fromProgram" extra marks backward navigation, so the slide runs in the reverse
        // direction. The same flag decides below whether the data is re-fetched.
        if (intent.getBooleanExtra("fromProgram", false))
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        else overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)

        binding = RegBedRoomsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(this)
        // On this path, initViews and checkNextStatus run only inside the callback. Until the
        // response arrives, the fields have no watchers and Next stays disabled by showLoading.
        if (intent.getBooleanExtra("fromProgram", false)) {
            showLoading()
            globals.updateNewRegGetData(
                ActivityUtils.intToString(globals.getDataUserNewRegAsObject.step.lastStep)
            ) { jsonObject, _ ->
                hideLoading(false)
                // The response is stored first, so the reads of getDataUserNewRegAsObject that
                // follow can see the fetched values.
                Pref.getInstance().getDataUserNewReg = jsonObject.toString()
                binding.bedRoomsEt.setText(globals.getDataUserNewRegAsObject.unitRooms.totalRooms)
                binding.singleBedsEt.setText(globals.getDataUserNewRegAsObject.unitRooms.totalSingleBeds)
                binding.masterBedsEt.setText(globals.getDataUserNewRegAsObject.unitRooms.totalMasterBeds)
                initViews()
                // A first visit, with all three stored counts empty, starts at one bedroom.
                // Because this happens after initViews, a watcher is already attached when the "1"
                // is written.
                if (globals.getDataUserNewRegAsObject.unitRooms.totalRooms.isEmpty() &&
                    globals.getDataUserNewRegAsObject.unitRooms.totalSingleBeds.isEmpty() &&
                    globals.getDataUserNewRegAsObject.unitRooms.totalMasterBeds.isEmpty()
                ) {
                    binding.bedRoomsEt.setText("1")
                }
                checkNextStatus()
            }
        } else {
            // Same prefill as the fetch path, but synchronous, using whatever is already stored.
            binding.bedRoomsEt.setText(globals.getDataUserNewRegAsObject.unitRooms.totalRooms)
            binding.singleBedsEt.setText(globals.getDataUserNewRegAsObject.unitRooms.totalSingleBeds)
            binding.masterBedsEt.setText(globals.getDataUserNewRegAsObject.unitRooms.totalMasterBeds)
            initViews()
            if (globals.getDataUserNewRegAsObject.unitRooms.totalRooms.isEmpty() &&
                globals.getDataUserNewRegAsObject.unitRooms.totalSingleBeds.isEmpty() &&
                globals.getDataUserNewRegAsObject.unitRooms.totalMasterBeds.isEmpty()
            ) {
                binding.bedRoomsEt.setText("1")
            }
            checkNextStatus()
        }
    }



    fun back(view: View?) {
        onBackPressed()
    }


    private fun initViews() {
        // Normalizes the initial text so that zero is shown as empty. For example, "0" becomes ""
        // with the minus hidden, "3" keeps the minus visible, and blank input hides it. The same
        // pattern repeats for the other two fields.
        if (binding.bedRoomsEt.text.toString().trim() != "0") {
            if ((binding.bedRoomsEt.text.toString().trim() == "")) {
                binding.bedRoomsEt.setText("")
                binding.bedRoomsMinus.visibility = View.INVISIBLE
            } else binding.bedRoomsMinus.visibility = View.VISIBLE
        } else {
            binding.bedRoomsEt.setText("")
            binding.bedRoomsMinus.visibility = View.INVISIBLE
        }
        // From now on, any value the watcher reports as "0" is cleared. This is how a decrement to
        // zero ends up as an empty field with no minus button, after which Next is re-evaluated.
        binding.bedRoomsEt.setCustomWatcher { s ->
            if (s == "0") {
                binding.bedRoomsEt.setText("")
                binding.bedRoomsMinus.visibility = View.INVISIBLE
            } else binding.bedRoomsMinus.visibility = View.VISIBLE
            checkNextStatus()
        }

        if (binding.singleBedsEt.text.toString().trim() != "0") {
            if ((binding.singleBedsEt.text.toString().trim() == "")) {
                binding.singleBedsEt.setText("")
                binding.singleBedsEtMinus.visibility = View.INVISIBLE
            } else binding.singleBedsEtMinus.visibility = View.VISIBLE
        } else {
            binding.singleBedsEt.setText("")
            binding.singleBedsEtMinus.visibility = View.INVISIBLE
        }
        binding.singleBedsEt.setCustomWatcher { s ->
            if (s == "0") {
                binding.singleBedsEt.setText("")
                binding.singleBedsEtMinus.visibility = View.INVISIBLE
            } else binding.singleBedsEtMinus.visibility = View.VISIBLE
            checkNextStatus()
        }


        if (binding.masterBedsEt.text.toString().trim() != "0") {
            if ((binding.masterBedsEt.text.toString().trim() == "")) {
                binding.masterBedsEt.setText("")
                binding.masterBedsMinus.visibility = View.INVISIBLE
            } else binding.masterBedsMinus.visibility = View.VISIBLE
        } else {
            binding.masterBedsEt.setText("")
            binding.masterBedsMinus.visibility = View.INVISIBLE
        }
        binding.masterBedsEt.setCustomWatcher { s ->
            if (s == "0") {
                binding.masterBedsEt.setText("")
                binding.masterBedsMinus.visibility = View.INVISIBLE
            } else binding.masterBedsMinus.visibility = View.VISIBLE
            checkNextStatus()
        }
    }

    /**
     * Does nothing when the field is empty, so there is no decrement below the cleared state. From
     * "1", this writes 0, which the watcher turns into an empty field.
     */
    fun bedRoomsMinus(view: View?) {
        if ((binding.bedRoomsEt.text.toString().trim()).isNotEmpty()) {
            ActivityUtils.setIntEditText(Integer.parseInt(binding.bedRoomsEt.text.toString()) - 1, binding.bedRoomsEt)

        }
    }

    /**
     * Starts an empty field at "1" instead of parsing it.
     */
    fun bedRoomsPlus(view: View?) {
        if ((binding.bedRoomsEt.text.toString().trim()).isNotEmpty()) {
            ActivityUtils.setIntEditText(Integer.parseInt(binding.bedRoomsEt.text.toString()) + 1, binding.bedRoomsEt)
        } else binding.bedRoomsEt.setText("1")

    }

    fun masterBedsMinus(view: View?) {
        if ((binding.masterBedsEt.text.toString().trim()).isNotEmpty()) {
            ActivityUtils.setIntEditText(Integer.parseInt(binding.masterBedsEt.text.toString()) - 1, binding.masterBedsEt)
        }
    }

    fun masterBedsPlus(view: View?) {
        if ((binding.masterBedsEt.text.toString().trim()).isNotEmpty()) {
            ActivityUtils.setIntEditText(Integer.parseInt(binding.masterBedsEt.text.toString()) + 1, binding.masterBedsEt)
        } else binding.masterBedsEt.setText("1")

    }

    fun singleBedsEtMinus(view: View?) {
        if ((binding.singleBedsEt.text.toString().trim()).isNotEmpty()) {
            ActivityUtils.setIntEditText(Integer.parseInt(binding.singleBedsEt.text.toString()) - 1, binding.singleBedsEt)
        }
    }

    fun singleBedsEtPlus(view: View?) {
        if ((binding.singleBedsEt.text.toString().trim()).isNotEmpty()) {
            ActivityUtils.setIntEditText(Integer.parseInt(binding.singleBedsEt.text.toString()) + 1, binding.singleBedsEt)
        } else binding.singleBedsEt.setText("1")
    }

    /**
     * Rather than popping the back stack, this opens the page for the stored lastStep with
     * "fromProgram" set, so that page re-fetches its data. CLEAR_TOP plus finish leaves no copy of
     * this screen behind.
     */
    override fun onBackPressed() {
        val intent = RegNewRegisterHelper(this, true).getPageIntent(globals.getDataUserNewRegAsObject.step.lastStep)
        intent.putExtra("fromProgram", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    fun next(view: View?) {
        setDataBackend()
    }

    /**
     * Empty bed fields are sent as empty strings. checkNextStatus only guarantees that the bedroom
     * field and at least one of the two bed fields are non-empty.
     */
    private fun setDataBackend() {
        showLoading()
        val params = HashMap<String, String>()
        params["rooms"] = binding.bedRoomsEt.text.toString()
        params["single_beds"] = binding.singleBedsEt.text.toString()
        params["master_beds"] = binding.masterBedsEt.text.toString()
        // The analytics event is sent before the request, so it fires whether or not the save
        // succeeds.
        onBoardingEvents.actionHostOnboardingBedroomDetails(
            binding.bedRoomsEt.text.toString(),
            binding.singleBedsEt.text.toString(),
            binding.masterBedsEt.text.toString()
        )
        Connect.getInstance().Api("register/unit-rooms").BodyMap(params).callJson(this) { json, _ ->
            try {
                if (json.optBoolean("success")) {
                    val nextPage = RegNewRegisterHelper(this@RegBedRoomsActivity, true)
                    // The target page is taken from the stored step's nextStep before the next
                    // line overwrites the stored step with the one from the response. Swapping
                    // these two lines would navigate using the server's new step instead.
                    val pageIntent = nextPage.getPageIntent(globals.getDataUserNewRegAsObject.step.nextStep)
                    globals.setStepObjectOnlyInUserData(Globals.getGson().fromJson(json.toString(), NewRegNextButtonResult::class.java).step)
                    startActivity(pageIntent)
                    finish()
                } else {
                    val array = json.optJSONArray("message")
                    var s = ""
                    if (array != null) {
                        // Prepending reverses the order, so ["a","b"] becomes "b\na\n".
                        for (i in 0 until array.length()) s = array.get(i).toString() + "\n" + s
                        globals.myToast(s, 0)
                    }
                }
                // On success, Next stays disabled while the activity finishes. On failure, it is
                // re-enabled so the user can retry.
                hideLoading(json.optBoolean("success"))
            } catch (e: Exception) {
                // Any exception while handling the response, for example during the Gson parse,
                // also re-enables Next and is logged.
                hideLoading(false)
                GLog.e(e)
            }
        }
    }

    /**
     * On success, Next is left disabled to block a second submission.
     */
    fun hideLoading(success: Boolean) {
        if (!success)
            binding.next.isEnabled = true
        loadingDialog.dismiss()

    }

    /**
     * Creates a new dialog on each call and replaces the field's reference, so each showLoading
     * should be paired with a hideLoading.
     */
    fun showLoading() {
        binding.next.isEnabled = false
        loadingDialog = LoadingDialog(this, "\u062c\u0627\u0631\u064a \u0627\u0644\u062a\u062d\u0645\u064a\u0644")
        loadingDialog.show()
    }

    // Next is enabled when bedrooms are set and at least one bed count is set
    private fun checkNextStatus() {
        if (binding.bedRoomsEt.text.toString().trim().length > 0) {
            if (binding.singleBedsEt.text.toString().trim().length > 0 ||
                binding.masterBedsEt.text.toString().trim().length > 0
            ) {
                // The enabled state is shown with a white tint, and the disabled state with
                // gray_f6.
                binding.next.backgroundTintList = ColorStateList.valueOf(resources.getColor(co.garvelor.commonUi.R.color.white))
                binding.next.isEnabled = true
                return
            }
        }
        // Reached when the bedroom field is blank, or when both bed fields are blank.
        binding.next.backgroundTintList = ColorStateList.valueOf(resources.getColor(co.garvelor.commonUi.R.color.gray_f6))
        binding.next.isEnabled = false
    }
}
