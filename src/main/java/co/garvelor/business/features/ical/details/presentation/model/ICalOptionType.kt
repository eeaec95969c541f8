/*
 * Names the two choices, edit and remove, offered as iCal options.
 */
package co.garvelor.business.features.ical.details.presentation.model

enum class ICalOptionType {
    EDIT, REMOVE
}
