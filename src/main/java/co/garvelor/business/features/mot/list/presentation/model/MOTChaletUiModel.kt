/*
 * Holds one chalet row with its units, collapsed unless isExpanded is set.
 */
package co.garvelor.business.features.mot.list.presentation.model

data class MOTChaletUiModel(
    val id: Long,
    val title: String,
    val isAlaoula: Boolean,
    val units: List<MOTUnitUiModel>,
    val isExpanded: Boolean = false
)
