/*
 * Fills one discount row from a UnitDiscountUiModel and sends its taps back through
 * OnUnitDiscountsActions. bind first writes the state tag, title, date summary, percent and active
 * label. A when over model.state then decides which controls can be used and what status text
 * appears. RecyclerView reuses holders, so every state branch sets the switch, both buttons and
 * the description visibility, and nothing from a previous row carries over.
 */
package co.garvelor.business.features.discounts.home.presentation.ui.adapter

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.databinding.ItemUnitDiscountHomeBinding
import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountStateUiModel
import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountUiModel
import co.garvelor.business.utils.DateUtils

class UnitDiscountHomeViewHolder(
    val binding: ItemUnitDiscountHomeBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        model: UnitDiscountUiModel,
        actions: OnUnitDiscountsActions,
    ) {
        // The tag's text, text color and background tint all come from resource ids held by the
        // state, so the tag's look depends only on model.state.
        binding.textDiscountState.apply {
            text = context.getString(model.state.tagTitle)
            setTextColor(context.getColor(model.state.tagTitleTextColor))
            backgroundTintList = ColorStateList.valueOf(
                context.getColor(model.state.tagBackgroundColor)
            )
        }
        binding.textDiscountTitle.text = model.title
        // The date summary depends on the count. One date gives date_s_discount with that date.
        // Several dates that DateUtils.areConsecutiveDates accepts give a range from the first to
        // the last. Otherwise dates_d_discount shows the count, for example "3" for three
        // scattered dates.
        binding.textDiscountDesc.text = if (model.dates.size == 1) {
            binding.textDiscountDesc.context.getString(
                R.string.date_s_discount,
                DateUtils.formatSingleDate(model.dates.first())
            )
        } else if (model.dates.size > 1) {
            if (DateUtils.areConsecutiveDates(model.dates)) {
                binding.textDiscountDesc.context.getString(
                    R.string.from_date_to_date,
                    DateUtils.convertDateFormatArabicAndEnglish(
                        model.dates.first(),
                        "yyyy-MM-dd"
                    ),
                    DateUtils.convertDateFormatArabicAndEnglish(
                        model.dates.last(),
                        "yyyy-MM-dd"
                    )
                )
            } else {
                binding.textDiscountDesc.context.getString(
                    R.string.dates_d_discount,
                    model.dates.size.toString()
                )
            }
        } else {
            // An empty dates list ends up here and shows the count string with "0".
            binding.textDiscountDesc.context.getString(
                R.string.dates_d_discount,
                model.dates.size.toString()
            )
        }
        // The percent sign goes before the number, so a percent of 15 shows as "%15".
        binding.textDiscountValue.text = "%${model.percent}"
        binding.switcherDiscountStatus.isChecked = model.isActive
        binding.textStatusValue.text = if (model.isActive) binding.textStatusValue.context.getString(R.string.active) else binding.textStatusValue.context.getString(R.string.inactive)
        // Sends the opposite of model.isActive as the requested status, along with the position
        // read at click time. The model is not changed here, so textStatusValue keeps its old
        // label until bind runs again.
        binding.switcherDiscountStatus.setOnClickListener {
            actions.onChangeStatusAction(model, !model.isActive, bindingAdapterPosition)
        }
        // Only the fully editable state attaches edit and delete listeners. In the other states
        // both buttons are GONE, so listeners left over from an earlier bind cannot be tapped.
        when (model.state) {
            UnitDiscountStateUiModel.AVAILABLE_AND_EDITABLE -> {
                binding.switcherDiscountStatus.apply {
                    isEnabled = true //Active and Inactive
                    alpha = 1f
                }
                binding.buttonDiscountEdit.visibility = View.VISIBLE
                binding.buttonDiscountDelete.visibility = View.VISIBLE
                binding.textStatusDescription.visibility = View.GONE

                binding.buttonDiscountDelete.setOnClickListener {
                    actions.onDeleteDiscountAction(model)
                }

                binding.buttonDiscountEdit.setOnClickListener {
                    actions.onEditDiscountAction(model)
                }
            }

            UnitDiscountStateUiModel.AVAILABLE_AND_PARTIALLY_EDITABLE -> {
                binding.switcherDiscountStatus.apply {
                    isEnabled = true //Active and Inactive
                    alpha = 1f
                }
                binding.buttonDiscountEdit.visibility = View.GONE
                binding.buttonDiscountDelete.visibility = View.GONE
                binding.textStatusDescription.visibility = View.VISIBLE
                // statusDescription is turned into a string resource id with toInt. When it is
                // null, the text is set to null and the view shows nothing.
                binding.textStatusDescription.text = model.state.statusDescription?.let {
                    binding.textStatusDescription.context.getString(it.toInt())
                }

            }

            UnitDiscountStateUiModel.AVAILABLE_AND_NOT_EDITABLE -> {
                binding.switcherDiscountStatus.apply {
                    // When the row is not editable, the switch is disabled and dimmed to half
                    // opacity.
                    isEnabled = false //Active and Inactive
                    alpha = 0.5f
                }
                binding.buttonDiscountEdit.visibility = View.GONE
                binding.buttonDiscountDelete.visibility = View.GONE
                binding.textStatusDescription.visibility = View.VISIBLE
                binding.textStatusDescription.text = model.state.statusDescription?.let {
                    binding.textStatusDescription.context.getString(it.toInt())
                }
            }

            UnitDiscountStateUiModel.EXPIRED -> {
                // Expired rows disable the switch but keep it at full opacity, unlike the
                // not-editable state.
                binding.switcherDiscountStatus.apply {
                    isEnabled = false //Active and Inactive
                    alpha = 1f
                }
                binding.buttonDiscountEdit.visibility = View.GONE
                binding.buttonDiscountDelete.visibility = View.GONE
                binding.textStatusDescription.visibility = View.VISIBLE
                // Fills the expired message's placeholder with the last date in model.dates,
                // converted with the same pattern as the range text.
                binding.textStatusDescription.text =
                    model.state.statusDescription?.let {
                        binding.textStatusDescription.context.getString(
                            it.toInt(),
                            DateUtils.convertDateFormatArabicAndEnglish(
                                model.dates.last(),
                                "yyyy-MM-dd"
                            )
                        )
                    }
            }
        }
    }
}
