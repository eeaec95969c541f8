/*
 * Lists recent articles, showing each post's title, the leading part of its creation timestamp and
 * its description, in a row inflated from RecentArticleItemBinding on top of GeneralAdapter.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.garvelor.business.dataModel.ListPostsModel
import co.garvelor.business.databinding.RecentArticleItemBinding

class RecentArticleAdapter(items: ArrayList<ListPostsModel.Data>?) : GeneralAdapter<ListPostsModel.Data, RecentArticleItemBinding>(items) {

    public override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        aClass: ListPostsModel.Data
    ) {
        holder.binding.titleTv.text = aClass.title
        // Keeps the first ten characters of createdAt. A value shorter than ten characters,
        // including an empty one, shows an empty date instead of making substring throw
        // StringIndexOutOfBoundsException.
        val pure_date =
            if (aClass.createdAt.length >= 10) aClass.createdAt.substring(0, 10) else ""
        holder.binding.dateTv.text = pure_date
        // The description is shown whole, with no trimming or length limit.
        holder.binding.contentTv.text =
            aClass.description
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = RecentArticleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val customViewHolder = CustomViewHolder(binding, arrayListOf<View>(binding.root))
        return customViewHolder
    }
}
