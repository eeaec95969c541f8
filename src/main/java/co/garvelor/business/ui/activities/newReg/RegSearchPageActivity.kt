/*
 * Shows a searchable list of key/value choices and reports the tapped one to a listener held in
 * the companion object. onCreate reads the intent extras, then setViews picks a source by the
 * "logic" extra: 0 uses cities from the cached general data (fetching "main/general" when it is
 * absent), 1 fetches areas and 2 fetches directions for the given city id. Each source appends
 * into cityList and then builds the Adapter through initSpinnerCities. Typing in the search field
 * filters cityList into a new list that is handed to the adapter. When a listener is set, a tap
 * calls itemSelected, which closes the screen, and then the listener's onSelect with the row's key
 * and value.
 */
package co.garvelor.business.ui.activities.newReg

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.databinding.RegSearchPageActivityBinding
import co.garvelor.business.databinding.SpinnerTextBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import java.util.Locale
import org.json.JSONObject

class RegSearchPageActivity : BaseActivity(), TextWatcher {
    private lateinit var globals: Globals
    private lateinit var binding: RegSearchPageActivityBinding
    private lateinit var loadingDialog: LoadingDialog
    private var title: String? = null
    private var cityId: String? = null
    private var cityName: String? = null
    /**
     * Selects the data source in setViews. It stays 0 when the extra or the whole bundle is
     * missing, because Bundle.getInt returns 0 for an absent key.
     */
    private var logic = 0
    private var adapter: Adapter? = null
    /**
     * Full unfiltered list that every loader appends to; sortArray always filters against it,
     * never against the adapter's current rows.
     */
    private val cityList = ArrayList<KeyValue>()


    // get area list by city id
    private fun getAreaList(cityId: String?) {
        val body = HashMap<String, String?>()
        // The server reads the city id under "selected_city"; a null cityId is put into the map as
        // it is.
        body["selected_city"] = cityId

        showLoadingPop("\u062c\u0627\u0631\u064a \u0627\u0644\u062a\u062d\u0645\u064a\u0644")
        Connect.getInstance().Url(globals.baseUrl("main/areas"))
            .BodyMap(body).callJson(this) { result: JSONObject, _: Int ->
                hideLoadingPop()
                // optJSONObject and optJSONArray return null for missing fields, so a response
                // without data or city_areas throws on the next call and is only logged, leaving
                // no adapter set.
                try {
                    val jsonObject = result.optJSONObject("data")

                    // Areas arrive as an array of objects; the numeric "id" becomes the string
                    // key, so {"id":7,"name":"X"} becomes KeyValue("7","X").
                    val areas = jsonObject.optJSONArray("city_areas")

                    for (i in 0 until areas.length()) {
                        val key = areas.optJSONObject(i).optInt("id")
                        val value = areas.optJSONObject(i).optString("name")
                        cityList.add(KeyValue(key.toString(), value))


                    }

                    initSpinnerCities(cityList, cityName)


                } catch (e: Exception) {
                    GLog.e(e)
                }
            }
    }

    //get direction list by city id
    private fun getDirectionList(cityId: String?) {
        val body = HashMap<String, String?>()
        body["selected_city"] = cityId

        showLoadingPop("\u062c\u0627\u0631\u064a \u0627\u0644\u062a\u062d\u0645\u064a\u0644")
        Connect.getInstance().Url(globals.baseUrl("main/directions"))
            .BodyMap(body).callJson(this) { result: JSONObject, _: Int ->
                hideLoadingPop()
                try {
                    val jsonObject = result.optJSONObject("data")
                    // Directions arrive as a JSON object rather than an array: each property name
                    // is the key and its string value the label, in the order keys() yields them.
                    val directions = jsonObject.optJSONObject("city_directions")

                    val keys = directions.keys()
                    while (keys.hasNext()) {
                        val key: String = keys.next()
                        val value: String = directions.optString(key)
                        cityList.add(KeyValue(key, value))

                    }

                    initSpinnerCities(cityList, cityName)


                } catch (e: Exception) {
                    GLog.e(e)
                }
            }
    }


