/*
 * A bottom-anchored, full-width dialog shows a title, a free-text reason field, a close icon and
 * up to two buttons. The constructor fixes the texts and which buttons appear; the setters must
 * run before the dialog is first shown, because onCreate reads every option once through
 * initReference. While the user types, afterTextChanged enables the positive button only once the
 * reason holds more than two words, and it hands the current text to the ReasonListener on each
 * such edit. Either button posts its runnable, if one is set, and then cancels the dialog; the
 * close icon only cancels.
 */
package co.garvelor.business.ui.dialog

import helpers.StringFormatter
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import co.garvelor.business.R
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView

class ConfirmUnpublished: Dialog, View.OnClickListener, TextWatcher {
    /**
     * Zero means no colour was chosen; any other value is treated as a colour resource id and
     * resolved through getResources().getColor in initReference.
     */
    private var posTextColor = 0
    private var negativeBackground: Drawable? = null
    private var posBackground: Drawable? = null
    private var popupTitle: MyTextView? = null

    /**
     * This text goes to the optional popupTitle view, and only when the inflated layout contains
     * that view, since findViewById then returns null.
     */
    private var PopupTitleText = ""
    private val title: String?
    private val spannableString: SpannableString?
    private val showNegativeBtn: Boolean
    private val showPositiveBtn: Boolean
    private val cancelable: Boolean

    constructor(
        context: Context,
        title: String?,
        spannableString: SpannableString?,
        showNegativeBtn: Boolean,
        showPositiveBtn: Boolean,
        cancelable: Boolean,
        posTitle: String?,
        negTitle: String?,
        popupTitle: String
    ) : super(context) {
        this.title = title
        this.spannableString = spannableString
        this.showNegativeBtn = showNegativeBtn
        this.showPositiveBtn = showPositiveBtn
        this.cancelable = cancelable
        this.posTitle = posTitle
        this.negTitle = negTitle
        PopupTitleText = popupTitle
    }

    /**
     * Each of these is posted to a Handler when its button is tapped; while it is null, that
     * button only cancels the dialog.
     */
    private var negativeRunnable: Runnable? = null
    private var positiveRunnable: Runnable? = null
    private val posTitle: String?
    private val negTitle: String?
    private var alignmentStart: Boolean = false


    /**
     * This runs once, from onCreate, after setContentView. Option changes made later leave the
     * views as they are. When both texts are given, spannableString takes priority over title.
     */
    private fun initReference() {

        val tvTitle = findViewById<MyTextView>(R.id.tv_title)
        if (alignmentStart)
            tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        popupTitle = findViewById<MyTextView>(R.id.popupTitle)
        if (popupTitle != null) {
            popupTitle!!.text = PopupTitleText
        }
        findViewById<ImageView>(R.id.close).setOnClickListener(this)
        val divider = findViewById<View>(R.id.divider)
        if (spannableString != null)
            tvTitle.text = spannableString
        else if (title != null) {
            tvTitle.text = title
        }
        val btnPos = findViewById<MyTextView>(R.id.btn_positive)
        val btnNeg = findViewById<MyTextView>(R.id.btn_negative)
        if (posTextColor != 0)
            btnPos.setTextColor(context.getResources().getColor(posTextColor))
        // A null or empty button title keeps the text defined in the layout.
        if (posTitle != null && !posTitle.isEmpty()) btnPos.text = posTitle
        if (negTitle != null && !negTitle.isEmpty()) btnNeg.text = negTitle
        if (negativeBackground != null) btnNeg.background = negativeBackground
        if (posBackground != null) btnPos.background = posBackground
        btnPos.setOnClickListener(this)
        btnNeg.setOnClickListener(this)
        val etReason = findViewById<MyEditText>(R.id.et_reason)
        // Every edit of et_reason reaches afterTextChanged below; the two other TextWatcher
        // callbacks are empty.
        etReason.addTextChangedListener(this)

        if (showNegativeBtn)
            btnNeg.visibility = View.VISIBLE
        else
            btnNeg.visibility = View.GONE
        if (showPositiveBtn)
            btnPos.visibility = View.VISIBLE
        else btnPos.visibility = View.GONE
        // The divider sits between the two buttons, so it is shown only when both are visible.
        if (showPositiveBtn && showNegativeBtn)
            divider.visibility = View.VISIBLE
        else
            divider.visibility = View.GONE
    }

    private var reasonListener : ReasonListener? = null


    fun interface ReasonListener {
        fun onReasonSelected(reason: String)
    }

    fun setReasonListener(reasonListener: ReasonListener?) {
        this.reasonListener = reasonListener
    }

  /**
   * This counts words split on single spaces, with empty pieces dropped, and returns true at the
   * third one. For example, "fix the roof" gives 3 words and returns true, while "a\nb\nc" is one
   * piece and returns false.
   */
  private  fun isTextMore3(text: String): Boolean {
      // Split text by space and find words
        val words = text.split(" ".toRegex()).filter { it.isNotEmpty() }

        // True once more than two non-blank words are found
      if (words.size > 2) {
          var wordCount = 0
          for (word in words) {
              // A piece made only of line breaks becomes empty and is not counted. For example, "a
              // b \n" has three pieces but only two words, so it returns false.
              val cleanedWord = word.replace(" ".toRegex(), "").replace("\n".toRegex(), "").replace("\r".toRegex(), "")
              if (cleanedWord.isNotEmpty()) {
                  wordCount++
              }
              if (wordCount > 2) {
                  return true
              }
          }
      }

        return false
    }

    /**
     * Typing "fix the r" already counts as three words, so the listener is called again with "fix
     * the ro", "fix the roo" and so on. Below the threshold the button is disabled and dimmed to
     * half opacity, and the listener is not called, so it keeps the last qualifying text.
     */
    override fun afterTextChanged(s: Editable) {
        val btnPos = findViewById<MyTextView>(R.id.btn_positive)
        val textContent = s.toString()
        if (isTextMore3(textContent)) {
            btnPos.isEnabled = true
            btnPos.alpha = 1f
            reasonListener?.onReasonSelected(textContent)
        } else {
            btnPos.isEnabled = false
            btnPos.alpha = 0.5f
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_positive -> {
                // Handler() binds to the current thread's looper, so the runnable runs only after
                // cancel() has returned and the click has finished.
                if (positiveRunnable != null) Handler().post(positiveRunnable)
                cancel()
            }

            R.id.btn_negative -> {
                if (negativeRunnable != null)
                    Handler().post(negativeRunnable)
                cancel()
            }

            R.id.close -> cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, because Android throws once
        // content is set. The window is then made full width and pinned to the bottom edge.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.popup_paid_unit)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.let { StringFormatter.setWindowBackgroundColor(it, 0) }

        initReference()
        setCancelable(cancelable)

    }

    /**
     * This and the other setters only store values. They take effect only if called before the
     * first show, when onCreate runs initReference.
     */
    fun setAlignmentStart() {
        this.alignmentStart = true
    }

    fun setNegativeBackground(negativeBackground: Drawable?) {
        this.negativeBackground = negativeBackground
    }

    fun setPosBackground(posBackground: Drawable?) {
        this.posBackground = posBackground
    }


    fun setPosTextColor(textColor: Int) {
        this.posTextColor = textColor
    }

    fun setPositiveRunnable(positiveRunnable: Runnable) {
        this.positiveRunnable = positiveRunnable
    }
}
