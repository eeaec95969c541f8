/*
 * Values passed to toDP when the season holder sizes its items.
 */
@file:JvmName("SeasonUnitMonthCalendarViewHolderKt")

package co.garvelor.business.features.calendar.months.presentation.ui.adapter.seasons

const val RECYCLER_VIEW_HORIZONTAL_PADDING = 12

const val SEASON_UNIT_DEFAULT_WIDTH = 155
