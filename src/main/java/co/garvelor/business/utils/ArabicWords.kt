/*
 * Maps a numeric string to an ordinal word from an eleven-entry table: 0 through 10 return the
 * table entry, 10000 and above return a fixed message, and any other value, negatives included,
 * returns the input text unchanged; non-numeric input throws from toInt.
 */
package co.garvelor.business.utils

class ArabicWords {
    companion object {
        fun numberToArabicWords(numberString: String): String {
            val number = numberString.toInt()
            if (number == 0) return "الارضي"
            if (number >= 10000) return "الأعداد الكبيرة غير مدعومة"
            val arabicOnes = arrayOf(
                "الارضي",
                "الاول",
                "الثاني",
                "الثالث",
                "الرابع",
                "الخامس",
                "السادس",
                "السابع",
                "الثامن",
                "التاسع",
                "العاشر"
            )
            return if (number >= 0 && number < arabicOnes.size) arabicOnes[number] else numberString
        }
    }
}
