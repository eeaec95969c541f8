/*
 * Shows the license details of one unit, all taken from the model in the navigation arguments. The
 * model's type supplies the header and end-date texts and the icon, and the model itself supplies
 * the title, address, image, code and end date. Tapping the code copies it to the clipboard. The
 * close icon and the system back button both go through back(), which either finishes the activity
 * or pops this screen, depending on a model flag. When the model asks for it, a bottom sheet for
 * the unit opens on top.
 */
package co.garvelor.business.features.mot.details.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import co.garvelor.business.R
import co.garvelor.business.databinding.FragmentMotUnitLicenseDetailsBinding
import co.garvelor.business.utils.ClipboardUtils
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.handleOnBackPressed
import co.garvelor.core.android.util.viewbinding.inflate

import com.bumptech.glide.Glide

class MotUnitLicenseDetailsFragment : Fragment() {
    private val binding by inflate(FragmentMotUnitLicenseDetailsBinding::inflate)
    /**
     * Every text, icon, flag and id used below is read from args.model.
     */
    private val args by navArgs<MotUnitLicenseDetailsFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.closeIV.setOnClickListener { back() }
        handleBackPressed()

        // The type's headerTitle and endDateHeaderTitle are string resource ids and motLogoIcon is
        // a drawable id, so each type brings its own labels and logo.
        binding.textHeaderTitle.text = getString(args.model.type.headerTitle)
        binding.textUnitTitle.text = args.model.title
        binding.textUnitChaletTitle.text = args.model.address
        // The image is only requested while the fragment has a context; with none, the image view
        // stays empty.
        context?.let {
            Glide.with(it)
                .load(args.model.image)
                .into(binding.unitImage)
        }

        binding.textUnitCode.text = args.model.code
        binding.textUnitCode.setOnClickListener { copyUnitCode() }

        binding.textEndDateHeader.text = getString(args.model.type.endDateHeaderTitle)
        binding.typeIcon.setImageResource(args.model.type.motLogoIcon)
        // The stored end date is parsed with the pattern yyyy-MM-dd, and the converted text is
        // placed into the end-date template string.
        binding.textEndDateInfo.text = getString(
            R.string.mot_license_end_date_value,
            DateUtils.convertDateFormatArabicAndEnglish(
                args.model.endDate,
                "yyyy-MM-dd",
                false
            )
        )

        // Runs each time the view is created while the flag is set and no sheet is open yet; the
        // sheet goes on the activity's fragment manager, not this fragment's.
        if (args.model.isUnitDetailsBottomSheetShown &&
            requireActivity().supportFragmentManager
                .findFragmentByTag("OpenUnitDetailsMotBottomSheet") == null
        ) {
            OpenUnitDetailsMotBottomSheet.newInstance(args.model.unitId)
                .show(
                    requireActivity().supportFragmentManager,
                    "OpenUnitDetailsMotBottomSheet"
                )
        }
    }

    /**
     * With no context nothing is copied; otherwise the code goes on the clipboard under the label
     * UnitCode, with the copied message and the root view passed along.
     */
    private fun copyUnitCode() {
        context?.let {
            val code = args.model.code
            ClipboardUtils.copyToClipboard(
                "UnitCode",
                code,
                getString(R.string.mot_unit_code_copied_message),
                it,
                binding.root
            )
        }
    }

    /**
     * Sends the system back press to the same back() as the close icon, so both ways out behave
     * alike.
     */
    private fun handleBackPressed() = handleOnBackPressed {
        back()
    }

    private fun back() {
        // When the flag is true the whole hosting activity closes; otherwise only one destination
        // is popped from the nav graph.
        if (args.model.isNeedToKillActivity) {
            activity?.finish()
        } else {
            findNavController().navigateUp()
        }
    }
}
