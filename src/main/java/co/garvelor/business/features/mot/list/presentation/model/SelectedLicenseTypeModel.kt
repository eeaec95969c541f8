/*
 * Two-value marker for whether a selected licence type is valid.
 */
package co.garvelor.business.features.mot.list.presentation.model

enum class SelectedLicenseTypeModel {
    INVALID,
    VALID
}
