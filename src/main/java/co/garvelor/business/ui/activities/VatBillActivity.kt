/*
 * Requests reservation/vat-bill for the id in the extras and, on the reply, picks one of two
 * views: a web view loading the bill's url, or a native layout filled field by field with a list
 * of service rows. While loading, both layouts are hidden behind an animation, and each path hides
 * that animation itself. The services list is kept in a field so that a tap on a row's information
 * icon can find the service by position and toast its description.
 */
package co.garvelor.business.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import co.garvelor.business.dataModel.ResModel
import co.garvelor.business.dataModel.VatBillModel
import co.garvelor.business.databinding.ActivityVatBillBinding
import co.garvelor.business.databinding.ServicesRowBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.GeneralAdapter
import com.bumptech.glide.Glide
import org.json.JSONObject

/**
 * The VAT bill of the reservation in the "reservationId" extra (reservation/vat-bill). A bill that
 * comes with a url is shown as that web page; otherwise its figures are laid out on the screen.
 */
class VatBillActivity : BaseActivity() {

    private lateinit var binding: ActivityVatBillBinding
    /**
     * Replaced on each reply; the adapter and onVatBillClicked both read this same list, so their
     * positions match.
     */
    private var services: ArrayList<ResModel.Service> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVatBillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Neither layout is visible until the reply decides which one applies.
        binding.loadingAnimation.visibility = View.VISIBLE
        binding.mainLayout.visibility = View.GONE
        binding.mainWebLayout.visibility = View.GONE
        val reservationId = intent.getStringExtra("reservationId")
        // The same listener type is also set as the adapter's click listener below.
        Connect.getInstance().Api("reservation/vat-bill?id=$reservationId").callJson(this, VatBillListener(this))
    }

    fun back(view: View?) = finish()

    private fun onBillLoaded(response: JSONObject) {
        // The title is set on both paths. A non-blank url_bill wins over any figures in the reply,
        // and the animation then stays up until the page finishes loading.
        val model = baseGson.fromJson(response.toString(), VatBillModel::class.java)
        binding.title.text = model.screen_name ?: ""
        if (!model.url_bill.isNullOrBlank()) {
            initWebView(model.url_bill)
            return
        }
        binding.loadingAnimation.visibility = View.GONE
        binding.mainLayout.visibility = View.VISIBLE
        binding.billNumber.text = model.id ?: ""
        binding.billDate.text = model.billDate ?: ""
        binding.bilCollectionDate.text = model.bilCollectionDate ?: ""
        binding.ownerName.text = model.hostName ?: ""
        binding.ownerAddress.text = model.hostAddress ?: ""
        binding.clientName.text = model.userName ?: ""
        binding.clientAddress.text = model.userAddress ?: ""
        binding.vatNumber.text = model.vatNumber ?: ""
        binding.nights.text = model.nights.toString()
        binding.nightAmount.text = model.dayPrice ?: ""
        binding.totalNightsAmount.text = model.subTotal ?: ""
        binding.vatAmount.text = model.vatValue.toString()
        binding.totalAmount.text = model.total ?: ""
        val items = model.invoiceItems
        // The discount row shows only when invoiceItems is present and hasCoupon is true; its
        // amount text is empty when either the items or the discount is missing.
        binding.discountLayout1.visibility = if (items != null && items.hasCoupon) View.VISIBLE else View.GONE
        binding.discountTv1.text = items?.couponDiscount?.toString() ?: ""
        // Without a non-blank photo url no load starts, and the image view keeps whatever the
        // layout gives it.
        if (!model.unitPhoto.isNullOrBlank()) Glide.with(this).load(model.unitPhoto).into(binding.unitPicture)
        // A missing invoiceItems or services list gives an empty list, so the adapter shows no
        // rows and clicks find nothing.
        services = items?.services ?: ArrayList()
        val adapter = object : GeneralAdapter<ResModel.Service, ServicesRowBinding>(services) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
                val row = ServicesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The info icon is the one extra view handed to the holder along with the row
                // binding.
                return CustomViewHolder(row, arrayListOf(row.infoIconIv))
            }

            override fun onBind(holder: CustomViewHolder, position: Int, service: ResModel.Service) {
                holder.binding.titleTv.text = service.title
                holder.binding.amountTv.text = service.amount
                // The icon is hidden when the description is null or blank, so no icon is offered
                // for an empty message.
                holder.binding.infoIconIv.visibility = if (service.description.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
        adapter.setOnAdapterClick(VatBillListener(this))
        binding.servicesRv.adapter = adapter
    }

    /**
     * The animation and the web layout change only in onPageFinished, so the web layout stays
     * hidden while the page loads.
     */
    private fun initWebView(url: String) {
        val webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.loadingAnimation.visibility = View.GONE
                binding.mainWebLayout.visibility = View.VISIBLE
            }
        }
        binding.invoiceWebView.webViewClient = webViewClient
        binding.invoiceWebView.loadUrl(url)
    }

    companion object {
        /** VatBillListener: the reservation/vat-bill reply. */
        @JvmStatic
        fun handleVatBillsResponse(activity: VatBillActivity, response: JSONObject, caseNum: Int) {
            activity.onBillLoaded(response)
        }

        /** VatBillListener: the information icon of a service row shows what the service is. */
        @JvmStatic
        fun onVatBillClicked(activity: VatBillActivity, view: View, position: Int) {
            // getOrNull turns a position outside the current list into a no-op instead of an
            // exception.
            activity.services.getOrNull(position)?.let {
                Toast.makeText(activity, it.description, Toast.LENGTH_LONG).show()
            }
        }
    }
}
