/*
 * Reports the existing coupon the user picked from the list.
 */
package co.garvelor.business.ui.activities.chat.presentation.dialog.promocode

import co.garvelor.business.ui.activities.Referral

fun interface SendPromoCodeListener {
    fun onPromoCodeSelected(promoCode: Referral.CouponItem)
}
