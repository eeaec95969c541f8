/*
 * String keys for a calendar refresh result and for whether the whole screen or only prices
 * reload.
 */
package co.garvelor.business.features.calendar.months.presentation.ui

const val SHOULD_RELOAD_ALL_SCREEN = "should_reload_all_screen"
const val SHOULD_RELOAD_PRICES_SECTION = "should_reload_prices_section"
const val CALENDAR_REFRESH_RESULT = "calendar_refresh_result"
