/*
 * Lets the user toggle additional amenities, shown in a three-column grid, and submits the
 * selection to "register/unit-amenities". onCreate fills itemsList from the static registration
 * amenities. It then marks the items already saved in the user's registration data, either right
 * away or after refreshing that data when the "fromProgram" extra is set. Each tap toggles one
 * item and recomputes catId, which switches the next button between its two labels. Submitting
 * stores the returned step and opens the next step's page, while back reopens the last step's
 * page.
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
import androidx.recyclerview.widget.GridLayoutManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.ItemPreferialRegNewBinding
import co.garvelor.business.databinding.RegAdditionalPeriferilasActivityBinding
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

/**
 * Hilt injects onBoardingEvents before onCreate runs, so the field is ready by the time
 * setDataBackend uses it.
 */
@AndroidEntryPoint
class RegAdditionalPeriferilasActivity : Hilt_RegAdditionalPeriferilasActivity() {

    /**
     * Receives the checked amenity list on every submit, before the request is sent.
     */
    @Inject lateinit var onBoardingEvents: OnboardingEvents

    private lateinit var binding: RegAdditionalPeriferilasActivityBinding
    private lateinit var globals: Globals
    /**
     * Comma-joined ids of checked items; only its emptiness is checked here, to choose the next
     * button label.
     */
    private var catId: String = ""
    private val TAG: String = "RegBuildingInfoActivity"
    /**
     * Created anew in each showLoading call; if hideLoading ran before any showLoading, the
     * uninitialized access would be caught and ignored there.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Takes the activity explicitly and flips one item's checked flag in the shared list, then
     * refreshes the grid, catId and the button label from that list.
     */
    private fun onAdapterClick(
        activity: RegAdditionalPeriferilasActivity,
        arrayList: ArrayList<ChaletUnitsItem>,
        adapter: GeneralAdapter<ChaletUnitsItem, ItemPreferialRegNewBinding>,
        view: View,
        pos: Int
    ) {
        activity.binding.categoryTv.visibility = View.GONE
        val item = arrayList[pos]
        if (item.isChecked) item.isChecked = false else item.isChecked = true

        // Rebinds every row, so each cell's style matches its current isChecked.
        adapter.notifyDataSetChanged()
        activity.catId = activity.getCheckedItems(arrayList)
        activity.checkNextStatus(activity.catId)
    }

    /**
     * The one list shared by the adapter, the click handler and setDataBackend; items are mutated
     * in place, never replaced.
     */
    private val itemsList = ArrayList<ChaletUnitsItem>()


    /**
     * statusCode is ignored; hideLoading(false) re-enables the next button once the refresh
     * returns.
     */
    private fun onCreateResult(response: JSONObject, statusCode: Int) {
        hideLoading(false)

        // Store the refreshed registration data
        Pref.getInstance().setGetDataUserNewReg(response.toString())

        // setData must run before initRv so the adapter's first bind already shows the saved
        // selections.
        setData()
        initRv(itemsList)

        catId = getCheckedItems(itemsList)
        checkNextStatus(catId)
    }


    private fun setDataBackendResult(response: JSONObject, statusCode: Int) {
        try {
            val isSuccess = response.optBoolean("success")
            if (isSuccess) {
                val registerHelper = RegNewRegisterHelper(this, true)
                // The intent is resolved from the stored step's nextStep before that stored step
                // is overwritten with the response's step on the next lines.
                val intentNewRegister = registerHelper.getPageIntent(globals.getDataUserNewRegAsObject.step.nextStep)
                // Update step
                val dataBackend = Globals.getGson().fromJson(response.toString(), NewRegNextButtonResult::class.java)
                globals.setStepObjectOnlyInUserData(dataBackend.step)
                startActivity(intentNewRegister)
                finish()
            } else {
                // Each message is prepended, so they show in reverse order: ["a","b"] gives "a\n"
                // then "b\na\n".
                var resError = ""
                val messageList = response.optJSONArray("message")
                if (messageList != null) {
                    for (i in 0 until messageList.length()) {
                        resError = messageList[i].toString() + "\n" + resError
                    }
                }
                globals.myToast(resError, Toast.LENGTH_SHORT)
            }
            // On success the button stays disabled because the activity is finishing; on failure
            // it is re-enabled for a retry.
            hideLoading(isSuccess)
        } catch (e: Exception) {
            GLog.e(e)
            hideLoading(false)
        }
    }


    private fun getCheckedItems(userList: ArrayList<ChaletUnitsItem>): String {
        val sb = StringBuilder()
        for (i in userList.indices) {
            if (userList[i].isChecked) {
                sb.append(userList[i].id)
                if (i != userList.size - 1) sb.append(",")
            }
        }
        Log.v(TAG, "value : $sb")
        return sb.toString()
    }

    /**
     * Returns the checked items in list order; the string is built only for the log line.
     */
    private fun getCheckedItems(userList: ArrayList<ChaletUnitsItem>, isList: Boolean): ArrayList<ChaletUnitsItem> {
        val sb = StringBuilder()
        val arrayList = ArrayList<ChaletUnitsItem>()
        for (i in userList.indices) {
            if (userList[i].isChecked) {
                arrayList.add(userList[i])
                sb.append(userList[i].id)
                if (i != userList.size - 1) sb.append(",")
            }
        }
        Log.v(TAG, "value : $sb")
        return arrayList
    }

