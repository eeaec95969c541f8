/*
 * Binds each TopPointUnits row into a card whose ring and labels show a unit's points against its
 * maximum, plus how its total has changed. onBind first clears whatever a recycled card still
 * shows. It then picks margins from needAllUnits and the list size, and calls rankTesting only
 * when both totalPoints and totalMaxPoints are present. rankTesting styles and animates the ring
 * and starts a one-second ValueAnimator whose updates fill in the total and static text; the
 * animator is kept in the number view's tag so the next bind of the same card can cancel it. The
 * change row then shows plain hint text, an up arrow or a down arrow, depending on the sign of
 * changeInTotalPointsValue.
 */
package co.garvelor.business.ui.adapters

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import co.garvelor.business.R
import co.garvelor.business.dataModel.dashboard.TopPointUnits
import co.garvelor.business.databinding.PointsUnitCardBinding
import co.garvelor.business.ui.activities.ActivityUtils

import com.mikhaellopez.circularprogressbar.CircularProgressBar

/**
 * Adapter over arrayList; context is kept for colour and drawable lookups, and needAllUnits
 * selects which margin rules onBind applies.
 */
class PointsAdapter(
    var arrayList: ArrayList<TopPointUnits>,
    var context: Context,
    var needAllUnits: Boolean
) :
    GeneralAdapter<TopPointUnits, PointsUnitCardBinding>(
        arrayList
    ) {

    /**
     * The points and maxPoints parameters are the unit's totals, already converted to Float by
     * onBind.
     */
    private fun rankTesting(
        binding: PointsUnitCardBinding,
        topPointUnit: TopPointUnits,
        points: Float,
        maxPoints: Float
    ) {
             binding.apply {
                 // The expression reduces to points itself, so the ring animates over one second
                 // toward the raw point count; for 40 of 80 points it targets 40, which against a
                 // progressMax of 80 fills half the ring.
                 circularProgressBar.setProgressWithAnimation(
                    100f * ((points / 100f) ), 1000
                )
                 // A maximum of zero is replaced by 100, so the points are then read as a
                 // percentage; for example, 30 points with a max of 0 fills 30 percent of the
                 // ring.
                 binding.circularProgressBar.progressMax =
                if (maxPoints == 0f) 100f else maxPoints

                // Color.parseColor throws IllegalArgumentException when staticColor is not a
                // recognised colour string, so bad colour data fails the bind instead of falling
                // back to a default.
                binding.circularProgressBar.progressBarColor = Color.parseColor(
                topPointUnit.staticColor
            )

                // The track colour comes from resources and is the same for every unit; only the
                // filled arc takes the unit's own colour.
                binding.circularProgressBar.backgroundProgressBarColor =
                context.resources.getColor(R.color.background_progress_bar)

                binding.circularProgressBar.progressBarWidth = 5F
                binding.circularProgressBar.backgroundProgressBarWidth = 5F
                binding.circularProgressBar.roundBorder = true
                binding.circularProgressBar.startAngle = 0f
                binding.circularProgressBar.progressDirection = CircularProgressBar.ProgressDirection.TO_RIGHT
                // Empty listeners replace any listener the bar may hold, so progress changes
                // trigger no callbacks from this adapter.
                binding.circularProgressBar.onIndeterminateModeChangeListener = { }
                binding.circularProgressBar.onProgressChangeListener = { }
                // The range is 0 to 75 over 1000 ms, but the update listener never reads the
                // animated value: each frame writes the same total and text, so the animator only
                // decides when they are written.
                val animator: ValueAnimator = ValueAnimator.ofInt(0, 75)
                // The animator is stored in the tag so onBind can cancel it when this card is
                // rebound; otherwise a running animator would keep writing the old unit's total
                // into a card that now shows another unit.
                binding.number.tag = animator
                 animator.duration = 1000
                animator.addUpdateListener {
                    binding.number.text = topPointUnit.totalPoints.toString()
                    ActivityUtils.setStringText(binding.text, topPointUnit.staticText)
                }
                 animator.start()
            }
    }

    /**
     * Rows whose totalPoints or totalMaxPoints is null skip rankTesting and show an empty ring
     * with no total.
     */
    override fun onBind(
        holder: GeneralAdapter<TopPointUnits, PointsUnitCardBinding>.CustomViewHolder,
        position: Int,
        model: TopPointUnits
    ) {
        (holder.binding as PointsUnitCardBinding).apply {
            (number.tag as? ValueAnimator)?.cancel()
            // The tag is cleared once its animator is cancelled, so no later bind cancels it
            // again; the zero-length progress reset and blank number are what a recycled card
            // keeps when rankTesting is skipped.
            number.tag = null
            circularProgressBar.setProgressWithAnimation(0f, 0)
            number.text = ""
        }
        // With needAllUnits true, the margins depend on whether the list holds exactly one unit;
        // with false they are always 10 px at the sides and 25 px at the top and bottom.
        if (needAllUnits) {
            // A non-empty hint is written to the label; otherwise the label gets a fixed
            // placeholder and is hidden. In either case the label is hidden again after these
            // branches, so only its text survives from here.
            if (arrayList!![position].extraPointsHint != null && arrayList!![position].extraPointsHint!!.isNotEmpty()) {
                // Extra points hint
                (holder.binding as PointsUnitCardBinding).bonusPointsLabel.visibility = View.VISIBLE
                (holder.binding as PointsUnitCardBinding).bonusPointsLabel.text = arrayList!![position].extraPointsHint
            } else {
                (holder.binding as PointsUnitCardBinding).bonusPointsLabel.text = "+15 نقاط اضافية"
                (holder.binding as PointsUnitCardBinding).bonusPointsLabel.visibility = View.GONE
            }

            // Any list size other than one gets 10 px side and 25 px vertical margins, while a
            // lone unit gets 15 px all round; the handling of the totals is the same in both
            // branches.
            if (arrayList!!.size != 1) {
                if (arrayList!![position].totalPoints != null) {
                    val totalPointsValue = arrayList!![position].totalPoints!!.toFloat()
                    if (arrayList!![position].totalMaxPoints != null) {
                        val totalMaxPoints = arrayList!![position].totalMaxPoints!!.toFloat()
                        rankTesting(
                            holder.binding as PointsUnitCardBinding,
                            arrayList!![position],
                            totalPointsValue,
                            totalMaxPoints
                        )
                    }
                }
                (holder.binding as PointsUnitCardBinding).normalLayout.visibility = View.VISIBLE
                (holder.binding as PointsUnitCardBinding).allUnitsLayout.visibility = View.GONE

                // A fresh LayoutParams is assigned on every bind, so a recycled card never keeps
                // margins from another branch; setMargins takes raw pixels, so the spacing does
                // not scale with screen density.
                val extraParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                extraParams.setMargins(10, 25, 10, 25)
                (holder.binding as PointsUnitCardBinding).rootFrame.layoutParams = extraParams
            } else {
                if (arrayList!![position].totalPoints != null) {
                    val totalPointsValue = arrayList!![position].totalPoints!!.toFloat()
                    if (arrayList!![position].totalMaxPoints != null) {
                        val totalMaxPoints = arrayList!![position].totalMaxPoints!!.toFloat()
                        rankTesting(
                            holder.binding as PointsUnitCardBinding,
                            arrayList!![position],
                            totalPointsValue,
                            totalMaxPoints
                        )
                    }
                }
                (holder.binding as PointsUnitCardBinding).normalLayout.visibility = View.VISIBLE
                (holder.binding as PointsUnitCardBinding).allUnitsLayout.visibility = View.GONE

                val extraParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                extraParams.setMargins(15, 15, 15, 15)
                (holder.binding as PointsUnitCardBinding).rootFrame.layoutParams = extraParams
            }
        } else {
            if (arrayList!![position].extraPointsHint != null && arrayList!![position].extraPointsHint!!.isNotEmpty()) {
                // Extra points hint
                (holder.binding as PointsUnitCardBinding).bonusPointsLabel.visibility = View.VISIBLE
                (holder.binding as PointsUnitCardBinding).bonusPointsLabel.text = arrayList!![position].extraPointsHint
            } else {
                (holder.binding as PointsUnitCardBinding).bonusPointsLabel.text = "+15 نقاط اضافية"
                (holder.binding as PointsUnitCardBinding).bonusPointsLabel.visibility = View.GONE
            }

            // Here the maximum is checked before the points, but the outcome matches the other
            // branches: rankTesting runs only when both totals are present.
            if (arrayList!![position].totalMaxPoints != null) {
                val totalMaxPoints = arrayList!![position].totalMaxPoints!!.toFloat()
                if (arrayList!![position].totalPoints != null) {
                    val totalPointsValue = arrayList!![position].totalPoints!!.toFloat()
                    rankTesting(
                        holder.binding as PointsUnitCardBinding,
                        arrayList!![position],
                        totalPointsValue,
                        totalMaxPoints
                    )
                }
            }
            (holder.binding as PointsUnitCardBinding).normalLayout.visibility = View.VISIBLE
            (holder.binding as PointsUnitCardBinding).allUnitsLayout.visibility = View.GONE

            val extraParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            extraParams.setMargins(10, 25, 10, 25)
            (holder.binding as PointsUnitCardBinding).rootFrame.layoutParams = extraParams
        }

        // the bonus points label is always hidden in the end
        (holder.binding as PointsUnitCardBinding).bonusPointsLabel.visibility = View.GONE

        // Every branch above sets normalLayout to VISIBLE, so this block runs on every bind and
        // always refreshes the unit name, the rank hint and the change row.
        if ((holder.binding as PointsUnitCardBinding).normalLayout.visibility == View.VISIBLE) {
            ActivityUtils.setStringText(
                (holder.binding as PointsUnitCardBinding).unitName,
                arrayList!![position].unitTitle
            )
            ActivityUtils.setStringText(
                (holder.binding as PointsUnitCardBinding).searchUpdateText,
                arrayList!![position].searchRankHint
            )

                // A null changeInTotalPointsValue (no change given) shows as zero does: only the
                // hint text, with no arrow.
                if (arrayList!![position].changeInTotalPointsValue == null || arrayList!![position].changeInTotalPointsValue == 0) {
                    // static point changes no change so show text only
                    (holder.binding as PointsUnitCardBinding).updateUpOrDownArrow.visibility =
                        View.GONE
                    // With no change, the arrow is hidden and updateText carries only the hint
                    // text, in the hint colour.
                    ActivityUtils.setStringText(
                        (holder.binding as PointsUnitCardBinding).updateText,
                        arrayList!![position].changeInTotalPointsHintText
                    )
                    (holder.binding as PointsUnitCardBinding).updateText.setTextColor(
                        Color.parseColor(
                            arrayList!![position].changeInTotalPointsHintColor
                        )
                    )
                } else {
                    // A positive change gets an up arrow, and a value of 5 shows as 5, a space and
                    // the hint text; anything negative falls to the down arrow, where -3 shows as
                    // 3 followed by the hint. The arrow tint and the text colour share the hint
                    // colour.
                    if (arrayList!![position].changeInTotalPointsValue!! > 0) {
                        // show up arrow
                        (holder.binding as PointsUnitCardBinding).updateUpOrDownArrow.visibility =
                            View.VISIBLE
                        (holder.binding as PointsUnitCardBinding).updateUpOrDownArrow.setImageDrawable(
                            context.resources.getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24)
                        )
                        (holder.binding as PointsUnitCardBinding).updateUpOrDownArrow.imageTintList =
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    arrayList!![position].changeInTotalPointsHintColor
                                )
                            )
                        (holder.binding as PointsUnitCardBinding).updateText.text =
                            arrayList!![position].changeInTotalPointsValue.toString() +
                                    " " + arrayList!![position].changeInTotalPointsHintText

                        (holder.binding as PointsUnitCardBinding).updateText.setTextColor(
                            Color.parseColor(
                                arrayList!![position].changeInTotalPointsHintColor
                            )
                        )
                    } else {
                        // show down arrow
                        (holder.binding as PointsUnitCardBinding).updateUpOrDownArrow.visibility =
                            View.VISIBLE
                        (holder.binding as PointsUnitCardBinding).updateUpOrDownArrow.setImageDrawable(
                            context.resources.getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24)
                        )
                        (holder.binding as PointsUnitCardBinding).updateUpOrDownArrow.imageTintList =
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    arrayList!![position].changeInTotalPointsHintColor
                                )
                            )
                        // show the count without its minus sign
                        (holder.binding as PointsUnitCardBinding).updateText.text =
                            arrayList!![position].changeInTotalPointsValue.toString()
                                .replace("-", "") +
                                    " " + arrayList!![position].changeInTotalPointsHintText

                        (holder.binding as PointsUnitCardBinding).updateText.setTextColor(
                            Color.parseColor(
                                arrayList!![position].changeInTotalPointsHintColor
                            )
                        )
                    }
                }
            }
        }

    /**
     * Inflates the card without attaching it, because the RecyclerView attaches item views itself;
     * the root view is the only entry in the list handed to CustomViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding =
            PointsUnitCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

    var views = ArrayList<View>()
    views.add(binding.root)
    return CustomViewHolder(
        binding, views
    )}}
