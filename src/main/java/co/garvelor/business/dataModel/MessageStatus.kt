/*
 * Message states, each tied to the string code it is stored under.
 */
package co.garvelor.business.dataModel

//messages status enum
enum class MessageStatus(val value: String) {
    PENDING("-1"),
    SENT("0"),
    SEEN("1"),
    FAILED("F"),
    VIOLATION("V");

    companion object {
        /**
         * Null or unknown codes return null instead of throwing.
         */
        fun fromValue(value: String?): MessageStatus? {
            return entries.find { it.value == value }
        }
    }

}
