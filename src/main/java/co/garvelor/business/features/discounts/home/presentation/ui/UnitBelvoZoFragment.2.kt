package co.garvelor.business.features.discounts.home.presentation.ui

/**
 * Must stay distinct from MONTHLY_DISCOUNT_REFERENCE.
 */
private const val WEEKLY_DISCOUNT_REFERENCE = 0

private const val MONTHLY_DISCOUNT_REFERENCE = 1
