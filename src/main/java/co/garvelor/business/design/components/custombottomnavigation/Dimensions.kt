package co.garvelor.business.design.components.custombottomnavigation

import android.content.Context

/** dp to whole pixels at this context's density. */
fun Context.toDP(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

/** dp to pixels at the context's density. */
fun toPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
