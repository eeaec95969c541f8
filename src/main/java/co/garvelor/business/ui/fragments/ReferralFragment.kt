/*
 * Loads the referral entries for chaletId from the server and shows them in a vertical list.
 * getReferralData shows a loading statement, parses the result array into referralList, then
 * builds a new adapter over that list. refreshFragment clears the list before fetching again. The
 * binding exists only between onCreateView and onDestroyView, and the response callback checks for
 * that before touching views.
 */
package co.garvelor.business.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import co.garvelor.business.databinding.ReferralFragmentBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.ui.adapters.ReferralChaletAdapter
import co.garvelor.business.ui.adapters.ReferralChaletAdapter.ReferralItem
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

class ReferralFragment : Fragment() {
    private var _binding: ReferralFragmentBinding? = null
    /**
     * Throws if read outside the view's lifetime, so refreshFragment may only be called while the
     * view exists.
     */
    private val binding: ReferralFragmentBinding get() = _binding!!
    /**
     * Kept across requests and cleared only by refreshFragment, so any other reload appends to it.
     */
    private val referralList = ArrayList<ReferralItem>()
    private val chaletId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ReferralFragmentBinding.inflate(inflater, container, false)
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

    fun refreshFragment() {
        binding.referralsRv.visibility = View.GONE
        referralList.clear()
        getReferralData()
    }

    private fun getReferralData() {
        showLoadingMainPage()
        val url = "referral/list?chalet_id=$chaletId"
        Connect.getInstance()
            .Api(url)
            .callJson(
                activity
            ) { jsonObject, _ ->
                if (_binding == null) return@callJson
                // The early return above drops responses that arrive after onDestroyView has
                // nulled the binding.
                hideLoadingMainPage()
                try {
                    // On success each array element becomes one ReferralItem; a missing result
                    // array leaves the list as it is.
                    if (jsonObject.optBoolean("success")) {
                        val resultArray = jsonObject.optJSONArray("result")

                        if (resultArray != null) {
                            for (i in 0 until resultArray.length()) {
                                // A non-object element makes optJSONObject return null, and this
                                // call then throws a NullPointerException that is caught below;
                                // items added before it are kept.
                                val title = resultArray.optJSONObject(i).optString("title")
                                val url = resultArray.optJSONObject(i).optString("url")
                                val chaletId = resultArray.optJSONObject(i).optString("chalet_id")
                                val code = resultArray.optJSONObject(i).optString("code")
                                val baseUrl = resultArray.optJSONObject(i).optString("baseUrl")

                                referralList.add(ReferralItem(title, url, chaletId, code, baseUrl))
                            }
                        }
                    } else {
                        // On failure a blank item is added only when the list is empty, so
                        // repeated failures do not stack placeholders.
                        if (referralList.isEmpty()) {
                            // Empty placeholder item when nothing was returned
                            referralList.add(
                                ReferralItem("", "", "", "", "")
                            )
                        }
                    }
                } catch (e: NullPointerException) {
                    GLog.e(e)
                }
                // Runs after either branch and after a caught exception, so the list is always
                // rebuilt.
                initReferralAdapter()
            }
    }

    private fun hideLoadingMainPage() {
        binding.referralsRv.visibility = View.VISIBLE
        binding.loadingStatement.visibility = View.GONE
    }

    private fun init() {
        getReferralData()
    }

    private fun initReferralAdapter() {
        // A new adapter is created on every load, and it receives the fragment itself along with
        // the context.
        val adapter = ReferralChaletAdapter(referralList, requireContext(), this)
        binding.referralsRv.adapter = adapter
        val mLayoutManager1 = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.referralsRv.layoutManager = mLayoutManager1
    }

    private fun showLoadingMainPage() {
        binding.referralsRv.visibility = View.GONE
        binding.loadingStatement.visibility = View.VISIBLE
    }
}
