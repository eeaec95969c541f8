/*
 * Lists referral links, one per chalet, and lets the user copy, share or edit each link.
 * populateItemRows fills a row from the ReferralItem at its position, colouring the base URL and
 * the code differently. ItemViewHolder registers itself as the click listener for the copy, edit
 * and share views, and looks up the item by layout position. Copying goes to the clipboard and
 * logs an analytics event, sharing opens a plain-text chooser, and editing opens a bottom sheet
 * that receives the hosting ReferralFragment.
 */
package co.garvelor.business.ui.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import co.garvelor.business.R
import co.garvelor.business.databinding.ReferralRowBinding
import co.garvelor.business.helper.AmplitudeEvents
import co.garvelor.business.ui.dialog.ReferralLinkBottomSheet
import co.garvelor.business.ui.fragments.ReferralFragment
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage

@StabilityInferred(parameters = 0)
class ReferralChaletAdapter(
    private val arrayList: ArrayList<ReferralItem>,
    private val context: Context,
    private val fragment: ReferralFragment
) :
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * Holds the most recently opened bottom sheet; a new one replaces it on each edit click.
     */
    private var referralLinkBS: ReferralLinkBottomSheet? = null
    private fun populateItemRows(viewHolder: ItemViewHolder, position: Int) {
        val item = arrayList[position]

        // The instruction text appears only above the first row. Every branch sets visibility
        // explicitly, so recycled holders are reset.
        if (position == 0) {
            viewHolder.binding.referralsInstruction.setVisibility(View.VISIBLE)
        } else {
            viewHolder.binding.referralsInstruction.setVisibility(View.GONE)
        }
        // A row is hidden only when both the chalet name and the URL are empty; the else branch
        // makes it visible again for a reused holder.
        if (item.chaletName == "" && item.url.length == 0) {
            viewHolder.binding.referralItem.setVisibility(View.GONE)
        } else {
            viewHolder.binding.chaletNameTv.setText(item.chaletName)

            // The displayed text is baseUrl followed by code, which need not equal item.url. For
            // example, a base of 20 characters and the code "AB12" give one span over 0..20 in
            // black2 and one over 20..24 in the colour of the numeric resource id.
            val sb = item.baseUrl + item.code
            val chaletNameSpannable = SpannableString(sb)
            chaletNameSpannable.setSpan(
                ForegroundColorSpan(
                    context.resources.getColor(R.color.black2)
                ), 0, item.baseUrl.length, 0
            )
            chaletNameSpannable.setSpan(
                ForegroundColorSpan(
                    context.resources.getColor(2131100707)
                ), item.baseUrl.length, sb.length, 0
            )
            viewHolder.binding.urlTv.setText(
                chaletNameSpannable
            )

            viewHolder.binding.referralItem.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Builds a fresh bottom sheet from the item's fields, restyles its design_bottom_sheet view
     * and shows it. Any exception during creation or display is logged instead of rethrown.
     */
    private fun showReferralLinkBS(chaletName: String, chaletID: String, code: String, baseUrl: String) {
        try {
            referralLinkBS = ReferralLinkBottomSheet(
                context,
                chaletName,
                chaletID,
                code,
                baseUrl,
                fragment
            )
            val bottomSheet = referralLinkBS?.window?.findViewById<View>(
                R.id.design_bottom_sheet
            )
            bottomSheet?.setBackgroundResource(R.drawable.background_bottom_sheet)
            referralLinkBS?.show()
        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        populateItemRows(viewHolder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ReferralRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemBinding)
    }

    /**
     * Places the text on the clipboard and then shows the given message as a success notice. Only
     * a NullPointerException is caught and logged; other failures propagate.
     */
    private fun copyText(toast: String, text: String) {
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", text)

            clipboard.setPrimaryClip(clip)
            context.showSuccessMessage(toast)
        } catch (ne: NullPointerException) {
            GLog.e(ne)
        }
    }

    /**
     * Sends the text as a plain-text ACTION_SEND intent wrapped in a chooser. The context passed
     * in is used, not the adapter's own.
     */
    fun shareText(context: Context, textToShare: String) {
        val sendIntent = Intent()
        sendIntent.setAction(Intent.ACTION_SEND)
        sendIntent.putExtra(
            Intent.EXTRA_TEXT, textToShare
        )
        sendIntent.setType("text/plain")
        context.startActivity(Intent.createChooser(sendIntent, "Share via"))
    }

    inner class ItemViewHolder(val binding: ReferralRowBinding) :
        RecyclerView.ViewHolder(binding.getRoot()), OnClickListener {
        /**
         * Dispatches on the clicked view's id. Copy and share use item.url, while edit passes
         * name, id, code and base URL. The copy branch shows the Arabic success text and records
         * the copy event.
         */
        override fun onClick(v: View) {
            when (v.getId()) {
                R.id.copyUrlTv -> {
                    val item = arrayList[getLayoutPosition()]
                    copyText("تم نسخ الرابط بنجاح", item.url)
                    AmplitudeEvents(context).action_copy_referral_code()
                }

                R.id.editUrlTv -> showReferralLinkBS(
                    arrayList[getLayoutPosition()].chaletName, arrayList[getLayoutPosition()].id,
                    arrayList[getLayoutPosition()].code, arrayList[getLayoutPosition()].baseUrl
                )

                R.id.shareTv -> shareText(
                    context, arrayList[getLayoutPosition()].url
                )
            }
        }

        /**
         * The holder registers itself as listener once at creation, so the listeners survive
         * rebinding and read the current position at click time.
         */
        init {
            binding.copyUrlTv.setOnClickListener(this)
            binding.editUrlTv.setOnClickListener(this)
            binding.shareTv.setOnClickListener(this)
        }
    }

    /**
     * A mutable row model. chaletName, baseUrl and code are displayed, url is copied and shared,
     * and id is passed only to the edit bottom sheet.
     */
    @StabilityInferred(parameters = 0)
    class ReferralItem(
        var chaletName: String,
        var url: String, var id: String,
        var code: String,
        var baseUrl: String,
    )
}
