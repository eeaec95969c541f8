/*
 * Shows a loading dialog that cannot be cancelled. Its main title starts as the text passed to the
 * constructor, and both titles can be changed later. The title views are only looked up in
 * onCreate, so setMainTitle and setSecondTitle have no effect until the dialog has been shown.
 */
package co.garvelor.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import co.garvelor.business.R
import co.garvelor.business.helper.Globals
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import helpers.StringFormatter

class LoadingDialogBU(context: Context, private val txt: String) : Dialog(context) {
    private val globals: Globals

    private var mainTitle: MyTextView? = null
    private var secondTitle: MyTextView? = null

    init {
        globals = Globals(context)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_dialog_bu)
        window?.setLayout(globals.getScreenDpi(240), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.let { StringFormatter.setWindowBackgroundColor(it, 0) }
        mainTitle = findViewById(R.id.title)
        secondTitle = findViewById(R.id.subtitle)
        // Back presses and outside taps cannot close the dialog, so the caller must dismiss it
        // explicitly.
        setCancelable(false)

        mainTitle?.text = txt
    }

    fun setMainTitle(title: String?) {
        mainTitle?.text = title
    }

    fun setSecondTitle(title: String?) {
        secondTitle?.text = title
    }
}
