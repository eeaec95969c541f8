/*
 * Shows a RecyclerView list of guest rating rows where a host scores a past guest on two values,
 * adds a comment, and can block or unblock that guest. Null entries in items are shown as loading
 * rows. ItemViewHolder's click handler changes the RatingItem objects in place, opens confirmation
 * sheets or dialogs, and calls the server through Connect. Each JSON callback then updates the
 * same RatingItem and calls notifyItemChanged, so populateItemRows redraws the row from the item's
 * flags (isReplayed, blockedOrNot, inProgressBlock, isExpand and the two error flags). The reason
 * tags are shared RejectModel objects: their isSelected flags are both drawn and read back when
 * requests are built, and g is only assigned while a row is bound.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.RatingItem
import co.garvelor.business.dataModel.RejectModel
import co.garvelor.business.databinding.RatingRowBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.shared.presentation.ui.customviews.LoadingRequest
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.customViews.LoadingViewHolder
import co.garvelor.business.ui.dialog.BlockUserNewDownSheet
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import org.json.JSONObject
import timber.log.Timber

/**
 * The adapter changes fields of the RatingItem objects it is given but never adds or removes list
 * entries. isFromReservationDetails forces every row open and disables the toggle text. The
 * adapter also acts as the ButtonPressed handler for the message dialog shown after a rating is
 * sent.
 */
