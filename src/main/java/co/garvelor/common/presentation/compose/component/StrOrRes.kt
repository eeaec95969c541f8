package co.garvelor.common.presentation.compose.component

import android.content.Context
import androidx.annotation.StringRes

/** Holds either a literal string or a string resource id. */
@JvmInline
value class StrOrRes private constructor(
    private val value: Any,
) {
    constructor(@StringRes resId: Int) : this(value = resId)

    constructor(str: String) : this(value = str)

    /**
     * The private constructor only admits a String or an Int, so this cast cannot fail.
     */
    fun resolve(context: Context): String =
        value as? String
            ?: context.getString(value as Int)
}
