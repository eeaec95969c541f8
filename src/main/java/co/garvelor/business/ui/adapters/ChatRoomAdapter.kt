/*
 * Renders a chat conversation in a RecyclerView from a caller-owned list of ChatItem, plus one
 * extra footer row after the last item. getItemViewType turns each item's viewType into a layout,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder picks an init
 * method by holder class to fill that row's text, styling, status icon and listeners. Taps that
 * need the host screen (resend, message options, image viewing) go to the OnMessageActions
 * callback set through setOnShowImages. Attachment downloads run on plain background threads and
 * use the activity's UI thread to dismiss dialogs and open the file through FileProvider. Bind
 * code and tap handlers both index the shared list, so it must stay in step with the adapter's
 * notifications.
 */
package co.garvelor.business.ui.adapters

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import co.garvelor.business.R
import co.garvelor.business.dataModel.ChatItem
import co.garvelor.business.dataModel.MessageStatus
import co.garvelor.business.databinding.ChatGarvelorConfirmedBinding
import co.garvelor.business.databinding.ChatNewMeCouponBinding
import co.garvelor.business.databinding.ChatNewMeFilesBinding
import co.garvelor.business.databinding.ChatNewMeImageBinding
import co.garvelor.business.databinding.ChatNewMeItemBinding
import co.garvelor.business.databinding.ChatNewMeLocationBinding
import co.garvelor.business.databinding.ChatNewMeUnitBinding
import co.garvelor.business.databinding.ChatNewMeVideosBinding
import co.garvelor.business.databinding.ChatNewOtherItemBinding
import co.garvelor.business.databinding.ChatRoomLabelBinding
import co.garvelor.business.databinding.ChatWarningBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.UploadFileDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.logging.v
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage

import com.bumptech.glide.Glide

import java.io.File
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.concurrent.thread

/**
 * The list is kept by reference, not copied, so changes made by the caller show up on the next
 * bind or tap. The activity is used for clipboard access, starting viewer activities, UI-thread
 * posting and building UploadFileDialog.
 */
