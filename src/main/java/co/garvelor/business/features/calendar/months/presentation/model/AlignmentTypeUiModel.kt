/*
 * Three alignment values, start, center and end, with no attached data.
 */
package co.garvelor.business.features.calendar.months.presentation.model

enum class AlignmentTypeUiModel { START, CENTER, END }
