/*
 * Presents a searchable single-choice list of KeyValue entries in a bottom-sheet dialog and
 * reports the tapped entry's key and value to a SpinnerListener. The view is inflated when the
 * dialog is constructed, but no adapter exists until one of the setCitiesList overloads runs.
 * Until then, typing in the search field and calling itemSelected have no effect. Each keystroke
 * filters the full list by a case-insensitive substring match on value and hands the matches to
 * the adapter. A tap marks the entry as checked, matched by value or key depending on the overload
 * used, and then notifies the listener.
 */
package co.garvelor.business.ui.dialog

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
import co.garvelor.business.databinding.DynamicSearchBottomSheetBinding
import co.garvelor.business.databinding.SpinnerTextBinding
import co.garvelor.business.helper.Globals
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

class DynamicSearchBottomSheet(context: Context, nameOfList: String?, listTitle: String?) : BottomSheetDialog(context),
    TextWatcher {

    private var title: String? = null
    private lateinit var binding: DynamicSearchBottomSheetBinding

    private var adapter: Adapter? = null
    /**
     * Full unfiltered source list: filters read from it and only the adapter sees their result, so
     * clearing the search text shows every entry again.
     */
    private var cityList: ArrayList<KeyValue> = ArrayList()
    private var listName: String? = null
    private lateinit var globals: Globals
    private var spinnerListener: SpinnerListener? = null

    init {
        title = listTitle
        listName = nameOfList
        init(context)
    }

    private fun init(context: Context) {
        binding = DynamicSearchBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.listName.text = listName
        binding.title.text = title

        globals = Globals(context)

        binding.searchCityEt.addTextChangedListener(this)
        // A NullPointerException from these calls is logged instead of thrown, leaving the default
        // height.
        try {
            setCancelable(true)
            setDismissWithAnimation(true)
            // Starts at 40% of App.SCREEN_HEIGHT; on a 2000 px screen that is 800 px.
            binding.root.layoutParams.height = (App.SCREEN_HEIGHT * 0.4).toInt()
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
        binding.imgBack.setOnClickListener { dismissSpinner(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun dismissSpinner(view: View) {
        // The dialog does not close itself here; closing is left to the listener's dismiss().
        if (spinnerListener != null) {
            spinnerListener!!.dismiss()
        }
    }

    private fun initSpinnerCities(cityList: ArrayList<KeyValue>, cityName: String, byKey: Boolean) {
        // Every call builds a fresh adapter, replacing any earlier filtered view or selection.
        this.adapter = Adapter(cityList, cityName, byKey)
        binding.cityRv.adapter = this.adapter
        // vertical list
        val horizontalLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.cityRv.layoutManager = horizontalLayoutManager
    }

    interface SpinnerListener {
        fun onSelect(key: String?, value: String?)
        fun dismiss()
    }

    fun setSpinnerListener(spinnerListener: SpinnerListener?) {
        this.spinnerListener = spinnerListener
    }

    /**
     * Despite the name this filters rather than sorts, keeping source order; an empty query keeps
     * every entry because any string contains "". For example, "port" keeps "Northport" and
     * "PORTSIDE".
     */
    private fun sortArray(text: String) {
        val list = ArrayList<KeyValue>()
        for (i in 0 until this.cityList.size) {
            if (this.cityList[i].value.lowercase(Locale.getDefault())
                    .contains(text.lowercase(Locale.getDefault()))
            ) {
                list.add(this.cityList[i])
            }
        }
        // Dropped when no adapter exists yet.
        adapter?.setFilteredList(list)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        sortArray(s.toString())
    }

    /**
     * Replaces the adapter's list and selection together and redraws every row.
     */
    fun itemSelected(cityList: ArrayList<KeyValue>, cityName: String) {
        adapter?.cityChanged(cityList, cityName)
    }


    fun setCitiesList(cityList: ArrayList<KeyValue>, cityName: String) {
        this.cityList = cityList
        // More than five entries raise the sheet to 80%: six entries on a 2000 px screen give 1600
        // px. Unlike in init, this is not guarded against null layout params.
        binding.root.layoutParams.height =
            (App.SCREEN_HEIGHT * if (cityList.size > 5) 0.8 else 0.4).toInt()
        initSpinnerCities(cityList, cityName, false)
    }

    /**
     * Copies the entries into the held list instead of keeping the caller's reference, and marks
     * the selection by key using chaletId.
     */
    fun setCitiesList(cityList: List<KeyValue>, cityName: String?, chaletId: String) {
        this.cityList.clear()
        this.cityList.addAll(cityList)
        binding.root.layoutParams.height =
            (App.SCREEN_HEIGHT * if (cityList.size > 5) 0.8 else 0.4).toInt()
        initSpinnerCities(this.cityList, chaletId, true)
    }

    inner class Adapter(
        private var arrayList: java.util.ArrayList<KeyValue>,
        private var cityName: String,
        var byKey: Boolean
    ) :
        RecyclerView.Adapter<Adapter.ItemViewHolder>() {

        fun cityChanged(arrayList: ArrayList<KeyValue>, cityName: String) {
            this.cityName = cityName
            this.arrayList = arrayList
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return arrayList.size
        }

        /**
         * After this the adapter's list may be a subset of cityList, and taps index into that
         * subset.
         */
        fun setFilteredList(filteredList: ArrayList<KeyValue>) {
            this.arrayList = filteredList
            notifyDataSetChanged()
        }


        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.binding.spinnerTv.text = arrayList[position].value
            /**Selected?**/
            if (cityName.trim().isNotEmpty()) {
                if (byKey) {
                    if (cityName == arrayList[position].key)
                        holder.binding.spinnerChecked.visibility = View.VISIBLE
                    else
                        holder.binding.spinnerChecked.visibility = View.INVISIBLE
                } else {
                    if (cityName == (arrayList[position].value))
                        holder.binding.spinnerChecked.visibility = View.VISIBLE
                    else
                        holder.binding.spinnerChecked.visibility = View.INVISIBLE
                }
            } else
                holder.binding.spinnerChecked.visibility = View.INVISIBLE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                SpinnerTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        inner class ItemViewHolder(val binding: SpinnerTextBinding) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener {
            init {
                binding.spinnerTv.setOnClickListener(this)
            }

            override fun onClick(v: View) {
                if (spinnerListener != null) {
                    // layoutPosition indexes the list as currently shown, so a tap in a filtered
                    // view picks the right entry.
                    val key = arrayList[layoutPosition].key
                    val value = arrayList[layoutPosition].value
                    // Marks the tapped entry as selected before the listener hears of it.
                    itemSelected(arrayList, if (byKey) key ?: "" else value)
                    spinnerListener?.onSelect(key, value)
                }

            }

        }
    }

}
