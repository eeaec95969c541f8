/*
 * Offers two ways out of the current screen: to the dashboard, or to the unit details of the unit
 * whose id is stored in the sheet's arguments. Each button dismisses the sheet, finishes the
 * hosting activity and then starts the target activity. The binding is set in onCreateView and
 * only used afterwards by initView.
 */
package co.garvelor.business.features.mot.details.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetOpenUnitDetailsMotBinding
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OpenUnitDetailsMotBottomSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding : BottomSheetOpenUnitDetailsMotBinding

    companion object {
        /**
         * The id goes in the sheet's arguments, so each sheet keeps its own, also when the system
         * makes the sheet again.
         */
        fun newInstance(unitId: Long): OpenUnitDetailsMotBottomSheet {
            return OpenUnitDetailsMotBottomSheet().apply {
                arguments = Bundle().apply { putLong("unitId", unitId) }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the dialog's own container.
        binding = BottomSheetOpenUnitDetailsMotBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.buttonHomeScreen.setOnClickListener {
            dismiss()
            activity?.finish()
            // Finishing only schedules the close, so the fragment can still start the dashboard
            // afterwards.
            startActivity(Intent(context, DashBoard::class.java))
        }

        binding.buttonUnitDetails.setOnClickListener {
            dismiss()
            activity?.finish()
            val intent = Intent(context, NewUnitDetailsNew::class.java)
            // The id is read back as a long but sent as a String extra under the key unitId.
            intent.putExtra("unitId", requireArguments().getLong("unitId").toString())
            startActivity(intent)
        }
    }
}
