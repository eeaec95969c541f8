/*
 * Binds one card's first container onto an illustration layout made of an image, header, message,
 * call-to-action button, pin and unclicked indicators, a timestamp and a background colour. onBind
 * first calls resetDefaultState, so views shown for an earlier bind do not carry over, then walks
 * the container's widgets and fills each view by widget id and type. The image is sized from the
 * screen and loaded through Glide for GIFs, otherwise through ImageLoader, whose callback scales
 * the bitmap and posts it to the main looper. Click, CTA and long-click listeners go through
 * companion functions to ActionHandler or to the adapter's deleteItem.
 */
package com.moengage.cards.ui.internal.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.Container
import com.moengage.cards.core.model.Widget
import com.moengage.cards.core.model.enums.WidgetType
import com.moengage.cards.ui.R
import com.moengage.cards.ui.adapter.CardListAdapter
import com.moengage.cards.ui.adapter.ViewHolder
import com.moengage.cards.ui.internal.ActionHandler
import com.moengage.cards.ui.internal.ImageLoader
import com.moengage.cards.ui.internal.getTime
import com.moengage.cards.ui.widgets.MoEUnClickedIndicator
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.MoEUtils

@Keep
class IllustrationViewHolder(
    val view: View,
    private val sdkInstance: SdkInstance,
) : ViewHolder(view) {

    private val tag = "CardsUI_2.2.0_IllustrationViewHolder"

    private val image: ImageView = view.findViewById(R.id.imageView)
    /**
     * Captured once at construction, so resetDefaultState can undo the FIT_CENTER that
     * setScaledBitmap applies to portrait or square images.
     */
    private val defaultScaleType: ImageView.ScaleType = image.scaleType
    private val header: TextView = view.findViewById(R.id.header)
    private val unClickedIndicator: MoEUnClickedIndicator =
        view.findViewById(R.id.unClickedIndicator)
    private val message: TextView = view.findViewById(R.id.message)
    private val time: TextView = view.findViewById(R.id.time)
    private val ctaButton: Button = view.findViewById(R.id.ctaButton)
    private val pinIndicator: ImageView = view.findViewById(R.id.pin)

    private fun getImageViewDimensions(context: Context): ViewDimension {
        val deviceDimensions = CoreUtils.getDeviceDimensions(context)
        // Removes an 8dp margin on each side, e.g. 1080px wide at 2.75 density gives 1080 - 22 * 2
        // = 1036px.
        val deviceWidth = deviceDimensions.width - CoreUtils.transformToPx(context, 8.0) * 2

        sdkInstance.logger.log {
            "$tag getImageViewDimensions() : Device Dimension: $deviceDimensions"
        }
        // Tablets and landscape screens get an image about 2.25 times narrower than the usable
        // width: 1036 / 2.25 gives 460 x 230. Portrait keeps the full width, giving 1036 x 518.
        // Both keep a 2:1 ratio.
        val imageViewDimension = if (CoreUtils.isTablet(context) ||
            CoreUtils.isLandscapeMode(context)
        ) {
            sdkInstance.logger.log { "$tag getImageViewDimensions() : Device is either in landscape mode or it is a tablet." }
            val imageViewWidth = (deviceWidth / 2.25).toInt()
            ViewDimension(imageViewWidth, imageViewWidth / 2)
        } else {
            sdkInstance.logger.log { "$tag getImageViewDimensions() : Device is in portrait mode." }
            ViewDimension(deviceWidth, deviceWidth / 2)
        }
        sdkInstance.logger.log {
            "$tag getImageViewDimensions() : ImageView Dimension: $imageViewDimension"
        }
        return imageViewDimension
    }

    private fun resetDefaultState(context: Context) {
        unClickedIndicator.visibility = View.GONE
        message.visibility = View.GONE
        ctaButton.visibility = View.GONE
        pinIndicator.visibility = View.GONE
        // A reused holder may still carry FIT_CENTER from a previous portrait image.
        image.scaleType = defaultScaleType
        view.setBackgroundColor(context.resources.getColor(R.color.moe_card_background_color))
    }

    private fun setupImage(
        activity: Activity,
        widget: Widget,
        imageLoader: ImageLoader,
        card: Card
    ) {
        val viewDimension = getImageViewDimensions(activity)
        image.layoutParams.height = viewDimension.height
        image.layoutParams.width = viewDimension.width

        // A configured placeholder of -1 or less means none was set, so the library drawable is
        // used.
        val placeHolderImage = if (sdkInstance.initConfig.cardConfig.cardPlaceHolderImage > -1) {
            sdkInstance.initConfig.cardConfig.cardPlaceHolderImage
        } else {
            R.drawable.moe_card_placeholder
        }

        // Set before loading starts, so the old card's image is not seen while the new one loads,
        // and it stays if loading fails.
        image.setImageResource(placeHolderImage)

        // Animated GIFs are loaded only when Glide is present. Every other case goes to
        // ImageLoader, which gets scaleBitmapAndLoadImage as its completion callback.
        if (CoreUtils.isGif(widget.content) && MoEUtils.hasGlideSupport()) {
            Glide.with(activity).asGif().load(widget.content).placeholder(placeHolderImage).into(image)
        } else {
            imageLoader.loadImage(
                activity.applicationContext,
                widget.content,
                image,
                viewDimension,
                card.cardId,
                ::scaleBitmapAndLoadImage
            )
        }
    }

    /**
     * Scales the bitmap keeping its aspect ratio: portrait or square images are fitted to the
     * given height, landscape images to the given width. The result is set on the main thread.
     */
    private fun scaleBitmapAndLoadImage(
        imageView: ImageView,
        bitmap: Bitmap,
        viewDimension: ViewDimension
    ) {
        try {
            val bitmapDimension = ViewDimension(bitmap.width, bitmap.height)
            // Landscape source: 800x400 into 1036x518 gives width 1036 and height 400 * 1036 / 800
            // = 518. Multiplying before dividing limits integer truncation.
            val newBitmap = if (bitmapDimension.height < bitmapDimension.width) {
                Bitmap.createScaledBitmap(
                    bitmap,
                    viewDimension.width,
                    bitmapDimension.height * viewDimension.width / bitmapDimension.width,
                    true
                )
            } else {
                // Portrait or square source: 300x600 with a target height of 518 gives width 300 *
                // 518 / 600 = 259.
                Bitmap.createScaledBitmap(
                    bitmap,
                    bitmapDimension.width * viewDimension.height / bitmapDimension.height,
                    viewDimension.height,
                    true
                )
            }
            // The view is changed through the main looper. The source dimensions are passed so
            // setScaledBitmap can tell the orientation.
            Handler(Looper.getMainLooper()).post {
                setScaledBitmap(imageView, newBitmap, bitmapDimension)
            }
        } catch (e: Exception) {
            // On any exception the placeholder set in setupImage stays visible.
            sdkInstance.logger.log(1, e) { "$tag scaleBitmapAndLoadImage() : " }
        }
    }

    private fun setupCta(widget: Widget, activity: Activity, card: Card) {
        // An empty label leaves the button GONE, as set by resetDefaultState.
        if (widget.content.isEmpty()) {
            sdkInstance.logger.log { "$tag setupCta() : Widget text missing will not show widget." }
            return
        }
        ctaButton.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        ctaButton.visibility = View.VISIBLE
        ctaButton.setOnClickListener { v ->
            onCtaClick(this, activity, widget, card, v)
        }
    }

    /**
     * Must be called for each bind. It resets state before filling views and replaces every
     * listener, so nothing from the previous card stays attached.
     */
    internal fun onBind(
        activity: Activity,
        card: Card,
        imageLoader: ImageLoader,
        position: Int,
        cardListAdapter: CardListAdapter
    ) {
        resetDefaultState(activity.applicationContext)
        // Only the first container is used. A template with no containers makes this throw.
        val container = card.template.containers[0]
        // A widget is used only when both its id and its type match one of the cases. Others are
        // skipped silently, and a later duplicate overwrites an earlier one.
        container.widgetList.forEach { widget ->
            sdkInstance.logger.log { "$tag onBind() : Widget: $widget" }
            when {
                widget.id == 0 && widget.widgetType == WidgetType.IMAGE -> setupImage(
                    activity,
                    widget,
                    imageLoader,
                    card
                )
                widget.id == 1 && widget.widgetType == WidgetType.TEXT -> {
                    // The header is never hidden, so an empty text leaves it blank but still in
                    // the layout.
                    header.text =
                        HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
                widget.id == 2 && widget.widgetType == WidgetType.TEXT -> {
                    if (widget.content.isEmpty()) {
                        sdkInstance.logger.log { "$tag onBind() : Widget text missing will not show widget" }
                    } else {
                        message.text =
                            HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        message.visibility = View.VISIBLE
                    }
                }

                widget.id == 3 && widget.widgetType == WidgetType.BUTTON -> setupCta(
                    widget,
                    activity,
                    card
                )
            }
        }

        // The pin shows only for a pinned card at adapter position 0.
        if (card.metaData.isPinned && position == 0) {
            pinIndicator.visibility = View.VISIBLE
        }
        if (card.metaData.campaignState.isClicked.not()) {
            unClickedIndicator.visibility = View.VISIBLE
        }
        // Tapping the card runs the container's action, while the CTA runs the widget's own action
        // list.
        view.setOnClickListener { v ->
            onViewClick(this, activity, container, card, v)
        }
        container.style?.backgroundColor?.let {
            // An empty colour, or one Color.parseColor cannot parse, keeps the default background.
            if (it.isNotEmpty()) {
                try {
                    view.setBackgroundColor(Color.parseColor(it))
                } catch (e: IllegalArgumentException) {
                    sdkInstance.logger.log(1) { "$tag onBind() : Invalid background colour." }
                }
            }
        }

        // The position is fixed at bind time and is what deleteItem later receives.
        view.setOnLongClickListener { v ->
            onItemLongClick(this, activity, cardListAdapter, position, card, v)
        }

        // updatedTime is multiplied by 1000 before formatting, so a value of 5 reaches getTime as
        // 5000.
        time.text = getTime(sdkInstance, card.metaData.updatedTime * 1000)
    }

    /**
     * The listeners pass the holder in explicitly so these functions can reach its private fields
     * and logger.
     */
    private companion object {
        fun onItemLongClick(
            viewHolder: IllustrationViewHolder,
            activity: Activity,
            cardListAdapter: CardListAdapter,
            position: Int,
            cardData: Card,
            v: View?
        ): Boolean {
            viewHolder.sdkInstance.logger.log { "${viewHolder.tag} onBind() : Long click callback" }
            // Shows a one-item dialog. Choosing the delete entry asks the adapter to remove the
            // card at the captured position.
            AlertDialog.Builder(activity).setItems(
                arrayOf<CharSequence>(activity.applicationContext.getString(R.string.moe_card_delete_title))
            ) { _, _ ->
                cardListAdapter.deleteItem(position, cardData)
            }.create().show()
            // Returning true consumes the long press, so the card's normal click listener does not
            // also fire.
            return true
        }

        fun onViewClick(
            viewHolder: IllustrationViewHolder,
            activity: Activity,
            container: Container,
            card: Card, v: View?
        ) {
            // Hides the indicator at once, before the action is handled.
            viewHolder.unClickedIndicator.visibility = View.GONE
            ActionHandler(viewHolder.sdkInstance).onActionPerformed(
                activity,
                container.action,
                card
            )
        }

        fun setScaledBitmap(image: ImageView, bitmap: Bitmap, dimension: ViewDimension) {
            image.setImageBitmap(bitmap)
            // Only portrait or square sources are centred with FIT_CENTER. Landscape ones, already
            // scaled to the full width, keep the default scale type.
            if (dimension.height >= dimension.width) {
                image.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        fun onCtaClick(
            viewHolder: IllustrationViewHolder,
            activity: Activity,
            widget: Widget, card: Card, v: View?
        ) {
            viewHolder.unClickedIndicator.visibility = View.GONE
            // Unlike onViewClick, this passes the widget's action list and its id to
            // ActionHandler.
            ActionHandler(viewHolder.sdkInstance).onActionPerformed(
                activity,
                widget.actionList,
                card, widget.id
            )
        }
    }
}
