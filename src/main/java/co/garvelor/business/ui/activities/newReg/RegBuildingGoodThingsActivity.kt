/*
 * Shows the property feature amenities as a grid during new registration, lets the user toggle
 * them, and posts the selection to the register/property-features endpoint. onCreate first builds
 * an unchecked list from the static registration data. It then marks the previously saved choices,
 * either at once or, when launched with fromProgram, after reloading the registration data from
 * the backend. Each tap flips an item's isChecked flag, redraws the grid and relabels the next
 * button. Next sends the checked ids and, on success, stores the returned step and opens the next
 * page; back opens the page for the last step.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.ItemAmenitiesNewRegBinding
import co.garvelor.business.databinding.RegBuildingGoodThingsActivityBinding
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
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class RegBuildingGoodThingsActivity : Hilt_RegBuildingGoodThingsActivity() {
    private val TAG = "RegBuildingInfoActivity"
    /**
     * Comma-joined ids of the checked items, recomputed after every load and every tap.
     */
    private var catId = ""
    /**
     * One entry per amenity, shared with the adapter; the isChecked flags are the only record of
     * the selection that both getCheckedItems overloads read.
     */
    private val itemsList = ArrayList<ChaletUnitsItem>()
    /**
     * Assigned only in showLoading, so hideLoading must not run before showLoading has been called
     * at least once.
     */
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var binding: RegBuildingGoodThingsActivityBinding
    private lateinit var globals: Globals

    @Inject
    lateinit var onBoardingEvents: OnboardingEvents


    companion object {
        private fun handleSetDataBackendResult(
            activity: RegBuildingGoodThingsActivity,
            it: JSONObject,
            id: Int
        ) {
            try {
                // optBoolean yields false when the key is missing, so a reply without success
                // takes the failure branch.
                val isSuccess = it.optBoolean("success")
                if (isSuccess) {
                    val registerHelper = RegNewRegisterHelper(activity, true)
                    // nextStep is read from the stored registration data before
                    // setStepObjectOnlyInUserData replaces that step with the one in the reply.
                    val pageIntent =
                        registerHelper.getPageIntent(activity.globals.getGetDataUserNewRegAsObject().step.nextStep)
                    val result = Globals.getGson()
                        .fromJson(it.toString(), NewRegNextButtonResult::class.java)
                    activity.globals.setStepObjectOnlyInUserData(result.step)
                    activity.startActivity(pageIntent)
                    activity.finish()
                } else {
                    //failed
                    var msg2 = ""
                    val jsonArray = it.optJSONArray("message")
                    // When message is absent or not an array, no toast is shown and the user only
                    // sees the button re-enabled.
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            // Each message is prepended, so ["a","b"] becomes "b\na\n": reversed
                            // order with a trailing newline.
                            msg2 = "${jsonArray[i]}\n$msg2"
                        }
                        activity.globals.myToast(msg2, Toast.LENGTH_SHORT)
                    }
                }
                // On success this runs after finish and leaves the next button disabled; on
                // failure it re-enables it.
                activity.hideLoading(isSuccess)
            } catch (e: Exception) {
                // Any parse or navigation error still closes the dialog and re-enables the button,
                // so the user can retry.
                activity.hideLoading(false)
                GLog.e(e)
            }
        }

        private fun handleOnCreateResult(
            activity: RegBuildingGoodThingsActivity,
            it: JSONObject,
            id: Int
        ) {
            // Passing false re-enables the next button that showLoading disabled before the
            // reload.
            activity.hideLoading(false)
            // The fresh response is saved before setData reads the registration data to mark the
            // checked items.
            Pref.getInstance().setGetDataUserNewReg(it.toString())
            activity.setData()
            activity.initRv(activity.itemsList)
            activity.catId = activity.getCheckedItems(activity.itemsList)
            activity.checkNextStatus(activity.catId)
        }

        private fun handleAdapterItemClick(
            list: ArrayList<ChaletUnitsItem>,
            adapter: GeneralAdapter<ChaletUnitsItem, ItemAmenitiesNewRegBinding>,
            activity: RegBuildingGoodThingsActivity,
            view: View?,
            index: Int
        ) {
            val item = list.get(index)
            // Toggles the tapped item in the shared list; the adapter holds the same list, so no
            // copy needs updating.
            if (item.isChecked) {
                item.isChecked = false
            } else {
                item.isChecked = true
            }
            // The whole grid is redrawn because onBind picks colours, background and tint from
            // isChecked.
            adapter.notifyDataSetChanged()
            activity.catId = activity.getCheckedItems(list)
            activity.checkNextStatus(activity.catId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegBuildingGoodThingsActivityBinding.inflate(layoutInflater)
        // fromProgram selects the right-to-left slide; otherwise the left slide is used.
        if (intent.getBooleanExtra("fromProgram", false))
            overridePendingTransition(R.anim.slide_in_rtl, R.anim.slide_out_rtl)
        else
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        setContentView(binding.root)

        globals = Globals(this)
        // Must run before setData or the branch below, since both only mark entries already in
        // itemsList.
        initBaseList()

        // With fromProgram, the data for lastStep is reloaded first, and the grid is not built
        // until the response arrives.
        if (intent.getBooleanExtra("fromProgram", false)) {
            //load Date first
            showLoading()
            globals.updateNewRegGetData(
                ActivityUtils.intToString(globals.getGetDataUserNewRegAsObject().step.lastStep)
            ) { jsonObject, id -> handleOnCreateResult(this, jsonObject, id) }
        } else {
            setData()
            initRv(itemsList)
            catId = getCheckedItems(itemsList)
            checkNextStatus(catId)
        }
    }

    private fun checkNextStatus(catId: String) {
        // An empty string means nothing is checked, which gives the button its alternative label;
        // any checked item gives the other label.
        val l = getCheckedItems(itemsList)
        if (l.isEmpty()) {
            binding.next.setText("تخطي")
        } else {
            binding.next.setText("التالي")
        }
    }

    /**
     * Joins the ids of checked items in list order; with ids 1, 2 and 3 all checked the result is
     * "1,2,3".
     */
    private fun getCheckedItems(list: ArrayList<ChaletUnitsItem>): String {
        val stringBuilder = StringBuilder("")
        for (i in list.indices) {
            if (list.get(i).isChecked) {
                val temp = list.get(i).id
                stringBuilder.append(temp)
                if (i != list.size - 1) {
                    stringBuilder.append(",")
                }
            }
        }
        val value = stringBuilder.toString()
        Log.v(TAG, "value : $value")
        return value
    }

    private fun initBaseList() {
        // Each static amenity becomes an unchecked entry whose id is converted to a string.
        val propertyFeaturesAmenities =
            globals.getRegistrationStaticDataAsObject().amenities.propertyFeaturesAmenities
        for (item in propertyFeaturesAmenities) {
            itemsList.add(
                ChaletUnitsItem(
                    item.title,
                    item.id.toString(),
                    false, item.image
                )
            )
        }
    }

    private fun initRv(list: ArrayList<ChaletUnitsItem>) {
        val unitsAdapter: GeneralAdapter<ChaletUnitsItem, ItemAmenitiesNewRegBinding> =
            object : GeneralAdapter<ChaletUnitsItem, ItemAmenitiesNewRegBinding>(list) {
                override fun onBind(
                    holder: CustomViewHolder,
                    position: Int,
                    unitsItem: ChaletUnitsItem
                ) {
                    // A checked item gets white text and icon tint on the dark gradient, and an
                    // unchecked one gets dark gray on the light gray gradient.
                    if (unitsItem.isChecked) {
                        holder.binding.categoryTitle.setText(unitsItem.name)
                        holder.binding.categoryTitle.setTextColor(
                            resources.getColor(
                                R.color.white
                            )
                        )
                        holder.binding.frame
                            .setBackground(resources.getDrawable(R.drawable.gradient_dark_blue))
                        // The image is loaded again on every bind, whichever state the item is in.
                        Glide.with(this@RegBuildingGoodThingsActivity).load(unitsItem.image)
                            .into(holder.binding.categoryIv)
                        holder.binding.categoryIv.imageTintList = ColorStateList.valueOf(
                            resources.getColor(
                                R.color.white
                            )
                        )
                    } else {
                        holder.binding.categoryTitle.setText(unitsItem.name)
                        holder.binding.categoryTitle.setTextColor(
                            resources.getColor(
                                R.color.gray_dark
                            )
                        )
                        holder.binding.frame
                            .setBackground(resources.getDrawable(R.drawable.gradient_light_gray))
                        Glide.with(this@RegBuildingGoodThingsActivity).load(unitsItem.image)
                            .into(holder.binding.categoryIv)
                        holder.binding.categoryIv.imageTintList = ColorStateList.valueOf(
                            resources.getColor(
                                R.color.gray_dark
                            )
                        )
                    }
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): CustomViewHolder {
                    val itemBinding: ItemAmenitiesNewRegBinding =
                        ItemAmenitiesNewRegBinding.inflate(
                            LayoutInflater.from(
                                parent.getContext()
                            ), parent, false
                        )
                    // Both the icon and the root are passed as clickable views, so a tap on either
                    // is handled as a tap on the item.
                    val clickableViews: ArrayList<View> = ArrayList<View>()
                    clickableViews.add(itemBinding.categoryIv)
                    clickableViews.add(itemBinding.root)
                    return CustomViewHolder(itemBinding, clickableViews)
                }
            }
        // The click handler receives this same list and adapter, so toggling changes exactly what
        // the grid shows.
        unitsAdapter.setOnAdapterClick { view, index ->
            handleAdapterItemClick(list, unitsAdapter, this, view, index)
        }
        binding.catsRv.setAdapter(unitsAdapter)
        // Three columns per row.
        val manager = GridLayoutManager(this, 3)
        binding.catsRv.setLayoutManager(manager)
    }

    /**
     * Returns the checked entries themselves, not copies, in list order; the joined string is
     * built only for the log.
     */
    private fun getCheckedItems(
        list: ArrayList<ChaletUnitsItem>,
        forSend: Boolean
    ): ArrayList<ChaletUnitsItem> {
        val stringBuilder = StringBuilder("")
        val tempList = ArrayList<ChaletUnitsItem>()
        for (i in list.indices) {
            if (list.get(i).isChecked) {
                tempList.add(list.get(i))
                val temp = list.get(i).id
                stringBuilder.append(temp)
                if (i != list.size - 1) {
                    stringBuilder.append(",")
                }
            }
        }
        val value = stringBuilder.toString()
        Log.v(TAG, "value : $value")
        return tempList
    }

    private fun setData() {
        // Marks every item whose id equals a saved id; saved ids with no matching item are
        // ignored, and nothing is ever unchecked here.
        for (index in globals.getGetDataUserNewRegAsObject().propertyFeatures) {
            for (item in itemsList) {
                if (item.id == index) {
                    item.isChecked = true
                }
            }
        }
    }

    /**
     * Sends this view callback through the same navigation as the system back action.
     */
    fun back(view: View?) {
        onBackPressed()
    }

    private fun setDataBackend() {
        showLoading()
        // Selected ids become indexed form fields: with ids "3" and "7" checked, amenities[0]=3
        // and amenities[1]=7.
        val params = HashMap<String, String>()
        val selectedItems = this.getCheckedItems(itemsList, true)
        for (i in selectedItems.indices) {
            params["amenities[$i]"] = selectedItems.get(i).id
        }
        // The analytics event fires with the selection before the request is sent, whether or not
        // the request later succeeds.
        onBoardingEvents.actionHostOnboardingPropertyFeatures(selectedItems)


        val apiRequestWrapper =
            if (params.isEmpty())
                Connect.getInstance()
                    .Api("register/property-features")
            else ActivityUtils.apiWithBody(
                params,
                "register/property-features"
            )
        // The reply is handled by handleSetDataBackendResult, which navigates forward on success
        // and shows the server messages on failure.
        apiRequestWrapper.callJson(
            this
        ) { jsonObject, id -> handleSetDataBackendResult(this@RegBuildingGoodThingsActivity, jsonObject, id) }
    }

    /**
     * After a success the button stays disabled, because the activity is finishing anyway.
     */
    fun hideLoading(success: Boolean) {
        if (!success)
            binding.next.setEnabled(true)
        loadingDialog.dismiss()
    }

    fun next(view: View?) {
        setDataBackend()
    }

    override fun onBackPressed() {
        // Instead of popping the back stack, it opens the page for the stored lastStep.
        val helper = RegNewRegisterHelper(this, true)
        val pageIntent = helper.getPageIntent(
            globals.getGetDataUserNewRegAsObject().step.lastStep
        )
        // fromProgram tells the target page that it was reached by this navigation, and CLEAR_TOP
        // clears activities above an existing instance of it.
        pageIntent.putExtra("fromProgram", true)
        pageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(pageIntent)
        finish()
        // The right-to-left transition is applied after finish, so it matches the direction used
        // when arriving with fromProgram.
        overridePendingTransition(R.anim.slide_in_rtl, R.anim.slide_out_rtl)
    }

    fun showLoading() {
        // Disabling next blocks repeated sends while a request is pending; each call creates a new
        // dialog and replaces the reference to the previous one.
        binding.next.setEnabled(false)
        loadingDialog = LoadingDialog(
            this,
            "جاري التحميل"
        )
        loadingDialog.show()
    }
}
