/*
 * String helpers for display and parsing: prefixing text with a hidden right-to-left letter,
 * turning formatted numbers into Int, picking a tax percentage from a date's year and month,
 * truncating decimals and shortening labels. The parsing helpers catch every exception, log it and
 * return 0.
 */
package co.garvelor.business.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import timber.log.Timber

object StringUtils {


    /**
     * Prepends an Arabic letter so the text starts with a right-to-left character, then paints
     * that letter fully transparent. The result is one character longer than text.
     */
    fun forceArabicFormat(text: String): SpannableString {
        var insertedText = "ا"
        insertedText += text
        val spanString = SpannableString(insertedText)
        spanString.setSpan(
            ForegroundColorSpan(Color.parseColor("#00000000")),
            0,  // Start index (adjust based on where the hidden character is)
            1,  // End index (exclusive)
            0
        )
        return spanString
    }


    fun getNumberFromString(stringNumber: String?): Int {
        var numberFinal = 0
        try {
            if (stringNumber == null)
                return 0
            if (stringNumber.isEmpty())
                return 0

            var number = ""
            if (stringNumber.contains("."))
                number = stringNumber.substring(0, stringNumber.indexOf("."))
            else
                number = stringNumber

            number = number.replace(Regex(","), "")
            // For example, "1,234.56" is cut to "1,234" and its commas are removed, giving 1234.
            // Anything toInt rejects, including values beyond the Int range, is logged and yields
            // 0.
            numberFinal = number.toInt()

        } catch (e: Exception) {
            Timber.e(e)
        }
        return numberFinal
    }

    fun getTax(fromDate: String?): Int {
        var taxFinal = 0
        try {
            if (fromDate == null)
                return 0

            // Expects the text to start with YYYY-MM, with the month at indices 5–6. A shorter or
            // non-numeric prefix throws, is logged and yields 0.
            val year = fromDate.substring(0, 4).toInt()
            val month = fromDate.substring(5, 7).toInt()


            taxFinal = if (year < 2020)
                5
            else if (year == 2020 && month < 7)
                5
            else
                15

        } catch (e: Exception) {
            Timber.e(e)
        }
        return taxFinal
    }

    // Keeps at most two digits after the decimal point
    fun n2d(s: String): String {
        // Truncates rather than rounds: "12.3456" becomes "12.34", and "12.3" is returned
        // unchanged.
        return if (s.contains(".") && s.length >= (s.indexOf(".") + 3)) {
            s.substring(0, s.indexOf(".") + 3)
        } else {
            s
        }
    }

    fun splitToPlaceHolder(s: String): String {
        // A string of 24 or more characters keeps its first 23 plus " ...", giving 27 characters.
        return if (s.length >= 24) {
            s.substring(0, 23) + " ..."
        } else {
            s
        }
    }

}
