/*
 * Shows one of two dialogs, picked in onCreate by which button texts are empty. An empty positive
 * text gives the program-start prompt, whose buttons close it or open ProgramStartingActivity.
 * Otherwise it is a title/body dialog with one or two buttons. Marker substrings in the texts
 * ("withClose", "withoutClose", "xcenterx") set close-icon visibility and body centering, and are
 * stripped before display. Positive and negative taps go to the ButtonPressed listener and do not
 * dismiss the dialog, so the listener must close it if needed.
 */
package co.garvelor.business.ui.customViews

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.R
import co.garvelor.business.helper.Globals
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView
import co.garvelor.business.ui.activities.ProgramStartingActivity

@StabilityInferred(parameters = 0)
class CustomProgramDialog : Dialog, View.OnClickListener {

    /**
     * Callback for the title/body modes; the dialog stays open after either call, so the
     * implementer decides whether to dismiss.
     */
    interface ButtonPressed {
        fun positiveButtonPressed()
        fun negativeButtonPressed()
    }

    /**
     * Stays null until setPositivePressed is called; while null, positive and negative taps do
     * nothing.
     */
    private var buttonPressed: ButtonPressed? = null
    private var normalButtonsLayout: LinearLayout? = null
    private var oneButtonOnly: LinearLayout? = null
    private var titleTV: MyTextView? = null
    private var bodyTV: MyTextView? = null
    /**
     * Bound only in the one-button branch; the positive_only/negative_only pair below is bound in
     * both title/body branches.
     */
    private var positiveButton1: MyTextView? = null
    private var negativeButton1: MyTextView? = null
    /**
     * The empty default is what routes onCreate to the program-start layout, so the message
     * constructor always lands there.
     */
    private var positiveButtonText: String = ""
    private var negativeButtonText: String = ""
    private var positiveButton: MyTextView? = null
    private var negativeButton: MyTextView? = null
    private var dismissDialog: RoundRectCornerImageView? = null
    /**
     * Set only by the message constructor and read only in program-start mode.
     */
    private var showXClear = false
    private var title: String? = null
    private var body: String? = null

    /**
     * for program start
     */
    private var messageProgram: MyTextView? = null
    private var later: Button? = null
    private var toProgram: Button? = null
    private var message: String? = null
    /**
     * Nullable on purpose: null keeps the layout's own visibility, and only an explicit false
     * hides the later button.
     */
    private var showLaterButton: Boolean? = null
    private lateinit var globals: Globals
    private var viewProgram: View? = null

    /**
     * An empty positiveButtonText here still selects the program-start layout, with a null
     * message; an empty negativeButtonText alone selects the one-button layout.
     */
    constructor(context: Context, title: String?, body: String?, positiveButtonText: String,
                negativeButtonText: String) : super(context) {
        this.title = title
        this.body = body
        this.positiveButtonText = positiveButtonText
        this.negativeButtonText = negativeButtonText
        globals = Globals(context)
    }

