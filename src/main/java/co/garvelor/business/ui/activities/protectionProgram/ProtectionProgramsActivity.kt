/*
 * Shows the protection program screen, turning the terms phrase in step 3 of the instructions into
 * a black, clickable link to the terms screen. The other two handlers open the claims list and the
 * terms screen.
 */
package co.garvelor.business.ui.activities.protectionProgram

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import co.garvelor.business.databinding.ProtectionProgramActivityBinding
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.core.android.util.viewbinding.inflate

class ProtectionProgramsActivity : BaseActivity() {
    private val binding by inflate(ProtectionProgramActivityBinding::inflate)

    fun back(view: View?) = onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The leading space is part of the phrase. The whole phrase must appear exactly in stepText, or
        // indexOf returns -1 and setSpan throws.
        val clickableHint = " لشروط واحكام البرنامج"
            val stepText = "3-ستتم مراجعة المطالبة للتاكد من مطابقتها لشروط واحكام البرنامج خلال 4 أيام عمل."
            val spannable = SpannableString(stepText)
            // Only the phrase is recoloured black; the rest of the step text keeps the view's own
            // colour.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#000000")),
                stepText.indexOf(clickableHint),
                stepText.indexOf(clickableHint) + clickableHint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Unlike the list screen's links, this one does not finish the current activity, so
            // back returns here.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(this@ProtectionProgramsActivity, TermsAndConditionsProtectionProgramActivity::class.java))
                }
            }
            spannable.setSpan(
                clickableSpan,
                stepText.indexOf(clickableHint),
                stepText.indexOf(clickableHint) + clickableHint.length,
                0
            )
            binding.textForTermsAndConditions.setText(spannable)
            // Without LinkMovementMethod, the ClickableSpan would not receive taps.
            binding.textForTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
    }

    // on protection list clicked
    fun toProtectionsList(view: View?) = startActivity(Intent(this, ProtectionListCenterActivity::class.java))

    /**
     * Opens the same terms screen as the in-text link.
     */
    fun toTermsAndConditions(view: View?) = startActivity(Intent(this, TermsAndConditionsProtectionProgramActivity::class.java))


}
