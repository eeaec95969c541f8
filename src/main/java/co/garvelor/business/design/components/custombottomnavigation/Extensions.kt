package co.garvelor.business.design.components.custombottomnavigation

import android.content.Context

/** dp to whole pixels on this context's screen. */
fun Context.toDP(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

@JvmName("toDPFor")
fun toDP(context: Context, dp: Int): Int = context.toDP(dp)

/** dp to pixels on the context's screen. */
fun toPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
