/*
 * Shows a non-cancelable bottom sheet where the user either picks an existing coupon or creates a
 * promo code by choosing a discount step. The range bar writes its minimum value into
 * discountPercentage and the label. The send button reports that value through
 * createPromoCodeListener and dismisses, or shows a toast while it is zero. Coupon clicks go
 * through an inner listener that forwards to sendPromoCodeListener and dismisses.
 */
package co.garvelor.business.ui.activities.chat.presentation.dialog.promocode

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Toast
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetCreatePromoCodeBinding
import co.garvelor.business.ui.activities.Referral
import co.garvelor.business.ui.activities.chat.presentation.adapter.coupon.CouponAdapter
import co.garvelor.business.ui.activities.chat.presentation.dialog.MainSheet
import com.example.rangebar.RangeBarGradiant
import java.util.ArrayList

class CreatePromoCodeBottomSheet(
    context: Context,
    private val coupons: ArrayList<Referral.CouponItem>,
    val createPromoCodeListener: CreatePromoCodeListener,
    val sendPromoCodeListener: SendPromoCodeListener
) : MainSheet(context) {
    private val binding = BottomSheetCreatePromoCodeBinding.inflate(layoutInflater)
    /**
     * Starts at 0, the bar's first step; zero counts as no choice and blocks sending.
     */
    private var discountPercentage = 0
    /**
     * Wraps the outer listener so picking a coupon also closes the sheet.
     */
    private val sendPromoCodeSheetListener = object : SendPromoCodeListener {
        override fun onPromoCodeSelected(promoCode: Referral.CouponItem) {
            sendPromoCodeListener.onPromoCodeSelected(promoCode)
            dismiss()
        }
    }

    init {
        setContentView(binding.root)

        initialize()
        // Back press and outside taps do not close it; the close icon and the two send paths
        // dismiss it.
        setCancelable(false)
        setWindowParams()
        setViews()
        setListeners()
    }

    private fun setListeners() {
        with(binding) {
            imageViewClose.setOnClickListener {
                dismiss()
            }
            buttonSendPromoCode.setOnClickListener {
                if (discountPercentage == 0) {
                    Toast.makeText(context, R.string.select_discount_percentant, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    createPromoCodeListener.onPromoCodeCreated(discountPercentage)
                    dismiss()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setViews() {
        with(binding) {

            // An empty list gets no adapter; the list and its title are hidden instead.
            if (coupons.isEmpty()) {
                recyclerViewPromoCode.visibility = View.GONE
                textViewPromoCodeSelectTitle.visibility = View.GONE
            } else {
                recyclerViewPromoCode.adapter = CouponAdapter(coupons, sendPromoCodeSheetListener)
            }

            textViewDiscountPercentage.text = discountPercentage.toString()

            rangeBarDiscountPercentage.apply {
                // Twelve steps, 0 to 55 in fives.
                setStepsList(
                    arrayListOf(0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55),
                    0
                )

                // Only minValue is used; moving to 15 sets discountPercentage to 15 and the label
                // to "15".
                setOnRangeChanged { minValue, _, _ ->
                    discountPercentage = minValue
                    textViewDiscountPercentage.text = minValue.toString()
                }
            }
        }
    }

    private fun setWindowParams() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
