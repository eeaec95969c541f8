package co.garvelor.business.ui.activities.sharepincode.presentation.ui.main

import co.garvelor.business.dataModel.sharepincode.SharePinCode

/**
 * An interface that defines a callback to be invoked when a bottom sheet dialog is dismissed.
 * The interface includes a single method, [onDismiss], that provides the dismissal state
 * and the PIN code data.
 */
interface OnBottomSheetDismissListener {
    /**
     * This method is called when the bottom sheet dialog is dismissed.
     *
     * @param message The state of the bottom sheet at dismissal.
     * @param sharePinCodeData The PIN code data shown in the bottom sheet.
     */
    fun onDismiss(message: String?, sharePinCodeData: SharePinCode)
}
