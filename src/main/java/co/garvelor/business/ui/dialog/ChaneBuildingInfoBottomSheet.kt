/*
 * Loads one chalet's current title and category from the server, lets the user edit them in a
 * bottom sheet, and posts the result back. Construction inflates the views, starts the load
 * request and sets up the sheet. The load callback fills the name field and builds a three-column
 * checkbox grid of categories taken from the app data. The name watcher and grid taps update the
 * shared fields isChaletName and catId, which validate and editChalet read when save is tapped. A
 * successful save dismisses the sheet and calls the registered refresh listener.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.databinding.ChaletCatsRowBinding
import co.garvelor.business.databinding.ChaneBuildingInfoBottomSheetBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONException
import org.json.JSONObject

/**
 * chaletId is used both in the load query string and as the id field of the save request.
 */
class ChaneBuildingInfoBottomSheet(context: Context, private val chaletId: String) :
    BottomSheetDialog(context), View.OnClickListener {

    private lateinit var binding: ChaneBuildingInfoBottomSheetBinding
    private var loadingDialog: LoadingDialog? = null
    private var chaletName: String = ""
    /**
     * Set only by onChaletNameChanged; validate refuses to save while it is false.
     */
    private var isChaletName = false
    private lateinit var globals: Globals
    /**
     * Selected category id as a string, where empty means none; first taken from the server's cats
     * list, then replaced by grid taps.
     */
    private var catId = ""
    private var arrayListOfChaletCats: ArrayList<ChaletUnitsItem> = ArrayList()
    private var refreshChaletPage: RefreshChaletPage? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        // Binding must be inflated before getData, because showLoadingMainPage touches binding
        // views.
        binding = ChaneBuildingInfoBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomBar.nextTv.text = "حفظ"
        globals = Globals(context)
        binding.bottomBar.nextTv.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        getData()
        initViews()
        setCancelable(true)
        setDismissWithAnimation(true)

        val screenHeightPercentage = 0.95
        // For example, a screen height of 2000 px gives a sheet height of 1900 px.
        val screenHeight = App.SCREEN_HEIGHT * screenHeightPercentage

        // Set the sheet height to 95% of the screen
        binding.root.layoutParams.height = screenHeight.toInt()

        // Open fully expanded, with no peek height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // With no peek height, the collapsed state shows nothing of the sheet.
        behavior.peekHeight = 0

        // Listen to bottom sheet slide events
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Dismiss the dialog if the user drags it down to zero offset
                if (slideOffset == 0f) {
                    dismiss()
                }
            }
        })
    }

    private fun getData() {
        showLoadingMainPage()
        val url = "chalet/list-edit?id=$chaletId"
        Connect.getInstance()
            .Api(url)
            .callJson(context) { json, statusCode -> onChaletDataLoaded(this, json, statusCode) }
    }

    private fun initViews() {
        binding.chaletEt.setCustomWatcher { result -> onChaletNameChanged(this, result) }
    }

    fun setRefreshChaletPageListener(refreshChaletPage: RefreshChaletPage?) {
        this.refreshChaletPage = refreshChaletPage
    }

    fun next() {
        editChalet()
    }

    private fun editChalet() {
        // On failure, validate shows an error label and nothing is sent.
        if (validate()) {
            showLoadingSave("جاري الحفظ")
            val mName = binding.chaletEt.text.toString()
            val path = "chalet/edit"
            val mParam = HashMap<String, String?>()
            mParam["id"] = chaletId
            mParam["title"] = mName
            // The category is sent under the array-style key cats_ids[] with the single selected
            // id.
            val prefix = if (catId.length > 0) "cats_ids[]" else ""
            val value = if (catId.length > 0) catId else ""
            ActivityUtils.putAndApiWithBody(mParam, prefix, value, path, mParam)
                .callJson(context) { json, statusCode -> onChaletSaved(this, json, statusCode) }
        }
    }


    /**
     * Parses the load response and fills the views; any parse failure is logged and leaves the
     * views as they were.
     */
    private fun setTextViews(response: String) {
        try {
            val jobj = JSONObject(response)
                .optJSONObject("item")
            val mChaletName = jobj?.optString("title")
            arrayListOfChaletCats = ArrayList()
            val data = globals.appData
            val catArr = jobj?.optJSONArray("cats")
            // Only the first cats entry counts. An entry without cat_id gives optInt's 0, so catId
            // becomes "0". A missing or empty array gives "".
            catId = catArr?.optJSONObject(0)?.optInt("cat_id")?.toString() ?: ""
            // This inner try means bad app data still lets initRv and setText run with whatever
            // list was built so far.
            try {
                val categories = JSONObject(data)
                    .optJSONObject("data")
                    ?.optJSONArray("chalet_categories")
                if (categories != null && categories.length() > 0) {
                    val catsLength = categories.length()
                    for (i in 0 until catsLength) {
                        val value =
                            categories.optJSONObject(i)?.optString("id")
                        val cat =
                            categories.optJSONObject(i)?.optString("value")
                        // The entry whose id string equals catId starts checked, so the grid
                        // reflects the saved category.
                        if (value == catId) {
                            // A non-object entry makes cat null and the !! throws; the inner catch
                            // then ends the loop with a partial list.
                            arrayListOfChaletCats.add(ChaletUnitsItem(cat!!, value!!, true))
                        } else {
                            arrayListOfChaletCats.add(ChaletUnitsItem(cat!!, value!!, false))
                        }
                    }
                }
            } catch (je: JSONException) {
                GLog.e(je)
            } catch (npe: NullPointerException) {
                GLog.e(npe)
            }
            initRv(arrayListOfChaletCats)
            binding.chaletEt.setText(mChaletName)
        } catch (je: JSONException) {
            GLog.e(je)
        } catch (npe: NullPointerException) {
            GLog.e(npe)
        } catch (oobe: IndexOutOfBoundsException) {
            GLog.e(oobe)
        }
    }

    private fun validate(): Boolean {
        // Only one error is shown at a time: the name error comes first, and the category error
        // appears only once the name is valid.
        if (!isChaletName)
            binding.errUnitsTv.visibility = View.VISIBLE
        else if (catId.isEmpty())
            binding.categoryTv.visibility = View.VISIBLE
        return isChaletName && catId.isNotEmpty()
    }

    private fun initRv(list: ArrayList<ChaletUnitsItem>) {
        val chaletCatsAdapter =
            object : GeneralAdapter<ChaletUnitsItem, ChaletCatsRowBinding>(list) {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): CustomViewHolder {
                    val itemView = ChaletCatsRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    // Both the checkbox image and the whole row are registered as click targets.
                    val mClick = ArrayList<View>()
                    mClick.add(itemView.imageView)
                    mClick.add(itemView.root)
                    return CustomViewHolder(itemView, mClick)
                }

                override fun onBind(
                    holder: CustomViewHolder,
                    position: Int,
                    item: ChaletUnitsItem
                ) {
                    holder.binding.textView.text = item.name
                    holder.binding.imageView.setImageResource(if (item.isChecked) R.drawable.checkbox_checked else R.drawable.checkbox_notchecked_circle)
                }
            }
        // Only one category can be selected at a time
        chaletCatsAdapter.setOnAdapterClick { _, position ->
            binding.categoryTv.visibility = View.GONE
            val item = list[position]
            // Clearing every item before checking the tapped one keeps exactly one item selected.
            // The whole list is then redrawn.
            for (i in list) {
                i.isChecked = false
            }
            item.isChecked = true
            catId = item.id.toString()
            chaletCatsAdapter.notifyDataSetChanged()
        }
        binding.catsRv.adapter = chaletCatsAdapter
        // The grid lays out three categories per row.
        val manager = GridLayoutManager(context, 3)
        binding.catsRv.layoutManager = manager
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.nextTv -> next()
            R.id.close -> dismiss()
        }
    }

    private fun showLoadingMainPage() {
        // INVISIBLE rather than GONE keeps the form's space while the spinner shows.
        binding.nestedLayout.visibility = View.INVISIBLE
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    private fun hideLoadingMainPage() {
        binding.nestedLayout.visibility = View.VISIBLE
        binding.loadingMainPage.visibility = View.GONE
    }

    private fun showLoadingSave(message: String) {
        // A new dialog is created on each save; hideLoadingSave dismisses only the most recent
        // one.
        loadingDialog = LoadingDialog(context, message)
        loadingDialog?.show()
    }

    private fun hideLoadingSave() {
        loadingDialog?.dismiss()
    }

    interface RefreshChaletPage {
        fun refresh()
    }

    companion object {
        /**
         * Hides the page spinner, then hands the response text to setTextViews; statusCode is not
         * used.
         */
        private fun onChaletDataLoaded(
            chaneBuildingInfoBottomSheet: ChaneBuildingInfoBottomSheet,
            json: JSONObject,
            statusCode: Int
        ) {
            chaneBuildingInfoBottomSheet.hideLoadingMainPage()
            chaneBuildingInfoBottomSheet.setTextViews(json.toString())
        }

        private fun onChaletSaved(
            chaneBuildingInfoBottomSheet: ChaneBuildingInfoBottomSheet,
            json: JSONObject,
            statusCode: Int
        ) {
            // The save spinner is hidden first, whatever the response holds.
            chaneBuildingInfoBottomSheet.hideLoadingSave()
            try {
                // optBoolean yields false when success is missing, so such a response takes the
                // error branch.
                val isSuccess = json.optBoolean("success")
                if (isSuccess) {
                    var message: String
                    // The server message is toasted only when present; the sheet still closes and
                    // the listener still fires without one.
                    if (json.has("message")) {
                        message = json.optString("message")
                        if (isSuccess)
                            chaneBuildingInfoBottomSheet.globals.myToast(message, Toast.LENGTH_LONG)
                        else
                            chaneBuildingInfoBottomSheet.globals.myToast(message, Toast.LENGTH_SHORT)
                    }
                    // The sheet is dismissed before the listener is told to refresh.
                    chaneBuildingInfoBottomSheet.dismiss()
                    chaneBuildingInfoBottomSheet.refreshChaletPage?.refresh()
                } else {
                    val message = json.optString("message")
                    val erArr = json.optJSONArray("errors")
                    var erString = ""
                    // Errors are joined with no separator, so ["a","b"] becomes "ab".
                    for (x in 0 until (erArr?.length() ?: 0)) {
                        erString += erArr!!.optString(x)
                    }
                    // trimIndent strips the shared indentation, leaving the message and the joined
                    // errors on two lines.
                    chaneBuildingInfoBottomSheet.globals.myToast(
                        """
                                    $message
                                    $erString
                                    """.trimIndent(),
                        Toast.LENGTH_SHORT
                    )
                }
            } catch (ex: Exception) {
                GLog.e(ex)
            }
        }

        private fun onChaletNameChanged(
            chaneBuildingInfoBottomSheet: ChaneBuildingInfoBottomSheet,
            result: String
        ) {
            chaneBuildingInfoBottomSheet.chaletName = result
            // Any non-empty text counts as a valid name, so a name of only spaces passes.
            chaneBuildingInfoBottomSheet.isChaletName = chaneBuildingInfoBottomSheet.chaletName.isNotEmpty()
            // Only hides the error; showing it again is left to validate.
            if (chaneBuildingInfoBottomSheet.isChaletName) chaneBuildingInfoBottomSheet.binding.errUnitsTv.visibility = View.GONE
        }
    }
}
