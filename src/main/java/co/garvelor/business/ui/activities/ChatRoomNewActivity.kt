/*
 * Runs one chat conversation between the provider and a guest. It loads message history page by
 * page from the chat REST endpoints, shows it in a RecyclerView, and sends text, image, file,
 * location, coupon and unit messages. Everything shares arrayList, where index 0 is the newest
 * item and the bottom of the reversed list. Local adds insert at 0, while older pages are appended
 * at the end with a label item after each group. Outgoing text appears at once as PENDING and is
 * matched to the server reply by a hash of local id, local time and providerId. Once Pusher
 * connects, live new, edited, deleted and seen events patch arrayList on the UI thread, and typing
 * state is broadcast with a two-second idle timeout.
 */
package co.garvelor.business.ui.activities

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.ChatItem
import co.garvelor.business.dataModel.ChatLabelModel
import co.garvelor.business.dataModel.ChatReservationModel
import co.garvelor.business.dataModel.EventDataNewChatMessageModel
import co.garvelor.business.dataModel.MessageStatus
import co.garvelor.business.dataModel.chalet.Chalets
import co.garvelor.business.databinding.ActivityChatBinding
import co.garvelor.business.databinding.DeleteUnsentMsgWarningBottomSheetBinding
import co.garvelor.business.design.components.custombottomnavigation.toDP
import co.garvelor.business.features.chat.preview.ImagePreviewBottomSheet
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.ConnectChat
import co.garvelor.business.helper.KeypadWithRecyclerHelper
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.ProgressRequestBody
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.chat.presentation.dialog.attachment.ChatAttachmentsBottomSheet
import co.garvelor.business.ui.activities.chat.presentation.dialog.attachment.model.ChatAttachmentType
import co.garvelor.business.ui.activities.chat.presentation.dialog.promocode.CreatePromoCodeBottomSheet
import co.garvelor.business.ui.activities.chat.presentation.dialog.unit.SelectUnitBottomSheet
import co.garvelor.business.ui.activities.chat.presentation.dialog.unit.model.ChaletUnit
import co.garvelor.business.ui.activities.chat.pusher.IPusherManager
import co.garvelor.business.ui.adapters.ChatLabelAdapter
import co.garvelor.business.ui.adapters.ChatRoomAdapter
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.dialog.DeleteChatMsgBottomSheet
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.ResendChatMsgBottomSheet
import co.garvelor.business.ui.dialog.UploadFileDialog
import co.garvelor.business.utils.ClipboardUtils
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.ImageUtils
import co.garvelor.business.utils.setInitialAvatar
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.v
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showInfoMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import co.garvelor.core.android.util.viewbinding.inflate
import co.garvelor.core.android.util.viewbinding.wrapBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pusher.client.channel.PresenceChannel
import com.pusher.client.channel.PusherEvent
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Hilt injects pusherManager before onCreate runs. The activity is also the swipe-to-refresh
 * listener that loads older pages, the adapter's message-action callback, and the button handler
 * of the verification dialog.
 */
@AndroidEntryPoint
class ChatRoomNewActivity : Hilt_ChatRoomNewActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    ChatRoomAdapter.OnMessageActions, CustomProgramDialog.ButtonPressed {
    
    /**
     * Written by the camera decode thread as a downsampled PNG in filesDir; the upload path itself
     * works from the URI passed to onUriProvided.
     */
    private var mainImageFile: File? = null
    /**
     * Taken from the intent extras; used to build both presence channel names and in the detail,
     * send and seen requests.
     */
    private var chatUid: String? = null
    /**
     * Starts at 1; onRefresh raises it before each older-page request, and onChatDetailsResponse
     * builds the adapter only while it is still 1.
     */
    private var pageIndex = 1
    private var linearLayoutManager: LinearLayoutManager? = null
    private var title: String? = null
    private var chaletId: String? = null
    private val binding by inflate(ActivityChatBinding::inflate)
    /**
     * Replaced by every chat-details response and forced to false when parsing throws; onRefresh
     * asks for another page only while it is true.
     */
    private var hasNext = false
    private var channelMessageClient: PresenceChannel? = null
    /**
     * Shared presence channel, not tied to this chat, on which typing state is announced together
     * with the chat uid and user id.
     */
    private var channelUserTypingChatList = "presence-typing-indicator-chat-list"
    private var channelUserTypingClient: PresenceChannel? = null
    private val evUserTyping = "client-UserTyping"
    /**
     * Sent as is_support with every chat-details request.
     */
    private val isSupport = "0"
    /**
     * Newest item is at index 0. The layout manager is reversed, so index 0 is drawn at the bottom
     * and the last index is the oldest loaded item at the top.
     */
    val arrayList: ArrayList<ChatItem> = ArrayList()
    private val couponList: ArrayList<Referral.CouponItem> = ArrayList()
    private var adapter: ChatRoomAdapter? = null
    /**
     * Label of the trailing label item when an older page is requested; a page whose first group
     * has this label replaces that trailing label instead of repeating it.
     */
    private var currentLabel = ""
    private var chatLabelsList: ArrayList<ChatLabelModel.ChatLabel> = ArrayList()
    private var meName: String = ""
    private var otherName: String = ""
    /**
     * Stays null until the first chat-details response arrives; attachFile dereferences it, so the
     * attachment sheet can only open after the history has loaded.
     */
    private var isExtraAttachmentsAvailable: Boolean? = null
    private var cddSendVerificationMessage: CustomProgramDialog? = null
    /**
     * Set from the intent; while true, the first page load shows the dialog that offers to send
     * verificationText.
     */
    private var isVerificationCycle = false
    private var verificationText: String? = ""
    private var showSharedLocationMessage = false
    private var unitId: String? = null
    /**
     * Sent as client_id and receiver_id in every outgoing message body.
     */
    private var clientId: Int = 0 /* user id of client side */
    /**
     * Preference-based id, falling back to the user id in onCreate. It is used in the
     * pending-message hash and to drop Pusher echoes of messages sent from this side.
     */
    private var providerId: String? =
        null /* user id of provider side (Chat client/provider id) */
    /**
     * Intent-supplied id. History parsing compares sender_id with it to split own and guest
     * messages, and it is sent as provider_id in request bodies.
     */
    private var providerId1: Int = 0 /* user id of provider side (Chat client/provider id) */
    private var meImage: String? = null
    private var otherImage: String? = null
    private var unitTitle: String? = null
    private var chaletLat: String? = null
    private var chaletLng: String? = null
    private var chaletAddress: String? = null
    /**
     * Empty when no message is being edited; selectOptionsEdit sets it and clearEditMode or
     * editMessageAction clears it.
     */
    private var selectedMsgID = ""
    private var privateChannelNameClient: String? = null // For client side <Ex :httpchatuid>
    private var channelUserTypingNameClient: String? = null // For client side <Ex :chatuid>
    /**
     * MediaStore entry created before the camera starts; the camera writes into it, and it is
     * deleted again if the capture is cancelled.
     */
    private var imageUri: Uri? = null
    /**
     * Built in onCreate from the binding; initAdapter asks it for the layout manager, so it must
     * exist before the first page arrives.
     */
    private var keypadWithRecyclerHelper: KeypadWithRecyclerHelper? = null
    private var chatListTypingChannel: PresenceChannel? = null

    /**
     * Owns the single Pusher connection: connect, presence subscriptions, client events and
     * disconnect all go through it.
     */
    @Inject
    lateinit var pusherManager: IPusherManager

    /* <------------- ACTIVITY RESULT FUNCTIONS - START -------------> */

