/*
 * Shows a nearly full-height bottom sheet where the user picks exactly one unit category from the
 * list held in Globals, with the entry whose id equals cats shown as selected at the start.
 * Selection lives in each item's isChecked flag plus the cats and textFor fields, all updated
 * together by onItemClick. Pressing the save button runs validate, builds a body map, dismisses
 * the sheet and hands the map to the listener given to setRefreshChaletPageListener. If no
 * listener was set, saving just closes the sheet.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.ChaletUnitsItem
import co.garvelor.business.databinding.ChangeSuitableForBinding
import co.garvelor.business.databinding.EditUnitRadioBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.adapters.GeneralAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChangeSuitableFor(context: Context, unitId: String, cats: String, textFor: String) : BottomSheetDialog(context),View.OnClickListener {

    private var arrayList = arrayListOf<ChaletUnitsItem>()
    private var saveUnitSuitableFor: SaveUnitSuitableFor? = null
    private lateinit var binding: ChangeSuitableForBinding
    private var globals: Globals? = null
    /**
     * Always true, so validate's result depends only on whether an item is checked.
     */
    private val isPersons = true
    private var cats = cats
    /**
     * Updated on each tap, but next never puts it in the body map.
     */
    private var textFor = textFor
    private var unitId = unitId

    /**
     * Property initializers above run before this block, so arrayList already exists when
     * initUnitCatsRv fills it.
     */
    init {
        init(context)
    }
    private fun init(context: Context){
        binding = ChangeSuitableForBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomBar.nextTv.setText("حفظ")
        // Must be assigned before initUnitCatsRv, which dereferences globals with !!.
        globals = Globals(context)
        binding.bottomBar.nextTv.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        initUnitCatsRv()
        setCancelable(true)
        setDismissWithAnimation(true)
        binding.root.layoutParams.height = (App.SCREEN_HEIGHT * 0.95).toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With peekHeight 0 there is no collapsed resting height, so the drag handler below can
        // dismiss on a full drag down.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Dismiss once the sheet has been dragged fully down
                if (slideOffset == 0f) {
                    dismiss()
                }
            }
        })
    }

    private fun initUnitCatsRv() {
        // Throws if the category list or any item's value or id is null. Each category becomes one
        // item, checked only when its id equals cats; if none matches, nothing starts checked and
        // save shows the error until the user taps a row.
        for (des in globals!!.general.data.unit_categories_items!!) {
            if (des.id == cats) arrayList.add(
                ChaletUnitsItem(
                    des.value!!,
                    des.id!!,
                    true,
                    description = des.description
                )
            )
            else arrayList.add(
                ChaletUnitsItem(
                    des.value!!,
                    des.id!!,
                    false,
                    description = des.description
                )
            )
        }
        val adapter: GeneralAdapter<ChaletUnitsItem, EditUnitRadioBinding> =
            object : GeneralAdapter<ChaletUnitsItem, EditUnitRadioBinding>(
                arrayList
            ) {
                public override fun onBind(
                    holder: CustomViewHolder,
                    position: Int,
                    item: ChaletUnitsItem
                ) {
                    holder.binding.txt.setText(item.name)
                    // A null or empty description hides the view, and its text is cleared so a
                    // recycled holder does not keep an earlier row's text.
                    if (item.description != null) {
                        if (item.description.length > 0) {
                            holder.binding.descriptionTv.visibility = View.VISIBLE
                            holder.binding.descriptionTv.setText(item.description)
                        } else {
                            holder.binding.descriptionTv.setText("")
                            holder.binding.descriptionTv.visibility = View.GONE
                        }
                    } else {
                        holder.binding.descriptionTv.setText("")
                        holder.binding.descriptionTv.visibility = View.GONE
                    }
                    // The radio icon comes from isChecked, so a redraw after onItemClick moves the
                    // filled icon to the tapped row.
                    holder.binding.img.setImageResource(if (item.isChecked) R.drawable.ic_dk_radio_btn else R.drawable.ic_un_radio_btn)
                }

                public override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): CustomViewHolder {
                    val binding: EditUnitRadioBinding =
                        EditUnitRadioBinding.
                        inflate(LayoutInflater.from(parent.context), parent, false)
                    return CustomViewHolder(
                        binding, object : ArrayList<View?>() {
                            init {
                                add(binding.root)
                                add(binding.root)
                            }
                        })
                }
            }
        // The position i indexes arrayList, which is the same list the adapter shows.
        adapter.setOnAdapterClick { view: View, i: Int-> onItemClick(adapter, view, i) }
        binding.unitCatsRv.adapter = adapter
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.unitCatsRv.layoutManager = manager
    }

    private fun onItemClick(
        adapter: GeneralAdapter<ChaletUnitsItem, EditUnitRadioBinding>,
        view: View,
        i: Int
    ) {
        val item = arrayList.get(i)
        // Clearing every flag first keeps the selection to one row. Example: row 0 checked, tap
        // row 2, so row 0 becomes false, row 2 true, and cats takes row 2's id.
        for (`object` in arrayList) `object`.isChecked = false
        item.isChecked = true
        cats = item.id
        textFor = item.name
        // A full refresh is used because both the old and the new row change their icon.
        adapter.notifyDataSetChanged()
    }

    private fun saveUnitDescription(loadingMessage: String, bodyMap: Map<String, String>) {
        // The sheet closes before the callback, so it closes even when no listener is set.
        this.dismiss()
        if (saveUnitSuitableFor != null) saveUnitSuitableFor!!.saveUnitSuitableFor(
            loadingMessage,
            bodyMap
        )
    }

    private fun validate(): Boolean {
        var isUnitCat = false
        for (item in arrayList) {
            if (item.isChecked) {
                isUnitCat = true
                // The error is hidden as soon as a checked item is found, and shown below only
                // when none is.
                binding.errUnitCatsTv.visibility = View.GONE
                break
            }
        }
        if (!isUnitCat) binding.errUnitCatsTv.visibility = View.VISIBLE
        return isUnitCat && isPersons
    }

    operator fun next() {
        if (validate()) {
            val map = HashMap<String, String>()
            // Example: unitId "7" with cats "3" gives unit_id=7, cats=3, section=specified.
            map["unit_id"] = unitId
            map["cats"] = cats
            map["section"] = "specified"
            saveUnitDescription("جاري الحفظ", map)
        }
    }

    override fun onClick(view: View) {
        // The sheet registers itself as the click listener for both the close icon and the save
        // text, so the view id picks the action.
        when (view.id) {
            R.id.close -> this.dismiss()
            R.id.nextTv -> next()
        }
    }

    interface SaveUnitSuitableFor {
        fun saveUnitSuitableFor(loadingMessage: String, bodyMap: Map<String, String>)
    }

    /**
     * Stores the single callback used on save; passing null turns saving into a plain dismiss.
     */
    fun setRefreshChaletPageListener(saveUnitSuitableFor: SaveUnitSuitableFor?) {
        this.saveUnitSuitableFor = saveUnitSuitableFor
    }
}
