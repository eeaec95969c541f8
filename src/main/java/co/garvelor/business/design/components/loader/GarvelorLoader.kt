/*
 * Full-screen loading overlay: a Lottie animation over an optional blurred backdrop. The init
 * block inflates the layout and reads the backgroundType XML attribute. After that,
 * showLoadingView and hideLoadingView toggle the overlay and the animation. All three views are
 * lateinit and assigned in init, so no method may run before construction finishes.
 */
package co.garvelor.business.design.components.loader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import co.garvelor.business.design.components.R
import co.garvelor.business.design.components.utils.getEnum

import com.airbnb.lottie.LottieAnimationView

class GarvelorLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
    ) {

    /**
     * The inflated root, which is this loader itself.
     */
    private lateinit var garvelorLoader: View
    private lateinit var blurredBackground: View
    private lateinit var loaderAnimation: LottieAnimationView
    init {
        init(attrs)
    }

    /**
     * Must run before any other method, because it is the only place the lateinit views are
     * assigned.
     */
    private fun init(attrs: AttributeSet?) {
        // With attachToRoot true, inflate returns this loader itself, so hiding garvelorLoader
        // hides the whole view.
        garvelorLoader = LayoutInflater.from(context)
            .inflate(co.garvelor.business.design.components.R.layout.layout_garvelor_loader, this, true)

        blurredBackground = garvelorLoader.findViewById(R.id.view_background)
        loaderAnimation = garvelorLoader.findViewById(R.id.lottie_animation_view)

        val attributes = context.obtainStyledAttributes(
            attrs,
            co.garvelor.business.design.components.R.styleable.GarvelorLoader,
            0,
            0
        )

        // A missing backgroundType attribute falls back to NORMAL through getEnum.
        setBackgroundType(
            attributes.getEnum(
                co.garvelor.business.design.components.R.styleable.GarvelorLoader_backgroundType,
                GarvelorLoaderBackgroundType.NORMAL
            )
        )

        // The TypedArray is recycled only after its last read.
        attributes.recycle()
    }

    /**
     * NORMAL uses INVISIBLE rather than GONE, so the backdrop still takes up its layout space.
     */
    fun setBackgroundType(backgroundType: GarvelorLoaderBackgroundType){
        blurredBackground.visibility = if (backgroundType == GarvelorLoaderBackgroundType.BLURRED) {
            VISIBLE
        } else {
            INVISIBLE
        }
    }

    /**
     * Leaves the backdrop's visibility as it is. After hideLoadingView, call setBackgroundType
     * again to bring the blurred backdrop back.
     */
    fun showLoadingView(){
        garvelorLoader.visibility = VISIBLE
        loaderAnimation.visibility = VISIBLE
        loaderAnimation.playAnimation()
    }

    /**
     * Cancelling stops the animation from running while the view is hidden. The backdrop is hidden
     * too, so the next show will not display it by itself.
     */
    fun hideLoadingView(){
        loaderAnimation.visibility = GONE
        loaderAnimation.cancelAnimation()
        blurredBackground.visibility = INVISIBLE
        garvelorLoader.visibility = GONE
    }
}