    private val pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(4)) { uris ->
            // Callback is invoked after the user selects images or closes the photo picker.
            if (uris.isNotEmpty()) {
                // Each picked image is shown in a preview sheet first, and only the URIs confirmed
                // there are processed, one after another, through onUriProvided.
                ImagePreviewBottomSheet(ArrayList(uris)) { confirmedUris ->
                    for (uri in confirmedUris) {
                        onUriProvided(uri)
                    }
                }.show(supportFragmentManager, "ImagePreviewBottomSheet")
            }
        }

    /**
     * Runs when the camera app returns, after EXTRA_OUTPUT has been filled with imageUri.
     */
    private val activityCameraResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Reading loadImageThread calls its getter, which builds a new Thread each time,
                // so every capture is decoded on its own thread.
                val loadImageThread = loadImageThread
                loadImageThread.start()
            } else {
                // A cancelled capture would leave an empty MediaStore row from openCameraOption,
                // so that row is removed.
                imageUri?.let { uri -> contentResolver.delete(uri, null, null) }
            }
        }
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            back()
        }
    }

    /**
     * Decodes the captured photo off the main thread, stores a reduced copy, and then hands
     * imageUri back to the UI thread for upload. The getter is read once per capture.
     */
    private val loadImageThread: Thread
        private get() {
            return Thread {
                try {
                    Looper.prepare()
                    val options = BitmapFactory.Options()
                    // With a sample size of 8, width and height are each divided by 8. A 4000x3000
                    // photo decodes to 500x375, which is 1/64 of the pixels.
                    options.inSampleSize = 8
                    val bitmap: Bitmap? =
                        BitmapFactory.decodeStream(
                            contentResolver.openInputStream(imageUri!!),
                            null,
                            options
                        )
                    mainImageFile = File(filesDir, "main_image.png")
                    val fos = FileOutputStream(mainImageFile)
                    fos.use {
                        // PNG is lossless, so Bitmap.compress ignores the quality argument of 10
                        // for this format.
                        bitmap!!.compress(Bitmap.CompressFormat.PNG, 10, fos)
                    }
                    // Captured into a local value so the UI-thread lambda uses the URI of this
                    // capture even if imageUri changes later.
                    val uri = imageUri!!
                    // onUriProvided reopens the full image from the URI, so the upload is not the
                    // downsampled copy.
                    runOnUiThread { onUriProvided(uri) }
                    Looper.myLooper()?.quitSafely()
                    Looper.loop()
                } catch (e: Exception) {
                    // A null URI, a null decode result or an I/O error all end here and are only
                    // logged; no message is shown to the user.
                    Timber.e(e, "Failed in loadImageThread")
                }
            }
        }

    fun back() {
        // Going through the dispatcher, instead of calling finish, lets the callbacks registered
        // in onCreate decide whether the screen may close.
        onBackPressedDispatcher.onBackPressed()
    }

    /* <------------- ACTIVITY RESULT FUNCTIONS - END -------------> */

    /* <------------- DATA FUNCTIONS - START -------------> */
    private fun addOther(message: String, time: String, msgId: String, url: String?) {
        val `object` = ChatItem()
        `object`.chatOther = `object`.ChatOther(message, time, msgId, url, "", 0L, otherName, otherImage)
        // Index 0 is the bottom of the reversed list, so the new message appears under the
        // existing ones.
        arrayList.add(0, `object`)
        if (adapter != null) {
            adapter!!.notifyItemInserted(0)
        }
        scrollToEnd()

        // Only runs when the chat uid is non-empty; each received message is reported as seen
        // straight away, because the user is looking at the chat.
        chatUid?.takeIf { it.isNotEmpty() }?.let { chatUid ->
            markChatAsSeen(chatUid)
        }
    }

    /**
     * Optimistic add of an own text message as PENDING. The caller keeps msgId and time so the
     * server reply can find this item again through the hash.
     */
    private fun addMe(sentMessage: String, time: String, msgId: String) {
        // Empty text adds nothing, so no row can exist without a matching send request.
        if (sentMessage.isNotEmpty()) {
            val `object` = ChatItem()
            `object`.chatTextMe = `object`.ChatTextMe(
                sentMessage,
                time,
                MessageStatus.PENDING,
                msgId,
                null,
                null,
                null,
                null,
                null,
                null
            )
            arrayList.add(0, `object`)
            // Before the first page arrives there is no adapter. The item still goes into
            // arrayList and becomes visible once initAdapter wraps that list.
            if (adapter != null) {
                adapter!!.notifyItemInserted(0)
                scrollToEnd()
            }
        }
    }

    /**
     * Adds an own coupon message with the status the send call decided: SENT on success and FAILED
     * otherwise. Failed items are retried through onCouponNotSent.
     */
    private fun addMeCoupon(
        value: String,
        code: String,
        title: String?,
        endDate: String,
        seen: MessageStatus
    ) {
        val `object` = ChatItem()
        `object`.chatMeCoupon = `object`.ChatMeCoupon(value, code, title, endDate, seen)
        arrayList.add(0, `object`)
        if (adapter != null) {
            adapter!!.notifyItemInserted(0)
            scrollToEnd()
        }
    }

    /**
     * Adds an own shared-location message; the status comes from the result of sendLocationToRM.
     */
    private fun addMeLocation(
        lat: Double,
        lng: Double,
        locationName: String,
        seen: MessageStatus
    ) {
        val `object` = ChatItem()
        `object`.chatMeUnitLocation = `object`.ChatMeUnitLocation(lat, lng, locationName, seen)
        arrayList.add(0, `object`)
        if (adapter != null) {
            adapter!!.notifyItemInserted(0)
            scrollToEnd()
        }
    }

    /**
     * Adds an own unit-card message built from the selected unit; the status comes from the result
     * of sendUnitToRM.
     */
    private fun addMeUnit(
        id: Int,
        name: String,
        address: String,
        image: String,
        seen: MessageStatus
    ) {
        val `object` = ChatItem()
        `object`.chatMeUnit = `object`.ChatMeUnit(id, name, image, address, seen)
        arrayList.add(0, `object`)
        if (adapter != null) {
            adapter!!.notifyItemInserted(0)
            scrollToEnd()
        }
    }

    /**
     * Called only after a successful upload, so the status is already SENT. The remote URL stays
     * empty and the row is rendered from the local File.
     */
    private fun addMeFile(
        time: String, msgID: String, fileName: String, file: File,
        ext: String
    ) {
        val `object` = ChatItem()
        `object`.chatMeFiles =
            `object`.ChatMeFiles(
                time, MessageStatus.SENT,
                msgID, "", fileName, file, 0L, meName, meImage, ext
            )
        arrayList.add(0, `object`)
        if (adapter != null) {
            adapter!!.notifyItemInserted(0)
            scrollToEnd()
        }
    }


    /**
     * Same as addMeFile but creates a video item, for the extensions sendAttachmentToRM routes to
     * video.
     */
    private fun addMeVideo(
        time: String, msgID: String, fileName: String, file: File,
        ext: String
    ) {
        val `object` = ChatItem()
        `object`.chatMeVideo =
            `object`.ChatMeVideo(
                time, MessageStatus.SENT,
                msgID, "", fileName, file, 0L, meName, meImage, ext
            )
        arrayList.add(0, `object`)
        if (adapter != null) {
            adapter!!.notifyItemInserted(0)
            scrollToEnd()
        }
    }

    /**
     * Image counterpart of addMeFile. It keeps the local file and content URI for display and the
     * server createdAt that the 15-minute edit and delete window uses.
     */
    private fun addMeImage(
        time: String,
        msgID: String,
        file: File,
        fileImageURI: Uri,
        createdAt: String
    ) {
        val `object` = ChatItem()
        `object`.chatMeImg = `object`.ChatMeImg(
            time, MessageStatus.SENT,
            msgID, "", meName, meImage, file, fileImageURI, createdAt
        )
        arrayList.add(0, `object`)
        if (adapter != null) {
            adapter!!.notifyItemInserted(0)
            scrollToEnd()
        }
    }

    /**
     * Flattens every chalet stored in the preferences into one entry per unit, copying the
     * chalet's city and area into each entry. It is rebuilt on every read.
     */
    private val chaletUnitList: ArrayList<ChaletUnit>
        private get() {
            val chaletsList: List<Chalets> =
                Pref.getInstance().general.data.chalets
            val chaletUnitList = ArrayList<ChaletUnit>()
            // Both branches build the same list; the SDK check only picks between forEach and a
            // plain loop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                chaletsList.forEach { chalet ->
                    chalet.units.forEach { units ->
                        chaletUnitList.add(ChaletUnit(chalet.city!!, chalet.area!!, units))
                    }
                }
            } else {
                for (chalet in chaletsList) {
                    for (units in chalet.units) {
                        chaletUnitList.add(ChaletUnit(chalet.city!!, chalet.area!!, units))
                    }
                }
            }
            return chaletUnitList
        }

    /**
     * Eight characters, each drawn by SecureRandom from the 36 upper-case letters and digits in
     * TAG_SUPPORT, for example "K7Q2M0ZD". Each read produces a new code.
     */
    private val couponCode: String
        private get() {
            val codeBuilder = StringBuilder()
            var index: Int
            val random = SecureRandom()
            for (i in 0..7) {
                val rndCharAt = random.nextInt(TAG_SUPPORT.length)
                index = rndCharAt
                codeBuilder.append(TAG_SUPPORT[index])
            }
            return codeBuilder.toString()
        }

    private val timeNow: String
        private get() {
            val calendar = Calendar.getInstance()
            // Locale.US keeps the digits ASCII whatever the device language, because the server
            // receives this string as a date.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return dateFormat.format(calendar.time)
        }

    /**
     * A new random UUID on every read; it serves as the temporary message id until the server
     * returns the real one.
     */
    private val uUID: String
        private get() {
            return UUID.randomUUID().toString()
        }

    /* <------------- DATA FUNCTIONS - END -------------> */

    /* <------------- OTHER GENERAL FUNCTIONS - START -------------> */
    private fun createCoupon(percentage: String) {
        val couponCode = couponCode
        val builder: MutableMap<String, String?> = HashMap()
        // The same percentage goes into both amount and value, and the generated code is used as
        // both code and name.
        builder["CouponProvider[type]"] = "1"
        builder["CouponProvider[usage_limit]"] = "1"
        builder["CouponProvider[chalet_id]"] = chaletId
        builder["CouponProvider[amount]"] = percentage
        builder["CouponProvider[date_start]"] = timeNow
        builder["CouponProvider[date_end]"] = createDateAfter24Hours()
        builder["CouponProvider[units_ids][0]"] = unitId
        builder["CouponProvider[value]"] = percentage
        // The value read once at the start of the method, so the coupon created and the coupon
        // sent in the chat carry the same code.
        builder["CouponProvider[code]"] = couponCode
        builder["CouponProvider[name]"] = couponCode
        builder["CouponProvider[unit_message]"] = unitTitle

        Connect.getInstance()
            .Api("coupon-provider/create")
            .BodyMap(builder)
            .callJson(this@ChatRoomNewActivity) { successObject, code ->
                try {
                    // A failed creation does nothing visible; only a NullPointerException in the
                    // callback is caught and logged.
                    if (successObject.optBoolean("success")) {
                        sendCouponToRM(
                            percentage,
                            couponCode,
                            unitTitle,
                            createDateAfter24Hours()
                        )
                    }
                } catch (e: NullPointerException) {
                    Timber.e(e, "Failed in createCoupon")
                }
            }
    }

    /**
     * Adds 24 hours to now and keeps only the date part, so the result is always tomorrow's
     * calendar date, whatever the current hour.
     */
    private fun createDateAfter24Hours(): String {
        // Get current time and date
        val calendar = Calendar.getInstance()

        // Add 24 hours to the current time
        calendar.add(Calendar.HOUR, 24)

        // Define the desired format
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // Return the resulting date
        return dateFormat.format(calendar.time)
    }

    /**
     * Saves an edited own text message. The composer is reset and the highlight removed before the
     * request, so the UI leaves edit mode even if the PUT fails.
     */
    private fun editMessageAction(id: String, msg: String) {
        val urlEdit = "user_chat/edit_message/$id"

        binding.apply {

            msgEt.setText("")
            showSendNormalMsgButton()

            // Passing false clears the editable highlight on this message and on any other text
            // item that still has it.
            loopToChangeToEditableMsg(id, false)
        }

        selectedMsgID = ""

        // Only the new content is sent; the message id is part of the URL path.
        val map: MutableMap<String, String> = HashMap()
        map["content"] = msg

        ConnectChat.getInstancePut()
            .BodyMap(map)
            .Api(urlEdit)
            .callJson(this@ChatRoomNewActivity) { jsonObject, code ->
                try {
                    val status = jsonObject.optBoolean("success")

                    if (status) {
                        // The reply has the same shape as a live message event, so the edited
                        // content and editedAt timestamp come from the server, not from the local
                        // text.
                        val eventDataNewChatMessageModel = baseGson.fromJson(
                            jsonObject.toString(),
                            EventDataNewChatMessageModel::class.java
                        )
                        loopToChangeEditedMsg(id, eventDataNewChatMessageModel)
                        this@ChatRoomNewActivity.showSuccessMessage("تم تعديل الرسالة")
                    } else {
                        this@ChatRoomNewActivity.showWarningMessage("لم يتم تعديل الرساله برجاء المحاوله لاحقا")
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed in editMsg")
                    this@ChatRoomNewActivity.showWarningMessage("لم يتم تعديل الرساله برجاء المحاوله لاحقا")
                }
            }
    }

    /**
     * Handles a live new-message event. Parsing and list changes run on the UI thread, because
     * Pusher delivers events on its own thread.
     */
    private fun eventLiveMessageClient(event: PusherEvent) {
        runOnUiThread {
            /* Receive new message live */
            val data = baseGson.fromJson(
                event.data,
                EventDataNewChatMessageModel::class.java
            )
            // Echoes of messages sent from this side are skipped, because they were already added
            // locally by addMe or the send methods. It throws if providerId is null.
            if (data.message.senderId.toString() != providerId!!) {
                receiveNewChatMessageSupportAndClient(data)
            }
        }
    }

    /**
     * Shows or hides the guest's "typing" header from a typing-channel event. It checks the raw
     * JSON text, not parsed fields.
     */
    private fun eventLiveUserTypingClient(pusherEvent: PusherEvent) {
        runOnUiThread {
            // For example, a payload such as {"typing":true} contains both "typing" and "true" and
            // shows the typing label. Any payload containing providerId1 as a substring is
            // ignored, because it comes from this side.
            if (wrapBinding { binding } != null) {
                // Get Typing State
                if (pusherEvent.data.contains("typing") && pusherEvent.data
                        .contains("true")
                    && !pusherEvent.data.contains(
                        providerId1.toString()
                    )
                ) {
                    binding.apply {
                        textHeaderTyping.visibility = View.VISIBLE
                        textHeaderDesc.visibility = View.INVISIBLE
                    }
                } else if (pusherEvent.data.contains("typing") && pusherEvent.data
                        .contains("false")
                    && !pusherEvent.data.contains(
                        providerId1.toString()
                    )
                ) {
                    binding.apply {
                        textHeaderTyping.visibility = View.GONE
                        textHeaderDesc.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Shares the chalet position and address loaded by the chat-details response. It needs that
     * response first, because the three values start as null.
     */
    private fun fetchLocationAttachment() {
        sendLocationToRM(chaletLat!!.toDouble(), chaletLng!!.toDouble(), chaletAddress!!)
    }

    /**
     * Reads the screen's inputs from the intent extras. A missing extras bundle leaves every field
     * at its default.
     */
    private fun getAndSetId() {
        try {
            val extras = intent.extras
            if (extras != null) {
                title = extras.getString("roomName")
                chaletId = extras.getString("chalet_id")
                chatUid = extras.getString("chat_uid")

                providerId1 = extras.getInt("provider_id")
                clientId = extras.getInt("client_id")

                // A missing roomName throws here, and the catch below leaves the remaining extras,
                // such as the verification flags and unitId, unread.
                if (title!!.isNotEmpty()) {
                    otherName = title!!
                }

                isVerificationCycle = extras.getBoolean("verificationCycle", false)
                // The verification text is read only when the verification cycle is on; otherwise
                // it is empty, so sendVerificationMessage sends nothing.
                verificationText = if (isVerificationCycle) {
                    extras.getString("verificationText")
                } else {
                    ""
                }

                showSharedLocationMessage = extras.getBoolean("showSharedLocationMessage", false)

                // Defaults to an empty string, which is then sent as unit_id in the detail and
                // send requests.
                unitId = extras.getString("unitId", "")
            }

        } catch (e: NullPointerException) {
            Timber.e(e, "Failed in getAndSetId")
        }

    }

    /**
     * Fetches the active coupons for this unit and chalet, rebuilds couponList, and then opens the
     * sheet where the user either creates a coupon or resends an existing one.
     */
    private fun getCouponList() {
        val loadingDialog =
            LoadingDialog(this@ChatRoomNewActivity, getString(R.string.loading_data))
        // The loading dialog is cancelled on success and on the two caught exception types; any
        // other exception type would leave it open.
        loadingDialog.show()

        val urlGetCoupons = "coupon-provider/list?unit_ids=$unitId&active=1&chalet_id=$chaletId"
        Connect.getInstance().Api(urlGetCoupons).callString(this@ChatRoomNewActivity) { responseStr, code ->
            try {
                // The endpoint returns a bare JSON array, so the string body is parsed directly
                // and not through a wrapping object.
                val responseList = JSONArray(responseStr)

                // Cleared first so that reopening the sheet shows only the latest server list,
                // with no duplicates.
                couponList.clear()
                for (i in 0 until responseList.length()) {
                    val couponObj = responseList.getJSONObject(i)
                    val couponId = couponObj.optInt("id")
                    val couponCode = couponObj.optString("code")
                    val couponIsActive = couponObj.optInt("status") == 1
                    val couponEndDate = couponObj.optString("date_end")
                    val couponStartDate = couponObj.optString("date_start")
                    // Type 1 is shown with a percent sign; every other type gets the fixed
                    // currency label.
                    val couponType = if (couponObj.optInt("type") == 1) "%" else "ريال"
                    val couponValue = couponObj.optString("amountText")
                    val couponUsageLimit = couponObj.optInt("usage_limit")
                    val couponUses = couponObj.optString("coupon_uses")
                    addCoupon(
                        couponCode,
                        couponIsActive,
                        couponEndDate,
                        couponStartDate,
                        couponType,
                        couponValue,
                        couponUsageLimit,
                        couponUses,
                        couponId.toString()
                    )
                }

                loadingDialog.cancel()

                // The first callback creates a new coupon from the chosen percentage, and 0 means
                // nothing was chosen. The second resends an existing coupon using its value, text
                // and end date.
                val createCouponBottomSheet =
                    CreatePromoCodeBottomSheet(
                        this@ChatRoomNewActivity,
                        couponList,
                        { percentage ->
                            if (percentage != 0) {
                                createCoupon(percentage.toString())
                            }
                        },
                        {
                            sendCouponToRM(
                                it.value,
                                it.text,
                                unitTitle,
                                it.endDate!!
                            )
                        }
                    )
                createCouponBottomSheet.show()
            } catch (e: JSONException) {
                loadingDialog.cancel()
                Timber.e(e, "Failed in getCouponList")
            } catch (e: NullPointerException) {
                loadingDialog.cancel()
                Timber.e(e, "Failed in getCouponList")
            }
        }
    }

    /**
     * Wraps one parsed coupon in a Referral.CouponItem. The leading 1 is passed the same way for
     * every entry, whatever its type.
     */
    private fun addCoupon(
        couponCode: String,
        couponIsActive: Boolean,
        couponEndDate: String,
        couponStartDate: String,
        couponType: String,
        couponValue: String,
        couponUsageLimit: Int,
        couponUses: String,
        couponId: String
    ) {
        couponList.add(
            Referral.CouponItem(
                1, couponCode, couponIsActive, couponEndDate, couponStartDate,
                couponType, couponValue, couponUsageLimit, couponUses, couponId
            )
        )
    }

    /**
     * Requests one page of chat details, using pageIndex as the page number. onChatDetailsResponse
     * handles the result for both the first load and older pages.
     */
    private fun getListFromServer() {
        // The spinner is turned on through post, so the change is applied after the current layout
        // pass.
        if (!this.binding.swipeRefresh.isRefreshing) {
            this.binding.swipeRefresh.post {
                this.binding.swipeRefresh.isRefreshing = true
            }
        }
        val getAPI = "user_chat/chat_details?page=$pageIndex"
        val map: MutableMap<String, String?> = HashMap()
        map["is_support"] = this.isSupport
        // "" + chatUid sends the text "null" when there is no chat uid.
        map["chat_uid"] = "" + chatUid
        map["chat_type"] = "2"
        map["unit_id"] = unitId

        ConnectChat.getInstance()
            .Api(getAPI)
            .BodyMap(map)
            .callJson(this@ChatRoomNewActivity) { jsonObject, code ->
                onChatDetailsResponse(jsonObject)
            }
    }

    /**
     * Applies one chat-details page. It updates the header, labels and guest info, then turns each
     * label group of messages into ChatItem rows appended to arrayList.
     */
    private fun onChatDetailsResponse(jsonObject: JSONObject) {
        val data = baseGson.fromJson(
            jsonObject.toString(), ChatLabelModel::class.java
        )
        // The same JSON is parsed twice, once for labels and unit info and once for the
        // reservation.
        val chatReservationData = baseGson.fromJson(
            jsonObject.toString(),
            ChatReservationModel::class.java
        )
        chatLabelsList = data.chatLabelsList
        // No reservation, or no flag, means no extra attachments.
        isExtraAttachmentsAvailable = chatReservationData.reservation?.allowAttachmentAndCall ?: false
        initLabelAdapter()
        val chatInfo = jsonObject.optJSONObject("chat_info")
        if (chatInfo != null) {
            meName = chatInfo.optString("provider_name")
            meImage = chatInfo.optString("provider_image")
            // A null or empty client_name is replaced with a fixed fallback name.
            otherName = chatInfo.optString("client_name")
                .takeIf { !chatInfo.isNull("client_name") && it.isNotEmpty() } ?: "مدير حسابك"
            otherImage = chatInfo.optString("client_image")
        }
        unitTitle = data.unitName
        chaletLat = "" + data.lat
        chaletLng = "" + data.lng
        chaletAddress = data.address
        binding.apply {
            textHeaderTitle.text = unitTitle
            val booking = chatReservationData.reservation
            // Any true flag among confirmed, in-house, check-in today, check-out today or check-in
            // within 24 hours switches the header to the guest-and-dates layout.
            val showUserCard =
                (booking != null &&
                        listOf(
                            booking.isConfirmed,
                            booking.is_in_house,
                            booking.isCheckInToday,
                            booking.isCheckOutToday,
                            booking.isCheckIn24Hours
                        ).any { it == true })

            if (!showUserCard) {
                textHeaderSubtitle.text = chaletAddress
                textHeaderDesc.text = "الضيف / $otherName"
            } else {
                textHeaderSubtitle.text = "الضيف / $otherName"
                // Only the first ten characters, the yyyy-MM-dd part, of checkIn and checkOut are
                // formatted. Both must be non-null and at least ten characters long.
                textHeaderDesc.text =
                    "${
                        DateUtils.convertSemiDateFormatArabicAndEnglish(
                            booking!!.checkIn!!.substring(
                                0,
                                10
                            ), "yyyy-MM-dd"
                        )
                    } - " +
                            DateUtils.convertSemiDateFormatArabicAndEnglish(
                                booking.checkOut!!.substring(0, 10),
                                "yyyy-MM-dd"
                            )
            }
        }
        Glide.with(this)
            .load(data.unitImage)
            .into(binding.unitImage)
        // Stops the pull-to-refresh spinner started by getListFromServer or setSwipeRefresh.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        try {
            val tag = jsonObject.optJSONObject("tag")
            val tagName = tag?.optString("name")
            val tagColor = tag?.optString("color")
            // Converts 8dp to pixels; the same radius is used for all four corners of the tag
            // background.
            val cornerRadius = toDP(8).toFloat()
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    cornerRadius, cornerRadius,  // Top-left
                    cornerRadius, cornerRadius,  // Top-right
                    cornerRadius, cornerRadius,  // Bottom-right
                    cornerRadius, cornerRadius   // Bottom-left
                )
                // Color.parseColor throws on a malformed color string, and that exception
                // lands in the catch at the end of this block. A missing color keeps the default fill.
                if (!tagColor.isNullOrEmpty()) {
                    setColor(Color.parseColor(tagColor))
                }
                setStroke(
                    this@ChatRoomNewActivity.toDP(1),
                    this@ChatRoomNewActivity.getColor(R.color.border_on_alert)
                )
            }
            binding.textTag.text = tagName
            binding.textTag.background = drawable

            if (otherImage.isNullOrEmpty()) {
                // The initials avatar is drawn only after the view has been laid out.
                binding.circleGuestImage.doOnLayout { setInitialAvatar(otherName, binding.circleGuestImage) }
            } else {
                Glide.with(this)
                    .load(otherImage)
                    .into(binding.circleGuestImage)
            }
            // Read before the messages are parsed, so an exception during parsing is what
            // overrides it with false.
            hasNext = jsonObject.optBoolean("hasNext")
            Timber.v("obToString = " + jsonObject.toString(1))
            // Each key of the messages object is a label, and its array holds the messages of that
            // group.
            jsonObject.optJSONObject("messages")?.let { messages ->

                messages.keys().forEach { key1 ->

                    if (key1 == currentLabel && arrayList.size > 1) {
                        // When the new page continues the group labelled currentLabel, the
                        // trailing label item is dropped and appended again after the older
                        // messages. For example, [..., m5, "Today"] plus page "Today":[m4,m3]
                        // gives [..., m5, m4, m3, "Today"].
                        arrayList.removeAt(arrayList.size - 1)
                    }
                    val messagesArray = messages.optJSONArray(key1)
                    // A missing array runs the loop zero times, but the label item is still added
                    // after it.
                    for (index in 0 until (messagesArray?.length() ?: 0)) {
                        val obForMsg = messagesArray!!.optJSONObject(index)
                        val messageText = obForMsg.optString("message")
                        var titleSuspend: String? = null
                        var noteSuspend: String? = null
                        var pointsArraySuspend: ArrayList<String>? = null
                        val seenNumber: MessageStatus
                        // A suspected message keeps its title, note and points and is shown as
                        // VIOLATION, whatever its seen value.
                        if (obForMsg.optInt("is_suspected", 0) == 1) {
                            val suspectedMessage = obForMsg.optJSONObject("suspected_message")
                            titleSuspend = suspectedMessage?.optString("title")
                            noteSuspend = suspectedMessage?.optString("note")
                            val pointsArraySuspendTemp = suspectedMessage?.optJSONArray("points")
                            pointsArraySuspend = ArrayList()
                            for (j in 0 until (pointsArraySuspendTemp?.length() ?: 0)) {
                                pointsArraySuspend.add(pointsArraySuspendTemp!!.optString(j))
                            }

                            seenNumber = MessageStatus.VIOLATION
                        } else {
                            // An unknown or missing seen value is shown as SENT.
                            seenNumber = MessageStatus.fromValue(obForMsg.optString("seen"))
                                ?: MessageStatus.SENT
                        }
                        val createdAtTime = obForMsg.optString("created_at_time")
                        val createdAt = obForMsg.optString("created_at")
                        // org.json's optString returns the text "null" for a JSON null, which is
                        // why the removed check below compares against "null".
                        val removedAt = obForMsg.optString("removed_at")
                        val editedAt = obForMsg.optString("edited_at")
                        val msg_id = obForMsg.optString("id")
                        val senderId = obForMsg.optInt("sender_id")
                        val item = ChatItem()

                        // Only the first attachment of a message is shown.
                        val attachments = obForMsg.run {
                            if (has("attachments") && getJSONArray("attachments").length() > 0) {
                                getJSONArray("attachments").getJSONObject(0)
                            } else {
                                null
                            }
                        }

                        when {
                            // The branch order sets priority: any sender other than providerId1 is
                            // the guest; for own messages, removed comes before attachment, then
                            // location, coupon, unit, and finally plain text.
                            senderId != providerId1 -> {
                                var url = ""
                                var fileName = ""
                                var size = 0L
                                if (attachments != null) {
                                    url = attachments.optString("url")
                                    fileName = attachments.optString("name")
                                    val fileSize = attachments.optString("size")
                                    try {
                                        // A size that is not a number is logged and shown as 0.
                                        size = fileSize.toLong()
                                    } catch (e: Exception) {
                                        Timber.e(e, "Failed in getListFromServer 3")
                                        size = 0L
                                    }
                                }

                                item.chatOther = item.ChatOther(
                                    messageText,
                                    createdAtTime,
                                    msg_id,
                                    url,
                                    fileName,
                                    size,
                                    otherName,
                                    otherImage
                                ).also {
                                    it.editedAt = editedAt
                                    it.removedAt = removedAt
                                }
                            }
                            // A removed own message is shown as text whatever it originally
                            // contained, so its removedAt can be rendered.
                            !removedAt.equals("null") && removedAt.isNotEmpty() -> {
                                item.chatTextMe = item.ChatTextMe(
                                    messageText,
                                    createdAtTime,
                                    seenNumber,
                                    msg_id,
                                    titleSuspend,
                                    noteSuspend,
                                    pointsArraySuspend,
                                    createdAt,
                                    removedAt,
                                    editedAt
                                )
                            }
                            attachments != null -> {
                                val url = attachments.optString("url")
                                val fileName = attachments.optString("name")
                                // The extension is taken from the attachment name, and it chooses
                                // between the image, video and generic file rows below.
                                val fileExtension = ImageUtils.getFileExtensionFromUrl(fileName)
                                val fileSize = attachments.optString("size")
                                var size = 0L
                                try {
                                    size = fileSize.toLong()
                                } catch (e: Exception) {
                                    Timber.e(e, "Failed in getListFromServer 4")
                                    size = 0L
                                }
                                // These extension matches are case-sensitive, unlike
                                // sendAttachmentToRM, which lowercases first; "JPG" here falls
                                // into the file branch.
                                when (fileExtension) {
                                    "jpg", "png", "jpeg" -> item.chatMeImg = item.ChatMeImg(
                                        createdAtTime,
                                        seenNumber,
                                        msg_id,
                                        url,
                                        meName,
                                        meImage,
                                        null,
                                        null,
                                        createdAt
                                    )

                                    "3gp", "avi", "mkv", "mp4" -> item.chatMeVideo = item.ChatMeVideo(
                                        createdAtTime,
                                        seenNumber,
                                        msg_id,
                                        url,
                                        fileName,
                                        null,
                                        size,
                                        meName,
                                        meImage,
                                        ""
                                    )

                                    else -> item.chatMeFiles = item.ChatMeFiles(
                                        createdAtTime,
                                        seenNumber,
                                        msg_id,
                                        url,
                                        fileName,
                                        null,
                                        size,
                                        meName,
                                        meImage,
                                        ""
                                    )
                                }
                            }
                            obForMsg.has("location") -> {
                                val location = obForMsg.getJSONObject("location")
                                val lat = location.optDouble("lat")
                                val lng = location.optDouble("lng")
                                val address = location.optString("address")
                                item.chatMeUnitLocation =
                                    item.ChatMeUnitLocation(lat, lng, address, seenNumber)
                            }

                            obForMsg.has("coupon") -> {
                                val coupon = obForMsg.getJSONObject("coupon")
                                val value = coupon.optString("value")
                                val code = coupon.optString("code")
                                val unitTitle = coupon.optString("unit_message")
                                val endDate = coupon.optString("date_end")
                                item.chatMeCoupon =
                                    item.ChatMeCoupon(value, code, unitTitle, endDate, seenNumber)
                            }

                            obForMsg.has("unit") -> {
                                val unit = obForMsg.getJSONObject("unit")
                                val id = unit.optString("id")
                                val name = unit.optString("name")
                                val image = unit.optString("image")
                                val address = unit.optString("address")
                                // A non-numeric unit id throws here; the catch below then ends
                                // parsing of this page and sets hasNext to false.
                                item.chatMeUnit =
                                    item.ChatMeUnit(id.toInt(), name, image, address, seenNumber)
                            }

                            else -> {
                                item.chatTextMe = item.ChatTextMe(
                                    messageText,
                                    createdAtTime,
                                    seenNumber,
                                    msg_id,
                                    titleSuspend,
                                    noteSuspend,
                                    pointsArraySuspend,
                                    createdAt,
                                    removedAt,
                                    editedAt
                                )
                            }
                        }
                        // Appending places each message above the newer ones, because the list is
                        // drawn reversed.
                        arrayList.add(item)
                    }
                    // Added after the group's messages, so in the reversed list the label sits
                    // above that group.
                    val item = ChatItem()
                    item.chatLabel = item.ChatLabel(key1)
                    arrayList.add(item)
                }
            }
        } catch (e: Exception) {
            // Parsing stops at the first exception and the items added so far remain; setting
            // hasNext to false blocks further paging.
            Timber.e(e, "Failed in getListFromServer 5")
            hasNext = false
        }
        // The first page creates the adapter; later pages only notify the existing one and scroll
        // to the oldest item.
        if (pageIndex == 1) {
            if (showSharedLocationMessage) {
                val msgGarveLorConfirmed = ChatItem()
                msgGarveLorConfirmed.chatGarvelorConfirmed = msgGarveLorConfirmed.ChatGarvelorConfirmed(
                    "",
                    R.drawable.ic_verified
                )
                // Index 0 puts this notice at the bottom, under the newest message.
                arrayList.add(0, msgGarveLorConfirmed)
            }
            initAdapter()
            try {
                // Runs after the adapter exists, so a verification message sent from the dialog
                // appears in the list.
                logicOfVerificationMessage()
            } catch (e: Exception) {
                Timber.e(e, "Failed in getListFromServer 5")
            }
        } else {
            notifyAdapter()
            // Scrolls to the last index, the oldest message at the top, where the newly loaded
            // page begins.
            scrollToFirst()
        }
        // Label chips and the composer stay invisible until the first response has been handled.
        if (binding.labelRv.visibility == View.INVISIBLE) {
            binding.labelRv.visibility = View.VISIBLE
        }
        if (binding.editTextLayout.visibility == View.INVISIBLE) {
            binding.editTextLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Called from the Pusher thread, so the status update is moved onto the UI thread.
     */
    private fun loopToChangeSeenStatus() {
        runOnUiThread {
            this.markAllSeen()
        }
    }

    // Marks the first not yet seen message part of every item as seen
    private fun markAllSeen() {
        // Any status other than SEEN or FAILED, PENDING included, becomes SEEN. Only one of an
        // item's sub-models is updated per item.
        arrayList.forEachIndexed { i, element ->
            val me = element.chatTextMe
            if (me != null && me.seenFlag != MessageStatus.SEEN && me.seenFlag != MessageStatus.FAILED) {
                me.seenFlag = MessageStatus.SEEN
                adapter?.notifyItemChanged(i)
                return@forEachIndexed
            }
            val img = element.chatMeImg
            if (img != null && img.seenFlag != MessageStatus.SEEN && img.seenFlag != MessageStatus.FAILED) {
                img.seenFlag = MessageStatus.SEEN
                adapter?.notifyItemChanged(i)
                return@forEachIndexed
            }
            val files = element.chatMeFiles
            if (files != null && files.seenFlag != MessageStatus.SEEN && files.seenFlag != MessageStatus.FAILED) {
                files.seenFlag = MessageStatus.SEEN
                adapter?.notifyItemChanged(i)
                return@forEachIndexed
            }
            val video = element.chatMeVideo
            if (video != null && video.seenFlag != MessageStatus.SEEN && video.seenFlag != MessageStatus.FAILED) {
                video.seenFlag = MessageStatus.SEEN
                adapter?.notifyItemChanged(i)
                return@forEachIndexed
            }
            val location = element.chatMeUnitLocation
            if (location != null && location.seenFlag != MessageStatus.SEEN && location.seenFlag != MessageStatus.FAILED) {
                location.seenFlag = MessageStatus.SEEN
                adapter?.notifyItemChanged(i)
                return@forEachIndexed
            }
            val coupon = element.chatMeCoupon
            if (coupon != null && coupon.seenFlag != MessageStatus.SEEN && coupon.seenFlag != MessageStatus.FAILED) {
                coupon.seenFlag = MessageStatus.SEEN
                adapter?.notifyItemChanged(i)
                return@forEachIndexed
            }
            val unit = element.chatMeUnit
            if (unit != null && unit.seenFlag != MessageStatus.SEEN && unit.seenFlag != MessageStatus.FAILED) {
                unit.seenFlag = MessageStatus.SEEN
                adapter?.notifyItemChanged(i)
            }
        }
    }

    /**
     * Builds the message adapter over arrayList itself, so later changes to the list only need
     * notify calls.
     */
    private fun initAdapter() {
        linearLayoutManager = keypadWithRecyclerHelper?.createLinearLayoutManager(this)
        adapter = ChatRoomAdapter(arrayList, this)
        // The activity handles image taps and the other message actions of the adapter.
        adapter!!.setOnShowImages(this)
        binding.recyclerView.adapter = adapter
        // Reversed layout puts index 0 at the bottom, matching the insert-at-0 rule of every add
        // method.
        linearLayoutManager?.reverseLayout = true
        binding.recyclerView.layoutManager = linearLayoutManager
        // Posted so the scroll runs after the RecyclerView has its adapter and layout.
        binding.recyclerView.post { scrollToEnd() }
    }


    /**
     * Rebuilt from the latest chatLabelsList on every chat-details response.
     */
    private fun initLabelAdapter() {
        val labelAdapter = ChatLabelAdapter(chatLabelsList)
        binding.labelRv.adapter = labelAdapter
        labelAdapter.setOnAdapterClick { v: View, position: Int ->
            onLabelClicked(
                v,
                position
            )
        }
    }

    /**
     * Puts the clicked label's content lines into the composer, each followed by a newline. For
     * example, ["Hi","Welcome"] becomes "Hi\nWelcome\n".
     */
    private fun onLabelClicked(v: View, position: Int) {
        val label = chatLabelsList[position]
        val stringBuilder = StringBuilder()
        for (content in label!!.content) {
            stringBuilder.append(content)
            stringBuilder.append("\n")
        }
        binding.msgEt.setText(stringBuilder.toString())
    }

    /**
     * Connection errors only reach the log, and the chat keeps working without live updates.
     */
    private fun initSocket() {
        try {
            pusherLogicClient(chatUid)
        } catch (e: Exception) {
            Timber.e(e, "Failed in initSocket")
        }
    }

    /**
     * Shows the send-verification dialog once, for the first page, when the intent asked for it.
     * The dialog cannot be dismissed without pressing a button.
     */
    private fun logicOfVerificationMessage() {
        if (!isVerificationCycle) return
        cddSendVerificationMessage = CustomProgramDialog(
            this,
            "تأكيد الإرسال",
            verificationText,
            "withCloseالغاء",
            "ارسال"
        )
        // A transparent window background lets the dialog's own rounded layout show.
        cddSendVerificationMessage?.window?.setBackgroundDrawable(ColorDrawable(0))
        cddSendVerificationMessage?.setCancelable(false)
        // This one registration connects both button callbacks, negativeButtonPressed and
        // positiveButtonPressed, to this activity.
        cddSendVerificationMessage?.setPositivePressed(this)
        cddSendVerificationMessage?.show()
    }

    private fun loopToChangeDeletedMsg(id: String, eventDataEditMsgModel: EventDataNewChatMessageModel) {
        runOnUiThread { this.changeDeletedMessage(id, eventDataEditMsgModel) }
    }

    /**
     * Applies a deletion by id, scanning from the oldest item towards index 0. Text rows get the
     * server's replacement content and removedAt, and an image row is swapped for a text row.
     */
    private fun changeDeletedMessage(id: String, eventDataEditMsgModel: EventDataNewChatMessageModel) {
        if (arrayList.isEmpty()) return

        var changedIndex = -1
        for (i in arrayList.indices.reversed()) {
            val item = arrayList[i]

            when {
                // Each viewType check guards the field read right after it.
                item.viewType == CHAT_ME_TEXT && item.chatTextMe.msg_id == id -> {
                    item.chatTextMe.msgMe = eventDataEditMsgModel.message.content
                    item.chatTextMe.removedAt = eventDataEditMsgModel.message.removedAt
                    changedIndex = i
                    break
                }
                item.viewType == CHAT_OTHER && item.chatOther.msg_id == id -> {
                    item.chatOther.msgOther = eventDataEditMsgModel.message.content
                    item.chatOther.removedAt = eventDataEditMsgModel.message.removedAt
                    changedIndex = i
                    break
                }
                // An image message has no removed state, so its row is replaced by a text item.
                // That item keeps the old time and status and takes the server's id, content and
                // timestamps.
                item.viewType == CHAT_ME_IMG && item.chatMeImg.msg_id == id -> {
                    val deletedItem = ChatItem()
                    deletedItem.chatTextMe = deletedItem.ChatTextMe(
                        eventDataEditMsgModel.message.content,
                        item.chatMeImg.timeMe,
                        item.chatMeImg.seenFlag,
                        eventDataEditMsgModel.message.id,
                        null,
                        null,
                        null,
                        eventDataEditMsgModel.message.createdAt,
                        eventDataEditMsgModel.message.removedAt,
                        null
                    )
                    arrayList[i] = deletedItem
                    changedIndex = i
                }
            }
        }

        if (changedIndex != -1) {
            // Only the last changed index is refreshed.
            adapter?.notifyItemChanged(changedIndex, arrayList[changedIndex])
        }
    }
    private fun loopToChangeEditedMsg(id: String, eventDataEditMsgModel: EventDataNewChatMessageModel) {
        runOnUiThread { this.changeEditedMessage(id, eventDataEditMsgModel) }
    }

    /**
     * Applies an edit by id to either side's text message, and stops at the first match scanning
     * from the oldest item.
     */
    private fun changeEditedMessage(id: String, eventDataEditMsgModel: EventDataNewChatMessageModel) {
        var changedIndex = -1

        loop@ for (i in 0 until arrayList.size) {
            val index = arrayList.size - 1 - i
            val item = arrayList[index]

            when {
                item.viewType == CHAT_ME_TEXT && item.chatTextMe.msg_id == id -> {
                    // تعديل رسالة المستخدم
                    item.chatTextMe.msgMe = eventDataEditMsgModel.message.content
                    item.chatTextMe.editedAt = eventDataEditMsgModel.message.editedAt
                    // The server's seen value replaces the local status of the edited own message.
                    item.chatTextMe.seenFlag =
                        MessageStatus.fromValue(eventDataEditMsgModel.message.seen)
                    changedIndex = index
                    break@loop
                }
                item.viewType == CHAT_OTHER && item.chatOther.msg_id == id -> {
                    // تعديل رسالة الطرف الآخر
                    item.chatOther.msgOther = eventDataEditMsgModel.message.content
                    item.chatOther.editedAt = eventDataEditMsgModel.message.editedAt

                    // An edited guest message counts as new activity, so the chat is reported as
                    // seen again.
                    chatUid?.let { markChatAsSeen(it) }

                    changedIndex = index
                    break@loop
                }
            }
        }

        if (changedIndex != -1) {
            adapter?.notifyItemChanged(changedIndex, arrayList[changedIndex])
        }
    }

    /**
     * Marks as FAILED every own text row whose hash matches. The hash is msg_id + timeMe +
     * providerId, for example "abc-uuid" + "03:15 PM" + "42".
     */
    private fun loopToChangeMessageObjectFailed(hash: String) {
        if (arrayList.size <= 0) return
        val mSize = arrayList.size - 1
        for (i in mSize downTo 0) {
            if (arrayList[i].viewType != CHAT_ME_TEXT) continue
            if (hash ==
                arrayList[i].chatTextMe.msg_id +
                arrayList[i].chatTextMe.timeMe + providerId
            ) arrayList[i].chatTextMe.seenFlag = MessageStatus.FAILED
        }
        // All rows are redrawn, because the matching index is not recorded.
        notifyAdapter()
    }

    /**
     * Puts a failed text row back to PENDING while resendMessageToClientUser is running.
     */
    private fun loopToChangeMessageObjectPending(hash: String) {
        if (arrayList.size <= 0) return
        val mSize = arrayList.size - 1
        for (i in mSize downTo 0) {
            if (arrayList[i].viewType != CHAT_ME_TEXT) continue
            if (hash ==
                arrayList[i].chatTextMe.msg_id +
                arrayList[i].chatTextMe.timeMe + providerId
            ) arrayList[i].chatTextMe.seenFlag = MessageStatus.PENDING
        }
        notifyAdapter()
    }

    /**
     * Turns the PENDING row into the server's version.
     */
    private fun loopToChangeMessageObjectSuccess(data: EventDataNewChatMessageModel, hash: String) {
        if (arrayList.size <= 0) return
        val mSize = arrayList.size - 1
        for (i in mSize downTo 0) {
            if (arrayList[i].viewType != CHAT_ME_TEXT) continue
            if (hash ==
                arrayList[i].chatTextMe.msg_id +
                arrayList[i].chatTextMe.timeMe + providerId
            ) {
                arrayList[i].chatTextMe.seenFlag = MessageStatus.fromValue(data.message.seen)
                // After this the row has the server id and time, so the old hash no longer matches
                // it. A later resend builds a new hash from these values.
                arrayList[i].chatTextMe.msg_id = "" + data.message.id
                arrayList[i].chatTextMe.timeMe = data.message.createdAtTime
                arrayList[i].chatTextMe.createdTime = data.message.createdAt
            }
        }
        notifyAdapter()
    }

    /**
     * Sets the editable flag on the text row with this id and clears it on every other text row,
     * so at most one row is highlighted.
     */
    private fun loopToChangeToEditableMsg(id: String, isEditable: Boolean) {
        val index: MutableList<Int> = java.util.ArrayList()
        // The -1 entry is a placeholder skipped by the notify loop below; the real indices are
        // collected after it.
        index.add(-1)
        if (arrayList.isEmpty()) return
        val mSize = arrayList.size - 1
        for (i in mSize downTo 0) {
            if (arrayList[i].viewType == CHAT_ME_TEXT && arrayList[i].chatTextMe.msg_id == id) {
                index.add(i)
                arrayList[i].chatTextMe.isEditable = isEditable
            } else if (arrayList[i].viewType == CHAT_ME_TEXT && arrayList[i].chatTextMe.isEditable) {
                index.add(i)
                arrayList[i].chatTextMe.isEditable = false
            }
        }
        for (changedIndex in index) {
            if (changedIndex != -1) adapter?.notifyItemChanged(changedIndex, arrayList[changedIndex])
        }
    }

    private fun notifyAdapter() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Runs on connect. It subscribes to the chat's message channel, the chat's typing channel and
     * the shared list typing channel, in that order.
     */
    private fun onPusherConnected() {
        GLog.v("Pusher onConnected")
        subscribePrivateChannel()
        subscribePrivateChannelUserTypingClient()
        subscribeUserTypingChannelForList()
    }

    /**
     * The camera opens only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted; otherwise
     * both are requested, and onRequestPermissionsResult continues.
     */
    private fun openCameraForAttachment() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(
                Manifest.permission.CAMERA
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            openCameraOption()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_CAMERA_PERMISSION
            )
        }
    }

    private fun openCameraOption() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "New Picture")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
        // The MediaStore row is created first so the camera can write the full-size photo to it
        // through EXTRA_OUTPUT.
        imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        activityCameraResultLauncher.launch(cameraIntent)
    }

    private fun openCouponAttachment() {
        getCouponList()
    }

    private fun openGalleryAttachment() {
        pickMultipleMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    /**
     * Lets the user pick one of their units and sends it as a unit card. The address is sent as
     * "city-area", for example "Riyadh-North".
     */
    private fun openUnitAttachment() {
        val selectUnitBottomSheet =
            SelectUnitBottomSheet(
                this@ChatRoomNewActivity,
                chaletUnitList
            ) {
                // A unit with no id, custom title or image throws inside this callback.
                sendUnitToRM(
                    it.unit!!.id!!.toInt(),
                    it.unit.customTitle!!,
                    String.format("%s-%s", it.city, it.area),
                    it.unit.image!!
                )
            }
        selectUnitBottomSheet.show()
    }

    /**
     * Derives both presence channel names from the chat uid, then connects with the endpoint and
     * key from the stored chat config. Subscriptions wait until onPusherConnected.
     */
    private fun pusherLogicClient(chatUid: String?) {
        val pref = Pref.getInstance()
        val general = pref.general

        privateChannelNameClient =
            "presence-user_chat_message-$chatUid" // Private channel for function eventLiveMessageClient
        channelUserTypingNameClient =
            "presence-user_typing-$chatUid" // Private channel for function eventLiveUserTypingClient

        // The auth endpoint is the app's chat base URL followed by the configured host point.
        val base = App.chatBaseUrl + general.data.chatConfig.hostPoint
        val key = general.data.chatConfig.hostPusherAppKey
        val host = general.data.chatConfig.hostPusherHost
        // A missing chat token is passed as an empty string.
        val token = pref.chatToken ?: ""


        pusherManager.connect(
            key,
            host,
            base,
            token,
            { onPusherConnected() }
        )
    }

    /**
     * Turns a live message into a guest row, and uses an empty URL when the message has no
     * attachment.
     */
    private fun receiveNewChatMessageSupportAndClient(
        data: EventDataNewChatMessageModel
    ) {
        val fileUrl =
            if (data.message.attachments != null) data.message.attachments.url else ""
        addOther(data.message.content, data.message.createdAtTime, "" + data.message.id, fileUrl)
    }

    /**
     * Removes the unsent row at this adapter position, after the user has chosen delete in the
     * resend sheet.
     */
    private fun removeNotSentItem(position: Int) {
        if (arrayList.isNotEmpty()) {
            arrayList.removeAt(position)
            adapter?.notifyItemRemoved(position)
        }
    }

    /**
     * Sends the coupon again with the same body as sendCouponToRM. On success the row at position
     * is replaced, not added again.
     */
    private fun resendCouponToRM(
        position: Int,
        couponValue: String,
        couponCode: String,
        couponTitle: String?,
        couponEndDate: String
    ) {
        val body =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        body.addFormDataPart("coupon[value]", couponValue.replace("%", ""))
        unitTitle?.let { body.addFormDataPart("coupon[unit_message]", it) }
        body.addFormDataPart("coupon[code]", "_$couponCode")
        chaletId?.let { body.addFormDataPart("coupon[chalet_id]", it) }
        body.addFormDataPart("coupon[date_end]", couponEndDate)
        unitId?.let { body.addFormDataPart("coupon[units_ids][0]", it) }
        body.addFormDataPart("message_type", "5")
        body.addFormDataPart("client_id", "" + clientId)
        body.addFormDataPart("chat_type", "2")
        body.addFormDataPart("unit_id", "" + unitId)
        body.addFormDataPart("receiver_id", "" + clientId)
        body.addFormDataPart("provider_id", providerId1.toString())
        ConnectChat.getInstance().Api("user_chat/send_message").BodyPart(body)
            .callJson(this@ChatRoomNewActivity) { objectSuccess, code ->
                try {
                    if (objectSuccess.optBoolean("success")) {
                        val `object` = ChatItem()
                        `object`.chatMeCoupon = `object`.ChatMeCoupon(
                            couponValue, couponCode, couponTitle,
                            couponEndDate, MessageStatus.SENT
                        )
                        if (arrayList.isNotEmpty()) {
                            arrayList[position].chatMeCoupon = `object`.chatMeCoupon
                        }
                        adapter?.notifyItemChanged(position)
                        binding.sendBtn.isEnabled = true
                        binding.sendBtn.visibility = View.VISIBLE
                    } else {
                        // A rejected resend marks the existing row FAILED so it can be retried.
                        arrayList[position].chatMeCoupon.seenFlag = MessageStatus.FAILED
                    }
                    adapter?.notifyItemChanged(position)
                    binding.sendBtn.isEnabled = true
                    binding.sendBtn.visibility = View.VISIBLE
                } catch (e: Exception) {
                    Timber.e(e, "Failed in sendCouponToRM")
                }
            }
    }

    /**
     * Location version of the resend flow. Only a successful reply replaces the row at position
     * with a SENT copy; other replies leave it as it was.
     */
    private fun resendLocationToRM(
        position: Int,
        lat: Double,
        lng: Double,
        address: String
    ) {
        val body =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        body.addFormDataPart("location[lat]", "" + lat)
        body.addFormDataPart("location[lng]", "" + lng)
        body.addFormDataPart("location[address]", address)
        body.addFormDataPart("message_type", "4")
        body.addFormDataPart("client_id", "" + clientId)
        body.addFormDataPart("chat_type", "2")
        body.addFormDataPart("unit_id", "" + unitId)
        body.addFormDataPart("receiver_id", "" + clientId)
        body.addFormDataPart("provider_id", providerId1.toString())
        ConnectChat.getInstance().Api("user_chat/send_message").BodyPart(body)
            .callJson(this@ChatRoomNewActivity) { objectSuccess, code ->
                try {
                    if (objectSuccess.optBoolean("success")) {
                        val `object` = ChatItem()
                        `object`.chatMeUnitLocation = `object`.ChatMeUnitLocation(
                            lat, lng, address, MessageStatus.SENT
                        )
                        if (arrayList.isNotEmpty()) {
                            arrayList[position].chatMeUnitLocation = `object`.chatMeUnitLocation
                        }
                    }
                    adapter?.notifyItemChanged(position)
                    binding.sendBtn.isEnabled = true
                    binding.sendBtn.visibility = View.VISIBLE
                } catch (e: Exception) {
                    Timber.e(e, "Failed in sendLocationToRM")
                }
            }
    }

    /**
     * Rebuilds the hash from the row's current id and time, marks it PENDING, and resends the same
     * text.
     */
    private fun resendMessage(chatNotSentObject: ChatItem) {
        val tempHash = "" +
                chatNotSentObject.chatTextMe.msg_id +
                chatNotSentObject.chatTextMe.timeMe +
                providerId
        showWarningMessage("جاري ارسال الرسالة مره اخري...")
        loopToChangeMessageObjectPending(tempHash)
        resendMessageToClientUser(chatNotSentObject.chatTextMe.msgMe, tempHash)
    }

    private fun resendMessageToClientUser(sentMessage: String, tempHash: String) {
        val builder: MutableMap<String, String?> = java.util.HashMap()
        builder["message_type"] = "2"
        builder["content"] = sentMessage
        // A resent text counts as the verification message only when it equals verificationText
        // exactly.
        if (sentMessage == verificationText) {
            builder["verification_msg"] = "1"
        }
        builder["unit_id"] = unitId
        builder["client_id"] = "" + clientId
        builder["provider_id"] = "" + providerId1
        builder["receiver_id"] = "" + clientId
        builder["chat_type"] = "2"
        builder["chat_uid"] = "" + chatUid
        // The hash lets the reply find the same row through loopToChangeMessageObjectSuccess or
        // loopToChangeMessageObjectFailed.
        builder["hash"] = tempHash
        ConnectChat.getInstance()
            .Api("user_chat/send_message")
            .BodyMap(builder)
            .callJson(this@ChatRoomNewActivity) { objectSuccess, code ->
                try {
                    if (objectSuccess.optBoolean("success")) {
                        val eventDataNewChatMessageModel =
                            baseGson.fromJson(
                                objectSuccess.toString(),
                                EventDataNewChatMessageModel::class.java
                            )
                        loopToChangeMessageObjectSuccess(
                            eventDataNewChatMessageModel,
                            tempHash
                        )
                    } else {
                        loopToChangeMessageObjectFailed(tempHash)
                        this@ChatRoomNewActivity.showWarningMessage("لم يتم ارسال الرساله برجاء المحاوله لاحقا")
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed in resendMessageToClientUser")
                    loopToChangeMessageObjectFailed(tempHash)
                    this@ChatRoomNewActivity.showErrorMessage(
                        "لم يتم ارسال الرساله الاتيه (" + sentMessage + ") برجاء المحاوله لاحقا"
                    )
                }
            }
    }

    /**
     * Unit version of the resend flow. Only a successful reply replaces the row and re-enables the
     * send button.
     */
    private fun resendUnitToRM(
        position: Int,
        id: Int,
        name: String,
        address: String,
        image: String
    ) {
        val body =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        body.addFormDataPart("unit[id]", "" + id)
        body.addFormDataPart("unit[name]", name)
        body.addFormDataPart("unit[address]", address)
        body.addFormDataPart("unit[image]", image)
        body.addFormDataPart("message_type", "6")
        body.addFormDataPart("client_id", "" + clientId)
        body.addFormDataPart("chat_type", "2")
        body.addFormDataPart("unit_id", "" + unitId)
        body.addFormDataPart("receiver_id", "" + clientId)
        body.addFormDataPart("provider_id", providerId1.toString())
        ConnectChat.getInstance()
            .Api("user_chat/send_message")
            .BodyPart(body)
            .callJson(this@ChatRoomNewActivity) { objectSuccess, code ->
                try {
                    if (objectSuccess.optBoolean("success")) {
                        val `object` = ChatItem()
                        `object`.chatMeUnit = `object`.ChatMeUnit(
                            id, name, image, address,
                            MessageStatus.SENT
                        )
                        if (arrayList.isNotEmpty()) {
                            arrayList[position].chatMeUnit = `object`.chatMeUnit
                        }
                        adapter?.notifyItemChanged(position)
                        binding.sendBtn.isEnabled = true
                        binding.sendBtn.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed in sendUnitToRm")
                }
            }
    }

    /**
     * Position 0 is the newest message, at the bottom of the reversed list.
     */
    private fun scrollToEnd() {
        if (wrapBinding { binding } != null) {
            val state = RecyclerView.State()
            // Does nothing before initAdapter has set the layout manager, or when the list is
            // empty.
            if (linearLayoutManager != null && arrayList.size > 0) linearLayoutManager!!.smoothScrollToPosition(
                binding.recyclerView,
                state,
                0
            )
        }
    }

    /**
     * The last index is the oldest loaded message, at the top, used after an older page is
     * appended.
     */
    private fun scrollToFirst() {
        val state = RecyclerView.State()
        if (linearLayoutManager != null && arrayList.size > 0) linearLayoutManager!!.smoothScrollToPosition(
            binding.recyclerView,
            state,
            arrayList.size - 1
        )
    }

    /**
     * Opens the delete confirmation; confirming deletes the message on the server.
     */
    private fun selectOptions(msgID: String) {
        val bottomSheet = DeleteChatMsgBottomSheet()
        bottomSheet.setOnSuccessDeleteListener { deleteMessage(msgID) }
        bottomSheet.show(supportFragmentManager, "DeleteChatMsgBottomSheet")
    }

    /**
     * Sends a DELETE for the id. The reply carries the replacement content and removedAt, which
     * changeDeletedMessage applies.
     */
    private fun deleteMessage(id: String) {
        val urlDelete = "user_chat/delete_message/$id"
        ConnectChat.getInstanceDelete()
            .Api(urlDelete)
            .callJson(this@ChatRoomNewActivity) { jsonObject, code ->
                try {
                    val status = jsonObject.optBoolean("success")

                    if (status) {
                        val data = baseGson.fromJson(
                            jsonObject.toString(),
                            EventDataNewChatMessageModel::class.java
                        )
                        loopToChangeDeletedMsg(id, data)
                        this@ChatRoomNewActivity.showInfoMessage("تم حذف الرسالة")

                    } else {
                        this@ChatRoomNewActivity.showWarningMessage("لم يتم حذف الرساله برجاء المحاوله لاحقا")
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed in delete msg")
                }
            }
    }

    /**
     * Loads the text of the message at position into the composer and shows the edit and clear
     * buttons in place of send and attach.
     */
    private fun selectOptionsEdit(position: Int, msgID: String) {
        binding.apply {
            msgEt.setText(arrayList[position].chatTextMe.msgMe)
            sendEditBtn.visibility = View.VISIBLE
            clearEditText.visibility = View.VISIBLE
            sendBtn.visibility = View.GONE
            attachmentIcon.visibility = View.GONE
        }
        selectedMsgID = msgID
        // Highlights the edited row and clears the highlight on any other row.
        loopToChangeToEditableMsg(msgID, true)
    }

    /**
     * Uploads one prepared file with a progress dialog. After the server accepts it, a local
     * image, video or file row is added with the server's message id.
     */
    private fun sendAttachmentToRM(
        file: File,
        extension: String,
        uri: Uri
    ) {
        val uploadFileDialog = UploadFileDialog(this)
        uploadFileDialog.show()
        // The file is wrapped in ProgressRequestBody below so upload progress reaches the dialog.
        val requestFile: RequestBody = file.asRequestBody(MultipartBody.FORM)

        // Create the custom RequestBody with progress tracking
        val requestBody: RequestBody =
            ProgressRequestBody(requestFile) { progress, uploaded, total ->
                this@ChatRoomNewActivity.runOnUiThread(Runnable {
                    // Progress above 100, possible when the count includes extra bytes, is shown
                    // as 100.
                    if (progress > 100) uploadFileDialog.updateProgress(100) else uploadFileDialog.updateProgress(
                        progress
                    )
                })
            }

        // Create the request
        val body: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("attachments[0]", file.name, requestBody)

        body.addFormDataPart("message_type", "3")
        body.addFormDataPart("content", "Attachment")
        body.addFormDataPart("client_id", "" + clientId)
        body.addFormDataPart("chat_type", "2")
        body.addFormDataPart("unit_id", "" + unitId)
        body.addFormDataPart("receiver_id", "" + clientId)
        body.addFormDataPart("provider_id", providerId1.toString())
        ConnectChat.getInstance()
            .Api("user_chat/send_message")
            .BodyPart(body)
            .callJson(this@ChatRoomNewActivity) { successObject, code ->
                try {
                    if (successObject.optBoolean("success")) {
                        val eventDataNewChatMessageModel =
                            baseGson.fromJson(
                                successObject.toString(),
                                EventDataNewChatMessageModel::class.java
                            )
                        // Lowercased, so "JPG" and "jpg" both become an image row. The time shown
                        // is the local clock at the moment of the reply.
                        when (extension.lowercase(
                            Locale.getDefault()
                        )) {
                            "jpg", "png", "jpeg" -> {
                                addMeImage(
                                    time,
                                    eventDataNewChatMessageModel.message.id,
                                    file,
                                    uri,
                                    eventDataNewChatMessageModel.message.createdAt
                                )
                            }

                            "3gp", "avi", "mkv", "mp4" -> {
                                addMeVideo(
                                    time,
                                    eventDataNewChatMessageModel.message.id,
                                    "" + file.name,
                                    file,
                                    extension
                                )
                            }

                            else -> {
                                addMeFile(
                                    time,
                                    eventDataNewChatMessageModel.message.id,
                                    "" + file.name,
                                    file,
                                    extension
                                )
                            }
                        }
                    } else {
                        this@ChatRoomNewActivity.showWarningMessage("لم يتم ارسال المرفقات برجاء المحاوله لاحقا")
                    }
                    // The dialog is closed and the send button restored on success and on a server
                    // refusal; an exception only closes the dialog.
                    uploadFileDialog.dismiss()
                    binding.sendBtn.isEnabled = true
                    binding.sendBtn.visibility = View.VISIBLE
                } catch (e: Exception) {
                    uploadFileDialog.dismiss()
                    Timber.e(e, "Failed in sendAttachmentToRM")
                }
            }
    }

    /**
     * Sends a coupon message. Unlike text, the row is added only after the reply: SENT on success,
     * FAILED otherwise.
     */
    private fun sendCouponToRM(
        couponValue: String,
        couponCode: String,
        couponTitle: String?,
        couponEndDate: String
    ) {
        val body =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        // The percent sign is removed, so "15%" is sent as "15"; the same stripped value is shown
        // in the row.
        body.addFormDataPart("coupon[value]", couponValue.replace("%", ""))
        unitTitle?.let { body.addFormDataPart("coupon[unit_message]", it) }
        // The code is sent with an underscore prefix, for example "_AB12CD34", while the row shows
        // it without one.
        body.addFormDataPart("coupon[code]", "_$couponCode")
        chaletId?.let { body.addFormDataPart("coupon[chalet_id]", it) }
        body.addFormDataPart("coupon[date_end]", couponEndDate)
        unitId?.let { body.addFormDataPart("coupon[units_ids][0]", it) }
        body.addFormDataPart("message_type", "5")
        body.addFormDataPart("client_id", "" + clientId)
        body.addFormDataPart("chat_type", "2")
        body.addFormDataPart("unit_id", "" + unitId)
        body.addFormDataPart("receiver_id", "" + clientId)
        body.addFormDataPart("provider_id", providerId1.toString())
        ConnectChat.getInstance().Api("user_chat/send_message").BodyPart(body)
            .callJson(this@ChatRoomNewActivity) { object1, code ->
                try {
                    if (object1.optBoolean("success")) {
                        addMeCoupon(
                            couponValue.replace("%", ""), couponCode, couponTitle,
                            couponEndDate, MessageStatus.SENT
                        )
                    } else {
                        addMeCoupon(
                            couponValue.replace("%", ""), couponCode, couponTitle,
                            couponEndDate, MessageStatus.FAILED
                        )
                    }

                    binding.sendBtn.isEnabled = true
                    binding.sendBtn.visibility = View.VISIBLE
                } catch (e: Exception) {
                    Timber.e(e, "Failed in sendCouponToRM")
                }
            }
    }

    /**
     * Sends a location message. Like coupons, the row is added after the reply, with SENT or
     * FAILED.
     */
    private fun sendLocationToRM(
        lat: Double,
        lng: Double,
        address: String
    ) {
        val body =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        body.addFormDataPart("location[lat]", "" + lat)
        body.addFormDataPart("location[lng]", "" + lng)
        body.addFormDataPart("location[address]", address)
        body.addFormDataPart("message_type", "4")
        body.addFormDataPart("client_id", "" + clientId)
        body.addFormDataPart("chat_type", "2")
        body.addFormDataPart("unit_id", "" + unitId)
        body.addFormDataPart("receiver_id", "" + clientId)
        body.addFormDataPart("provider_id", providerId1.toString())
        ConnectChat.getInstance().Api("user_chat/send_message").BodyPart(body)
            .callJson(this@ChatRoomNewActivity) { objectSuccess, code ->
                try {
                    if (objectSuccess.optBoolean("success")) {
                        addMeLocation(lat, lng, address, MessageStatus.SENT)
                    } else {
                        addMeLocation(lat, lng, address, MessageStatus.FAILED)
                    }

                    binding.sendBtn.isEnabled = true
                    binding.sendBtn.visibility = View.VISIBLE
                } catch (e: Exception) {
                    Timber.e(e, "Failed in sendLocationToRM")
                }
            }
    }

    /**
     * Sends a text message. It adds a PENDING row with a UUID and the local time at once, clears
     * the composer, then updates that row from the reply through the hash.
     */
    private fun sendMessageToClientUser(sentMessage: String, isVerificationMessage: Boolean) {
        val uuid = uUID
        val time = time
        addMe(sentMessage, time, uuid)
        binding.msgEt.setText("")
        // Must be built from the same uuid and time given to addMe, or no row will match when the
        // reply comes back.
        val msgHash = uuid + time + providerId
        val builder: MutableMap<String, String?> = HashMap()
        builder["message_type"] = "2"
        builder["content"] = sentMessage
        builder["unit_id"] = unitId
        builder["client_id"] = "" + clientId
        builder["provider_id"] = "" + providerId1
        builder["receiver_id"] = "" + clientId
        builder["chat_type"] = "2"
        builder["chat_uid"] = "" + chatUid
        builder["hash"] = msgHash
        if (isVerificationMessage) {
            builder["verification_msg"] = "1"
        }
        ConnectChat.getInstance()
            .Api("user_chat/send_message")
            .BodyMap(builder)
            .callJson(this@ChatRoomNewActivity) { objectSuccess, code ->
                try {
                    if (objectSuccess.optBoolean("success")) {
                        val eventDataNewChatMessageModel =
                            baseGson.fromJson(
                                objectSuccess.toString(),
                                EventDataNewChatMessageModel::class.java
                            )
                        loopToChangeMessageObjectSuccess(
                            eventDataNewChatMessageModel,
                            msgHash
                        )
                    } else {
                        // On refusal, message is expected to be JSON text with title, note and
                        // points. Plain text makes this parse throw and sends control to the catch
                        // below.
                        val message = JSONObject(objectSuccess.optString("message"))
                        val isSuspendedMsg = objectSuccess.optBoolean("is_suspended_msg", false)
                        // A suspended message keeps its row, marked VIOLATION with the server's
                        // reasons; any other refusal marks the row FAILED.
                        if (isSuspendedMsg) {
                            val titleSuspend = message.optString("title")
                            val noteSuspend = message.optString("note")
                            val pointsArraySuspendTemp = message.optJSONArray("points")
                            val pointsArraySuspend = ArrayList<String>()
                            for (j in 0 until (pointsArraySuspendTemp?.length() ?: 0)) {
                                pointsArraySuspend.add(pointsArraySuspendTemp!!.optString(j))
                            }
                            loopToShowViolationMessageObject(
                                msgHash, titleSuspend, noteSuspend, pointsArraySuspend
                            )
                        } else {
                            loopToChangeMessageObjectFailed(msgHash)
                        }
                    }
                } catch (e: Exception) {
                    // Here message is read as a JSON object, so a refusal whose message is plain
                    // text, or any other failure, marks the row FAILED.
                    val isSuspendedMsg = objectSuccess.optBoolean("is_suspended_msg", false)
                    val message = objectSuccess.optJSONObject("message")
                    if (message != null) {
                        if (isSuspendedMsg) {
                            val titleSuspend = message.optString("title")
                            val noteSuspend = message.optString("note")
                            val pointsArraySuspendTemp = message.optJSONArray("points")
                            val pointsArraySuspend = ArrayList<String>()
                            for (j in 0 until (pointsArraySuspendTemp?.length() ?: 0)) {
                                pointsArraySuspend.add(pointsArraySuspendTemp!!.optString(j))
                            }
                            loopToShowViolationMessageObject(
                                msgHash, titleSuspend, noteSuspend, pointsArraySuspend
                            )
                        } else {
                            loopToChangeMessageObjectFailed(msgHash)
                        }
                    } else {
                        loopToChangeMessageObjectFailed(msgHash)
                    }
                }
            }
    }

    /**
     * Sends a unit card; the row is added after the reply, SENT or FAILED.
     */
    private fun sendUnitToRM(id: Int, name: String, address: String, image: String) {
        val body =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        body.addFormDataPart("unit[id]", "" + id)
        body.addFormDataPart("unit[name]", name)
        body.addFormDataPart("unit[address]", address)
        body.addFormDataPart("unit[image]", image)
        body.addFormDataPart("message_type", "6")
        body.addFormDataPart("client_id", "" + clientId)
        body.addFormDataPart("chat_type", "2")
        body.addFormDataPart("unit_id", "" + unitId)
        body.addFormDataPart("receiver_id", "" + clientId)
        body.addFormDataPart("provider_id", providerId1.toString())
        ConnectChat.getInstance().Api("user_chat/send_message").BodyPart(body)
            .callJson(this@ChatRoomNewActivity) { objectSuccess, code ->
                try {
                    if (objectSuccess.optBoolean("success")) {
                        addMeUnit(id, name, address, image, MessageStatus.SENT)
                    } else {
                        addMeUnit(id, name, address, image, MessageStatus.FAILED)
                    }

                    binding.sendBtn.isEnabled = true
                    binding.sendBtn.visibility = View.VISIBLE
                } catch (e: Exception) {
                    Timber.e(e, "Failed in sendUnitToRm")
                }
            }
    }

    /**
     * Does nothing when the verification text is null or empty.
     */
    private fun sendVerificationMessage() {
        if (verificationText != null && verificationText!!.isNotEmpty()) {
            sendMessageToClientUser(verificationText!!, true)
        }
    }

    /**
     * Starts with the spinner on, because onCreate starts the first page load at the same time.
     */
    private fun setSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefresh.post { binding.swipeRefresh.isRefreshing = true }
    }

    /**
     * Shows the long-press menu for an own message. Edit and delete are offered only within 15
     * minutes of the message's created time. Edit and copy are hidden for images.
     */
    private fun showCustomOverlayMenu(
        anchorView: View,
        id: String,
        onDeleteAction: () -> Unit,
        onEditAction: () -> Unit
    ) {
        val overlayBalloon = Balloon.Builder(this)
            .setWidthRatio(0.45f)
            .setHeight(BalloonSizeSpec.WRAP)
            .setLayout(R.layout.layout_custom_menu_layout)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.gray_chat))
            .setIsVisibleArrow(false)
            .setMarginHorizontal(16)
            .setCornerRadius(16f)
            .setElevation(2)
            .setOverlayColorResource(R.color.transparent)
            .setOverlayShape(BalloonOverlayRoundRect(12f, 12f))
            .setIsVisibleOverlay(true)
            .setDismissWhenOverlayClicked(true)
            .setLifecycleOwner(this)
            .build()

        // True only if an image row with this id exists.
        val isImage = arrayList.firstOrNull { it.chatMeImg?.msg_id == id }?.viewType == CHAT_ME_IMG

        val time = if (isImage) {
            arrayList.firstOrNull { it.chatMeImg?.msg_id == id }?.chatMeImg?.createdTime
        } else {
            arrayList.firstOrNull { it.chatTextMe?.msg_id == id }?.chatTextMe?.createdTime
        }

        // A row with no created time never allows edit or delete.
        val editMessageAccess =
            if (time != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DateUtils.isWithinLastMinutes(time, 15)
                } else {
                    DateUtils.isWithinLastMinutesLegacy(time, 15)
                }
            } else {
                false
            }

        val editMessage = overlayBalloon.getContentView().findViewById<TextView>(R.id.tv_edit_msg)
        // Edit needs the 15-minute window and a text row; delete needs only the window.
        val edit = editMessageAccess && !isImage
        editMessage.visibility = if (edit) View.VISIBLE else View.GONE
        val deleteMessage = overlayBalloon.getContentView().findViewById<TextView>(R.id.tv_delete_msg)
        deleteMessage.visibility = if (editMessageAccess) View.VISIBLE else View.GONE
        val copyMessage = overlayBalloon.getContentView().findViewById<TextView>(R.id.tv_copy_msg)
        copyMessage.visibility = if (!isImage) View.VISIBLE else View.GONE
        copyMessage.setOnClickListener {
            copyMessageToClipboard(overlayBalloon, id)
        }
        deleteMessage.setOnClickListener {
            overlayBalloon.dismiss()
            onDeleteAction()
        }
        editMessage.setOnClickListener {
            overlayBalloon.dismiss()
            onEditAction()
        }

        // An image outside the window would show no items, so the menu is not shown at all.
        if (editMessageAccess || !isImage) {
            overlayBalloon.showAlignBottom(anchorView)
        }
    }
    /**
     * Copies the text of the text row with this id. The menu is closed even when no such row
     * exists.
     */
    private fun copyMessageToClipboard(balloon: Balloon, id: String) {
        arrayList.firstOrNull { it.chatTextMe?.msg_id == id }?.chatTextMe?.msgMe?.let { text ->
            ClipboardUtils.copyToClipboard(
                id,
                text,
                getString(R.string.general_txt_copy_clipboard),
                this,
                binding.root
            )
        }
        balloon.dismiss()
    }

    /**
     * Generic confirm sheet for deleting an unsent message: confirm runs the callback and then
     * closes; dismiss just closes.
     */
    fun showDeleteUnsentMessageWarningSheet(context: Context, onConfirm: () -> Unit) {
        val dialog = BottomSheetDialog(context)
        val bind = DeleteUnsentMsgWarningBottomSheetBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(bind.root)
        bind.buttonDelete.setOnClickListener {
            onConfirm()
            dialog.dismiss()
        }
        bind.buttonDismiss.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shared resend-or-delete sheet used by every not-sent callback below.
     */
    private fun showResendDeleteBottomSheet(resendAction: () -> Unit, deleteAction: () -> Unit) {
        val bottomSheet = ResendChatMsgBottomSheet()
        bottomSheet.setOnResendListener { resendAction() }
        bottomSheet.setOnDeleteListener { deleteAction() }
        bottomSheet.show(supportFragmentManager, "DeleteChatMsgBottomSheet")
    }

    /**
     * Restores the normal composer buttons after edit mode.
     */
    private fun showSendNormalMsgButton() {
        binding.apply {
            sendEditBtn.visibility = View.GONE
            clearEditText.visibility = View.GONE
            sendBtn.visibility = View.VISIBLE
            attachmentIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Paints the status dot green when the other party is present and gray otherwise; the view
     * change is posted to the UI thread.
     */
    private fun stateLiveUserConnectionStatusClient(isOnline: Boolean) {
        val statusBinding = wrapBinding { binding }
        if (statusBinding != null) {
            runOnUiThread {
                if (isOnline)
                    statusBinding.circleProviderConnectionStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            this@ChatRoomNewActivity,
                            R.color.colorGreen
                        )
                    )
                else
                    statusBinding.circleProviderConnectionStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            this@ChatRoomNewActivity,
                            R.color.colorGray
                        )
                    )
            }
        }
    }

    /**
     * Subscribes to the chat's message channel. New, deleted, edited and seen events update the
     * list, and presence membership drives the online dot.
     */
    private fun subscribePrivateChannel() {
        if (privateChannelNameClient == null)
            return
        pusherManager.subscribePresenceChannel(
            privateChannelNameClient!!,
            listOf(
                "client-UserChatMessage",
                "client-UserChatMessageDeleted",
                "client-UserChatMessageEdited",
                "Message-Seen"
            ),
            { event ->
                try {
                    Timber.v(event.eventName, event.data)
                    // Every event, Message-Seen included, is parsed as a message model first; a
                    // body that does not parse ends in the catch and is ignored.
                    val eventDataNewChatMessageModel = baseGson
                        .fromJson(event.data, EventDataNewChatMessageModel::class.java)
                    when (event.eventName) {
                        "client-UserChatMessageDeleted" -> {
                            loopToChangeDeletedMsg(
                                eventDataNewChatMessageModel.message.id,
                                eventDataNewChatMessageModel
                            )
                        }

                        "Message-Seen" -> {
                            // A seen event marks own rows seen whatever its content.
                            loopToChangeSeenStatus()
                        }

                        "client-UserChatMessageEdited" -> {
                            loopToChangeEditedMsg(
                                eventDataNewChatMessageModel.message.id,
                                eventDataNewChatMessageModel
                            )
                        }

                        else -> {
                            // The remaining subscribed event is client-UserChatMessage.
                            eventLiveMessageClient(event)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed in onEvent")
                }
            },
            { users ->
                Timber.v("onUsersInformationReceived")
                // More than one member on the presence channel means someone besides this client,
                // so the guest is shown as online.
                stateLiveUserConnectionStatusClient(users.size > 1)
            },
            { _, channel ->
                Timber.v("userSubscribed")
                val size = channel?.users?.size ?: 0
                stateLiveUserConnectionStatusClient(size > 1)
            },
            { _, channel ->
                Timber.v("userUnsubscribed")
                val size = channel?.users?.size ?: 0
                stateLiveUserConnectionStatusClient(size > 1)
            }
        )
    }

    // Subscribe to listen AKA (Server) for the channel For client side <Ex :httpchatuid>
    private fun subscribePrivateChannelUserTypingClient() {
        // Nothing to subscribe before pusherLogicClient has set the channel name.
        if (channelUserTypingNameClient == null)
            return
        pusherManager.subscribePresenceChannel(
            channelUserTypingNameClient!!,
            listOf(evUserTyping),
            { event ->
                eventLiveUserTypingClient(event)
            },
            null,
            null,
            null
        )
    }
    /**
     * True between the first keystroke that sends typing=true and the moment typing=false is sent,
     * so typing=true is sent once per burst.
     */
    private var isUserTyping = false
    /**
     * Runs two seconds after the last edit and announces stop on both typing channels.
     */
    private val stopTypingRunnable = Runnable {
        if (isUserTyping) {
            triggerDataOnEventClient(false)
            triggerTypingEventForList(false, chatUid ?: "")
            isUserTyping = false
        }
    }
    private val typingHandler = Handler(Looper.getMainLooper())
    /**
     * The idle time in milliseconds after which typing is reported as stopped.
     */
    private val typingDelay = 2000L
    /**
     * Joined only so this client can publish on the shared list channel; incoming events there are
     * ignored.
     */
    private fun subscribeUserTypingChannelForList() {
        pusherManager.subscribePresenceChannel(
            channelUserTypingChatList,
            listOf(evUserTyping),
            { },
            null,
            null,
            null
        )
    }

    /**
     * Publishes {"typing":true|false} on this chat's typing channel.
     */
    private fun triggerDataOnEventClient(isTyping: Boolean) {
        val jsonObject = JSONObject()
        jsonObject.put("typing", isTyping)
        val pusherManager = pusherManager
        // Before the channel name is set, nothing is sent.
        val channelName = channelUserTypingNameClient ?: return
        pusherManager.triggerEvent(channelName, evUserTyping, jsonObject)
    }

    private fun uploadFile(file: File, extension: String, uri: Uri) {
        // Without a connection the file is dropped silently, and no row or message appears.
        if (networkConnectivity.isInternetConnected()) {
            sendAttachmentToRM(file, extension, uri)
        }
    }
    /* <------------- OTHER GENERAL FUNCTIONS - END -------------> */

    /* <------------- FUNCTIONS FROM INTERFACES <Adapter/Dialog> - START -------------> */
    override fun onLocationNotSent(
        position: Int,
        model: ChatItem.ChatMeUnitLocation
    ) {
        // A missing location name is resent as an empty string; delete removes the row at
        // position.
        showResendDeleteBottomSheet({
            resendLocationToRM(
                position,
                model.lat,
                model.lon,
                model.locationName ?: ""
            )
        },
            { removeNotSentItem(position) })
    }

    override fun onCouponNotSent(position: Int, model: ChatItem.ChatMeCoupon) {
        showResendDeleteBottomSheet({
            resendCouponToRM(
                position,
                model.value,
                model.code,
                model.title,
                model.endDate
            )
        },
            { removeNotSentItem(position) })
    }

    /**
     * A missing name or address is resent as an empty string.
     */
    override fun onUnitNotSent(position: Int, model: ChatItem.ChatMeUnit) {
        showResendDeleteBottomSheet({
            resendUnitToRM(
                position,
                model.id,
                model.name ?: "",
                model.address ?: "",
                model.image
            )
        },
            { removeNotSentItem(position) })
    }

    override fun onMessageNotSent(
        msg: String,
        msgId: String,
        position: Int,
        seenFlag: MessageStatus
    ) {
        showResendDeleteBottomSheet(
            {
                // Resends only when the row at position is still FAILED, so a row that is already
                // pending or sent is not sent twice.
                try {
                    val item = arrayList[position]
                    if (item.chatTextMe.seenFlag == MessageStatus.FAILED) {
                        resendMessage(item)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed in resendTextMessage")
                }
            },
            { removeNotSentItem(position) })
    }

    /**
     * Shows a remote image full screen and hides the label chips until closeImage.
     */
    override fun onShowImage(img: String?) {
        binding.imageViewerFrame.visibility = View.VISIBLE
        binding.labelRv.visibility = View.GONE
        try {
            Glide.with(this)
                .load(img)
                .into(binding.photoView)
        } catch (e: Exception) {
            Timber.e(e, "Failed in onShowImage")
        }
    }

    /**
     * Local-file version of the viewer, used for images sent in this session. A null file still
     * opens the viewer, with nothing loaded into it.
     */
    override fun onShowImage(img: File?) {
        binding.imageViewerFrame.visibility = View.VISIBLE
        binding.labelRv.visibility = View.GONE
        img?.let { loadImg ->
            try {
                Glide.with(this).load(loadImg).into(binding.photoView)
            } catch (e: Exception) {
                Timber.e(e, "Failed in onShowImage")
            }
        }
    }

    /**
     * Closes the viewer and shows the label chips again.
     */
    fun closeImage(view: View?) {
        binding.imageViewerFrame.visibility = View.GONE
        binding.labelRv.visibility = View.VISIBLE
    }

    /**
     * This button sends the verification text and ends the verification cycle.
     */
    override fun negativeButtonPressed() {
        cddSendVerificationMessage!!.dismiss()
        sendVerificationMessage()
        isVerificationCycle = false
    }

    /**
     * This button leaves the screen without sending, after ending the cycle.
     */
    override fun positiveButtonPressed() {
        if (cddSendVerificationMessage != null) {
            cddSendVerificationMessage!!.dismiss()
        }
        isVerificationCycle = false
        onBackPressed()
    }

    /**
     * The first lambda runs the delete confirmation and the second enters edit mode for the row at
     * position.
     */
    override fun selectOptions(view: View, id: String, position: Int) {
        showCustomOverlayMenu(view, id, { selectOptions(id) })
        { selectOptionsEdit(position, id) }
    }

    fun attachFile(view: View?) {
        // Fails if pressed before the first chat-details response, because the attachments flag is
        // still null then.
        ChatAttachmentsBottomSheet(this, isExtraAttachmentsAvailable!!) { chatAttachmentType: ChatAttachmentType ->
            when (chatAttachmentType) {
                ChatAttachmentType.CAMERA -> openCameraForAttachment()
                ChatAttachmentType.GALLERY -> openGalleryAttachment()
                ChatAttachmentType.LOCATION -> fetchLocationAttachment()
                ChatAttachmentType.COUPON -> openCouponAttachment()
                ChatAttachmentType.UNIT -> openUnitAttachment()
            }
        }.show()
    }

    // Leaves edit mode and restores the normal send buttons
    private fun clearEditMode(view: View) {
        // Clears the composer and the highlight of the message that was being edited, then forgets
        // its id.
        binding.msgEt.setText("")
        showSendNormalMsgButton()
        loopToChangeToEditableMsg(selectedMsgID, false)
        selectedMsgID = ""
    }

    /* <------------- FUNCTIONS FROM INTERFACES <Adapter/Dialog> - END -------------> */

    /* <------------- OVERRIDE FUNCTIONS <OnDestroy/OnCreate> - START -------------> */
    override fun onDestroy() {
        // Tells both typing channels that typing stopped, cancels the pending stop callback and
        // disconnects Pusher.
        super.onDestroy()
        onClearedClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing is turned on only from Android 11 (API 30), where the system stops
        // fitting the content to the system windows.
        WindowCompat.setDecorFitsSystemWindows(window, Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // This finishing callback is added first, so back() through the dispatcher ends the
        // activity once the unsent-message check added after it has let it pass.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // Added last, so this callback is consulted first on every back press.
        onBackPressedDispatcher.addCallback(this, ChatRoomNewActivityBackPressedCallback(this))
        // Keeps the screen awake while the chat is open.
        binding.root.keepScreenOn = true
        keypadWithRecyclerHelper = KeypadWithRecyclerHelper(binding)

        val pref = Pref.getInstance()
        meName = pref.verifyResponse.user.username
        // A null, empty or "0" provider id falls back to the logged-in user's id.
        providerId = pref.providerId
        if (providerId != null) {
            if (providerId!!.isEmpty() || providerId == "0") {
                providerId = pref.userId.toString()
            }
        } else {
            providerId = pref.userId.toString()
        }

        // Must run before the first request and the socket, because both need chatUid and unitId
        // from the intent.
        getAndSetId()

        if (wrapBinding { binding } != null) {
            getListFromServer()
        }

        // Connects right away; subscriptions follow in onPusherConnected.
        initSocket()

        setSwipeRefresh()

        binding.msgEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Spaces and newlines are removed before the check, so whitespace-only input
                // counts as empty.
                val text = s?.toString()?.replace(" ", "")?.replace("\n", "") ?: ""
                val hasText = text.isNotEmpty()

                // typing=true goes out only on the change from idle, not on every keystroke.
                if (hasText && !isUserTyping) {
                    triggerDataOnEventClient(true)
                    triggerTypingEventForList(true, chatUid ?: "")
                    isUserTyping = true
                }

                // Reset countdown every time the user types
                typingHandler.removeCallbacks(stopTypingRunnable)
                if (hasText) {
                    // Each edit restarts the two-second countdown, so stop is sent only after two
                    // seconds without edits.
                    typingHandler.postDelayed(stopTypingRunnable, typingDelay)
                } else {
                    // If input is empty stop typing right away
                    triggerDataOnEventClient(false)
                    triggerTypingEventForList(false, chatUid ?: "")
                    isUserTyping = false
                }
            }
        })

        binding.apply {
            sendEditBtn.setOnClickListener {
                // Sends the edit only when the text differs from the original message
                val msg = msgEt.text.toString().trim()
                if (selectedMsgID.isNotEmpty()) {
                    // The text stored on the row being edited, used to detect an unchanged edit.
                    val oldMsg = arrayList.firstOrNull {
                        it.viewType == CHAT_ME_TEXT && it.chatTextMe.msg_id == selectedMsgID
                    }?.chatTextMe?.msgMe
                    // Only changed text is sent. Unchanged text, or a click with no message
                    // selected, just leaves edit mode.
                    if (msg != oldMsg) {
                        editMessageAction(selectedMsgID, msg)
                        return@setOnClickListener
                    }
                }
                clearEditMode(it)
            }
            clearEditText.setOnClickListener { clearEditMode(it) }
            imageViewBack.setOnClickListener { back() }
        }
    }
    /* <------------- OVERRIDE FUNCTIONS <OnDestroy/OnCreate> - END -------------> */

    fun send(view: View?) {
        // Leading and trailing whitespace is removed, so whitespace-only input is refused with a
        // warning.
        val msg = binding.msgEt.text.toString().trim()

        if (msg.isNotEmpty()) {
            sendMessageToClientUser(msg, false)
        } else {
            showWarningMessage("مضيفنا الكريم لا يمكن ارسال رساله فارغه")
        }
    }

    /**
     * Pull-to-refresh loads the next older page when the server reported one; otherwise the
     * spinner just stops.
     */
    override fun onRefresh() {
        if (hasNext) {
            pageIndex += 1
            // The last item is the oldest loaded row. If it is a label, its name is kept so the
            // next page can continue that group.
            val item = arrayList[arrayList.size - 1]
            if (item.viewType == CHAT_LABEL) {
                currentLabel = item.chatLabel.label
            }
            getListFromServer()
        } else {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first result, the CAMERA permission (the first one requested), decides whether
        // the camera opens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Check if the requestCode matches the one used to request the permission
        // Check if the permission was granted
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            // Permission was granted, proceed with using the camera
            openCameraOption()
        }
    }

    /**
     * Prepares one picked or captured item for upload. Images are re-encoded into filesDir,
     * rotated when needed and size-checked; other types are copied to a file first.
     */
    private fun onUriProvided(uri: Uri) {
        try {
            Timber.v("onUriProvided : $uri")
            val contentResolver: ContentResolver = contentResolver
            // This is the MIME type, for example "image/jpeg", and the next line maps it to an
            // extension such as "jpg".
            val extension = contentResolver.getType(uri)
            val mime = MimeTypeMap.getSingleton()
            val extension2 = mime.getExtensionFromMimeType(extension)

            if (extension != null && extension.contains("image")) {
                // A millisecond timestamp plus the extension, for example "1700000000000.jpg",
                // keeps images picked together from sharing a name.
                val path = System.currentTimeMillis().toString() + "." + extension2
                val galleryImgFile = File(this.filesDir, path)
                val os: OutputStream = FileOutputStream(galleryImgFile)
                // The image is fully decoded and rewritten at quality 100; PNG input stays PNG,
                // and every other type becomes JPEG.
                var bitmap: Bitmap = contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
                bitmap.compress(
                    if (extension2!!.lowercase(Locale.getDefault()) == "png") Bitmap.CompressFormat.PNG
                    else Bitmap.CompressFormat.JPEG,
                    100,
                    os
                )
                // The orientation is read from a second stream, because the first stream was used
                // up by the decode.
                val orientation = contentResolver.openInputStream(uri)?.let {
                    ImageUtils.getImageOrientation(it)
                }
                Timber.v("orientation : $orientation")

                // Only a positive rotation triggers a rotated rewrite of the same file path;
                // otherwise the first encoding is kept.
                if (orientation != null && orientation > 0) {
                    os.close()
                    val galleryImgFile2 = File(this.filesDir, path)
                    val os2: OutputStream = FileOutputStream(galleryImgFile2)
                    // rotate the image
                    val matrix = Matrix()
                    matrix.postRotate(orientation.toFloat())
                    bitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                    bitmap.compress(
                        if (extension2.lowercase(Locale.getDefault()) == "png") Bitmap.CompressFormat.PNG
                        else Bitmap.CompressFormat.JPEG,
                        100,
                        os2
                    )
                    os2.flush()
                    os2.close()

                    // Check file size
                    val filesizeInMb = galleryImgFile2.length() / 1024 / 1024
                    val maxSize = Pref.getInstance().general.data.chatConfig.maxSize
                    if (filesizeInMb > maxSize) {
                        showWarningMessage("عفوا لا يمكن رفع صوره بحجم اكبر من $maxSize MB")
                    } else {
                        uploadFile(galleryImgFile2, extension2, uri)
                    }
                } else {
                    os.flush()
                    os.close()

                    // Check file size
                    val filesizeInMb = galleryImgFile.length() / 1024 / 1024
                    val maxSize = Pref.getInstance().general.data.chatConfig.maxSize
                    if (filesizeInMb > maxSize) {
                        showWarningMessage("عفوا لا يمكن رفع صوره بحجم اكبر من $maxSize MB")
                    } else {
                        uploadFile(galleryImgFile, extension2, uri)
                    }
                }
            } else {
                // Non-image content is copied to a file by ImageUtils, and the mapped extension,
                // which must be non-null here, goes with the upload.
                val file = ImageUtils.createImageFileFromUri(this@ChatRoomNewActivity, uri)

                // Check file size
                val fileSizeInMb = file!!.length() / 1024 / 1024
                val maxSize = Pref.getInstance().general.data.chatConfig.maxSize
                if (fileSizeInMb > maxSize) {
                    showWarningMessage("عفوا لا يمكن رفع مرفق بحجم اكبر من $maxSize MB")
                } else {
                    uploadFile(file, extension2!!, uri)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed in onUriProvided")
        }
    }

    /**
     * Publishes typing state to the shared list channel with the chat uid and this user's id, so
     * the chat list can show who is typing.
     */
    fun triggerTypingEventForList(isTyping: Boolean, chatUid: String) {
        val jsonObject = JSONObject()
        jsonObject.put("typing", isTyping)
        jsonObject.put("chatUID", chatUid)
        jsonObject.put("userID", Pref.getInstance().userId)
        pusherManager.triggerEvent(channelUserTypingChatList, evUserTyping, jsonObject)
    }

    /**
     * Marks every own text row with this hash as VIOLATION and attaches the server's title, note
     * and points to it.
     */
    private fun loopToShowViolationMessageObject(
        tempHash: String,
        titleSuspend: String?,
        noteSuspend: String?,
        pointsArraySuspend: ArrayList<String>
    ) {
        if (arrayList.size <= 0) return


        arrayList.indices.reversed().forEach { i ->
            if (arrayList[i].viewType != CHAT_ME_TEXT) return@forEach
            val tempHashNew = "" + arrayList[i].chatTextMe.msg_id + arrayList[i].chatTextMe.timeMe + providerId
            if (tempHash == tempHashNew) {
                arrayList[i].chatTextMe.apply {
                    this.titleSuspend = titleSuspend
                    this.noteSuspend = noteSuspend
                    this.pointsArraySuspend = pointsArraySuspend
                    this.seenFlag = MessageStatus.VIOLATION
                }
            }
        }
        notifyAdapter()
    }

    /**
     * Reports the chat as seen; the reply is not used.
     */
    private fun markChatAsSeen(chatUID: String) {
        val data = hashMapOf<String, String>()
        data["chat_uid"] = chatUID

        ConnectChat.getInstance().Api("user_chat/seen")
            .BodyMap(data)
            .callJson(this@ChatRoomNewActivity) { _, _ ->
            }
    }

    /**
     * Called from onDestroy. The typing=false events go out before disconnect, while the
     * connection is still open.
     */
    private fun onClearedClient() {
        triggerDataOnEventClient(false)
        triggerTypingEventForList(false, chatUid ?: "")
        typingHandler.removeCallbacks(stopTypingRunnable)
        pusherManager.disconnect()
    }

    companion object {
        /**
         * The alphabet couponCode draws from: 26 upper-case letters and 10 digits.
         */
        private const val TAG_SUPPORT = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        /**
         * Item view types compared with ChatItem.viewType throughout the list-update methods.
         */
        const val CHAT_ME_TEXT = 0
        const val CHAT_OTHER = 1
        const val CHAT_LABEL = 2
        const val CHAT_ME_IMG = 3
        const val CHAT_ME_FILES = 4
        const val CHAT_WARNING = 5
        const val CHAT_GARVELOR_CONFIRMED = 6
        const val CHAT_ME_VIDEOS = 7
        const val CHAT_ME_UNIT_LOCATION = 8
        const val CHAT_ME_COUPON = 9
        const val CHAT_ME_UNIT = 10
        
        /**
         * Request code shared by the camera permission request and its result check.
         */
        private const val REQUEST_CODE_CAMERA_PERMISSION = 5

        /** @return Format like : 12:30 PM
         */
        val time: String
            get() {
                // A 12-hour clock with a zero-padded hour and minute. Hour 0 is shown as 12, so
                // 00:05 becomes "12:05 AM" and 14:07 becomes "02:07 PM".
                val cal: Calendar = Calendar.getInstance()
                val hour: Int = cal.get(Calendar.HOUR).let { if (it == 0) 12 else it }
                val minute: Int = cal.get(Calendar.MINUTE)
                val timeIs: Int = cal.get(Calendar.AM_PM)
                val systemHour = if (hour < 10) "0$hour" else "$hour"
                val systemMinute = if (minute < 10) "0$minute" else "$minute"
                val systemTime = if (timeIs == Calendar.PM) "PM" else "AM"
                return "$systemHour:$systemMinute $systemTime"
            }
    }
}
