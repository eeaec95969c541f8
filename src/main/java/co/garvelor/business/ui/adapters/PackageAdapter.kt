/*
 * Shows PackageItem rows with a header, a price line taken from fullHead, and a description turned
 * into a bulleted list. Each description line gets a small drawable bullet drawn through an
 * ImageSpan. The assembled spannable text is then set on descriptionTv in a single assignment.
 */
package co.garvelor.business.ui.adapters

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import co.garvelor.business.databinding.PackageRowBinding
import co.garvelor.business.extensions.context.getScreenDpi
import co.garvelor.business.utils.ShapeUtils
import timber.log.Timber
import java.util.regex.Pattern

@StabilityInferred(parameters = 0)
class PackageAdapter constructor(

    private val list: List<PackageItem>

) : RecyclerView.Adapter<ViewHolder>() {

    @StabilityInferred(parameters = 0)
    class ItemViewHolder(val binding: PackageRowBinding) : ViewHolder(binding.root)

    private fun populateItemRows(holder: ItemViewHolder, position: Int) {

        val packageItem = list[position]
        holder.binding.headerTv.text = packageItem.header
        holder.binding.priceTv.text = packageItem.fullHead

        val bulletRadius = 8

        /**
         * Splitting on newline drops trailing empty strings but keeps empty lines in between. An
         * empty description yields one empty line, which still gets a bullet.
         */
        val descriptionLines = Pattern.compile("\n").split(packageItem.description)
        val stringBuilder = SpannableStringBuilder()

        /**
         * A fresh bullet drawable is made on each bind and shared by every span in this row. Its
         * square bounds come from bulletRadius passed through getScreenDpi.
         */
        val bullet = ShapeUtils.shapeWhiteRad60(holder.itemView.context)
        // Set the bounds for the bullet drawable
        bullet.setBounds(0, 0, holder.itemView.context.getScreenDpi(bulletRadius), holder.itemView.context.getScreenDpi(bulletRadius))


        for (line in descriptionLines) {
            val start = stringBuilder.length

            // The second space lies outside the span and leaves a gap between bullet and text.
            // Example: "A\nB" becomes bullet, space, A, two newlines, then bullet, space, B, two
            // newlines.
            stringBuilder.append("  ")
            // Draw the bullet over the first of the two spaces
            stringBuilder.setSpan(
                ImageSpan(bullet, ImageSpan.ALIGN_BASELINE),
                start,
                stringBuilder.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Append the line of text
            stringBuilder.append(line)
            // Two newlines put a blank line between entries, and the last entry also ends with
            // them.
            stringBuilder.append("\n")
            stringBuilder.append("\n")
            Timber.tag("populateItemRows").v(line)
        }


        holder.binding.descriptionTv.text = stringBuilder


    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The unchecked cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        populateItemRows(holder as ItemViewHolder, position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = PackageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(binding)

    }

    /**
     * Plain mutable holder for one row's texts. It has no equals override, so instances compare by
     * identity.
     */
    @StabilityInferred(parameters = 0)
    class PackageItem constructor(
        var header: String,  var description: String,
        var fullHead: String

    )

}
