/*
 * Turns a clicked card's actions into Android navigation. onActionPerformed reports the click,
 * then runs each action through executeAction, which only acts on NAVIGATE. navigationAction
 * rejects non-navigation or empty actions and gives the click listener from the instance's
 * CardUiCache the first chance to consume the click. Otherwise it builds an Activity intent, a
 * VIEW intent for a deep link, or a MoEActivity intent carrying a web URL. Any exception along the
 * way is logged rather than thrown.
 */
package com.moengage.cards.ui.internal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.moe.pushlibrary.activities.MoEActivity
import com.moengage.cards.core.MoECardHelper
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.action.Action
import com.moengage.cards.core.model.action.NavigationAction
import com.moengage.cards.core.model.enums.ActionType
import com.moengage.cards.core.model.enums.NavigationType
import com.moengage.cards.ui.model.ClickData
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.accountMetaForInstance
import com.moengage.core.internal.utils.buildEncodedDeepLinkUriFromString
import com.moengage.core.internal.utils.canUseWebView

internal class ActionHandler(private val sdkInstance: SdkInstance) {

    private val tag = "CardsUI_2.2.0_ActionHandler"

    /**
     * Appends every kvPair entry as a query parameter, turning each value into text with toString.
     * For a value with path p and kvPair {a=1, b=true}, the result is p?a=1&b=true. Without pairs,
     * the parsed value is returned as is.
     */
    private fun buildUriFromString(action: NavigationAction): Uri {
        val urlWithoutParams = Uri.parse(action.value)
        if (!action.kvPair.isNullOrEmpty()) {
            val uriBuilder = urlWithoutParams.buildUpon()
            for ((key, value) in action.kvPair) {
                uriBuilder.appendQueryParameter(key, value.toString())
            }
            return uriBuilder.build()
        }
        return urlWithoutParams
    }

    /**
     * Action types other than NAVIGATE fall through the when and do nothing.
     */
    private fun executeAction(activity: Activity, action: Action, card: Card) {
        val actionType = action.actionType
        when (actionType) {
            ActionType.NAVIGATE -> navigationAction(activity, action, card)
        }
    }

    /**
     * Creates an intent from the action based on the navigation type and starts the intent after
     * checking if the listener has been set.
     * Nothing is started if
     *  1. the action is not a [NavigationAction]
     *  2. url or the screen name is empty
     *  3. WebView is disabled and the richlanding page needs to be shown
     *  4. the click listener was set and has handled the action
     *  @param activity: Current activity
     *  @param action: Card action
     *  @param card: Clicked card
     */
    private fun navigationAction(activity: Activity, action: Action, card: Card) {
        if (action !is NavigationAction) {
            sdkInstance.logger.log {
                "$tag navigationAction() : Action is not of type navigation. Aborting."
            }
            return
        }
        sdkInstance.logger.log { "$tag navigationAction() : Navigation $action" }
        if (action.value.isEmpty()) {
            sdkInstance.logger.log(LogLevel.ERROR) {
                "$tag navigationAction() : url cannot be empty. Aborting"
            }
            return
        }

        val clickData = ClickData(accountMetaForInstance(sdkInstance), card, action)
        val listener = CardUiInstanceProvider.getCacheForInstance(sdkInstance).clickListener
        // A true return from the listener means the app consumed the click, so no intent is built.
        if (listener != null && listener.onCardClick(clickData)) {
            sdkInstance.logger.log { "$tag navigationAction() : Action handled by the client app, Will not execute the action." }
            return
        }

        var intent: Intent? = null
        when (action.navigationType) {
            NavigationType.SCREENNAME -> {
                // The value is treated as a fully qualified class name. If no such class exists,
                // Class.forName throws and onActionPerformed logs it, skipping the remaining
                // actions.
                intent = Intent(activity, Class.forName(action.value))
                val extras = Bundle()
                if (action.kvPair.isNotEmpty()) {
                    for ((key, value) in action.kvPair) {
                        extras.putString(key, value.toString())
                    }
                    if (!extras.isEmpty) {
                        intent.putExtras(extras)
                    }
                }
            }
            NavigationType.DEEPLINK -> {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    action.value.buildEncodedDeepLinkUriFromString(action.kvPair)
                )
            }
            NavigationType.RICHLANDING -> {
                val applicationContext = activity.applicationContext
                if (applicationContext.canUseWebView()) {
                    intent = Intent(activity, MoEActivity::class.java)
                    // The landing page URL, with kvPair appended by buildUriFromString, goes in
                    // the gcm_webUrl extra.
                    intent.putExtra(
                        "gcm_webUrl",
                        buildUriFromString(action).toString()
                    )
                } else {
                    sdkInstance.logger.log {
                        "$tag navigationAction() : WebView disabled."
                    }
                }
            }
        }
        // intent stays null when WebView is unavailable, so nothing is started.
        intent?.let {
            activity.startActivity(it)
        }
    }

    /**
     * widgetId defaults to -1 and is only forwarded to MoECardHelper.cardClicked.
     */
    fun onActionPerformed(
        activity: Activity,
        actionList: List<Action>,
        card: Card,
        widgetId: Int = -1
    ) {
        try {
            // The click is recorded before any action runs, so it is reported even when an action
            // later fails or is consumed by the listener.
            MoECardHelper.cardClicked(activity, card, widgetId)
            for (action in actionList) {
                executeAction(activity, action, card)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag onActionPerformed() : " }
        }
    }
}
