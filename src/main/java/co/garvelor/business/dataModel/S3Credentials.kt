/*
 * Pairs a pre-signed URL with a file name; @Keep spares the class from code shrinking.
 */
package co.garvelor.business.dataModel

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
@Keep
data class S3Credentials (
    val pre_signed_url: String,
    val file_name: String,
    )
