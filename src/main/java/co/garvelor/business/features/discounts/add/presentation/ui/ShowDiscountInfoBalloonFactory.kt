/*
 * Shows a tooltip balloon with a discount description below an anchor view. The most recently
 * built balloon is cached together with its context and lifecycle owner. All three are held
 * through weak references, so the cache does not keep a screen alive. `showBalloon` reuses the
 * cached balloon only for the identical context and owner; otherwise it builds a new one, which
 * replaces the cache. Text is written through `setDiscountInfo`, which always targets whatever
 * balloon the cache holds at that moment.
 */
package co.garvelor.business.features.discounts.add.presentation.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import co.garvelor.business.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.lang.ref.WeakReference

object ShowDiscountInfoBalloonFactory {

    private var weakBalloon: WeakReference<Balloon>? = null
    private var weakOwner: WeakReference<LifecycleOwner>? = null
    private var weakContext: WeakReference<Context>? = null

    private fun create(context: Context, lifecycle: LifecycleOwner): Balloon {
        return Balloon.Builder(context).run {
            setLayout(R.layout.balloon_rules_selected_date_layout)
            setWidth(Int.MIN_VALUE)
            setHeight(Int.MIN_VALUE)
            setArrowSize(10)
            setCornerRadius(8f)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowPosition(0.5f)
            // The balloon dismisses itself after 5000 ms, that is 5 seconds.
            setAutoDismissDuration(5000L)
            setMarginHorizontal(16)
            setBackgroundColor(ContextCompat.getColor(context, R.color.gray_blur))
            setBalloonAnimation(BalloonAnimation.FADE)
            setLifecycleOwner(lifecycle)
            // Each build overwrites all three references, so only the newest balloon can be
            // reused.
            build().also {
                weakBalloon = WeakReference(it)
                weakOwner = WeakReference(lifecycle)
                weakContext = WeakReference(context)
            }
        }
    }


    /**
     * Does nothing if no balloon is cached, it has been garbage collected, or its layout has no
     * view with this id.
     */
    private fun setDiscountInfo(desc: String) {
        weakBalloon?.get()
            ?.getContentView()
            ?.findViewById<TextView>(R.id.Discount_info_tv)
            ?.text = desc
    }

    fun showBalloon(view: View, context: Context, lifecycle: LifecycleOwner, desc: String) {

        // A balloon is reused only when it was built with the context and lifecycle owner
        // passed here.
        val cachedBalloon = weakBalloon?.get()?.takeIf {
            // Compares by identity (`===`), so an equal but different context or owner leads to a
            // new build.
            weakOwner?.get() === lifecycle && weakContext?.get() === context
        }
        setDiscountInfo(desc)
        val balloon = cachedBalloon ?: create(context, lifecycle).also {
            // `create` has just replaced the cached reference, so the text is set again to reach
            // the new balloon.
            setDiscountInfo(desc)
        }
        balloon.showAlignBottom(view)
    }

}
