/*
 * Gives the analytics "type" label, Local or International, used by LoginEvents.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.track.events

internal enum class CountryType(val title: String) {
    INTERNATIONAL("International"),
    LOCAL("Local"),
}
