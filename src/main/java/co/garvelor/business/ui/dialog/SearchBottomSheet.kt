/*
 * Shows a bottom sheet with a searchable list of key/value pairs and reports the picked pair to a
 * listener. The caller passes the full list and the currently chosen value to setCitiesList, which
 * keeps the list as the search source and builds the adapter. setSpinnerListener should also be
 * set, since row taps and the back image do nothing without one. Each edit of the search field
 * keeps the stored entries whose value contains the text, ignoring case, and swaps the adapter's
 * rows. Tapping a row moves the check mark to it and sends its key and value to onSelect.
 */
package co.garvelor.business.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.App
import co.garvelor.business.dataModel.KeyValue
import co.garvelor.business.databinding.SearchBottomsheetBinding
import co.garvelor.business.databinding.SpinnerTextBinding
import co.garvelor.business.helper.Globals
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

class SearchBottomSheet(
    context: Context,
    private val listName: String,
    private val title: String
) : BottomSheetDialog(context), TextWatcher {

    /**
     * Receives the chosen row; dismiss is called from the back image, so the listener decides
     * whether the sheet actually closes.
     */
    interface SpinnerListener {
        fun onSelect(key: String, value: String)
        fun dismiss()
    }

    private lateinit var binding: SearchBottomsheetBinding
    /**
     * Full, unfiltered list; filtering always reads from it, so clearing the search field brings
     * every row back.
     */
    private var cityList = arrayListOf<KeyValue>()
    /**
     * Null until setCitiesList runs; before that, search edits and itemSelected do nothing because
     * of the safe calls.
     */
    private var adapter: Adapter? = null
    private lateinit var globals: Globals

    /**
     * callbacks for the listener
     */
    private var spinnerListener: SpinnerListener? = null

    init {
        // Runs during construction, so binding exists before any public setter can be called.
        init(context)
    }

    private fun init(context: Context) {
        binding = SearchBottomsheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.listName.text = listName
        binding.title.text = title

        globals = Globals(context)

        // Every edit of the search field ends in afterTextChanged, which re-filters the list.
        binding.searchCityEt.addTextChangedListener(this)

        try {
            this.setCancelable(true)
            this.setDismissWithAnimation(true)
            // set the bottomsheet height to 85% of the screen height
            val height = App.SCREEN_HEIGHT * 0.85
            // For example, a screen height of 2000 px gives a sheet of 1700 px. If the root has no
            // layout params yet, the NullPointerException is logged and the sheet keeps its
            // default height.
            binding.root.layoutParams.height = height.toInt()
        } catch (e: NullPointerException) {
            GLog.e(e)
        }

        binding.imgBack.setOnClickListener {
            if (spinnerListener != null) {
                spinnerListener?.dismiss()
            }
        }
    }

    private fun initSpinnerCities(spinnerItems: ArrayList<KeyValue>, value: String) {
        // The chosen value is given to the adapter so the matching row shows its check mark.
        adapter = Adapter(spinnerItems, value)
        binding.cityRv.adapter = adapter
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.cityRv.layoutManager = manager
    }

    private fun sortArray(searchText: String) {
        val filteredList = arrayListOf<KeyValue>()

        for (i in 0 until cityList.size) {
            // Both sides are lowercased with the default locale, so "ab" keeps "Abc" and "cAB". An
            // empty search text matches every entry.
            if (cityList[i].value.lowercase(Locale.getDefault()).contains(searchText.lowercase(
                    Locale.getDefault()
                ))) {
                filteredList.add(cityList[i])
            }
        }
        // Only the adapter's rows change; cityList stays complete.
        adapter?.setFilteredList(filteredList)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        sortArray(s.toString())
    }

    /**
     * Adapter for cities spinner
     */
    inner class Adapter(private var arrayList: ArrayList<KeyValue>,
                        private var cityName: String) : RecyclerView.Adapter<Adapter.ItemViewHolder>() {

        /**
         * Replaces both the rows and the marked value, then redraws every row.
         */
        fun cityChanged(arrayList: ArrayList<KeyValue>, cityName: String) {
            this.cityName = cityName
            this.arrayList = arrayList
            this.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val itemView = SpinnerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return arrayList.size
        }

        @SuppressLint("SetTextI18n", "ResourceAsColor")
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.binding.spinnerTv.text = arrayList[position].value

            // The check mark shows only on a row whose value equals cityName exactly, including
            // case. An empty name, or one made only of characters at or below a space, hides the
            // mark on every row.
            if (cityName.isNotEmpty()) {
                if (cityName.trim { it <= ' ' } != "") {
                    if (cityName == arrayList[position].value) {
                        holder.binding.spinnerChecked.visibility = View.VISIBLE
                    } else {
                        holder.binding.spinnerChecked.visibility = View.GONE
                    }
                } else {
                    holder.binding.spinnerChecked.visibility = View.GONE
                }
            } else {
                holder.binding.spinnerChecked.visibility = View.GONE
            }
        }

        inner class ItemViewHolder(val binding: SpinnerTextBinding)
            : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

            init {
                binding.spinnerTv.setOnClickListener(this)
            }

            override fun onClick(v: View) {
                if (spinnerListener != null) {
                    // layoutPosition indexes the adapter's current list, which may be filtered.
                    val labelKey = arrayList[layoutPosition].key
                    val labelValue = arrayList[layoutPosition].value

                    // Passes the current rows back unchanged, so only the marked value changes and
                    // the check moves to the tapped row.
                    itemSelected(arrayList, labelValue!!)

                    if (spinnerListener != null) {
                        spinnerListener?.onSelect(labelKey!!, labelValue)
                    }
                }
            }

        }

        /**
         * The marked value is kept, so a checked row stays checked if it passes the filter.
         */
        fun setFilteredList(filteredList: ArrayList<KeyValue>) {
            this.arrayList = filteredList
            this.notifyDataSetChanged()
        }

    }

    fun itemSelected(cityList: ArrayList<KeyValue>, cityName: String) {
        adapter?.cityChanged(cityList, cityName)
    }

    /**
     * Calling this again replaces both the search source and the adapter. Text already in the
     * search field is not re-applied.
     */
    fun setCitiesList(cityList: ArrayList<KeyValue>, cityName: String) {
        this.cityList = cityList
        initSpinnerCities(cityList, cityName)
    }

    fun setSpinnerListener(spinnerListener: SpinnerListener?) {
        this.spinnerListener = spinnerListener
    }
}