    /**
     * Leaves both button texts empty, so onCreate always takes the program-start branch.
     */
    constructor(context: Context, message: String?, showLaterButton: Boolean?,
                showXClear: Boolean) : super(context) {
        this.message = message
        this.showLaterButton = showLaterButton
        globals = Globals(context)
        this.showXClear = showXClear
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Branch order matters: the positive text is tested first, so both texts empty still means
        // program start.
        if (positiveButtonText.isEmpty()) {
            setContentView(R.layout.web_dialog_lay)
            messageProgram = findViewById(R.id.message)

            messageProgram?.text = message

            later = findViewById(R.id.btnlater)
            later?.setOnClickListener(this)

            toProgram = findViewById(R.id.btnProgram)
            toProgram?.setOnClickListener(this)

            dismissDialog = findViewById(R.id.ic_dimiss_dialog)
            dismissDialog?.setOnClickListener(this)

            viewProgram = findViewById(R.id.viewProgram)

            // When later is explicitly disabled, viewProgram is shown in its place.
            if (showLaterButton != null && !showLaterButton!!) {
                later?.visibility = View.GONE
                viewProgram?.visibility = View.VISIBLE
            }

            // The icon is only ever made visible here; false keeps the layout default.
            if (showXClear) {
                dismissDialog?.visibility = View.VISIBLE
            }

        } else if (negativeButtonText.isEmpty()) {
            // one button
            setContentView(R.layout.reservation_dialog)
            dismissDialog = findViewById(R.id.ic_dimiss_dialog)
            dismissDialog?.setOnClickListener(this)

            // The marker may sit anywhere in the text and is stripped at display, e.g.
            // "OKwithClose" shows the icon and the label "OK".
            if (positiveButtonText.contains("withClose")) dismissDialog?.visibility = View.VISIBLE
            else dismissDialog?.visibility = View.GONE

            normalButtonsLayout = findViewById(R.id.normal_buttons)
            normalButtonsLayout?.visibility = View.GONE

            oneButtonOnly = findViewById(R.id.one_button_lay)
            oneButtonOnly?.visibility = View.VISIBLE

            titleTV = findViewById(R.id.title_dialog)
            titleTV?.text = title
            bodyTV = findViewById(R.id.body_dialog)
            // replace removes every occurrence, e.g. "xcenterxDonexcenterx" becomes "Done" and is
            // centered.
            if (body != null && body!!.contains("xcenterx")) {
                body = body?.replace("xcenterx", "")
                bodyTV?.gravity = Gravity.CENTER
            }
            bodyTV?.text = body

            positiveButton1 = findViewById(R.id.positive_text)
            positiveButton1?.setOnClickListener(this)

            positiveButton1?.text = positiveButtonText.replace("withClose", "")

            // Negative views get listeners though this branch sets no negative text; a tap on them
            // still reaches negativeButtonPressed.
            negativeButton1 = findViewById(R.id.negative_text)
            negativeButton1?.setOnClickListener(this)

            positiveButton = findViewById(R.id.positive_only)
            positiveButton?.setOnClickListener(this)

            negativeButton = findViewById(R.id.negative_only)
            negativeButton?.setOnClickListener(this)
        } else {
            setContentView(R.layout.reservation_dialog)
            titleTV = findViewById(R.id.title_dialog)
            titleTV?.text = title
            bodyTV = findViewById(R.id.body_dialog)
            if (body != null && body!!.contains("xcenterx")) {
                body = body?.replace("xcenterx", "")
                bodyTV?.gravity = Gravity.CENTER
            }
            bodyTV?.text = body

            dismissDialog = findViewById(R.id.ic_dimiss_dialog)
            dismissDialog?.setOnClickListener(this)

            positiveButton = findViewById(R.id.positive_only)
            positiveButton?.setOnClickListener(this)

            // "withoutClose" hides the icon, e.g. "Confirm withoutClose" shows "Confirm ";
            // otherwise the icon keeps the layout default and only "withClose" is stripped.
            if (positiveButtonText.contains("withoutClose")) {
                positiveButton?.text = positiveButtonText.replace("withoutClose", "")
                dismissDialog?.visibility = View.GONE
            } else {
                positiveButton?.text = positiveButtonText.replace("withClose", "")
            }

            negativeButton = findViewById(R.id.negative_only)
            negativeButton?.setOnClickListener(this)
            negativeButton?.text = negativeButtonText
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // Only the close, later and program ids dismiss; the program button starts the activity
        // from the tapped view's context first.
        when (id) {
            R.id.ic_dimiss_dialog -> dismiss()
            R.id.btnlater -> dismiss()
            R.id.btnProgram -> {
                val intent = Intent(v.context, ProgramStartingActivity::class.java)
                v.context.startActivity(intent)
                dismiss()
            }
            R.id.positive_text, R.id.positive_only -> buttonPressed?.positiveButtonPressed()
            R.id.negative_text, R.id.negative_only -> buttonPressed?.negativeButtonPressed()
        }
    }

    /**
     * Registers the listener for both buttons despite the name; it is read at tap time, so it can
     * be set before or after show.
     */
    fun setPositivePressed(buttonPressed: ButtonPressed?) {
        this.buttonPressed = buttonPressed
    }

}
