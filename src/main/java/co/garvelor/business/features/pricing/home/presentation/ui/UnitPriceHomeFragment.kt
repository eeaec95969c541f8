package co.garvelor.business.features.pricing.home.presentation.ui

/**
 * Represent default ui values.
 */
const val PRICE_TEXT_DEFAULT_VALUE = "- -"