    private fun getIds() {
        // Without extras, title, cityId and cityName stay null and logic stays 0.
        val bundle = intent.extras
        bundle?.let {
            title = bundle.getString("title")
            logic = bundle.getInt("logic")
            cityId = bundle.getString("cityId")
            cityName = bundle.getString("cityName")

        }
    }

    private fun hideLoadingPop() {
        // loadingDialog is lateinit and only assigned in showLoadingPop, so this must run after a
        // showLoadingPop call.
        loadingDialog.dismiss()
    }


    private fun initCityListFromGeneral(){
        val general = globals.general
        // With no cached general data, it is fetched, stored through setAppData and read back from
        // globals.general; otherwise the cached cities are used at once, with no request and no
        // loading dialog.
        if (general == null) {
            showLoadingPop("\u062c\u0627\u0631\u064a \u0627\u0644\u062a\u062d\u0645\u064a\u0644")
            Connect.getInstance()
                .Api("main/general")
                .callJson(this) { result: JSONObject, _: Int ->
                    hideLoadingPop()

                    try {

                        // On an unsuccessful response nothing is added and no adapter is created,
                        // so the list stays empty and typing has no effect because adapter is
                        // null.
                        if (result.optBoolean("success")) {
                            globals.setAppData(result.toString())
                            val loadedGeneral = globals.general
                            val s = loadedGeneral.data.cities.keys
                            for (key in s) {
                                cityList.add(KeyValue(key, loadedGeneral.data.cities[key]))
                            }
                            initSpinnerCities(cityList, cityName)

                        }
                    } catch (e: NullPointerException) {
                        // Only NullPointerException is caught here, while the area and direction
                        // loaders catch every Exception.
                        GLog.e(e)
                    }
                }


        } else {
            val s = general.data.cities.keys
            for (key in s) {
                cityList.add(KeyValue(key, general.data.cities[key]))
            }

            initSpinnerCities(cityList, cityName)

        }
    }

    private fun initSpinnerCities(cityList: ArrayList<KeyValue>, cityName: String?) {
        // A fresh Adapter is built on each call; a null cityName becomes "", which
        // onBindViewHolder treats as no selection, so no row is checked.
        adapter = Adapter(cityList, cityName ?: "")
        binding.cityRv.adapter = adapter
        binding.cityRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    private fun setViews() {

        binding.title.text = title
        //get city from drop down list
        if (logic == 0) {
            initCityListFromGeneral()
        } else if (logic == 1) {
            //get area from drop down list
            getAreaList(cityId)
        }else if (logic == 2) {
            //get direction from drop down list
            getDirectionList(cityId)
        }
    }


    private fun showLoadingPop(message: String) {
        loadingDialog = LoadingDialog(this, message)
        loadingDialog.show()
    }

    fun back(view: View?) {
        onBackPressed()
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_close, R.anim.slide_open)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reg_search_page_activity)
        binding = RegSearchPageActivityBinding.inflate(layoutInflater)
        // fromProgram picks which pair of enter animations is used for this screen.
        val fromProgram = intent.getBooleanExtra("fromProgram", false)
        if (fromProgram) {
            overridePendingTransition(R.anim.slide_close, R.anim.slide_open)
        } else {
            overridePendingTransition(R.anim.bottom_to_top, R.anim.top_to_bottom)
        }
        setContentView(binding.root)


        globals = Globals(this)
        getIds()
        setViews()

