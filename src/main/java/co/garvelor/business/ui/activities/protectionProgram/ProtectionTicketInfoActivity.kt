/*
 * Shows the protection ticket info layout, with no setup beyond the base activity's onCreate.
 */
package co.garvelor.business.ui.activities.protectionProgram

import android.os.Bundle

import co.garvelor.business.R
import co.garvelor.business.ui.activities.BaseActivity

class ProtectionTicketInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_protection_ticket_info)
    }
}
