/*
 * Marks whether the discount screen adds or edits, and gives each mode its own header and button
 * string resources.
 */
package co.garvelor.business.features.discounts.add.presentation.model

import android.os.Parcelable

import androidx.annotation.StringRes

import co.garvelor.business.R

import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets the value travel inside AddEditStarterModel through a Bundle.
 */
@Parcelize
enum class AddEditFlowType(
    @StringRes val headerTitle: Int, @StringRes val buttonTitle: Int
) : Parcelable {
    ADD(R.string.add_modify_dis_screen_title, R.string.add_new_discount_button_title),
    EDIT(R.string.edit_modify_dis_screen_title, R.string.edit_discount_button_title)
}
