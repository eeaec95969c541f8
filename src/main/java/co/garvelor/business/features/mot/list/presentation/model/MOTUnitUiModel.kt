/*
 * Holds display data for one unit row, including its nested licence details.
 */
package co.garvelor.business.features.mot.list.presentation.model

data class MOTUnitUiModel(
    val id: Long,
    val image: String,
    val title: String,
    val code: String,
    val mot: MOTUnitDetailsUiModel,
    val address: String?,
    val isAlula: Boolean
)
