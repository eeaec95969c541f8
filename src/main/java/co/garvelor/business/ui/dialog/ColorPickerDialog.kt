/*
 * Shows a bottom-anchored dialog with a colour picker panel, a hex text field and a preview swatch
 * that follow one another. Moving the panel writes a hex string into the field, and editing the
 * field parses the text back into the panel and swatch. The default colour must be set before the
 * dialog is shown, because it is read once when the views are initialised. Pressing select hands
 * the chosen or default colour to the listener and closes the dialog.
 */
package co.garvelor.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import co.garvelor.business.R
import co.garvelor.business.helper.Globals
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.github.danielnilsson9.colorpickerview.view.ColorPickerView

class ColorPickerDialog(context: Context): Dialog(context),View.OnClickListener {
	
	private val globals=Globals(context)
	private var colorPanel: ColorPickerView? = null
	private var colorEt: MyEditText? = null
	private var testColorV: View? = null
	private var colorListener: ColorListener? = null
	/**
	 * Stays null when no valid colour has been chosen; onClick then falls back to defaultColor.
	 */
	private var selectedColor: String? = null
	private var defaultColor: String? = "#ffffff"
	private val TAG = "ColorPickerDialog123"

	
	private fun init() {
		colorPanel = findViewById(R.id.color_panel)
		colorEt = findViewById(R.id.input_color)
		testColorV = findViewById(R.id.color_test)
		val cancelBtn = findViewById<MyTextView>(R.id.btn_cancel)
		cancelBtn.setOnClickListener(this)
		val okBtn = findViewById<MyTextView>(R.id.select)
		okBtn.setOnClickListener(this)
		// The default seeds the views only if it starts with "#"; a parse failure is logged and
		// the views stay unchanged.
		if (!defaultColor.isNullOrEmpty() && defaultColor!!.startsWith("#")) {
			try {
				val c = Color.parseColor(defaultColor)
				colorPanel?.setColor(c)
				colorEt?.setText(defaultColor)
				testColorV?.background = globals.shapeColorString(defaultColor!!,globals.getScreenDpi(5))
			} catch (e: IllegalArgumentException) {
				GLog.e(e)
			} catch (e: IllegalStateException) {
				GLog.e(e)
			} catch (e: StringIndexOutOfBoundsException) {
				GLog.e(e)
			}
		}
		// Example: 0xFF3366CC gives "ff3366cc", the first two characters are dropped, and the
		// result is "#3366cc". A shorter hex string is kept as it is. setText also fires the text
		// watcher below, which parses the same value again.
		colorPanel?.setOnColorChangedListener { i ->
			try {
				var colors = Integer.toHexString(i)
				if (colors.length == 8) {
					colors = colors.substring(2) // Gets rid of the alpha
				}
				colors = "#$colors"
				colorEt?.setText(colors)
				selectedColor = colors
				testColorV?.background = globals.shapeColorString(colors,globals.getScreenDpi(5))
			} catch (e: IllegalArgumentException) {
				GLog.e(e)
			}
		}
		colorEt?.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
			}
			
			override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
			}
			
			// A missing "#" is added, so "ff0000" becomes "#ff0000". Text that cannot be parsed,
			// such as "#12", resets the panel and swatch to the default and clears selectedColor.
			override fun afterTextChanged(s: Editable) {
				var sTemp = s.toString()
				if (!sTemp.startsWith("#")) {
					sTemp = "#$sTemp"
				}
				try {
					val c = Color.parseColor(sTemp)
					colorPanel?.setColor(c)
					testColorV?.background = globals.shapeColorString(sTemp,globals.getScreenDpi(5))
					selectedColor = sTemp
				} catch (e: IllegalArgumentException) {
					GLog.e(e)
					Log.v(TAG,"e = $e")
					if (!defaultColor.isNullOrEmpty()) {
						try {
							val c = Color.parseColor(defaultColor)
							colorPanel?.setColor(c)
							testColorV?.background = globals.shapeColorString(defaultColor!!,globals.getScreenDpi(5))
						} catch (e2: IllegalArgumentException) {
							GLog.e(e2)
						}
					}
					selectedColor = null
				}
			}
		})
	}
	override fun onClick(v: View) {
		when (v.id) {
			R.id.btn_cancel -> cancel()
			// The listener receives the fallback colour when nothing valid was chosen; the dialog
			// is cancelled whether or not a listener is set.
			R.id.select -> {
				if (colorListener != null) {
					if (selectedColor == null) selectedColor = defaultColor
					colorListener!!.onSelectColor(selectedColor)
				}
				cancel()
			}
		}
	}

    /**
     * Makes the window full width, bottom-aligned and transparent. It is not cancellable, so only
     * its buttons close it. init runs after setContentView because it looks up views in that
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_color_picker)
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.let { it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
		setCancelable(false)
		init()
    }
	
	/*************************
	 * setters and getters   *
	 *************************/
	
	fun setDefaultColor(defaultColor: String?) {
		// Applies to the initial views only if called before onCreate, but is read again in
		// onClick and when invalid text is reverted.
		this.defaultColor = defaultColor
	}
	
	
	fun setOnColorListener(colorListener: ColorListener?) {
		this.colorListener = colorListener
	}
	
	
	/**
	 * A fun interface, so callers can pass a lambda.
	 */
	fun interface ColorListener {
		fun onSelectColor(color: String?)
	}
	
	
	
	
	

	}
