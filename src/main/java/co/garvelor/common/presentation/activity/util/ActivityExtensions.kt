/*
 * Builds view-model creation extras whose default arguments are the intent extras merged with the
 * given bundle, the bundle's values replacing any clashing keys.
 */
package co.garvelor.common.presentation.activity.util

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

fun ComponentActivity.creationExtras(bundle: Bundle): CreationExtras {
    val extra = MutableCreationExtras(
        defaultViewModelCreationExtras,
    )
    val extras = intent?.extras ?: Bundle()
    extras.putAll(bundle)
    extra[DEFAULT_ARGS_KEY] = extras
    return extra
}
