/*
 * Reports the discount percentage chosen for a new promo code.
 */
package co.garvelor.business.ui.activities.chat.presentation.dialog.promocode

fun interface CreatePromoCodeListener {
    fun onPromoCodeCreated(discountPercentage: Int)
}
