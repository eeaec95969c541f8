/*
 * A horizontal row of three tinted dots that loops through showing none, one, two and then all
 * three, driven by one repeating ValueAnimator. The animator is created and started during
 * construction. It is restarted when the view is attached and cancelled when it is detached.
 */
package co.garvelor.business.shared.presentation.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import co.garvelor.business.shared.presentation.R

class LoadingRequest : LinearLayout {
    private var img1: ImageView? = null
    private var img2: ImageView? = null
    private var img3: ImageView? = null
    /**
     * Length in milliseconds of one full cycle from no dots to three dots.
     */
    private val INTERVAL = 1000
    /**
     * Holds the animColor attribute: 0 tints the dots white, 1 tints them dark blue, and any other
     * value leaves the drawable's own colour. Only the two-argument constructor reads it; the
     * other constructors keep 0 and therefore white.
     */
    private var colorRef: Int = 0
    private var loadingAnimator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.LoadingRequest)
        colorRef = arr.getInt(R.styleable.LoadingRequest_animColor, 0)
        arr.recycle()
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    /**
     * Converts dp to pixels, rounded to the nearest whole pixel; at density 2.75, 8 dp gives 8 ×
     * 2.75 + 0.5 = 22.5, truncated to 22.
     */
    private fun getScreenDpi(context: Context, `object`: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (`object` * scale + 0.5f).toInt()
    }

    private fun init(context: Context) {

        orientation = HORIZONTAL
        // One LayoutParams object, 8 dp square with 6 dp margins, is shared by all three dots.
        val params = LinearLayout.LayoutParams(getScreenDpi(context, 8), getScreenDpi(context, 8))
        params.setMargins(
            getScreenDpi(context, 6),
            getScreenDpi(context, 6),
            getScreenDpi(context, 6),
            getScreenDpi(context, 6)
        )

        img1 = ImageView(context)
        img2 = ImageView(context)
        img3 = ImageView(context)

        img1?.layoutParams = params
        img2?.layoutParams = params
        img3?.layoutParams = params

        img1?.setImageResource(R.drawable.yellow_circle)
        img2?.setImageResource(R.drawable.yellow_circle)
        img3?.setImageResource(R.drawable.yellow_circle)


        if (colorRef == 0) {
            img1?.setColorFilter(
                ContextCompat.getColor(context, R.color.mywhite),
                PorterDuff.Mode.SRC_IN
            )
            img2?.setColorFilter(
                ContextCompat.getColor(context, R.color.mywhite),
                PorterDuff.Mode.SRC_IN
            )
            img3?.setColorFilter(
                ContextCompat.getColor(context, R.color.mywhite),
                PorterDuff.Mode.SRC_IN
            )
        } else if (colorRef == 1) {
            img1?.setColorFilter(
                ContextCompat.getColor(context, R.color.myDarkBlue),
                PorterDuff.Mode.SRC_IN
            )
            img2?.setColorFilter(
                ContextCompat.getColor(context, R.color.myDarkBlue),
                PorterDuff.Mode.SRC_IN
            )
            img3?.setColorFilter(
                ContextCompat.getColor(context, R.color.myDarkBlue),
                PorterDuff.Mode.SRC_IN
            )
        }

        addView(img1)
        addView(img2)
        addView(img3)

        // Counts 0 to 300 linearly over 1000 ms, then restarts. With bands of 75, values 0–74 show
        // no dots, 75–149 show one, 150–224 show two and 225–300 show three, so each step lasts
        // about 250 ms.
        val animator = ValueAnimator.ofInt(0, 300)
        animator.interpolator = LinearInterpolator()
        animator.duration = INTERVAL.toLong()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.start()
        loadingAnimator = animator
        animator.addUpdateListener { animation ->

            val value = animation.animatedValue as Int
            if (value < 75) {
                // GONE, not INVISIBLE, so hidden dots take no space and the row's width grows as
                // dots appear.
                img1?.visibility = View.GONE
                img2?.visibility = View.GONE
                img3?.visibility = View.GONE
            } else if (value < 75 * 2) {
                img1?.visibility = View.VISIBLE
                img2?.visibility = View.GONE
                img3?.visibility = View.GONE
            } else if (value < 75 * 3) {
                img1?.visibility = View.VISIBLE
                img2?.visibility = View.VISIBLE
                img3?.visibility = View.GONE
            } else {
                img1?.visibility = View.VISIBLE
                img2?.visibility = View.VISIBLE
                img3?.visibility = View.VISIBLE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach has cancelled the animator, isStarted is false, so reattaching starts the
        // cycle again from 0.
        if (loadingAnimator?.isStarted == false) {
            loadingAnimator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        loadingAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
