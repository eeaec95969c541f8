/*
 * Binds one unit row to its title, address, image, and a single action button chosen by the
 * licence status string. For "near" and "invalid" the add/update button shows and the details
 * button hides, and "valid" does the reverse. The button text depends on whether the licence
 * belongs to a company. Clicks go to the shared actions: details passes the whole model, and
 * add/update passes only the unit id.
 */
package co.garvelor.business.features.mot.list.presentation.ui.adapter.units

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.databinding.ItemUnitChaletMotLicenseBinding
import co.garvelor.business.features.mot.list.presentation.model.MOTUnitUiModel
import co.garvelor.business.features.mot.list.presentation.ui.adapter.MOTUnitLicenseActions
import com.bumptech.glide.Glide

class UnitLicenseMOTViewHolder(val binding: ItemUnitChaletMotLicenseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        model: MOTUnitUiModel,
        licensesMOTActions: MOTUnitLicenseActions
    ) {
        binding.textUnitTitle.text = model.title
        binding.textUnitChaletTitle.text = model.address
        // Status is matched as exact lowercase strings; for example, "valid" with isCompany true
        // shows the details button with the company open-licence text.
        when (model.mot.status) {
            "near" -> {
                binding.textOpenDetails.visibility = View.GONE
                binding.textAddUpdateLicense.visibility = View.VISIBLE

                // A null isCompany is not equal to true, so it falls through to the individual
                // string.
                if (model.mot.isCompany == true) {
                    binding.textAddUpdateLicense.text =
                        binding.root.context.getString(R.string.mot_update_licenses_button)
                } else {
                    binding.textAddUpdateLicense.text =
                        binding.root.context.getString(R.string.mot_update_license_button)
                }
            }
            "invalid" -> {
                binding.textOpenDetails.visibility = View.GONE
                binding.textAddUpdateLicense.visibility = View.VISIBLE

                if (model.mot.isCompany == true) {
                    binding.textAddUpdateLicense.text =
                        binding.root.context.getString(R.string.mot_add_licenses_button)
                } else {
                    binding.textAddUpdateLicense.text =
                        binding.root.context.getString(R.string.mot_add_license_button)
                }
            }
            "valid" -> {
                binding.textOpenDetails.visibility = View.VISIBLE
                binding.textAddUpdateLicense.visibility = View.GONE

                if (model.mot.isCompany == true) {
                    binding.textOpenDetails.text =
                        binding.root.context.getString(R.string.mot_open_licenses_button)
                } else {
                    binding.textOpenDetails.text =
                        binding.root.context.getString(R.string.mot_open_license_button)
                }
            }
        }
        // Both listeners are set on every bind, even on the hidden button, so each one targets the
        // model bound most recently.
        binding.textOpenDetails.setOnClickListener {
            licensesMOTActions.openLicenseDetails(model)
        }
        binding.textAddUpdateLicense.setOnClickListener {
            licensesMOTActions.addUpdateLicense(model.id)
        }
        // Glide loads the image from model.image into unitImage asynchronously.
        binding.root.context?.let {
            Glide
                .with(it)
                .load(model.image)
                .into(binding.unitImage)
        }
    }
}
