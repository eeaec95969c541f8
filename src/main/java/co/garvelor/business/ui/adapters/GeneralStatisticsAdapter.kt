/*
 * Shows each WeekReportDetailed.ValueWithColor as a single tinted label: onBind hands the model's
 * color string and value to setPercentageData, which styles the reservation1 TextView.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.garvelor.business.dataModel.WeekReportDetailed
import co.garvelor.business.databinding.StatisticsItemRatingBinding
import co.garvelor.business.helper.Globals

class GeneralStatisticsAdapter(arrayList: ArrayList<WeekReportDetailed.ValueWithColor>?, var context: Context) :
    GeneralAdapter<WeekReportDetailed.ValueWithColor, StatisticsItemRatingBinding>(arrayList) {
    private val globals: Globals

    init {
        globals = Globals(context)
    }

    private fun setPercentageData(color: String, data: String, view: TextView) {
        // Inserting 1a after the hash turns a six-digit color into an eight-digit ARGB one with a
        // low alpha, e.g. "#FF0000" becomes "#1aFF0000", so the background is a faint tint of the
        // text color.
        val colorWithoutAlpha = color.replace("#", "#1a")
        view.background = globals.shape6RightAllCorners(colorWithoutAlpha)
        view.text = data
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // model.color has to be a valid color such as "#RRGGBB".
        view.setTextColor(Color.parseColor(color))
    }

    override fun onBind(
        holder: CustomViewHolder, position: Int,
        model: WeekReportDetailed.ValueWithColor
    ) {
        val color = model.color
        val data = model.value
        val reservation1 = holder.binding.reservation1
        setPercentageData(color, data, reservation1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding = StatisticsItemRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val item = arrayListOf<View>()
        item.add(binding.root)
        return CustomViewHolder(binding, item)
    }
}
