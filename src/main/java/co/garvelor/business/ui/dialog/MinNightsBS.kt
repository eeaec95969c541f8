/*
 * Shows, in a bottom sheet half the screen tall, the minimum-nights units for one discount ID.
 * Opening the sheet requests unit/minimum-nights-view-details for that ID, parses the JSON reply
 * with Gson into MinimumNightsUnitsModel and lists its units through MinNightsAdapter. The loading
 * view and the scroll view swap visibility around the request, and the weekly-or-monthly value
 * goes to the adapter unchanged.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.View
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.MinimumNightsUnitsModel
import co.garvelor.business.databinding.MinNightsBsBinding
import co.garvelor.business.databinding.MinNightsItemBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.adapters.MinNightsAdapter
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject

class MinNightsBS(
    context: Context, var discountID: String, private val weeklyOrMonthly: String
) : BottomSheetDialog(context), View.OnClickListener {
    /**
     * Inflated in init before getData runs, because showLoading and hideLoading both touch its
     * views.
     */
    private lateinit var binding: MinNightsBsBinding
    private lateinit var globals: Globals
    private var minimumNightsUnitsModel: MinimumNightsUnitsModel? = null

    init {
        init(context)
    }

    private fun getData() {
        showLoading()
        val call =
            Connect.getInstance().Api("unit/minimum-nights-view-details?id=$discountID")
        call.callJson(context) { json, position -> onDataLoaded(json, position) }
    }

    /**
     * hideLoading runs before parsing, so the scroll view becomes visible even when parsing yields
     * nothing to list.
     */
    private fun onDataLoaded(json: JSONObject, position: Int) {
        hideLoading()

        try {
            minimumNightsUnitsModel = Globals.getGson().fromJson(
                json.toString(), MinimumNightsUnitsModel::class.java
            )
            // A null model or a null unit list makes the method return here, leaving the scroll
            // view shown with no adapter set.
            handleAdapter(minimumNightsUnitsModel?.minimumNightsUnits ?: return)
        } catch (ex: NullPointerException) {
            GLog.e(ex)
        }
    }

    private fun handleAdapter(arrayList: ArrayList<MinimumNightsUnitsModel.MinimumNightsUnit>) {
        val adapter: GeneralAdapter<MinimumNightsUnitsModel.MinimumNightsUnit, MinNightsItemBinding> =
            MinNightsAdapter(arrayList, weeklyOrMonthly)
        binding.weeklyReportsRV.adapter = adapter
        // Row clicks are routed to handleAdapterClick, which does nothing.
        adapter.setOnAdapterClick { v, pos -> handleAdapterClick(v, pos) }
    }

    // Item clicks need no handling in this sheet.
    private fun handleAdapterClick(v: View?, position: Int) {
    }


    private fun hideLoading() {
        binding.scrollView.visibility = View.VISIBLE
        binding.loadingMainPage.visibility = View.GONE
    }


    private fun init(context: Context) {
        // The layoutInflater comes from the dialog itself, so the binding must exist before
        // setContentView and before getData calls showLoading.
        binding = MinNightsBsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)

        binding.close.setOnClickListener(this)
        getData()

        this.setCancelable(true)
        this.setDismissWithAnimation(true)
        val percentage = 0.50
        // Example: with App.SCREEN_HEIGHT of 2000, the sheet root gets 2000 * 0.50 = 1000 px, and
        // toInt drops any fraction.
        val height = App.SCREEN_HEIGHT * percentage

        binding.root.layoutParams.height = height.toInt()

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0 the collapsed state is out of view, so a slide offset reaching 0
        // means the sheet was dragged fully down, and onSlide then dismisses it.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0f) {
                    dismiss()
                }
            }

        })
    }

    private fun showLoading() {
        binding.scrollView.visibility = View.GONE
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    override fun onClick(view: View) {
        // The close button is the only view registered with this listener, so it is the only id
        // handled.
        when (view.id) {
            R.id.close -> dismiss()
        }
    }
}
