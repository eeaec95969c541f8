package co.garvelor.business.features.calendar.reservationdetails.presentation.ui

// constants for reservation types
private const val TYPE_GARVELOR = 1
/**
 * Only these raw reservation-type codes are given names here.
 */
private const val TYPE_EXTERNAL = 2

// constants for statuses
private const val STATUS_PENDING = 1
/**
 * Status codes skip 2, so confirmed is 3, not the next value after pending.
 */
private const val STATUS_CONFIRMED = 3
