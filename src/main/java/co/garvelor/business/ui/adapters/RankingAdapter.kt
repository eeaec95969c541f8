/*
 * Binds dashboard review rows, each showing the reviewer's username, the comment and a ranking
 * image picked from three sizes by the review score. Rows are inflated in onCreateViewHolder and
 * filled through GeneralAdapter's onBind hook.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.dataModel.dashboard.Review
import co.garvelor.business.databinding.DashboardLastRankingsItemBinding

class RankingAdapter(arrayList: ArrayList<Review>?,
                                context: Context?)
    : GeneralAdapter<Review, DashboardLastRankingsItemBinding>(arrayList) {
    override fun onBind(holder: CustomViewHolder, position: Int, latestReview: Review) {
        holder.binding.userName.text = latestReview.username
        holder.binding.comment.text = latestReview.comment
        // A missing score becomes -1.0, which falls into the smallest ranking image.
        val doubleValue = latestReview.score ?: -1.0

        // Scores up to 7.5 get small_ranking, above 7.5 up to 8.5 get medium_ranking, and anything
        // higher gets big_ranking. For example, 7.5 maps to small, 8.0 to medium and 8.6 to big.
        if (doubleValue <= 7.5) {
            holder.binding.rankImage.setBackgroundResource(R.drawable.small_ranking)
        } else if (doubleValue > 7.5 && doubleValue <= 8.5) {
            holder.binding.rankImage.setBackgroundResource(R.drawable.medium_ranking)
        } else {
            holder.binding.rankImage.setBackgroundResource(R.drawable.big_ranking)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {

        val binding = DashboardLastRankingsItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding, null)
    }
}
