/*
 * Builds the category list shown for an SDK instance and formats card timestamps, falling back to
 * a fixed pattern when the configured one cannot be used.
 */
package com.moengage.cards.ui.internal

import android.content.Context
import com.moengage.cards.core.MoECardHelper
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val TAG = "CardsUI_2.2.0_Utils"

internal fun getCategoriesForInstance(context: Context, sdkInstance: SdkInstance): List<String> {
    val instanceId = sdkInstance.instanceMeta.instanceId
    val category = MoECardHelper.getCardCategories(context, instanceId)
    // When the all-category is enabled, "All" is prepended, e.g. [Offers, News] becomes [All,
    // Offers, News]; otherwise the helper's list is returned unchanged.
    if (MoECardHelper.isAllCategoryEnabled(context, instanceId)) {
        val list = mutableListOf<String>("All")
        list.addAll(category)
        return list.toList()
    }
    return category
}

/**
 * The time is in milliseconds; a configured pattern that SimpleDateFormat rejects is logged and
 * replaced by MMM dd, hh:mm a.
 */
internal fun SdkInstance.getTime(time: Long): String {
    try {
        val sdf = SimpleDateFormat(initConfig.cardConfig.cardsDateFormat, Locale.getDefault())
        return sdf.format(Date(time))
    } catch (e: Exception) {
        Logger.print(1, e) { "$TAG getTime()" }
        val sdf = SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault())
        return sdf.format(Date(time))
    }
}
