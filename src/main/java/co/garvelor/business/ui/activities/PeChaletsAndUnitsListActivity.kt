/*
 * Shows a provider's chalets from the "publish-experience/provider-chalet-units" endpoint and, for
 * the selected chalet, its current and rejected units in two lists switched by tabs. Each fetch
 * parses the JSON into model, builds picker entries and selects a chalet: the first one, or on
 * restart the previously chosen id. It then passes that chalet through initAllPage to getData,
 * which sets tab visibility and opens a tab. The selection lives in chaletId and currentChalet,
 * and currentChalet must be set before initAllPage because the tab methods read units from it.
 * Picking from the bottom sheet changes the selection in place from data already loaded, without a
 * new request.
 */
package co.garvelor.business.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.dataModel.PEChaletListModel
import co.garvelor.business.dataModel.PEChaletListModel.Chalet
import co.garvelor.business.dataModel.dashboard.ConcurrentUnits
import co.garvelor.business.databinding.ActivityPeChaletsAndUnitsListBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.business.ui.adapters.CurrentRequestsUnitsPE
import co.garvelor.business.ui.dialog.DynamicSearchBottomSheet
import co.garvelor.business.ui.dialog.PeContactUsBottomSheet
import co.garvelor.core.android.util.viewbinding.inflate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber

class PeChaletsAndUnitsListActivity : BaseActivity() {
    private val binding by inflate(ActivityPeChaletsAndUnitsListBinding::inflate)
    /**
     * Last parsed response; getData reads the page title from it, so it must be assigned before
     * any chalet is displayed.
     */
    private var model: PEChaletListModel? = null
    /**
     * Chalet whose units are on screen; both tab methods dereference it with !!, so every
     * selection path sets it before calling initAllPage.
     */
    private var currentChalet: PEChaletListModel.Chalet? = null
    private var arrayListChaletsFromApi = ArrayList<Chalet>()
    /**
     * Picker entries in API order, one per chalet, with the id as text for the key and the title
     * for the value; index 0 is the default selection.
     */
    private var arrayListChaletsKeyValue: ArrayList<KeyValue>? = null
    private var bottomSheetDialogChalet: DynamicSearchBottomSheet? = null
    /**
     * Selected chalet id as text; onRestart passes it to the reload so the same chalet stays
     * selected.
     */
    private var chaletId: String? = null
    private var isChalet = false
    /**
     * Filled by getData only to decide which tabs show; the lists themselves are built from
     * currentChalet.
     */
    private var currentArray = ArrayList<ConcurrentUnits>()
    private var rejectedArray = ArrayList<ConcurrentUnits>()

