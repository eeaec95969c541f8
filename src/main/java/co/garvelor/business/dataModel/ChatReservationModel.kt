/*
 * Wraps one reservation that may be null, so callers must handle its absence.
 */
package co.garvelor.business.dataModel

data class ChatReservationModel(
    val reservation: ChatListModel.ChatReservation?
)