        // Attached after setViews, but a network source may still be loading; until
        // initSpinnerCities runs, adapter is null and filtering updates nothing.
        binding.searchCityEt.addTextChangedListener(this)

    }


    fun setSpinnerListener(spinnerListener: SpinnerListener?) {
        // The listener lives in the companion object, so it is shared by every instance and
        // outlives this activity.
        Companion.spinnerListener = spinnerListener
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Filters rather than sorts: it keeps the entries whose value contains the text,
     * case-insensitively under the default locale, in their original order. For example, "ab"
     * keeps "Cabo" and "ABC" but not "Bay", and empty text keeps every entry.
     */
    private fun sortArray(text: String) {
        val filteredList = ArrayList<KeyValue>()
        for (i in cityList.indices) {
            if (cityList[i].value.lowercase(Locale.getDefault())
                    .contains(text.lowercase(Locale.getDefault()))
            ) {
                filteredList.add(cityList[i])
            }
        }

        adapter?.setFilteredList(filteredList)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        sortArray(s.toString())
    }

    /**
     * Gives the adapter the list it already shows, which is filtered if the user typed, plus the
     * chosen name, so the check mark moves to that row before the screen closes.
     */
    fun itemSelected(cityList: ArrayList<KeyValue>, cityName: String) {
        adapter?.let {
            it.cityChanged(cityList, cityName)
        }
        onBackPressed()

    }

    //------------------------------> sub class
    internal inner class Adapter(arrayList: ArrayList<KeyValue>, cityName: String) :
        RecyclerView.Adapter<Adapter.ItemViewHolder>() {
        /**
         * Holds the list last given to it: the full cityList at first, then a filtered copy after
         * each text change.
         */
        private var arrayList: ArrayList<KeyValue>
        private var cityName: String

        fun cityChanged(arrayList: ArrayList<KeyValue>, cityName: String) {
            this.arrayList = arrayList
            this.cityName = cityName
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {

            return arrayList.size
        }

        fun setFilteredList(filteredList: ArrayList<KeyValue>) {
            arrayList = filteredList
            notifyDataSetChanged()
        }

        init {
            this.arrayList = arrayList
            this.cityName = cityName
        }

       inner class ItemViewHolder(val binding: SpinnerTextBinding) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener {
            init {
                binding.spinnerTv.setOnClickListener(this)
            }

            override fun onClick(view: View) {
                if (spinnerListener != null) {
                    // layoutPosition indexes the adapter's current list, so after filtering the
                    // key and value belong to the row the user actually saw.
                    val key = arrayList[layoutPosition].key
                    val value = arrayList[layoutPosition].value
                    // itemSelected requests finish before onSelect runs, so the listener receives
                    // the choice while this screen is already closing.
                    itemSelected(
                        arrayList,
                        value!!
                    )
                    spinnerListener!!.onSelect(
                        key, value
                    )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val mInflater = LayoutInflater.from(parent.context)
            // Inflate the custom layout
            return ItemViewHolder(
                SpinnerTextBinding.inflate(
                    mInflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Set the data to the views here

            holder.binding.spinnerTv.text = arrayList[position].value

            // A blank name, including one of only whitespace, checks no row; otherwise each row
            // whose value equals cityName exactly is checked, which can be several rows if labels
            // repeat.
            if (cityName.trim { it <= ' ' } != "") {
                if (cityName == arrayList[position].value) {
                    holder.binding.spinnerChecked.visibility = View.VISIBLE
                } else {
                    holder.binding.spinnerChecked.visibility = View.GONE
                }
            } else {
                holder.binding.spinnerChecked.visibility = View.GONE
            }

        }
    }

    /**
     * Callers implement this; onSelect receives the chosen key and label, and nothing in this
     * activity calls dismiss.
     */
    interface SpinnerListener {
        fun onSelect(key:String?,value: String?)
        fun dismiss()
    }

    companion object {
        @JvmField
        var spinnerListener: SpinnerListener? = null

        /**
         * Constructs the activity object directly rather than through the system, so it is never
         * started or shown; it can be used to reach setSpinnerListener.
         */
        fun getInstance(): RegSearchPageActivity {
            return RegSearchPageActivity()
        }
    }

}
