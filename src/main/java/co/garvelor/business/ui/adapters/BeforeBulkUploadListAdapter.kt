/*
 * Binds each user list entry to a row with an optional icon loaded by Glide and a single text that
 * starts with the entry's bold part, followed by a space and its description in normal weight.
 */
package co.garvelor.business.ui.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.databinding.BeforeBulkItemBinding
import com.bumptech.glide.Glide

@StabilityInferred(parameters = 1)
class BeforeBulkUploadListAdapter(arrayList: ArrayList<GetDataUser.List>?) :
    GeneralAdapter<GetDataUser.List, BeforeBulkItemBinding>(arrayList) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding =
            BeforeBulkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val itemView: View = binding.root
        val allViews = java.util.ArrayList<View>()
        allViews.add(itemView)
        return CustomViewHolder(binding, allViews)
    }

    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        item: GetDataUser.List
    ) {
        // For an empty icon value no load is started, and any exception while starting a load is
        // caught so binding goes on.
        if (item.icon.isNotEmpty()) {
            try{
                Glide.with(holder.itemView.context)
                    .load(item.icon)
                    .into(holder.binding.image)
            }catch (e: Exception){
                // image load failures are ignored
            }
        }
        val spannable =
            SpannableString(item.boldText +" "+item.description)
        // The bold span runs from 0 to the length of boldText: for boldText "Note", characters 0
        // to 3 are bold, and the space and the description stay plain.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            """${item.boldText}""".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.binding.text.setText(spannable)
    }
}
