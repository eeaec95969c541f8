package co.garvelor.business.features.pricingdiscounts.ui

/**
 * Positions of the pricing and discounts tabs; keep the two distinct.
 */
const val PRICING_TAB_INDEX = 0
const val DISCOUNTS_TAB_INDEX = 1

internal const val SUCCESS_MESSAGE = "SUCCESS_MESSAGE"
internal const val SHOULD_RELOAD_ALL_DISCOUNT_SCREEN = "should_reload_all_discount_screen"
internal const val ADD_EDIT_DISCOUNT_RESULT = "add_edit_discount_result"
