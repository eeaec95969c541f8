/*
 * Wraps a MyEditText in a FrameLayout with a small clear icon at the end edge, shown only while
 * the field holds text. Each constructor reads inputType, hint and textSize from the
 * ArabicEditText styleable through setAttrs, then init builds the edit text and the icon from
 * those values. Text is aligned to the start with right-to-left direction, and the keyboard action
 * is Done. Callers read or write the content through text, editText and setText, and can link an
 * error label through hideError.
 */
package co.garvelor.business.ui.customViews

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.garvelor.business.R
import co.garvelor.business.helper.Globals
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText

class ArabicEditText : FrameLayout {

    private var inputType = 0
    private var hint: String? = ""
    private var textSize = 0f
    private var mEditText: MyEditText? = null
    private var mIvClear: ImageView? = null


    constructor(context: Context) : super(context) {
        setAttrs(null)
        init()
    }

    /**
     * setAttrs must run before init, because init copies inputType, hint and textSize into the
     * edit text. The one-argument constructor passes null attrs, so the default values apply.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAttrs(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setAttrs(attrs)
        init()
    }

    /**
     * The edit text is added before the clear icon, so the FrameLayout draws the icon on top of
     * it.
     */
    private fun init() {
        val g = Globals(context)
        mEditText = MyEditText(context)
        mEditText!!.setImeOptions(EditorInfo.IME_ACTION_DONE)
        mEditText!!.setBackground(null)
        mEditText!!.setInputType(inputType)
        mEditText!!.setTextAlignment(TEXT_ALIGNMENT_TEXT_START)
        mEditText!!.setTextDirection(TEXT_DIRECTION_RTL)
        mEditText!!.setHint(hint)
        mEditText!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        mEditText!!.setLayoutParams(layoutParams)
        addView(mEditText)
        mEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // This runs after every edit, including setText from code: any non-empty content shows
            // the icon and empty content hides it. mIvClear is still null when this watcher is
            // attached, which is why the calls on it use the safe-call operator.
            override fun afterTextChanged(s: Editable) {
                if (mEditText?.getText() != null && mEditText?.getText().toString().length > 0) mIvClear?.setVisibility(
                    VISIBLE
                ) else mIvClear?.setVisibility(GONE)
            }
        })
        mIvClear = ImageView(context)
        val flp = LayoutParams(g.getScreenDpi(24), g.getScreenDpi(24))
        // Pins the icon to the end edge and centres it vertically, over the trailing area of the
        // edit text.
        flp.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        flp.setMargins(
            g.getScreenDpi(4),
            g.getScreenDpi(4),
            g.getScreenDpi(4),
            g.getScreenDpi(4)
        )
        mIvClear!!.setLayoutParams(flp)
        mIvClear!!.setImageResource(R.drawable.ic_close)
        mIvClear!!.setColorFilter(
            ContextCompat.getColor(context, R.color.text_grey),
            PorterDuff.Mode.SRC_IN
        )
        mIvClear!!.setVisibility(GONE)
        // Clearing sets empty text, which fires the watcher above and hides the icon again.
        mIvClear!!.setOnClickListener(View.OnClickListener {
            mEditText?.setText(
                ""
            )
        })
        addView(mIvClear)
    }

    private fun setAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArabicEditText)
        // Defaults apply to any attribute that is not set, and to all of them when attrs is null:
        // plain text input, 14sp text and a null hint.
        inputType = typedArray.getInt(R.styleable.ArabicEditText_inputType, InputType.TYPE_CLASS_TEXT)
        hint = typedArray.getString(R.styleable.ArabicEditText_hint)
        textSize = typedArray.getFloat(R.styleable.ArabicEditText_textSize, 14f)
        typedArray.recycle()
    }

    val text: String?
        get() {
            // Returns an empty string rather than null when there is no edit text.
            return if (mEditText != null && mEditText!!.getText() != null) mEditText!!.getText()
                .toString() else ""
        }

    val editText: MyEditText?
        get() = mEditText

    /**
     * The icon stays hidden only until the next text change, when the watcher sets its visibility
     * again.
     */
    fun hideClear() {
        mIvClear?.setVisibility(GONE)
    }

    /**
     * Each call adds one more watcher, and any later edit hides errorTv. Nothing in this class
     * shows it again.
     */
    fun hideError(errorTv: TextView) {
        mEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                errorTv.setVisibility(GONE)
            }
        })
    }

    fun setText(s: String?) {
        mEditText?.setText(s)
    }
}
