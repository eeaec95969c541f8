/*
 * Animates a view group open or shut over 300 ms at a steady pace, pairing each layout height
 * change with an equal, opposite vertical scroll so the content appears to slide rather than
 * squash. expand and collapse differ only in which way the animated value runs, and directCollapse
 * jumps straight to the collapsed end state without animating.
 */
package co.garvelor.business.helper

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

object ExpandOrCollapse {

    @JvmStatic
    fun expand(viewGroup: ViewGroup, height: Int) {
        // Value runs from height down to 0, so the layout height grows while the scroll shrinks;
        // with height 200, the midpoint gives value 100, height 100 and scrollY 100.
        val valueAnimator = ValueAnimator.ofInt(height, 0)
        valueAnimator.duration = 300
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            expandUpdate(
                viewGroup,
                height,
                it
            )
        }
        valueAnimator.start()
    }


    @JvmStatic
    fun collapse(viewGroup: ViewGroup, height: Int) {
        // Value runs upward here, so the layout height falls from height to 0 while the scroll
        // rises to height.
        val valueAnimator = ValueAnimator.ofInt(0, height)
        valueAnimator.duration = 300
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { collapseUpdate(viewGroup, height, it) }
        valueAnimator.start()
    }

    @JvmStatic
    fun directCollapse(viewGroup: ViewGroup, height: Int) {
        // Same end state that collapseUpdate reaches on its last frame.
        viewGroup.scrollY = height
        val lp = viewGroup.layoutParams
        lp.height = 0
        viewGroup.layoutParams = lp
    }


    @JvmStatic
    fun collapseUpdate(v: ViewGroup, height: Int, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        v.scrollY = value

        val lp = v.layoutParams
        lp.height =  height- value
        v.layoutParams = lp
    }

    @JvmStatic
    fun expandUpdate(v: ViewGroup, height: Int, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        v.scrollY = value
        val lp = v.layoutParams
        lp.height =  height- value
        v.layoutParams = lp

    }


}
