/*
 * Lists the MOT licence kinds, each carrying the header title, end-date header title and logo
 * resources that a screen shows for it. The enum is Parcelable so a constant can travel inside
 * bundles such as the details starter model, and INDIVIDUAL and COMPANY share the same logo.
 */
package co.garvelor.business.features.mot.details.presentation.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.garvelor.business.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MOTLicenseType(
    @StringRes val headerTitle: Int,
    @StringRes val endDateHeaderTitle: Int,
    @DrawableRes val motLogoIcon: Int
) : Parcelable {
    INDIVIDUAL(
        R.string.individual_license_title,
        R.string.individual_license_end_date_title,
        R.drawable.logo_mot
    ),
    COMPANY(
        R.string.company_license_title,
        R.string.company_license_end_date_title,
        R.drawable.logo_mot
    ),
    ALULA(
        R.string.alula_license_title,
        R.string.alula_license_end_date_title,
        R.drawable.logo_alula
    )
}
