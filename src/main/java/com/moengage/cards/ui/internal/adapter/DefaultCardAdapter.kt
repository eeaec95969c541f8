/*
 * Adapts cards to list rows by template: getItemViewType maps BASIC to 1001 and ILLUSTRATION to
 * 1002, onCreateViewHolder inflates the matching layout for that code, and onBindViewHolder casts
 * the holder back and delegates binding to it. The two mappings must stay in step, since each bind
 * cast relies on the holder type chosen at creation.
 */
package com.moengage.cards.ui.internal.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.enums.TemplateType
import com.moengage.cards.ui.R
import com.moengage.cards.ui.adapter.CardAdapter
import com.moengage.cards.ui.adapter.CardListAdapter
import com.moengage.cards.ui.adapter.ViewHolder
import com.moengage.cards.ui.internal.ImageLoader
import com.moengage.core.internal.model.SdkInstance

internal class DefaultCardAdapter(
    private val activity: Activity,
    private val sdkInstance: SdkInstance
) : CardAdapter() {
    private val tag = "CardsUI_2.2.0_DefaultCardAdapter"

    /**
     * One loader is created per adapter and passed to every holder's onBind.
     */
    private val imageLoader = ImageLoader(sdkInstance)

    override fun getItemViewType(position: Int, card: Card): Int {
        var viewType = 1001
        when (card.template.templateType) {
            TemplateType.BASIC -> viewType = 1001
            TemplateType.ILLUSTRATION -> viewType = 1002
        }
        return viewType
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int,
        card: Card,
        cardListAdapter: CardListAdapter
    ) {
        // Any failure while binding, including a holder of the wrong type failing its cast, is
        // logged and not rethrown, leaving that row as the holder left it.
        try {
            when (card.template.templateType) {
                TemplateType.BASIC -> (viewHolder as BasicViewHolder).onBind(
                    activity,
                    card,
                    imageLoader,
                    position,
                    cardListAdapter
                )
                TemplateType.ILLUSTRATION -> (viewHolder as IllustrationViewHolder).onBind(
                    activity,
                    card,
                    imageLoader,
                    position,
                    cardListAdapter
                )
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag onBindViewHolder() : "
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1001 -> {
                val view =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.moe_basic_card, viewGroup, false)
                BasicViewHolder(view, sdkInstance)
            }
            1002 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.moe_illustration_card, viewGroup, false)
                IllustrationViewHolder(view, sdkInstance)
            }
            else -> throw IllegalStateException("Invalid viewType")
        }
    }
}
