/*
 * Shows a paged list of billing periods fetched from the bills endpoint, with each row expandable
 * to show its totals and links to the invoice and statement screens. onCreate shows a full-screen
 * loader and requests page 1. The reply is parsed into the shared invoiceItems list, which the
 * adapter reads directly, and the first reply creates the adapter and its scroll listener.
 * Scrolling to the last row requests the next page when the previous reply had a next link. This
 * appends a null placeholder that the adapter draws as a loading row and that is removed once the
 * reply arrives. A popup explains the billing schedule and can open the dialer with a number read
 * from stored app data.
 */
package co.garvelor.business.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityStatementsInvoicesBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Pref
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.business.utils.StringUtils
import co.garvelor.core.android.util.viewbinding.inflate
import com.airbnb.lottie.LottieAnimationView
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class StatementsInvoicesActivity : BaseActivity() {

    /**
     * Renders the activity's own list instance, so rows the activity adds or removes appear once
     * it calls the notify methods; a null entry stands for the loading row.
     */
    class StateInvoiceAdapter(private val items: MutableList<StateInvoiceItem?>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int {
            return if (items[position] == null) {
                VIEW_TYPE_LOADING
            } else {
                VIEW_TYPE_ITEM
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == VIEW_TYPE_ITEM) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.statements_invoices_item, parent, false)
                // Passes this adapter's notifyItemChanged so a holder can redraw its own row and
                // other rows when expansion changes.
                ItemViewHolder(view, items, this::notifyItemChanged)
            } else {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.progress_loading, parent, false)
                LoadingViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            // Loading rows have nothing to bind; only item rows are filled.
            when (holder) {
                is ItemViewHolder -> {
                    populateItemRows(holder, position)
                }
            }
        }

        @SuppressLint("ResourceType")
        fun populateItemRows(holder: ItemViewHolder, position: Int) {
            val invoiceItem = items[position]



            // Background, tax hint, expansion and texts are all set again on each bind because
            // holders are recycled across rows.
            holder.apply {
                val context = itemView.context
                val shape: GradientDrawable = ShapeUtils.shapeNewGrayBottom(context)
                expandedLayout.background = shape

                val taxRate: Int = StringUtils.getTax(invoiceItem?.from)
                // For example, a rate of 15 gives a hint ending in 15%.
                val taxHint = "ضريبة القيمة المضافة $taxRate%"
                // The hint is written only for a positive rate. A zero rate restores the layout's
                // original text.
                if (taxRate > 0) {
                    taxHintTv.text = taxHint
                } else {
                    taxHintTv.text = defaultTaxHint
                }

                // The non-null assertion holds because only non-null entries get an
                // ItemViewHolder. The arrow turns to 180 degrees when open and back to 0 when
                // closed, over 300 ms, so it matches the state even after recycling.
                if (invoiceItem!!.isExpand) {
                    expandedLayout.visibility = View.VISIBLE
                    //rot img
                    img.animate().rotation(180f).setDuration(300).start()
                } else {
                    //rot img
                    img.animate().rotation(0f).setDuration(300).start()
                    expandedLayout.visibility = View.GONE
                }

                // Both ends of the period go through the same date formatter before being joined
                // into the title.
                val from: String = DateUtils.getDisplayingDateForStatement(invoiceItem.from)
                val to: String = DateUtils.getDisplayingDateForStatement(invoiceItem.to)

                val title = "الفترة من $from الى $to"

                this.title.text = title
                resNoTv.text = invoiceItem.totalReservations.toString()
                salesTv.text = invoiceItem.sales
                downPaymentsTv.text = invoiceItem.downPayments
                commissionTv.text = invoiceItem.commissions
                taxTv.text = invoiceItem.tax
                cashTv.text = invoiceItem.cash

            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Holds the adapter's list and notify callback so its click handler can change expansion
         * states without going through the adapter.
         */
        class ItemViewHolder(
            itemView: View,
            private val items: MutableList<StateInvoiceItem?>,
            private val notifyItemChanged: (position: Int) -> Unit
        ) : RecyclerView.ViewHolder(itemView) {
            val title: MyTextView = itemView.findViewById(R.id.title)
            val cashTv: MyTextView = itemView.findViewById(R.id.cash_tv)
            val downPaymentsTv: MyTextView = itemView.findViewById(R.id.down_payments_tv)
            val taxTv: MyTextView = itemView.findViewById(R.id.tax_tv)
            val commissionTv: MyTextView = itemView.findViewById(R.id.commission_tv)
            val salesTv: MyTextView = itemView.findViewById(R.id.sales_tv)
            val resNoTv: MyTextView = itemView.findViewById(R.id.res_no_tv)
            val taxHintTv: MyTextView = itemView.findViewById(R.id.tax_tv_hint)
            /**
             * Captured once from the inflated layout, before any bind changes it, so rows without
             * a positive rate can get the original hint back.
             */
            val defaultTaxHint: CharSequence = taxHintTv.text
            val img: ImageView = itemView.findViewById(R.id.img_expand)
            val expandedLayout: LinearLayout = itemView.findViewById(R.id.expandedLayout)

            /**
             * The two link views and the whole row share one handler, which branches on the
             * clicked view's id.
             */
            init {
                val invoicesTv = itemView.findViewById<MyTextView>(R.id.invoices_tv)
                val statementTv = itemView.findViewById<MyTextView>(R.id.statement_tv)
                val clickListener: (View) -> Unit = this::onClick
                invoicesTv.setOnClickListener(clickListener)
                statementTv.setOnClickListener(clickListener)
                itemView.setOnClickListener(clickListener)
            }

            private fun onClick(it: View) {
                // layoutPosition is read at click time, so the index matches the row's current
                // place in the list.
                val position = layoutPosition
                val invoiceItem = items[position]

                when (it.id) {
                    // Invoices receives both the id and the tax rate, while Statement below
                    // receives only the id.
                    R.id.invoices_tv -> {
                        //go to invoices page.
                        val gotoInvoicesPageIntent: Intent =
                            Intent(itemView.context, Invoices::class.java)
                        gotoInvoicesPageIntent.putExtra("id", invoiceItem?.id)
                        gotoInvoicesPageIntent.putExtra("taxRate", invoiceItem?.taxRate)
                        itemView.context.startActivity(gotoInvoicesPageIntent)
                    }

                    R.id.statement_tv -> {

                        val gotoStatementPageIntent =
                            Intent(itemView.context, Statement::class.java)
                        gotoStatementPageIntent.putExtra("id", invoiceItem?.id)
                        itemView.context.startActivity(gotoStatementPageIntent)
                    }

                    else -> {
                        //show expanded menu.

                        for (i in 0 until items.size) {
                            // Every other expanded row is closed and redrawn first, so tapping
                            // leaves at most one row open; the tapped row is skipped here and
                            // toggled afterwards.
                            val itemToBeClosed = items[i]

                            if (itemToBeClosed != null && i != position) {
                                if (itemToBeClosed.isExpand) {
                                    itemToBeClosed.isExpand = false
                                    notifyItemChanged(i)
                                } else continue
                            }
                        }

                        // A null entry (the loading row) is not toggled, but its position is still
                        // redrawn.
                        if (invoiceItem != null) {
                            invoiceItem.isExpand = !invoiceItem.isExpand
                        }
                        notifyItemChanged(position)
                        Timber.v("reach end of switch")
                    }
                }
            }
        }

        /**
         * Holds the loading animation row; nothing binds to it.
         */
        class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val loadingView: LottieAnimationView =
                itemView.findViewById(R.id.progressBar_loading)
        }

        companion object {
            /**
             * Values returned by getItemViewType; onCreateViewHolder treats anything other than
             * VIEW_TYPE_ITEM as a loading row.
             */
            private const val VIEW_TYPE_ITEM: Int = 0
            private const val VIEW_TYPE_LOADING: Int = 1
        }
    }

    /**
     * Field names don't match the JSON keys. sales comes from total_amount, commissions from
     * total_garvelor_amount, downPayments from total_provider_amount, tax from total_tax_amount,
     * and cash from total_provider_amount_sub.
     */
    class StateInvoiceItem(
        val from: String,
        val to: String,
        //keep Id, this is used in calling Statement page.
        val id: String,
        var isExpand: Boolean,
        val totalReservations: Int,
        val sales: String,
        val commissions: String,
        val downPayments: String,
        val tax: String,
        val cash: String,
        val taxRate: Int,
    )

    private val binding: ActivityStatementsInvoicesBinding by inflate(ActivityStatementsInvoicesBinding::inflate)

    /**
     * Set when the scroll listener asks for more and cleared in removeLoadingItem, so scrolling
     * cannot start another request in between.
     */
    private var isLoading: Boolean = false
    /**
     * Taken from whether the last reply's _links holds a next key; it is false after a parse
     * failure.
     */
    private var hasNext: Boolean = false
    /**
     * 1-based page number sent in the request; onBillsLoaded treats page 1 as the first load.
     */
    private var pageIndex: Int = 1
    private lateinit var adapter: StateInvoiceAdapter
    /**
     * Shared with the adapter. Each page's bills are appended here, and a null entry marks the
     * loading row.
     */
    private val invoiceItems: MutableList<StateInvoiceItem?> = mutableListOf()
    /**
     * Number dialed by contactUs; getAndSetMobile fills it in onCreate.
     */
    private var rmMobile: String = ""

    fun back(it: View?) {
        finish()
    }

    /**
     * Shows the billing schedule text in a popup, enlarged by 1.2 and colored white, with
     * contactUs passed as one of the popup's callbacks.
     */
    fun information(it: View?) {
        val spannableString: SpannableString = SpannableString(
            "تصدر الفاتورة و كشف الحساب في تواريخ (1-11-21) من كل شهر ميلادي بالحجوزات التي تمت و استفاد العميل منها خلال العشرة أيام التي تسبق تاريخ صدور الفاتورة \n" +
                    "\n" +
                    "فاتورة و كشف حساب تاريخ 11 ( للحجوزات من تاريخ 1 و حتى تاريخ 10 ) بتاريخ المغادرة فاتورة و كشف حساب تاريخ 21 ( للحجوزات من تاريخ 11 و حتى تاريخ 20) بتاريخ المغادرة فاتورة و كشف حساب تاريخ 1 ( للحجوزات من تاريخ 21 و حتى تاريخ 31) بتاريخ المغادرة \n" +
                    "\n" +
                    "تحسم العمولة المتفق عليها و ضريبة القيمة المضافة من العرابين التي حصلها سكن بلس و يحول باقي المبلغ (المستحق) خلال 24 ساعة من تاريخ صدور الفاتورة على الحساب البنكي المضاف "
        )

        spannableString.setSpan(RelativeSizeSpan(1.2f), 0, 570, 0)
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.white, theme)),
            0,
            570,
            0
        )

        ConfirmationPopup(this, null, spannableString, null, Runnable { contactUs() },
            true, true, true,
            "موافق", "لدي استفسار", "تنبيه").also {
            it.setNegativeBackground(ShapeUtils.blueShape60(this))
            it.setPosBackground(ShapeUtils.shapeNewGrayRad60(this))
            it.setAlignmentStart()
            it.setPosTextColor(R.color.white)
        }.show()
    }

    private fun contactUs() {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        intent.data = Uri.parse("tel:$rmMobile")
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initAllPage()
        getAndSetMobile() // to call rm
    }

    private fun getAndSetData() {

        val prefixUrl = "bills/index?page="
        val url = prefixUrl + pageIndex

        // For example, pageIndex 3 requests bills/index?page=3, and the reply is handed to
        // onBillsLoaded.
        Connect.getInstance()
            .Api(url)
            .callJson(this) { jsonObject, connectValue -> onBillsLoaded(jsonObject, connectValue) }
    }

    private fun onBillsLoaded(`object`: JSONObject, connect_value: Int) {
        // hideLoading runs for every reply, so the full-screen loader only shows before the first
        // page arrives.
        hideLoading()

        val jsonString = `object`.toString()

        // updateList will fill invoiceItems list and determine whether or not there is a next page
        updateInvoiceItemsList(jsonString)

        // The first page creates the adapter and the scroll listener. Later pages reuse the
        // adapter, whose list already holds the new rows, and only drop the placeholder. That
        // removal is posted to the RecyclerView's queue so it runs after the current pass.
        if (pageIndex == 1) {
            initAdapter()
        } else {
            binding.recyclerView.post { removeLoadingItem() }
        }
    }


    private fun showLoading() {
        findViewById<LottieAnimationView>(R.id.progress_bar_loading).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.body_layout).visibility = View.GONE
    }

    private fun hideLoading() {
        findViewById<LottieAnimationView>(R.id.progress_bar_loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.body_layout).visibility = View.VISIBLE
    }

    /**
     * Removes only the first null placeholder, then refreshes the whole list and re-enables
     * paging. For example, with ten bills, a placeholder at index 10 and page two's bills at 11 to
     * 20, index 10 is removed and the new bills shift to 10 to 19.
     */
    private fun removeLoadingItem() {
        if (invoiceItems.size != 0) {
            var counter = 0
            while (counter < invoiceItems.size) {
                if (invoiceItems[counter] == null) {
                    invoiceItems.removeAt(counter)
                    adapter.notifyItemRemoved(counter)
                    adapter.notifyItemRangeChanged(counter, 1)
                    break
                }
                counter++
            }
        }
        adapter.notifyDataSetChanged()

        isLoading = false
    }

    private fun updateInvoiceItemsList(result: String) {
        try {

            // The reply is rebuilt from its string form before it is parsed.
            val statementObject = JSONObject(result)
            Timber.v("statementObject=%s", statementObject.toString(1))
            val bills = statementObject.optJSONArray("items")
            // A missing _links object throws here. The catch then sets hasNext to false, and no
            // bills from this reply are added.
            val _links: JSONObject = statementObject.optJSONObject("_links")!!
            hasNext = _links.has("next")

            var i = 0
            // A missing items array adds nothing. Missing numeric keys read as 0, as org.json's
            // opt methods do.
            while (bills != null && i < bills.length()) {
                val bill = bills.optJSONObject(i)
                val from = bill.optString("from_date")
                val to = bill.optString("to_date")
                val id = bill.optInt("id")
                val totalRes = bill.optInt("total_reservations")
                val totalAmount = bill.optString("total_amount")
                val garvelorAmount = bill.optString("total_garvelor_amount")
                val totalProviderAmount = bill.optString("total_provider_amount")
                val taxAmount = bill.optString("total_tax_amount")
                val totalAmountNet = bill.optString("total_provider_amount_sub")
                // The rate is derived from the period's start date, the same call the adapter uses
                // for the hint.
                val taxRate = StringUtils.getTax(from)

                // Amounts pass through StringUtils.n2d before they are stored, and every new item
                // starts collapsed.
                invoiceItems.add(
                    StateInvoiceItem(
                        from,
                        to,
                        id.toString(),
                        false,
                        totalRes,
                        StringUtils.n2d(totalAmount),
                        StringUtils.n2d(garvelorAmount),
                        StringUtils.n2d(totalProviderAmount),
                        StringUtils.n2d(taxAmount),
                        StringUtils.n2d(totalAmountNet),
                        taxRate
                    )
                )


                i++
            }
        } catch (e: Exception) {
            // Items parsed before the failure stay in the list.
            Timber.e(e, "Failed from updateList")
            hasNext = false
        }
    }

    /**
     * Reads the contact number from the data object of the stored app data. A missing or malformed
     * value is logged and leaves rmMobile unchanged.
     */
    private fun getAndSetMobile() {
        try {
            val appData = Pref.getInstance().appData

            val `object` = JSONObject(appData!!)

            val dataObject = `object`.optJSONObject("data")!!

            rmMobile = dataObject.optString("contact_us_provider_mobile")
        } catch (e: JSONException) {
            Timber.e(e, "Failed at RM_mobile")
        } catch (e: NullPointerException) {
            Timber.e(e, "Failed at RM_mobile")
        }
    }

    /**
     * Runs only for the first page. An empty first page shows the no-statements text and hides the
     * body in place of the list.
     */
    private fun initAdapter() {
        if (invoiceItems.size == 0) {
            binding.noStatementTv.visibility = View.VISIBLE
            binding.bodyLayout.visibility = View.GONE
        } else {
            binding.noStatementTv.visibility = View.GONE
            binding.bodyLayout.visibility = View.VISIBLE
        }

        // The adapter receives invoiceItems itself, which is why later pages need only notify
        // calls.
        adapter = StateInvoiceAdapter(invoiceItems)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        // Attached here, so paging cannot start before the adapter exists.
        initScrollListener()
    }

    private fun initAllPage() {
        showLoading()
        getAndSetData()
    }

    private fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager: LinearLayoutManager? =  recyclerView.layoutManager as LinearLayoutManager?

                // load the next page once the last item is fully visible
                val shouldLoadMoreItems = !isLoading && layoutManager != null
                        && (layoutManager.findLastCompletelyVisibleItemPosition() == invoiceItems.size - 1)
                        && invoiceItems.size > 0
                
                if (shouldLoadMoreItems) {
                    loadMore()
                    isLoading = true
                }
            }
        })
    }

    /**
     * Does nothing when the last reply had no next link. Otherwise it advances the page, sends the
     * request and appends the placeholder row at the end, which onBillsLoaded later removes.
     */
    private fun loadMore() {
        if (hasNext) {
            pageIndex++
            getAndSetData()
            invoiceItems.add(null)
            adapter.notifyItemInserted(invoiceItems.size - 1)
        }

    }

    companion object {
        // GeneralActivityListener's entry: the same steps as this screen's bills reply.
        @JvmStatic
        fun onBillsLoaded(activity: StatementsInvoicesActivity, jsonObject: JSONObject, connectValue: Int) {
            // Inside with, the two-argument call resolves to the activity's private onBillsLoaded
            // rather than to this three-argument function.
            with(activity) {
            onBillsLoaded(jsonObject, connectValue) 
            }
        }
    }
}
