/*
 * Shows a paginated list of notifications fetched from the server, above a three-column legend of
 * colors read from cached app data. onCreate builds the legend, shows the loading view and
 * requests page 1. Each reply goes through onServerResponse, which parses items into
 * notificationList with updateList and either builds the adapter (first page) or removes the
 * loading placeholder (later pages). Scrolling to the last fully visible row calls loadMore, which
 * requests the next page and appends a null placeholder; isLoading blocks further requests until a
 * reply clears it. Tapping a row opens a screen chosen by the notification's type.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.NotificationItem
import co.garvelor.business.databinding.ActivityNotificationsBinding
import co.garvelor.business.extensions.context.getScreenDpi
import co.garvelor.business.features.mot.MotLicensesActivity
import co.garvelor.business.helper.AmplitudeEvents
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Pref
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew
import co.garvelor.business.ui.adapters.NotificationAdapter
import co.garvelor.business.ui.dialog.ChangeUnitData
import co.garvelor.business.ui.dialog.QuestionnaireQuestionsBS
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.business.utils.analytics.sendAnalyticsEvent
import co.garvelor.core.android.util.viewbinding.inflate
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class NotificationsActivity : BaseActivity() {


    /**
     * Created only in initAdapter on the first page; the later-page branch and loadMore call it,
     * so they need the first page to have been handled.
     */
    private lateinit var adapter: NotificationAdapter
    private val binding by inflate(ActivityNotificationsBinding::inflate)
    /**
     * Set by updateList from the reply's links; forced to false when parsing fails, which stops
     * further paging.
     */
    private var hasNext: Boolean = false
    /**
     * Page 1 shows the full-screen loading view and builds the adapter; higher pages append to the
     * existing list.
     */
    private var pageIndex = 1
    /**
     * Set true by the scroll listener after it calls loadMore and cleared when a reply reaches
     * onServerResponse.
     */
    private var isLoading = false
    /**
     * Nullable because a null entry is the placeholder row that loadMore appends while the next
     * page loads.
     */
    private val notificationList: MutableList<NotificationItem?> = mutableListOf()
    /**
     * Filled once in initHeader; each key of notifications_colors becomes the color and its value
     * the label text.
     */
    private val headerList = arrayListOf<HeaderItem>()
    private lateinit var amplitudeEvent: AmplitudeEvents

    data class HeaderItem(val color: String, val text: String)

    /**
     * Used by the "deposit" type when the notification carries no reference id (0).
     */
    private fun chaletAndUnitsIntent() {
        val intent = Intent(this, ChaletList::class.java)
        intent.putExtra("fromProgram", true)
        startActivity(intent)
    }

    fun back(view: View?) {
        finish()
    }

    private fun changeRequestIntent() {
        startActivity(
            Intent(baseContext, ChangeRequestDetailsActivity::class.java).putExtra(
                "request_id", 94361
            ).putExtra("fromNotificationOrPush", true)
        )
    }

    /**
     * Opens unit details with editing shown; used by the "deposit" type for a nonzero reference
     * id.
     */
    private fun changeUnitDetailsIntent(unitId: String) {
        startActivity(
            Intent(this, NewUnitDetailsNew::class.java).putExtra(
                "unitId", unitId
            ).putExtra("fromNotificationOrPush", true).putExtra("showEditUnitDetails", true)
        )
    }

    private fun complainsIntent() {
        startActivity(
            Intent(baseContext, ComplainDetailsActivity::class.java)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
        amplitudeEvent = AmplitudeEvents(this)
        // The legend comes from cached app data, so it is built before and independently of the
        // server request.
        initHeader()
        getDataFromServer()
        sendAnalyticsEvent("GB_notification_click_Android")
    }

    private fun getDataFromServer() {
        // Only the first page hides the whole layout; later pages show progress through the null
        // placeholder row instead.
        if (pageIndex == 1)
            showLoading()
        val api = Connect.getInstance()
            .Api("notifications/index?page=" + pageIndex)
        // Every reply, whatever its page, is handled by the companion's onServerResponse.
        api.callJson(this) { jsonObject, caseNum -> onServerResponse(this, jsonObject, caseNum) }
    }

    companion object {
        // GeneralActivityListener's entry: the same steps as this screen's notifications reply.
        @JvmStatic
        fun onServerResponse(activity: NotificationsActivity, jsonObject: JSONObject, caseNum: Int): Unit = with(activity) {
            hideLoading()
            isLoading = false
            // The reply object is serialized back to a string and parsed again by updateList.
            updateList(jsonObject.toString())
            // The adapter is built only after the first page's items are parsed, so it starts with
            // them in the list.
            if (pageIndex == 1) {
                initAdapter()
                try {
                    // optInt gives 0 when the count is missing or not a number.
                    val notificationsCount = jsonObject.optInt("notifications_count")
                    amplitudeEvent.screen_notifications(notificationsCount)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            } else
                binding.recyclerView.post {
                    // drop the loading placeholder added by loadMore
                    for (i in 0 until notificationList.size)
                        // Example: with 10 items plus the placeholder at index 10, page 2 appends
                        // 10 more after it; the null at 10 is removed, the new items shift to 10
                        // to 19, and the loop stops because indices have shifted.
                        if (notificationList[i] == null) {
                            notificationList.removeAt(i)
                            adapter.notifyItemRemoved(i)
                            adapter.notifyItemRangeChanged(i, 1)
                            break
                        }
                    // Full refresh so the appended items, which were never notified individually,
                    // are drawn.
                    adapter.notifyDataSetChanged()
                }
        }
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.mainLayout.visibility = View.VISIBLE
    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )

        // The cast does not copy, so the adapter receives the same list object, including any
        // later placeholder.
        adapter = NotificationAdapter(notificationList as List<NotificationItem>)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.setOnEntryClickListener { _, position ->
            val infoItem = notificationList[position]!!
            // A type not listed here matches no branch, and the tap does nothing.
            when (infoItem.type) {
                "reservation" -> {
                    // The reference id is passed as a string and the page index extra as 0.
                    val reservationIntent =
                        Intent(baseContext, ReservationDetails::class.java).apply {
                            putExtra("reservationId", infoItem.refId.toString())
                        }.apply {
                            putExtra("pageIndex", 0)
                        }
                    startActivity(reservationIntent)
                }

                "complaint" -> {
                    val intent = Intent(baseContext, ComplainDetailsActivity::class.java)
                    intent.putExtra("complaint_id", infoItem.refId.toString())
                    startActivity(intent)
                }

                "mot" -> startActivity(Intent(baseContext, MotLicensesActivity::class.java))

                "mot_chalet_expired_reminder", "mot_chalet_about_to_expire_reminder", "mot_unit_expired_reminder", "mot_unit_about_to_expire_reminder" -> {
                    // The four reminder types open the MOT screen in verify mode, passing the
                    // reference id as an Int rather than a string.
                    val intent = Intent(this@NotificationsActivity, MotLicensesActivity::class.java)
                    intent.putExtra("mot_starter_type_key", "VERIFY")
                    intent.putExtra("mot_unit_id_key", infoItem.refId)
                    startActivity(intent)
                }


                "stc" -> {
                    var intent = Intent(baseContext, StcPoliciesActivity::class.java)
                    intent.putExtra("fromNotification", true)
                    startActivity(intent)
                }

                "deposit" -> {
                    // ref_id becomes 0 when the server omits it (optInt default), which sends the
                    // user to the chalet and unit list.
                    if (infoItem.refId == 0)
                        chaletAndUnitsIntent()
                    else changeUnitDetailsIntent(infoItem.refId.toString())
                }

                "survey" -> {
                    try {
                        val questionnaireQuestionsBS =
                            QuestionnaireQuestionsBS(
                                this@NotificationsActivity,
                                infoItem.refId,
                                true
                            )
                        questionnaireQuestionsBS.setRefreshChaletPageListener(object :
                            ChangeUnitData.SaveUnitInfo {
                            override fun saveUnitInfo(bodyMap: Map<String, String>) {
                            }
                        })
                        // The window may be null before the dialog is shown, so the rounded white
                        // background is applied only when it exists.
                        val window: Window? = questionnaireQuestionsBS.window
                        window?.let {
                            val bottomSheet: View? =
                                window.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                            bottomSheet?.setBackgroundResource(R.drawable.bg_white_rounded_corner)
                        }
                        // Back press and taps outside do not dismiss the sheet.
                        questionnaireQuestionsBS.setCancelable(false)
                        questionnaireQuestionsBS.show()
                    } catch (e: Exception) {
                        // Any failure while building or showing the sheet is logged and the tap is
                        // otherwise ignored.
                        Timber.e(e, "Failed at initAdapter")
                    }
                }
            }
        }
        initScrollListener()
    }

    private fun initHeader() {
        // Reads the app data JSON cached in preferences rather than calling the server.
        val jsonString = Pref.getInstance().getAppData()
        try {
            val jsonObject = JSONObject(jsonString)
            val dataObject = jsonObject.optJSONObject("data")
            val notificationsColorsObject =
                dataObject?.optJSONObject("notifications_colors")
            // Throws NullPointerException when "data" or "notifications_colors" is missing; it is
            // caught below, leaving headerList empty and the legend with no rows.
            val keys = notificationsColorsObject!!.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = notificationsColorsObject.optString(key)
                headerList.add(HeaderItem(key, value))
            }
        } catch (e: JSONException) {
            Timber.e(e, "Failed at initHeader")
        } catch (e: NullPointerException) {
            Timber.e(e, "Failed at initHeader")
        }

        val headerAdapter = HeaderAdapter(headerList)
        binding.headerRv.adapter = headerAdapter
        // Three legend entries per row.
        val layoutManager = GridLayoutManager(this, 3)
        binding.headerRv.layoutManager = layoutManager
    }

    class HeaderAdapter(private val list: ArrayList<HeaderItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_notification_header, parent, false)
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only returns ItemViewHolder, so this check holds for every row.
            if (holder is ItemViewHolder) {
                val item = list[position]

                val drawable: GradientDrawable =
                    ShapeUtils.shapeColorString(item.color, holder.itemView.context.getScreenDpi(60))
                holder.coloredView.background = drawable
                holder.noteTv.text = item.text
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val coloredView: View = itemView.findViewById(R.id.colored_view)
            val noteTv: MyTextView = itemView.findViewById(R.id.note_tv)
        }
    }

    private fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (!isLoading) {
                    // Fires when the last fully visible position is the list's last index;
                    // example: with 10 entries, position 9 becoming fully visible triggers
                    // loadMore.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == notificationList.size - 1) {
                        // An empty list gives size - 1 = -1, which equals the no-position result
                        // of an empty view; this guard keeps that case from loading.
                        if (notificationList.size > 0) {
                            loadMore()
                            // Set after loadMore whether or not it requested a page.
                            isLoading = true
                        }
                    }
                }
            }
        })

    }

    private fun instructionsIntent() {
        startActivity(
            Intent(
                this, InstructionsListActivity::class.java
            )
        )
    }

    private fun loadMore() {
        // Without a next link no request is made and no placeholder is added.
        if (hasNext) {
            pageIndex++
            getDataFromServer()
            // The null entry is the placeholder row that the later-page branch of onServerResponse
            // removes.
            notificationList.add(null)
            // Posted so the insert notification runs after the current scroll callback.
            binding.recyclerView.post { adapter.notifyItemInserted(notificationList.size - 1) }
        }
    }

    private fun photosPageIntent() {
        val intent = Intent(this, PhotosActivity::class.java)
        intent.putExtra("unitId", "314")
        intent.putExtra("chaletId", "127")
        intent.putExtra("fromNotificationOrPush", true)
        startActivity(intent)
    }

    private fun pointsPageIntent() {
        // Opens the points screen only when checkInternetConnection returns true.
        if (checkInternetConnection()) {
            val intent = Intent(this, PointsChaletsAndUnitsActivity::class.java)
            startActivity(intent)
        }
    }

    private fun publishExperienceFromNotificationsOrDashboardIntent() {
        startActivity(
            Intent(this, ShowBuildingAfterRegistrationActivity::class.java).putExtra(
                "unitId", 314
            ).putExtra("fromNotificationOrPush", true)
        )
    }

    private fun ratingTabSelectIntent() {
        startActivity(
            Intent(
                baseContext, RatingActivity::class.java
            ).putExtra("fromNotificationOrPush", true).putExtra("tab", 0)
        )
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.mainLayout.visibility = View.GONE
    }

    private fun transferListIntent() {
        val intent = Intent(this, ListOfTransfersActivity::class.java)
        startActivity(intent)
    }

    private fun unitPageIntent() {
        val intent = Intent(this, NewUnitDetailsNew::class.java)
        intent.putExtra("unitId", "314")
        intent.putExtra("fromNotificationOrPush", true)
        startActivity(intent)
    }

    private fun updateList(response: String) {
        try {
            val jsonObject = JSONObject(response)
            val jsonArray = jsonObject.optJSONArray("items")
            val pageLinks = jsonObject.optJSONObject("_links")
            // True only when "_links" is an object containing a "next" key.
            hasNext = pageLinks != null && pageLinks.has("next")
            // A missing "items" array throws here; the catch ends paging, while items added before
            // a failure stay in the list.
            for (i in 0 until jsonArray!!.length()) {
                val message =
                    jsonArray.optJSONObject(i).optString("message")
                val tagColor =
                    jsonArray.optJSONObject(i).optString("tag_color")
                val seen = jsonArray.optJSONObject(i).optInt("seen")
                var datetime = jsonArray.optJSONObject(i).optString("date")
                // Splits on single spaces and drops trailing empty parts.
                val list1 = datetime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // move the third space-separated part of the date to the front
                datetime = list1[2] + " " + list1[0] + " " + list1[1]

                val time = jsonArray.optJSONObject(i).optString("time")
                // Defaults to 0 when absent; the "deposit" branch treats 0 as having no unit.
                val ref_id = jsonArray.optJSONObject(i).optInt("ref_id")
                val type = jsonArray.optJSONObject(i).optString("type")
                val unit = jsonArray.optJSONObject(i).optString("unit")
                val notificationItem = NotificationItem(
                    message, tagColor, seen, datetime, time, ref_id, type,unit
                )
                notificationList.add(notificationItem)
            }
        } catch (exception: Exception) {
            Timber.e(exception, "Failed at updateList")
            hasNext = false
        }
    }

    private fun weeklyReportIntent() {
        startActivity(Intent(this, WeeklyReportListActivity::class.java))
    }
}
