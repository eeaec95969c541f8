/*
 * Collects the property's city, neighborhood and direction during host registration and posts them
 * to the register/property-location endpoint. On creation the activity shows a loading dialog,
 * refreshes the stored registration data, and replays the saved city, area and direction through
 * onSelect so the fields come prefilled. Each field is picked on RegSearchPageActivity, which
 * reports back through its static spinnerListener, and the logic field records which of the three
 * fields the next onSelect call fills. Choosing a field clears every field after it, so they must
 * be set in city, area, direction order. Next is enabled only while all three flags are true, and
 * a successful save opens the page for the stored next step.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import co.garvelor.business.R
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.RegAssureBuildingAddressActivityBinding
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

import org.json.JSONObject

/**
 * Implements SpinnerListener so the search page can hand the chosen key and value back through
 * onSelect; dismiss is left empty.
 */
@AndroidEntryPoint
class RegAssureBuildingAddressActivity : Hilt_RegAssureBuildingAddressActivity(), RegSearchPageActivity.SpinnerListener {

    private lateinit var binding: RegAssureBuildingAddressActivityBinding
    private lateinit var globals: Globals
    /**
     * Selection flags. Each becomes true only when onSelect gets a non-empty key or value for its
     * field, and choosing an earlier field resets the later flags to false.
     */
    private var isArea = false
    private var isCity = false
    private var isDir = false
    /**
     * Replaced by a new dialog on every showLoading call and dismissed by hideLoading, so
     * showLoading must run before hideLoading or the lateinit access throws.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Field the next onSelect fills: 0 city, 1 area, 2 direction. Set just before opening the
     * search page, and by the load callbacks before each replayed onSelect.
     */
    private var logic = 0

    @Inject
    lateinit var onBoardingEvents: OnboardingEvents

    /**
     * Start empty and take the selected key. They become null when a selection has a value but a
     * null key, and they go into the request body unchanged.
     */
    private var cityId: String? = ""
    private var areaId: String? = ""
    private var directionId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With fromProgram the page enters with left_ic/right_out, the same pair onBackPressed
        // uses; otherwise it uses right_in/left_out.
        if (intent.getBooleanExtra("fromProgram", false))
            overridePendingTransition(R.anim.left_ic, R.anim.right_out)
        else
            overridePendingTransition(R.anim.right_in, R.anim.left_out)

        binding = RegAssureBuildingAddressActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        globals = Globals(this)

