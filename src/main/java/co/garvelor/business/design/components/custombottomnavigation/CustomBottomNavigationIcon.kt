package co.garvelor.business.design.components.custombottomnavigation

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import co.garvelor.business.design.components.databinding.CustomBottomNavigationIconBinding

/**
 * One cell of [SSCustomBottomNavigation]: icon, title, counter badge, and a circle behind the icon
 * while the cell is selected.
 */
class CustomBottomNavigationIcon(context: Context, val model: Model) : FrameLayout(context) {

    private val binding = CustomBottomNavigationIconBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.iv.setImageResource(model.icon)
        binding.tv.setText(model.title)
        setCount(context.getString(model.count))
        isSelected = false
    }

    /** Shows the counter badge with the text, or hides it when the text is empty. */
    fun setCount(count: String) {
        binding.tvCount.text = count
        binding.tvCount.visibility = if (count.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.purpleCircle.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        binding.iv.color = if (selected) Color.WHITE else Color.GRAY
        binding.tv.setTextColor(if (selected) SELECTED_TEXT else Color.GRAY)
    }

    private companion object {
        val SELECTED_TEXT = Color.rgb(0x4F, 0x23, 0x96)
    }
}
