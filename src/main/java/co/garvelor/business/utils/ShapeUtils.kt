/*
 * Builds GradientDrawable backgrounds for views: rounded rectangles with an optional fill and
 * stroke, per-corner radii, and ripple wrappers. Colors come either as color resource IDs (shape,
 * shapeRadius) or as strings for Color.parseColor, where 0 or an empty string leaves that part
 * unset. Most named presets just call shape or shapeRadius with fixed resources and with radii
 * converted through getScreenDpi. Each call returns a new drawable, so changing one does not
 * affect views that received another. Resource colors are resolved against the application
 * instance app, so the passed context serves only getScreenDpi and the ripple color.
 */
package co.garvelor.business.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import androidx.annotation.AnyRes
import androidx.core.content.ContextCompat
import co.garvelor.business.App.Companion.app
import co.garvelor.business.R
import co.garvelor.business.extensions.context.getScreenDpi
import timber.log.Timber

object ShapeUtils {

    /**
     * The corner value is used as a radius as given, while storeWidth goes through getScreenDpi
     * here. Callers therefore convert the corner themselves; for example, grayShape passes
     * getScreenDpi(5). The stroke is added only when storeColor is non-zero, so a width paired
     * with storeColor 0 is ignored.
     */
    fun shape(context: Context, color: Int, corner: Int, storeWidth: Int, storeColor: Int): GradientDrawable {
        val shape = GradientDrawable()
        shape.cornerRadius = corner.toFloat()

        if (color != 0) {
            shape.setColor(ContextCompat.getColor(app, color))
        }

        if (storeColor != 0) {
            shape.setStroke(context.getScreenDpi(storeWidth), ContextCompat.getColor(app, storeColor))

        }

        return shape
    }

    /**
     * With a null mask the ripple is clipped to the content shape. If shape is null, there is no
     * layer to clip against and the ripple draws unbounded. rippleColor must be a color resource.
     */
    fun makeRippleEffect(context: Context, shape: GradientDrawable?, @AnyRes rippleColor: Int): Drawable {
        return RippleDrawable(
            ColorStateList.valueOf(ContextCompat.getColor(context, rippleColor)), // Ripple color
            shape,
            null
        )
    }


    /**
     * Works like shape but takes color strings. An empty string skips that fill or stroke. A
     * malformed non-empty string makes Color.parseColor throw out of this method, because nothing
     * here catches it.
     */
    fun shapeStringColor(context: Context, color: String, corner: Int, storeWidth: Int, strokeColor: String): GradientDrawable {
        val shape = GradientDrawable()
        shape.cornerRadius = corner.toFloat()

        if (color.isNotEmpty()) {
            shape.setColor(Color.parseColor(color))
        }

        if (strokeColor.isNotEmpty()) {
            shape.setStroke(context.getScreenDpi(storeWidth), Color.parseColor(strokeColor))
        }

        return shape
    }


    fun shapeRadius(color: Int, corner1: Int, corner2: Int, corner3: Int, corner4: Int): GradientDrawable {
        val shape = GradientDrawable()
        // GradientDrawable reads radii as x,y pairs clockwise from the top-left corner. So corner1
        // is top-left, corner2 top-right, corner3 bottom-right and corner4 bottom-left, each in
        // raw pixels.
        shape.cornerRadii = floatArrayOf(
            corner1.toFloat(),
            corner1.toFloat(),
            corner2.toFloat(),
            corner2.toFloat(),
            corner3.toFloat(),
            corner3.toFloat(),
            corner4.toFloat(),
            corner4.toFloat(),

            )
        if (color != 0) {
            shape.setColor(app.resources.getColor(color))
        }

        return shape
    }


