/*
 * Binds a list of insurance claim entries into a RecyclerView and shows a loading row wherever the
 * list holds null. getItemViewType picks the row kind from the list element, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder fills only item rows, through
 * populateItemRows. The first row also carries a header, and when insuranseAmount is non-empty
 * that header shows a notice whose link calls the listener's cancelOldInsurancePage. Taps on any
 * item row call onEntryClick with the row's layout position, and both paths share one listener
 * field, so it should be set before rows are bound or tapped.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.dataModel.ListOfInsurancesModel
import co.garvelor.business.databinding.ProtectionItemBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.customViews.LoadingViewHolder
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

/**
 * A null mInstructionList gives zero rows. insuranseAmount is public and mutable, but only the
 * emptiness check at bind time reads it, so a change affects only rows bound afterward.
 */
class ProtectionItemsAdapter(
    private val mInstructionList: ArrayList<ListOfInsurancesModel.Insurance>?,
    var insuranseAmount: String,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private val globals = Globals(context)

    /**
     * These are the row kinds returned by getItemViewType; onCreateViewHolder compares against
     * VIEW_TYPE_ITEM and treats any other value as loading.
     */
    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 0
    private var mOnEntryClickListener: OnEntryClickListener? = null

    /**
     * This replaces the single listener; passing null turns off both row taps and the notice link,
     * since both calls go through a safe-call.
     */
    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
        fun cancelOldInsurancePage()
    }

    /**
     * The cornerRadii pairs (x, y) run top-left, top-right, bottom-right, bottom-left, so only the
     * two right-hand corners are rounded, by 30 pixels. Color.parseColor throws
     * IllegalArgumentException on a string it can't read, and nothing here catches it.
     */
    fun shapeNotificationRight(color: String?): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii = floatArrayOf(0F, 0F, 30F, 30F, 30F, 30F, 0F, 0F)
        shape.setColor(Color.parseColor(color))

        return shape
    }

    inner class ItemViewHolder(val binding: ProtectionItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            if (mOnEntryClickListener != null)
                // layoutPosition is the row's index in the latest layout pass, so the position
                // given to the listener matches what the user saw.
                mOnEntryClickListener?.onEntryClick(v, layoutPosition)

        }

        init {

            binding.root.setOnClickListener(this)
        }

    }

    /**
     * The header views belong only to position 0 and are hidden on every other row; holders are
     * recycled, so a row reused from position 0 would otherwise keep its header.
     */
    private fun populateItemRows(holder: ItemViewHolder?, position: Int) {
        try {
            if (position == 0) {
                if (insuranseAmount.isEmpty())
                    holder?.binding!!.hideBlue.visibility = View.GONE
                else {
                    val spannableString = SpannableString(
                        "يوجد لديك تأمين مسترد سيتم خصمه من مبلغ التعويض بالمطالبة\n\n"
                                + "برنامج حماية المضيف يغطي ممتلكاتك داخل الوحدة، لاحاجة لطلب التأمين المسترد من الضيوف للإلغاء من هنا"
                    )

                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            mOnEntryClickListener?.cancelOldInsurancePage()
                        }
                    }

                    // the last six characters form the clickable link
                    spannableString.setSpan(UnderlineSpan(), 152, 158, 0)
                    // The color covers the whole notice from 0 to 158, while the underline and the
                    // click cover only 152 to 158, so the link is both colored and underlined.
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#4F2396")), 0, 158, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                   spannableString.setSpan(clickableSpan, 152, 158, 0)
                    holder?.binding!!.hideBlue.text = spannableString
                    // LinkMovementMethod is what lets the TextView deliver taps to the
                    // ClickableSpan; without it the link text draws but does nothing.
                    holder.binding.hideBlue.movementMethod = LinkMovementMethod.getInstance()
                    holder.binding.hideBlue.visibility = View.VISIBLE
                }
                holder?.binding!!.hideTitle.visibility = View.VISIBLE
            } else {
                holder?.binding!!.hideBlue.visibility = View.GONE
                holder?.binding!!.hideTitle.visibility = View.GONE
            }

            val item = if (mInstructionList != null) mInstructionList[position] else null

            holder?.binding!!.protectionNoTv.text = item?.statusText
            // Replacing "#" with "#11" turns a color like "#FF0000" into "#11FF0000", the same hue
            // in #AARRGGBB form with alpha 0x11, so the badge background is a faint tint of the
            // text color set below.
            holder.binding.protectionNoTv.background =
                globals.shape12NotAllCorners(item?.statusColor?.replace("#", "#11"))
            holder.binding.protectionNoTv.setTextColor(Color.parseColor(item?.statusColor))

            holder.binding.reservationNoOrTicketNo.text = "${item?.id}#"
            holder.binding.unitName.text = item?.unitName
            holder.binding.buildingName.text = item?.chaletName
            holder.binding.dateOfTicket.text = item?.createdAt
            holder.binding.lossType.text = item?.loseTypesText
            holder.binding.protectionAmount.text = "${item?.amount} ر.س"

            // Only a non-null response made entirely of spaces or control characters (codes up to
            // ' ') hides the section; a null response takes the else branch and shows the layout
            // with empty text.
            if (item?.claimResponse != null && item.claimResponse!!.trim { it <= ' ' }.isEmpty())
                holder.binding.responseOnInsuranceLayout.visibility = View.GONE
            else {
                holder.binding.responseOnProtectionTicket.text =
                    item?.claimResponse?.trim { it <= ' ' }
                holder.binding.responseOnInsuranceLayout.visibility = View.VISIBLE
            }
        } catch (e: java.lang.Exception) {
            // Any exception thrown while binding, such as parseColor rejecting a status color, is
            // only logged, and the row keeps whatever its views already showed.
            GLog.e(e)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // A null element marks a loading placeholder; with a null list the count is 0, so this is
        // never asked for a position.
        return if (mInstructionList?.get(position) == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_ITEM) {
            val listItemBinding: ProtectionItemBinding =
                ProtectionItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            ItemViewHolder(listItemBinding)
        } else {
            // Every view type other than VIEW_TYPE_ITEM gets a LoadingViewHolder, which
            // onBindViewHolder leaves untouched.
            LoadingViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) populateItemRows(

            holder,
            position
        )

    }

    override fun getItemCount(): Int {
        return mInstructionList?.size ?: 0
    }
}
