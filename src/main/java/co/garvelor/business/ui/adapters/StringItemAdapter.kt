/*
 * Shows each string of a nullable list as one row, writing it into itemBody through
 * GeneralAdapter's onBind hook. Every row is inflated from the same StringItemBinding layout.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.databinding.StringItemBinding
import java.util.ArrayList

class StringItemAdapter(arrayList: ArrayList<String>?) : GeneralAdapter<String,StringItemBinding>(arrayList){
    override fun onBind(holder: CustomViewHolder, position: Int, model: String) {
        holder.binding.itemBody.text=model
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = StringItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val mChildList: ArrayList<View> = ArrayList()
        mChildList.add(binding.root)
        return CustomViewHolder(binding, mChildList)
    }
}
