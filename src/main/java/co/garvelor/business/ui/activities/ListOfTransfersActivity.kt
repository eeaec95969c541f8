/*
 * Shows a paged list of money transfers fetched from the "payments/transfer" endpoint and lets the
 * user filter it by reservation id through a search box. Each response is parsed into a shared
 * item list that the adapter renders. Full item rows, batch (partial) rows and a loading row are
 * chosen by item content, and a null entry stands for the loading row. Scrolling to the last row
 * asks for the next page while hasNext allows it. Typing in the search box resets paging and
 * reloads after a 2000 ms delay.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.garvelor.business.R
import co.garvelor.business.dataModel.ListOfTransfersModel
import co.garvelor.business.databinding.ActivityListOfTransfersBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.core.android.util.viewbinding.inflate
import co.garvelor.core.android.util.viewbinding.wrapBinding

import com.airbnb.lottie.LottieAnimationView

import org.json.JSONObject

import timber.log.Timber

/**
 * Implements TextWatcher itself so that edits to the search field, including the one made by
 * initAllPage, restart the query.
 */
class ListOfTransfersActivity : BaseActivity(), TextWatcher {

    /**
     * Backing data for the list; a null element is the loading row added by loadMore and removed
     * by removeEmptyPlaceholder. It is replaced by a new list on page 1, on a search result and on
     * every search reset.
     */
    private var arrayList = arrayListOf<ListOfTransfersModel.Item?>()
    /**
     * One-based page number sent as the "page" query parameter; loadMore increments it and
     * afterTextChanged resets it to 1.
     */
    private var pageIndex: Int = 1
    /**
     * True only when the last response had a "next" entry under "_links"; loadMore requests
     * nothing while it is false.
     */
    private var hasNext: Boolean = false
    /**
     * Keeps the scroll listener from starting a second page request; set after loadMore and
     * cleared only in removeEmptyPlaceholder.
     */
    private var isLoading: Boolean = false
    /**
     * Reservation id passed in by the caller under "specificTransferItem"; when not blank it
     * becomes the initial search text.
     */
    private var specificTransferItem: String = ""
    /**
     * Stays null until the first page-1 response calls initAdapter; loadMore and
     * removeEmptyPlaceholder dereference it with !!, so they must not run before that.
     */
    private var adapter: ChangeRequestsListAdapter? = null
    /**
     * Copied from the latest response and handed to each new adapter at creation; adapters already
     * built keep the value they were given.
     */
    private var alertDisplay: Boolean = false
    private val binding by inflate(ActivityListOfTransfersBinding::inflate)

    /**
     * Order matters: the extra must be read before initAllPage uses it, and the text listener must
     * be registered before initAllPage calls setText, or the preset search would never run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        getAndSetIds()
        initListeners()
        initAllPage()
    }

    /**
     * Leaves specificTransferItem empty when the intent has no extras or lacks the key.
     */
    private fun getAndSetIds() {

        if (intent.extras != null) {
            specificTransferItem = intent.extras!!.getString("specificTransferItem","")
        }

    }

    /**
     * Builds the request path from pageIndex and an optional search. For example, page 2 with no
     * search gives "payments/transfer?page=2", and page 1 with search "55" gives
     * "payments/transfer?page=1&reservation_id=55". A search of only whitespace or control
     * characters counts as no search.
     */
    private fun getData(search: String) {
        val url = if (search.trim { it <= ' ' }.isEmpty()) {
            "payments/transfer?page=" + pageIndex
        } else {
            "payments/transfer?page=" + pageIndex + "&reservation_id=" + search
        }
        // On each response the loading view is hidden before updateList runs, so updateList's
        // choice of whether to show the empty-state text is the final one.
        Connect.getInstance().Api(url).callJson(this@ListOfTransfersActivity) { jsonObject, _ ->
            hideLoading()
            updateList(jsonObject.toString(), search)

            // A page-1 response builds a fresh adapter over the list that updateList just
            // assigned; later pages reuse the existing adapter and only need the loading row
            // removed.
            if (pageIndex == 1) {
                initAdapter()
            } else {
                // Posting the removal defers it until the current message on this thread's looper
                // finishes, instead of changing the adapter from inside the callback.
                Handler().post { removeEmptyPlaceholder() }
            }
        }
    }

