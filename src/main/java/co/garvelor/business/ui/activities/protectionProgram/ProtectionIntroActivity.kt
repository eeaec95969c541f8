package co.garvelor.business.ui.activities.protectionProgram

import android.content.Intent
import android.os.Bundle
import android.view.View
import co.garvelor.business.databinding.ActivityProtectionIntroBinding
import co.garvelor.business.ui.activities.BaseActivity

/**
 * What a protection claim takes, shown before a new claim is opened; its footer leads on to the
 * reservations a claim can be opened for.
 */
class ProtectionIntroActivity : BaseActivity() {

    private lateinit var binding: ActivityProtectionIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProtectionIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loading.visibility = View.GONE
        binding.noTicketsLayout.visibility = View.VISIBLE
        binding.footerLayout.setOnClickListener { toAvailableReservations(it) }
    }

    fun toAvailableReservations(view: View?) {
        finish()
        startActivity(Intent(this, ProtectionAvailableReservationsActivity::class.java))
    }

    fun back(view: View?) = finish()
}
