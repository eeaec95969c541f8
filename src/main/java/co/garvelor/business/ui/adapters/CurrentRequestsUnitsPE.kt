/*
 * Binds ConcurrentUnits entries into rows for a GeneralAdapter, which supplies the list and calls
 * onBind for each position. onCreateViewHolder inflates the row and wraps it in a CustomViewHolder
 * together with a list holding the row root. onBind sets the status icon and buttons according to
 * needAllUnits, loads the unit image, draws a stage progress bar, and arranges the layout
 * according to fromDashBoardActivity. setProgressTesting sizes the progress bar with a left margin
 * that it can only compute after the gray track has been laid out.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import co.garvelor.business.R
import co.garvelor.business.dataModel.dashboard.ConcurrentUnits
import co.garvelor.business.databinding.CurrentUnitRequestPeBinding
import com.bumptech.glide.Glide

class CurrentRequestsUnitsPE(
    var arrayList: ArrayList<ConcurrentUnits>,
    var context: Context,
    var needAllUnits: Boolean,
    var fromDashBoardActivity: Boolean
) : GeneralAdapter<ConcurrentUnits, CurrentUnitRequestPeBinding>(arrayList) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding = CurrentUnitRequestPeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The only entry in the child-view list passed to CustomViewHolder is the row root.
        val childrenView = ArrayList<View>()
        childrenView.add(binding.root)
        return CustomViewHolder(binding, childrenView)
    }

    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: ConcurrentUnits
    ) {

        // When needAllUnits is true, unitState 1 shows the green button and green icon, and
        // unitState 2 shows the purple button and purple icon. Any other state shows the purple
        // button and hides the icon. When needAllUnits is false, all three views are hidden, as is
        // the numbered progress layout.
        if (needAllUnits) {

            holder.binding.statusCheckCircular.visibility = View.VISIBLE
            when {
                model.unitState == 1 -> {
                    holder.binding.showBuildingGreenButton.visibility = View.VISIBLE
                    holder.binding.showBuildingPurpleButton.visibility = View.GONE
                    holder.binding.statusCheckCircular.setImageDrawable(
                        context.getDrawable(R.drawable.ic_building_green_round)
                    )
                }
                model.unitState == 2 -> {
                    holder.binding.showBuildingGreenButton.visibility = View.GONE
                    holder.binding.showBuildingPurpleButton.visibility = View.VISIBLE
                    holder.binding.statusCheckCircular.setImageDrawable(
                        context.getDrawable(R.drawable.ic_purple_round)
                    )
                }
                else -> {
                    holder.binding.showBuildingGreenButton.visibility = View.GONE
                    holder.binding.showBuildingPurpleButton.visibility = View.VISIBLE
                    holder.binding.statusCheckCircular.visibility = View.GONE
                }
            }

        } else {
            holder.binding.statusCheckCircular.visibility = View.GONE
            holder.binding.showBuildingGreenButton.visibility = View.GONE
            holder.binding.showBuildingPurpleButton.visibility = View.GONE
            holder.binding.progressWithNumbersLayout.visibility = View.GONE
        }


        // Glide loads the image URL or model asynchronously into the unit image view.
        Glide
            .with(context)
            .load(model.unitImage)
            .into(holder.binding.unitNewUser);

        holder.binding.unitName.text = model.title
        // The progress bar is updated only when both completedSteps and totalSteps are non-null.
        if (model.completedSteps != null) {

            val completedStages: Float = model.completedSteps!!.toFloat()
            if (model.totalSteps != null) {
                val totalStages: Float = model.totalSteps!!.toFloat()
                val view = holder.binding.ratingProgress
                setProgressTesting(view, completedStages, totalStages, holder.binding)
            }
        }


        holder.binding.policesStatus.text = model.chaletTitle

        // Dashboard rows show the building name, drop the divider and pin the buttons to the top.
        // Other rows hide the divider only on the last item and pin the buttons to the bottom.
        if (fromDashBoardActivity) {
            holder.binding.layoutBuildingName.visibility = View.VISIBLE
            holder.binding.line.visibility = View.GONE

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = (Gravity.TOP)
            holder.binding.buttonsLayout.layoutParams = params

        } else {
            if (position == (arrayList.size - 1))
                holder.binding.line.visibility = View.GONE
            else holder.binding.line.visibility = View.VISIBLE
            holder.binding.layoutBuildingName.visibility = View.GONE

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = (Gravity.BOTTOM)
            holder.binding.buttonsLayout.layoutParams = params

        }
    }


    /**
     * The progress view fills its frame, and a left margin hides the unfinished share. With
     * completed 3, total 4 and a track width of 200, the margin is 50, so 150 pixels stay visible.
     * When completed reaches or exceeds total, the margin is zero and the bar is full. When
     * completed is 0 and below total, the bar is hidden.
     */
    private fun setProgressTesting(
        progress: View,
        completedStages: Float,
        totalStages: Float,
        binding: CurrentUnitRequestPeBinding
    ) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )


        progress.visibility = View.VISIBLE
        if (completedStages == totalStages || !(completedStages < totalStages)) {
            params.setMargins(0, 0, 0, 0)
            progress.layoutParams = params
        } else if (completedStages == 0f) {
            progress.visibility = View.GONE
        } else {
            // The track's width is only known after layout, so the margin is computed in a
            // global-layout listener. The listener removes itself once the width is non-zero.
            // While the width is still 0, the computed margin is 0.
            val vto: ViewTreeObserver = binding.grayProgress.viewTreeObserver
            if (vto.isAlive) {

                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val width: Int = binding.grayProgress.getWidth() // get width
                        if (width != 0) {
                            val obs: ViewTreeObserver =
                                binding.grayProgress.getViewTreeObserver()
                            obs.removeOnGlobalLayoutListener(this)
                        }

                        params.setMargins(
                            ((totalStages - completedStages) / totalStages * width).toInt(),
                            0,
                            0,
                            0
                        )
                        progress.layoutParams = params
                    }
                })
            }

        }

        // Shows the counts as whole numbers, for example "3" and "/4".
        binding.currentStage.text = completedStages.toInt().toString()
        binding.currentStage.text = completedStages.toInt().toString()
        binding.totalStage.text = "/" + totalStages.toInt()
        binding.totalStage.text = "/" + totalStages.toInt()

    }

}