class RatingAdapter(
    val items: List<RatingItem?>, private val isFromReservationDetails: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CustomProgramDialog.ButtonPressed {
    /**
     * Holds the message dialog from the last successful rating send. It is cleared by
     * positiveButtonPressed or negativeButtonPressed, which dismiss it and drop the reference.
     */
    private var cddSendProviderRating: CustomProgramDialog? = null
    /**
     * Is called after a block, unblock or block-after-rating request succeeds, so the owner can
     * refresh. It may be null, in which case nothing is notified.
     */
    private var listener: OnUpdateListener? = null
    /**
     * Is assigned in populateItemRows on every bind and used for dates and toasts in click
     * handlers and callbacks. Using it before any row has been bound throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var g: Globals

    /**
     * Receives clicks on the row itself, that is, any clicked view that is not one of the four
     * controls handled by id.
     */
    private var mOnEntryClickListener: OnEntryClickListener? = null

    /**
     * Holds only the most recently shown loading dialog. Showing a new one replaces the reference,
     * so hideLoadingMainPage can dismiss only that latest dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Holds the last confirmation dialog built for blocking. Its button handlers read this field
     * at the time of the press, so they act on whichever dialog was assigned most recently.
     */
    private var cddBlockUser: CustomProgramDialog? = null
    private var cddUnblockUser: CustomProgramDialog? = null

    companion object {
        /**
         * getItemViewType returns these two values: ITEM for a real RatingItem and LOADING for a
         * null entry.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    /**
     * Is fired after the server confirms a block or unblock change.
     */
    interface OnUpdateListener {
        fun onUpdate()
    }

    fun setOnUpdateListener(listener: OnUpdateListener?) {
        this.listener = listener
    }

    /**
     * The position passed is the holder's layoutPosition at the time of the click.
     */
    interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
    }

    fun setmOnEntryClickListener(
        onEntryClickListener: OnEntryClickListener?
    ) {
        mOnEntryClickListener = onEntryClickListener
    }

    /**
     * Safe to call when no dialog exists. Callbacks call it before looking at the server result,
     * so the dialog closes on both success and failure.
     */
    private fun hideLoadingMainPage() {
        loadingDialog?.dismiss()
    }

    /**
     * Clears isSelected on every reason and puts the same RejectModel objects into a new list.
     * This way no tag looks chosen after an unblock.
     */
    private fun makeReasonsListUnSelectedAll(ratingModel: RatingItem) {
        val list = ArrayList<RejectModel>()
        for (item in ratingModel.suspendReasonsList) {
            item.isSelected = false
            list.add(item)
        }
        ratingModel.suspendReasonsList = list
    }

    /**
     * One rating row. The holder registers itself as the click listener for both send buttons, the
     * expand header, both block toggles and the whole row. onClick then dispatches on the view id.
     * The two comment fields get watchers that are handed this holder and the adapter.
     */
    inner class ItemViewHolder(
        val binding: RatingRowBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.sendTv.setOnClickListener(this)
            binding.sendTvAfterReply.setOnClickListener(this)
            binding.replayLayout.setOnClickListener(this)
            binding.choosingCheckingLayoutNotReplied.setOnClickListener(this)
            binding.choosingCheckingLayoutReplied.setOnClickListener(this)
            itemView.setOnClickListener(this)

            binding.providerCommentOnClientEt.addTextChangedListener(ProviderCommentWatcher(this, this@RatingAdapter))
            binding.providerCommentOnClientEtAfterReply.addTextChangedListener(ProviderCommentAfterReplyWatcher(this, this@RatingAdapter))
        }

        override fun onClick(v: View) {
            // getOrNull also covers NO_POSITION (-1) and loading rows, so a click during a layout
            // change or on a null entry does nothing.
            val item = items.getOrNull(layoutPosition) ?: return
            when (v.id) {
                R.id.replayLayout -> {
                    // Only flips the flag. The rebind from notifyItemChanged shows or hides
                    // expandedLayout and rotates the arrow.
                    item.isExpand = !item.isExpand
                    notifyItemChanged(layoutPosition)
                }

                // Both send buttons share the same validation flow
                R.id.sendTv, R.id.sendTvAfterReply -> {
                    // selectedTags returns "[]" when no reason is selected. Removing "[]" leaves
                    // an empty string, so tagsError is true exactly when no tag is chosen. For
                    // example, ids 4 and 9 give "[4,9]", which is no error.
                    item.tagsError = selectedTags(item).replace("[]", "").isEmpty()

                    // Since && binds tighter than ||, this passes in three cases: both scores
                    // above zero and no block; a not yet rated guest being blocked with reasons
                    // chosen and a comment entered or stored; or a block started after rating, with reasons
                    // chosen and a second comment entered. Each score must be above zero, so zero
                    // counts as not chosen.
                    if (item.replayClean > 0 && item.replayTerms > 0 && !item.blockedOrNot
                        || !item.isReplayed
                        && item.replayClean > 0
                        && item.replayTerms > 0 && item.blockedOrNot && !item.tagsError
                        && (binding.providerCommentOnClientEt.text.toString().isNotEmpty() || item.blockReasons.isNotEmpty()) || item.inProgressBlock
                        && item.isReplayed && item.blockedOrNot && !item.tagsError
                        && item.providerCommentOnClientVisitSecondWhenBlock.isNotEmpty()
                    ) {
                        // Reached after validation passes. A rated guest who is being blocked
                        // needs a confirmation first. A rated guest who is not blocked only has
                        // the second comment committed locally.
                        if (item.isReplayed) {
                            if (item.blockedOrNot) {
                                // Runs only when the sheet's positive action is taken.
                                // confirmUnpublished2 moves the second comment into the visible
                                // comment and sends the block.
                                val going = Runnable { confirmUnpublished2(v.context) }
                                confirmationPopUp(
                                    v.context,
                                    "حظر الضيف هو عدم تمكينه مستقبلاً من حجز أي وحدات مسجله بإسمك في المنصة",
                                    "حظر الضيف",
                                    "رجوع",
                                    going,
                                    false
                                )
                            } else {
                                // No request is sent on this path. The second comment becomes the
                                // shown comment and is cleared, and the row collapses with no
                                // block in progress.
                                item.providerCommentOnClientVisit = item.providerCommentOnClientVisitSecondWhenBlock
                                item.providerCommentOnClientVisitSecondWhenBlock = ""
                                item.isReplayed = true
                                item.isExpand = false
                                item.inProgressBlock = false
                                notifyItemChanged(layoutPosition, item)
                            }
                        } else {
                            // The guest is unrated and newly marked for blocking, with no block
                            // stored yet. After confirmation, the rating is sent and then the
                            // block is chained from its callback.
                            if (item.blockedOrNot && item.blockReasons.isEmpty()) {
                                val going = Runnable { confirmUnpublished() }
                                confirmationPopUp(
                                    v.context,
                                    "حظر الضيف هو عدم تمكينه مستقبلاً من حجز أي وحدات مسجله بإسمك في المنصة",
                                    "حظر الضيف",
                                    "رجوع",
                                    going,
                                    false
                                )
                            } else {
                                // Covers a plain rating and a rating for a guest already blocked
                                // with stored reasons. sendReplayToServerOnly swaps in the stored
                                // block comment for the latter.
                                val reservationId = item.reservationId
                                // Copies the typed text into the item before sending. A rebind
                                // would otherwise redraw the field from stale item data.
                                item.providerCommentOnClientVisit = binding.providerCommentOnClientEt.text.toString()

                                sendReplayToServerOnly(item,
                                    reservationId,
                                    item.replayClean,
                                    item.replayTerms,
                                    layoutPosition,
                                    binding.sendTv,
                                    binding.loadingRequest,
                                    item.providerCommentOnClientVisit,
                                    item.blockedOrNot)
                            }
                        }
                    } else {

                        // Validation failed. Errors are only flagged here. Each path ends in a
                        // rebind, so the error views follow the flags.
                        if (item.isReplayed) {
                            // For a rated guest, errors are shown only while a block is being set
                            // up. Otherwise the failed press does nothing visible.
                            if (item.blockedOrNot && item.inProgressBlock) {
                                item.tagsError = selectedTags(item).replace("[]", "").isEmpty()
                                item.commentError = item.providerCommentOnClientVisitSecondWhenBlock.isEmpty()
                                notifyItemChanged(layoutPosition, item)
                            }
                        } else {
                            // Keeps the typed text in the item so it survives the rebind at the
                            // end of this branch.
                            item.providerCommentOnClientVisit = binding.providerCommentOnClientEt.text.toString()
                            // A score of 0 means that RadioCheckAdapter has not reported a choice
                            // for that group yet.
                            if (item.replayClean == 0 || item.replayTerms == 0) {
                                g.myToast("التقييم لا يمكن تركه فارغاً", 2)
                            }

                            if (item.blockedOrNot) {
                                item.tagsError = selectedTags(item).replace("[]", "").isEmpty()
                                // A comment is required only when there are no stored block
                                // reasons. For a guest blocked earlier, the stored block comment
                                // takes its place.
                                if (item.providerCommentOnClientVisit.isEmpty()) {
                                    if (!(item.blockReasons.isEmpty())){
                                        item.commentError = false
                                    }else {
                                        item.commentError = true
                                    }
                                } else {
                                    item.commentError = false
                                }
                            }
                        }
                        notifyItemChanged(layoutPosition, item)
                    }
                }

                R.id.choosingCheckingLayoutNotReplied -> {
                    // This toggle is shown on unrated rows. When the guest is marked blocked but
                    // has no stored reasons, the block exists only locally and can be dropped
                    // without a request.
                    if (item.blockedOrNot) {
                        if (item.blockReasons.isEmpty()) {
                            // The toggle is flipped before the dialog is answered. The negative
                            // handler flips it back, so a declined dialog leaves the item as it
                            // was.
                            item.blockedOrNot = !item.blockedOrNot
                            item.commentError = false
                            item.tagsError = false
                            item.providerCommentOnClientVisit = binding.providerCommentOnClientEt.text.toString()
                            notifyItemChanged(layoutPosition, item)

                            // Builds the unblock confirmation dialog and wires its buttons. Its
                            // positive handler calls the server only when reservationId is
                            // non-null and non-empty.
                            cddUnblockUser = CustomProgramDialog(
                                v.context,
                                "مضيفنا الكريم",
                                "هل أنت متأكد من الغاء حظر هذا الضيف؟xcenterx",
                                "موافقwithClose",
                                "لا"
                            )
                            val window = cddUnblockUser?.window
                            if (window != null) {
                                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            }
                            cddUnblockUser?.setCancelable(true)
                            cddUnblockUser?.setPositivePressed(object : CustomProgramDialog.ButtonPressed {
                                override fun positiveButtonPressed() {
                                    cddUnblockUser!!.dismiss()
                                    if ((item.reservationId?.isNotEmpty() == true)) {
                                        // adapterPosition is read when the button is pressed, not
                                        // when the dialog was built, so the callback redraws the
                                        // row's current position.
                                        unBlockUser(cddUnblockUser!!.context, item, adapterPosition, binding)
                                    }
                                }

                                override fun negativeButtonPressed() {
                                    cddUnblockUser!!.dismiss()
                                    item.blockedOrNot = !item.blockedOrNot
                                    notifyItemChanged(adapterPosition, item)
                                }
                            })
                        } else {
                            // Here the block reasons are stored, so the guest was blocked on the
                            // server earlier. Unblocking needs confirmation and a request.
                            val criteria = Runnable { confirmUnpublished1(v.context) }
                            confirmationPopUp1(
                                v.context,
                                "الغاء حظر الضيف هو اعادة تمكينه مستقبلاً من حجز أي وحدات مسجله بإسمك في المنصة",
                                "الغاء الحظر",
                                "رجوع",
                                criteria,
                                true
                            )
                        }
                    } else {
                        // Marks the unrated guest as blocked right away, clears earlier errors and
                        // keeps the typed comment, so the block section shows on rebind.
                        item.blockedOrNot = !item.blockedOrNot
                        item.commentError = false
                        item.tagsError = false
                        item.providerCommentOnClientVisit = binding.providerCommentOnClientEt.text.toString()
                        notifyItemChanged(layoutPosition, item)

                        cddBlockUser = CustomProgramDialog(
                            v.context,
                            "مضيفنا الكريم",
                            "هل أنت متأكد من حظر هذا الضيف؟xcenterx",
                            "موافقwithClose",
                            "لا"
                        )
                        val window = cddBlockUser?.window
                        if (window != null) {
                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        cddBlockUser?.setCancelable(true)
                        cddBlockUser?.setPositivePressed(object : CustomProgramDialog.ButtonPressed {
                            override fun positiveButtonPressed() {
                                cddBlockUser!!.dismiss()
                                // Copies the current comment into the second-comment field before
                                // blocking, so both fields hold the same text when blockUser sends
                                // providerCommentOnClientVisit.
                                item.providerCommentOnClientVisitSecondWhenBlock = item.providerCommentOnClientVisit
                                if ((item.reservationId?.isNotEmpty() == true)) {
                                    blockUser(cddBlockUser!!.context, item, adapterPosition, binding)
                                }
                            }

                            override fun negativeButtonPressed() {
                                cddBlockUser!!.dismiss()
                                // Undoes the earlier optimistic toggle when the host declines.
                                item.blockedOrNot = !item.blockedOrNot
                                notifyItemChanged(adapterPosition, item)
                            }
                        })
                    }
                }

                // This toggle is shown on rated rows. A visible in-progress block layout means the
                // block has not been sent yet, so cancelling it is local only.
                R.id.choosingCheckingLayoutReplied -> {
                    if (item.blockedOrNot) {
                        if (binding.blockLayoutInProgressAfterReply.visibility == View.VISIBLE) {
                            item.blockedOrNot = !item.blockedOrNot
                            item.commentError = false
                            item.tagsError = false
                            item.inProgressBlock = false
                            notifyItemChanged(layoutPosition, item)
                        } else {
                            // A block that is already confirmed on a rated row is removed only
                            // through the confirmation sheet and unBlockUser.
                            val criteria = Runnable { confirmUnpublished1(v.context) }
                            confirmationPopUp1(
                                v.context,
                                "الغاء حظر الضيف هو اعادة تمكينه مستقبلاً من حجز أي وحدات مسجله بإسمك في المنصة",
                                "الغاء الحظر",
                                "رجوع",
                                criteria,
                                true
                            )
                        }
                    } else {
                        item.blockedOrNot = !item.blockedOrNot
                        item.commentError = false
                        item.tagsError = false
                        // Starts a block after rating. populateItemRows then shows
                        // blockLayoutInProgressAfterReply, and the send button requires tags plus
                        // a second comment.
                        item.inProgressBlock = true
                        notifyItemChanged(layoutPosition, item)
                        cddBlockUser = CustomProgramDialog(
                            v.context,
                            "مضيفنا الكريم",
                            "هل أنت متأكد من حظر هذا الضيف؟xcenterx",
                            "موافقwithClose",
                            "لا"
                        )
                        val window = cddBlockUser?.window
                        if (window != null) {
                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        cddBlockUser?.setCancelable(true)
                        cddBlockUser?.setPositivePressed(object : CustomProgramDialog.ButtonPressed {
                            override fun positiveButtonPressed() {
                                cddBlockUser!!.dismiss()
                                if ((item.reservationId?.isNotEmpty() == true)) {
                                    blockUser(cddBlockUser!!.context, item, adapterPosition, binding)
                                }
                            }

                            override fun negativeButtonPressed() {
                                cddBlockUser!!.dismiss()
                                item.blockedOrNot = !item.blockedOrNot
                                notifyItemChanged(adapterPosition, item)
                            }
                        })
                    }
                }

                else -> {
                    if (mOnEntryClickListener != null) {
                        // The null check above is redundant with the safe call, but both leave an
                        // unset listener a no-op.
                        mOnEntryClickListener?.onEntryClick(v, layoutPosition)
                    }
                }
            }
        }

        /**
         * This is the positive action of the block sheet for an unrated guest. The rating goes out
         * first, and sendReplayCallback chains blockUserAfterRating when blockedOrNot is still
         * set.
         */
        private fun confirmUnpublished() {
            val item = items.getOrNull(layoutPosition) ?: return
            val reservationId = item.reservationId

            item.providerCommentOnClientVisit = binding.providerCommentOnClientEt.text.toString()
            sendReplayToServer(item,
                reservationId,
                item.replayClean,
                item.replayTerms,
                layoutPosition,
                binding.sendTv,
                binding.loadingRequest,
                item.providerCommentOnClientVisit,
                item.blockedOrNot)
        }

        /**
         * The row is looked up again by layoutPosition when the sheet is confirmed, so the current
         * item at that position is unblocked.
         */
        private fun confirmUnpublished1(context: Context) {
            val item = items.getOrNull(layoutPosition) ?: return
            unBlockUser(context, item, layoutPosition, binding)
        }

        /**
         * The second comment becomes the comment sent with the block and is cleared, matching what
         * the unblocked path does locally in onClick.
         */
        private fun confirmUnpublished2(context: Context) {
            val item = items.getOrNull(layoutPosition) ?: return
            item.providerCommentOnClientVisit = item.providerCommentOnClientVisitSecondWhenBlock
            item.providerCommentOnClientVisitSecondWhenBlock = ""
            blockUser(context, item, layoutPosition, binding)
        }
    }

    /**
     * Rebuilds the whole row from the item. Every state flag gets both its visible and hidden
     * outcome, because holders are recycled and keep views from earlier rows.
     */
    private fun populateItemRows(holder: RatingAdapter.ItemViewHolder, position: Int) {
        // Assigns the shared g on each bind. Click handlers and server callbacks rely on at least
        // one bind having happened first.
        g = Globals(holder.itemView.context)
        val item = items.getOrNull(position) ?: return
        if (isFromReservationDetails) {
            holder.binding.clickToReplayTv.isEnabled = false
            holder.binding.img.visibility = View.GONE
            // Rows opened from reservation details are always expanded. This writes isExpand on
            // the item itself, so the expand toggle has no effect there.
            item.isExpand = true
        } else {
            holder.binding.clickToReplayTv.isEnabled = true
            holder.binding.img.visibility = View.VISIBLE
        }

        // The main tag list can be edited only for a guest being blocked without stored reasons.
        // In every other case it shows the stored reasons read-only and also marks them selected
        // in the full list.
        if (item.blockReasons.isEmpty() && item.blockedOrNot) {
            setupRejectionAdapter(item, holder.binding.rejectionTags, position, false, false)
        } else {
            setupRejectionAdapter(item, holder.binding.rejectionTags, position, true, true)
        }
        // The after-rating list always offers the full reason list for editing. The results list
        // always shows blockReasons read-only.
        setupRejectionAdapter(item, holder.binding.rejectionTagsInProgressAfterReply, position, false, false)
        setupRejectionAdapter(item, holder.binding.rejectionTagsResults, position, true, false)

        holder.binding.userNameTv.text = item.userName
        holder.binding.reservationIdTv.text = item.reservationId

        // Formatting the date is left to Globals.
        val formatedDate = g.getDisplayingDate(item.date)
        holder.binding.checkInTv.text = formatedDate
        holder.binding.unitNameTv.text = item.unitName

        if (item.isExpand) {
            holder.binding.expandedLayout.visibility = View.VISIBLE
            holder.binding.img.rotation = 0f
        } else {
            holder.binding.expandedLayout.visibility = View.GONE
            holder.binding.img.rotation = 180f
        }

        // Rated rows show the scores and comment and hide the rating form. The block area then
        // depends on inProgressBlock first and blockedOrNot second.
        if (item.isReplayed) {
            holder.binding.checkedIv.visibility = View.VISIBLE
            holder.binding.replayDataLayout.visibility = View.VISIBLE
            holder.binding.clickToReplayTv.text = "تم تقييم هذا الضيف"
            holder.binding.replyCleanTv.text = item.replayClean.toString()
            holder.binding.replyTermsTv.text = item.replayTerms.toString()
            if ((item.providerCommentOnClientVisit).isEmpty()) {
                holder.binding.replayTv.visibility = View.GONE
            } else {
                holder.binding.replayTv.text = item.providerCommentOnClientVisit
                holder.binding.replayTv.visibility = View.VISIBLE
            }
            holder.binding.addNewReplayLayout.visibility = View.GONE
            holder.binding.choosingCheckingLayoutReplied.visibility = View.VISIBLE
            // inProgressBlock is checked before blockedOrNot. A block started after rating shows
            // the editable in-progress layout even though blockedOrNot is already true.
            if (item.inProgressBlock) {
                holder.binding.resultCheckingImage.setImageResource(R.drawable.block_bg)
                holder.binding.resultCheckingText.text = "حظر هذا الضيف"
                holder.binding.blockLayoutResult.visibility = View.GONE
                holder.binding.blockLayoutInProgressAfterReply.visibility = View.VISIBLE
            } else if (item.blockedOrNot) {
                holder.binding.resultCheckingImage.setImageResource(R.drawable.block_bg)
                holder.binding.resultCheckingText.text = "حظر هذا الضيف"
                holder.binding.blockLayoutResult.visibility = View.VISIBLE
                holder.binding.blockLayoutInProgressAfterReply.visibility = View.GONE
            } else {
                holder.binding.resultCheckingImage.setImageResource(R.drawable.block_outline_bg)
                holder.binding.resultCheckingText.text = "حظر هذا الضيف"
                holder.binding.blockLayoutResult.visibility = View.GONE
                holder.binding.blockLayoutInProgressAfterReply.visibility = View.GONE
            }
            if (item.commentError) {
                holder.binding.errorCommentAfterReply.visibility = View.VISIBLE
            } else {
                holder.binding.errorCommentAfterReply.visibility = View.GONE
            }
            if (item.tagsError) {
                holder.binding.errorTagsInProgressAfterReply.visibility = View.VISIBLE
            } else {
                holder.binding.errorTagsInProgressAfterReply.visibility = View.GONE
            }
        } else {
            // Unrated rows hide both rated-row block layouts and show the rating form. Everything
            // is reset to the unblocked look first, and the blocked look is applied next if
            // needed.
            holder.binding.blockLayoutResult.visibility = View.GONE
            holder.binding.blockLayoutInProgressAfterReply.visibility = View.GONE

            holder.binding.ChoosingCheckingImage.setImageResource(R.drawable.block_outline_bg)
            holder.binding.ChoosingCheckingText.text = "حظر هذا الضيف"
            holder.binding.blockLayoutWhenClickOnCheckBox.visibility = View.GONE
            holder.binding.choosingCheckingLayoutReplied.visibility = View.GONE
            holder.binding.clickToReplayTv.text = "قيم الضيف"
            holder.binding.replayDataLayout.visibility = View.GONE
            holder.binding.checkedIv.visibility = View.GONE
            holder.binding.replayTv.visibility = View.GONE
            holder.binding.addNewReplayLayout.visibility = View.VISIBLE
            if (item.blockedOrNot) {
                holder.binding.ChoosingCheckingImage.setImageResource(R.drawable.block_bg)
                holder.binding.ChoosingCheckingText.text = "حظر هذا الضيف"
                holder.binding.blockLayoutWhenClickOnCheckBox.visibility = View.VISIBLE
            } else {
                holder.binding.ChoosingCheckingImage.setImageResource(R.drawable.block_outline_bg)
                holder.binding.ChoosingCheckingText.text = "حظر هذا الضيف"
                holder.binding.blockLayoutWhenClickOnCheckBox.visibility = View.GONE
            }

            // Each score group gets a new RadioCheckAdapter seeded with the item's current value.
            // The callbacks write the choice straight into the item, where onClick reads it at
            // send time.
            val cleanAdapter = RadioCheckAdapter(
                holder.itemView.context, item.replayClean
            )
            cleanAdapter.setOnSelectedValue { value -> item.replayClean = value }
            holder.binding.cleanRv.adapter =
                cleanAdapter
            val termsAdapter = RadioCheckAdapter(
                holder.itemView.context, item.replayTerms
            )

            termsAdapter.setOnSelectedValue { value -> item.replayTerms = value }

            holder.binding.termsRv.adapter = termsAdapter

            if (item.commentError) {
                holder.binding.errorComment.visibility = View.VISIBLE
            } else {
                holder.binding.errorComment.visibility = View.GONE
            }
            if (item.tagsError) {
                holder.binding.errorTags.visibility = View.VISIBLE
            } else {
                holder.binding.errorTags.visibility = View.GONE
            }

            // A guest already blocked with stored reasons shows the stored block comment as
            // read-only text instead of the editable comment field.
            if (item.blockedOrNot && !item.blockReasons.isEmpty()) {
                holder.binding.commentTitle.visibility = View.GONE
                holder.binding.providerCommentOnClientEt.visibility = View.GONE
                holder.binding.commentIfNotRepliedAndBlockedBefore.text = item.blockComment
                holder.binding.commentIfNotRepliedAndBlockedBefore.visibility = View.VISIBLE
            } else {
                holder.binding.commentTitle.visibility = View.VISIBLE
                holder.binding.providerCommentOnClientEt.visibility = View.VISIBLE
                holder.binding.commentIfNotRepliedAndBlockedBefore.visibility = View.GONE
            }
        }
    }

    /**
     * Any view type other than VIEW_TYPE_ITEM gets a LoadingViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val binding = RatingRowBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }

            else -> {
                LoadingViewHolder(parent)
            }
        }
    }

    /**
     * Loading holders are not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val viewHolder = holder as ItemViewHolder

            // The bound position is written as the tag of both comment fields on every bind. A
            // recycled holder would otherwise keep the tag of the row it showed before.
            viewHolder.binding.providerCommentOnClientEt.tag = position
            viewHolder.binding.providerCommentOnClientEtAfterReply.tag = position

            populateItemRows(viewHolder, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry, or a position past the end, is reported as a loading row.
        return if (items.getOrNull(position) == null) VIEW_TYPE_LOADING
        else VIEW_TYPE_ITEM
    }

    /**
     * Sends a block for the item's reservation through the shared reviews/unblocked-user endpoint,
     * with blockedOrNot set to "1". The binding argument is not read.
     */
    fun blockUser(
        context: Context, ratingItem: RatingItem, position: Int, binding: RatingRowBinding?
    ) {
        showLoadingMainPage(context = context, label = "جاري التحميل")

        val params = HashMap<String, String>()

        params["reservationId"] = "" + ratingItem.reservationId
        params["blockedOrNot"] = "1"
        // Strips the brackets from selectedTags to send a comma-separated id list. For example,
        // "[4,9]" becomes "4,9", and no selection sends an empty string.
        params["reasons"] = (
                "" + selectedTags(
                ratingItem,
            ).replace("[", "").replace("]", ""))
        params["comment"] = ratingItem.providerCommentOnClientVisit

        Connect.getInstance().Api("reviews/unblocked-user").BodyMap(params)
            .callJson(context) { jsonObject, value -> blockUserCallback(ratingItem, position, jsonObject, value) }
    }

    /**
     * Same request as blockUser but without its own loading dialog. It runs after a rating send
     * whose loading dialog is still open, and its callback dismisses that dialog.
     */
    fun blockUserAfterRating(
        context: Context?,
        ratingItem: RatingItem,
        position: Int,
        sendTv: MyTextView?,
        loadingRequest: LoadingRequest?
    ) {
        val params = HashMap<String, String>()

        params["reservationId"] = "" + ratingItem.reservationId
        params["blockedOrNot"] = "1"
        params["reasons"] = (
                "" + selectedTags(
                ratingItem,
            ).replace("[", "").replace("]", ""))
        params["comment"] = ratingItem.providerCommentOnClientVisit

        Connect.getInstance().Api("reviews/unblocked-user").BodyMap(params)
                .callJson(context) { jsonObject, value ->
                    blockUserAfterRatingCallback(ratingItem, position, jsonObject, value)
                }
    }

    /**
     * Sends blockedOrNot "0" with only the reservation id. No reasons or comment are posted for an
     * unblock.
     */
    fun unBlockUser(
        context: Context, ratingItem: RatingItem, position: Int, binding: RatingRowBinding?
    ) {
        showLoadingMainPage(context = context, label = "جاري التحميل")

        val params = HashMap<String, String>()

        params["reservationId"] = "" + ratingItem.reservationId
        params["blockedOrNot"] = "0"

        Connect.getInstance().Api("reviews/unblocked-user").BodyMap(params)
            .callJson(context) { jsonObject, value -> unBlockUserCallback(ratingItem, position, jsonObject, value) }
    }

    /**
     * The dialog reference is overwritten without dismissing an earlier one.
     */
    private fun showLoadingMainPage(label: String, context: Context) {
        loadingDialog = LoadingDialog(context, label)
        loadingDialog!!.show()
    }


    /**
     * Posts the rating for an unrated guest who is also being blocked. Its callback decides
     * whether to chain blockUserAfterRating from the item's blockedOrNot flag. Unlike the block
     * calls, it uses snake_case keys.
     */
    private fun sendReplayToServer(
        ratingItem: RatingItem,
        id: String,
        clean: Int,
        terms: Int,
        pos: Int,
        sendTv: MyTextView,
        loadingRequest: LoadingRequest,
        providerCommentOnClientVisit: String,
        blockedOrNot: Boolean
    ) {
        showLoadingMainPage(
            context = sendTv.context,
            label = "جاري التحميل"
        )
        val params = HashMap<String, String>()
        params["reservation_id"] = id
        params["count_clean"] = clean.toString()
        params["count_condition"] = terms.toString()
        params["comment"] = providerCommentOnClientVisit
        // The callback is handed the adapter and the row's send view, so it can build dialogs in
        // that view's context and reach the adapter's members.
        Connect.getInstance().Api("reviews/add-user-reviews").BodyMap(params).callJson(
            sendTv.context
        ) { jsonObject, value ->
            sendReplayCallback(ratingItem, this, sendTv, pos, loadingRequest, jsonObject, value)
        }
    }

    /**
     * Posts a rating with no block chained. Its callback shows the server message and marks the
     * row rated.
     */
    private fun sendReplayToServerOnly(
        ratingItem: RatingItem,
        id: String,
        clean: Int,
        terms: Int,
        pos: Int,
        sendTv: MyTextView,
        loadingRequest: LoadingRequest,
        providerCommentOnClientVisit: String,
        blockedOrNot: Boolean
    ) {
        showLoadingMainPage(
            context = sendTv.context,
            label = "جاري التحميل"
        )
        val params = HashMap<String, String>()
        params["reservation_id"] = id
        params["count_clean"] = clean.toString()
        params["count_condition"] = terms.toString()

        // A guest blocked before the rating is sent with the stored block comment
        if (ratingItem.blockedOrNot && !ratingItem.blockReasons.isEmpty()) {
            // A null blockComment is sent as an empty string. The same value is mirrored into
            // providerCommentOnClientVisit so the rated row shows what was sent.
            params.put("comment", ratingItem.blockComment ?: "")
            ratingItem.providerCommentOnClientVisit = ratingItem.blockComment ?: ""
        } else {
            params.put("comment", providerCommentOnClientVisit)
        }

        Connect.getInstance().Api("reviews/add-user-reviews").BodyMap(params).callJson(
            sendTv.context
        ) { jsonObject, value ->
            sendReplayOnlyCallback(sendTv, ratingItem, pos, loadingRequest, jsonObject, value)
        }
    }


    /**
     * Handles the reply to blockUser. On success the block becomes final: the row counts as rated,
     * closes, leaves the in-progress state, and stores the currently selected reasons as
     * blockReasons.
     */
    private fun blockUserCallback(
        item: RatingItem, position: Int, json: JSONObject, value: Int
    ) {
        hideLoadingMainPage()
        try {
            val result = json.optBoolean("success")
            val message = json.optString("message")

            if (result) {
                item.isReplayed = true
                item.isExpand = false
                item.inProgressBlock = false
                // Snapshots the selected reasons. These same RejectModel objects then feed the
                // read-only results list on the next bind.
                item.blockReasons = selectedTagsAsArray(item)
                notifyItemChanged(position, item)
                g.myToast(
                    "تم حظر هذا الضيف من الإطلاع أو حجز أي وحدات مسجلة بإسمكم في المنصة", 2
                )
                if (listener!=null) {
                    listener?.onUpdate()
                }

            } else {
                // On failure only the first entry of the "errors" array is shown. A missing or
                // empty array shows nothing.
                if (json.has("errors")) {
                    val errorsJson = json.optJSONArray("errors")
                    if (errorsJson != null) {
                        if (errorsJson.length() > 0) {
                            val message1 = errorsJson.getString(0)
                            g.myToast(message1, 0)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // JSON access errors are logged and the item stays as the success branch left it, or
            // untouched if the error came before it.
            GLog.e(e)
        }
    }


    /**
     * Handles a plain rating send. On success the row becomes rated and collapsed, and
     * blockReasons is set from the current selection, which is empty unless reasons were
     * preselected for a guest blocked earlier.
     */
    private fun sendReplayOnlyCallback(
        view: MyTextView, item: RatingItem, position: Int, loadingRequest: LoadingRequest, json: JSONObject, value: Int
    ) {
        hideLoadingMainPage()
        try {
            val result = json.optBoolean("success")

            if (result) {
                item.isReplayed = true
                item.isExpand = false
                item.blockReasons = selectedTagsAsArray(item)
                notifyItemChanged(position, item)
                hideLoadingMainPage()
                val message = json.optString("message")
                if (message.isNotEmpty()) {
                    // The adapter is the dialog's ButtonPressed, so either button dismisses it and
                    // clears cddSendProviderRating.
                    cddSendProviderRating = CustomProgramDialog(
                        view.context, "مضيفنا الكريم", message, "موافقwithClose", ""
                    )
                    val window = cddSendProviderRating?.window
                    if (window != null) {
                        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    cddSendProviderRating?.setCancelable(false)
                    cddSendProviderRating?.setPositivePressed(this)
                    cddSendProviderRating?.show()
                } else {
                    // With success but an empty message, the first server error, if any, is shown
                    // instead.
                    if (json.has("errors")) {
                        val errorsJson = json.optJSONArray("errors")
                        if (errorsJson != null) {
                            if (errorsJson.length() > 0) {
                                val message1 = errorsJson.getString(0)
                                g.myToast(message1, 0)
                            }
                        }
                    }
                }
            } else {
                if (json.has("errors")) {
                    val errorsJson = json.optJSONArray("errors")
                    if (errorsJson != null) {
                        if (errorsJson.length() > 0) {
                            val message1 = errorsJson.getString(0)
                            g.myToast(message1, 0)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    /**
     * Runs after the rating already succeeded, so the row is marked rated on both outcomes. On
     * failure the block is dropped locally: blockedOrNot is cleared and no reasons are kept.
     */
    private fun blockUserAfterRatingCallback(
        item: RatingItem, position: Int, json: JSONObject, value: Int
    ) {
        // Dismisses the loading dialog opened by sendReplayToServer. That dialog stays open
        // through the rating callback whenever a block is chained.
        hideLoadingMainPage()
        try {
            val result = json.optBoolean("success")
            val message = json.optString("message")

            if (result) {
                item.isReplayed = true
                item.isExpand = false
                item.blockReasons = selectedTagsAsArray(item)
                notifyItemChanged(position, item)
                if (listener!=null) {
                    listener?.onUpdate()
                }

            } else {
                item.isReplayed = true
                item.isExpand = false
                item.blockedOrNot = false
                item.blockReasons = ArrayList<RejectModel>()
                notifyItemChanged(position, item)
                if (json.has("errors")) {
                    val errorsJson = json.optJSONArray("errors")
                    if (errorsJson != null) {
                        if (errorsJson.length() > 0) {
                            val message1 = errorsJson.getString(0)
                            g.myToast(message1, 0)
                        }
                    }
                }            }
        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    /**
     * Handles the reply to unBlockUser. On success every block-related flag and selection is reset
     * and the comment goes back to originalComment. On failure the server message is shown.
     */
    private fun unBlockUserCallback(
        item: RatingItem, position: Int, json: JSONObject, value: Int
    ) {
        hideLoadingMainPage()
        try {
            val result = json.optBoolean("success")
            val message = json.optString("message")
            if (result) {
                item.blockedOrNot = false
                item.commentError = false
                item.tagsError = false
                item.inProgressBlock = false
                // Deselects the reasons before emptying blockReasons, so the next bind does not
                // show old tags as chosen in the editable list.
                makeReasonsListUnSelectedAll(item)
                item.blockReasons = ArrayList<RejectModel>()
                item.providerCommentOnClientVisit = item.originalComment
                notifyItemChanged(position, item)
                g.myToast(
                    "تم إلغاء حظر هذا الضيف و بإمكانه الآن الإطلاع و حجز الوحدات مسجلة بإسمكم في المنصة", 2
                )
                if (listener!=null) {
                    listener?.onUpdate()
                }
            } else {
                if (result) {
                    g.myToast(
                        message, 1
                    )
                } else {
                    g.myToast(
                        message, 0
                    )
                }
            }
        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    /**
     * Handles the rating send for a guest being blocked. It takes the adapter explicitly and
     * reaches its members through it. If blockedOrNot is still set, the block request is chained
     * at once and the message dialog is shown alongside it.
     */
    private fun sendReplayCallback(
        item: RatingItem, adapter: RatingAdapter, view: MyTextView, position: Int, loadingRequest: LoadingRequest, json: JSONObject, value: Int
    ) {
        try {
            val result = json.optBoolean("success")

            if (result) {
                // The loading dialog is not hidden on this path. blockUserAfterRatingCallback
                // dismisses it and also sets isReplayed on success or failure.
                if (item.blockedOrNot) {
                    adapter.blockUserAfterRating(
                        view.context, item, position, view, loadingRequest
                    )

                    val message = json.optString("message")

                    if (message.isNotEmpty() && result) {
                        adapter.cddSendProviderRating = CustomProgramDialog(
                            view.context, "مضيفنا الكريم", message, "موافقwithClose", ""
                        )
                        val window = adapter.cddSendProviderRating?.window
                        if (window != null) {
                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        adapter.cddSendProviderRating?.setCancelable(false)
                        adapter.cddSendProviderRating?.setPositivePressed(adapter)
                        adapter.cddSendProviderRating?.show()
                    } else {
                        if (json.has("errors")) {
                            val errorsJson = json.optJSONArray("errors")
                            if (errorsJson != null) {
                                if (errorsJson.length() > 0) {
                                    val message1 = errorsJson.getString(0)
                                    adapter.g.myToast(message1, 0)
                                }
                            }
                        }

                    }
                } else {
                    // The guest was unblocked while the rating was in flight, so the row is simply
                    // marked rated and closed. The lookup by position is skipped if that position
                    // no longer exists.
                    adapter.items.getOrNull(position)?.let { listItem ->
                        listItem.isReplayed = true
                        listItem.isExpand = false
                    }
                    item.blockReasons = ArrayList<RejectModel>()
                    adapter.notifyItemChanged(position, item)
                    adapter.hideLoadingMainPage()

                    val message = json.optString("message")

                    if (message.isNotEmpty() && result) {
                        adapter.cddSendProviderRating = CustomProgramDialog(
                            view.context, "مضيفنا الكريم", message, "موافقwithClose", ""
                        )
                        val window = adapter.cddSendProviderRating?.window
                        if (window != null) {
                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        adapter.cddSendProviderRating?.setCancelable(false)
                        adapter.cddSendProviderRating?.setPositivePressed(adapter)
                        adapter.cddSendProviderRating?.show()
                    } else {
                        if (json.has("errors")) {
                            val errorsJson = json.optJSONArray("errors")
                            if (errorsJson != null) {
                                if (errorsJson.length() > 0) {
                                    val message1 = errorsJson.getString(0)
                                    adapter.g.myToast(message1, 0)
                                }
                            }
                        }

                    }
                }
            } else {
                // A failed rating only hides the loading dialog and shows the first error. The
                // item keeps its unrated state.
                adapter.hideLoadingMainPage()
                if (json.has("errors")) {
                    val errorsJson = json.optJSONArray("errors")
                    if (errorsJson != null) {
                        if (errorsJson.length() > 0) {
                            val message1 = errorsJson.getString(0)
                            adapter.g.myToast(message1, 0)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    /**
     * These two methods serve only cddSendProviderRating. The block and unblock dialogs get their
     * own anonymous handlers.
     */
    override fun positiveButtonPressed() {
        cddSendProviderRating?.dismiss()
        cddSendProviderRating = null
    }

    override fun negativeButtonPressed() {
        cddSendProviderRating?.dismiss()
        cddSendProviderRating = null
    }

    /**
     * Builds a bracketed, comma-separated list of the ids of the selected reasons, in list order.
     * A comma is added before every id except the first, and an empty selection gives "[]", which
     * callers test for.
     */
    private fun selectedTags(
        ratingModel: RatingItem
    ): String {
        val sb = StringBuilder()
        sb.append("[")
        for (m in ratingModel.suspendReasonsList) {
            if (m.isSelected) {
                if (sb.toString() != "[") {
                    sb.append(",")
                }
                sb.append(m.id)
            }
        }
        sb.append("]")
        Timber.v("sb :$sb")
        return sb.toString()
    }

    /**
     * Returns the selected RejectModel objects themselves, in list order. Later changes to their
     * isSelected flags also affect the returned entries.
     */
    private fun selectedTagsAsArray(
        ratingModel: RatingItem
    ): ArrayList<RejectModel> {
        val list = ArrayList<RejectModel>()
        for (m in ratingModel.suspendReasonsList) {
            if (m.isSelected) {
                list.add(m)
            }
        }
        return list
    }

    /**
     * Fills one tag RecyclerView. isResult chooses between showing blockReasons read-only and
     * showing the full reason list. isNotRepliedAndBlocked first marks the stored reasons as
     * selected and disables toggling.
     */
    private fun setupRejectionAdapter(
        ratingModel: RatingItem,
        rv: RecyclerView,
        parentItemPosition: Int,
        isResult: Boolean,
        isNotRepliedAndBlocked: Boolean
    ) {
        // Mark the stored block reasons as selected in the full reasons list
        if (isNotRepliedAndBlocked) {
            // Matching is by id. blockReasons may hold objects other than those in
            // suspendReasonsList, and only the latter are flagged.
            for (m in ratingModel.blockReasons) {
                for (am in ratingModel.suspendReasonsList) {
                    if (m.id == am.id) {
                        am.isSelected = true
                    }
                }
            }
        }

        // The list holds the same RejectModel objects as the item's lists, so toggling a tag here
        // changes what selectedTags reads later.
        val list = ArrayList<RejectModel>()
        if (isResult) {
            list.addAll(ratingModel.blockReasons)
        } else {
            list.addAll(ratingModel.suspendReasonsList)
        }
        // The RecyclerView's layout manager must be a FlexboxLayoutManager or unset. An unset one
        // skips the settings, and any other type makes the cast throw.
        val layoutManager = rv.layoutManager as FlexboxLayoutManager?
        if (layoutManager != null) {
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager.alignItems = AlignItems.FLEX_START
        }

        val adapter = RejectionTagAdapter(list, isResult)
        rv.adapter = adapter

        // Tags are only toggleable while editing, not in result or preselected lists
        adapter.setOnAdapterClick { view, position ->
            if (!isResult) {
                if (!isNotRepliedAndBlocked) {
                    // Flips the shared object's selection and redraws only that tag.
                    list[position]?.let { it.isSelected = !it.isSelected }
                    adapter.notifyItemChanged(position)
                    // Clears the tags error as soon as any tag is toggled, even when the toggle
                    // deselects the last tag. The error is checked again on the next send.
                    hideTagsError(ratingModel, parentItemPosition)
                }
            }
        }
    }

    /**
     * Rebinds the row only when the error was shown. A rebind rebuilds all three tag adapters, so
     * it is skipped on ordinary taps.
     */
    private fun hideTagsError(
        ratingModel: RatingItem,
        pos: Int
    ) {
        if (ratingModel.tagsError) {
            ratingModel.tagsError = false
            // This rebind carries no payload, unlike most others in this adapter. Both forms end
            // in a full onBindViewHolder.
            notifyItemChanged(pos)
        }
    }

    /**
     * Shows a bottom sheet whose positive action runs posRun. posText and negText are the button
     * labels.
     */
    private fun confirmationPopUp(
        context: Context, title: String, posText: String, negText: String, posRun: Runnable, isPurple: Boolean
    ) {
        BlockUserNewDownSheet(
            context, title, null, posRun, null, true, true, false, posText, negText, "هل انت متأكد؟", isPurple
        ).show()
    }

    /**
     * Builds the same sheet as confirmationPopUp with identical arguments. It is used for unblock
     * confirmations, and those callers pass isPurple as true.
     */
    private fun confirmationPopUp1(
        context: Context, title: String, posText: String, negText: String, posRun: Runnable, isPurple: Boolean
    ) {
        BlockUserNewDownSheet(
            context, title, null, posRun, null, true, true, false, posText, negText, "هل انت متأكد؟", isPurple
        ).show()
    }

}
