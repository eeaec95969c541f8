/*
 * A button-like frame that shows a label and can swap it for a loading indicator. The label comes
 * from the NextAnim text attribute, or from a built-in default when that attribute is missing or
 * empty. Every constructor runs init, which inflates the binding, so the other methods can rely on
 * binding being set.
 */
package co.garvelor.business.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import co.garvelor.business.databinding.NextBinding

class NextAnim: FrameLayout {
    private lateinit var binding: NextBinding
    /**
     * Label taken from the XML text attribute. It stays empty when the view is built from code,
     * and then the default text is shown instead.
     */
    private var mText= ""
    private val defaultText = "التالي"


    constructor(context: Context): super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(
        context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet? = null) {
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, co.garvelor.business.R.styleable.NextAnim)
            val n = (attributes.getString(co.garvelor.business.R.styleable.NextAnim_text)) ?: ""
            mText =n
            attributes.recycle()
        }

        binding = NextBinding.inflate(LayoutInflater.from(context),this,false)
        addView(binding.root)
        binding.nextTv.text = mText.ifEmpty {
            defaultText
        }

        // Sets the label's height in pixels. It stays at this value until setHeight replaces it.
        binding.nextTv.height = 10
    }



    fun showLoading() {
        binding.nextTv.text =""
        binding.loadingRequest.visibility = View.VISIBLE
        isEnabled = false
    }

    /**
     * Restores the attribute text or the default, not a label passed to setText, and turns clicks
     * back on.
     */
    fun hideLoading() {
        binding.nextTv.text = mText.ifEmpty {
            defaultText
        }
        binding.loadingRequest.visibility = View.GONE
        isEnabled = true
    }

    fun setHeight(height:Int){
        binding.nextTv.height = height
    }
    fun setText(buttonName:String?) {
        binding.nextTv.text = buttonName
    }


    fun getText(): String? {
       return binding.nextTv.text.toString()
    }

}