class ChatRoomAdapter(private val arrayList: ArrayList<ChatItem>, private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Formats the device's current time with the pattern "HH:mm a" in the US locale. For example,
     * 14:05 becomes "14:05 PM". Coupon, location and unit rows call this, so their time label
     * shows the moment the row was bound and changes whenever the row is rebound.
     */
    private fun getTimeNow(): String {
        val c = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("HH:mm a", Locale.US)
        val strDate = simpleDateFormat.format(c.time)
        return strDate
    }


    // one extra row at the end for the warning footer
    override fun getItemCount(): Int {
        return arrayList.size + 1
    }

    /**
     * The footer check has to come before the list lookup, because position arrayList.size has no
     * item. For a list of 5 items, positions 0 to 4 return each item's own viewType, and position
     * 5 returns 22, which onCreateViewHolder maps to ChatWarning.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == arrayList.size) {
            return 22
        }
        return arrayList[position].viewType
    }

    private fun initLabels(holder: ChatLabel, position: Int) {

        val item = arrayList[position]

        holder.binding.labelTv.text = item.chatLabel.label
    }

    /**
     * Fills an outgoing image row. It shows the remote url when one is present and the local file
     * otherwise. Glide failures are caught and logged, so a bad source leaves the image view as it
     * was and does not break the bind.
     */
    private fun initMyImg(holder: ChatMeImg, position: Int) {

        val item = arrayList[position].chatMeImg

        // An empty url is what selects item.file as the image source. The click handler in
        // ChatMeImg uses the same test.
        if (item.url.isEmpty()) {
            try {
                Glide.with(holder.itemView.context).load(item.file)
                    .into(holder.binding.attachmentIv)
            } catch (ex: Exception) {
                GLog.e(ex)
            }
        } else {
            try {
                Glide.with(holder.itemView.context).load(item.url)
                    .into(holder.binding.attachmentIv)
            } catch (ex: Exception) {
                GLog.e(ex)
            }
        }


        holder.binding.timeMeTv.text = item.timeMe
        // Passing null for removedAt keeps the status icon visible for image rows in every case.
        updateSeenIcon(
            holder.binding.ivStatus,
            item.seenFlag ?: MessageStatus.PENDING,
            null
        )
    }

    /**
     * Fills an outgoing text row. It sets the time label and edited marker, picks one of three
     * bubble styles (removed, editable, normal), shows the resend link and violation panel, and
     * sets the status icon.
     */
    private fun initMyMsg(holder: ChatMeText, position: Int) {

        val item = arrayList[position]

        holder.binding.msgMeTv.text = item.chatTextMe.msgMe


        // A timestamp counts as set only if it is non-null, non-empty and not the literal text
        // "null". The same three-part test is used for removedAt everywhere in this adapter. When
        // the message was edited, a fixed Arabic suffix is added after the time.
        if (item.chatTextMe.editedAt != null && item.chatTextMe.editedAt!!.isNotEmpty() && item.chatTextMe.editedAt != "null")
            holder.binding.timeMeTv.text = item.chatTextMe.timeMe + " " + "تم التعديل "
        else
            holder.binding.timeMeTv.text = item.chatTextMe.timeMe
        // The removed style wins over the editable style. Every branch sets the background and
        // both text colours, so a recycled view never keeps the look of the row it showed before.
        if (item.chatTextMe.removedAt != null && item.chatTextMe.removedAt!!.isNotEmpty() && item.chatTextMe.removedAt != "null") {
            holder.binding.layoutShape.setBackgroundResource(R.drawable.lb2_chat_message_other_bg_mute)
            holder.binding.msgMeTv.setTextColor(holder.binding.msgMeTv.context.getColor(R.color.chat_item_mute_text_color))
            holder.binding.timeMeTv.setTextColor(holder.binding.timeMeTv.context.getColor(R.color.chat_item_mute_text_color))
            // This resets the time text, which drops the edited suffix added above. A message that
            // was both edited and removed shows only its time.
            holder.binding.timeMeTv.text = item.chatTextMe.timeMe
        }
        else if (item.chatTextMe.isEditable) {
            holder.binding.layoutShape.setBackgroundResource(R.drawable.lb2_chat_message_editable_bg)
            holder.binding.msgMeTv.setTextColor(holder.binding.msgMeTv.context.getColor(R.color.blue500))
            holder.binding.timeMeTv.setTextColor(holder.binding.timeMeTv.context.getColor(R.color.grey))
        } else {
            holder.binding.layoutShape.setBackgroundResource(R.drawable.lb2_chat_message_me_bg)
            holder.binding.msgMeTv.setTextColor(holder.binding.msgMeTv.context.getColor(R.color.blue500))
            holder.binding.timeMeTv.setTextColor(holder.binding.timeMeTv.context.getColor(R.color.grey))
        }

        // For text messages only FAILED shows the resend link. Coupon, location and unit rows also
        // show it when the status is null.
        if (item.chatTextMe?.seenFlag == MessageStatus.FAILED) {
            holder.binding.resendTv.visibility = View.VISIBLE
        } else {
            holder.binding.resendTv.visibility = View.GONE
        }

        // The listener is registered again on every bind and replaces the previous one on the
        // recycled view. It always returns true, so a long press never also fires a click. The
        // position is read at press time because the row may have moved since it was bound.
        holder.binding.root.setOnLongClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnLongClickListener true
            }
            // isMute and the status below come from the item captured at bind time, while the id
            // passed to selectOptions is read again from the current position.
            val isMute =
                item.chatTextMe.removedAt != null && item.chatTextMe.removedAt!!.isNotEmpty() && item.chatTextMe.removedAt != "null"

            val notPending = item.chatTextMe.seenFlag != MessageStatus.PENDING

            // Options are offered only for messages that are not removed, not editable and not
            // pending. For example, a SENT, unedited message opens the options, while a PENDING
            // one does nothing but still consumes the press.
            if (!isMute && !item.chatTextMe.isEditable && notPending) {
                val methods = onMessageActions
                if (methods != null) {
                    methods.selectOptions(
                        holder.binding.root,
                        arrayList[adapterPosition].chatTextMe.msg_id,
                        adapterPosition
                    )
                }
            }
            return@setOnLongClickListener true
        }

        // On resend the current text, id, position and status go to the host. The null fallbacks
        // ("" and PENDING) keep the callback's non-null parameters satisfied.
        holder.binding.resendTv.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            val model = arrayList[adapterPosition].chatTextMe
            val methods = onMessageActions
            if (methods != null) {
                methods.onMessageNotSent(
                    model?.msgMe ?: "",
                    model?.msg_id ?: "",
                    adapterPosition,
                    model?.seenFlag ?: MessageStatus.PENDING
                )
            }
        }
        setResendFlagMessage(holder.binding,item.chatTextMe.seenFlag,item.chatTextMe)

        updateSeenIcon(
            holder.binding.ivStatus,
            item.chatTextMe.seenFlag ?: MessageStatus.PENDING,
            item.chatTextMe.removedAt
        )
    }
    /**
     * Shows the violation panel only for VIOLATION and hides it for every other status, including
     * the else branch. This matters because recycled views may still have the panel visible from
     * an earlier row.
     */
    private fun setResendFlagMessage(messageItem:ChatNewMeItemBinding, state:MessageStatus, model: ChatItem.ChatTextMe) {
        when (state) {
            MessageStatus.SENT -> {
                messageItem.violation.visibility = View.GONE

            }

            MessageStatus.FAILED -> {
                messageItem.violation.visibility = View.GONE
            }

            MessageStatus.VIOLATION -> {
                // The suspension texts are written only when titleSuspend is non-null. Otherwise
                // only the visibility changes, and the views keep whatever text they last held.
                if(model.titleSuspend!=null){
                    messageItem.titleSuspend.text = model.titleSuspend
                    messageItem.noteSuspend.text = model.noteSuspend

                    // Builds one bullet line per point. For example, points ["a", "b"] give "•
                    // a\n•  b\n", with a trailing newline after the last line.
                    var points = ""
                    for (point in model.pointsArraySuspend) {
                        points = "$points•  $point\n"
                    }
                    messageItem.arrayPointsSuspend.text = points
                }



                messageItem.violation.visibility = View.VISIBLE

            }

            else -> {
                messageItem.violation.visibility = View.GONE
            }
        }
    }
    /**
     * Fills an outgoing coupon card. It sets the code, title, discount and end date, adds
     * copy-on-tap, and wires a resend link that sends the coupon model back to the host.
     */
    private fun initMyCoupon(holder: ChatMeCoupon, position: Int) {
        val item = arrayList[position].chatMeCoupon
        holder.binding.textViewCouponCode.text = item.code
        holder.binding.textViewUnitTitle.text = item.title
        // For a coupon value of 15 this shows the localised discount label, a space, then "15%".
        holder.binding.textViewCodeValue.text = ContextCompat.getString(holder.itemView.context, R.string.discount) + " " + item.value + "%"
        holder.binding.textViewValidUntil.text = ContextCompat.getString(holder.itemView.context, R.string.valid_until_) + " " + item.endDate
        holder.binding.timeMeTv.text = getTimeNow()


        // Tapping copies only the coupon code, with an empty clip label, and then shows a success
        // snackbar.
        holder.binding.root.setOnClickListener {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", item.code)
            clipboard.setPrimaryClip(clip)
            holder.binding.root.context.showSuccessMessage("تم النسخ")
        }
        updateSeenIcon(
            holder.binding.ivStatus,
            item.seenFlag ?: MessageStatus.PENDING,
            null
        )
        // A null status is treated like FAILED here, so a coupon with no status yet offers resend.
        if (item.seenFlag == MessageStatus.FAILED || item.seenFlag == null) {
            holder.binding.resendTv.visibility = View.VISIBLE

        } else {
            holder.binding.resendTv.visibility = View.GONE
        }

        // The position is read at tap time and the coupon from that position is sent to the host,
        // not the item captured at bind.
        holder.binding.resendTv.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            val model = arrayList[adapterPosition].chatMeCoupon
            val methods = onMessageActions
            if (methods != null) {
                methods.onCouponNotSent(adapterPosition, model!!)
            }
        }

    }
    /**
     * Fills an outgoing location card. The name and the bind-time clock are shown, and tapping
     * opens a map for the stored coordinates. Resend works the same way as for coupons, but with
     * the location model.
     */
    private fun initMyLocation(holder: ChatMeLocation, position: Int) {
        val item = arrayList[position].chatMeUnitLocation
        holder.binding.textViewLocation.text = item.locationName
        holder.binding.timeMeTv.text = getTimeNow()

        holder.binding.root.setOnClickListener {
            // The coordinates are joined without any formatting. For example, lat 30.0 and lon
            // 31.2 produce a Google Maps query of the form q=loc:30.0,31.2.
            val uri = "http://maps.google.com/maps?q=loc:" + item.lat + "," + item.lon
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            activity.startActivity(intent)
        }
        updateSeenIcon(
            holder.binding.ivStatus,
            item.seenFlag ?: MessageStatus.PENDING,
            null
        )
        if (item.seenFlag == MessageStatus.FAILED || item.seenFlag == null) {
            holder.binding.resendTv.visibility = View.VISIBLE

        } else {
            holder.binding.resendTv.visibility = View.GONE
        }

        holder.binding.resendTv.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            val model = arrayList[adapterPosition].chatMeUnitLocation
            val methods = onMessageActions
            if (methods != null) {
                methods.onLocationNotSent(adapterPosition, model!!)
            }
        }

    }
    /**
     * Fills an outgoing file row. The icon comes from extFile when it is set, and otherwise from
     * the text after the url's first dot. These rows have no resend link, and ChatMeFiles handles
     * taps.
     */
    private fun initMyFiles(holder: ChatMeFiles, position: Int) {
        val item = arrayList[position].chatMeFiles
        if (item.extFile.isEmpty()) {
            if (item.url != null && item.url.isNotEmpty()) {
                if (item.url.contains(".")) {
                    // The extension is everything after the first dot, with all dots removed. For
                    // example, "report.pdf" gives ".pdf" and then "pdf". A url with no dot leaves
                    // the icon unchanged.
                    val ext: String = item.url.substring(item.url.indexOf("."))
                    val ext2 = ext.replace(".", "")
                    setFileIcon(
                        holder.binding.attachFileIv,
                        ext2
                    )
                }
            }

        } else {
            setFileIcon(
                holder.binding.attachFileIv,
                item.extFile
            )
        }

        holder.binding.fileNameTv.text = item.fileName
        holder.binding.timeMeTv.text = item.timeMe

        updateSeenIcon(
            holder.binding.ivStatus,
            item.seenFlag ?: MessageStatus.PENDING,
            null
        )

    }

    /**
     * Fills an outgoing unit card with its name, address, cover image and the bind-time clock.
     * Resend works the same way as for coupons, but passes the unit model.
     */
    private fun initMyUnit(holder: ChatMeUnit, position: Int) {
        val item = arrayList[position].chatMeUnit
        holder.binding.textViewUnitTitle.text = item.name
        holder.binding.textViewChaletLocation.text = item.address
        holder.binding.timeMeTv.text = getTimeNow()

        Glide.with(holder.itemView.context).load(item.image).into(holder.binding.attachFileIv)


        updateSeenIcon(
            holder.binding.ivStatus,
            item.seenFlag ?: MessageStatus.PENDING,
            null
        )

        if (item.seenFlag == MessageStatus.FAILED || item.seenFlag == null) {
            holder.binding.resendTv.visibility = View.VISIBLE

        } else {
            holder.binding.resendTv.visibility = View.GONE
        }

        holder.binding.resendTv.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            val model = arrayList[adapterPosition].chatMeUnit
            val methods = onMessageActions
            if (methods != null) {
                methods.onUnitNotSent(adapterPosition, model!!)
            }
        }

    }

    /**
     * Maps a lowercase extension to a drawable. Matching is exact and case-sensitive, so "PDF" or
     * an unknown extension matches no branch. In that case the view keeps whatever drawable it
     * last had, which may come from a previously bound row.
     */
    private fun setFileIcon(imgIc: AppCompatImageView, ext: String) {
        when (ext) {
            "pdf" -> {
                imgIc.setImageResource(R.drawable.ic_attach_file)
            }

            "doc", "docx" -> {
                imgIc.setImageResource(R.drawable.doc_icon)
            }

            "mp4", "mov" -> {
                imgIc.setImageResource(R.drawable.play_icon)
            }

            "xls", "xlsx" -> {
                imgIc.setImageResource(R.drawable.excel_icon)
            }

            "ppt", "pptx" -> {
                imgIc.setImageResource(R.drawable.power_point_icon)
            }
        }
    }

    /**
     * Fills an outgoing video row. It first sets a type icon on attachFileIv and then asks Glide
     * for a bitmap into the same view, so the loaded bitmap replaces the icon once Glide delivers
     * it.
     */
    private fun initMyVideos(holder: ChatMeVideos, position: Int) {
        val item = arrayList[position].chatMeVideo
        if (item.extFile.isEmpty()) {
            // Same derivation as for files: a URL without a dot leaves the icon unchanged.
            if (item.url.contains(".")) {
                val ext: String = item.url.substring(item.url.indexOf("."))
                val ext2 = ext.replace(".", "")
                setFileIcon(
                    holder.binding.attachFileIv,
                    ext2
                )
            }
        } else {
            setFileIcon(
                holder.binding.attachFileIv,
                item.extFile
            )
        }

        holder.binding.timeMeTv.text = item.timeMe

        // A null file means the video only exists remotely, so the thumbnail request uses the url.
        // Otherwise a file Uri is built from the local path.
        if (item.file == null) {

            Glide.with(holder.itemView.context).asBitmap().load(item.url)
                .into(holder.binding.attachFileIv)
        } else {
            val uri = Uri.fromFile(File(item.file.path))

            Glide.with(holder.itemView.context).asBitmap().load(uri)
                .into(holder.binding.attachFileIv)
        }

        updateSeenIcon(
            holder.binding.ivStatus,
            item.seenFlag ?: MessageStatus.PENDING,
            null
        )

    }

    /**
     * Fills an incoming message row. Globals.extFromUrl on the attachment url decides whether the
     * row shows text, an image preview or a file chip, and a removed message overrides all of that
     * with muted text only.
     */
    private fun initOtherMsg(holder: ChatOther, position: Int) {
        val item = arrayList[position]
        holder.binding.msgMeTv.text = item.chatOther.msgOther

        if (item.chatOther.editedAt != null && item.chatOther.editedAt!!.isNotEmpty() && item.chatOther.editedAt != "null")
            holder.binding.timeMeTv.text = item.chatOther.timeOther + " " + "تم التعديل "
        else
            holder.binding.timeMeTv.text = item.chatOther.timeOther
        // The extension is computed once here. The click handler computes it again from the
        // current item, so both decide by the same rule.
        val ext = Globals.extFromUrl(item.chatOther.url)

        // The text is shown only when there is no extension. For example, an attachment ending in
        // "png" hides the text and shows the image preview instead.
        holder.binding.msgMeTv.visibility = if (ext!!.isEmpty()) View.VISIBLE else View.GONE

        // The image and file branches each show one attachment view and hide the other. The else
        // branch hides both, which clears any attachment left visible on a recycled view.
        when (ext) {
            "jpg", "jpeg", "png" -> {
                holder.binding.attachImgOther.visibility = View.VISIBLE
                holder.binding.filesLayout.visibility = View.GONE

                try {
                    Glide.with(holder.itemView.context).load(item.chatOther.url)
                        .into(holder.binding.attachImgOther)
                } catch (ex: Exception) {
                    GLog.e(ex)
                }
            }

            "doc", "docx", "pdf", "ppt", "pptx", "xls", "xlsx", "mp4", "mov" -> {
                holder.binding.filesLayout.visibility = View.VISIBLE
                holder.binding.attachImgOther.visibility = View.GONE

                holder.binding.fileNameTv.text = item.chatOther.fileName

                setFileIcon(
                    holder.binding.fileIcon,
                    ext
                )
            }
            else -> {
                holder.binding.attachImgOther.visibility = View.GONE
                holder.binding.filesLayout.visibility = View.GONE
            }
        }

        // A removed message hides both attachment views and forces the text visible, even if the
        // extension branch above just showed an attachment. It also drops the edited suffix by
        // resetting the time text.
        if (item.chatOther.removedAt != null && item.chatOther.removedAt!!.isNotEmpty() && item.chatOther.removedAt != "null"){

            holder.binding.layoutShape.setBackgroundResource(R.drawable.lb2_chat_message_other_bg_mute)
            holder.binding.msgMeTv.setTextColor(holder.binding.msgMeTv.context.getColor(R.color.chat_item_mute_text_color))
            holder.binding.timeMeTv.setTextColor(holder.binding.timeMeTv.context.getColor(R.color.chat_item_mute_text_color))
            holder.binding.timeMeTv.text = item.chatOther.timeOther
            holder.binding.attachImgOther.visibility = View.GONE
            holder.binding.filesLayout.visibility = View.GONE
            holder.binding.msgMeTv.visibility = View.VISIBLE
        }else{
            holder.binding.layoutShape.setBackgroundResource(R.drawable.lb2_chat_message_other_bg)
            holder.binding.msgMeTv.setTextColor(holder.binding.msgMeTv.context.getColor(R.color.blue500))
            holder.binding.timeMeTv.setTextColor(holder.binding.timeMeTv.context.getColor(R.color.grey))
        }

        // A loading dialog is shown before any route is chosen. Every route either dismisses it
        // right away or hands it to the download thread, which dismisses it once the connection is
        // open or fails.
        holder.binding.containerLayout.setOnClickListener {

            val bindingAdapterPosition = holder.bindingAdapterPosition
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            val progressDialog = LoadingDialog(holder.binding.containerLayout.context, "برجاء الانتظار")
            progressDialog.show()
            // The item is read again at tap time, so it matches the row's current position rather
            // than the bind-time capture.
            val item2 = arrayList[bindingAdapterPosition].chatOther
            if (!item2.url.isNullOrEmpty()) {
                when (Globals.extFromUrl(item2.url)) {
                    "jpg", "jpeg", "png" -> {
                        progressDialog.dismiss()
                        val methods = onMessageActions
                        if (methods != null) {
                            methods.onShowImage(item2.url)
                        }
                    }

                    "doc", "docx", "pdf", "ppt", "pptx", "xls", "xlsx", "mp4", "mov" -> {
                        // The download runs off the main thread. UploadFileDialog is passed in for
                        // progress, and the loading dialog is closed from inside
                        // downloadOtherFile.
                        val dialog = UploadFileDialog(activity)
                        thread(start = true, block = { downloadOtherFile(item2, dialog, progressDialog) })
                    }

                    else -> {
                        try {
                            progressDialog.dismiss()
                            // throws if the message text is not a valid URL
                            URL(item2.msgOther)
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item2.msgOther))
                            activity.startActivity(intent)
                        } catch (ex: Exception) {
                            progressDialog.dismiss()
                            ex.printStackTrace()
                        }
                    }
                }
            } else {
                progressDialog.dismiss()
            }
        }

        // A long press copies the incoming message text. Returning false when the position is gone
        // or a NullPointerException occurs leaves the press unconsumed.
        holder.binding.containerLayout.setOnLongClickListener {
            val bindingAdapterPosition = holder.bindingAdapterPosition
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return@setOnLongClickListener false
            }
            try {
                val item2 = arrayList[bindingAdapterPosition]
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("", item2.chatOther.msgOther)
                clipboard.setPrimaryClip(clip)
                it.context.showSuccessMessage("تم النسخ")
                return@setOnLongClickListener true
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            return@setOnLongClickListener false
        }
    }

    /**
     * Runs on a worker thread started by ChatMeFiles. With no extFile it downloads the url into a
     * new file named from the current millis and the url's extension, such as "<millis>.pdf", and
     * then opens it. With extFile set it opens the existing local file. Only IOException is caught
     * here.
     */
    private fun downloadFile(aClass: ChatItem.ChatMeFiles, progressDialog: UploadFileDialog, loading: LoadingDialog) {
        try {
            if (aClass.extFile.isEmpty()) {
                val name: String = System.currentTimeMillis().toString() + "." + Globals.extFromUrl(aClass.url)
                GLog.v(ChatRoomAdapter::class.java.name, "aClass.url : " + aClass.url)
                val url = URL(aClass.url)

                // The data stream and the size query use two separate connections. URLConnection
                // reports a content length of -1 when the server does not send one, and that value
                // is passed on as-is.
                val input = url.openStream()

                val fileSize = url.openConnection().contentLength
                // The spinner is closed before copying starts, so only the progress dialog given
                // to createFileFromStream stays on screen during the transfer.
                activity.runOnUiThread { loading.dismiss() }
                val file = Globals.createFileFromStream(
                    activity,
                    input,
                    name,
                    fileSize.toLong(),
                    progressDialog
                )
                startFileActivity(file!!)
            } else {
                val file = aClass.file
                startFileActivity(file)
            }

        } catch (ex: IOException) {
            activity.runOnUiThread { loading.dismiss() }
            GLog.e(ex)
        }

    }

    /**
     * Does the same as downloadFile for video items, and is started from ChatMeVideos. An empty
     * extFile means download from the url, and otherwise the local file is opened.
     */
    private fun downloadVideo(aClass: ChatItem.ChatMeVideo, progressDialog: UploadFileDialog, loading: LoadingDialog) {
        try {
            if (aClass.extFile.isEmpty()) {
                val name: String = System.currentTimeMillis().toString() + "." + Globals.extFromUrl(aClass.url)
                GLog.v(ChatRoomAdapter::class.java.name, "aClass.url : " + aClass.url)
                val url = URL(aClass.url)

                val input = url.openStream()

                val fileSize = url.openConnection().contentLength

                activity.runOnUiThread { loading.dismiss() }
                val file = Globals.createFileFromStream(
                    activity,
                    input,
                    name,
                    fileSize.toLong(),
                    progressDialog
                )
                startFileActivity(file!!)
            } else {
                val file = aClass.file
                startFileActivity(file)
            }

        } catch (ex: IOException) {
            activity.runOnUiThread { loading.dismiss() }
            GLog.e(ex)
        }

    }

    /**
     * Downloads an incoming attachment without checking extFile. The file name is the last path
     * segment of fileName, so "docs/a.pdf" becomes "a.pdf", and a null fileName stays null. Unlike
     * the outgoing variants, any Exception is caught.
     */
    private fun downloadOtherFile(aClass: ChatItem.ChatOther, progressDialog: UploadFileDialog, loading: LoadingDialog) {
        try {

            val url = URL(aClass.url)
            val fileName = aClass.fileName?.let { File(it).name } ?: aClass.fileName


            val fileSize = url.openConnection().contentLength
            activity.runOnUiThread { loading.dismiss() }
            val file = Globals.createFileFromStream(
                activity,
                url.openStream(),
                fileName,
                fileSize.toLong(),
                progressDialog
            )


            startFileActivity(file!!)
        } catch (e: Exception) {
            activity.runOnUiThread { loading.dismiss() }
            e.printStackTrace()
        }

    }


    /**
     * Callers run on worker threads, so the viewer intent is built and started on the UI thread.
     * getUriForFile throws when the authority does not match a FileProvider declared in the
     * manifest or the file is outside its configured paths, and that exception is logged here. No
     * MIME type is set on the intent.
     */
    private fun startFileActivity(file: File) {
        activity.runOnUiThread {
            try {
                val target = Intent(Intent.ACTION_VIEW)
                target.data = FileProvider.getUriForFile(activity, "pps.max.gnProvider.provider", file)

                // The read grant lets the receiving app open the content Uri, since it cannot read
                // this app's private files directly.
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(target)

            } catch (ex: Exception) {
                GLog.e(ex)
            }
        }
    }

    /**
     * Maps a status to an icon and tint. PENDING shows a grey timer, SENT a grey double tick, SEEN
     * a double tick in the seen colour, and every other status (for example FAILED or VIOLATION)
     * falls back to the grey timer. Each branch sets both image and filter, so recycled icons
     * never keep an old tint.
     */
    private fun updateSeenIcon(
        sentIv: AppCompatImageView,
        seenFlag: MessageStatus,
        removedAt: String?
    ) {
        when (seenFlag) {
            MessageStatus.PENDING -> {
                sentIv.setImageResource(R.drawable.ic_timer)
                sentIv.setColorFilter(
                    ContextCompat.getColor(sentIv.context, R.color.light_grey),
                    PorterDuff.Mode.SRC_IN
                )
            }

            MessageStatus.SENT -> {
                sentIv.setImageResource(R.drawable.ic_done_all)
                sentIv.setColorFilter(
                    ContextCompat.getColor(sentIv.context, R.color.light_grey),
                    PorterDuff.Mode.SRC_IN
                )
            }

            MessageStatus.SEEN -> {
                sentIv.setImageResource(R.drawable.ic_done_all)
                sentIv.setColorFilter(
                    ContextCompat.getColor(sentIv.context, R.color.lb2_chat_msg_seen),
                    PorterDuff.Mode.SRC_IN
                )
            }

            else -> {
                sentIv.setImageResource(R.drawable.ic_timer)
                sentIv.setColorFilter(
                    ContextCompat.getColor(sentIv.context, R.color.light_grey),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
        // The icon is hidden only for removed messages, using the same non-null, non-empty, not
        // "null" test. Only text rows pass a removedAt, so every other row keeps the icon visible.
        if (removedAt == null || removedAt.isEmpty() || removedAt == "null" ){
            sentIv.visibility = View.VISIBLE
        }else{
            sentIv.visibility = View.GONE
        }

    }

    /**
     * Maps view types to layouts: 0 outgoing text, 1 incoming message, 2 label, 3 image, 4 file, 6
     * confirmed notice, 7 video, 8 location, 9 coupon, 10 unit, and 22 the footer row. Any other
     * value, such as 5, throws IllegalArgumentException when the row is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            0 -> {
                val binding = ChatNewMeItemBinding.inflate(layoutInflater, parent, false)
                return ChatMeText(binding)
            }

            1 -> {
                val binding = ChatNewOtherItemBinding.inflate(layoutInflater, parent, false)
                return ChatOther(binding)
            }
            22 -> {
                val binding = ChatWarningBinding.inflate(layoutInflater, parent, false)
                return ChatWarning(binding)
            }
            2 -> {
                val binding = ChatRoomLabelBinding.inflate(layoutInflater, parent, false)
                return ChatLabel(binding)
            }

            3 -> {
                val binding = ChatNewMeImageBinding.inflate(layoutInflater, parent, false)
                return ChatMeImg(binding)
            }
            6 -> {
                val binding = ChatGarvelorConfirmedBinding.inflate(layoutInflater, parent, false)
                return ChatGarvelorConfirmed(binding)
            }

            7 -> {
                val binding = ChatNewMeVideosBinding.inflate(layoutInflater, parent, false)
                return ChatMeVideos(binding)
            }
            8 -> {
                val binding = ChatNewMeLocationBinding.inflate(layoutInflater, parent, false)
                return ChatMeLocation(binding)
            }

            10 -> {
                val binding = ChatNewMeUnitBinding.inflate(layoutInflater, parent, false)
                return ChatMeUnit(binding)
            }
            9 -> {
                val binding = ChatNewMeCouponBinding.inflate(layoutInflater, parent, false)
                return ChatMeCoupon(binding)
            }

            4 -> {
                val binding = ChatNewMeFilesBinding.inflate(layoutInflater, parent, false)
                return ChatMeFiles(binding)
            }
            else -> throw IllegalArgumentException()
        }

    }


    /**
     * These two holders keep no binding because onBindViewHolder never fills them.
     */
    class ChatWarning(binding: ChatWarningBinding) : RecyclerView.ViewHolder(binding.root)

    class ChatGarvelorConfirmed(binding: ChatGarvelorConfirmedBinding) : RecyclerView.ViewHolder(binding.root)


    class ChatLabel(val binding: ChatRoomLabelBinding) : RecyclerView.ViewHolder(binding.root)


    class ChatMeText(val binding: ChatNewMeItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class ChatMeUnit(val binding: ChatNewMeUnitBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class ChatMeCoupon(val binding: ChatNewMeCouponBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This is an inner class because its click handler reads the adapter's list and calls
     * downloadFile and startFileActivity. The listener is set once in init rather than on each
     * bind.
     */
    inner class ChatMeFiles(val binding: ChatNewMeFilesBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * The loading dialog appears before the position check and is dismissed on every early
         * exit. A local file is opened at once, while a remote one is downloaded on a new thread
         * that takes over dismissing the dialog.
         */
        override fun onClick(v: View) {
            val progressDialog = LoadingDialog(
                v.context, "برجاء الانتظار")
            progressDialog.show()
            val adapterPosition = bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) {
                progressDialog.dismiss()
                return
            }

            val aClass = arrayList[adapterPosition].chatMeFiles

            if (aClass.file != null) {
                progressDialog.dismiss()
                startFileActivity(aClass.file)
            } else {
                val dialog = UploadFileDialog(activity)
                thread(start = true, block = {

                    downloadFile(
                        aClass,
                        dialog,
                        progressDialog
                    )
                })
            }
        }

    }

    inner class ChatMeImg(val binding: ChatNewMeImageBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

        init {
            binding.root.setOnClickListener(this)
            binding.root.setOnLongClickListener(this)
        }


        /**
         * With no url the local file is passed to the host, and otherwise the url is passed. The
         * two onShowImage overloads are chosen by argument type, and nothing happens when no
         * callback is set.
         */
        override fun onClick(v: View) {

            val adapterPosition = bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            val aClass = arrayList[adapterPosition].chatMeImg

            if (onMessageActions != null) {
                if (aClass.url == null || aClass.url.isEmpty())
                    onMessageActions?.onShowImage(aClass.file)
                else
                    onMessageActions?.onShowImage(aClass.url)
            }
        }

        /**
         * Unlike text rows, image rows offer options whatever their status. The method always
         * returns true, so a long press never also fires onClick.
         */
        override fun onLongClick(view: View?): Boolean {
            val adapterPosition = bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return true
            }

            val methods = onMessageActions
            if (methods != null) {
                methods.selectOptions(
                    binding.root,
                    arrayList[adapterPosition].chatMeImg.msg_id,
                    adapterPosition
                )
            }
            return true
        }
    }


    inner class ChatMeLocation(val binding: ChatNewMeLocationBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class ChatMeVideos(val binding: ChatNewMeVideosBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * Follows the same flow as file taps, but calls downloadVideo. A non-null local file skips
         * the network, and otherwise a worker thread downloads and opens the video.
         */
        override fun onClick(v: View) {
            val progressDialog = LoadingDialog(
                v.context, "برجاء الانتظار")
            progressDialog.show()
            val adapterPosition = bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) {
                progressDialog.dismiss()
                return
            }
            val aClass = arrayList[adapterPosition].chatMeVideo

            if (aClass.file != null) {
                progressDialog.dismiss()
                startFileActivity(aClass.file)
            } else {
                val dialog = UploadFileDialog(activity)
                thread(start = true, block = {
                    downloadVideo(
                        aClass,
                        dialog,
                        progressDialog
                    )
                })
            }
        }

    }


    inner class ChatOther(val binding: ChatNewOtherItemBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Callbacks for the host screen. Every position passed in is the holder's
     * bindingAdapterPosition at tap time, which has already been checked against NO_POSITION.
     */
    interface OnMessageActions {
        fun onLocationNotSent(position: Int, model: ChatItem.ChatMeUnitLocation)
        fun onMessageNotSent(
            msg: String,
            msgId: String,
            position: Int,
            seenFlag: MessageStatus
        )

        fun onUnitNotSent(position: Int, model: ChatItem.ChatMeUnit)
        fun onCouponNotSent(position: Int, model: ChatItem.ChatMeCoupon)
        fun onShowImage(file: File?)
        fun onShowImage(url: String?)
        fun selectOptions(view: View, id: String, position: Int)

    }

    /**
     * The footer row is skipped first, because it has no list item to read.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(position == arrayList.size)
            return
        // ChatWarning and ChatGarvelorConfirmed match no branch and get no per-item binding.
        when (holder) {
            is ChatMeText -> {
                initMyMsg(holder, position)
            }

            is ChatMeImg -> {
                initMyImg(holder, position)
            }

            is ChatOther -> {
                initOtherMsg(holder, position)
            }


            is ChatLabel -> {
                initLabels(holder, position)
            }

            is ChatMeFiles -> {
                initMyFiles(holder, position)
            }

            is ChatMeVideos -> {
                initMyVideos(holder, position)
            }

            is ChatMeCoupon -> {
                initMyCoupon(holder, position)
            }
            is ChatMeLocation -> {
                initMyLocation(holder, position)
            }

            is ChatMeUnit -> {
                initMyUnit(holder, position)
            }

        }
    }

    /**
     * Stays null until setOnShowImages is called. While it is null, taps that need the host do
     * nothing, though dialogs and clipboard copies still run.
     */
    private var onMessageActions: OnMessageActions? = null

    /**
     * Replaces any earlier callback. Passing null turns host callbacks off.
     */
    fun setOnShowImages(onMessageActions: OnMessageActions?) {
        this.onMessageActions = onMessageActions
    }

}
