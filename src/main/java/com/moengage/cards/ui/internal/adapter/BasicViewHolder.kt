/*
 * Binds a basic-template card to a recycled list row: onBind first resets the row to its hidden
 * defaults, then walks the first container's widgets, routing each by its id and type to the
 * image, header, message or call-to-action views. Afterwards it applies the pin and unclicked
 * markers, the container background colour, tap and long-press handlers and the formatted update
 * time. Taps on the row or the button hide the unclicked dot and hand the matching actions to a
 * new ActionHandler, while a long press offers deletion through the CardListAdapter.
 */
package com.moengage.cards.ui.internal.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.moengage.cards.core.model.Card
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

@Keep
internal class BasicViewHolder(
    val view: View,
    private val sdkInstance: SdkInstance
) : ViewHolder(view) {

    private val tag = "CardsUI_2.2.0_BasicViewHolder"

    private val image: ImageView = view.findViewById(R.id.imageView)

    private val header: TextView = view.findViewById(R.id.header)

    private val unClickedIndicator: MoEUnClickedIndicator =
        view.findViewById(R.id.unClickedIndicator)

    private val message: TextView = view.findViewById(R.id.message)

    private val time: TextView = view.findViewById(R.id.time)

    private val ctaButton: Button = view.findViewById(R.id.ctaButton)

    private val pinIndicator: ImageView = view.findViewById(R.id.pin)

    /**
     * Sizes the square image from the device width minus twice the value transformToPx returns for
     * 8: one tenth on tablets or in landscape, one sixth in portrait. For example, a 1080 px width
     * with a 24 px margin leaves 1032, giving 172 px in portrait or 103 px otherwise, with integer
     * division.
     */
    private fun getImageViewDimensions(context: Context): ViewDimension {
        val deviceDimen = CoreUtils.getDeviceDimensions(context)
        val margins = 8
        val pxMargins = 2 * CoreUtils.transformToPx(context, margins.toDouble())
        val width = deviceDimen.width - pxMargins
        sdkInstance.logger.log { "$tag getImageViewDimensions() : Device Dimension: $deviceDimen" }
        return if (CoreUtils.isTablet(context) || CoreUtils.isLandscapeMode(context)) {
            sdkInstance.logger.log {
                "$tag getImageViewDimensions() : Device is either in landscape mode or it is a tablet."
            }

            val newWidth = (width) / 10

            val newImageViewDimension = ViewDimension(newWidth, newWidth)
            sdkInstance.logger.log {
                "$tag getImageViewDimensions() : ImageView Demension: $newImageViewDimension"
            }
            newImageViewDimension
        } else {
            sdkInstance.logger.log {
                "$tag getImageViewDimensions() : Device is in portrait mode."
            }
            val newWidth = (width) / 6

            val newImageViewDimension = ViewDimension(newWidth, newWidth)
            sdkInstance.logger.log {
                "$tag getImageViewDimensions() : ImageView Dimension: $newImageViewDimension"
            }
            newImageViewDimension
        }
    }

    /**
     * Holders are recycled, so the image, unclicked dot, message, button, pin and background from
     * a previous card are cleared before each bind.
     */
    private fun resetDefaultState(context: Context) {
        image.visibility = View.GONE
        message.visibility = View.GONE
        unClickedIndicator.visibility = View.GONE
        ctaButton.visibility = View.GONE
        pinIndicator.visibility = View.GONE
        view.setBackgroundColor(
            context.resources.getColor(R.color.moe_card_background_color)
        )
    }

    private fun setUpImage(activity: Activity, widget: Widget) {
        val imageViewDimension = getImageViewDimensions(activity)
        // An empty URL returns here, so the image stays hidden from resetDefaultState.
        if (widget.content.isEmpty()) {
            return
        }
        image.layoutParams.height = imageViewDimension.height
        image.layoutParams.width = imageViewDimension.width
        image.visibility = View.VISIBLE
        // A configured placeholder of zero or more is used as the drawable resource; any negative
        // value falls back to the library's default placeholder.
        val placeHolderImage = if (sdkInstance.initConfig.cardConfig.cardPlaceHolderImage > -1) {
            sdkInstance.initConfig.cardConfig.cardPlaceHolderImage
        } else {
            R.drawable.moe_card_placeholder
        }
        // GIF URLs are loaded as animations only when the platform supports them; everything else,
        // including unsupported GIFs, is loaded as a centre-cropped still.
        if (CoreUtils.isGif(widget.content) && CoreUtils.hasGifSupport()) {
            Glide.with(activity)
                .asGif()
                .load(widget.content)
                .placeholder(placeHolderImage)
                .into(image)
        } else {
            Glide.with(activity)
                .load(widget.content)
                .centerCrop()
                .placeholder(placeHolderImage)
                .into(image)
        }
    }

    private fun setupCta(widget: Widget, activity: Activity, card: Card) {
        // Empty button text leaves the button hidden, as it was reset before binding.
        if (widget.content.isEmpty()) {
            sdkInstance.logger.log { "$tag setupCta() : Widget text missing will not show widget." }
            return
        }
        ctaButton.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        ctaButton.visibility = View.VISIBLE
        // The dot is hidden at once on tap; the button's own action list, not the container's, is
        // then run with the widget id.
        ctaButton.setOnClickListener { view ->
            unClickedIndicator.visibility = View.GONE
            val actiont = ActionHandler(sdkInstance)
            actiont.onActionPerformed(activity, widget.actionList, card, widget.id)
        }
    }

    internal fun onBind(
        activity: Activity,
        card: Card,
        imageLoader: ImageLoader,
        position: Int,
        cardListAdapter: CardListAdapter
    ) {
        val context = activity.applicationContext
        resetDefaultState(context)
        // Only the first container is read; an empty container list throws here, which
        // DefaultCardAdapter.onBindViewHolder catches and logs.
        val container = card.template.containers[0]
        container.widgetList.forEach { widget ->
            sdkInstance.logger.log { "$tag onBind() : Widget: $widget" }
            // Widgets are matched by fixed id and type pairs: 0 image, 1 header text, 2 message
            // text, 3 button; a widget matching none, such as id 1 with a button type, is ignored.
            if (widget.id == 0 && widget.widgetType == WidgetType.IMAGE) {
                setUpImage(activity, widget)
            } else if (widget.id == 1 && widget.widgetType == WidgetType.TEXT) {
                header.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else if (widget.id == 2 && widget.widgetType == WidgetType.TEXT) {
                if (widget.content.isEmpty()) {
                    sdkInstance.logger.log(1) {
                        "$tag onBind() : Widget text missing will not show widget."
                    }
                    // Skips only this widget; the remaining widgets are still processed.
                    return@forEach
                }
                message.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                message.visibility = View.VISIBLE
            } else if (widget.id == 3 && widget.widgetType == WidgetType.BUTTON) {
                setupCta(widget, activity, card)
            }
        }
        // The pin appears only for a pinned card bound at position 0; pinned cards elsewhere show
        // no pin.
        if (card.metaData.isPinned) {
            if (position == 0) {
                pinIndicator.visibility = View.VISIBLE
            }
        }
        // The unclicked dot is shown for any card whose campaign state is not yet clicked; it is
        // hidden again locally on tap.
        if (!card.metaData.campaignState.isClicked) {
            unClickedIndicator.visibility = View.VISIBLE
        }
        // Tapping the card body runs the container's action rather than a widget's.
        view.setOnClickListener {
            unClickedIndicator.visibility = View.GONE
            val actiont = ActionHandler(sdkInstance)
            actiont.onActionPerformed(activity, container.action, card)
        }
        val containerStyle = container.style
        val backgroundColor = containerStyle?.backgroundColor
        // Color.parseColor throws on an unrecognised colour; the default background is then kept.
        if (backgroundColor?.isNotEmpty() == true) {
            try {
                view.setBackgroundColor(Color.parseColor(backgroundColor))
            } catch (e: IllegalArgumentException) {
                sdkInstance.logger.log(1) { "$tag onBind() : Invalid background colour." }
            }
        }
        // The dialog has a single entry, so any selection deletes the card at the position
        // captured when this row was bound. Returning true consumes the long press.
        view.setOnLongClickListener {
            sdkInstance.logger.log { "$tag onBind() : Long click callback" }
            val builder = AlertDialog.Builder(activity)
            builder.setItems(
                arrayOf(context.getString(R.string.moe_card_delete_title))
            ) { dialog, selection ->
                    cardListAdapter.deleteItem(position, card)
                }
            val alertDialog = builder.create()
            alertDialog.show()
            return@setOnLongClickListener true
        }
        // updatedTime is multiplied by 1000 because getTime expects milliseconds and the stored
        // value is treated as seconds; for example 60 becomes 60000 ms.
        time.text = sdkInstance.getTime(card.metaData.updatedTime * 1000)
    }
}
