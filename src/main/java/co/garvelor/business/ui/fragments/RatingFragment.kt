/*
 * Shows a paged list of user reviews, optionally narrowed to the reservation id passed through
 * newInstance, and reloads it when the adapter reports an update. getCommentsData or
 * getCommentsDataForRefresh request one page, and updateListComments appends the parsed RatingItem
 * rows to ratingList. On page 1 the adapter is rebuilt, while on later pages only the inserted
 * range is notified. At the list end the scroll listener calls loadMoreComments, which bumps
 * pageIndexComments and appends a null loading row that removeLoadingAdapterComments later takes
 * out. isLoadingComments, hasNextComments and pageIndexComments are shared between these steps and
 * decide whether another page may be fetched.
 */
package co.garvelor.business.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.RatingItem
import co.garvelor.business.databinding.FragmentRatingBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.RatingAdapter
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.core.android.util.viewbinding.bind
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class RatingFragment : Fragment(R.layout.fragment_rating), RatingAdapter.OnUpdateListener {
    
    private val binding by bind(FragmentRatingBinding::bind)
    private var loadingDialog: LoadingDialog? = null
    private var adapterRating: RatingAdapter? = null
    /**
     * Null entries stand for the loading row added by loadMoreComments, so any code reading the
     * list must allow nulls.
     */
    private var ratingList: MutableList<RatingItem?> = ArrayList()
    /**
     * True while a further page is being fetched, which stops the scroll listener from requesting
     * it again; cleared in removeLoadingAdapterComments.
     */
    private var isLoadingComments = false
    /**
     * Set from whether the last response's _links object had a next key.
     */
    private var hasNextComments = false
    private var reservationId: String? = null
    /**
     * One-based page number sent as the page query parameter; the value 1 also selects the
     * adapter-rebuild branch in both callbacks.
     */
    private var pageIndexComments = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            reservationId = it.getString(ARG_RESERVATION_ID)
        }
    }

    /**
     * Called through the adapter's listener: restarts from page 1 with a fresh list, so the page-1
     * branch of the refresh callback builds a new adapter over it instead of appending.
     */
    override fun onUpdate() {
        pageIndexComments = 1
        ratingList = ArrayList()
        getCommentsDataForRefresh()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun loadMoreComments() {
        if (hasNextComments) {
            // Example: after page 1 loaded with a next link, this requests page 2, and its
            // callback then takes the range-insert branch.
            pageIndexComments++
            getCommentsData()
            // null acts as the loading row at the end of the list
            ratingList.add(null)
            adapterRating?.notifyItemInserted(ratingList.size - 1)
        }
    }

    private fun getCommentsData() {
        showLoading()
        // Without a reservation id all user reviews are requested; with one, the query is narrowed
        // by reservation_id.
        val url = if (reservationId == null) {
            "reviews/user-reviews?page=$pageIndexComments"
        } else {
            "reviews/user-reviews?reservation_id=$reservationId&page=$pageIndexComments"
        }
        // The view == null check drops responses that arrive after the view was destroyed, because
        // binding cannot be used then.
        Connect.getInstance().Api(url).callJson(context) { jsonObject, _ ->
            if (view == null) return@callJson
            hideLoading()
            // Size is taken before parsing so the notified range covers only the new rows; e.g. 10
            // rows plus the loading row give start 11, and 10 new rows notify positions 11 to 20
            // before the null row is removed.
            val startComments = ratingList.size
            updateListComments(jsonObject.toString())
            if (pageIndexComments == 1) {
                initAdapterComments()
            } else {
                adapterRating?.notifyItemRangeInserted(startComments, ratingList.size - startComments)
                removeLoadingAdapterComments()
            }
        }
    }

    /**
     * Sends the same request as getCommentsData but shows a modal dialog instead of hiding the
     * layout; the dialog is hidden before the view check, so it is dismissed even when the view is
     * gone.
     */
    private fun getCommentsDataForRefresh() {
        showLoadingForRefresh()
        val url = if (reservationId == null) {
            "reviews/user-reviews?page=$pageIndexComments"
        } else {
            "reviews/user-reviews?reservation_id=$reservationId&page=$pageIndexComments"
        }
        Connect.getInstance().Api(url).callJson(context) { jsonObject, _ ->
            hideLoadingForRefresh()
            if (view == null) return@callJson
            val startComments = ratingList.size
            updateListComments(jsonObject.toString())
            if (pageIndexComments == 1) {
                initAdapterComments()
            } else {
                adapterRating?.notifyItemRangeInserted(startComments, ratingList.size - startComments)
                removeLoadingAdapterComments()
            }
        }
    }

    private fun hideLoading() {
        binding.parentLayoutRating.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
    }

    private fun hideLoadingForRefresh() {
        loadingDialog?.hide()
    }

    private fun init() {
        getCommentsData()
    }

    /**
     * An empty page 1 shows the no-ratings view and installs no adapter or scroll listener, so
     * paging cannot start from an empty first page.
     */
    private fun initAdapterComments() {
        if (ratingList.isEmpty()) {
           binding.noRatings.visibility = View.VISIBLE
            binding.ratingsRecyclerView.visibility = View.GONE
        } else {
            binding.noRatings.visibility = View.GONE
            binding.ratingsRecyclerView.visibility = View.VISIBLE
            val mLayoutManager1 = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapterRating = RatingAdapter(ratingList, reservationId != null)
            binding.ratingsRecyclerView.layoutManager = mLayoutManager1
            adapterRating?.setOnUpdateListener(this)
            binding.ratingsRecyclerView.adapter = adapterRating
            initScrollListenerComments()
        }
    }

    private fun initScrollListenerComments() {
        binding.ratingsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoadingComments && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == ratingList.size - 1 &&
                    ratingList.size > 0
                ) {
                    loadMoreComments()
                    // Stays true only when a request was actually made, so reaching the end with
                    // no next page leaves later scroll checks open.
                    isLoadingComments = hasNextComments
                }
            }
        })
    }

    private fun removeLoadingAdapterComments() {
        binding.ratingsRecyclerView.post(Runnable {
            // Posted to run after the range insertion has been notified; only the first null, the
            // loading row, is removed and its index reported.
            var i = 0
            val size = ratingList.size
            while (i < size) {
                if (ratingList.get(i) == null) {
                    ratingList.remove(null)
                    adapterRating?.notifyItemRemoved(i)
                    break
                }
                i++
            }
            // Reset even when no null was found, which reopens the scroll trigger for the next
            // page.
            isLoadingComments = false
        })
    }

    private fun showLoading() {
        // Later pages keep the list visible and show progress through the null row instead.
        if (pageIndexComments == 1) {
            binding.parentLayoutRating.visibility = View.GONE
            binding.loading.visibility = View.VISIBLE
        }
    }

    private fun showLoadingForRefresh() {
        // A new dialog with a fixed message is created on each refresh; without a context, none is
        // shown.
        loadingDialog = context?.let { LoadingDialog(it, "جاري تحديث جميع التقييمات بعد اخر عمليه قمت بها") }
        loadingDialog?.show()
    }

    private fun updateListComments(result: String) {
        try {
            val objectRating = JSONObject(result)
            Timber.v("objectRating=" + objectRating.toString(1) + "")

            // hasNextComments is updated from _links even when items is missing, and a missing
            // items array leaves the list unchanged.
            val recordsArray: JSONArray? = objectRating.optJSONArray("items")
            val linksObject = objectRating.optJSONObject("_links")
            hasNextComments = linksObject != null && linksObject.has("next")

            if (recordsArray!=null) {
                for (i in 0 until recordsArray.length()) {
                    val recordObject = recordsArray.optJSONObject(i)
                    val reservationId = recordObject.optString("id")
                    val reservationCreatedBy = recordObject.optString("created_by")
                    val reservationCheckIn = recordObject.optString("check_in")
                    val unitId = recordObject.optString("unit_id")
                    val userReviewObject = recordObject.optJSONObject("user_review")
                    val reviewId = userReviewObject?.optString("id") ?: ""
                    val countClean = userReviewObject?.optInt("count_clean") ?: 0
                    val countCondition = userReviewObject?.optInt("count_condition") ?: 0
                    // Strips whitespace and control characters; org.json returns the text null for
                    // a JSON null, and the next line turns that into an empty string.
                    val comment = userReviewObject?.optString("comment")?.trim { it <= ' ' }
                    val stringComment = comment?.takeIf { it != "null" } ?: ""
                    // Only the integer 1 counts as blocked; a missing key gives 0.
                    val blockedOrNot = recordObject.optInt("blockedOrNot") == 1

                    // Parse RatingItem using Gson
                    val ratingItem = baseGson.fromJson(recordObject.toString(), RatingItem::class.java)
                    
                    // Handle block comment
                    val blockComment = if (blockedOrNot && ratingItem.blockComment != null) {
                        // Example: a blocked record whose block comment is the text null falls
                        // back to the user's comment, while a real block comment is used
                        // untrimmed.
                        val trimmedComment = ratingItem.blockComment?.trim { it <= ' ' }
                        if (trimmedComment != "null") ratingItem.blockComment ?: stringComment else stringComment
                    } else stringComment

                    ratingList.add(
                        RatingItem(
                            reservationId,
                            reservationCreatedBy,
                            reservationCheckIn,
                            reviewId,
                            unitId,
                            false,
                            userReviewObject != null,
                            false,
                            countClean,
                            countCondition,
                            blockComment,
                            blockedOrNot,
                            ratingItem.suspendReasonsList,
                            ratingItem.blockReasons,
                            stringComment,
                            ratingItem.blockComment
                        )
                    )
                }
            }
        } catch (e: JSONException) {
            // Rows parsed before the failure stay in ratingList and are still shown by the caller.
            GLog.e(e)
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }

    companion object {
        private const val ARG_RESERVATION_ID = "reservation_id"

        /**
         * A null reservationId is stored as null and leads to the unfiltered request.
         */
        fun newInstance(reservationId: String?): RatingFragment {
            val _bundle = Bundle()
            _bundle.putString(ARG_RESERVATION_ID, reservationId)
            val fragment = RatingFragment()
            fragment.arguments = _bundle
            return fragment
        }
    }
}