        // readyData_fromProgram
        if (intent.getBooleanExtra("fromProgram", false)) {

            // The dialog stays up until the callback's hideLoading(false) dismisses it.
            showLoading()

            // With fromProgram the refresh request carries the stored lastStep as a string, while
            // the other branch sends an empty string. Both callbacks store the response and
            // prefill the fields.
            val step = globals.getGetDataUserNewRegAsObject().step.lastStep

            globals.updateNewRegGetData(
                ActivityUtils.intToString(step)
            ) { json, requestId -> onProgramDataLoaded(this, json, requestId) }
        } else {
            showLoading()
            globals.updateNewRegGetData(
                ""
            ) { json, requestId -> onSavedDataLoaded(this, json, requestId) }
        }
    }

    /**
     * Enabled with the primary tint only when city, area and direction are all chosen, otherwise
     * disabled and grey. Called at the end of every onSelect.
     */
    private fun checkNextButton() {
        if (isCity && isArea && isDir) {
            binding.next.isEnabled = true
            binding.next.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.primary))
        } else {
            binding.next.isEnabled = false
            binding.next.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.grey))
        }
    }

    private fun setDataBackend() {

        // Disables Next and shows the dialog until onNextResponse calls hideLoading.
        showLoading()

        val mHashMap = HashMap<String, String?>()

        mHashMap["city"] = cityId
        mHashMap["area"] = areaId
        mHashMap["direction"] = directionId

        // The analytics call uses toString on the ids, so a null id is reported as the text null.
        // The city text is passed for both name arguments.
        onBoardingEvents.actionHostOnboardingPropertyAddressConfirmation(
            "next",
            cityId.toString(),
            binding.citySpinnerTV.text.toString(),
            binding.citySpinnerTV.text.toString(),
            areaId.toString(),
            binding.areaSpinnerTv.text.toString(),
            directionId.toString()
        )

        // The response goes to onNextResponse, which either moves on or shows the server's
        // messages.
        ActivityUtils.apiWithBody(
            mHashMap,
            "register/property-location"
        ).callJson(this) { json, requestId -> onNextResponse(this, json, requestId) }
    }

    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * On failure Next is re-enabled so the user can retry; on success it stays disabled while the
     * activity finishes.
     */
    fun hideLoading(success: Boolean) {
        if (!success) {
            binding.next.isEnabled = true
        }
        loadingDialog.dismiss()
    }

    fun next(view: View?) {
        setDataBackend()
    }

    /**
     * Goes to the page for the stored lastStep instead of popping the back stack. CLEAR_TOP closes
     * the activities above that page if it is already in the task, fromProgram is passed along,
     * and this activity finishes.
     */
    override fun onBackPressed() {
        onBoardingEvents.actionHostOnboardingPropertyAddressConfirmation(
            "previous"
        )
        val newRegisterHelper = RegNewRegisterHelper(this, true)
        val step = globals.getGetDataUserNewRegAsObject().step.lastStep
        val mIntent = newRegisterHelper.getPageIntent(step)
        mIntent.putExtra("fromProgram", true)
        mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(mIntent)
        finish()
        overridePendingTransition(R.anim.left_ic, R.anim.right_out)
    }

    override fun dismiss() {}

    /**
     * Fills the field chosen by logic. A selection counts when either key or value is non-empty:
     * for key "12" and value "" the or gives true, so the id becomes 12 and the flag is set. With
     * both empty the text is still overwritten, but the id and flag keep their earlier values.
     */
    override fun onSelect(key: String?, value: String?) {
        when (logic) {
            0 -> {
                binding.citySpinnerTV.text = value
                binding.citySpinnerTV.hint = "حدد المدينة"
                binding.citySpinnerTV.setTextColor(resources.getColor(R.color.greyDark))

                if ((key?.isNotEmpty() == true) or (value?.isNotEmpty() == true)) {
                    cityId = key
                    isCity = true
                }

                onBoardingEvents.actionHostOnboardingPropertyAddressChooseCity(
                    cityId.toString(),
                    binding.citySpinnerTV.text.toString(),
                    binding.citySpinnerTV.text.toString(),
                )

                binding.errCityTv.visibility = View.GONE

                // The toast appears only for a city name that is non-blank after trimming
                // characters up to space.
                if (value != null && value.trim { it <= ' ' }.isNotEmpty()) {
                    globals.myToast(value, 2)
                }

                // A new city invalidates area and direction, so both are cleared along with their
                // flags and errors. This is why prefill must set the city first.
                binding.areaSpinnerTv.text = ""
                binding.areaSpinnerTv.hint = "حدد الحي"
                areaId = ""
                isArea = false
                binding.errAreaTv.visibility = View.GONE

                binding.directionSpinnerTv.text = ""
                binding.directionSpinnerTv.hint = "حدد الاتجاة"
                directionId = ""
                isDir = false
                binding.errDirTv.visibility = View.GONE
            }

            // An area choice clears the direction but keeps the city; the direction hint is not
            // reset here.
            1 -> {
                binding.areaSpinnerTv.text = value
                binding.areaSpinnerTv.setTextColor(resources.getColor(R.color.greyDark))

                if ((key?.isNotEmpty() == true) or (value?.isNotEmpty() == true)) {
                    areaId = key
                    isArea = true
                }

                onBoardingEvents.actionHostOnboardingPropertyChooseNeighborhood(
                    areaId.toString(),
                    binding.areaSpinnerTv.text.toString(),
                )

                binding.errAreaTv.visibility = View.GONE

                binding.directionSpinnerTv.text = ""
                directionId = ""
                isDir = false
                binding.errDirTv.visibility = View.GONE
            }

            // Direction is the last field, so nothing after it is cleared.
            2 -> {
                binding.directionSpinnerTv.text = value
                binding.directionSpinnerTv.setTextColor(resources.getColor(R.color.greyDark))

                if ((key?.isNotEmpty() == true) or (value?.isNotEmpty() == true)) {
                    directionId = key
                    isDir = true
                }

                onBoardingEvents.actionHostOnboardingPropertyChooseDirection(
                    directionId.toString(),
                )

                binding.errDirTv.visibility = View.GONE
            }
        }
        // Runs for every logic value, so Next follows the flags after each selection, including
        // the ones replayed during prefill.
        checkNextButton()
    }

    /**
     * Area needs a city first, or a toast is shown. The search page gets the current area text
     * under the cityName key, plus the chosen cityId.
     */
    fun openArea(view: View?) {
        if (isCity) {
            RegSearchPageActivity.spinnerListener = this
            logic = 1
            val mIntent = Intent(
                baseContext, RegSearchPageActivity::class.java
            )
            mIntent.putExtra("title", "اختر الحي")
            mIntent.putExtra("logic", logic)
            mIntent.putExtra("cityName", binding.areaSpinnerTv.text.toString())
            mIntent.putExtra("cityId", cityId)
            startActivity(mIntent)
        } else {
            globals.myToast("برجاء اختيار المدينه اولا", 2)
        }
    }

    /**
     * City needs no earlier choice, and the search page receives no cityId.
     */
    fun openCity(view: View?) {
        RegSearchPageActivity.spinnerListener = this
        logic = 0
        val mIntent = Intent(
            baseContext, RegSearchPageActivity::class.java
        )
        mIntent.putExtra("title", "حدد المدينة")
        mIntent.putExtra("logic", logic)
        mIntent.putExtra("cityName", binding.citySpinnerTV.text.toString())
        startActivity(mIntent)
    }

    /**
     * Direction needs both city and area. The search page gets the current direction text under
     * cityName and the cityId, not the areaId.
     */
    fun openDir(view: View?) {
        if ((isCity) and (isArea)) {
            RegSearchPageActivity.spinnerListener = this
            logic = 2
            val mIntent = Intent(
                baseContext, RegSearchPageActivity::class.java
            )
            mIntent.putExtra("title", "اختر الاتجاه")
            mIntent.putExtra("logic", logic)
            mIntent.putExtra("cityName", binding.directionSpinnerTv.text.toString())
            mIntent.putExtra("cityId", cityId)
            startActivity(mIntent)
        } else {
            globals.myToast("برجاء اختيار المدينه والحي اولا", 2)
        }
    }

    /**
     * Creates a fresh dialog on each call and disables Next until hideLoading runs.
     */
    fun showLoading() {
        binding.next.isEnabled = false
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    companion object {

        /**
         * Caches the refreshed registration JSON in Pref, then replays city, area and direction
         * through onSelect in that order, reading each pair again through Globals. Each step
         * clears the fields after it, so reordering would wipe saved values. hideLoading runs
         * first, so checkNextButton in the last onSelect decides whether Next ends up enabled.
         */
        private fun onSavedDataLoaded(
            activity: RegAssureBuildingAddressActivity,
            json: JSONObject,
            requestId: Int
        ) {
            activity.hideLoading(false)
            Pref.getInstance().setGetDataUserNewReg(json.toString())
            activity.logic = 0
            activity.onSelect(
                activity.globals.getGetDataUserNewRegAsObject().propertyLocation.city.id,
                activity.globals.getGetDataUserNewRegAsObject().propertyLocation.city.value
            )
            activity.logic = 1
            activity.onSelect(
                activity.globals.getGetDataUserNewRegAsObject().propertyLocation.area.id,
                activity.globals.getGetDataUserNewRegAsObject().propertyLocation.area.value
            )
            activity.logic = 2
            activity.onSelect(
                activity.globals.getGetDataUserNewRegAsObject().propertyLocation.direction.id,
                activity.globals.getGetDataUserNewRegAsObject().propertyLocation.direction.value
            )
        }

        /**
         * Same steps as onSavedDataLoaded; only the request that leads here differs, since it
         * carries the lastStep.
         */
        private fun onProgramDataLoaded(
            activity: RegAssureBuildingAddressActivity,
            json: JSONObject,
            requestId: Int
        ) {
            activity.hideLoading(false)
            Pref.getInstance().setGetDataUserNewReg(json.toString())
            activity.logic = 0
            activity.onSelect(
                activity.globals.getGetDataUserNewRegAsObject().propertyLocation.city.id,
                activity.globals.getGetDataUserNewRegAsObject().propertyLocation.city.value
            )
            activity.logic = 1
            activity.onSelect(
                activity.globals.getGetDataUserNewRegAsObject().propertyLocation.area.id,
                activity.globals.getGetDataUserNewRegAsObject().propertyLocation.area.value
            )
            activity.logic = 2
            activity.onSelect(
                activity.globals.getGetDataUserNewRegAsObject().propertyLocation.direction.id,
                activity.globals.getGetDataUserNewRegAsObject().propertyLocation.direction.value
            )
        }

        /**
         * On success, opens the page for the stored nextStep, saves the step object from the
         * response into the user data, and finishes. The intent is built from the step read before
         * that update. On failure, the message array is joined into one toast.
         */
        private fun onNextResponse(
            activity: RegAssureBuildingAddressActivity,
            json: JSONObject,
            requestId: Int
        ) {
            try {
                val success = json.optBoolean("success")
                if (success) {
                    val newRegisterHelper = RegNewRegisterHelper(activity, true)
                    var mIntent = newRegisterHelper.getPageIntent(activity.globals.getGetDataUserNewRegAsObject().step.nextStep)
                    val callProfile = Globals.getGson().fromJson(json.toString(), NewRegNextButtonResult::class.java)
                    activity.globals.setStepObjectOnlyInUserData(callProfile.step)
                    activity.startActivity(mIntent)
                    activity.finish()
                } else {
                    val msgList = json.optJSONArray("message")
                    var msgFull = ""
                    if (msgList != null) {
                        var i = 0
                        val n: Int = msgList.length()
                        while (i < n) {
                            val msg: String = msgList.get(i).toString()
                            // Each message goes in front of the text so far, so ["a","b"] gives
                            // "b\na\n": the last message comes first and a trailing newline
                            // remains.
                            msgFull = msg + "\n" + msgFull
                            i++
                        }
                        // No toast is shown when message is missing or not an array.
                        activity.globals.myToast(msgFull, 0)
                    }
                }
                // Runs for both outcomes; with success true Next stays disabled while the activity
                // finishes.
                activity.hideLoading(success)
            } catch (e: Exception) {
                // Any exception, including a response Gson cannot map, is logged and Next is
                // re-enabled.
                GLog.e(e)
                activity.hideLoading(false)
            }
        }
    }
}
