/*
 * A bottom sheet that loads a list of prices before and after a discount and shows them in a list.
 * Construction inflates the layout, wires the close button, starts the request and sizes the sheet
 * to half the screen height. getData picks one of two endpoints by discountID: a preview built
 * from the type, an optional percentage and the unit ids, or the stored details of an existing
 * discount. Both callbacks hide the loading view, parse the JSON with Gson into
 * PricesBeforeAndAfterModel and pass its prices, with the weeklyOrMonthly label, to
 * BeforeAndAfterAdapter. showLoading and hideLoading swap the scroll view and the loading
 * indicator.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.View
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValueOnly
import co.garvelor.business.dataModel.PricesBeforeAndAfterModel
import co.garvelor.business.databinding.BeforeAndAfterDiscountBsBinding
import co.garvelor.business.databinding.BeforeAndAfterItemBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.adapters.BeforeAndAfterAdapter
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject

class PricesBeforeAndAfterDiscount (context: Context, private val discountID:String, private val weeklyOrMonthly:String, private val weeklyOrMonthlyKey:String, private val percentageAtEditOrCreation:String, private val unitID: ArrayList<KeyValueOnly>) :
    BottomSheetDialog(context), View.OnClickListener {

    private lateinit var  binding :BeforeAndAfterDiscountBsBinding
    /**
     * Holds the last parsed response and stays null until one of the callbacks parses a reply.
     */
    private var pricesBeforeAndAfterModel: PricesBeforeAndAfterModel? = null
    private lateinit var globals: Globals
    init {
        init(context)
    }

    private fun getData() {
        showLoading()
        // An id of "0" means no saved discount, so prices are previewed from the given parameters;
        // any other id loads the saved discount's details.
        if(discountID == "0"){
            val params = HashMap<String, String?>()
            params["type"] = "$weeklyOrMonthlyKey"

            // A percentage of "0" is left out of the body entirely.
            if(percentageAtEditOrCreation!="0"){
                params["percentage"] = "$percentageAtEditOrCreation"
            }

            if (unitID.isNotEmpty()) {
                for (item in unitID) {
                    // Units are sent as indexed array keys; for two distinct units A and B the
                    // body gets units_ids[0]=A.key and units_ids[1]=B.key.
                    params["units_ids[${unitID.indexOf(item)}]"] = item.key
                }
            }
            if (unitID.isEmpty()){

            }
            Connect.getInstance().Api("reservation-setting/show-prices").BodyMap(params).callJson(context) { jsonObject, resultCount ->
                onPricesLoaded(jsonObject, resultCount)
            }

        }
        else{
            // The id and type go in the query string and no body is sent.
            val subUrl = "reservation-setting/view-details?id=$discountID&type=$weeklyOrMonthlyKey"
            Connect.getInstance().Api(subUrl).callJson(context) { jsonObject, resultCount ->
                onDetailsLoaded(jsonObject, resultCount)
            }
        }
    }


    private fun onDetailsLoaded(jsonObject: JSONObject, resultCount: Int) {
        hideLoading()
        try {
            // Only a NullPointerException is caught and logged here; the loading view is already
            // hidden either way.
            pricesBeforeAndAfterModel = Globals.getGson().fromJson(jsonObject.toString(), PricesBeforeAndAfterModel::class.java)
            handleAdapter(pricesBeforeAndAfterModel?.prices)

        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }

    private fun onPricesLoaded(jsonObject: JSONObject, resultCount: Int) {
        hideLoading()
        try {
            pricesBeforeAndAfterModel = Globals.getGson().fromJson(jsonObject.toString(), PricesBeforeAndAfterModel::class.java)
            handleAdapter(pricesBeforeAndAfterModel?.prices)
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }

    private fun handleAdapter(prices:ArrayList<PricesBeforeAndAfterModel.Price>?) {
        // A new adapter is built and attached on every load, replacing any earlier one on the
        // list.
        val generalAdapter: GeneralAdapter<PricesBeforeAndAfterModel.Price, BeforeAndAfterItemBinding> =  BeforeAndAfterAdapter(prices,weeklyOrMonthly)
        binding.weeklyReportsRV.adapter = generalAdapter
        generalAdapter.setOnAdapterClick { view, position ->

        }

    }

    private fun hideLoading() {
        binding.scrollView.visibility = View.VISIBLE
        binding.loadingMainPage.visibility = View.GONE
    }


    /**
     * Runs from the constructor's init block, so binding is inflated before getData calls
     * showLoading, which needs it.
     */
    private fun init(context: Context) {
        binding = BeforeAndAfterDiscountBsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)

        binding.close.setOnClickListener(this)
        getData()

        setCancelable(true)
        setDismissWithAnimation(true)

        val parms = binding.root.layoutParams
        // Half the screen height, e.g. a 2000 px screen gives a 1000 px sheet.
        parms.height = (App.SCREEN_HEIGHT * 0.5).toInt()

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0, the collapsed position is fully hidden, which the slide
        // callback below relies on.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0.0 is the collapsed position, so dragging the sheet down that far
                // dismisses the dialog.
                if (slideOffset == 0.0f) {
                    dismiss()
                }
            }
        })
    }


    private fun showLoading() {
        binding.scrollView.visibility = View.GONE
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                dismiss()
            }
        }
    }

}
