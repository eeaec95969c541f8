/*
 * Holds one unit's license details for display; mot and address may be null, and every other field
 * is non-null.
 */
package co.garvelor.business.features.mot.verify.presentation.model

import co.garvelor.business.features.mot.list.presentation.model.MOTUnitDetailsUiModel

data class LicenseDetailsUiModel(
    val id: Long,
    val image: String,
    val title: String,
    val code: String,
    val mot: MOTUnitDetailsUiModel?,
    val isAlaoula: Boolean,
    val address: String?
)
