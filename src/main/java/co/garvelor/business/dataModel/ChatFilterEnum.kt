/*
 * Lists the chat list filter choices, each carrying the string resource id used for its label.
 */
package co.garvelor.business.dataModel

import co.garvelor.business.R

enum class ChatFilterEnum(val textResId: Int) {
    ALL(R.string.all),
    CONFIRMED_RESERVATION(R.string.all_confirmed_reservations),
    ARRIVE_TODAY(R.string.arriving_today),
    CHECKOUT_TODAY(R.string.checkOut_today),
    INQUIRIES(R.string.are_Inquiries),
    HOSTING_NOW(R.string.hosting_noW),
}
