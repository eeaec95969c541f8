/*
 * Registration step where the user types a property title and picks one category from a grid. The
 * Next button is enabled only when both are set. When the activity is opened with "fromProgram",
 * it first reloads the saved registration data from the server and then fills the fields.
 * Otherwise it fills them from the cached data in Pref. catId is the state shared by the prefill,
 * grid clicks and checkNextStatus. Next posts the title and category to "register/property-info",
 * and back opens the page for step.lastStep.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.CategoryItemWithPurpleFrameBinding
import co.garvelor.business.databinding.RegBuildingInfoActivityBinding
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

@AndroidEntryPoint
class RegBuildingInfoActivity : Hilt_RegBuildingInfoActivity() {

    private lateinit var globals: Globals
    private lateinit var binding: RegBuildingInfoActivityBinding

    /**
     * Selected category id as a string. Empty means no choice, which keeps Next disabled, and
     * getCats compares it with each id.toString().
     */
    private var catId = ""
    /**
     * Assigned only in showLoading, so hideLoading must run after showLoading or the lateinit
     * access throws.
     */
    private lateinit var loadingDialog: LoadingDialog

    @Inject
    lateinit var onBoardingEvents: OnboardingEvents
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RegBuildingInfoActivityBinding.inflate(layoutInflater)
        // Pages opened with "fromProgram" are arriving backwards, so they use the back slide,
        // while forward arrivals use the left slide.
        if (intent.getBooleanExtra("fromProgram", false))
            overridePendingTransition(R.anim.slide_in_right_back, R.anim.slide_out_right_back);
        else
            overridePendingTransition(R.anim.slide_in_left_reg, R.anim.slide_out_left_reg);

        setContentView(binding.root)
        globals = Globals(this)
        // The fields wait for the server refresh here. hideLoading(false) re-enables Next, but
        // checkNextStatus below immediately re-evaluates it.
        if (intent.getBooleanExtra("fromProgram", false)){
            showLoading()
            globals.updateNewRegGetData(
                ActivityUtils.intToString(globals.getGetDataUserNewRegAsObject().step.lastStep)
            ) { jsonObject, _ ->
                hideLoading(false)
                // The raw JSON overwrites the cached copy, so every following
                // getGetDataUserNewRegAsObject call parses the refreshed data.
                Pref.getInstance().getDataUserNewReg = jsonObject.toString()
                // Any exception while reading the title or category is ignored. The field stays
                // empty and catId stays "", so Next remains disabled.
                try {
                    binding.chaletEt.setText(globals.getGetDataUserNewRegAsObject().propertyInfo.title)
                    catId = globals.getGetDataUserNewRegAsObject().propertyInfo.category
                } catch (e: Exception) {
                }
                // The order matters: the button state reflects the prefill, the watcher is
                // attached after setText, and the grid is built with catId so the saved category
                // shows its frame.
                checkNextStatus()
                initViews()
                initRv(getCats())
            }
        } else {
            try {
                binding.chaletEt.setText(globals.getGetDataUserNewRegAsObject().propertyInfo.title)
                catId = globals.getGetDataUserNewRegAsObject().propertyInfo.category
            } catch (e: Exception) {
            }
            checkNextStatus()
            initViews()
            initRv(getCats())
        }

        // The screen event is logged on every onCreate, before the asynchronous refresh in the
        // fromProgram path completes.
        onBoardingEvents.screenHostOnboarding(
            Pref.getInstance().userId.toString(),
            "property_information"
        )
    }

    //next btn
    private fun checkNextStatus() {
        // trim { it <= ' ' } strips spaces and control characters, so a title of "   " counts as
        // length 0 and leaves the button gray and disabled.
        if (catId.length > 0 && binding.chaletEt.text.toString().trim { it <= ' ' }.length > 0) {
            binding.next.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.colorPrimary))
            binding.next.isEnabled = true
        } else {
            binding.next.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.gray))
            binding.next.isEnabled = false
        }
    }

    private fun getCats(): ArrayList<ChaletUnitsItem> {

        val list = ArrayList<ChaletUnitsItem>()
        // One item per static category, checked when its id string equals catId. For example,
        // catId "3" checks the category with id 3.
        for (i in globals.getRegistrationStaticDataAsObject().chaletCategories) {
            list.add(ChaletUnitsItem(i.name, i.id.toString(), i.id.toString() == catId, i.image))
        }


        return list
    }

    private fun initRv(arrayList: ArrayList<ChaletUnitsItem>) {

        val adapter: GeneralAdapter<ChaletUnitsItem, CategoryItemWithPurpleFrameBinding> =
            object :
                GeneralAdapter<ChaletUnitsItem, CategoryItemWithPurpleFrameBinding>(arrayList) {
                override fun onBind(
                    holder: CustomViewHolder,
                    position: Int,
                    model: ChaletUnitsItem,
                ) {
                    holder.binding.categoryTitle.text = model.name
                    holder.binding.frame.visibility =
                        if (model.isChecked) View.VISIBLE else View.GONE
                    Glide.with(holder.itemView.context)
                        .load(model.image)
                        .into(holder.binding.categoryIv)
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int,
                ): CustomViewHolder {
                    val binding = CategoryItemWithPurpleFrameBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return CustomViewHolder(
                        binding, arrayListOf(binding.categoryIv, binding.root)
                    )
                }
            }
        // The click handler receives the same list instance the adapter shows, so onCategoryClick
        // can mutate items in place.
        adapter.setOnAdapterClick { view, position ->
            onCategoryClick(arrayList, adapter, view, position)
        }
        binding.catsRv.adapter = adapter
        // Three categories per row.
        val llm = GridLayoutManager(this, 3)
        binding.catsRv.layoutManager = llm


    }

    /**
     * Single selection: every item is unchecked, the clicked one is checked, and a full refresh
     * redraws all frames. catId is then updated so Next can enable.
     */
    private fun onCategoryClick(list: ArrayList<ChaletUnitsItem>, adapter: GeneralAdapter<ChaletUnitsItem, CategoryItemWithPurpleFrameBinding>, view: View, position: Int) {
        binding.categoryTv.visibility = View.GONE
        val model: ChaletUnitsItem = list[position]
        list.forEach { it.isChecked = false }
        model.isChecked = true
        catId = model.id
        adapter.notifyDataSetChanged()
        checkNextStatus()
    }

    private fun onChaletTextChanged(s: String) {
        checkNextStatus()
    }


    private fun initViews() {
        // Each title edit re-runs the Next check.
        binding.chaletEt.setCustomWatcher { s -> onChaletTextChanged(s) }
    }

    private fun setDataBackend() {
        showLoading()
        val params = HashMap<String, String>()
        // The title is sent untrimmed, even though validation looked at the trimmed text.
        params["title"] = binding.chaletEt.text.toString()
        params["category"] = catId

        // The "next" event is logged before the request, whatever its outcome.
        onBoardingEvents.actionHostOnboardingPropertyInformation(
            Pref.getInstance().userId.toString(),
            "property_information",
            "next", binding.chaletEt.text.toString(),catId
        )
        ActivityUtils.apiWithBody(params, "register/property-info")
            .callJson(this) { jsonObject, _ ->
                try {
                    val success = jsonObject.optBoolean("success")
                    if (success) {
                        val helper = RegNewRegisterHelper(this, true)
                        // The target page comes from nextStep in the stored data, read before the
                        // response's step is saved on the following lines.
                        val pageIntent = helper.getPageIntent(globals.getGetDataUserNewRegAsObject().step.nextStep)
                        val result = Globals.getGson()
                            .fromJson(jsonObject.toString(), NewRegNextButtonResult::class.java)
                        globals.setStepObjectOnlyInUserData(result.step)
                        startActivity(pageIntent)
                        finish()
                    } else {
                        // Each message is prepended, so the toast lists them in reverse order with
                        // trailing newlines. For example, ["a","b"] becomes "b\na\n". No toast
                        // appears when the array is absent.
                        val messages = jsonObject.optJSONArray("message")
                        var message = ""
                        if (messages != null) {
                            for (i in 0 until messages.length()) {
                                message = "${messages.get(i)}\n$message"
                            }
                            globals.myToast(message, 0)
                        }
                    }
                    // On success Next stays disabled while the activity finishes. On failure it is
                    // re-enabled for another try.
                    hideLoading(success)
                } catch (e: Exception) {
                    // A parse or navigation error re-enables Next, dismisses the dialog and logs
                    // the exception.
                    hideLoading(false)
                    GLog.e(e)
                }
            }
    }

    //back
    fun back(view: View?) {
        onBackPressed()
    }

    //forward
    fun next(view: View?) {
        setDataBackend()
    }

    /**
     * The default back behavior is replaced. The page for lastStep is opened with CLEAR_TOP and
     * "fromProgram", so an instance of this screen reached that way reloads from the server and
     * uses the back slide.
     */
    override fun onBackPressed() {
        onBoardingEvents.actionHostOnboardingPropertyInformation(
            Pref.getInstance().userId.toString(),
            "property_information",
            "previous"
        )
        val helper = RegNewRegisterHelper(this, true)
        val regProcess = helper.getPageIntent(globals.getGetDataUserNewRegAsObject().step.lastStep)
        regProcess.putExtra("fromProgram", true)
        regProcess.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(regProcess)
        finish()
        // Called after finish so the back slide applies to this exit.
        overridePendingTransition(R.anim.slide_in_right_back, R.anim.slide_out_right_back)
    }

    fun showLoading() {
        // Disable the next button
        binding.next.isEnabled = false

        // Create and show the LoadingDialog
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    /**
     * Next is only re-enabled here; the dialog is dismissed in both cases.
     */
    fun hideLoading(success: Boolean) {
        if (!success) {
            // Re-enable the next button only if the request did not succeed
            binding.next.isEnabled = true
        }

        // Dismiss the dialog.
        loadingDialog.dismiss()
    }
}
