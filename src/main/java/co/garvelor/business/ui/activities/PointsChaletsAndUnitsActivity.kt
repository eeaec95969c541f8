/*
 * Shows the points data of one of the user's chalets and lets them switch chalets. On create a
 * full-page loader is shown while main/general is requested; onGeneralLoaded stores that reply in
 * Pref, and setChaletsList builds a key/value list from the stored chalets, selects the first one
 * and requests chalet/points for it. loadPointsData parses the reply into allData and binds it to
 * a PointsAdapter, whose item clicks open PointsUnitDetailsActivity for the tapped unit.
 * chaletClick opens a searchable bottom sheet over the same key list, and a pick there updates
 * chaletId and currentChalet and fetches points again. The fields are shared by these callbacks,
 * so setChaletsList has to run before chaletClick or getData has a real id.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.dataModel.PointsItemsModel
import co.garvelor.business.dataModel.chalet.Chalets
import co.garvelor.business.dataModel.dashboard.TopPointUnits
import co.garvelor.business.databinding.ActivityPointsChaletsAndUnitsBinding
import co.garvelor.business.databinding.PointsUnitCardBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.adapters.PointsAdapter
import co.garvelor.business.ui.dialog.DynamicSearchBottomSheet
import co.garvelor.core.android.util.viewbinding.inflate
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.json.JSONObject
import timber.log.Timber

class PointsChaletsAndUnitsActivity : BaseActivity() {
    private val binding by inflate(ActivityPointsChaletsAndUnitsBinding::inflate)
    private var bottomSheetDialogChalet: DynamicSearchBottomSheet? = null
    private var isChalet = false
    /**
     * Chalets as read from Pref, in the same order as arrayListChaletsKeyValue, so index 0 of both
     * is the same chalet.
     */
    private var arrayListChaletsFromGeneral = ArrayList<Chalets>()
    /**
     * Stays null until setChaletsList runs, and chaletClick treats that null as the sign that the
     * general data has not loaded yet.
     */
    private var arrayListChaletsKeyValue: ArrayList<KeyValue>? = null
    private var currentChalet: Chalets? = null
    /**
     * Id of the selected chalet kept as a string key; it is sent as the chalet_id query value and
     * handed to the sheet as the preselected key.
     */
    private var chaletId: String? = null
    /**
     * Units of the selected chalet; openUnitDetails indexes it by adapter position, so it is
     * replaced in the same step as the adapter.
     */
    private var allData = ArrayList<TopPointUnits>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        initiateChaletsAndUnits()
    }

    /**
     * onRestart runs when the activity comes back from being stopped, for example after returning
     * from the unit details screen, so only the points list is fetched again for the same chalet;
     * the chalet list is not reloaded.
     */
    override fun onRestart() {
        super.onRestart()
        if (checkInternetConnection()) {
            initAllPage(chaletId)
        }
    }

    private fun initiateChaletsAndUnits() {
        showLoadingMainPage()
        Connect.getInstance().Api("main/general")
            .callJson(this) { jsonObject: JSONObject, code: Int ->
                onGeneralLoaded(this, jsonObject, code)
            }
    }

    /**
     * Reads the chalets from the general data that onGeneralLoaded has just stored. Example:
     * chalets with ids 7 and 12 give the keys "7" and "12", so chaletId becomes "7" and the first
     * request uses chalet_id=7.
     */
    private fun setChaletsList() {
        arrayListChaletsFromGeneral = Pref.getInstance().general.data.chalets
        arrayListChaletsKeyValue = ArrayList()
        for ((id, name) in arrayListChaletsFromGeneral) {
            arrayListChaletsKeyValue!!.add(KeyValue("" + id, name))
        }
        binding.chaletName.setText(arrayListChaletsKeyValue!![0].value)
        binding.chaletName.setTextColor(resources.getColor(R.color.primary))
        chaletId = arrayListChaletsKeyValue!![0].key
        isChalet = true
        initAllPage(chaletId)
        val typeface = ResourcesCompat.getFont(this, R.font.ge_ss_two_medium)
        binding.chaletName.typeface = typeface
        currentChalet = arrayListChaletsFromGeneral[0]
    }

    /**
     * This loader covers the whole layout during the main/general request, while showLoading
     * covers only the list during each points request.
     */
    private fun showLoadingMainPage() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.layout.visibility = View.GONE
    }

    private fun hideLoadingMainPage() {
        binding.loadingMainPage.visibility = View.GONE
        binding.layout.visibility = View.VISIBLE
    }

    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Every chalet change goes through here; the list loader is shown before the request, and the
     * hideLoading at the start of loadPointsData ends it.
     */
    private fun initAllPage(chaletId: String?) {
        showLoading()
        getData(chaletId)
    }

    private fun getData(chaletId: String?) {
        Connect.getInstance().Api("chalet/points?chalet_id=$chaletId").BodyMap()
            .callJson(this) { jsonObject: JSONObject, code: Int ->
                loadPointsData(this, jsonObject, code)
            }
    }

    private fun showLoading() {
        findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.VISIBLE
        binding.servicesRv.visibility = View.GONE
        binding.noUnitsPointsText.visibility = View.GONE
    }

    /**
     * The list is made visible here, and loadPointsData hides it again if the reply is empty or
     * fails to parse.
     */
    private fun hideLoading() {
        findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.GONE
        binding.servicesRv.visibility = View.VISIBLE
    }

    /**
     * A new sheet is built on every call.
     */
    fun chaletClick(view: View?) {
        if (checkInternetConnection()) {
            bottomSheetDialogChalet = DynamicSearchBottomSheet(this, "اختر عقارك", "  ")
            val s = binding.chaletName.text.toString()
            // Needs onGeneralLoaded to have succeeded first: before that, the key list and
            // chaletId are null and the sheet is not opened.
            if (arrayListChaletsKeyValue == null || chaletId == null) return
            bottomSheetDialogChalet!!.setCitiesList(arrayListChaletsKeyValue!!, s, chaletId!!)
            val frameLayout = bottomSheetDialogChalet!!.window!!.findViewById<View>(
                R.id.design_bottom_sheet
            )
            frameLayout.setBackgroundResource(R.drawable.bottom_sheet_bg_rounded)
            // The sheet is shown only when there are chalets, but its behaviour and listener are
            // still set either way.
            if (!arrayListChaletsKeyValue!!.isEmpty()) {
                bottomSheetDialogChalet!!.show()
            }
            val behavior = bottomSheetDialogChalet!!.behavior
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Close the sheet once it has been dragged all the way down
                    if (slideOffset == 0f) {
                        bottomSheetDialogChalet!!.dismiss()
                    }
                }
            })
            bottomSheetDialogChalet!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With a peek height of 0 the collapsed position is the bottom edge, so the slide
            // offset of 0 checked in onSlide means the sheet has been dragged out of view.
            bottomSheetDialogChalet!!.behavior.peekHeight = 0
            bottomSheetDialogChalet!!.setSpinnerListener(object : DynamicSearchBottomSheet.SpinnerListener {
                override fun onSelect(key: String?, value: String?) {
                    binding.chaletName.text = value
                    binding.chaletName.setTextColor(ContextCompat.getColor(this@PointsChaletsAndUnitsActivity, R.color.primary))
                    binding.chaletName.typeface = ResourcesCompat.getFont(this@PointsChaletsAndUnitsActivity, R.font.ge_ss_two_medium)
                    chaletId = key
                    isChalet = true
                    // The key is matched against each chalet id as a string; if nothing matches,
                    // currentChalet keeps its previous value while chaletId already holds the new
                    // key.
                    for (chalets in arrayListChaletsFromGeneral) {
                        if (chalets.id.toString() == key) {
                            currentChalet = chalets
                            break
                        }
                    }
                    initAllPage(chaletId)
                    // The sheet is closed only after the new request has started.
                    bottomSheetDialogChalet!!.cancel()
                }

                override fun dismiss() {
                    bottomSheetDialogChalet!!.dismiss()
                    // Hides the soft keyboard if any view in the activity still has focus.
                    if (currentFocus != null) {
                        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                    }
                }
            })
        }
    }

    companion object {
        /**
         * The companion methods take the activity explicitly, and the request callbacks pass this
         * in. The page loader is hidden after a successful reply, after an unsuccessful one and
         * after an exception; in the last two cases the key list stays null, so chaletClick does
         * nothing.
         */
        private fun onGeneralLoaded(activity: PointsChaletsAndUnitsActivity, jsonObject: JSONObject, code: Int) {
            try {
                if (jsonObject.optBoolean("success")) {
                    Pref.getInstance().setAppData(jsonObject.toString())
                    activity.setChaletsList()
                }
                activity.hideLoadingMainPage()
            } catch (e: Exception) {
                activity.hideLoadingMainPage()
                Timber.e(e, "Failed in initiateChaletsAndUnits")
            }
        }

        /**
         * The response code is not checked; the whole reply is parsed as PointsItemsModel, and a
         * new layout manager and adapter are built on every load.
         */
        private fun loadPointsData(activity: PointsChaletsAndUnitsActivity, jsonObject: JSONObject, code: Int) {
            activity.hideLoading()
            try {
                activity.allData = baseGson
                    .fromJson(jsonObject.toString(), PointsItemsModel::class.java)
                    .items
                // The true argument is reverseLayout, so items are laid out from the bottom of the
                // list upward, with the first item at the bottom.
                val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
                activity.binding.servicesRv.layoutManager = layoutManager
                val adapter: GeneralAdapter<TopPointUnits, PointsUnitCardBinding> =
                    PointsAdapter(activity.allData, activity, false)
                activity.binding.servicesRv.adapter = adapter
                adapter.setOnAdapterClick { view: View, position: Int -> openUnitDetails(activity, view, position) }
                if (activity.allData.isEmpty()) {
                    activity.binding.servicesRv.visibility = View.GONE
                    activity.binding.noUnitsPointsText.visibility = View.VISIBLE
                } else {
                    activity.binding.servicesRv.visibility = View.VISIBLE
                    activity.binding.noUnitsPointsText.visibility = View.GONE
                }
            } catch (e: Exception) {
                // When parsing fails, the list is hidden and the no-units text stays hidden as
                // well, because showLoading has already hidden it.
                activity.binding.servicesRv.visibility = View.GONE
                Timber.e(e, "Failed in getData")
            }
        }

        /**
         * The position indexes the allData of the most recent load, which is the same list the
         * current adapter was built with.
         */
        private fun openUnitDetails(activity: PointsChaletsAndUnitsActivity, view: View, position: Int) {
            if (activity.checkInternetConnection()) {
                activity.startActivity(
                    Intent(activity, PointsUnitDetailsActivity::class.java)
                        .putExtra("unitId", activity.allData[position].unitId)
                )
            }
        }
    }
}
