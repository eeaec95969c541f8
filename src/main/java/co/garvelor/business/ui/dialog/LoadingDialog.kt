/*
 * Dialog with a transparent background that shows a loading message and lets that message change
 * while it is on screen.
 */
package co.garvelor.business.ui.dialog

import helpers.StringFormatter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import co.garvelor.business.R
import co.garvelor.business.helper.Globals

class LoadingDialog(context: Context,private var txt:String) : Dialog(context) {
    private val globals= Globals(context)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_dialog)
        window?.setLayout(globals.getScreenDpi(240), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.let { StringFormatter.setWindowBackgroundColor(it,Color.TRANSPARENT) }
        val tv: TextView = findViewById<TextView>(R.id.name)
        // Not cancelable, so it closes only when code calls dismiss.
        this.setCancelable(false)
        tv.text=txt
    }
    /**
     * Before onCreate the view lookup gives null, so only txt is stored and onCreate shows it
     * later.
     */
    fun setTitle(title:String)
    {
        val tv: TextView? = findViewById<TextView>(R.id.name)
        txt=title
        tv?.text=title
    }
}
