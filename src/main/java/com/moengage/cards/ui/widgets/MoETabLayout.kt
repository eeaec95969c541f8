/*
 * Material TabLayout that gives each tab a minimum width of an equal share of the screen width
 * before the normal measure pass, so the tabs spread across the screen.
 */
package com.moengage.cards.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.Keep
import com.google.android.material.tabs.TabLayout
import com.moengage.core.internal.logger.Logger

@Keep
internal class MoETabLayout : TabLayout {
    private val tag = "CardsUI_2.2.0_MoETabLayout"

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // Spread the tabs evenly over the screen width
            val mTabStrip = getChildAt(0) as ViewGroup
            val tabCount = mTabStrip.childCount
            // With no tabs the loop is skipped, which also avoids dividing by zero.
            if (tabCount != 0) {
                val displayMetrics = context.resources.displayMetrics
                val width = displayMetrics.widthPixels
                // Integer division, e.g. 1080 px over 4 tabs gives 270 px each. It is only a
                // minimum, so wider tabs keep their size.
                val minWidth = width / tabCount
                for (i in 0 until tabCount) {
                    val child = mTabStrip.getChildAt(i)
                    child.minimumWidth = minWidth
                }
            }
        } catch (e: Exception) {
            // A failure, such as a first child that is not a ViewGroup, is logged and measuring
            // still goes on.
            Logger.print(1, e) { "$tag onMeasure() : " }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
