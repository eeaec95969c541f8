package co.garvelor.business.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the field as "SA" plus up to 22 digits and reports validity after every edit.
 */
class IBANTextWatcher(
    private val editText: EditText,
    private val callback: (isValid: Boolean) -> Unit
) : TextWatcher {
    /**
     * Guards against re-entry, because setTextKeepState triggers afterTextChanged again.
     */
    private var isEditing = false

    init {
        // Runs before this watcher can be registered, so no callback fires for the initial prefix.
        editText.setText("SA")
        editText.setSelection(2)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        // Cleared text falls through so the prefix is restored and the callback fires.
        if (isEditing || s == null) return

        isEditing = true

        var ibanInput = s.toString().uppercase()

        // Remember the cursor position
        val cursorPosition = editText.selectionStart

        // If the IBAN input does not start with 'SA', prepend it
        if (!ibanInput.startsWith("SA")) {
            ibanInput = "SA" + ibanInput.replace("SA", "")
        }

        // If the cursor is within the 'SA' prefix, move it to the end
        val cursorPos =
            if (cursorPosition <= 2) {
                ibanInput.length
            } else {
                cursorPosition
            }

        // Step 1: Remove the 'SA' prefix for further processing
        val digitsOnly = ibanInput.substring(2)

        // Step 2: Remove any non-digit characters
        val digitsOnlyClean = digitsOnly.replace("[^\\d]".toRegex(), "")

        // Step 3: Keep at most 22 digits, so the IBAN with its "SA" prefix is at most 24 characters
        val finalIbanDigits =
            if (digitsOnlyClean.length > 22) {
                digitsOnlyClean.substring(0, 22)
            } else {
                digitsOnlyClean
            }

        // Step 4: Construct the final IBAN value with the "SA" prefix
        val finalIban = "SA$finalIbanDigits"

        // Update the EditText with the final IBAN
        editText.setTextKeepState(finalIban)

        // Adjust cursor position
        val newCursorPosition = cursorPos.coerceAtMost(finalIban.length)
        // Keeps the cursor out of the "SA" prefix.
        editText.setSelection(newCursorPosition.coerceAtLeast(2))

        // Step 5: Validate the IBAN length
        val isValidIban = finalIban.length == 24
        // Only the length is checked, not the IBAN check digits.
        callback(isValidIban)

        isEditing = false
    }
}