    private fun initListeners() {
        binding.searchEt.addTextChangedListener(this)
    }

    /**
     * Shows the loading state first. With no preset reservation it fetches page 1 at once;
     * otherwise it only fills the search box and lets afterTextChanged run the search after its
     * delay.
     */
    private fun initAllPage() {
        showLoading()

        if (specificTransferItem.trim { it <= ' ' }.isEmpty()) {
            getData("")
        } else {
            // Triggers afterTextChanged through the listener registered in initListeners, which
            // reloads with this text as the reservation_id filter.
            binding.searchEt.setText(specificTransferItem)
        }
    }

    /**
     * Registered from initAdapter, so each page-1 response adds one more listener to the same
     * RecyclerView.
     */
    private fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (!isLoading) {
                    // Fires when the last visible row is the last list entry. With 10 items,
                    // reaching position 9 triggers loadMore; the size check below skips an empty
                    // list, where size - 1 would be -1.
                    if (linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() ==
                        arrayList.size - 1
                    ) {
                        if (arrayList.size > 0) {
                            Timber.v("bottom of list and array size =" + arrayList.size)
                            loadMore()
                            // Set even when loadMore did nothing because hasNext was false, so no
                            // further page request can start until removeEmptyPlaceholder clears
                            // the flag.
                            isLoading = true
                        }
                    }
                }
            }
        })
    }

    /**
     * Advances the page and requests it without a search term, then appends a null so the adapter
     * shows a loading row at the bottom. The response path later removes the first null it finds.
     */
    private fun loadMore() {
        if (hasNext) {
            pageIndex++
            getData("")
            // a null item is shown as the loading row
            arrayList.add(null)
            // The null is appended last, so its position is the new last index; for example, 10
            // items put the loading row at position 10.
            adapter!!.notifyItemInserted(arrayList.size - 1)
        }
    }

    /**
     * Binds a new adapter around the current list and the alertDisplay value from the latest
     * response, then attaches the paging scroll listener.
     */
    private fun initAdapter() {
        adapter = ChangeRequestsListAdapter(arrayList, alertDisplay)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        initScrollListener()
    }

    /**
     * The constructor's arrayList parameter shadows the activity field, so the adapter keeps the
     * list it was created with even after the activity field is reassigned to a new list.
     */
    inner class ChangeRequestsListAdapter(private val arrayList: ArrayList<ListOfTransfersModel.Item?>, var alertDisplay: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_ITEM_PARTIAL = 1
        private val VIEW_TYPE_LOADING = 2

        override fun getItemCount(): Int {
            return arrayList.size
        }

        /**
         * Null entries map to the loading row. Items with has_batches use the partial layout, and
         * all other items use the full layout.
         */
        override fun getItemViewType(position: Int): Int {
            return if (arrayList[position] == null) {
                VIEW_TYPE_LOADING
            } else {
                if (arrayList[position]!!.has_batches)
                    VIEW_TYPE_ITEM_PARTIAL
                else
                    VIEW_TYPE_ITEM
            }
        }

        /**
         * LoadingViewHolder needs no binding, so it falls through both checks.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                populateItemRows(holder, position)
            } else if (holder is ItemViewHolderPartial) {
                populateItemRowsPartial(holder, position)
            }
        }

        /**
         * Any view type other than the two item types gets the loading layout; the !! asserts that
         * ActivityUtils.inflate returned a view.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == VIEW_TYPE_ITEM) {
                val view = ActivityUtils.inflate(parent, R.layout.viewholder_transfer_item, parent, false)!!
                return ItemViewHolder(view)
            } else if (viewType == VIEW_TYPE_ITEM_PARTIAL) {
                val view = ActivityUtils.inflate(parent, R.layout.viewholder_transfer_item_partial, parent, false)!!
                return ItemViewHolderPartial(view)
            } else {
                val view = ActivityUtils.inflate(parent, R.layout.viewholder_empty_loading, parent, false)!!
                return LoadingViewHolder(view)
            }
        }

        /**
         * Looks up every view once per holder so binding only assigns text and visibility; only
         * the reservation-count label is clickable.
         */
        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
            var transferCommission: MyTextView
            var iban: MyTextView
            var transferAmountWithoutDeductedCommission: MyTextView
            var transferCommissionAmount: MyTextView
            var transferType: MyTextView
            var transferAmount: MyTextView
            var transferCreationDate: MyTextView
            var transferPayableAmount: MyTextView
            var transferStatus: MyTextView
            var transferIssuingDate: MyTextView
            var transferToAccountNumber: MyTextView
            var transferNumber: MyTextView
            var complainNoTv: MyTextView
            var deductionDescriptionText: MyTextView

            var ibanLayout: LinearLayout
            var transferToAccountNumberLayout: LinearLayout
            var stcCommissionLayout: LinearLayout
            var transferMethod: LinearLayout
            var transferPercentage: LinearLayout
            var totalAmountBeforeLayout: LinearLayout

            init {
                transferCommission = itemView.findViewById(R.id.transferCommission)
                iban = itemView.findViewById(R.id.iban)
                transferAmountWithoutDeductedCommission =
                    itemView.findViewById(R.id.transferAmountWithoutDeductedCommission)
                transferCommissionAmount = itemView.findViewById(R.id.transferCommissionAmount)
                transferType = itemView.findViewById(R.id.transferType)
                transferAmount = itemView.findViewById(R.id.transferAmount)
                transferCreationDate = itemView.findViewById(R.id.transferCreationDate)
                transferPayableAmount = itemView.findViewById(R.id.transferPayableAmount)
                transferStatus = itemView.findViewById(R.id.transferStatus)
                transferIssuingDate = itemView.findViewById(R.id.transferIssuingDate)
                transferToAccountNumber = itemView.findViewById(R.id.transferToAccountNumber)
                transferNumber = itemView.findViewById(R.id.transferNumber)
                complainNoTv = itemView.findViewById(R.id.complainNoTv)
                deductionDescriptionText = itemView.findViewById(R.id.deductionDescriptionText)
                ibanLayout = itemView.findViewById(R.id.ibanLayout)
                transferToAccountNumberLayout = itemView.findViewById(R.id.transferToAccountNumberLayout)
                stcCommissionLayout = itemView.findViewById(R.id.stcCommissionLayout)
                transferMethod = itemView.findViewById(R.id.transferMethod)
                transferPercentage = itemView.findViewById(R.id.transferPercentage)
                totalAmountBeforeLayout = itemView.findViewById(R.id.totalAmountBeforeLayout)

                // Only this label opens the details screen; taps elsewhere on the row do nothing.
                transferPayableAmount.setOnClickListener(this)
            }

            /**
             * Reads the item at the holder's current layout position and opens
             * TransferDetailsActivity with its id under "request_id"; tapping a loading row would
             * hit the !! on a null item.
             */
            override fun onClick(v: View) {
                val viewItem = arrayList[layoutPosition]
                val bundle = Intent(this@ListOfTransfersActivity, TransferDetailsActivity::class.java)
                bundle.putExtra("request_id", viewItem!!.id)
                startActivity(bundle)
            }
        }

        /**
         * Fills a full transfer row. Every visibility is set explicitly in every branch because
         * recycled holders keep the state left by the previous item.
         */
        fun populateItemRows(viewHolder: ItemViewHolder, position: Int) {
            val viewItem = arrayList[position]
            // Putting 11 after the # turns a six-digit colour such as "#FF0000" into "#11FF0000",
            // which read as ARGB is the same colour with a small alpha, used for the chip
            // background while the text keeps the full colour.
            viewHolder.complainNoTv.background = ShapeUtils.shape12TwoCorners(
                this@ListOfTransfersActivity,
                viewItem!!.statusColor.replace("#", "#11"),
            )
            viewHolder.complainNoTv.text = viewItem.status

            viewHolder.complainNoTv.setTextColor(Color.parseColor(viewItem.statusColor))

            viewHolder.transferNumber.text = viewItem.code
            // Strips every occurrence of that character from the date strings before display.
            viewHolder.transferCreationDate.text = viewItem.createdDate.replace("ع", "")
            viewHolder.transferIssuingDate.text = viewItem.dueDate.replace("ع", "")
            viewHolder.transferAmount.text = viewItem.amount

            // Mobile numbers longer than 10 characters keep their first 11 and get "..."; a
            // 13-character value shows 11 characters plus "...", and an 11-character value shows
            // all 11 plus "...". It can be overwritten below for transfer_type 0 rows.
            if (viewItem.mobile.length > 10) {
                viewHolder.transferToAccountNumber.text = viewItem.mobile.substring(0, 11) + "..."
            } else {
                viewHolder.transferToAccountNumber.text = viewItem.mobile
            }
            viewHolder.transferStatus.text = viewItem.status

            // Picks the wording by count: 1 and 2 have their own fixed labels, 3 through 10 use
            // one plural form with the number, and anything else, including 0, 11 or negatives,
            // uses the other form with the number.
            val reservationLabel = when (viewItem.reservation) {
                1 -> SpannableString("حجز واحد")
                2 -> SpannableString("حجزين")
                in 3..10 -> SpannableString("${viewItem.reservation} حجوزات")
                else -> SpannableString("${viewItem.reservation} حجز")
            }

            // The underline and bold spans cover the whole label, marking it as the tappable link
            // handled by onClick.
            reservationLabel.setSpan(UnderlineSpan(), 0, reservationLabel.length, 0)
            reservationLabel.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                reservationLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            viewHolder.transferPayableAmount.text = reservationLabel

            ActivityUtils.setStringText(viewHolder.transferCommission, viewItem.transfer_commission_percentage)
            // A blank commission amount is shown as 0, so the field always reads as a negative
            // amount followed by the currency suffix.
            if (viewItem.transfer_commission_amount.trim { it <= ' ' }.isEmpty()) {
                viewHolder.transferCommissionAmount.text = ("- " + "0" + " " + "ر.س")
            } else {
                viewHolder.transferCommissionAmount.text = ("- " + viewItem.transfer_commission_amount + " " + "ر.س")
            }

            // amountWithoutDeductedCommission
            viewHolder.transferAmountWithoutDeductedCommission.text = ("" + viewItem.amount)

            // amountWithDeductedCommission == amount after deductedCommission
            viewHolder.transferAmount.text = (viewItem.transfer_amount_after_deduction_commission + " " + "ر.س")

            // This overwrites the value set two lines above, and the transferAmount line above
            // also replaces the plain amount set earlier, so the after- and before-deduction
            // fields are what remain shown.
            viewHolder.transferAmountWithoutDeductedCommission.text =
                (viewItem.transfer_amount_before_deduction_commission + " " + "ر.س")

            ActivityUtils.setStringText(viewHolder.transferType, viewItem.transfer_type_text)

            // Any status other than 1 always shows the detail sections, then narrows them by
            // transfer type.
            if (viewItem.status_id != 1) {
                viewHolder.ibanLayout.visibility = View.VISIBLE
                viewHolder.transferMethod.visibility = View.VISIBLE
                viewHolder.transferToAccountNumberLayout.visibility = View.VISIBLE
                viewHolder.stcCommissionLayout.visibility = View.VISIBLE
                viewHolder.transferPercentage.visibility = View.VISIBLE
                // Type 0 shows the account number and the commission and deduction sections and
                // hides the IBAN; any other type shows the IBAN and hides the account-number,
                // commission, percentage, deduction and before-amount views.
                if (viewItem.transfer_type == 0) {
                    viewHolder.transferToAccountNumber.text = ("" + viewItem.transfer_to_account_number)
                    viewHolder.ibanLayout.visibility = View.GONE

                    viewHolder.transferPercentage.visibility = View.VISIBLE
                    viewHolder.deductionDescriptionText.visibility = View.VISIBLE
                    viewHolder.totalAmountBeforeLayout.visibility = View.VISIBLE
                } else {
                    // if iban transfer
                    viewHolder.iban.text = ("" + viewItem.transfer_to_account_number)
                    viewHolder.transferToAccountNumberLayout.visibility = View.GONE
                    viewHolder.stcCommissionLayout.visibility = View.GONE
                    viewHolder.transferPercentage.visibility = View.GONE
                    viewHolder.deductionDescriptionText.visibility = View.GONE
                    viewHolder.totalAmountBeforeLayout.visibility = View.GONE
                }
            } else {
                // For status 1 the response-level alertDisplay flag hides all detail sections;
                // without it the row is laid out the same way as any other status.
                if (alertDisplay) {
                    viewHolder.ibanLayout.visibility = View.GONE
                    viewHolder.transferMethod.visibility = View.GONE
                    viewHolder.transferToAccountNumberLayout.visibility = View.GONE
                    viewHolder.stcCommissionLayout.visibility = View.GONE
                    viewHolder.transferPercentage.visibility = View.GONE
                    viewHolder.transferPercentage.visibility = View.GONE
                    viewHolder.deductionDescriptionText.visibility = View.GONE
                    viewHolder.totalAmountBeforeLayout.visibility = View.GONE
                } else {
                    viewHolder.ibanLayout.visibility = View.VISIBLE
                    viewHolder.transferMethod.visibility = View.VISIBLE
                    viewHolder.transferToAccountNumberLayout.visibility = View.VISIBLE
                    viewHolder.stcCommissionLayout.visibility = View.VISIBLE
                    viewHolder.transferPercentage.visibility = View.VISIBLE
                    if (viewItem.transfer_type == 0) {
                        viewHolder.transferToAccountNumber.text = ("" + viewItem.transfer_to_account_number)
                        viewHolder.ibanLayout.visibility = View.GONE

                        viewHolder.transferPercentage.visibility = View.VISIBLE
                        viewHolder.deductionDescriptionText.visibility = View.VISIBLE
                        viewHolder.totalAmountBeforeLayout.visibility = View.VISIBLE
                    } else {
                        // if iban transfer
                        viewHolder.iban.text = ("" + viewItem.transfer_to_account_number)
                        viewHolder.transferToAccountNumberLayout.visibility = View.GONE
                        viewHolder.stcCommissionLayout.visibility = View.GONE
                        viewHolder.transferPercentage.visibility = View.GONE
                        viewHolder.deductionDescriptionText.visibility = View.GONE
                        viewHolder.totalAmountBeforeLayout.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Holder for items with batches; it adds the reservation link, reservation number, batch
         * count and a description line to the fields of the full row.
         */
        inner class ItemViewHolderPartial(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
            var transferAmount: MyTextView
            var transferCreationDate: MyTextView
            var transferStatus: MyTextView
            var transferIssuingDate: MyTextView
            var transferToAccountNumber: MyTextView
            var underLineReservationLabel: MyTextView
            var transferNumber: MyTextView
            var numberOfPartialTransfer: MyTextView
            var reservationNumber: MyTextView
            var transferPartialDetails: MyTextView
            var complainNoTv: MyTextView

            var transferCommission: MyTextView
            var iban: MyTextView
            var transferAmountWithoutDeductedCommission: MyTextView
            var transferCommissionAmount: MyTextView
            var transferType: MyTextView
            var deductionDescriptionText: MyTextView

            var ibanLayout: LinearLayout
            var transferToAccountNumberLayout: LinearLayout
            var stcCommissionLayout: LinearLayout
            var transferMethod: LinearLayout
            var transferPercentage: LinearLayout
            var totalAmountBeforeLayout: LinearLayout

            init {
                transferAmount = itemView.findViewById(R.id.transferAmount)
                transferCreationDate = itemView.findViewById(R.id.transferCreationDate)
                transferStatus = itemView.findViewById(R.id.transferStatus)
                transferIssuingDate = itemView.findViewById(R.id.transferIssuingDate)
                transferToAccountNumber = itemView.findViewById(R.id.transferToAccountNumber)
                underLineReservationLabel = itemView.findViewById(R.id.underLineReservationLabel)
                transferNumber = itemView.findViewById(R.id.transferNumber)
                numberOfPartialTransfer = itemView.findViewById(R.id.numberOfPartialTransfer)
                reservationNumber = itemView.findViewById(R.id.reservationNumber)
                transferPartialDetails = itemView.findViewById(R.id.transferPartialDetails)
                complainNoTv = itemView.findViewById(R.id.complainNoTv)

                transferCommission = itemView.findViewById(R.id.transferCommission)
                iban = itemView.findViewById(R.id.iban)
                transferAmountWithoutDeductedCommission =
                    itemView.findViewById(R.id.transferAmountWithoutDeductedCommission)
                transferCommissionAmount = itemView.findViewById(R.id.transferCommissionAmount)
                transferType = itemView.findViewById(R.id.transferType)
                deductionDescriptionText = itemView.findViewById(R.id.deductionDescriptionText)
                ibanLayout = itemView.findViewById(R.id.ibanLayout)
                transferToAccountNumberLayout = itemView.findViewById(R.id.transferToAccountNumberLayout)
                stcCommissionLayout = itemView.findViewById(R.id.stcCommissionLayout)
                transferMethod = itemView.findViewById(R.id.transferMethod)
                transferPercentage = itemView.findViewById(R.id.transferPercentage)
                totalAmountBeforeLayout = itemView.findViewById(R.id.totalAmountBeforeLayout)

                underLineReservationLabel.setOnClickListener(this)
            }

            /**
             * Opens ReservationDetails with the item's reservation_id under "reservationId" when
             * the underlined label is tapped; the id check ignores other views.
             */
            override fun onClick(v: View) {
                if (v.id == R.id.underLineReservationLabel) {
                    val viewItem = arrayList[layoutPosition]
                    val bundle = Intent(this@ListOfTransfersActivity, ReservationDetails::class.java)
                    bundle.putExtra("reservationId", viewItem!!.reservation_id)
                    startActivity(bundle)
                }
            }
        }

        /**
         * Fills a batch row. Status chip, dates, mobile truncation, commission and amount handling
         * match populateItemRows, but the visibility rules differ for statuses other than 1.
         */
        fun populateItemRowsPartial(viewHolder: ItemViewHolderPartial, position: Int) {
            val viewItem = arrayList[position]

            viewHolder.complainNoTv.background = ShapeUtils.shape12TwoCorners(
                this@ListOfTransfersActivity,
                viewItem!!.statusColor.replace("#", "#11"),
            )
            viewHolder.complainNoTv.text = viewItem.status

            viewHolder.complainNoTv.setTextColor(Color.parseColor(viewItem.statusColor))

            viewHolder.transferNumber.text = viewItem.code
            viewHolder.transferCreationDate.text = viewItem.createdDate.replace("ع", "")
            viewHolder.transferIssuingDate.text = viewItem.dueDate.replace("ع", "")
            viewHolder.transferAmount.text = viewItem.amount

            if (viewItem.mobile.length > 10) {
                viewHolder.transferToAccountNumber.text = viewItem.mobile.substring(0, 11) + "..."
            } else {
                viewHolder.transferToAccountNumber.text = viewItem.mobile
            }
            viewHolder.transferStatus.text = viewItem.status

            // Unlike full rows, the label text here is fixed rather than built from the
            // reservation count, and it is only underlined.
            val reservationLabel = SpannableString("حجز 1")
            reservationLabel.setSpan(UnderlineSpan(), 0, reservationLabel.length, 0)
            viewHolder.underLineReservationLabel.text = reservationLabel
            viewHolder.reservationNumber.text = ("" + viewItem.reservation_id)
            viewHolder.numberOfPartialTransfer.text = viewItem.batches
            viewHolder.transferPartialDetails.text = ("دفعة أسبوعية عن حجز رقم " + viewItem.reservation_id)

            ActivityUtils.setStringText(viewHolder.transferCommission, viewItem.transfer_commission_percentage)
            if (viewItem.transfer_commission_amount.trim { it <= ' ' }.isEmpty()) {
                viewHolder.transferCommissionAmount.text = ("- " + "0" + " " + "ر.س")
            } else {
                viewHolder.transferCommissionAmount.text = ("- " + viewItem.transfer_commission_amount + " " + "ر.س")
            }

            // amountWithoutDeductedCommission
            viewHolder.transferAmountWithoutDeductedCommission.text = ("" + viewItem.amount)

            // amountWithDeductedCommission == amount after deductedCommission
            viewHolder.transferAmount.text = (viewItem.transfer_amount_after_deduction_commission + " " + "ر.س")

            viewHolder.transferAmountWithoutDeductedCommission.text =
                (viewItem.transfer_amount_before_deduction_commission + " " + "ر.س")

            ActivityUtils.setStringText(viewHolder.transferType, viewItem.transfer_type_text)

            // Status 1 follows the same alertDisplay rule as full rows: hide every detail section,
            // or show them and split by transfer type.
            if (viewItem.status_id == 1) {
                if (alertDisplay) {
                    viewHolder.ibanLayout.visibility = View.GONE
                    viewHolder.transferMethod.visibility = View.GONE
                    viewHolder.transferToAccountNumberLayout.visibility = View.GONE
                    viewHolder.stcCommissionLayout.visibility = View.GONE
                    viewHolder.transferPercentage.visibility = View.GONE
                    viewHolder.transferPercentage.visibility = View.GONE
                    viewHolder.deductionDescriptionText.visibility = View.GONE
                    viewHolder.totalAmountBeforeLayout.visibility = View.GONE
                } else {
                    viewHolder.ibanLayout.visibility = View.VISIBLE
                    viewHolder.transferMethod.visibility = View.VISIBLE
                    viewHolder.transferToAccountNumberLayout.visibility = View.VISIBLE
                    viewHolder.stcCommissionLayout.visibility = View.VISIBLE
                    viewHolder.transferPercentage.visibility = View.VISIBLE
                    if (viewItem.transfer_type == 0) {
                        // if normal tranfer
                        viewHolder.transferPercentage.visibility = View.VISIBLE
                        viewHolder.deductionDescriptionText.visibility = View.VISIBLE
                        viewHolder.totalAmountBeforeLayout.visibility = View.VISIBLE
                        viewHolder.transferToAccountNumber.text = ("" + viewItem.transfer_to_account_number)
                        viewHolder.ibanLayout.visibility = View.GONE
                    } else {
                        // if iban transfer
                        viewHolder.iban.text = ("" + viewItem.transfer_to_account_number)
                        viewHolder.transferToAccountNumberLayout.visibility = View.GONE
                        viewHolder.stcCommissionLayout.visibility = View.GONE
                        viewHolder.transferPercentage.visibility = View.GONE
                        viewHolder.deductionDescriptionText.visibility = View.GONE
                        viewHolder.totalAmountBeforeLayout.visibility = View.GONE
                    }
                }
            } else {
                // For any other status only the transfer-type split is applied, so ibanLayout,
                // transferMethod and the views this branch does not touch keep whatever visibility
                // the recycled holder last had.
                if (viewItem.transfer_type == 0) {
                    // if normal tranfer
                    viewHolder.transferPercentage.visibility = View.VISIBLE
                    viewHolder.deductionDescriptionText.visibility = View.VISIBLE
                    viewHolder.totalAmountBeforeLayout.visibility = View.VISIBLE
                    viewHolder.transferToAccountNumber.text = ("" + viewItem.transfer_to_account_number)
                    viewHolder.ibanLayout.visibility = View.GONE
                } else {
                    // if iban transfer
                    viewHolder.iban.text = ("" + viewItem.transfer_to_account_number)
                    viewHolder.transferToAccountNumberLayout.visibility = View.GONE
                    viewHolder.stcCommissionLayout.visibility = View.GONE
                    viewHolder.transferPercentage.visibility = View.GONE
                    viewHolder.deductionDescriptionText.visibility = View.GONE
                    viewHolder.totalAmountBeforeLayout.visibility = View.GONE
                }
            }
        }

        /**
         * Holds the animation view of the loading row; binding never touches it.
         */
        inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var loadingView: LottieAnimationView

            init {
                loadingView = itemView.findViewById(R.id.loadingView)
            }
        }
    }

    /**
     * Hides both the list and the empty-state text while a request is pending, so the previous
     * state does not show during a reload.
     */
    private fun showLoading() {
        wrapBinding { binding }?.apply {
            recyclerView.visibility = View.GONE
            noCommentTv.visibility = View.GONE
            loadingStatement.visibility = View.VISIBLE
        }
    }

    /**
     * Leaves noCommentTv alone; updateList decides it right after this in the response callback.
     */
    private fun hideLoading() {
        binding.apply {
            loadingStatement.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Removes only the first null, which is the loading row added by loadMore, then clears
     * isLoading so the scroll listener can request the next page.
     */
    private fun removeEmptyPlaceholder() {
        for (i in arrayList.indices) {
            if (arrayList[i] == null) {
                arrayList.removeAt(i)
                adapter!!.notifyItemRemoved(i)
                adapter!!.notifyItemRangeChanged(i, 1)
                // Stopping after one removal avoids reading past the shifted indices of the list
                // being modified.
                break
            }
        }

        // Redraws every row after the targeted notifications, so rows appended by updateList are
        // shown as well.
        adapter!!.notifyDataSetChanged()
        isLoading = false
    }

    /**
     * Merges one response into the list and sets paging state. The raw JSON is parsed twice: once
     * with JSONObject for the "_links" check and once with Gson for the items.
     */
    private fun updateList(result: String, search: String) {
        try {
            // Any parse failure is logged and treated as the last page, which stops further
            // paging.
            hasNext = JSONObject(result).optJSONObject("_links")?.has("next") ?: false
        } catch (e: Exception) {
            Timber.e(e, "Failed in updateList")
            hasNext = false
        }

        // Each response replaces alertDisplay; only adapters created after this point see the new
        // value.
        val tempInfo = baseGson.fromJson(result, ListOfTransfersModel::class.java)
        alertDisplay = tempInfo.alert_display

        // Without a search, an empty list takes the page's items, or a new empty list when items
        // is null; a non-empty list appends items only for pages above 1. For example, 10 items
        // plus a loading null, then a 10-item page 2, gives the null at index 10 and new items at
        // 11 to 20 until the null is removed.
        if (search.trim { it <= ' ' }.isEmpty()) {
            if (arrayList.isEmpty()) {
                arrayList = tempInfo.items ?: ArrayList()
            } else {
                if (pageIndex > 1) {
                    arrayList.addAll(tempInfo.items)
                }
            }
        } else {
            // A search result replaces the whole list with the returned items.
            arrayList = tempInfo.items
        }

        // The empty-state text follows the list after the merge; an empty or null list shows it.
        if (arrayList.isNullOrEmpty()) {
            binding.noCommentTv.visibility = View.VISIBLE
        } else {
            binding.noCommentTv.visibility = View.GONE
        }
    }

    /**
     * Takes a View so it can act as a click handler; it only closes the activity.
     */
    fun back(v: View?) {
        finish()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Each edit schedules its own reload 2000 ms later on the main looper. Earlier posts are not
     * cancelled, so a burst of typing yields one reload per keystroke, each reading the field's
     * text when it runs.
     */
    override fun afterTextChanged(s: Editable) {
        val runnable = Runnable {
            pageIndex = 1
            hasNext = false
            // Restarting from page 1 with a new empty list means the response will go through
            // initAdapter and the non-search or search branch of updateList from a clean state.
            arrayList = arrayListOf()

            showLoading()
            if (s.toString().trim { it <= ' ' }.isEmpty()) {
                getData("")
            } else {
                getData(s.toString())
            }
        }

        val handler = Handler(Looper.getMainLooper())
        // The fixed delay gives the user time to finish typing before the search request is sent.
        handler.postDelayed(runnable, 2000)
    }
}
