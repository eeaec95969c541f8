/*
 * A horizontal right-to-left row that pairs an image with a MyTextView, both built in code from
 * the TextViewWithImage attributes. Each constructor that gets an AttributeSet runs setAttrs
 * before init, because init reads those fields to size, margin, tint and order the two children.
 * The context-only constructor leaves every field at its declared default. After construction,
 * setText, getText and setImgResource act on the children that init created.
 */
package co.garvelor.business.ui.customViews

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import co.garvelor.business.R
import co.garvelor.business.helper.Globals
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

class TextViewWithImage : LinearLayout {

    private var marginLeft: Int = 0
    private var marginRight: Int = 0
    private var marginTop: Int = 0
    private var marginBottom: Int = 0
    private var imageView: ImageView? = null
    private var myTextView: MyTextView? = null
    private var title: String? = ""
    private var src: Int = 0
    /**
     * A value of 1 places the image before the text and 2 places it after; any other value adds
     * neither child.
     */
    private var imagePosition: Int = 1
    /**
     * A value of -1 means the attribute was not set; init checks for it.
     */
    private var scaleType: Int = 0
    private var myFont: Int = 0
    private var textColor: Int = 0
    private var imageTint: Int = 0
    private var imageAllMargin: Int = 0
    private var width: Int = 0
    private var height: Int = 0

    constructor(context: Context?) : super(context) {
        init()

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setAttrs(attrs)
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAttrs(attrs)
        init()
    }

    private fun init() {

        val globals = Globals(context)


        // With right-to-left direction the first child added sits at the right edge, so position 1
        // puts the image on the right.
        layoutDirection= LAYOUT_DIRECTION_RTL
        myTextView = MyTextView(context)
        imageView = ImageView(context)

        // Width and height come from the attributes as plain integers and pass through
        // getScreenDpi, and the margins below go through the same call.
        val imageParams =
            LinearLayout.LayoutParams(globals.getScreenDpi(width), globals.getScreenDpi(height))
        // A positive all-sides margin overrides the four single margins. For example, margin 8
        // with margin_left 20 gives 8 on every side.
        if (imageAllMargin > 0)
            imageParams.setMargins(
                globals.getScreenDpi(imageAllMargin),
                globals.getScreenDpi(imageAllMargin),
                globals.getScreenDpi(imageAllMargin),
                globals.getScreenDpi(imageAllMargin)
            )
        else
            imageParams.setMargins(
                globals.getScreenDpi(marginLeft),
                globals.getScreenDpi(marginTop),
                globals.getScreenDpi(marginRight),
                globals.getScreenDpi(marginBottom)
            )

        imageParams.gravity = Gravity.CENTER_VERTICAL
        imageView?.layoutParams = imageParams

        // Any scaleType set in XML yields FIT_XY, whatever its value. Only the default of -1 keeps
        // the ImageView's own scale type.
        if (scaleType > -1)
            imageView?.scaleType = ImageView.ScaleType.FIT_XY

        if (src != 0)
            imageView?.setImageResource(src)

        // textColor holds a color resource id rather than a color value, so it is resolved here.
        if (textColor != 0)
            myTextView?.setTextColor(resources.getColor(textColor))



        if (imageTint != 0)
            // SRC_IN paints the tint color over the image's opaque pixels only.
            imageView?.setColorFilter(context.resources.getColor(imageTint), PorterDuff.Mode.SRC_IN);
        myTextView?.text = title
        myTextView?.setLineSpacing(1.3F, 1.3F)



        if (imagePosition == 1) {
            addView(imageView)
            addView(myTextView)
        } else if (imagePosition == 2) {
            addView(myTextView)
            addView(imageView)
        }
        try {

            // When attributes are present, myFont defaults to cairo_regular, so the bold check
            // below is reached only from the context-only constructor, where myFont stays 0.
            if (myFont != 0) {
                val typeface = ResourcesCompat.getFont(context,myFont)
                myTextView?.typeface = typeface
            } else {
                if (myTextView?.typeface?.isBold == true) {
                    val typeface = ResourcesCompat.getFont(context,  R.font.cairo_bold)
                    myTextView?.typeface = typeface
                }else {
                    val typeface = ResourcesCompat.getFont(context,R.font.cairo_regular)
                    myTextView?.typeface = typeface
                }
            }
        } catch (e: NullPointerException) {
            // If loading a font throws, the error is logged and the text keeps its current
            // typeface.
            GLog.e(e)
        }
    }

    private fun setAttrs(attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TextViewWithImage)
        src = styledAttributes.getResourceId(R.styleable.TextViewWithImage_src, 0)
        marginLeft = styledAttributes.getInt(R.styleable.TextViewWithImage_margin_left, 0)
        marginRight = styledAttributes.getInt(R.styleable.TextViewWithImage_margin_right, 0)
        marginTop = styledAttributes.getInt(R.styleable.TextViewWithImage_margin_top, 0)
        marginBottom = styledAttributes.getInt(R.styleable.TextViewWithImage_margin_bottom, 0)
        imageAllMargin = styledAttributes.getInt(R.styleable.TextViewWithImage_margin, 0)
        width = styledAttributes.getInt(R.styleable.TextViewWithImage_width, 0)
        height = styledAttributes.getInt(R.styleable.TextViewWithImage_height, 0)
        title = styledAttributes.getString(R.styleable.TextViewWithImage_title)
        textColor = styledAttributes.getResourceId(R.styleable.TextViewWithImage_textColor, 0)
        imageTint = styledAttributes.getResourceId(R.styleable.TextViewWithImage_imageTint, 0)
        imagePosition = styledAttributes.getInt(R.styleable.TextViewWithImage_imagePosition, 1)
        scaleType = styledAttributes.getInt(R.styleable.TextViewWithImage_scaleType, -1)
        myFont = styledAttributes.getResourceId(R.styleable.TextViewWithImage_myFont, R.font.cairo_regular)
        styledAttributes.recycle()
    }

    /**
     * Returns an empty string when the text view was never created.
     */
    fun getText():String{
        return if (myTextView != null) myTextView?.text.toString() else ""
    }

    fun setText(text:String?){
        myTextView?.text= text
    }
    /**
     * A zero id is stored, but the image already shown stays in place.
     */
    fun setImgResource(resourceId:Int){
        this.src = resourceId
        if (src != 0)
            imageView?.setImageResource(src)

    }
}