    /**
     * 0 means no tab drawn yet, otherwise CURRENT or REJECTED; the tab methods skip all work when
     * the requested tab already equals this.
     */
    private var currentTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // First load has no earlier selection, so the first chalet in the response is chosen.
        initiateChaletsAndUnits()
    }

    override fun onRestart() {
        super.onRestart()
        // Offline, nothing is refetched and the screen keeps the data it showed before.
        if (checkInternetConnection()) {
            initiateChaletsAndUnits(chaletId)
        }
    }

    private fun initiateChaletsAndUnits() {
        // Hides the content and the contact button until the response is parsed.
        showLoadingMainPage()
        Connect.getInstance().Api("publish-experience/provider-chalet-units").callJson(
            this,
        ) { jsonObject, _ ->
            try {
                // A parse or display failure is logged and the loader is still hidden, so the
                // screen never stays stuck on the spinner.
                model =
                    baseGson.fromJson(jsonObject.toString(), PEChaletListModel::class.java)
                setChaletsList(model!!)
                hideLoadingMainPage()
            } catch (e: Exception) {
                hideLoadingMainPage()
                Timber.e(e, "Failed in initiateChaletsAndUnits")
            }
        }
    }

    // Reloads the list and keeps the given chalet selected
    private fun initiateChaletsAndUnits(chaletId: String?) {
        showLoadingMainPage()
        Connect.getInstance().Api("publish-experience/provider-chalet-units").callJson(
            this,
        ) { jsonObject, _ ->
            try {
                model =
                    baseGson.fromJson(jsonObject.toString(), PEChaletListModel::class.java)
                setChaletsListWithKnownChaletId(model!!, chaletId)
                hideLoadingMainPage()
            } catch (e: Exception) {
                hideLoadingMainPage()
                Timber.e(e, "Failed in initiateChaletsAndUnits")
            }
        }
    }

    private fun setChaletsList(model: PEChaletListModel) {
        // The list is replaced, not merged, by the chalets in the new response.
        arrayListChaletsFromApi = model.chalets
        arrayListChaletsKeyValue = ArrayList()
        for (chalet in arrayListChaletsFromApi) {
            arrayListChaletsKeyValue!!.add(
                KeyValue(
                    ActivityUtils.intToString(chalet.chaletId),
                    chalet.title,
                ),
            )
        }

        // Example: chalets with ids 7 and 9 give two entries; entry 0 sets the title, chaletId and
        // currentChalet to chalet 7.
        binding.chaletName.text = arrayListChaletsKeyValue!![0].value
        binding.chaletName.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.carnation_pink,
            ),
        )

        chaletId = arrayListChaletsKeyValue!![0].key
        isChalet = true
        // Set before initAllPage because the tab methods read units from currentChalet, not from
        // the argument passed in.
        currentChalet = arrayListChaletsFromApi[0]

        // The title gets the accent color and font once a chalet is chosen; every selection path
        // repeats this styling.
        val typedFace = ResourcesCompat.getFont(this, R.font.geeza_webkit)
        binding.chaletName.typeface = typedFace

        initAllPage(model.chalets[0])
    }

    private fun setChaletsListWithKnownChaletId(model: PEChaletListModel, chaletIdOld: String?) {
        arrayListChaletsFromApi = model.chalets
        arrayListChaletsKeyValue = ArrayList()
        for (chalet in arrayListChaletsFromApi) {
            arrayListChaletsKeyValue!!.add(
                KeyValue(
                    ActivityUtils.intToString(
                        chalet.chaletId,
                    ),
                    chalet.title,
                ),
            )
        }
        // If no chalet matches the old id, the first chalet becomes the selection, as on first
        // load.
        if (arrayListChaletsFromApi.none { it.chaletId.toString() == chaletIdOld }) {
            // setChaletsList rebuilds the picker entries itself, so the entries built above are
            // replaced.
            setChaletsList(model)
            return
        }
        // The none check above guarantees a match, so currentChalet is non-null after this loop.
        for (chalet in arrayListChaletsFromApi) {
            if (chalet.chaletId.toString() == chaletIdOld) {
                currentChalet = chalet
                break
            }
        }
        binding.chaletName.text = currentChalet!!.title
        binding.chaletName.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.carnation_pink,
            ),
        )

        val typedFace = ResourcesCompat.getFont(this, R.font.geeza_webkit)
        binding.chaletName.typeface = typedFace

        // The old id is kept as given. It matched a chalet in the new list.
        chaletId = chaletIdOld
        isChalet = true

        initAllPage(currentChalet!!)
    }

    private fun getData(chalet: Chalet) {
        // The heading comes from the whole response, not from the chalet.
        binding.pageTitleFromBE.text = model!!.title

        currentArray = chalet.concurrentUnits
        rejectedArray = chalet.rejectedUnits

        // Reset so the tab call below passes its guard even when the same tab was already showing
        // for the previous chalet.
        currentTab = 0
        var tabsWillBeVisible = false
        // Example: 2 current and 1 rejected show the tabs and open current; 3 current and 0
        // rejected hide them and open current; 0 current hides them and opens rejected.
        if (currentArray.size != 0 && rejectedArray.size != 0) {
            binding.tabs.visibility = View.VISIBLE
            tabsWillBeVisible = true
        } else if (currentArray.size != 0) {
            binding.tabs.visibility = View.GONE
        } else {
            binding.tabs.visibility = View.GONE
        }

        if (tabsWillBeVisible) {
            currentRequests(null)
        } else if (currentArray.size != 0) {
            currentRequests(null)
        } else {
            // The rejected tab opens only when there are no current units; its exceptions are
            // logged, not rethrown.
            try {
                rejectedRequests(null)
            } catch (e: Exception) {
                Timber.e(e, "Failed in getData")
            }
        }
    }

    private fun hideLoadingMainPage() {
        // The contact button is not restored here; only rejectedRequests makes it visible again.
        binding.loadingMainPage.visibility = View.GONE

        binding.layout.visibility = View.VISIBLE
    }

    private fun showLoadingMainPage() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.layout.visibility = View.GONE
        binding.contactUs.visibility = View.GONE
    }

    /**
     * Wraps getData so a failure while filling the lists is logged and the activity keeps running.
     */
    private fun initAllPage(chalet: Chalet) {
        try {
            getData(chalet)
        } catch (e: Exception) {
            Timber.e(e, "Failed in initAllPage")
        }
    }

    /*****   CHALET LISTENERS  ******/
    fun chaletClick(view: View?) {
        if (checkInternetConnection()) {
            // The sheet is rebuilt on every tap, seeded with the shown title and id as the current
            // selection.
            bottomSheetDialogChalet = DynamicSearchBottomSheet(this, "اختر عقارك", "  ")
            bottomSheetDialogChalet!!.setCitiesList(
                arrayListChaletsKeyValue!!,
                binding.chaletName.text.toString(),
                chaletId ?: "",
            )
            val window = bottomSheetDialogChalet!!.window
            // Gives the Material sheet container the rounded background.
            window!!.findViewById<View>(R.id.design_bottom_sheet)
                .setBackgroundResource(
                    R.drawable.rounded_dialog,
                )
            // The sheet is filled and chaletId is read before this check, so both must be usable
            // even when the list is empty.
            if (!arrayListChaletsKeyValue!!.isEmpty()) {
                bottomSheetDialogChalet!!.show()
            }
            bottomSheetDialogChalet!!.behavior.addBottomSheetCallback(
                object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(
                        bottomSheet: View,
                        newState: Int,
                    ) {
                    }

                    override fun onSlide(
                        bottomSheet: View,
                        slideOffset: Float,
                    ) {
                        // With peek height 0, set below, the collapsed position shows nothing, so
                        // reaching offset 0 while dragging down dismisses the dialog instead of
                        // leaving it collapsed.
                        if (slideOffset == 0.0f) {
                            bottomSheetDialogChalet!!.dismiss()
                        }
                    }
                },
            )
            // Opens fully expanded; the zero peek height means there is no partly open resting
            // state.
            bottomSheetDialogChalet!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialogChalet!!.behavior.peekHeight = 0

            bottomSheetDialogChalet!!.setSpinnerListener(
                object : DynamicSearchBottomSheet.SpinnerListener {
                    override fun dismiss() {
                        bottomSheetDialogChalet!!.dismiss()
                        // Hides the soft keyboard from whichever view still holds focus after the
                        // sheet closes.
                        if (currentFocus != null) {
                            val inputManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputManager.hideSoftInputFromWindow(
                                currentFocus!!.windowToken,
                                0,
                            )
                        }
                    }

                    override fun onSelect(
                        key: String?,
                        value: String?,
                    ) {
                        binding.chaletName.text = value
                        binding.chaletName.setTextColor(
                            ContextCompat.getColor(
                                this@PeChaletsAndUnitsListActivity,
                                R.color.carnation_pink,
                            ),
                        )

                        val typedFace = ResourcesCompat.getFont(
                            this@PeChaletsAndUnitsListActivity,
                            R.font.geeza_webkit,
                        )
                        binding.chaletName.typeface = typedFace

                        chaletId = key
                        isChalet = true

                        // The key is compared with chaletId.toString(); if nothing matches,
                        // currentChalet keeps its previous value.
                        for (chalet in arrayListChaletsFromApi) {
                            if (chalet.chaletId.toString() == key) {
                                currentChalet = chalet
                                break
                            }
                        }
                        // Redraws from the already loaded chalet data; no request is made.
                        initAllPage(currentChalet!!)

                        bottomSheetDialogChalet!!.cancel()
                    }
                },
            )
        }
    }

    /*****  CURRENT REQUESTS LISTENERS   ******/
    fun currentRequests(view: View?) {
        // Repeated taps on the active tab do nothing; getData resets currentTab to 0 to force a
        // redraw after a new selection.
        if (currentTab != CURRENT) {
            currentTab = CURRENT

            // Dark text and a visible underline mark the active tab; the other tab gets the
            // lighter color and no underline.
            binding.createInTv.setTextColor(ContextCompat.getColor(this, R.color.black_two))
            binding.createInView.visibility = View.VISIBLE
            binding.checkInTv.setTextColor(ContextCompat.getColor(this, R.color.bluey_purple))
            binding.checkInView.visibility = View.GONE

            binding.currentLayout.visibility = View.VISIBLE
            binding.rejectedLayout.visibility = View.GONE
            // The contact button is shown only with the rejected tab.
            binding.contactUs.visibility = View.GONE

            // A new layout manager and adapter are attached on each switch, so the list is rebuilt
            // from currentChalet.
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.currentRv.layoutManager = layoutManager

            val adapter = CurrentRequestsUnitsPE(
                currentChalet!!.concurrentUnits, this,
                true, false,
            )
            binding.currentRv.adapter = adapter
            // The position indexes currentChalet.concurrentUnits, the same list given to the
            // adapter. The tap opens ShowBuildingAfterRegistrationActivity with that unit's unitId
            // and fromListPage set to true, and does nothing offline.
            adapter.setOnAdapterClick { _, position ->
                if (checkInternetConnection()) {
                    val intent =
                        Intent(
                            this,
                            ShowBuildingAfterRegistrationActivity::class.java,
                        )
                    startActivity(
                        intent
                            .putExtra("unitId", currentChalet!!.concurrentUnits[position].unitId)
                            .putExtra("fromListPage", true),
                    )
                }
            }
        }
    }

    /*****  REJECTED REQUESTS LISTENERS   ******/
    fun rejectedRequests(view: View?) {
        // Mirrors currentRequests with the tab colors, underlines and layouts swapped.
        if (currentTab != REJECTED) {
            currentTab = REJECTED

            binding.createInTv.setTextColor(ContextCompat.getColor(this, R.color.bluey_purple))
            binding.createInView.visibility = View.GONE
            binding.checkInTv.setTextColor(ContextCompat.getColor(this, R.color.black_two))
            binding.checkInView.visibility = View.VISIBLE

            binding.currentLayout.visibility = View.GONE
            binding.rejectedLayout.visibility = View.VISIBLE
            binding.contactUs.visibility = View.VISIBLE

            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.rejectedRv.layoutManager = layoutManager

            val adapter = CurrentRequestsUnitsPE(
                currentChalet!!.rejectedUnits,
                this,
                false,
                false,
            )
            binding.rejectedRv.adapter = adapter
            // Rejected rows get a listener that ignores taps.
            adapter.setOnAdapterClick { view1, position ->
            }
        }
    }

    /*****   ACTIONBAR LISTENERS  ******/
    fun back(view: View?) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // After the default back handling, this activity finishes and DashBoard starts with
        // FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing DashBoard in the
        // task.
        super.onBackPressed()
        finish()
        startActivity(Intent(this, DashBoard::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    fun contactUs(view: View?) {
        // Any error while building or showing the sheet is logged instead of crashing the screen.
        try {
            val contactUsBottomSheet = PeContactUsBottomSheet(this)
            val window = contactUsBottomSheet.window
            window!!.findViewById<View>(R.id.design_bottom_sheet)
                .setBackgroundResource(
                    R.drawable.rounded_dialog,
                )
            contactUsBottomSheet.show()
        } catch (e: Exception) {
            Timber.e(e, "Failed in contactUs")
        }
    }

    companion object {
        /**
         * Values of currentTab; 0, its starting value, matches neither, so the first call of
         * either tab method always draws.
         */
        private const val CURRENT = 1
        private const val REJECTED = 2
    }
}
