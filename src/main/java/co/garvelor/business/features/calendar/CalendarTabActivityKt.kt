package co.garvelor.business.features.calendar

/**
 * Differs from ADD_OUTSIDE_GARVELOR_RESERVATION (10010) so the two never collide.
 */
const val RESERVATION_DETAILS = 10020

const val BOTTOM_SHEET_PEEK_HEIGHT = 90

const val ADD_OUTSIDE_GARVELOR_RESERVATION =  10010
