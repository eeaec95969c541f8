/*
 * Binds one row per review entry: a date, two values from the first two info pairs, and a
 * five-star display drawn from the first value. RecyclerView calls onCreateViewHolder to inflate a
 * row and onBind for each position. onBind first resets every star to empty, then the score
 * branches overwrite only the stars they need with full or half drawables through the small
 * helpers. As in the sibling adapters, section titles show only on the first row.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.dataModel.ReviewsPointsModel
import co.garvelor.business.databinding.RatingCardPointsBinding
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView
import co.garvelor.business.ui.activities.ActivityUtils

class PointsRatingsAdapter(
    var context: Context,
    var arrayList: ArrayList<ReviewsPointsModel.Datum>,
    var title1: String?,
    var title2: String?
) :
    GeneralAdapter<ReviewsPointsModel.Datum, RatingCardPointsBinding>(arrayList) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding = RatingCardPointsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomViewHolder(
            binding,  ArrayList<View>().apply { add(binding.ratingBlock) }
        )
    }
    /**
     * Every helper calls context.getDrawable on each use. The single-star helpers take one view,
     * so a branch can mix full, half and empty stars.
     */
    private fun setAllStarsEmpty( binding: RatingCardPointsBinding){
        binding.star1.setImageDrawable(context.getDrawable(R.drawable.ic_rating_empty))
        binding.star2.setImageDrawable(context.getDrawable(R.drawable.ic_rating_empty))
        binding.star3.setImageDrawable(context.getDrawable(R.drawable.ic_rating_empty))
        binding.star4.setImageDrawable(context.getDrawable(R.drawable.ic_rating_empty))
        binding.star5.setImageDrawable(context.getDrawable(R.drawable.ic_rating_empty))
    }
    private fun setAllStarsFull( binding: RatingCardPointsBinding){
        binding.star1.setImageDrawable(context.getDrawable(R.drawable.ic_rating_fill))
        binding.star2.setImageDrawable(context.getDrawable(R.drawable.ic_rating_fill))
        binding.star3.setImageDrawable(context.getDrawable(R.drawable.ic_rating_fill))
        binding.star4.setImageDrawable(context.getDrawable(R.drawable.ic_rating_fill))
        binding.star5.setImageDrawable(context.getDrawable(R.drawable.ic_rating_fill))
    }
    private fun setStarHalf( star: RoundRectCornerImageView){
        star.setImageDrawable(context.getDrawable(R.drawable.ic_rating_half))
    }
    private fun setStarFull( star: RoundRectCornerImageView){
        star.setImageDrawable(context.getDrawable(R.drawable.ic_rating_fill))
    }
    private fun setStarEmpty( star: RoundRectCornerImageView){
        star.setImageDrawable(context.getDrawable(R.drawable.ic_rating_empty))
    }
    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: ReviewsPointsModel.Datum
    ) {
        ActivityUtils.setStringText(holder.binding.date, model.date)
        // info[0].value is shown here and is also parsed as the score below, and info needs at
        // least two entries. toFloat throws NumberFormatException for non-numeric text.
        ActivityUtils.setStringText(holder.binding.value1, model.info[0].value)
        ActivityUtils.setStringText(holder.binding.value2, model.info[1].value)
        //set stars
        var stars = model.info[0].value.toFloat()
        // The reset is required: the row may be recycled, and the branches below set only the
        // stars they change, counting on the others already being empty.
        setAllStarsEmpty(holder.binding)
        // Scores map at two points per star, so 10 fills all five and 5 gives two full stars and a
        // half.
        if (stars == 0f){
            setAllStarsEmpty(holder.binding)
        }else if(stars==10f){
            setAllStarsFull(holder.binding)
        }else  if (stars==5f){
            setStarFull(holder.binding.star1)
            setStarFull(holder.binding.star2)
            setStarHalf(holder.binding.star3)
        }else  if (stars<5f) {
            // Exact values 2 and 4 are tested before the closed ranges that also contain them.
            // Examples: 1 gives a half star1, 3 gives a full star1 and a half star2, and 4.5 falls
            // to else for two full stars and a half. Negative scores also match the first range
            // and get a half star1.
            when (stars) {
                2f -> {
                    setStarFull(holder.binding.star1)
                }
                in (Float.NEGATIVE_INFINITY..2f)->{
                    setStarHalf(holder.binding.star1)
                }
                4f -> {
                    setStarFull(holder.binding.star1)
                    setStarFull(holder.binding.star2)
                }
                in (2f..4f) -> {
                    setStarFull(holder.binding.star1)
                    setStarHalf(holder.binding.star2)
                }
                else -> {
                    setStarFull(holder.binding.star1)
                    setStarFull(holder.binding.star2)
                    setStarHalf(holder.binding.star3)
                }
            }
            // Stars 4 and 5 were already emptied by the reset, and these calls set them empty
            // again.
            setStarEmpty(holder.binding.star4)
            setStarEmpty(holder.binding.star5)
        }else{
            // Above 5, stars 1 and 2 are set full after this when, so the ranges start at star3.
            // Examples: 5.5 gives a half star3, 7 gives a full star3 and a half star4, and 9 gives
            // full star3 and star4 with a half star5. Any value above 8 other than 10, including
            // values beyond 10, lands in else.
            when (stars) {
                6f -> {
                    setStarFull(holder.binding.star3)
                }
                in (5f..6f)->{
                    setStarHalf(holder.binding.star3)
                }
                8f -> {
                    setStarFull(holder.binding.star3)
                    setStarFull(holder.binding.star4)
                }
                in (6f..8f) -> {
                    setStarFull(holder.binding.star3)
                    setStarHalf(holder.binding.star4)
                }
                else -> {
                    setStarFull(holder.binding.star3)
                    setStarFull(holder.binding.star4)
                    setStarHalf(holder.binding.star5)
                }
            }
            setStarFull(holder.binding.star1)
            setStarFull(holder.binding.star2)
        }
        // Titles appear only at position 0. A null or empty title is set to GONE, and both titles
        // are hidden on every other row so recycled views do not keep headers.
        if (position == 0) {
            holder.binding.titleItemMain.text = title1
            holder.binding.titleItemSecond.text = title2
            if (title1 != null && title1!!.isNotEmpty()){
                holder.binding.titleItemMain.visibility = View.VISIBLE
            }else{
                holder.binding.titleItemMain.visibility = View.GONE
            }
            if (title2 != null && title2!!.isNotEmpty()){
                holder.binding.titleItemSecond.visibility = View.VISIBLE
            }else{
                holder.binding.titleItemSecond.visibility = View.GONE
            }
        }else{
            holder.binding.titleItemMain.visibility = View.GONE
            holder.binding.titleItemSecond.visibility = View.GONE
        }
    }

}
