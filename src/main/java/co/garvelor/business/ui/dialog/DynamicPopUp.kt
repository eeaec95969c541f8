/*
 * Builds a configurable pop-up dialog whose every section is switched on or off and styled by
 * constructor flags. Nothing is inflated until `onCreate`, which loads `dynamic_pop_ip`, looks up
 * each view and either hides it or applies its text, colour, font and size from the matching
 * properties. Clicks on the close view dismiss the dialog, while clicks on either button are
 * forwarded to the `ButtonPressed` listener registered through `setPositivePressed`. The
 * properties are read only inside `onCreate`, so changes made after the dialog is first created
 * are not reflected on screen.
 */
package co.garvelor.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import co.garvelor.business.R
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView
import com.airbnb.lottie.LottieAnimationView

/**
 * Colour, font, background and animation parameters are resource ids resolved through `context`,
 * not raw values. Sizes are text sizes in sp, gravities are `android.view.Gravity` flags, and
 * button margins are in pixels. Each `Spannable` is used only when its matching span flag is true;
 * otherwise the plain `String` is shown.
 */
class DynamicPopUp(
    context: Context,
    var isCloseExist: Boolean,
    var closeColor: Int,

    var isTitleExist: Boolean,
    var isTitleSpan: Boolean,
    var titleSpan: Spannable,
    var titleFont: Int,
    var titleColour: Int,
    var titleSize: Int,
    var titleText: String,

    var isLineUnderTitleExist: Boolean,

    var isPhotoOrLottiExist: Boolean,
    var isPhoto: Boolean,
    var photoRcs: Int,
    var isLotti: Boolean,
    var lottiRes: Int,

    var isHeaderUp1Exist: Boolean,
    var isHeaderUp1Span: Boolean,
    var headerUp1Span: Spannable,
    var headerUp1Font: Int,
    var headerUp1Colour: Int,
    var headerUp1Size: Int,
    var headerUp1Gravity: Int,
    var headerUp1Text: String,

    var bodyExist: Boolean,
    var isBodySpan: Boolean,
    var bodySpan: Spannable,
    var bodyFont: Int,
    var bodyColour: Int,
    var bodySize: Int,
    var bodyGravity: Int,
    var bodyText: String,

    var isHeaderUp2Exist: Boolean,
    var isHeaderUp2Span: Boolean,
    var headerUp2Span: Spannable,
    var headerUp2Font: Int,
    var headerUp2Colour: Int,
    var headerUp2Size: Int,
    var headerUp2Gravity: Int,
    var headerUp2Text: String,

    var isRightButtonExist: Boolean,
    var isRightButtonSpan: Boolean,
    var rightButtonSpan: Spannable,
    var rightButtonBackGround: Int,
    var isRightButtonBackGroundTintNeeded: Boolean,
    var rightButtonBackGroundTint: Int,
    var rightButtonFont: Int,
    var rightButtonColour: Int,
    var rightButtonSize: Int,
    var rightButtonGravity: Int,
    var isRightButtonNeedCustomMargins: Boolean,
    var rightButtonRightMargin: Int,
    var rightButtonLeftMargin: Int,
    var rightButtonText: String,

    var isLeftButtonExist: Boolean,
    var isLeftButtonSpan: Boolean,
    var leftButtonSpan: Spannable,
    var leftButtonBackGround: Int,
    var isLeftButtonBackGroundTintNeeded: Boolean,
    var leftButtonBackGroundTint: Int,
    var leftButtonFont: Int,
    var leftButtonColour: Int,
    var leftButtonSize: Int,
    var leftButtonGravity: Int,
    var isLeftButtonNeedCustomMargins: Boolean,
    var leftButtonRightMargin: Int,
    var leftButtonLeftMargin: Int,
    var leftButtonText: String,


    ) : Dialog(context), View.OnClickListener {

    private var closeDialog: View? = null
    private var title: MyTextView? = null
    private var line: View? = null
    private var photo: RoundRectCornerImageView? = null
    private var lotti: LottieAnimationView? = null
    private var header1Up: MyTextView? = null
    private var body: MyTextView? = null
    private var header2Up: MyTextView? = null
    private var rightButton: MyTextView? = null
    private var leftButton: MyTextView? = null

    var d: Dialog? = null

    // Callback for the two action buttons. Neither callback dismisses the dialog, so the
    // implementer must call `dismiss()` itself if the dialog should close.
    interface ButtonPressed {
        fun leftButtonPressed()
        fun rightButtonPressed()
    }

    private var buttonPressed: ButtonPressed? = null

    // Despite its name, this registers the handler for both the left and the right button. If it
    // is never called or is passed null, button taps are silently ignored.
    fun setPositivePressed(buttonPressed: ButtonPressed?) {
        this.buttonPressed = buttonPressed
    }

    // Routes clicks by view id, so only views whose listener was set to this dialog in `onCreate`
    // reach here. The close view and any button that exists are registered.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeDialog -> {
                dismiss()
            }
            R.id.rightButton -> {
                buttonPressed?.rightButtonPressed()
            }
            R.id.leftButton -> {
                buttonPressed?.leftButtonPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dynamic_pop_ip)

        closeDialog = findViewById(R.id.closeDialog)
        // The close view is hidden with GONE but still gets the listener; a hidden view cannot be
        // tapped, so this is harmless.
        if (!isCloseExist) closeDialog?.visibility = View.GONE
        closeDialog?.setOnClickListener(this)

        title = findViewById(R.id.title)
        if (!isTitleExist) {
            // INVISIBLE rather than GONE keeps the title's space in the layout, unlike the other
            // sections, which collapse when absent.
            title?.visibility = View.INVISIBLE
        } else {
            title?.setTextColor(context.resources.getColor(titleColour))
            if (isTitleSpan) {
                title?.setText(titleSpan)
                // Only the title installs `LinkMovementMethod`, so clickable spans respond to taps
                // here but not in the headers, body or buttons.
                title?.movementMethod = LinkMovementMethod.getInstance()
            } else
                title?.text = titleText
            // `getFont` takes a font resource id. For example, passing `R.font.x` yields that
            // typeface, applied after the text is set.
            val typeface: Typeface? = ResourcesCompat.getFont(context, titleFont)
            title?.typeface = typeface
            // The `textSize` setter uses sp units, so a `titleSize` of 18 renders as 18sp.
            title?.textSize = titleSize.toFloat()
        }

        line = findViewById(R.id.line)
        if (!isLineUnderTitleExist) {
            line?.visibility = View.GONE
        }

        photo = findViewById(R.id.photo)
        lotti = findViewById(R.id.lotti)
        // The outer flag hides both views at once. When it is true, the photo and animation are
        // checked independently, so both can be visible together.
        if (!isPhotoOrLottiExist) {
            photo?.visibility = View.GONE
            lotti?.visibility = View.GONE
        } else {
            if (!isPhoto)
                photo?.visibility = View.GONE
            else
                photo?.setImageResource(photoRcs)
            if (!isLotti)
                lotti?.visibility = View.GONE
            else
                lotti?.setAnimation(lottiRes)
        }

        header1Up = findViewById(R.id.header1Up)
        if (!isHeaderUp1Exist) {
            header1Up?.visibility = View.GONE
        } else {
            header1Up?.setTextColor(context.resources.getColor(headerUp1Colour))
            if (isHeaderUp1Span)
                header1Up?.text = headerUp1Span
            else
                header1Up?.text = headerUp1Text
            header1Up?.gravity = headerUp1Gravity
            val typeface: Typeface? = ResourcesCompat.getFont(context, headerUp1Font)
            header1Up?.typeface = typeface
            header1Up?.textSize = headerUp1Size.toFloat()
        }

        body = findViewById(R.id.body)
        if (!bodyExist) {
            body?.visibility = View.GONE
        } else {
            body?.setTextColor(context.resources.getColor(bodyColour))
            if (isBodySpan)
                body?.text = bodySpan
            else
                body?.text = bodyText
            body?.gravity = bodyGravity
            val typeface: Typeface? = ResourcesCompat.getFont(context, bodyFont)
            body?.typeface = typeface
            body?.textSize = bodySize.toFloat()
        }

        header2Up = findViewById(R.id.header2Up)
        if (!isHeaderUp2Exist) {
            header2Up?.visibility = View.GONE
        } else {
            header2Up?.setTextColor(context.resources.getColor(headerUp2Colour))
            if (isHeaderUp2Span)
                header2Up?.text = headerUp2Span
            else
                header2Up?.text = headerUp2Text
            header2Up?.gravity = headerUp2Gravity
            val typeface: Typeface? = ResourcesCompat.getFont(context, headerUp2Font)
            header2Up?.typeface = typeface
            header2Up?.textSize = headerUp2Size.toFloat()
        }

        rightButton = findViewById(R.id.rightButton)
        // The tint is applied before the visibility check and before the background is replaced.
        // Because the view keeps its tint list, a tint set here still applies to the drawable
        // assigned later.
        if (isRightButtonBackGroundTintNeeded) {
            rightButton?.backgroundTintList = ColorStateList.valueOf(
                context.resources.getColor(rightButtonBackGroundTint)
            )
        }
        if (!isRightButtonExist) {
            rightButton?.visibility = View.GONE
        } else {
            rightButton?.setTextColor(context.resources.getColor(rightButtonColour))
            if (isRightButtonSpan)
                rightButton?.text = rightButtonSpan
            else
                rightButton?.text = rightButtonText
            // The listener is attached only when the button is shown, so a hidden button never
            // triggers `rightButtonPressed`.
            rightButton?.setOnClickListener(this)
            rightButton?.background = context.getDrawable(rightButtonBackGround)

            val typeface: Typeface? = ResourcesCompat.getFont(context, rightButtonFont)
            rightButton?.typeface = typeface
            rightButton?.textSize = rightButtonSize.toFloat()
            // A lone right button spans the full width with its custom margins
            if (!isLeftButtonExist) {
                // This replaces the layout's own params with a fresh full-width set. Any weight or
                // margins from the XML are discarded and only the two right-button margins, in
                // pixels, are applied. For example, 32 and 32 leave a 32px gap on each side.
                val layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.rightMargin = rightButtonRightMargin
                layoutParams.leftMargin = rightButtonLeftMargin
                rightButton?.layoutParams = layoutParams
            }

        }

        leftButton = findViewById(R.id.leftButton)
        // The left button is simply hidden with no layout change. Widening the right button in
        // that case is handled in the right-button block above.
        if (!isLeftButtonExist) {
            leftButton?.visibility = View.GONE
        } else {
            leftButton?.setTextColor(context.resources.getColor(leftButtonColour))
            if (isLeftButtonSpan)
                leftButton?.text = leftButtonSpan
            else
                leftButton?.text = leftButtonText
            leftButton?.setOnClickListener(this)
            leftButton?.background = context.getDrawable(leftButtonBackGround)
            // Unlike the right button, the tint is applied after the background drawable is set
            // and only when the button exists.
            if (isLeftButtonBackGroundTintNeeded) {
                leftButton?.backgroundTintList = ColorStateList.valueOf(
                    context.resources.getColor(leftButtonBackGroundTint)
                )
            }

            val typeface: Typeface? = ResourcesCompat.getFont(context, leftButtonFont)
            leftButton?.typeface = typeface
            leftButton?.textSize = leftButtonSize.toFloat()


        }

    }

}
