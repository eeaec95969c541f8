/*
 * Maps each discount state to string and color resource ids for its tag, plus an optional
 * explanation string; all three available states share the same active tag look and differ only in
 * their description.
 */
package co.garvelor.business.features.discounts.home.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import co.garvelor.business.R

enum class UnitDiscountStateUiModel(
    @StringRes val tagTitle: Int,
    @ColorRes val tagTitleTextColor: Int,
    @ColorRes val tagBackgroundColor: Int,
    @StringRes val statusDescription: Int?
) {
    AVAILABLE_AND_EDITABLE(
        tagTitle = R.string.active,
        tagTitleTextColor = R.color.positive_green,
        tagBackgroundColor = R.color.positive_green_with_opacity,
        statusDescription = null
    ),
    AVAILABLE_AND_PARTIALLY_EDITABLE(
        tagTitle = R.string.active,
        tagTitleTextColor = R.color.positive_green,
        tagBackgroundColor = R.color.positive_green_with_opacity,
        statusDescription = R.string.active_discount_can_not_be_edited_to_protect_current_reservations
    ),
    AVAILABLE_AND_NOT_EDITABLE(
        tagTitle = R.string.active,
        tagTitleTextColor = R.color.positive_green,
        tagBackgroundColor = R.color.positive_green_with_opacity,
        statusDescription = R.string.this_discount_is_active_until_it_expires
    ),
    /**
     * The only state with a different tag title and the neutral ns colors.
     */
    EXPIRED(
        tagTitle = R.string.expired,
        tagTitleTextColor = R.color.ns_700,
        tagBackgroundColor = R.color.ns_300,
        statusDescription = R.string.this_discount_is_expired_you_can_delete_it_now
    )
}