    /**
     * Appends one unchecked-by-default item per additional amenity, converting ids to strings so
     * they can be compared with saved ids; it runs only from onCreate, so the list is filled once.
     */
    private fun initBaseList() {
        for (amenity in globals.registrationStaticDataAsObject.amenities.additionalAmenities){
            itemsList.add(ChaletUnitsItem(amenity.title, amenity.id.toString(), amenity.id.toString() == catId, amenity.image))
        }
    }

    /**
     * An empty selection gets the first label and any selection the second.
     */
    private fun checkNextStatus(isFounded: String) {
        if (isFounded.isEmpty()) {
            binding.next.text = "تخطي"
        } else {
            binding.next.text = "التالي"
        }
    }

    /**
     * Builds a fresh adapter over the given list and a click handler that toggles items in
     * itemsList.
     */
    private fun initRv(itemsList: ArrayList<ChaletUnitsItem>) {
        val genericAdapter = object : GeneralAdapter<ChaletUnitsItem, ItemPreferialRegNewBinding>(itemsList) {

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): CustomViewHolder {
                val view = ItemPreferialRegNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                val listFocusableView = ArrayList<View>()
                listFocusableView.add(view.categoryIv)
                listFocusableView.add(view.root)
                return CustomViewHolder(view, listFocusableView)
            }

            override fun onBind(
                holder: CustomViewHolder,
                position: Int,
                aClass: ChaletUnitsItem
            ) {
                // Both branches set the same title; only the colors and the frame background
                // differ between checked and unchecked.
                if (aClass.isChecked) {
                    holder.binding.categoryTitle.text = aClass.name
                    holder.binding.categoryTitle.setTextColor(resources.getColor(R.color.main_business))
                    holder.binding.frame.background = resources.getDrawable(R.drawable.cat_selector_checked)
                    holder.binding.categoryIv.background = resources.getDrawable(R.drawable.circle)
                    holder.binding.categoryIv.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.main_business))

                } else {
                    holder.binding.categoryTitle.text = aClass.name
                    holder.binding.categoryTitle.setTextColor(resources.getColor(R.color.category_color))
                    holder.binding.frame.background = resources.getDrawable(R.drawable.cat_selector)
                    holder.binding.categoryIv.background = resources.getDrawable(R.drawable.circle)
                    holder.binding.categoryIv.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.category_color))
                }
            }


        }

        // Passes the same adapter instance back so the click can refresh it.
        genericAdapter.setOnAdapterClick { view, pos -> onAdapterClick(this, itemsList, genericAdapter, view, pos) }
        binding.catsRv.adapter = genericAdapter
        binding.catsRv.layoutManager =
            GridLayoutManager(this, 3)

    }

    /**
     * Marks each item whose id appears in the saved unitAmenities; it only sets flags to true and
     * never clears one.
     */
    private fun setData() {
        for (i in globals.getDataUserNewRegAsObject.unitAmenities) {
            for (j in itemsList) {
                if (j.id == i) j.isChecked = true
            }
        }
    }

    /**
     * Sends the checked ids as indexed form fields: checked ids 4 and 9 become amenities[0]=4 and
     * amenities[1]=9.
     */
    private fun setDataBackend() {
        showLoading()
        val map = HashMap<String,String>()
        val cats = getCheckedItems(itemsList, true)

        for (i in cats.indices) map["amenities[$i]"] = cats[i].id

        // Fires before the request, whatever its outcome.
        onBoardingEvents.actionHostOnboardingOtherProperties(cats)

        // With nothing checked, the request is built without a body map.
        val connectApi = if (map.isEmpty()) {
            Connect.getInstance().Api("register/unit-amenities")
        } else {
            ActivityUtils.apiWithBody(map, "register/unit-amenities")
        }
        connectApi.callJson(this) { response, statusCode -> setDataBackendResult(response, statusCode) }
    }

    fun back(view: View?) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegAdditionalPeriferilasActivityBinding.inflate(layoutInflater)
        // The fade animation speed depends on whether the screen was opened with the "fromProgram"
        // extra.
        if (intent.getBooleanExtra("fromProgram", false)) overridePendingTransition(
            R.anim.fade_in_fast,
            R.anim.fade_out_fast
        ) else overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setContentView(binding.root)
        globals = Globals(this)
        initBaseList()

        // When the extra is set, the saved registration data is refreshed for the last step before
        // the grid is built, in onCreateResult.
        if (intent.getBooleanExtra("fromProgram", false)) {
            showLoading()
            globals.updateNewRegGetData(
                ActivityUtils.intToString(globals.getDataUserNewRegAsObject.step.lastStep)
            ) { response, statusCode -> onCreateResult(response, statusCode) }

        } else {
            setData()
            initRv(itemsList)
            catId = getCheckedItems(itemsList)
            checkNextStatus(catId)
        }
    }

    fun next(view: View?) {
        setDataBackend()
    }

    fun showLoading() {
        binding.next.isEnabled = false
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    /**
     * The loading dialog is dismissed in either case; the catch also covers a dialog that was
     * never created.
     */
    fun hideLoading(isSuccess: Boolean) {
        try {
            if (isSuccess) {
            } else {
                binding.next.isEnabled = true

            }
            loadingDialog.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the page for the stored lastStep with "fromProgram" set, and FLAG_ACTIVITY_CLEAR_TOP
     * clears the activities above it if it is already in the task.
     */
    override fun onBackPressed() {
        val registerHelper = RegNewRegisterHelper(this, true)

        val intentNewRegister = registerHelper.getPageIntent(globals.getDataUserNewRegAsObject.step.lastStep)
        intentNewRegister.putExtra("fromProgram", true)
        intentNewRegister.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intentNewRegister)
        finish()
        // Called after finish so this exit uses the fast fade.
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
    }
}
