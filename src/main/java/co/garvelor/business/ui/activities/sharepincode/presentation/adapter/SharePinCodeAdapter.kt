/*
 * Shows a fixed list of pin-code entries as list rows. Each row gets text, an image and an avatar,
 * and the entry's pin state decides which buttons it shows. The view model builds the user and
 * unit text. Taps on edit, send or the whole row go to the listener, each with its own action
 * string.
 */
package co.garvelor.business.ui.activities.sharepincode.presentation.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import co.garvelor.business.R
import co.garvelor.business.dataModel.sharepincode.SharePinCode
import co.garvelor.business.databinding.CellSharePinCodeBinding
import co.garvelor.business.extensions.gone
import co.garvelor.business.extensions.loadImage
import co.garvelor.business.extensions.setArabicCharBottomMargin
import co.garvelor.business.extensions.visible
import co.garvelor.business.ui.activities.sharepincode.presentation.viewmodel.SharePinCodeViewModel
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.GenericUtils

/**
 * The list is only read by index, and nothing here calls a notify method, so showing new entries
 * means building a new adapter.
 */
class SharePinCodeAdapter(
    private val sharePinList: List<SharePinCode>,
    private val itemClickListener: ItemClickListener,
    private val viewModel: SharePinCodeViewModel,
    private val context: Context
) : RecyclerView.Adapter<SharePinCodeAdapter.AdapterViewHolder>() {

    override fun getItemCount(): Int {
        return sharePinList.size
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        holder.bind(sharePinList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = CellSharePinCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdapterViewHolder(binding)
    }

    inner class AdapterViewHolder(private val binding: CellSharePinCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @RequiresApi(Build.VERSION_CODES.O)
        fun bind(sharePin: SharePinCode) {
            val user = viewModel.setUserDetails(context, sharePin)
            binding.sharePinUserDetail.text = user
            binding.sharePinUnitDetail.text = viewModel.setUnitDetails(sharePin)
            // checkInTime goes through DateUtils' 24-to-12-hour extension, which with() brings
            // into scope. The result fills the check-in string's format argument.
            binding.sharePinCheckIn.text = context.getString(
                R.string.send_pin_check_in,
                sharePin.checkInTime?.let { with(DateUtils) { it.convert24To12Hour() } }
            )
            GenericUtils.autoAdjustFontSize(binding.pinCodeET)
            binding.pinCodeET.setText(sharePin.pinCode)
            sharePin.unit?.image?.let {
                context.let { it1 -> binding.reservationImg.loadImage(true, it1, it) }
            }
            // The avatar letter is the first character of the name, trimmed. For example, "Sara"
            // gives "S", but " Sara" gives " " and then "", so the margin call is still made with
            // an empty string.
            sharePin.user?.name?.take(1)?.trim()?.let {
                binding.reservationAvatar.setArabicCharBottomMargin(
                    it
                )
            }
            binding.reservationAvatar.text = sharePin.user?.name?.take(1)?.trim()
            // Holders are recycled, so all optional views are hidden first. The branches below
            // only make views visible, so a row never keeps buttons from an entry it showed
            // before.
            binding.sharedButton.gone()
            binding.sendButton.gone()
            binding.editButton.gone()
            binding.infoBox.gone()
            // A null or empty pin code both hide the pin field and the action buttons.
            if (sharePin.pinCode.isNullOrEmpty()) {
                binding.actionableButtonsLayout.gone()
                binding.pinCodeContainer.gone()
                binding.infoBox.gone()
            } else {
                binding.pinCodeContainer.visible()
                binding.actionableButtonsLayout.visible()
                // The info text shows for any value other than "0", including null.
                if (sharePin.autoSendPinCode != "0") {
                    val info = context.getString(R.string.pin_code_info_text)
                    binding.infoBox.text = info
                    binding.infoBox.visible()
                }
                // Only true shows the shared marker. False or null shows send and edit instead.
                if (sharePin.pinCodeSent == true) {
                    binding.sharedButton.visible()
                } else {
                    binding.sendButton.visible()
                    binding.editButton.visible()
                }
            }

            // The listeners are set again on every bind, so each one captures the entry the row
            // shows now.
            binding.editButton.setOnClickListener { onEditClick(this@SharePinCodeAdapter, sharePin, it) }
            binding.sendButton.setOnClickListener { onSendClick(this@SharePinCodeAdapter, sharePin, it) }
            binding.root.setOnClickListener { onOpenReservationDetailClick(this@SharePinCodeAdapter, sharePin, it) }
        }

        /**
         * The listener has to match these exact strings: "edit", "send" and
         * "open_reservation_detail".
         */
        private fun onEditClick(adapter: SharePinCodeAdapter, code: SharePinCode, view: View) {
            adapter.itemClickListener.onItemClick(code, "edit")
        }

        private fun onSendClick(adapter: SharePinCodeAdapter, code: SharePinCode, view: View) {
            adapter.itemClickListener.onItemClick(code, "send")
        }

        private fun onOpenReservationDetailClick(adapter: SharePinCodeAdapter, code: SharePinCode, view: View) {
            adapter.itemClickListener.onItemClick(code, "open_reservation_detail")

        }
    }
}
