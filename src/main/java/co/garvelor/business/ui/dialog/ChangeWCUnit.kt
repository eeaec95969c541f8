/*
 * Shows a bottom sheet for editing a unit's bathroom details: a toilet count and a two-column grid
 * of selectable bathroom items. The grid is built from the bathroom_items list in Globals' general
 * data. Entries whose id matches one of the given toilets start checked, and tapping a row flips
 * its check. The count field is tracked through the isWc flag, and saving is refused with a
 * visible error while the field is empty. A valid save builds a request map with the count and the
 * comma-joined checked ids, dismisses the dialog and passes the map to the SaveWCUnit listener.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.dataModel.UnitModel
import co.garvelor.business.databinding.ChangeWcUnitBinding
import co.garvelor.business.databinding.NewEditunitRowBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.adapters.GeneralAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import co.garvelor.business.ui.customViews.CustomEditText

class ChangeWCUnit(
    context: Context,
    unitId: String,
    WCCount: String,
    toilets: ArrayList<UnitModel.Toilet>
) : BottomSheetDialog(context), View.OnClickListener, CustomEditText.CustomWatcher {
    private lateinit var binding: ChangeWcUnitBinding
    private val context: Context
    private lateinit var globals: Globals
    private var isWc = false
    private var saveWCUnit: SaveWCUnit? = null
    private var unitId: String
    private val toilets: ArrayList<UnitModel.Toilet>

    private val arrayList = ArrayList<ChaletUnitsItem>()
    var WCCount: String = ""

    init {
        this.WCCount = WCCount
        this.unitId = unitId
        this.toilets = toilets
        this.context = context
        init(context)
    }

    /**
     * Joins the ids of checked items in list order, e.g. ids "3" and "7" checked gives "3,7";
     * nothing checked gives an empty string.
     */
    private fun getCheckedItems(arrayList: ArrayList<ChaletUnitsItem>): String {
        val s = StringBuilder()
        for (i in arrayList.indices) if (arrayList[i].isChecked) {
            if (s.isNotEmpty()) s.append(",")
            s.append(arrayList[i].id)
        }
        return s.toString()
    }

    private fun init(context: Context) {
        binding = ChangeWcUnitBinding.inflate(layoutInflater)


        setContentView(binding.root)
        binding.bottomBar.nextTv.setText("حفظ")
        globals = Globals(context)

        binding.bottomBar.nextTv.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        // Order matters: globals must exist before initBaseList reads the general data, the list
        // must be filled before setData marks items, and setData runs before initViews registers
        // the text watcher, so its setText does not go through afterTextChanged.
        initBaseList()
        setData()
        initAdapter()
        initViews()
        setCancelable(true)
        setDismissWithAnimation(true)
        val screenhight = App.SCREEN_HEIGHT * 0.95
        binding.root.getLayoutParams().height = screenhight.toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.setPeekHeight(0)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0f) {
                    dismiss()
                }
            }
        })
    }

    private fun initAdapter() {
        val adapter = object :
            GeneralAdapter<ChaletUnitsItem, NewEditunitRowBinding>(
                arrayList
            ) {
            override fun onBind(
                holder: CustomViewHolder,
                position: Int,
                aClass: ChaletUnitsItem
            ) {
                holder.binding.txt.text = aClass.name

                // The shared row layout has a description line that this grid does not use.
                holder.binding.descriptionTv.visibility = View.GONE

                val active = aClass.isChecked
                holder.binding.img.setColorFilter(
                    ContextCompat.getColor(context, if (active) R.color.purple else R.color.gray2),
                    PorterDuff.Mode.SRC_IN
                )
                // Checked rows get a purple tint and purple background, unchecked rows gray, so
                // the row look is the only sign of selection.
                holder.binding.img.background =
                    if (active) globals.purpleShape() else globals.grayShape2()
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): CustomViewHolder {
                val binding = NewEditunitRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Only the row root is registered as clickable, so a tap anywhere on the row
                // reaches the adapter click handler.
                val yourClickableViewsList = ArrayList<View?>()
                yourClickableViewsList.add(binding.root)
                return CustomViewHolder(binding, yourClickableViewsList)
            }
        }
        // Tapping a row toggles its checked state
        adapter.setOnAdapterClick { _, pos ->
            val item = arrayList[pos]
            item.isChecked = !item.isChecked
            // Rebinds every row so the toggled item's colours refresh; the list itself is the
            // adapter's data, so the flip needs no copy.
            adapter.notifyDataSetChanged()
        }
        binding.recyclerView.adapter = adapter
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.setLayoutManager(gridLayoutManager)
    }

    private fun initBaseList() {
        // Each entry starts unchecked; setData checks the matching ones afterwards.
        for (value in globals.getGeneral().data.bathroom_items) {
            arrayList.add(ChaletUnitsItem(value.value, value.id, false))
        }
    }

    private fun initViews() {
        binding.sets1.setCustomWatcher(this)
    }

    private fun saveSuppliesUnit(loadingMessage: String, toBesend: Map<String, String>) {
        dismiss()
        // The listener is called after dismiss with the loading message; if no listener is set the
        // map is dropped.
        saveWCUnit?.saveWCUnit(loadingMessage, toBesend)

    }

    private fun setData() {

            for (t in toilets) {
                val tId = t.id.toString()
                // Matches on the string form of the toilet id, so an id with no matching entry in
                // the list is ignored.
                for (u in arrayList) if (u.id == tId) u.isChecked = true
            }

            // A count of "0" is treated like no count: the field stays empty and isWc stays false,
            // so saving shows the error until a number is typed.
            if (WCCount.isNotEmpty() && WCCount != "0") {
                binding.sets1.setText(WCCount)
                isWc = true
            }

    }

    private fun validate(): Boolean {

            // Only shows the error; hiding it again happens in afterTextChanged once text is
            // entered.
            if (!isWc) binding.errWc.visibility = View.VISIBLE


        return isWc
    }

    override fun afterTextChanged(s: String) {
        // Any non-empty text counts as valid; the value itself is not checked here.
        isWc = binding.sets1.length() > 0
        if (isWc) binding.errWc.visibility = View.INVISIBLE else binding.errWc.visibility =
            View.VISIBLE
    }

    fun next() {
        if (validate()) {

                // Sent as typed, without trimming or parsing.
                val s = binding.sets1.text.toString()

                val toBesend: MutableMap<String, String> = HashMap()
                toBesend["unit_id"] = unitId
                toBesend["toilet_count"] = s
                // Empty string when no bathroom item is checked, which still passes validation.
                toBesend["toilets"] = getCheckedItems(arrayList)
                toBesend["section"] = "bathrooms"
                saveSuppliesUnit("جاري الحفظ", toBesend)


        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.nextTv -> {
                next()
            }
            R.id.close -> {
                dismiss()
            }
        }
    }

    interface SaveWCUnit {
        fun saveWCUnit(loadingMessage: String, bodyMap: Map<String, String>)
    }

    /**
     * Replaces any earlier listener; null stops results from being delivered.
     */
    fun setRefreshChaletPageListener(saveWCUnit: SaveWCUnit?) {
        this.saveWCUnit = saveWCUnit
    }
}
