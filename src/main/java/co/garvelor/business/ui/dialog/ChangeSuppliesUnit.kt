/*
 * Bottom-sheet dialog that lets the user tick amenities for one unit and hands the selection to a
 * listener. On construction it builds one row per amenity from globals.general and pre-checks the
 * rows whose id matches one of the passed supplies. The rows are shown in a two-column grid, where
 * a tap flips a row's checked flag. Pressing save builds a body map from the unit id and the
 * comma-joined checked ids, dismisses the sheet and passes the map to the listener set through
 * setRefreshChaletPageListener.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.dataModel.UnitModel
import co.garvelor.business.databinding.ChangeSuppliesUnitBinding
import co.garvelor.business.databinding.NewEditunitRowBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.adapters.GeneralAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChangeSuppliesUnit(context: Context,private var unitId  : String,private var supplies : ArrayList<UnitModel.Amenity>) : BottomSheetDialog(context),
    View.OnClickListener {

    private lateinit var binding: ChangeSuppliesUnitBinding
    private lateinit var globals: Globals
    /**
     * Backing list shared by the adapter, setData and getCheckedItems; it is changed in place, so
     * taps in the grid are what save later reads.
     */
    private val itemsList: ArrayList<ChaletUnitsItem> = ArrayList()

    private var isScrollSent = false

    init {
        init(context)
    }

    private var saveSuppliesUnit: SaveSuppliesUnit? = null

    interface SaveSuppliesUnit {
        fun saveSuppliesUnit(loadingMessage: String, bodyMap: Map<String, String>)
    }

    /**
     * Joins the ids of checked items in list order, e.g. ids 3, 5, 8 with 3 and 8 checked give
     * "3,8"; when nothing is checked the result is an empty string.
     */
    private fun getCheckedItems(arrayList: ArrayList<ChaletUnitsItem>): String {

        val builder = StringBuilder()
        arrayList.forEachIndexed { index, chaletUnitsItem ->
            if (chaletUnitsItem.isChecked) {
                // separate ids with commas, without a trailing one
                if (builder.isNotEmpty()) {
                    builder.append(",")
                }
                builder.append(chaletUnitsItem.id)
            }

        }

        return builder.toString();
    }

    private fun init(context: Context) {
        // The order matters: globals must exist before initBaseList reads it, the list must be
        // filled before setData marks items, and the adapter is attached last so it binds the
        // final checked states.
        binding = ChangeSuppliesUnitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomBar.nextTv.text = "حفظ"
        globals = Globals(context)
        binding.bottomBar.nextTv.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        initBaseList()
        setData()
        initAdapter()
        // Runs after the grid has been laid out, so the scroll view is reset to the top once the
        // rows exist.
        binding.recyclerView.post {
            binding.scrollView.scrollY = 0
        }

        // The listener removes itself on the first scroll event, so the body runs at most once.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            if (!isScrollSent) {
                binding.scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                isScrollSent = true;
            }

        })

        this.setCancelable(true)
        this.setDismissWithAnimation(true)
        // The sheet is sized to 95% of the screen height kept in App.
        val height = (App.SCREEN_HEIGHT * 0.95).toInt()
        binding.root.layoutParams.height = height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0, the collapsed position sits at the bottom edge, so sliding down
        // to offset 0 dismisses the dialog instead of leaving a collapsed sheet.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0f)
                    dismiss()
            }
        })
    }

    private fun initAdapter() {

        val adapter: GeneralAdapter<ChaletUnitsItem, NewEditunitRowBinding> =
            object : GeneralAdapter<ChaletUnitsItem, NewEditunitRowBinding>(itemsList) {

                override fun onBind(
                    holder: CustomViewHolder,
                    position: Int,
                    aClass: ChaletUnitsItem
                ) {


                    holder.binding.txt.text = aClass.name
                    holder.binding.descriptionTv.visibility = View.GONE



                    // The checked flag picks both the purple or grey tint and the matching
                    // background shape, so the two must stay in step.
                    val isChecked = aClass.isChecked

                    holder.binding.img.setColorFilter(
                        ContextCompat.getColor(context, if (isChecked) R.color.purple else R.color.grey),
                        PorterDuff.Mode.SRC_IN
                    )

                    holder.binding.img.background =
                        if (isChecked) globals.purpleShape() else globals.grayShape2()

                }


                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): CustomViewHolder {
                    val binding =
                        NewEditunitRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    val list = ArrayList<View>()
                    list.add(binding.root)
                    list.add(binding.root)
                    return CustomViewHolder(binding, list)
                }

            }

        binding.recyclerView.adapter = adapter
        var lm = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = lm
        // A tap only flips the flag and redraws that one row; nothing is sent until save is
        // pressed.
        adapter.setOnAdapterClick { _, position ->

            itemsList[position].isChecked = !itemsList[position].isChecked

            adapter.notifyItemChanged(position)
        }

    }




    private fun initBaseList() {
        // Every amenity starts unchecked; setData then marks the ones already assigned to the
        // unit.
        globals.general.data.amenities_items.forEach {
            itemsList.add(ChaletUnitsItem(it.value, it.id, false))
        }

    }



    /**
     * Dismisses before notifying, so with no listener set the sheet still closes and the body map
     * is dropped.
     */
    private fun saveSuppliesUnit(loadingMessage: String, bodyMap: Map<String, String>) {
        dismiss()
        saveSuppliesUnit?.saveSuppliesUnit(loadingMessage, bodyMap)
    }

    private fun setData() {

        // Supply ids are compared as strings against item ids; supplies with no matching item are
        // ignored, and duplicates only set the same flag again.
        supplies.forEach {
            val unitId : String = it.id.toString()

            itemsList.forEach {
                if (it.id == unitId){
                    it.isChecked = true
                }
            }

        }

    }



    /**
     * Sends the unit id given to the constructor, the checked amenity ids and a fixed section
     * value of amenities.
     */
    fun next() {
        val bodyMap = HashMap<String, String>()
        bodyMap["unit_id"] = unitId
        bodyMap["amenities"] = getCheckedItems(itemsList)
        bodyMap["section"] = "amenities"
        saveSuppliesUnit( "جاري الحفظ",bodyMap)

    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.nextTv -> next()
            R.id.close -> dismiss()
        }
    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    fun setRefreshChaletPageListener(saveSuppliesUnit: SaveSuppliesUnit?) {
        this.saveSuppliesUnit = saveSuppliesUnit
    }


}
