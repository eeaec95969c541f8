/*
 * Parcelable starting arguments for the discount flow; discountId defaults to null and may be left
 * out.
 */
package co.garvelor.business.features.discounts.add.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddEditStarterModel(
    val discountId: Int? = null,
    val unitId: Long,
    val startDate: String,
    val flowType: AddEditFlowType
) : Parcelable
