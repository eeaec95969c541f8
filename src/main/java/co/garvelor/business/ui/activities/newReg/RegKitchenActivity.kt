/*
 * Runs the kitchen step of the new-unit registration flow: the user sets a food table capacity
 * with plus and minus buttons, toggles kitchen amenities in a three-column grid, and presses Next
 * to send both to the register/unit-kitchen endpoint. With the fromProgram extra, it first reloads
 * the registration data from the server and builds the screen in onInitialDataLoaded. Without it,
 * the screen is built at once from the stored data, in the same order. itemsList is the shared
 * state: it is filled from the static amenities, marked from saved selections, toggled by clicks
 * and read to build the request. RegNewRegisterHelper picks the page for Back and Next from the
 * stored lastStep and nextStep.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import co.garvelor.business.R
import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.ItemPreferialRegNewBinding
import co.garvelor.business.databinding.RegKitchenActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

import dagger.hilt.android.AndroidEntryPoint

import jakarta.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint
class RegKitchenActivity : Hilt_RegKitchenActivity() {

    private val TAG = "RegBuildingInfoActivity"
    private lateinit var binding: RegKitchenActivityBinding
    private lateinit var globals: Globals
    /**
     * Amenity items in the order of the static kitchen amenities. The same list is handed to the
     * adapter in initRv, toggled by onCategoryItemClick and read by checkNextStatus and
     * setDataBackend, so it is filled once and afterwards changed only in place.
     */
    private val itemsList = ArrayList<ChaletUnitsItem>()
    /**
     * Comma-joined ids of the checked items, for example "4,9" when the items with ids 4 and 9 are
     * checked in list order. It is refreshed after each build and each click, and read only by
     * initBaseList.
     */
    private var catId: String = ""
    /**
     * Each showLoading call replaces it with a new dialog; hideLoading dismisses whichever one is
     * current.
     */
    private lateinit var loadingDialog: LoadingDialog

    @Inject
    lateinit var onBoardingEvents: OnboardingEvents


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegKitchenActivityBinding.inflate(layoutInflater)
        if (intent.getBooleanExtra("fromProgram", false)) {
            overridePendingTransition(2130772028, 2130772027)
        } else {
            overridePendingTransition(R.anim.slide_in_end, 2130772026)
        }
        setContentView(binding.root)
        globals = Globals(this)

        // The list must be filled before either branch below, because setData marks its items and
        // initRv displays them.
        initBaseList()

        if (intent.getBooleanExtra("fromProgram", false)) {
            showLoading()
            // The reply arrives in onInitialDataLoaded, which stores it and then builds the
            // screen; until then Next stays disabled by showLoading.
            globals.updateNewRegGetData(
                ActivityUtils.intToString(globals.getGetDataUserNewRegAsObject().step.lastStep)
            ) { jsonObject, code -> onInitialDataLoaded(this, jsonObject, code) }
        } else {
            // The text is set before initViews so its zero-or-empty check sees the saved capacity.
            // setData runs before initRv so the first bind already shows the saved selections.
            binding.chaletEt.setText(globals.getGetDataUserNewRegAsObject().unitKitchen.foodTableCapacity)
            initViews()
            setData()
            initRv(itemsList)
            catId = getCheckedItems(itemsList)
            checkNextStatus()
        }

    }

    fun showLoading() {
        binding.next.isEnabled = false
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    /**
     * With success false, Next is enabled again so the user can retry. With true, it stays
     * disabled, since onSaveResponse has already started the next page. The catch also absorbs a
     * call made before any dialog was created.
     */
    fun hideLoading(success: Boolean) {
        try {
            if (!success) {
                binding.next.isEnabled = true
            }
            loadingDialog.dismiss()
        } catch (e: Exception) {

        }
    }


    private fun initViews() {

        // A count of zero or an empty field is shown as empty, without the minus button
        if (binding.chaletEt.text.toString().trim() != "0" && binding.chaletEt.text.toString()
                .trim().isNotEmpty()
        ) {
            binding.minus.visibility = View.VISIBLE
        } else {
            binding.chaletEt.setText("")
            binding.minus.visibility = View.INVISIBLE
        }

        binding.chaletEt.setCustomWatcher { text -> onChaletCountChanged(this, text) }

    }


    /**
     * Does nothing on an empty field; otherwise writes the number one lower through
     * ActivityUtils.setIntEditText, so 3 becomes 2.
     */
    fun minus(view: View?) {
        if (binding.chaletEt.text.toString().trim().isNotEmpty()) {
            ActivityUtils.setIntEditText(
                binding.chaletEt.text.toString().toInt() - 1,
                binding.chaletEt
            )
        }
    }

    /**
     * An empty field starts at 1; otherwise the number goes up by one, so 5 becomes 6.
     */
    fun plus(view: View?) {
        if (binding.chaletEt.text.toString().trim().isEmpty()) {
            binding.chaletEt.setText("1")
        } else {
            ActivityUtils.setIntEditText(
                binding.chaletEt.text.toString().toInt() + 1,
                binding.chaletEt
            )
        }
    }


    private fun initBaseList() {
        // Each item's checked flag compares against catId as it stands now, before either onCreate
        // path assigns it. The saved selections are applied afterwards by setData.
        for (it in globals.getRegistrationStaticDataAsObject().amenities.kitchenAmenities) {
            itemsList.add(
                ChaletUnitsItem(
                    it.title,
                    it.id.toString(),
                    it.id.toString() == catId,
                    it.image
                )
            )
        }
    }


    /**
     * The adapter's click callback goes to onCategoryItemClick together with this adapter, so a
     * toggle can redraw through it.
     */
    private fun initRv(arrayList: ArrayList<ChaletUnitsItem>) {
        val categoryAdapter =
            object : GeneralAdapter<ChaletUnitsItem, ItemPreferialRegNewBinding>(arrayList) {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): CustomViewHolder {
                    val binding = ItemPreferialRegNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    val list = ArrayList<View>()
                    list.add(binding.categoryIv)
                    list.add(binding.root)
                    return CustomViewHolder(binding, list)
                }


                override fun onBind(
                    holder: CustomViewHolder,
                    position: Int,
                    aClass: ChaletUnitsItem
                ) {
                    // Both branches set the title. Checked items get white text and icon tint on
                    // the blue background; unchecked ones get the white background, with another
                    // colour for text and tint.
                    if (aClass.isChecked) {
                        holder.binding.categoryTitle.text = aClass.name
                        holder.binding.categoryTitle
                            .setTextColor(resources.getColor(R.color.white))
                        holder.binding.frame
                            .background =
                            resources.getDrawable(R.drawable.bg_category_blue)
                        holder.binding.categoryIv
                            .background = resources.getDrawable(R.drawable.ic_spinner_red)
                        holder.binding.categoryIv
                            .backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.white))
                    } else {
                        holder.binding.categoryTitle.text = aClass.name

                        holder.binding.categoryTitle
                            .setTextColor(resources.getColor(2131100741))
                        holder.binding.frame
                            .background =
                            resources.getDrawable(R.drawable.bg_category_white)
                        holder.binding.categoryIv
                            .background = resources.getDrawable(R.drawable.ic_spinner_red)
                        holder.binding.categoryIv
                            .backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(2131100741))
                    }
                }

            }

        categoryAdapter.setOnAdapterClick { view, position ->
            onCategoryItemClick(this, arrayList, categoryAdapter, view, position)
        }
        binding.catsRv.adapter = categoryAdapter
        binding.catsRv.layoutManager = GridLayoutManager(this, 3)
    }


    /**
     * Checks each item whose id appears in the saved unitExtraOptions. Saved ids with no matching
     * item are ignored, and items already checked stay checked.
     */
    private fun setData() {
        val dp = globals.getGetDataUserNewRegAsObject().unitKitchen
        for (s in dp.unitExtraOptions) {
            for (chaletUnitsItem in itemsList) {
                if (chaletUnitsItem.id == s)
                    chaletUnitsItem.isChecked = true
            }
        }
    }


    /**
     * Next is enabled when the capacity field has any text or at least one amenity is checked.
     * With an empty field and no checks, it is disabled and tinted disable_red.
     */
    private fun checkNextStatus() {
        if (binding.chaletEt.text.toString().isNotEmpty() || getCheckedItems(itemsList, true).isNotEmpty()) {
            binding.next.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(2131100741))
            binding.next.isEnabled = true
        } else {
            binding.next.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.disable_red))
            binding.next.isEnabled = false
        }
    }


    /**
     * Joins the ids of checked items in list order with commas between them and none in front;
     * with nothing checked it returns an empty string.
     */
    private fun getCheckedItems(arrayList: ArrayList<ChaletUnitsItem>): String {
        val value = StringBuilder()

        for (i in 0 until arrayList.size) {
            if (arrayList[i].isChecked)
                if (value.isNotEmpty()) {
                    value.append(",").append(arrayList[i].id)
                } else {
                    value.append(arrayList[i].id)

                }
        }
        Log.v(TAG, "value : $value")
        return value.toString()
    }


    /**
     * The Boolean only selects this overload and is not read. The returned list keeps list order,
     * and the joined ids are built only for the log line.
     */
    private fun getCheckedItems(
        arrayList: ArrayList<ChaletUnitsItem>,
        isList: Boolean
    ): ArrayList<ChaletUnitsItem> {
        val value = StringBuilder()
        val list = ArrayList<ChaletUnitsItem>()

        for (i in 0 until arrayList.size) {
            if (arrayList[i].isChecked) {
                list.add(arrayList[i])
                value.append(arrayList[i].id)
                if (i != arrayList.size - 1)
                    value.append(",")
            }
        }
        Log.v(TAG, "value : $value")
        return list
    }

    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * The target page comes from RegNewRegisterHelper for the stored lastStep. It is opened with
     * fromProgram, the flag that picks the reloading branch and the matching animation in this
     * screen's onCreate.
     */
    override fun onBackPressed() {
        val helper = RegNewRegisterHelper(this, true)
        val intent =
            helper.getPageIntent(globals.getGetDataUserNewRegAsObject().step.lastStep)
        intent.putExtra("fromProgram", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
        overridePendingTransition(2130772028, 2130772027)
    }

    fun next(view: View?) {
        setDataBackend()
    }


    private fun setDataBackend() {
        showLoading()
        // food_table_capacity is sent as typed, possibly empty, and each checked amenity gets an
        // indexed key, so checked ids 4 and 9 become amenities[0]=4 and amenities[1]=9.
        val `object` = HashMap<String, String>()
        `object`["food_table_capacity"] = binding.chaletEt.text.toString()
        val checkedItems = getCheckedItems(itemsList, true)
        for (i in checkedItems.indices) {
            `object`["amenities[$i]"] = checkedItems[i].id
        }
        // The onboarding event is sent with the checked count and items before the request,
        // whatever the request's outcome.
        onBoardingEvents.actionHostOnboardingKitchen(
            checkedItems.size.toString(),
            checkedItems
        )
        Connect.getInstance().Api("register/unit-kitchen").BodyMap(`object`)
            .callJson(this) { jsonObject, type -> onSaveResponse(this, jsonObject, type) }

    }

    companion object {
        @JvmStatic
        private fun onInitialDataLoaded(activity: RegKitchenActivity, jsonObject: JSONObject, code: Int) {
            activity.hideLoading(false)
            Pref.getInstance().setGetDataUserNewReg(jsonObject.toString())
            activity.binding.chaletEt.setText(activity.globals.getGetDataUserNewRegAsObject().unitKitchen.foodTableCapacity)
            activity.initViews()
            activity.setData()
            activity.initRv(activity.itemsList)
            activity.catId = activity.getCheckedItems(activity.itemsList)
            activity.checkNextStatus()
        }

        @JvmStatic
        private fun onCategoryItemClick(
            activity: RegKitchenActivity,
            list: ArrayList<ChaletUnitsItem>,
            categoryAdapter: GeneralAdapter<ChaletUnitsItem, ItemPreferialRegNewBinding>,
            view: View?,
            position: Int
        ) {
            // Toggling changes the shared item itself. notifyDataSetChanged redraws every cell,
            // and then catId and the Next state are recomputed from the new flags.
            activity.binding.categoryTv.visibility = View.GONE
            if (list[position].isChecked) {
                list[position].isChecked = false
            } else {
                list[position].isChecked = true
            }
            categoryAdapter.notifyDataSetChanged()
            activity.catId = activity.getCheckedItems(list)
            activity.checkNextStatus()
        }

        @JvmStatic
        private fun onSaveResponse(activity: RegKitchenActivity, s: JSONObject, type: Int) {
            try {
                val json = s
                val status = json.optBoolean("success")

                if (status) {
                    val helper = RegNewRegisterHelper(activity, true)
                    val intent =
                        helper.getPageIntent(activity.globals.getGetDataUserNewRegAsObject().step.nextStep)
                    val newRegNextButtonResult = Globals.getGson()
                        .fromJson(json.toString(), NewRegNextButtonResult::class.java)

                    activity.globals.setStepObjectOnlyInUserData(newRegNextButtonResult.step)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    var errMessage = ""
                    val array = json.optJSONArray("message")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            errMessage = array[i].toString() + "\n" + errMessage
                        }
                        activity.globals.myToast(errMessage, 0)
                    }
                }
                activity.hideLoading(status)
            } catch (e: java.lang.Exception) {
                // Any exception while reading the reply, including one from parsing it with Gson,
                // re-enables Next and is logged.
                activity.hideLoading(false)
                GLog.e(e)
            }
        }

        @JvmStatic
        private fun onChaletCountChanged(activity: RegKitchenActivity, text: String) {
            if (text == "0") {
                activity.binding.chaletEt.setText("")
                activity.binding.minus.visibility = View.INVISIBLE
            } else {
                activity.binding.minus.visibility = View.VISIBLE
            }
            activity.checkNextStatus()
        }


    }

}
