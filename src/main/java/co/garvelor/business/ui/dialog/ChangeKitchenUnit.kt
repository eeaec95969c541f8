/*
 * A bottom sheet for recording whether a unit has a kitchen, which kitchen items it has, and its
 * food table capacity. During construction, the sheet builds a two-column grid of kitchen items
 * from globals.general.data.kitchen_items. It marks the items whose ids match the passed kitchens
 * and fills the capacity field from kitchenCount. The exist flag is switched by show1 and hide.
 * When next runs, that flag decides between validating and sending the selections, or sending
 * empty values. The result map goes to the listener set through setRefreshChaletPageListener; if
 * no listener is set, saving only dismisses the sheet.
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
import co.garvelor.business.databinding.ChangeKitchenUnitBinding
import co.garvelor.business.databinding.NewEditunitRowBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.business.ui.customViews.CustomEditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChangeKitchenUnit(
    context: Context,
    private var unitId: String,
    private var kitchenCount: String,
    private val kitchens: ArrayList<UnitModel.Kitchen>
) :
    BottomSheetDialog(context), View.OnClickListener, CustomEditText.CustomWatcher {
    private lateinit var binding: ChangeKitchenUnitBinding
    private lateinit var globals: Globals
    private var arrayList: ArrayList<ChaletUnitsItem> = ArrayList()
    /**
     * Receiver of the saved parameter map; null until setRefreshChaletPageListener is called.
     */
    private var saveKitchenUnit: SaveKitchenUnit? = null
    private val toilets: ArrayList<UnitModel.Kitchen> = kitchens
    /**
     * True while the "has kitchen" option is active; next reads it to choose which parameters to
     * send.
     */
    private var exist = false
    private var notExist = false


    init {
        init(context)
    }

    /**
     * Joins the ids of checked items with commas; no checked items gives an empty string. Commas
     * go only between checked ids.
     */
    private fun getCheckedItems(arr: ArrayList<ChaletUnitsItem>): String {
        // For example, checked items with ids "3" and "7" produce "3,7".
        val st = StringBuilder()
        for (i in 0 until arr.size) {
            if (arr[i].isChecked) {
                if (st.isNotEmpty()) st.append(",")
                st.append(arr[i].id)
            }
        }
        return st.toString()
    }


    private fun init(context: Context) {
        binding = ChangeKitchenUnitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomBar.nextTv.text = "حفظ"

        globals = Globals(context)
        binding.bottomBar.nextTv.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.exist.setOnClickListener(this)
        binding.notExist.setOnClickListener(this)
        // The order matters: the list must be filled before setData marks existing kitchens.
        // setData may call hide, which runs before any adapter exists.
        initViews()
        initBaseList()
        setData()
        initAdapter()
        setCancelable(true)
        setDismissWithAnimation(true)
        // The sheet takes 95% of the screen height, so a 2000 px screen gives 1900 px.
        binding.root.layoutParams.height = (App.SCREEN_HEIGHT * .95).toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The peek height is zero, so the collapsed position is fully off-screen.
        behavior.peekHeight = 0

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Once the sheet is dragged down to its collapsed position, the dialog is
                // dismissed instead of staying collapsed.
                if (slideOffset == 0f) {
                    this@ChangeKitchenUnit.dismiss()
                }
            }
        })
    }

    private fun initAdapter() {

        val adapter: GeneralAdapter<ChaletUnitsItem, NewEditunitRowBinding> =
            object : GeneralAdapter<ChaletUnitsItem, NewEditunitRowBinding>(arrayList) {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): CustomViewHolder {
                    val binding = NewEditunitRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    val list = ArrayList<View>()
                    list.add(binding.root)
                    return CustomViewHolder(binding, list)
                }

                override fun onBind(
                    holder: CustomViewHolder,
                    position: Int,
                    aClass: ChaletUnitsItem
                ) {
                    holder.binding.txt.text = aClass.name
                    // Kitchen rows show only a name and an icon, so the description is hidden.
                    holder.binding.descriptionTv.visibility = View.GONE
                    val checked = aClass.isChecked
                    // Checked rows tint the icon purple on a purple shape; unchecked rows use
                    // gray.
                    holder.binding.img.setColorFilter(
                        ContextCompat.getColor(
                            context, if (checked) {
                                R.color.purple2
                            } else {
                                R.color.shade7
                            }
                        ), PorterDuff.Mode.SRC_IN
                    )
                    holder.binding.img.background = if (checked) {
                        globals.purpleShape()
                    } else {
                        globals.grayShape2()
                    }
                }
            }
        // Row clicks go through onKitchenItemClick, which receives the adapter so it can redraw
        // the rows.
        adapter.setOnAdapterClick { v, pos ->
            onKitchenItemClick(this, adapter, v, pos)
        }
        binding.recyclerView.adapter = adapter
        val layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = layoutManager
    }

    /**
     * Toggles the tapped item's checked state and redraws every row. It also clears the error,
     * since one checked item is enough for validate to pass.
     */
    private fun onKitchenItemClick(
        changeChaletUnit: ChangeKitchenUnit,
        adapter: GeneralAdapter<*, *>,
        view: View,
        position: Int
    ) {
        changeChaletUnit.arrayList[position].isChecked =
            !changeChaletUnit.arrayList[position].isChecked
        adapter.notifyDataSetChanged()
        changeChaletUnit.binding.errKitchenTv.visibility = View.GONE
    }

    private fun initBaseList() {
        // Items are appended to arrayList, and each one starts unchecked; setData checks the
        // existing ones afterwards.
        globals.general.data.kitchen_items.mapTo(arrayList) {
            ChaletUnitsItem(it.value, it.id, false)
        }
    }

    private fun initViews() {
        binding.sets1.setCustomWatcher(this)
    }


    private fun saveKitchenUnit(loadMessage: String, param: Map<String, String>) {
        dismiss()
        saveKitchenUnit?.saveKitchenUnit(loadMessage, param)
    }

    private fun setData() {
        var hasData = false

        kitchens.forEach {
            // Kitchen ids are compared as strings against the item ids. For example, a kitchen
            // with id 5 matches an item whose id is "5".
            val id = it.id.toString()
            arrayList.forEach { item ->
                if (item.id == id) {
                    item.isChecked = true
                    hasData = true
                }
            }
        }

        // A count of "0" or an empty count is not treated as existing data.
        if (kitchenCount != "0" && kitchenCount.isNotEmpty()) {
            binding.sets1.setText(kitchenCount)
            hasData = true
        }

        // If the unit has any checked item or a real count, the "has kitchen" state opens.
        // Otherwise the sheet starts in the "no kitchen" state.
        if (hasData) {
            exist = true
            show1()
        } else {
            exist = false
            hide()
        }
    }

    private fun show1() {
        binding.errKitchenTv.visibility = View.GONE
        exist = true
        notExist = false
        binding.existRadioButton.setImageResource(R.drawable.ic_active_polygon)
        binding.notExistRadioButton.setImageResource(R.drawable.ic_deactive_polygon)
        binding.expand2.visibility = View.VISIBLE
    }

    /**
     * Fails only when the capacity field is empty or "0" and no item is checked. For example, "4"
     * with nothing checked passes, and "0" with one checked item also passes.
     */
    private fun validate(): Boolean {
        var errorKitchenUnit = true
        var added = false
        arrayList.forEach {
            if (it.isChecked) {
                added = true
                // This only skips the rest of the current item. Later items are still visited, but
                // added can only stay true.
                return@forEach
            }
        }

        if (binding.sets1.text.toString().length <= 0 || binding.sets1.text.toString() == "0") {
            if (!added) errorKitchenUnit = false
        }

        binding.errKitchenTv.visibility = if (errorKitchenUnit) View.GONE else View.VISIBLE
        return errorKitchenUnit
    }

    /**
     * Typing clears the error. Clearing the field does not bring the error back; only validate
     * shows it.
     */
    override fun afterTextChanged(s: String) {
        if (s.isNotEmpty()) {
            binding.errKitchenTv.visibility = View.GONE
        }
    }

    interface SaveKitchenUnit {
        fun saveKitchenUnit(loadingMessage: String, bodyMap: Map<String, String>)
    }

    /**
     * Overrides the dialog's hide to mean "no kitchen" instead of hiding the window. It clears the
     * capacity text and unchecks every item.
     */
    override fun hide() {
        binding.errKitchenTv.visibility = View.GONE
        exist = false
        notExist = true
        binding.existRadioButton.setImageResource(R.drawable.ic_deactive_polygon)
        binding.notExistRadioButton.setImageResource(R.drawable.ic_active_polygon)
        binding.expand2.visibility = View.GONE
        binding.sets1.setText("")

        arrayList.forEach {
            it.isChecked = false
        }
        // During construction, setData can call this before initAdapter runs, so the adapter may
        // still be null.
        if (binding.recyclerView.adapter != null)
            binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * With a kitchen, the entered capacity and the checked ids are sent only after validation
     * passes. Without a kitchen, an empty capacity and an empty kitchen list are sent.
     */
    fun next() {

        if (exist) {
            if (validate()) {
                val kitchen = binding.sets1.text.toString()
                val param = HashMap<String, String>()
                param["unit_id"] = unitId
                param["food_table_capacity"] = kitchen
                param["kitchen"] = getCheckedItems(arrayList)
                param["section"] = "kitchen"
                saveKitchenUnit("جاري الحفظ", param)
            }
        } else {
            // Replacing the list with an empty one makes getCheckedItems return an empty string
            // for the "kitchen" parameter.
            arrayList = ArrayList()
            val param = HashMap<String, String>()
            param["unit_id"] = unitId
            param["food_table_capacity"] = ""
            param["kitchen"] = getCheckedItems(arrayList)
            param["section"] = "kitchen"
            saveKitchenUnit("جاري الحفظ", param)
        }
    }

    override fun onClick(v: View) {

        // The ids of the save button, the close icon and the two option rows decide the action.
        when (v.id) {
            R.id.nextTv -> next()
            R.id.close -> dismiss()
            R.id.exist -> show1()
            R.id.not_exist -> hide()
        }

    }

    /**
     * Register this before the save button is pressed; otherwise saving only dismisses the sheet.
     */
    fun setRefreshChaletPageListener(saveKitchenUnit: SaveKitchenUnit?) {
        this.saveKitchenUnit = saveKitchenUnit
    }
}
