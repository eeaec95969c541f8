/*
 * Runs one step of a new-registration flow, where the user enters a square-metre value and picks
 * amenities from a three-column grid. `itemsList` is built from the registration static data, and
 * its checked flags come from the user's saved registration data. When opened with `fromProgram`,
 * that saved data is first refreshed from the server for the last step. Taps and text edits update
 * `catId` and call `checkNextStatus`, which sets whether Next is enabled. Next posts the area and
 * the checked amenity ids, stores the returned step, reloads the registration form data and then
 * opens the page for the current step.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.ItemAmenitiesNewRegBinding
import co.garvelor.business.databinding.RegBuildingDetailsEntranceActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.customViews.CustomEditText
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class RegBuildingDetailsEntranceActivity : Hilt_RegBuildingDetailsEntranceActivity() {

    private lateinit var binding: RegBuildingDetailsEntranceActivityBinding
    private lateinit var globals: Globals
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Holds the ids of the checked items joined by commas, as built by the single-argument
     * `getCheckedItems`; it is empty when nothing is checked, and `checkNextStatus` relies on
     * that.
     */
    private var catId = ""
    private val TAG = "RegBuildingInfoActivity"
    /**
     * This one list is shared throughout: `initBaseList` fills it, `setData` and taps set its
     * flags, the adapter displays it, and `setDataBackend` reads it.
     */
    private val itemsList: ArrayList<ChaletUnitsItem> = arrayListOf()
    @Inject
    lateinit var onBoardingEvents: OnboardingEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegBuildingDetailsEntranceActivityBinding.inflate(layoutInflater)
        handleTransitionAnimation()
        setContentView(binding.root)
        globals = Globals(this)
        // `initBaseList` must run before `setData`, because `setData` only sets flags on items
        // already in `itemsList`.
        initViews()
        initBaseList()
        // The refreshed response is written to `Pref` before `getDataUserNewRegAsObject` is read
        // again, so the field and the checked flags come from the new data. `hideLoading(false)`
        // enables Next, and the later `checkNextStatus` call then recomputes it.
        if (intent.getBooleanExtra("fromProgram", false)) {
            showLoading()
            globals.updateNewRegGetData(
                ActivityUtils.intToString(globals.getDataUserNewRegAsObject.step.lastStep)
            ) { response: JSONObject, code: Int ->
                hideLoading(false)
                Pref.getInstance().setGetDataUserNewReg(response.toString())
                binding.chaletEt.setText(globals.getDataUserNewRegAsObject.propertyDetail.sqm)
                setData()
                initRv(itemsList)
                // `catId` has to be set before `checkNextStatus`, since the check reads it.
                catId = getCheckedItems(itemsList)
                checkNextStatus()
            }
        } else {
            binding.chaletEt.setText(globals.getDataUserNewRegAsObject.propertyDetail.sqm)
            setData()
            initRv(itemsList)
            catId = getCheckedItems(itemsList)
            checkNextStatus()
        }
    }

    private fun handleTransitionAnimation() {
        // With `fromProgram` the animation pair matches the one `onBackPressed` uses; otherwise
        // the mirrored pair is used.
        if (intent.getBooleanExtra("fromProgram", false)) {
            overridePendingTransition(R.anim.to_left, R.anim.from_right)
        } else
            overridePendingTransition(R.anim.to_right, R.anim.from_left)
    }

    private fun checkNextStatus() {

        // Next is enabled only if at least one amenity is checked and the trimmed area is neither
        // empty nor one to five zeros. For example, "0" and "00000" disable it, while "10" and
        // "000000" enable it.
        if (catId.isNotEmpty() && binding.chaletEt.text.toString().trim().isNotEmpty() &&
            binding.chaletEt.text.toString().trim() != "0" && binding.chaletEt.text.toString()
                .trim() != "00" &&
            binding.chaletEt.text.toString().trim() != "000" && binding.chaletEt.text.toString()
                .trim() != "0000" &&
            binding.chaletEt.text.toString().trim() != "00000"
        ) {
            binding.next.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.subtitle_color))
            binding.next.isEnabled = true
        } else {
            binding.next.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.color_primary_40))
            binding.next.isEnabled = false
        }
    }

    /**
     * Appends the id of each checked item to the result; a comma follows every appended id except
     * when that item is the last in the whole list.
     */
    private fun getCheckedItems(itemsList: ArrayList<ChaletUnitsItem>): String {
        val value = StringBuilder()
        val checked = ArrayList<ChaletUnitsItem>()
        for (i in itemsList.indices) {
            if (itemsList[i].isChecked) {
                checked.add(itemsList[i])
                value.append(itemsList[i].id)
                if (i != itemsList.size - 1) {
                    value.append(",")
                }
            }
        }
        Log.v(TAG, "value : $value")
        return value.toString()
    }

    /**
     * Returns the checked items themselves, in list order. `setDataBackend` uses them for its
     * indexed amenity fields and for the onboarding event.
     */
    private fun getCheckedItems(itemsList: ArrayList<ChaletUnitsItem>, returnCheckedList: Boolean): ArrayList<ChaletUnitsItem> {
        val value = StringBuilder()
        val checked = ArrayList<ChaletUnitsItem>()
        for (i in itemsList.indices) {
            if (itemsList[i].isChecked) {
                checked.add(itemsList[i])
                value.append(itemsList[i].id)
                if (i != itemsList.size - 1) {
                    value.append(",")
                }
            }
        }
        Log.v(TAG, "value : $value")
        return checked
    }

    /**
     * The form data is saved through `setRegistrationStaticData` before `intent` is started, and
     * this activity is then finished. If that throws, the error is logged and the activity stays
     * open.
     */
    private fun getRegistrationFormDataAfterChangeOfBuilding(intent: Intent) {
        Connect.getInstance()
            .Api("register/new-registration-form-data")
            .callJson(this) { response: JSONObject, code: Int ->
                hideLoading(false)
                try {
                    globals.setRegistrationStaticData(response.toString())
                    startActivity(intent)
                    finish()
                } catch (e: Exception) {
                    GLog.e(e)
                    hideLoading(false)
                }
            }
    }

    private fun initViews() {
        // Each text change re-evaluates the Next button, so it follows the area value as the user
        // types.
        binding.chaletEt.setCustomWatcher(object : CustomEditText.CustomWatcher {
            override fun afterTextChanged(s: String) {
                checkNextStatus()
            }
        })
    }

    private fun initBaseList() {

        // Each main amenity becomes an unchecked item whose id is the amenity's `key`.
        globals.registrationStaticDataAsObject.mainAmenities.forEach {
            itemsList.add(ChaletUnitsItem(it.title, it.key, false, it.image))
        }
    }

    /**
     * Sets an item's flag to checked when a saved amenity has the same key and a true status. It
     * never clears a flag, and saved keys with no matching item are skipped.
     */
    private fun setData() {
        // checked
        globals.getDataUserNewRegAsObject.propertyDetail.mainAmenities.forEach {
            val key = it.key
            val status = it.status
            itemsList.forEach {
                if (it.id == key) {
                    if (status)
                        it.isChecked = true
                }
            }
        }
    }

    private fun initRv(arrayList: ArrayList<ChaletUnitsItem>) {
        val catsAd = object :
            GeneralAdapter<ChaletUnitsItem, ItemAmenitiesNewRegBinding>(arrayList) {
            override fun onBind(
                holder: CustomViewHolder,
                position: Int,
                aClass: ChaletUnitsItem
            ) {
                val activity = this@RegBuildingDetailsEntranceActivity
                // Checked items get a primary-coloured title. Their icon tint is applied only in
                // `onResourceReady`, after the image has loaded.
                if (aClass.isChecked) {
                    holder.binding.categoryTitle.text = aClass.name
                    holder.binding.categoryTitle.setTextColor(
                        activity.resources.getColor(
                            R.color.color_primary
                        )
                    )
                    holder.binding.frame.background =
                        activity.resources.getDrawable(R.drawable.item_category_not_selected)
                    Glide.with(activity)
                        .load(aClass.image)
                        .fitCenter()
                        .listener(object : RequestListener<Drawable> {
                            // Returning false lets Glide carry on with its own handling of the
                            // failure.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Re-tint the icon once the image has been loaded
                                runOnUiThread { tintCategoryIcon(holder, activity) }
                                // Returning false lets Glide still place the loaded drawable into
                                // the target.
                                return false
                            }
                        })
                        .into(holder.binding.categoryIv)
                } else {
                    // Unchecked items get the subtitle colour on both the title and the icon. Here
                    // the tint is set before the load starts.
                    holder.binding.categoryTitle.text = aClass.name
                    holder.binding.categoryTitle.setTextColor(
                        activity.resources.getColor(
                            R.color.subtitle_color
                        )
                    )
                    holder.binding.frame.background =
                        activity.resources.getDrawable(R.drawable.item_category_selected)
                    holder.binding.categoryIv.imageTintList =
                        ColorStateList.valueOf(activity.resources.getColor(R.color.subtitle_color))
                    Glide.with(activity).load(aClass.image).into(holder.binding.categoryIv)
                }

            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
                val binding = ItemAmenitiesNewRegBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val arrayList = ArrayList<View>()
                arrayList.add(binding.categoryIv)
                arrayList.add(binding.root)

                return CustomViewHolder(binding, arrayList)
            }
        }
        // A tap flips the item in the shared list, hides `categoryTv` and redraws the whole grid.
        // It then rebuilds `catId` and re-checks Next.
        catsAd.setOnAdapterClick { _, position ->
            binding.categoryTv.visibility = View.GONE
            val item = arrayList[position]
            if (item.isChecked) {
                item.isChecked = false
            } else {
                item.isChecked = true
            }
            catsAd.notifyDataSetChanged()
            catId = getCheckedItems(arrayList)
            checkNextStatus()
        }
        binding.catsRv.adapter = catsAd
        // Three columns per row.
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.catsRv.layoutManager = gridLayoutManager
    }

    private fun tintCategoryIcon(
        holder: GeneralAdapter<ChaletUnitsItem, ItemAmenitiesNewRegBinding>.CustomViewHolder,
        activity: RegBuildingDetailsEntranceActivity
    ) {
        holder.binding.categoryIv.imageTintList =
            ColorStateList.valueOf(activity.resources.getColor(R.color.color_primary))
    }

    /**
     * Goes to the page for the saved `lastStep` rather than to the previous screen. It passes
     * `fromProgram` so that page refreshes its data, and `FLAG_ACTIVITY_CLEAR_TOP` is set on the
     * intent.
     */
    override fun onBackPressed() {
        val regNewRegisterHelper = RegNewRegisterHelper(this, true)
        val regIntent =
            regNewRegisterHelper.getPageIntent(globals.getDataUserNewRegAsObject.step.lastStep)
        regIntent.putExtra("fromProgram", true)
        regIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(regIntent)
        finish()
        overridePendingTransition(R.anim.to_left, R.anim.from_right)
    }

    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Passing false re-enables Next, while true leaves it as it is. `showLoading` must have run
     * first, because `loadingDialog` is lateinit.
     */
    fun hideLoading(canClicked: Boolean) {
        if (!canClicked) binding.next.isEnabled = true
        loadingDialog.dismiss()
    }

    fun next(view: View?) {
        setDataBackend()
    }

    /**
     * Creates a new dialog on every call and disables Next while it is shown.
     */
    fun showLoading() {
        binding.next.isEnabled = false
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    /**
     * Sends `sqm` as the raw, untrimmed text and each checked id under an indexed key. For
     * example, two checked amenities give the keys `sqm`, `amenities[0]` and `amenities[1]`. The
     * onboarding event is reported before the request is sent.
     */
    private fun setDataBackend() {
        showLoading()
        val hashMap = HashMap<String, String?>()
        hashMap.put("sqm", binding.chaletEt.text.toString())
        val checkedList = getCheckedItems(itemsList, true)

        onBoardingEvents.actionHostOnboardingPropertyDetails(
            binding.chaletEt.text.toString(),
            checkedList
        )

        for (i in checkedList.indices) hashMap["amenities[$i]"] = checkedList[i].id
        ActivityUtils.apiWithBody(hashMap, "register/property-detail")
            .callJson(this) { response: JSONObject, code: Int ->
                try {
                    // On success the returned step is stored first, so `currentStep` chooses the
                    // next page. The form-data request then runs with the dialog still showing,
                    // and its callback opens that page.
                    val success = response.optBoolean("success")
                    if (success) {
                        val nextButtonResult: NewRegNextButtonResult = Globals.getGson().fromJson(
                            response.toString(),
                            NewRegNextButtonResult::class.java
                        )
                        globals.setStepObjectOnlyInUserData(nextButtonResult.step)

                        val regNewRegisterHelper = RegNewRegisterHelper(this, true)
                        getRegistrationFormDataAfterChangeOfBuilding(
                            regNewRegisterHelper.getPageIntent(
                                globals.getDataUserNewRegAsObject.step.currentStep
                            )
                        )
                    } else {
                        // Each message is placed in front of the earlier ones, so the toast shows
                        // them in reverse order. For example, ["a","b"] becomes "b\na\n". No toast
                        // appears when the response has no `message` array.
                        var message = ""
                        val messages = response.optJSONArray("message")
                        if (messages != null) {
                            for (i in 0 until messages.length()) {
                                message = "${messages[i]}\n$message"
                            }
                            globals.myToast(message, Toast.LENGTH_SHORT)
                        }
                    }
                    // On success the Next state is left unchanged, because navigation follows. On
                    // failure Next is re-enabled so the user can try again.
                    hideLoading(success)
                } catch (e: Exception) {
                    GLog.e(e)
                    hideLoading(false)
                }
            }
    }
}
