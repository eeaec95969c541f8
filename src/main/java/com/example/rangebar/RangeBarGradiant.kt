package com.example.rangebar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.example.rangebar.databinding.RangeBarGradiantBinding
import kotlin.math.roundToInt

/**
 * A bar over a list of step values (for example prices or percentages). The thumb snaps to a step;
 * the part of the track before it is filled. The recommended step is marked by a hint above the
 * track. Every change is reported through [OnRangeChanged]:
 * - while the user drags, each new step is reported with fromUser = true and state -1;
 * - when the finger is lifted, the step it settles on is reported with fromUser = false and
 *   state -1;
 * - [setCurrentStep] reports the step with fromUser = false and the state it was given.
 */
class RangeBarGradiant @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnRangeChanged {
        fun onChange(value: Int, fromUser: Boolean, state: Int)
    }

    private val binding = RangeBarGradiantBinding.inflate(LayoutInflater.from(context), this, true)
    private var steps: List<Int> = emptyList()
    private var recommendedIndex = 0
    private var currentIndex = 0
    private var listener: OnRangeChanged? = null

    /** The value of the current step, 0 while the bar has no steps. */
    val value: Int get() = steps.getOrElse(currentIndex) { 0 }

    init {
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> placeThumb() }
    }

    fun setStepsList(steps: ArrayList<Int>, recommendedIndex: Int) {
        this.steps = ArrayList(steps)
        this.recommendedIndex = recommendedIndex
        currentIndex = currentIndex.coerceIn(0, (steps.size - 1).coerceAtLeast(0))
        binding.recommendedTxt.visibility = if (recommendedIndex in steps.indices) View.VISIBLE else View.GONE
        placeThumb()
    }

    fun setOnRangeChanged(listener: OnRangeChanged?) {
        this.listener = listener
    }

    fun setCurrentStep(index: Int, state: Int) {
        if (steps.isEmpty()) return
        currentIndex = index.coerceIn(0, steps.size - 1)
        placeThumb()
        listener?.onChange(value, false, state)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (steps.isEmpty() || !isEnabled) return false
        val track = binding.mainTrack
        val index = stepIndexAt(event.x - track.left, track.width, steps.size, layoutDirection == LAYOUT_DIRECTION_RTL)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                if (index != currentIndex) {
                    currentIndex = index
                    placeThumb()
                    listener?.onChange(value, true, -1)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentIndex = index
                placeThumb()
                listener?.onChange(value, false, -1)
            }
        }
        return true
    }

    /** Moves the thumb, the filled part and the recommended hint to their steps. */
    private fun placeThumb() {
        val track = binding.mainTrack
        if (track.width == 0 || steps.isEmpty()) return
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        val thumbX = stepOffset(currentIndex, track.width, steps.size, rtl)
        binding.thumb.translationX = track.left + thumbX - binding.thumb.left - binding.thumb.width / 2f
        val solid = if (rtl) track.width - thumbX.roundToInt() else thumbX.roundToInt()
        // Set only on a change: this runs from a layout-change listener, and a set requests layout.
        if (binding.solidView.layoutParams.width != solid) binding.solidView.layoutParams = binding.solidView.layoutParams.apply { width = solid }
        if (recommendedIndex in steps.indices) {
            val hintX = stepOffset(recommendedIndex, track.width, steps.size, rtl)
            binding.recommendedTxt.translationX =
                track.left + hintX - binding.recommendedTxt.left - binding.recommendedTxt.width / 2f
        }
    }

    companion object {
        /** The step nearest to x (pixels from the track's left edge) on a track of the given width. */
        fun stepIndexAt(x: Float, width: Int, count: Int, rtl: Boolean): Int {
            if (count <= 1 || width <= 0) return 0
            val fraction = (x / width).coerceIn(0f, 1f)
            val index = (fraction * (count - 1)).roundToInt()
            return if (rtl) count - 1 - index else index
        }

        /** Pixels from the track's left edge to the given step. */
        fun stepOffset(index: Int, width: Int, count: Int, rtl: Boolean): Float {
            if (count <= 1) return if (rtl) width.toFloat() else 0f
            val fraction = index.toFloat() / (count - 1)
            return width * if (rtl) 1 - fraction else fraction
        }
    }
}
