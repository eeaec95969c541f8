/*
 * Shows an entry screen with two routes into RegMobileNumberActivity and a prompt whose clickable
 * tail opens another app's store page. loginUser and registerNewUser behave the same: each starts
 * that activity and finishes this one. onCreate picks the enter transition from the fromProgram
 * extra, inflates the layout and then builds the styled prompt in handleClient.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import co.garvelor.business.R
import co.garvelor.business.databinding.RegEntranceRedirectionActivityBinding
import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberActivity
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.common.tracking.domain.GTracker

class RegEntranceRedirectionActivity : BaseActivity() {
    private lateinit var binding: RegEntranceRedirectionActivityBinding

    private fun handleClient() {
        val text =
            "تبي تحجز شقة، شاليه، وغيرها من بيوت العطلات ؟\nحمل من هنا تطبيق جاذر إن للضيوف"
        val spannable = SpannableString(text)
        // The underline, colour and click spans all run from index 57 to the end of the text, so
        // any change to the text shifts the part that is styled and clickable.
        val endOfLink = 57
        spannable.setSpan(UnderlineSpan(), endOfLink, text.length, 0)
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.login_bg_enable_color)),
            endOfLink,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This screen finishes first. The store app is then tried through a market URI restricted
        // to the package set on the intent. If no activity handles it, the same event is tracked
        // and the web store page is opened instead.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                finish()
                try {
                    GTracker.track("GB_Force_Update_Android")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.max.garvelorClient"))
                    intent.setPackage("com.max.garvelorClient")
                    startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    GTracker.track("GB_Force_Update_Android")
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.max.garvelorClient")))
                }
            }
        }
        spannable.setSpan(clickableSpan, endOfLink, text.length, 0)
        binding.toClientApp.setText(spannable)
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the styled
        // tail would not respond.
        binding.toClientApp.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Identical to registerNewUser; both buttons lead to the same mobile number screen and close
     * this one.
     */
    fun loginUser(view: View?) {
        startActivity(Intent(this, RegMobileNumberActivity::class.java))
        finish()
    }

    /**
     * Unlike the email screen, back here just finishes and plays the reverse transition, returning
     * to whatever activity is below.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(
            R.anim.slide_out_down_to_up_second,
            R.anim.slide_our_up_to_down_second
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("fromProgram", false)) {
            overridePendingTransition(
                R.anim.slide_out_down_to_up_second,
                R.anim.slide_our_up_to_down_second
            )
        } else {
            overridePendingTransition(
                R.anim.slide_in_up_to_down_second,
                R.anim.slide_our_to_down_second
            )
        }
        binding = RegEntranceRedirectionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleClient()
    }

    fun registerNewUser(view: View?) {
        startActivity(Intent(this, RegMobileNumberActivity::class.java))
        finish()
    }
}
