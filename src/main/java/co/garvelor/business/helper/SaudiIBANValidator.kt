/*
 * Checks a Saudi IBAN entered as free text and returns it in normalized form. validate reduces the
 * input to upper-case letters and digits and adds the country code if it is missing. It then
 * requires exactly 24 characters and only after that runs the mod-97 checksum in isValidMod97.
 */
package co.garvelor.business.helper

import java.math.BigInteger

object SaudiIBANValidator {
        private const val MIN_LENGTH = 20
        private const val MAX_LENGTH = 24
        private const val ABSOLUTE_MAX_LENGTH = 34
        private const val COUNTRY_CODE = "SA"
        private const val DEFAULT_CHECK_DIGITS = "03"

        /* ---------------- INTERNAL VALIDATION ---------------- */

        private fun isValidMod97(iban: String): Boolean {
            if (iban.length < 4) return false
            // Moving the country code and check digits to the end is the standard IBAN step before
            // the string is read as a number. A valid IBAN leaves remainder 1 modulo 97.
            val rearranged = iban.substring(4) + iban.take(4)
            // Letters become their numeric value (A = 10 ... Z = 35)
            val numeric =
                rearranged.map {
                    if (it.isDigit()) it
                    else (it.code - 55).toString()
                }.joinToString("")

            var mod = "0"

            // The remainder is carried from chunk to chunk. A carried value below 97 plus seven
            // digits fits in nine digits, so each step works on a small number and never on the
            // whole IBAN.
            numeric.chunked(7).forEach {
                mod = (mod + it).toBigInteger().rem(97.toBigInteger()).toString()
            }

            return mod == "1"
        }

        /* ---------------- SANITIZATION ---------------- */

        private fun sanitizeInput(input: String): String =
            input.uppercase().replace(Regex("[^A-Z0-9]"), "")

        /* ---------------- PUBLIC API ---------------- */

        /**
         * @return Pair<formattedIban, errorMessage>
         *
         * Cases:
         * >34 chars → (null, "")
         * "SA" is prepended if missing; a length other than 24 → (null, "")
         * failed checksum → (null, "Invalid")
         */
        fun validate(input: String): Pair<String?, String?> {
            // Letters are upper-cased and spaces, dashes and other symbols are dropped, so "sa03
            // 8000" becomes "SA038000".
            val clean = sanitizeInput(input)
            if (clean.length > ABSOLUTE_MAX_LENGTH) {
                return null to ""
            }
            val iban =
                if (!clean.startsWith(COUNTRY_CODE)) {
                    // A 22-character input without the prefix becomes 24 characters once SA is
                    // added.
                    COUNTRY_CODE + clean
                } else {
                    clean
                }

            if (iban.length != MAX_LENGTH) {
                return null to ""
            }

            val valid = isValidMod97(iban)

            return if (valid) {
                iban to null
            } else {
                null to "Invalid"   /* final error */
            }
        }
    }