    fun shapeColorString(color: String?, corner: Int): GradientDrawable {
        val shape = GradientDrawable()
        shape.cornerRadius = corner.toFloat()

        //since this is a nullable parameter
        try {
            // A null or malformed color makes parseColor throw. The exception is logged and the
            // shape is returned with only its radius set, so it draws no fill.
            shape.setColor(Color.parseColor(color))
        }catch (e: Exception){
            Timber.e(e)
        }


        return shape
    }

    fun shape10RightAllCorners(context: Context, color: String): GradientDrawable {
        val shape = GradientDrawable()
        // All eight radii are equal, so every corner gets the same getScreenDpi(10) radius. A
        // malformed non-empty color string throws from parseColor.
        shape.cornerRadii = floatArrayOf(
            context.getScreenDpi(10).toFloat(),
            context.getScreenDpi(10).toFloat(),
            context.getScreenDpi(10).toFloat(),
            context.getScreenDpi(10).toFloat(),
            context.getScreenDpi(10).toFloat(),
            context.getScreenDpi(10).toFloat(),
            context.getScreenDpi(10).toFloat(),
            context.getScreenDpi(10).toFloat(),

            )

        if (color.isNotEmpty()) {
            shape.setColor(Color.parseColor(color))
        }
        return shape
    }

    fun shape6RightAllCorners(context: Context, color: String): GradientDrawable {
        val shape = GradientDrawable()
        // Same layout as shape10RightAllCorners, with getScreenDpi(6) for every corner.
        shape.cornerRadii = floatArrayOf(
            context.getScreenDpi(6).toFloat(),
            context.getScreenDpi(6).toFloat(),
            context.getScreenDpi(6).toFloat(),
            context.getScreenDpi(6).toFloat(),
            context.getScreenDpi(6).toFloat(),
            context.getScreenDpi(6).toFloat(),
            context.getScreenDpi(6).toFloat(),
            context.getScreenDpi(6).toFloat(),

            )

        if (color.isNotEmpty()) {
            shape.setColor(Color.parseColor(color))
        }
        return shape
    }



    fun shapeNotificationRight(color: String): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        // Only the top-right and bottom-right corners are rounded. Their radius is a fixed 30 px
        // that does not go through getScreenDpi.
        shape.cornerRadii = floatArrayOf(0f,0f,30f,30f,30f,30f,0f,0f,

            )

        if (color.isNotEmpty()) {
            shape.setColor(Color.parseColor(color))
        }


