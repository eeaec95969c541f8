/*
 * Shows a paged, filterable list of reservations grouped under date header rows, with a fold-out
 * filter panel and a search box. The chip handlers and the TextWatcher only rewrite the query
 * fragments metaSearch, metaSort, metaType and metaStatus; getApi joins them into a URL.
 * getDataFromServer sends that URL, and updateBookingList parses each response into the shared
 * bookingList. On the first page the adapter is rebuilt; on later pages a null placeholder row
 * added by loadMore is removed. isRequest makes the tab, search and reset actions do nothing while
 * a request is running, and isLoading stops the scroll listener from starting a second page load.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.BookingItem
import co.garvelor.business.dataModel.UserReview
import co.garvelor.business.databinding.ActivityMyBookingBinding
import co.garvelor.business.extensions.gone
import co.garvelor.business.extensions.visible
import co.garvelor.business.extensions.context.getScreenDpi
import co.garvelor.business.helper.AmplitudeEvents
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.ExpandOrCollapse
import co.garvelor.business.helper.Pref
import co.garvelor.business.shared.presentation.util.keyboard.hideKeyboard
import co.garvelor.business.ui.adapters.BookingAdapter
import co.garvelor.business.ui.bottombar.BottomBarFragment
import co.garvelor.business.ui.customViews.MyLinearLayoutManager
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.business.utils.analytics.sendAnalyticsEvent
import co.garvelor.core.android.util.viewbinding.inflate
import co.garvelor.core.android.util.viewbinding.wrapBinding
import com.google.gson.Gson
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class MyBookingActivity : BaseActivity() {

    private val binding by inflate(ActivityMyBookingBinding::inflate)

    /**
     * Null until the first response arrives, because initAdapter builds it inside the page-1
     * callback; that is why every use goes through ?.
     */
    private var adapter: BookingAdapter? = null

    /**
     * Replaced together with the adapter on every page-1 response; reloadRecycle calls reset() on
     * the current instance before the list is cleared.
     */
    private var layoutManager: MyLinearLayoutManager? = null

    private lateinit var amplitudeEvent: AmplitudeEvents

    /**
     * Full height of expandedLayout, read once after the first layout pass and passed to every
     * expand and collapse animation; it stays 0 until the post in onCreate runs.
     */
    private var height: Int = 0

    /**
     * True while the filter panel is open; the panel starts collapsed because onCreateLayoutReady
     * closes it right after measuring.
     */
    private var isExpand: Boolean = false

    /**
     * Set by the scroll listener when it asks for another page and cleared at the start of every
     * response callback, so only one page request starts per scroll.
     */
    private var isLoading: Boolean = false

    /**
     * Taken from whether the last response's _links object has a "next" key; forced to false when
     * parsing fails, which stops paging.
     */
    private var hasNext: Boolean = false

    /**
     * True from the start of getDataFromServer until the end of its callback; the tab, search and
     * reset handlers check it and do nothing while it is true.
     */
    private var isRequest: Boolean = false

    /**
     * The same list instance is handed to every BookingAdapter, so changes here show after a
     * notify call. It holds header rows built with BookingItem(true, label), reservation rows, and
     * a null placeholder while a further page loads.
     */
    private val bookingList = ArrayList<BookingItem?>()

    /**
     * Each of the seven flags matches the highlight on its chip; the chip's handler flips it, and
     * reset clears all of them.
     */
    private var receptionSelected: Boolean = false

    private var garvelorSelected: Boolean = false

    private var garvelorPlusSelected: Boolean = false

    private var confirmedSelected: Boolean = false

    private var cancelledSelected: Boolean = false

    private var pendingSelected: Boolean = false

    private var expiredSelected: Boolean = false

    /**
     * selected and selectedLarge are built with the same arguments in init, as are unSelected and
     * unSelectedLarge; the type chips use the Large pair and the status chips use the other pair.
     */
    private var selected: Drawable? = null

    private var selectedLarge: Drawable? = null

    private var unSelected: Drawable? = null

    private var unSelectedLarge: Drawable? = null

    /**
     * Either CREATED_AT or CHECK_IN; decides which date field groups the rows and which label the
     * analytics event gets.
     */
    private var currentTab: Int = CREATED_AT

    private var year: String = ""

    private var month: String = ""

    private var day: String = ""

    /**
     * Built by initDate in YYYY-MM-DD form with zero-padded parts; updateBookingList compares date
     * labels against it to spot rows from the current day.
     */
    private var today: String = ""

    /**
     * Date of the most recent header row; a new header is added only when an item's label differs
     * from it. The tab handlers clear it before reloading.
     */
    private var lastLabel: String = ""

    /**
     * Page number starting at 1; reloadRecycle sets it back to 1, and loadMore raises it before
     * asking for the next page.
     */
    private var pageIndex: Int = 1

    /**
     * Each meta fragment is either empty or starts with '&', so getApi can join them straight
     * after the page parameter.
     */
    private var metaSearch: String = ""

    /**
     * Matches the starting tab, CREATED_AT, so the first load sorts by creation time unless
     * forceCheckIn switches the tab.
     */
    private var metaSort: String = "&sort=created_at"

    private var metaType: String = ""

    private var metaStatus: String = ""

    /**
     * Number dialed by contactUs; getMobile fills it from the stored app data.
     */
    private var rmMobile: String = ""

    /**
     * Read from the launching intent by getId; when true, onCreate opens the check-in tab instead
     * of the default load.
     */
    private var forceCheckIn = false

    /**
     * Kept so that initScrollListener can remove the listener it added last time, because
     * initAdapter runs again on every page-1 response.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    //---------------------------------onCreate----------------------------------//

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        overridePendingTransition(R.anim.slide_up, R.anim.fix_anim)
        amplitudeEvent = AmplitudeEvents(this)
        // Must run before the forceCheckIn test below, since it is the only place that sets the
        // flag.
        getId()

        // The panel has no height until layout has happened, so measuring and collapsing are
        // posted to run after the first layout pass.
        binding.expandedLayout.post { onCreateLayoutReady() }

        // Runs before any response is parsed, so the comparison with today already has a value.
        initDate()

        getMobile()

        // Builds the chip drawables and applies the unselected look to all seven chips.
        init()

        initReference()

        // Both paths fetch page 1 with isSearch true: checkIn through reloadRecycle(true), the
        // other path directly. That sends the screen analytics event once on open.
        if (forceCheckIn)
            checkIn()
        else
            getDataFromServer(true)
        setColorsTv()
    }

    private fun onCreateLayoutReady() {
        // Runs only when wrapBinding yields a binding. It records the expanded height first and
        // then collapses the panel without animation, so later expand calls can grow the panel
        // back to that height.
        wrapBinding { binding }?.let {
            height = it.expandedLayout.height
            ExpandOrCollapse.directCollapse(it.expandedLayout, height)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and replaces whatever fragment sits in R.id.bottomBar with a new
        // bottom bar.
        setFragment()
    }

    //--------------------------------------------------------------- on click ----------------------------------------------//

    fun back(view: View?) {
        // The View parameter of the click handlers in this section is not read.
        onBackPressed()
    }

    fun checkIn(view: View?) {
        checkIn()
    }

    fun createIn(view: View?) {
        createdAt()
    }

    fun reception(view: View?) {
        // Each type chip toggles its own code in metaType: 2 here, 1 for garvelor and 3 for
        // garvelorPlus. No request is sent; the new filter applies only when search or reset
        // reloads the list. Example: selecting reception and then garvelor gives "&type=2,1".
        if (!receptionSelected) {
            receptionSelected = true
            binding.reception.background = selectedLarge
            // Appends the code to an existing type list, or starts the parameter when no type is
            // selected yet.
            metaType =
                if (metaType.length != 0) "$metaType,2" else "&type=2"
            // The hint text is later shown under the collapsed panel by hideShowHints when it is
            // not empty.
            binding.typeFilterTv1.text = binding.reception.text.toString()
        } else {
            receptionSelected = false
            binding.reception.background = unSelectedLarge
            if (metaType == "&type=2")
                metaType = ""
            else {
                // Removal deletes every '2' and then repairs the separators. Example: "&type=2,1"
                // becomes "&type=,1", and the "=," step turns it into "&type=1".
                metaType = metaType.replace("2", "", false)
                if (metaType.contains(",,"))
                    metaType = metaType.replace(",,", ",", true)
                if (metaType.contains("=,"))
                    metaType = metaType.replace("=,", "=", true)
                if (metaType.endsWith(","))
                    metaType = metaType.substring(0, metaType.length - 1)
            }
            binding.typeFilterTv1.text = ""
        }
    }

    fun garvelor(view: View?) {
        if (!garvelorSelected) {
            garvelorSelected = true
            binding.garvelor.background = selectedLarge
            metaType =
                if (metaType.length != 0) "$metaType,1" else "&type=1"
            binding.typeFilterTv2.text = binding.garvelor.text.toString()
        } else {
            garvelorSelected = false
            binding.garvelor.background = unSelectedLarge
            if (metaType == "&type=1")
                metaType = ""
            else {
                // Example with three codes: "&type=2,1,3" becomes "&type=2,,3", and the ",," step
                // makes it "&type=2,3".
                metaType = metaType.replace("1", "", false)
                if (metaType.contains(",,"))
                    metaType = metaType.replace(",,", ",", true)
                if (metaType.contains("=,"))
                    metaType = metaType.replace("=,", "=", true)
                if (metaType.endsWith(","))
                    metaType = metaType.substring(0, metaType.length - 1)
            }
            binding.typeFilterTv2.text = ""
        }
    }

    fun garvelorPlus(view: View?) {
        if (!garvelorPlusSelected) {
            garvelorPlusSelected = true
            binding.garvelorPlus.background = selectedLarge
            metaType =
                if (metaType.length != 0) "$metaType,3" else "&type=3"
            binding.typeFilterTv3.text = binding.garvelorPlus.text.toString()
        } else {
            garvelorPlusSelected = false
            binding.garvelorPlus.background = unSelectedLarge
            if (metaType == "&type=3")
                metaType = ""
            else {
                // Example of the trailing-comma case: "&type=1,3" becomes "&type=1,", and the last
                // step cuts it to "&type=1".
                metaType = metaType.replace("3", "", false)
                if (metaType.contains(",,"))
                    metaType = metaType.replace(",,", ",", true)
                if (metaType.contains("=,"))
                    metaType = metaType.replace("=,", "=", true)
                if (metaType.endsWith(","))
                    metaType = metaType.substring(0, metaType.length - 1)
            }
            binding.typeFilterTv3.text = ""
        }
    }

    fun confirmed(view: View?) {
        // The status chips work like the type chips but edit metaStatus: 3 here, 1 for pending and
        // 4 for expired.
        if (!confirmedSelected) {
            confirmedSelected = true
            binding.confirmed.background = selected
            metaStatus =
                if (metaStatus.length != 0) "$metaStatus,3" else "&status=3"
            binding.statusFilterTv1.text = binding.confirmed.text.toString()
        } else {
            confirmedSelected = false
            binding.confirmed.background = unSelected
            if (metaStatus == "&status=3")
                metaStatus = ""
            else {
                metaStatus = metaStatus.replace("3", "", false)
                if (metaStatus.contains(",,"))
                    metaStatus = metaStatus.replace(",,", ",", true)
                if (metaStatus.contains("=,"))
                    metaStatus = metaStatus.replace("=,", "=", true)
                if (metaStatus.endsWith(","))
                    metaStatus = metaStatus.substring(0, metaStatus.length - 1)
            }
            binding.statusFilterTv1.text = ""
        }
    }

    fun cancelled(view: View?) {
        // This chip adds three status codes at once and removes them as the single substring
        // "2,5,6".
        if (!cancelledSelected) {
            cancelledSelected = true
            binding.cancelled.background = selected
            metaStatus =
                if (metaStatus.length != 0) "$metaStatus,2,5,6" else "&status=2,5,6"
            binding.statusFilterTv2.text = binding.cancelled.text.toString()
        } else {
            cancelledSelected = false
            binding.cancelled.background = unSelected
            if (metaStatus == "&status=2,5,6")
                metaStatus = ""
            else {
                // Example: "&status=1,2,5,6" becomes "&status=1," and then "&status=1";
                // "&status=2,5,6,4" becomes "&status=,4" and then "&status=4".
                metaStatus = metaStatus.replace("2,5,6", "", false)
                if (metaStatus.contains(",,"))
                    metaStatus = metaStatus.replace(",,", ",", true)
                if (metaStatus.contains("=,"))
                    metaStatus = metaStatus.replace("=,", "=", true)
                if (metaStatus.endsWith(","))
                    metaStatus = metaStatus.substring(0, metaStatus.length - 1)
            }
            binding.statusFilterTv2.text = ""
        }
    }

    fun pending(view: View?) {
        if (!pendingSelected) {
            pendingSelected = true
            binding.pending.background = selected
            metaStatus =
                if (metaStatus.length != 0) "$metaStatus,1" else "&status=1"
            binding.statusFilterTv3.text = binding.pending.text.toString()
        } else {
            pendingSelected = false
            binding.pending.background = unSelected
            if (metaStatus == "&status=1")
                metaStatus = ""
            else {
                metaStatus = metaStatus.replace("1", "", false)
                if (metaStatus.contains(",,"))
                    metaStatus = metaStatus.replace(",,", ",", true)
                if (metaStatus.contains("=,"))
                    metaStatus = metaStatus.replace("=,", "=", true)
                if (metaStatus.endsWith(","))
                    metaStatus = metaStatus.substring(0, metaStatus.length - 1)
            }
            binding.statusFilterTv3.text = ""
        }
    }

    fun expired(view: View?) {
        if (!expiredSelected) {
            expiredSelected = true
            binding.expired.background = selected
            metaStatus =
                if (metaStatus.length != 0) "$metaStatus,4" else "&status=4"
            binding.statusFilterTv4.text = binding.expired.text.toString()
        } else {
            expiredSelected = false
            binding.expired.background = unSelected
            if (metaStatus == "&status=4")
                metaStatus = ""
            else {
                metaStatus = metaStatus.replace("4", "", false)
                if (metaStatus.contains(",,"))
                    metaStatus = metaStatus.replace(",,", ",", true)
                if (metaStatus.contains("=,"))
                    metaStatus = metaStatus.replace("=,", "=", true)
                if (metaStatus.endsWith(","))
                    metaStatus = metaStatus.substring(0, metaStatus.length - 1)
            }
            binding.statusFilterTv4.text = ""
        }
    }

    fun reset(view: View?) {
        if (!isRequest) {
            // Clearing the text fires the TextWatcher, which also empties nameFilterTv and
            // metaSearch.
            binding.searchEditText.setText("")
            metaSearch = ""
            metaType = ""
            metaStatus = ""
            receptionSelected = false
            garvelorSelected = false
            garvelorPlusSelected = false
            confirmedSelected = false
            cancelledSelected = false
            pendingSelected = false
            expiredSelected = false
            binding.reception.background = unSelectedLarge
            binding.garvelor.background = unSelectedLarge
            binding.garvelorPlus.background = unSelectedLarge
            binding.confirmed.background = unSelected
            binding.cancelled.background = unSelected
            binding.pending.background = unSelected
            binding.expired.background = unSelected
            binding.statusFilterTv1.text = ""
            binding.statusFilterTv2.text = ""
            binding.statusFilterTv3.text = ""
            binding.statusFilterTv4.text = ""
            binding.typeFilterTv1.text = ""
            binding.typeFilterTv2.text = ""
            binding.typeFilterTv3.text = ""
            // collapseExpand toggles, so the panel ends up closed only if it was open when reset
            // was pressed. The reload passes isSearch false, so no screen analytics event is sent.
            collapseExpand(null)
            reloadRecycle(false)
        }
    }

    fun search(view: View?) {
        if (!isRequest) {
            // Collapsing first sets isExpand to false, so hideShowHints then shows the hint chip
            // for each filter that is set.
            collapse()
            hideShowHints()
            reloadRecycle(false)
        }
    }

    private fun createdAt() {
        if (!isRequest) {
            currentTab = CREATED_AT
            // Cleared so that updateBookingList starts its grouping again from the first item of
            // the new list.
            lastLabel = ""
            binding.createInTv.setTextColor(ContextCompat.getColor(this, R.color.blackText))
            binding.createInView.visibility = View.VISIBLE
            binding.checkInTv.setTextColor(ContextCompat.getColor(this, R.color.grayText))
            binding.checkInView.visibility = View.GONE
            metaSort = "&sort=created_at"
            // Passes true, so the reloaded first page sends the screen analytics event labelled by
            // the new sort.
            reloadRecycle(true)
        }
    }

    private fun checkIn() {
        if (!isRequest) {
            currentTab = CHECK_IN
            lastLabel = ""
            binding.createInTv.setTextColor(ContextCompat.getColor(this, R.color.grayText))
            binding.createInView.visibility = View.GONE
            binding.checkInTv.setTextColor(ContextCompat.getColor(this, R.color.blackText))
            binding.checkInView.visibility = View.VISIBLE
            metaSort = "&sort=check_in"
            reloadRecycle(true)
        }
    }

    private fun reloadRecycle(isSearch: Boolean) {
        // The list is cleared and the adapter notified before the fetch, so old rows are gone
        // while the loading view shows. With pageIndex at 1, the response rebuilds the adapter.
        layoutManager?.reset()
        pageIndex = 1
        bookingList.clear()
        adapter?.notifyDataSetChanged()
        getDataFromServer(isSearch)
    }

    fun collapseExpand(view: View?) {
        if (isExpand)
            collapse()
        else
            expand()
        hideShowHints()
    }

    private fun expand() {
        // The arrow turns to 0 degrees when the panel opens and to 180 degrees when it closes; the
        // divider line is shown only while the panel is closed.
        binding.expandIv.animate().rotation(0F).setDuration(300).start()
        ExpandOrCollapse.expand(binding.expandedLayout, height)
        isExpand = true
        binding.line.visibility = View.GONE
    }

    private fun collapse() {
        binding.expandIv.animate().rotation(180F).setDuration(300).start()
        ExpandOrCollapse.collapse(binding.expandedLayout, height)
        isExpand = false
        // Closing the panel also hides the keyboard that the search field may have opened.
        hideKeyboard()
        binding.line.visibility = View.VISIBLE
    }

    private fun hideShowHints() {
        // While the panel is open, every hint chip is hidden and the help entry is shown. While it
        // is closed, each hint with text is shown, and the help entry is hidden if any hint is
        // shown.
        if (isExpand) {
            binding.nameFilterTv.visibility = View.GONE

            binding.typeFilterTv1.visibility = View.GONE
            binding.typeFilterTv2.visibility = View.GONE
            binding.typeFilterTv3.visibility = View.GONE

            binding.statusFilterTv1.visibility = View.GONE
            binding.statusFilterTv2.visibility = View.GONE
            binding.statusFilterTv3.visibility = View.GONE
            binding.statusFilterTv4.visibility = View.GONE

            binding.helpCenterBooking.visibility = View.VISIBLE
        } else {
            if (binding.nameFilterTv.text.toString().isNotEmpty()) {
                binding.nameFilterTv.visibility = View.VISIBLE
                binding.helpCenterBooking.visibility = View.GONE
            }

            if (binding.typeFilterTv1.text.toString().isNotEmpty()) {
                binding.typeFilterTv1.visibility = View.VISIBLE
                binding.helpCenterBooking.visibility = View.GONE
            }
            if (binding.typeFilterTv2.text.toString().isNotEmpty()) {
                binding.typeFilterTv2.visibility = View.VISIBLE
                binding.helpCenterBooking.visibility = View.GONE
            }
            if (binding.typeFilterTv3.text.toString().isNotEmpty()) {
                binding.typeFilterTv3.visibility = View.VISIBLE
                binding.helpCenterBooking.visibility = View.GONE
            }

            if (binding.statusFilterTv1.text.toString().isNotEmpty()) {
                binding.statusFilterTv1.visibility = View.VISIBLE
                binding.helpCenterBooking.visibility = View.GONE
            }
            if (binding.statusFilterTv2.text.toString().isNotEmpty()) {
                binding.statusFilterTv2.visibility = View.VISIBLE
                binding.helpCenterBooking.visibility = View.GONE
            }
            if (binding.statusFilterTv3.text.toString().isNotEmpty()) {
                binding.statusFilterTv3.visibility = View.VISIBLE
                binding.helpCenterBooking.visibility = View.GONE
            }
            if (binding.statusFilterTv4.text.toString().isNotEmpty()) {
                binding.statusFilterTv4.visibility = View.VISIBLE
                binding.helpCenterBooking.visibility = View.GONE
            }

            // Scrolls the hint row back to its start after the hints change.
            binding.horzontalScrollBar.scrollTo(0, 0)
        }
    }

    //------------------------------------------------------- init ----------------------------------------------------//

    private fun init() {
        // The selected shapes differ from the unselected ones only in their last two arguments,
        // which pass 1 and the orange colour instead of 0 and 0.
        unSelected = ShapeUtils.shape(this, R.color.white, getScreenDpi(5), 0, 0)
        selected = ShapeUtils.shape(this, R.color.white, getScreenDpi(5), 1, R.color.orange)
        unSelectedLarge = ShapeUtils.shape(this, R.color.white, getScreenDpi(5), 0, 0)
        selectedLarge = ShapeUtils.shape(this, R.color.white, getScreenDpi(5), 1, R.color.orange)

        binding.reception.background = unSelectedLarge
        binding.garvelor.background = unSelectedLarge
        binding.garvelorPlus.background = unSelectedLarge
        binding.confirmed.background = unSelected
        binding.cancelled.background = unSelected
        binding.pending.background = unSelected
        binding.expired.background = unSelected
    }

    private fun initReference() {

        binding.searchIv.setImageResource(R.drawable.search)

        // Runs on every keystroke but only rebuilds metaSearch and the name hint; the new search
        // is sent when search or reset reloads the list.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val search: String = binding.searchEditText.text.toString()

                binding.nameFilterTv.text = search

                // A positive integer searches by id: "1234" gives "&id=1234". Other text,
                // including "0" and "-5", searches by URL-encoded user name. Empty text clears the
                // search.
                val id: Int = checkIfNumber(search)

                metaSearch = if (id > 0) "&id=$search" else if (search.isNotEmpty()) "&user_name=${Uri.encode(search)}" else ""
            }
        })
    }

    private fun initAdapter() {

        // Called on every page-1 response, so each first page gets a new layout manager and a new
        // adapter over the same bookingList.
        layoutManager = MyLinearLayoutManager(this, RecyclerView.VERTICAL, false)

        adapter = BookingAdapter(bookingList,this)

        binding.bookingRecyclerView.layoutManager = layoutManager

        binding.bookingRecyclerView.adapter = adapter

        // With no item animator, the notify calls during paging redraw rows without change
        // animations.
        binding.bookingRecyclerView.itemAnimator = null

        // Opens the reservation details and logs an analytics event unless the row's statusNumber
        // is 1; rows with status 1 do nothing on tap.
        adapter?.setmOnEntryClickListener { _, position ->
            if (bookingList[position]!!.statusNumber != 1) {
                val intent = Intent(this, ReservationDetails::class.java)
                intent.putExtra("reservationId", bookingList[position]!!.reservationId)
                this.startActivity(intent)

                sendAnalyticsEvent(
                    "GB_Open_Reser_from_reser_Android"
                )
            }
        }

        initScrollListener(layoutManager)
    }

    //--------------------------------------------- initScrollListener ----------------------------------------//

    private fun initScrollListener(linearLayoutManager: MyLinearLayoutManager?) {

        // Removes the listener from the previous initAdapter run, so only one listener can call
        // loadMore.
        scrollListener?.let { binding.bookingRecyclerView.removeOnScrollListener(it) }
        binding.bookingRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!isLoading) {

                    // Fires when the last visible row is the last list entry; for example, with 20
                    // entries, when index 19 is visible.
                    if (linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() == bookingList.size - 1) {
                        // On an empty list both sides of the test above are -1, since
                        // findLastVisibleItemPosition returns NO_POSITION (-1) when nothing is
                        // shown; this check blocks that case.
                        if (bookingList.size > 0) {
                            loadMore()
                            // Set even when hasNext is false and loadMore does nothing, so the
                            // listener stays quiet until the next response callback clears the
                            // flag.
                            isLoading = true
                        }
                    }
                }
            }
        }.also { scrollListener = it })
    }

    //------------------------------------------------ initDate --------------------------------------------------------//

    private fun initDate() {
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR).toString()
        // Calendar.MONTH counts from 0, hence the +1; the padding below turns month 3 and day 5
        // into "03" and "05", giving "YYYY-03-05".
        month = (calendar.get(Calendar.MONTH) + 1).toString()
        day = calendar.get(Calendar.DAY_OF_MONTH).toString()
        if (month.length == 1)
            month = "0$month"
        if (day.length == 1)
            day = "0$day"
        today = "$year-$month-$day"
    }

    private fun getId() {
        val bundle = intent.extras
        if (bundle != null) {
            // Stays false when the intent has no extras or no such key.
            forceCheckIn = bundle.getBoolean("forceCheckIn", false)
        }
    }

    //------------------------------------------------- getMobile ------------------------------------------------------//

    private fun getMobile() {
        // Reads data.contact_us_provider_mobile from the stored app-data JSON. A parse error or a
        // null is logged, and rmMobile then keeps its old value.
        val appData = Pref.getInstance().appData
        try {
            rmMobile =
                (if (appData != null) JSONObject(appData) else null)?.optJSONObject("data")?.optString("contact_us_provider_mobile")
                    .toString()
        } catch (e: JSONException) {
            Timber.e(e, "Failed in getMobile")
        } catch (e: NullPointerException) {
            Timber.e(e, "Failed in getMobile")
        }
    }

    //------------------------------------------------- loadMore ----------------------------------------------------//

    private fun loadMore() {
        // Does nothing when the last response had no next link.
        if (hasNext) {
            pageIndex++
            getDataFromServer(false)
            // The placeholder is added after the request is started, and the response callback
            // removes the first null row it finds.
            bookingList.add(null)
            // The notify call is posted because loadMore runs inside onScrolled, and RecyclerView
            // does not accept adapter changes during its scroll callbacks.
            wrapBinding { binding }?.bookingRecyclerView?.post {
                adapter?.notifyItemInserted(bookingList.size - 1)
            }
        }
    }

    //--------------------------------------------------- getDataFromServer -------------------------------------------//

    private fun getDataFromServer(isSearch: Boolean) {
        isRequest = true

        binding.emptySearchTv.visibility = View.GONE

        // Only the first page shows the loading view and starts from an empty list; later pages
        // add to the current rows.
        if (pageIndex <= 1) {
            showLoadingBooking()
            bookingList.clear()
        }

        // The request runs through Connect, and the block below handles the JSON response; its
        // second argument is not used.
        Connect.getInstance().Api(getApi()).callJson(this) { jsonObject, _ ->

            hideLoadingBooking()
            isLoading = false

            // Parsing happens before the page-1 adapter rebuild and before the placeholder is
            // removed, so new rows follow the null entry until the posted removal runs.
            updateBookingList(jsonObject.toString())

            if (pageIndex == 1) {

                initAdapter()

                // The screen analytics event reports reservations_count, falling back to 0,
                // labelled "reservation" for the created-at sort and "guest" for the check-in
                // sort.
                if (isSearch) {
                    try {
                        val rCount = jsonObject.optInt("reservations_count", 0)
                        if (metaSort == "&sort=created_at") {
                            amplitudeEvent.screen_reservations(rCount, "reservation")
                        } else {
                            amplitudeEvent.screen_reservations(rCount, "guest")
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Failed in getDataFromServer")
                    }
                }
            } else {
                // Removes only the first null placeholder. Example: [header, r1..r10, null,
                // r11..r20] loses the entry at index 11, and then the whole list is redrawn.
                Handler().post {
                    if (adapter != null) {
                        for (i in 0 until bookingList.size) {
                            if (bookingList[i] == null) {
                                bookingList.removeAt(i)
                                adapter?.notifyItemRemoved(i)
                                adapter?.notifyItemRangeChanged(i, 1)
                                break
                            }
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
            // Reached after both the first-page and the later-page branches, which lets the tab,
            // search and reset actions run again.
            isRequest = false
        }
    }


    //------------------updateBookingList-------------------------//


    private fun updateBookingList(result: String?) {
        try {
            // A missing _links object makes the !! below throw; the catch logs it and sets hasNext
            // to false, so paging stops. Items parsed before the failure stay in the list.
            val jsonObject = JSONObject(result)

            val jsonArray = jsonObject.optJSONArray("items")

            val jsonObjectLinks = jsonObject.optJSONObject("_links")

            hasNext = jsonObjectLinks!!.has("next")

            var i = 0
            while (jsonArray != null && i < jsonArray.length()) {
                val chaletName = jsonArray.optJSONObject(i).optString("chaletName")
                val unitName = jsonArray.optJSONObject(i).optString("unitName")
                val checkInLabel = jsonArray.optJSONObject(i).optString("check_in")
                var createdAtLabel = jsonArray.optJSONObject(i).optString("created_at_format")

                if (lastLabel.isEmpty())
                    // Only the first item ever parsed after a tab switch seeds lastLabel, using
                    // the date field of the current tab.
                    lastLabel = if (currentTab == CREATED_AT) createdAtLabel else checkInLabel
                val checkOutLabel = jsonArray.optJSONObject(i).optString("check_out")
                val username = jsonArray.optJSONObject(i).optString("user_name")
                val reservationId = jsonArray.optJSONObject(i).optInt("id")

                val orginal_price = jsonArray.optJSONObject(i).optString("original_price")

                val statusNumber = jsonArray.optJSONObject(i).optInt("status")
                val statusName = jsonArray.optJSONObject(i).optString("typeText")
                val checkInIngore = jsonArray.optJSONObject(i).optString("check_in_label")
                val checkOutIngore = jsonArray.optJSONObject(i).optString("check_out_label")
                val nights = jsonArray.optJSONObject(i).optInt("nights")
                val type =
                    jsonArray.optJSONObject(i).optInt("type")

                // On the check-in tab, rows are grouped by their check_in value instead of
                // created_at_format.
                if (currentTab != CREATED_AT)
                    createdAtLabel = checkInLabel

                val isCheckedOut = jsonArray.optJSONObject(i).optBoolean("is_checked_out", false)
                val has_provider_rating =
                    jsonArray.optJSONObject(i).optBoolean("has_provider_rating", true)
                val jsonUserReview = jsonArray.optJSONObject(i).optJSONObject("user_review")
                val userReview = if (jsonUserReview != null) Gson().fromJson(
                    jsonUserReview.toString(),
                    UserReview::class.java
                ) else null


                // A label equal to today is replaced by a fixed word. This works only when the
                // server's label uses the same YYYY-MM-DD form as today.
                if (createdAtLabel == today) createdAtLabel = "اليوم"
                // The first row of an empty list always gets a header. After that, a header is
                // added only when the label changes. Example: the list [H(d1), r1] gets H(d2)
                // before an item dated d2, but a further d1 item follows r1 directly.
                if (bookingList.size == 0) {
                    bookingList.add(BookingItem(true, createdAtLabel))
                    lastLabel = createdAtLabel
                } else {
                    if (bookingList.size > 1) {
                        if (lastLabel != createdAtLabel) {
                            bookingList.add(BookingItem(true, createdAtLabel))
                            lastLabel = createdAtLabel
                        }
                    }
                }

                val color = jsonArray.optJSONObject(i).optString("color")

                bookingList.add(
                    BookingItem(
                        chaletName,
                        unitName,
                        username,
                        reservationId.toString(),
                        orginal_price,
                        statusNumber,
                        statusName,
                        checkInIngore,
                        checkOutIngore,
                        checkInLabel,
                        checkOutLabel,
                        nights,
                        color,
                        isCheckedOut,
                        has_provider_rating,
                        userReview,
                        type
                    )
                )
                i++
            }
            // The empty message depends on the list as a whole, so it stays hidden on later pages
            // that return no items.
            if (bookingList.size == 0)
                wrapBinding { binding }?.emptySearchTv?.visibility = View.VISIBLE
            else
                wrapBinding { binding }?.emptySearchTv?.visibility = View.GONE
        } catch (e: Exception) {
            Timber.e(e, "Failed in updateBookingList")
            hasNext = false
        }
    }

    private fun checkIfNumber(search: String): Int {
        // Returns 0 for text that is not an integer or that overflows Int, for example
        // "99999999999"; the caller then searches by name.
        return try {
            search.toInt()
        } catch (e: NumberFormatException) {
            Timber.e(e, "Failed in checkIfNumber")
            0
        }
    }

    //------------------------------------getApi---------------------------------------//

    private fun getApi(): String {

        //-------correct meta---------//

        if (metaType.contains(",,"))
            metaType.replace(",,", "")
        if (metaStatus.contains(",,"))
            metaStatus.replace(",,", "")

        if (metaType.contains("=,"))
            metaType.replace("=,", "=")
        if (metaStatus.contains("=,"))
            metaStatus.replace("=,", "=")


        // A parameter left with no values after chip edits is dropped completely.
        if (metaType == "&type=")
            metaType = ""
        if (metaStatus == "&status=")
            metaStatus = ""

        // Example: page 2, search "&id=55", created-at sort, types "&type=2,1" and no status give
        // "reservation/filter?page=2&id=55&sort=created_at&type=2,1".
        return "reservation/filter?page=$pageIndex$metaSearch$metaSort$metaType$metaStatus"
    }

    //------------------showLoadingBooking-------------------------//

    private fun showLoadingBooking() = binding.loadingBooking.visible()

    //-----------------hideLoadingBooking-------------------------//

    private fun hideLoadingBooking() = binding.loadingBooking.gone()

    private fun contactUs() {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)// For Dial number
        intent.data = Uri.parse("tel:$rmMobile")
        startActivity(intent)

    }

    //-----------------------setFragment-------------------------//

    private fun setFragment() {
        val bundle = Bundle()
        // Tells the bottom bar which activity hosts it, using this class's name under the key
        // "Activity".
        bundle.putString("Activity", MyBookingActivity::class.java.name)
        val fragment: Fragment = BottomBarFragment()
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.bottomBar, fragment)
        transaction.commit()
    }

    fun information(view: View?) {

        val msg = SpannableString("يمكنك تصفية الحجوزات عن طريق تحديد حالة الحجز أو مصدره او عن طريق البحث باسم الضيف او رقم الحجز")

        // A size factor of 1 leaves the text size as it is; the second span colours the whole
        // message gray.
        msg.setSpan(RelativeSizeSpan(1f), 0, msg.length, 0)
        msg.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray)), 0, msg.length, 0)

        // Passed as the popup's positive action; it dials rmMobile through contactUs.
        val posAction = Runnable {
            contactUs()
        }

        ConfirmationPopup(this, null, msg, null, posAction, true, true, true, "موافق", "لدي استفسار", "تنبيه").apply {
            setNegativeBackground(ShapeUtils.blueShape60(this@MyBookingActivity))
            setPosBackground(ShapeUtils.shapeNewGrayRad60(this@MyBookingActivity))
            setAlignmentStart()
            show()
        }
    }

    private fun setColorsTv(){
        try {
            // Each key in data.reservations_colors is a colour string used to build the dot shape,
            // and its value is the text label. A missing object throws here, and the catch below
            // logs it.
            val jsonObject = JSONObject(Pref.getInstance().appData!!).optJSONObject("data")?.optJSONObject("reservations_colors")!!

            var countItem = 0
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                countItem++
                val color = iterator.next()
                var text = jsonObject.optString(color)
                val shape = ShapeUtils.shapeColorString(color,getScreenDpi(60))
                // The first five keys fill v1..v5 and type1..type5 in the order the iterator gives
                // them; any further keys are counted but not shown.
                if (countItem==1){
                    binding.v1.background = shape
                    binding.type1.text = text
                }
                if (countItem==2){
                    binding.v2.background = shape
                    binding.type2.text = text
                }
                if (countItem==3){
                    binding.v3.background = shape
                    // Only this slot and the fourth one replace one exact label text with another
                    // spelling before showing it.
                    if (text=="منتهى") text = "منتهي"
                    binding.type3.text = text
                }
                if (countItem==4){
                    binding.v4.background = shape
                    if (text=="ملغى") text = "ملغي"
                    binding.type4.text = text
                }
                if (countItem==5){
                    binding.v5.background = shape
                    binding.type5.text = text
                }
            }


        } catch (e: JSONException) {
            Timber.e(e, "Failed in setColorsTv")
        } catch (e: NullPointerException) {
            Timber.e(e, "Failed in setColorsTv")
        }
    }

    companion object {
        // GeneralActivityListener's entry: the same steps as this screen's booking-row click.
        @JvmStatic
        fun onBookingItemClick(activity: MyBookingActivity, view: View, position: Int) {
            // with(activity) lets the companion read the private bookingList and start the details
            // screen from that instance.
            with(activity) {
                if (bookingList[position]!!.statusNumber != 1) {
                    val intent = Intent(this, ReservationDetails::class.java)
                    intent.putExtra("reservationId", bookingList[position]!!.reservationId)
                    this.startActivity(intent)

                    sendAnalyticsEvent("GB_Open_Reser_from_reser_Android"
                    )
                }
            }
        }

        /**
         * These two values are only compared against currentTab and are never sent to the server.
         */
        private const val CREATED_AT: Int = 3

        private const val CHECK_IN: Int = 4
    }
}
