/*
 * Holds S3 credentials under a data field; @Keep preserves the class under code shrinking.
 */
package co.garvelor.business.dataModel

import androidx.annotation.Keep

@Keep
data class DataS3(
    val data: S3Credentials,
)
