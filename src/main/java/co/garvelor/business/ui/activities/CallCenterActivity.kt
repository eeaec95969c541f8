/*
 * Shows contact options for support and for a manager. The call buttons open the dialer, chat
 * opens the chat list, and the email buttons pass an address to ExternalUtils.contactUsByEmail.
 * The manager's number comes from the launching intent and the manager's email from the cached app
 * data. Both are loaded once in onCreate, before any button is used.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import co.garvelor.business.R
import co.garvelor.business.dataModel.General
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.chat.presentation.activity.ChatListActivity
import co.garvelor.business.utils.ExternalUtils
import timber.log.Timber

class CallCenterActivity : BaseActivity() {
    private var rmMobile = ""
    private var rmEmail = ""

    /**
     * ACTION_DIAL only fills in the dialer, so the user still has to place the call.
     */
    private fun call(mobile: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$mobile")
        startActivity(intent)
    }

    /**
     * The extras are read after parsing, inside the same try. If the cached JSON can't be parsed,
     * both manager fields stay empty.
     */
    private fun getData() {
        val appData = Pref.getInstance().appData
        try {
            val data = baseGson.fromJson(
                appData, General::class.java
            )
            val extras = intent.extras
            rmMobile = extras?.getString("mobileNumber").toString()
            rmEmail = data.data.contact_us_provider_email
        } catch (e: Exception) {
            Timber.e(e, "Failed in getData")
        }
    }

    fun back(v: View?) {
        finish()
    }

    fun callCS(v: View?) {
        call("920000000")
    }

    fun callManager(v: View?) {
        call(rmMobile)
    }

    fun chat(v: View?) {
        startActivity(Intent(this, ChatListActivity::class.java))
    }

    fun emailCS(v: View?) {
        startActivity(ExternalUtils.contactUsByEmail("hello@support.example"))
    }

    fun emailManager(v: View?) {
        startActivity(ExternalUtils.contactUsByEmail(rmEmail))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_call_center)

        overridePendingTransition(R.anim.no_anim, R.anim.stay)

        getData()
    }
}
