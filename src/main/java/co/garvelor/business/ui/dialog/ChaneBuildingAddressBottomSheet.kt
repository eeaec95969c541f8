/*
 * Loads a chalet's current address (city, area, direction) from the server, lets the user re-pick
 * each part through searchable picker sheets, and sends the chosen ids back. Construction inflates
 * the layout, routes clicks to onClick and calls getData. Its response fills the labels, looks up
 * the city id in the cached app data and requests the area and direction lists for that city.
 * Picking a new city clears area and direction and requests both lists again. The isCity, isArea
 * and isDir flags gate validate, and after a successful save the sheet dismisses and calls the
 * registered refresh listener.
 */
package co.garvelor.business.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.databinding.ChaneBuildingAddressBottomSheetBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONException
import org.json.JSONObject

/**
 * chaletId is the record read by getData and sent as the id field by editChalet.
 */
class ChaneBuildingAddressBottomSheet(context: Context, private val chaletId: String) :
    BottomSheetDialog(context), View.OnClickListener {
    interface RefreshChaletPage {
        fun refresh()
    }

    private lateinit var globals: Globals
    /**
     * A new dialog is created on every save by showLoadingSave and closed by hideLoadingSave when
     * the edit response arrives; it stays null until the first save.
     */
    private var loadingDialog: LoadingDialog? = null
    private lateinit var binding: ChaneBuildingAddressBottomSheetBinding
    /**
     * Set through setRefreshChaletPageListener and called only after a successful save; nothing is
     * called while it is null.
     */
    private var refreshChaletPage: ChaneBuildingInfoBottomSheet.RefreshChaletPage? = null

    /**
     * Each field holds the picker most recently opened for its part, so the listener callbacks can
     * close that same instance; opening a picker again replaces the reference.
     */
    private var bottomSheetDialog : SearchBottomSheet? = null
    private var areaBottomSheetDialog : SearchBottomSheet? = null
    private var directionBottomSheetDialog : SearchBottomSheet? = null

    /**
     * cityId also marks which city the pending list requests belong to: area and direction
     * responses for any other id are ignored. It stays empty until it is resolved or picked.
     */
    private var cityId : String = ""
    private var areaId : String = ""

    private var directionId : String = ""

    /**
     * initCityListFromGeneral appends to cityList without clearing it.
     */
    private val cityList : ArrayList<KeyValue> = ArrayList<KeyValue>()
    private val areaList : ArrayList<KeyValue> = ArrayList<KeyValue>()
    /**
     * getDirectionList swaps in a new list on each call, while getAreaList clears areaList in
     * place.
     */
    private var mDirectionList : ArrayList<KeyValue> = ArrayList<KeyValue>()

    /**
     * A part counts as filled once it is loaded from the server, picked by the user, or found to
     * have an empty list; validate requires all three.
     */
    private var isCity : Boolean = false
    private var isArea : Boolean = false
    private var isDir : Boolean = false

    init {
        this.init(context)
    }

    private fun init(context: Context) {
        // The binding must exist before any listener or view property below is touched.
        binding = ChaneBuildingAddressBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomBar.nextTv.text = "حفظ"
        globals = Globals(context)

        //next
        binding.bottomBar.nextTv.setOnClickListener(this)

        //close
        binding.close.setOnClickListener(this)

        //openSpinnerCity
        binding.openSpinnerCity.setOnClickListener(this)

        //openSpinnerArea
        binding.openSpinnerArea.setOnClickListener(this)

        //openSpinnerDir
        binding.openSpinnerDir.setOnClickListener(this)

        // The request is asynchronous, so the sizing below runs before the response fills the
        // labels.
        getData()

        //setup bottom sheet in full height
        setCancelable(true)
        setDismissWithAnimation(true)
        // Height is 95% of App.SCREEN_HEIGHT; for example, 2000 px gives 1900 px.
        binding.root.layoutParams.height = (App.SCREEN_HEIGHT * 0.95).toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With peek height 0 there is no half-open resting point, so the collapsed position means
        // fully hidden.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0 is the collapsed, hidden position, so dragging the sheet all the
                // way down dismisses it instead of leaving an invisible dialog.
                if (slideOffset == 0f) dismiss()
            }

            override fun onStateChanged(sheet: View, newState: Int) {
            }
        })
    }

    private fun getData() {
        showLoadingMainPage()
        // The chalet id travels as a query parameter.
        val path = "chalet/list-edit?id=$chaletId"
        Connect.getInstance().Api(path)
            .callJson(context) { response, _ ->
                setTextViews(response.toString())
                hideLoadingMainPage()
            }
    }

    private fun editChalet() {
        // When validation fails, validate has already shown the first missing field's error and no
        // request is sent.
        if (validate()) {
            showLoadingSave("جاري الحفظ")
            val path = "chalet/edit"
            val map = HashMap<String, String>()
            map["id"] = chaletId
            map["city"] = cityId

            // With no area picked, an entry under the empty key with an empty value is put in
            // place of an area entry.
            map[if (areaId.isNotEmpty()) "area" else ""] = if (areaId.isNotEmpty()) areaId else ""
            // The direction id is handed to ActivityUtils.putAndApiWithBody together with the map
            // and path; callJson on the returned request delivers the JSON reply.
            ActivityUtils.putAndApiWithBody(map, "direction", directionId, path, map)
                .callJson(context) { response, _ ->
                    hideLoadingSave()
                    try {
                        // optBoolean yields false when the key is missing, so a reply without
                        // success is handled as a failure.
                        val success = response.optBoolean("success")
                        if (success) {
                            if (response.has("message")) {
                                val message = response.optString("message")
                                if (success) globals.myToast(message, Toast.LENGTH_LONG)
                                else globals.myToast(message, Toast.LENGTH_SHORT)
                            }
                            // The sheet closes before the refresh callback runs, so the page
                            // reloads behind a dismissed dialog.
                            dismiss()
                            refreshChaletPage?.refresh()
                        } else {
                            val message = response.optString("message")
                            // Error strings are joined with no separator; for example, ["a","b"]
                            // becomes "ab".
                            val errors = response.optJSONArray("errors")
                            var allErrors = ""
                            var i = 0
                            while (errors != null && i < errors.length()) {
                                allErrors += errors.optString(i)
                                i++
                            }
                            // trimIndent drops the shared indent and the blank first and last
                            // lines, leaving the message on one line and the joined errors on the
                            // next.
                            val finall = """
                    $message
                    $allErrors
                    """.trimIndent()
                            globals.myToast(finall, Toast.LENGTH_SHORT)
                        }
                    } catch (e: Exception) {
                        // Any exception while reading the reply is only logged; the loading dialog
                        // is already closed.
                        GLog.e(e)
                    }
                }
        }
    }

    private fun hideLoadingMainPage() {
        binding.nestedLayout.visibility = View.VISIBLE
        binding.loadingMainPage.visibility = View.GONE
    }

    private fun showLoadingMainPage() {
        // INVISIBLE rather than GONE keeps the form's space reserved while loading.
        binding.nestedLayout.visibility = View.INVISIBLE
        binding.loadingMainPage.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun setTextViews(result : String) {
        try {
            val objectJson: JSONObject = JSONObject(result)
            // Without an item, only the city list is loaded. The labels keep their layout defaults
            // and all flags stay false, so each part must be picked before saving.
            when (val jsonObject = objectJson.optJSONObject("item")) {
                null -> {
                    initCityListFromGeneral()
                }

                else -> {
                    val directionValue = jsonObject.optString("direction_value")
                    val addressObject = jsonObject.optJSONObject("address")

                    // A missing address object leaves both names null, and a null city gives an
                    // empty cityId.
                    val city: String? = addressObject?.optString("city")
                    val area: String? = addressObject?.optString("area")

                    binding.citySpinnerTV.text = city
                    binding.citySpinnerTV.setTextColor(context.resources.getColor(2131100707))

                    // The server returns a city name, not an id, so the id is found by name in the
                    // cached cities map.
                    cityId = city?.let { getCityId(it) } ?: ""
                    initCityListFromGeneral()

                    binding.areaSpinnerTv.text = area
                    binding.areaSpinnerTv.setTextColor(context.resources.getColor(2131100707))
                    // Both list requests use the resolved id, and their callbacks match the shown
                    // names to recover areaId and directionId.
                    getAreaList(cityId)

                    binding.directionSpinnerTv.text = directionValue
                    binding.directionSpinnerTv.setTextColor(context.resources.getColor(2131100707))
                    getDirectionList(cityId)

                    // Values that already came from the server count as filled, even before the
                    // lists return.
                    isDir = true
                    isCity = true
                    isArea = true
                }
            }
        }
        catch (e : JSONException) {
            GLog.e(e)
        }
        catch (e : NullPointerException) {
            GLog.e(e)
        }
        catch (e : IndexOutOfBoundsException) {
            GLog.e(e)
        }
    }
    /**
     * Scans every key of data.cities in appData for a name equal to cityName; with duplicate names
     * the last match wins. Returns an empty string when there is no match or the cache fails to
     * parse.
     */
    private fun getCityId(cityName: String): String {
        var result: String = ""
        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject(globals.appData)
            val dataObj = jsonObject.optJSONObject("data")
            val citiesObj: JSONObject? = dataObj?.optJSONObject("cities")
            if (citiesObj != null) {
                for (key in citiesObj.keys()){
                    if (citiesObj.optString(key) == cityName){
                        result = key
                    }
                }
            }
        }
        catch (e : JSONException) {
            GLog.e(e)
        }
        return result
    }

    private fun hideLoadingSave() {
        if (loadingDialog != null) loadingDialog!!.dismiss()
    }

    private fun showLoadingSave(message: String) {
        loadingDialog = LoadingDialog(context, message).apply {
            show()
        }
    }

    @SuppressLint("NewApi")
    private fun initCityListFromGeneral() {
        // appData is expected to hold {"data":{"cities":{id:name}}}; each pair becomes
        // KeyValue(id, name).
        val result : String = globals.appData
        val jsonObject : JSONObject

        try {
            jsonObject = JSONObject(result)
            val dataObj = jsonObject.optJSONObject("data")
            val citiesObj: JSONObject? = dataObj?.optJSONObject("cities")
            if (citiesObj != null) {
                for (key in citiesObj.keys()) {
                    cityList.add(KeyValue(key, citiesObj.optString(key)))
                }
            }
        } catch (e : JSONException) {
            GLog.e(e)
        }
        catch (e : NullPointerException) {
            GLog.e(e)
        }
    }

    private fun validate() : Boolean {
        // Checks run in city, area, direction order, and only the first missing part shows its
        // error. Error labels shown earlier stay visible until that part is picked.
        if (!isCity) binding.errCityTv.visibility = View.VISIBLE
        else if (!isArea) binding.errAreaTv.visibility = View.VISIBLE
        else if (!isDir) binding.errDirTv.visibility = View.VISIBLE
        // The non-short-circuit and gives the same result as &&, because each flag is a plain
        // Boolean.
        return isCity and isArea and isDir
    }

    fun next() {
        editChalet()
    }

    override fun onClick(v: View) {
        // Click targets are matched by their layout ids; clicks on any other view are ignored.
        when (v.id) {
            R.id.nextTv -> {
                next()
            }

            R.id.close -> {
                dismiss()
            }

            R.id.open_spinner_city -> {
                openSpinnerCity()
            }

            R.id.open_spinner_area -> {
                openSpinnerArea()
            }

            R.id.open_spinner_dir -> {
                openSpinnerDir()
            }
        }
    }

    fun openSpinnerCity() {
        showCityBottomSheet(context, binding.citySpinnerTV, cityList)
    }

    fun openSpinnerArea() {
        showAreaBottomSheet(context, areaList)
    }

    fun openSpinnerDir() {
        showDirectionBottomSheet(context, mDirectionList)
    }

    @SuppressLint("SetTextI18n")
    private fun showCityBottomSheet(
        context: Context,
        view: View,
        mList: ArrayList<KeyValue>
    ) {
        bottomSheetDialog = SearchBottomSheet(context, "اختر المدينة", "جميع المدن").apply {
            // The picker receives the current label text along with the list.
            setCitiesList(mList, binding.citySpinnerTV.text.toString())
            window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.bg_bottom_sheet)
            // The picker is shown only when its list is non-empty, so tapping before the lists
            // arrive opens nothing.
            if (mList.isNotEmpty()) show()

            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (slideOffset == 0f) bottomSheetDialog?.dismiss()
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }
            })

            with(behavior) {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
            }

            setSpinnerListener(object: SearchBottomSheet.SpinnerListener {
                override fun onSelect(key: String, value: String) {
                    // Choosing the city that is already selected just closes the picker and keeps
                    // the area and direction as they are.
                    if (cityId != key) {
                        binding.citySpinnerTV.text = value
                        ActivityUtils.setTextColorRes(binding.citySpinnerTV, context, R.color.colorTextEdittext)
                        cityId = key
                        // The area and direction ids are cleared, and their labels show the
                        // loading text until the new lists replace it.
                        areaId = ""
                        directionId = ""
                        isCity = true
                        binding.areaSpinnerTv.text = "جاري التحميل .."
                        ActivityUtils.setTextColorRes(binding.areaSpinnerTv, context, R.color.colorSpinnerTextView)

                        binding.directionSpinnerTv.text = "جاري التحميل .."
                        ActivityUtils.setTextColorRes(binding.directionSpinnerTv, context, R.color.colorSpinnerTextView)

                        isArea = false
                        isDir = false
                        // Both requests carry the new cityId, so replies still pending for an
                        // earlier city fail the cityId check and are dropped.
                        getAreaList(cityId)
                        getDirectionList(cityId)
                        binding.errCityTv.visibility = View.GONE
                        bottomSheetDialog?.cancel()
                    }
                    else {
                        bottomSheetDialog?.cancel()
                    }
                }
                override fun dismiss() {
                    bottomSheetDialog?.dismiss()
                    // Closing the picker also hides the soft keyboard when a view in this sheet
                    // has focus.
                    if (this@ChaneBuildingAddressBottomSheet.currentFocus != null) {
                        val imm: InputMethodManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(this@ChaneBuildingAddressBottomSheet.currentFocus?.windowToken, 0)
                    }
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAreaBottomSheet(
        context: Context,
        mList: ArrayList<KeyValue>
    ) {
        areaBottomSheetDialog = SearchBottomSheet(context, "اختر الحي", "جميع الاحياء").apply {
            setCitiesList(mList, binding.areaSpinnerTv.text.toString())
            window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.bg_bottom_sheet)
            if (mList.isNotEmpty()) show()

            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (slideOffset == 0f) areaBottomSheetDialog?.dismiss()
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }
            })

            with(behavior) {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
            }

            setSpinnerListener(object: SearchBottomSheet.SpinnerListener {
                override fun onSelect(key: String, value: String) {
                    binding.areaSpinnerTv.text = value
                    ActivityUtils.setTextColorRes(binding.areaSpinnerTv, context, R.color.colorTextEdittext)
                    // The key from the picked KeyValue is the area id sent on save.
                    areaId = key
                    isArea = true
                    binding.errAreaTv.visibility = View.GONE
                    areaBottomSheetDialog?.cancel()
                }
                override fun dismiss() {
                    areaBottomSheetDialog?.dismiss()
                    if (this@ChaneBuildingAddressBottomSheet.currentFocus != null) {
                        val imm: InputMethodManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(this@ChaneBuildingAddressBottomSheet.currentFocus?.windowToken, 0)
                    }
                }
            })
        }
    }

    private fun getAreaList(mCityId : String) {
        areaList.clear()
        // Unlike the direction request, this one builds a full URL through globals.baseUrl and
        // sends selected_city in a body map.
        val path : String = globals.baseUrl("main/areas")
        val etMap: MutableMap<String, String> =
            HashMap()
        etMap["selected_city"] = mCityId
        Connect.getInstance()
            .Url(path)
            .BodyMap(etMap)
            .callJson(context) { response, _ ->
                if (mCityId != cityId) return@callJson
                try {
                    // A missing data or city_areas object makes these calls fail on null, and the
                    // catch below logs it.
                    val areasArray = response.optJSONObject("data").optJSONArray("city_areas")

                    for (i in 0 until areasArray.length()) {
                        val id : Int = areasArray.optJSONObject(i).optInt("id")
                        val name = areasArray.optJSONObject(i).optString("name")

                        // Matching by the displayed name recovers areaId for an area that came
                        // from the server as text.
                        if (name == binding.areaSpinnerTv.text.toString()) {
                            areaId = id.toString()
                        }

                        areaList.add(KeyValue(id.toString(), name))
                    }

                    // A city with no areas counts as filled, so it does not block saving; areaId
                    // stays empty.
                    if (areaList.size == 0) isArea = true

                    // The label resets to the prompt when no area is chosen yet or the city has
                    // none.
                    if (!isArea or areaList.isEmpty()) {
                        binding.areaSpinnerTv.text = "اختر الحي"
                        binding.areaSpinnerTv.setTextColor(context.resources.getColor(R.color.colorSpinnerTextView))
                    }
                }
                catch (e : Exception) {
                    GLog.e(e)
                }
            }
    }

    @SuppressLint("SetTextI18n")
    private fun showDirectionBottomSheet(
        context: Context,
        mList: ArrayList<KeyValue>
    ) {
        directionBottomSheetDialog = SearchBottomSheet(context, "اختر الاتجاة", "جميع الاتجاهات").apply {
            setCitiesList(mList, binding.directionSpinnerTv.text.toString())
            window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(R.drawable.bg_bottom_sheet)
            if (mList.isNotEmpty()) show()


            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (slideOffset == 0f) directionBottomSheetDialog?.dismiss()
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }
            })

            with(behavior) {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
            }

            setSpinnerListener(object: SearchBottomSheet.SpinnerListener {
                override fun onSelect(key: String, value: String) {
                    binding.directionSpinnerTv.text = value
                    ActivityUtils.setTextColorRes(binding.directionSpinnerTv, context, R.color.colorTextEdittext)
                    // The picked key becomes the direction id sent on save.
                    directionId = key
                    isDir = true
                    binding.errDirTv.visibility = View.GONE
                    directionBottomSheetDialog?.cancel()
                }
                override fun dismiss() {
                    directionBottomSheetDialog?.dismiss()
                    if (this@ChaneBuildingAddressBottomSheet.currentFocus != null) {
                        val imm: InputMethodManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(this@ChaneBuildingAddressBottomSheet.currentFocus?.windowToken, 0)
                    }
                }
            })
        }
    }

    private fun getDirectionList(mCityId : String) {
        // A fresh list means a picker opened earlier keeps whatever list it was given.
        mDirectionList = ArrayList<KeyValue>()
        val path = "main/directions"
        val map : HashMap<String, String> = HashMap()
        map["selected_city"] = mCityId
        ActivityUtils.apiWithBody(map, path)
            .callJson(context) { response, _ ->
                if (mCityId != cityId) return@callJson
                try {
                    // Only NullPointerException is caught here, which covers a missing data or
                    // city_directions object.
                    val directionsObj = response.optJSONObject("data").optJSONObject("city_directions")
                    // Entries keep the JSON object's key iteration order, and a name equal to the
                    // label text sets directionId.
                    for (key in directionsObj.keys()) {
                        mDirectionList.add(KeyValue(key, directionsObj.optString(key)))

                        val value = directionsObj.optString(key)
                        if (value == binding.directionSpinnerTv.text.toString()) {
                            directionId = key
                        }
                    }

                    // A city with no directions counts as filled, so it does not block saving.
                    if (mDirectionList.size == 0) isDir = true

                    if (!isDir or mDirectionList.isEmpty()) {
                        binding.directionSpinnerTv.text = "اختر الاتجاه"
                        binding.directionSpinnerTv.setTextColor(context.resources.getColor(R.color.colorSpinnerTextView))
                    }
                }
                catch (e : NullPointerException) {
                    GLog.e(e)
                }
            }

    }

    /**
     * Passing null clears the listener, and a successful save then refreshes nothing.
     */
    fun setRefreshChaletPageListener(chaletPageFragment : ChaneBuildingInfoBottomSheet.RefreshChaletPage?) {
        this.refreshChaletPage = chaletPageFragment
    }
}
