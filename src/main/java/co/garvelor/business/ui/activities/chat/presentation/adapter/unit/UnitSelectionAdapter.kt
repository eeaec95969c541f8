/*
 * Shows chalet units as a single-choice list. Each row loads the unit image with Glide, shows its
 * title and "city - area" location, and checks its checkbox only when it matches selectedPosition.
 * A tap moves the selection by rebinding the old and new rows, then reports the tapped ChaletUnit
 * to the AttachChaletUnit callback.
 */
package co.garvelor.business.ui.activities.chat.presentation.adapter.unit

import android.view.LayoutInflater
import android.view.ViewGroup
import co.garvelor.business.databinding.UnitSelectionItemBinding
import co.garvelor.business.ui.activities.chat.presentation.adapter.GeneralAdapter
import co.garvelor.business.ui.activities.chat.presentation.dialog.unit.model.ChaletUnit
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide

const val UNSELECTED_POSITION_VALUE = -1

class UnitSelectionAdapter(
    mList: java.util.ArrayList<ChaletUnit>,
    private val attachChaletUnit: AttachChaletUnit
) :
    GeneralAdapter<ChaletUnit, UnitSelectionItemBinding>(mList) {
    /**
     * Position of the checked row; it holds the sentinel only until the first row binds.
     */
    var selectedPosition = UNSELECTED_POSITION_VALUE
    override fun onBind(
        holder: CustomViewHolder, position: Int,
        model: ChaletUnit?
    ) = with(holder.binding) {
        // An exception from starting the image load is logged, so the text and checkbox still
        // bind.
        try {
            Glide.with(root).load(model?.unit?.image).into(unitImage)
        } catch (exception: Exception) {
            GLog.e(exception)
        }

        textViewUnitTitle.text = model?.unit?.customTitle
        textViewChaletLocation.text = String.format(
            "%s - %s", model?.city, model?.area
        )

        with(checkBoxUnitSelection) {
            // The first row bound while nothing is selected becomes the selection, and no callback
            // fires for this automatic pick.
            if (selectedPosition == UNSELECTED_POSITION_VALUE) {
                selectedPosition = position
                this.isChecked = true
            } else {
                this.isChecked = position == selectedPosition
            }

            root.setOnClickListener {
                // Rebinding both rows makes onBind recompute their checkboxes, so moving from row
                // 2 to row 5 unchecks 2 and checks 5.
                if (selectedPosition != position) {
                    this.isChecked = true
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(selectedPosition)
                }

                // Runs on every tap, including a tap on the row already selected.
                model?.let { attachChaletUnit.onChaletUnitSelected(it) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding = UnitSelectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomViewHolder(binding, arrayListOf(binding.root))
    }
}
