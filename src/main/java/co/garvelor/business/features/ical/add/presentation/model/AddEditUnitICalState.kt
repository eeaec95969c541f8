/*
 * Sealed states for loading, add and edit success, input validity, button enablement, and errors
 * carrying an optional message.
 */
package co.garvelor.business.features.ical.add.presentation.model

sealed class AddEditUnitICalState {

    data object LoadingStateEdit : AddEditUnitICalState()
    data object SuccessAddStateEdit : AddEditUnitICalState()
    data object SuccessEditStateEdit : AddEditUnitICalState()
    data class CheckingInputStateEdit(val isValid: Boolean) : AddEditUnitICalState()
    /**
     * Unlike its siblings, this is not a data class, so instances compare by identity.
     */
    class ErrorStateEdit(val msg: String? = null) : AddEditUnitICalState()
    data class EnableButtonStateEdit(val isEnabled: Boolean) : AddEditUnitICalState()

}
