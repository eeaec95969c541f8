/*
 * Shows a paged list of reviews, filtered to one reservation when an id arrives in the arguments.
 * Each view creation resets state and fetches page 1. The response callback parses the JSON into
 * commentsList, then either builds the adapter (first page) or notifies the new range and drops
 * the loading placeholder (later pages). A scroll listener asks for the next page when the last
 * row is fully visible, with isLoadingComments limiting requests to one at a time.
 */
package co.garvelor.business.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.dataModel.CommentsItem
import co.garvelor.business.dataModel.WeekReportDetailed
import co.garvelor.business.databinding.FragmentCommentsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.ui.adapters.CommentsAdapter
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import org.json.JSONException
import org.json.JSONObject

class CommentsFragment : Fragment() {
    private var _binding: FragmentCommentsBinding? = null
    /**
     * Throws if read after onDestroyView nulls _binding, which is why the network callback checks
     * _binding before touching views.
     */
    private val binding get() = _binding!!
    private var parentActivity: Activity? = null
    private var adapterComments: CommentsAdapter? = null
    /**
     * Rewritten by every parsed page from whether "_links" has a "next" entry; loadMoreComments
     * does nothing while it is false.
     */
    var hasNextComments: Boolean = false
    /**
     * Set true by the scroll listener after each trigger and cleared only by
     * removeLoadingAdapterComments, so once no next page exists it stays true and the listener
     * stops requesting.
     */
    var isLoadingComments: Boolean = false
    private var reservationId: String? = null
    /**
     * One-based; the value 1 tells the response handler to build the adapter instead of inserting
     * rows.
     */
    private var pageIndexComments = 1
    /**
     * Nullable because a null entry marks the loading row appended while a later page is fetched.
     */
    private val commentsList = ArrayList<CommentsItem?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            reservationId = it.getString("reservation_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommentsBinding.inflate(inflater, container, false)
        return binding.root

    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    /**
     * The list and counters live on the fragment, not the view, so they are reset here; otherwise
     * a recreated view would append page 1 onto rows kept from before.
     */
    private fun init() {
        parentActivity = activity
        commentsList.clear()
        pageIndexComments = 1
        isLoadingComments = false
        getCommentsData()
    }

    private fun getCommentsData() {
        showLoading()
        // For reservation id 42 on page 2 this yields reviews/index?reservation_id=42&page=2;
        // without an id the filter is dropped.
        val url = reservationId?.run {
            "reviews/index?reservation_id=$this&page=$pageIndexComments"
        } ?: run {
            "reviews/index?page=$pageIndexComments"
        }
        // The response is ignored once the view is destroyed, since binding would throw.
        Connect.getInstance().Api(url).callJson(context) { result, _ ->
            if (_binding == null) return@callJson
            hideLoading()
            // Size before parsing, counting the placeholder if present: 10 rows plus the null give
            // start 11, so a page of 10 notifies insertion of positions 11 to 20.
            val start = commentsList.size
            updateListComments(result.toString())
            if (pageIndexComments == 1) {
                initAdapterComments()
            } else {
                adapterComments?.notifyItemRangeInserted(start, commentsList.size - start)
                removeLoadingAdapterComments()
            }
        }
    }

    /**
     * Only the first page hides the list behind the spinner; later pages show the placeholder row
     * instead.
     */
    private fun showLoading() {
        if (pageIndexComments == 1) {
            binding.parentLayoutComments.visibility = View.GONE
            binding.loading.visibility = View.VISIBLE
        }
    }

    private fun initAdapterComments() {
        // With no rows neither an adapter nor a scroll listener is set, so paging never starts.
        if (commentsList.isEmpty()) {
            binding.noRatings.visibility = View.VISIBLE
            binding.commentsRecyclerView.visibility = View.GONE
        } else {
            adapterComments = CommentsAdapter(commentsList, parentActivity)
            binding.commentsRecyclerView.adapter = adapterComments
            initScrollListenerComments()
        }
    }

    private fun hideLoading() {
        binding.parentLayoutComments.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
    }

    private fun initScrollListenerComments() {
        binding.commentsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (!isLoadingComments && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == commentsList.size - 1 && commentsList.size > 0) {
                    // Fires when the last position is completely visible, e.g. position 9 of 10
                    // rows, and no load is running; the flag is set even if loadMoreComments finds
                    // no next page.
                    loadMoreComments()
                    isLoadingComments = true
                }
            }
        })
    }

    private fun loadMoreComments() {
        if (hasNextComments) {
            // The page number is raised before the request so the URL asks for the next page, and
            // the null row is appended after it to show loading at the end.
            pageIndexComments++
            getCommentsData()
            commentsList.add(null)
            adapterComments?.notifyItemInserted(commentsList.size - 1)
        }
    }

    private fun removeLoadingAdapterComments() {
        // Handler() binds to the calling thread's looper, so the removal runs after the current
        // callback has returned.
        val handler = Handler()
        handler.post {
            // Remove the loading placeholder (null item) added while paging
            for (index in 0 until commentsList.size) {
                // remove(null) drops the first null, which is the one at index, so the notified
                // position matches the removed row.
                if (commentsList[index] == null) {
                    commentsList.remove(null)
                    adapterComments?.notifyItemRemoved(index)
                    break
                }
            }
            // Clearing the flag lets the scroll listener request the following page.
            isLoadingComments = false
        }
    }


    private fun updateListComments(result: String) {
        // A JSON error stops parsing and is only logged; rows added before it stay in the list.
        try {
            val objectRating = JSONObject(result)
            Log.v(TAG, "objectRating=" + objectRating.toString(1))
            val arrUnitComments = objectRating.optJSONArray("items")
            val linkNext = objectRating.optJSONObject("_links")

            if (linkNext != null && linkNext.has("next")) {
                hasNextComments = true
            } else {
                hasNextComments = false
            }
            val unitAvgReview = objectRating.optJSONArray("avgReviews")
            val unitAvgReviewArray: ArrayList<WeekReportDetailed.ValueWithColor> =
                ArrayList<WeekReportDetailed.ValueWithColor>()
            if (arrUnitComments != null) {
                for (i in 0 until arrUnitComments.length()) {
                    // avgReviews is read once per page, while handling the first item, into one
                    // list that every item of that page shares.
                    if (i == 0) {
                        if (unitAvgReview != null) {
                            for (j in 0 until unitAvgReview.length()) {
                                val value = unitAvgReview.optJSONObject(j)
                                    .optString("value")
                                val color = unitAvgReview.optJSONObject(j)
                                    .optString("color")
                                val valueWithColor = WeekReportDetailed.ValueWithColor(color, value)
                                unitAvgReviewArray.add(valueWithColor)
                            }
                        }
                    }
                    // optJSONObject returns null for an entry that is not an object; the next call
                    // then throws NullPointerException, caught below.
                    val objectAllComment = arrUnitComments.optJSONObject(i)
                    val userName = objectAllComment.optString("user_name")
                    val date = objectAllComment.optString("date")
                    val comment = objectAllComment.optString("comment")
                    val chaletName = objectAllComment.optString("chalet_name")
                    val unitName = objectAllComment.optString("unit_name")
                    // optDouble yields NaN when the key is missing or not numeric, and optInt
                    // below yields 0, so a missing id becomes "0".
                    val score = objectAllComment.optDouble("score")
                    val scoreText = objectAllComment.optString("score_text")

                    val countClean = objectAllComment.optDouble("count_clean")
                    val countStaff = objectAllComment.optDouble("count_staff")
                    val countValue = objectAllComment.optDouble("count_value")
                    val countInfo = objectAllComment.optDouble("count_info")

                    val isPlus = objectAllComment.optBoolean("is_plus")
                    val id = objectAllComment.optInt("id").toString()

                    val reply = objectAllComment.optJSONObject("reply")
                    // Empty when there is no reply object or it lacks "comment"; a non-empty text
                    // alone marks the item as replied in the constructor call below.
                    val replyComment = if (reply?.has("comment") == true) {
                        reply.optString("comment")
                    } else {
                        ""
                    }

                    val provider_review = objectAllComment.optBoolean("provider_review")
                    val reservationId = objectAllComment.optString("reservation_id")
                    val remainingDays = objectAllComment.optInt("remaining_days")
                    val readOnly = objectAllComment.optBoolean("read_only")
                    val reservationDate =
                        objectAllComment.optString("reservation_date")

                    val commentsItem = CommentsItem(
                        unitAvgReviewArray,
                        objectRating,
                        userName,
                        date,
                        comment,
                        chaletName,
                        unitName,
                        scoreText,
                        score,
                        countClean,
                        countStaff,
                        countValue,
                        countInfo,
                        false,
                        replyComment.length > 0,
                        replyComment,
                        id,
                        isPlus,
                        provider_review,
                        false,
                        reservationId,
                        remainingDays,
                        readOnly,
                        reservationDate
                    )
                    commentsList.add(commentsItem)
                }
            }
        } catch (e: JSONException) {
            GLog.e(e)
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }


    companion object {
        /**
         * A null id is stored as null, so onCreate reads null and the request omits the
         * reservation filter.
         */
        fun newInstance(reservationId: String?): CommentsFragment {
            val args = Bundle()
            args.putString("reservation_id", reservationId)
            val fragment = CommentsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val TAG = "CommentsFragment"
}