        return shape
    }

    fun shapeColorStringTransparent33(color: String, corner: Int): GradientDrawable {
        val shape = GradientDrawable()
        shape.cornerRadius = corner.toFloat()

        try {
            // The string is rebuilt as "#33" plus its hex digits, which puts 33 in the alpha byte
            // of an #AARRGGBB value: "#FF0000" becomes "#33FF0000". An input that already carries
            // alpha yields ten digits, which parseColor rejects; the error is logged and the shape
            // stays unfilled.
            shape.setColor(Color.parseColor("#33${color.replace("#","")}"))
        }catch (e: Exception){
            Timber.e(e, "Failed to set color to shape Transparent33")
        }

        return shape
    }



    fun shape12TwoCorners(context: Context, color: String): GradientDrawable {
        val shape = GradientDrawable()
        // Rounds only the top-left and bottom-right corners, a diagonally opposite pair;
        // getScreenDpi(0) keeps the other two square.
        shape.cornerRadii = floatArrayOf(
            context.getScreenDpi(12).toFloat(),
            context.getScreenDpi(12).toFloat(),
            context.getScreenDpi(0).toFloat(),
            context.getScreenDpi(0).toFloat(),
            context.getScreenDpi(12).toFloat(),
            context.getScreenDpi(12).toFloat(),
            context.getScreenDpi(0).toFloat(),
            context.getScreenDpi(0).toFloat(),

            )
        if (color.isNotEmpty()) {
            shape.setColor(Color.parseColor(color))
        }

        return shape
    }

    fun shape12NotAllCorners(context: Context, color: String): GradientDrawable {
        val shape = GradientDrawable()
        // Produces exactly the same radii as shape12TwoCorners.
        shape.cornerRadii = floatArrayOf(
            context.getScreenDpi(12).toFloat(),
            context.getScreenDpi(12).toFloat(),
            context.getScreenDpi(0).toFloat(),
            context.getScreenDpi(0).toFloat(),
            context.getScreenDpi(12).toFloat(),
            context.getScreenDpi(12).toFloat(),
            context.getScreenDpi(0).toFloat(),
            context.getScreenDpi(0).toFloat(),

            )
        if (color.isNotEmpty()) {
            shape.setColor(Color.parseColor(color))
        }

        return shape
    }

    fun grayShape(context: Context): Drawable {
        // The presets from here on call shape with a fixed color resource, a corner already
        // converted by getScreenDpi, and either no stroke (0, 0) or a width of 1 that shape
        // converts itself.
        return shape(context, R.color.timeLineGray, context.getScreenDpi(5), 0, 0)
    }


    fun blueShape(context: Context): Drawable {
        return shape(context, R.color.primaryBlue, context.getScreenDpi(5), 0, 0)
    }

    fun blueShape60(context: Context): Drawable {
        return shape(context, R.color.primaryBlue, context.getScreenDpi(60), 0, 0)
    }

    fun greenShape(context: Context): Drawable {
        return shape(context, R.color.primaryGreen, context.getScreenDpi(15), 0, 0)
    }

    fun greenShape60(context: Context): Drawable {
        return shape(context, R.color.primaryGreen, context.getScreenDpi(60), 0, 0)
    }

    fun transGreenShape60(context: Context): Drawable {
        return shape(context, R.color.transGreen, context.getScreenDpi(60), 0, 0)
    }

    fun redShape(context: Context): Drawable {
        return shape(context, R.color.primaryDarkRed, context.getScreenDpi(15), 0, 0)
    }

    fun purpleShape(context: Context): Drawable {
        return shape(context, R.color.primaryPurple, context.getScreenDpi(5), 0, 0)
    }

    fun purpleShape12(context: Context): Drawable {
        return shape(context, R.color.primaryPurple, context.getScreenDpi(12), 0, 0)
    }


    fun transPurpleShape12(context: Context): Drawable {
        return shape(context, R.color.transPurple, context.getScreenDpi(12), 0, 0)
    }

    fun redShape60(context: Context): Drawable {
        return shape(context, R.color.primaryDarkRed, context.getScreenDpi(60), 0, 0)
    }

    fun grayShape2(context: Context): Drawable {
        return shape(context, R.color.primaryGray, context.getScreenDpi(5), 0, 0)
    }

    fun yellowShape(context: Context): Drawable {
        return shape(context, R.color.primaryYellow, context.getScreenDpi(15), 0, 0)
    }

    fun shapeWhiteRad60(context: Context): Drawable {
        return shape(context, R.color.white, context.getScreenDpi(60), 0, 0)
    }

    fun shapeWhiteRad20(context: Context): Drawable {
        return shape(context, R.color.white, context.getScreenDpi(20), 0, 0)
    }

    fun shapeWhiteRad10(context: Context): Drawable {
        return shape(context, R.color.white, context.getScreenDpi(10), 0, 0)
    }

    fun shapeWhiteRad5(context: Context): Drawable {
        return shape(context, R.color.white, context.getScreenDpi(5), 0, 0)
    }

    fun shapeWhiteRad60StrokeGray(context: Context): Drawable {
        // The 1-unit gray stroke is drawn inside the bounds, around a white fill with a fully
        // rounded radius of getScreenDpi(60).
        return shape(context, R.color.white, context.getScreenDpi(60), 1, R.color.primaryGray)
    }

    fun shapePurpleRad60(context: Context): Drawable {
        // Uses a radius of getScreenDpi(12), not 60, and wraps the shape in a ripple_color ripple
        // clipped to that shape.
        return makeRippleEffect(context,
                shape(context, R.color.primaryPurple, context.getScreenDpi(12), 0, 0),
                R.color.ripple_color
            )
    }


    fun shapePurpleRad60StrokeWhite(context: Context): Drawable {
        return shape(context, R.color.primaryPurple, context.getScreenDpi(60), 1, R.color.white)
    }

    fun shapeBlueRad60(context: Context): Drawable {
        // The ripple is clipped to the blue shape underneath because makeRippleEffect passes no
        // mask.
        return makeRippleEffect(context, shape(context, R.color.primaryBlue, context.getScreenDpi(60), 0, 0), R.color.ripple_color
        )
    }

    fun shapeBlueRad60StrokeWhite(context: Context): Drawable {
        return  shape(context, R.color.primaryBlue, context.getScreenDpi(60), 1, R.color.white)
    }


    fun shapeNewGrayRad10(context: Context): Drawable {
        // Ripple over the new_gray_background fill; shapeNewGrayRad10NewGray differs only in using
        // the newGray resource.
        return makeRippleEffect(context,
        shape(context, R.color.new_gray_background, context.getScreenDpi(10), 0, 0),
        R.color.ripple_color
        )
    }

    fun shapeNewGrayRad10NewGray(context: Context): Drawable {
        return makeRippleEffect(context,
            shape(context, R.color.newGray, context.getScreenDpi(10), 0, 0),
            R.color.ripple_color
        )
    }


    fun shapeNewGrayRad60(context: Context): Drawable {
        return makeRippleEffect(context, shape(context, R.color.new_gray_background, context.getScreenDpi(60), 0, 0),
            R.color.ripple_color
        )
    }

    fun white60StrokeBlue(context: Context): Drawable {
        return shape(context, R.color.white, context.getScreenDpi(60), 1, R.color.primaryBlue)
    }


    fun shapeNewGrayBottom(context: Context): GradientDrawable {
        val shape = GradientDrawable()
        // Rounds only the two bottom corners. The fill comes from app resources, so the context is
        // used only for the radii.
        shape.cornerRadii = floatArrayOf(
            0f,
            0f,
            0f,
            0f,
            context.getScreenDpi(10).toFloat(),
            context.getScreenDpi(10).toFloat(),
            context.getScreenDpi(10).toFloat(),
            context.getScreenDpi(10).toFloat(),
        )
        shape.setColor(app.resources.getColor(R.color.bash_background))
        return shape
    }

    fun shapePurpleStart(context: Context): Drawable {
        // Passes corner2 and corner3, so the top-right and bottom-right corners are rounded and
        // the left side stays square.
        return shapeRadius(R.color.primaryPurple, 0, context.getScreenDpi(60), context.getScreenDpi(60), 0)
    }

    fun shapePurpleEnd(context: Context): Drawable {
        // The reverse of shapePurpleStart: the top-left and bottom-left corners are rounded.
        return shapeRadius(R.color.primaryPurple, context.getScreenDpi(60), 0, 0,
            context.getScreenDpi(60)
        )
    }


    fun shapeBlueStart(context: Context): Drawable {
        // Same corner layout as shapePurpleStart, in primaryBlue.
        return shapeRadius(R.color.primaryBlue, 0, context.getScreenDpi(60), context.getScreenDpi(60), 0)
    }

    fun shapeBlueEnd(context: Context): Drawable {
        // Same corner layout as shapePurpleEnd, in primaryBlue.
        return shapeRadius(R.color.primaryBlue, context.getScreenDpi(60), 0, 0, context.getScreenDpi(60))
    }

    fun whiteStrokeGray(context: Context): Drawable {
        // The stroke width 1 is converted inside shape, while the radius 5 is converted here; both
        // go through getScreenDpi.
        return shape(context, R.color.white, context.getScreenDpi(5), 1, R.color.timeLineGray)
    }




}
