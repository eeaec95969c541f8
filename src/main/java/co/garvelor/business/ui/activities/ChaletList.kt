/*
 * Lists the user's chalets fetched from main/chalets and routes taps to the chalet or unit
 * screens. onCreate starts the request, and the reply lands in onChaletsLoaded. That method parses
 * it into arrayList and builds the RecyclerView, or shows the empty view when the list is empty.
 * The bottom bar fragment is reattached on every onResume, and onRestart relaunches the activity
 * so the list is fetched again.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.chalet.Chalets
import co.garvelor.business.dataModel.chalet.ChaletsResponse
import co.garvelor.business.dataModel.chalet.Units
import co.garvelor.business.helper.AmplitudeEvents
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew
import co.garvelor.business.ui.adapters.ChaletListAdapter
import co.garvelor.business.ui.bottombar.BottomBarFragment
import com.airbnb.lottie.LottieAnimationView
import org.json.JSONObject
import timber.log.Timber

class ChaletList : BaseActivity() {
    private var adapter: ChaletListAdapter? = null
    private var amplitudeEvent: AmplitudeEvents? = null
    /**
     * Replaced as a whole on each successful load. The click listener reads it at tap time to map
     * a position to a chalet.
     */
    private var arrayList: ArrayList<Chalets> = ArrayList()

    private fun getAndSetAppData() {
        showLoadingMainPage()
        // The exception argument is not used, so only the reply's success flag decides what is
        // shown.
        Connect.getInstance().Api("main/chalets").callJson(this) { `object`, exception ->
            onChaletsLoaded(
                `object`
            )
        }
    }

    private fun onChaletsLoaded(`object`: JSONObject) {
        // The loader is hidden before parsing, so it disappears even when the reply is rejected or
        // fails to parse. In those cases neither the list nor the empty view is changed.
        hideLoadingMainPage()
        try {
            if (`object`.optBoolean("success")) {
                try {
                    val jsonObject = `object`.toString()
                    // The JSON is turned back into a string so Gson can map it onto
                    // ChaletsResponse. A null data field throws here and is logged by the catch
                    // below, leaving the old list in place.
                    arrayList = baseGson.fromJson(jsonObject, ChaletsResponse::class.java).data!!
                        .chalets
                    initAdapter()
                } catch (e: Exception) {
                    Timber.e(e, "Failed in getAndSetAppData")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed in getAndSetAppData")
        }
    }

    private fun hideLoadingMainPage() {
        val loading = findViewById<LottieAnimationView>(R.id.loading)
        loading.visibility = View.GONE
    }

    private fun initAdapter() {
        val recyclerView = findViewById<RecyclerView>(R.id.chalets_list)
        val no_data = findViewById<LinearLayout>(R.id.no_data)
        if (arrayList.isEmpty()) {
            no_data.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            no_data.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            adapter = ChaletListAdapter(arrayList, this, true, true, false)
            val mLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = mLayoutManager
            adapter?.setmOnEntryClickListener(object : ChaletListAdapter.OnEntryClickListener {
                override fun onEntryClick(view: View, position: Int) {
                    when (view.id) {
                        R.id.chaletLayout -> {
                            val chatId = arrayList[position].id.toString()
                            val intent = Intent(
                                baseContext,
                                ViewChaletNewActivity::class.java
                            )
                            intent.putExtra("chaletId", chatId)
                            startActivity(intent)
                        }
                    }
                }

                // Here position indexes the units list passed in, not arrayList. This screen is
                // finished first, so going back from the unit details does not return to it.
                override fun onUnitClick(view: View, position: Int, units: ArrayList<Units>) {
                    finish()
                    val intent = Intent(baseContext, NewUnitDetailsNew::class.java)
                    intent.putExtra("unitId", units[position].id)
                    startActivity(intent)
                }
            })
        }
    }

    private fun setFragment() {
        val fragment: Fragment = BottomBarFragment()
        val bundle = Bundle()
        // The bottom bar is told which screen hosts it by this class's full name.
        bundle.putString("Activity", ChaletList::class.java.name)
        fragment.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.bottom_navigation_distribution, fragment)
        ft.commit()
    }

    private fun showLoadingMainPage() {
        val loading = findViewById<LottieAnimationView>(R.id.loading)
        loading.visibility = View.VISIBLE
    }

    fun back(v: View?) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fromProgram = intent.getBooleanExtra("fromProgram", false)
        if (fromProgram) overridePendingTransition(R.anim.dialog_in, R.anim.stay)
        setContentView(R.layout.act_chalet_list)
        amplitudeEvent = AmplitudeEvents(this)
        amplitudeEvent?.screenChalets()
        getAndSetAppData()
    }

    override fun onRestart() {
        super.onRestart()
        // Finishing and restarting with the same intent reruns onCreate. That refetches the
        // chalets and replays the opening transition if fromProgram was set.
        this.finish()
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        setFragment()
    }

    companion object {
        // GeneralActivityListener's entry: the same steps as this screen's main/chalets reply.
        @JvmStatic
        fun onChaletsLoaded(activity: ChaletList, `object`: JSONObject, exception: Int) {
            // The exception value is dropped here too, matching the lambda in getAndSetAppData.
            with(activity) {
                onChaletsLoaded(
                    `object`
                )
            }
        }
    }
}
