/*
 * Declares the steps for saving a unit's key-entry instructions: asking for an S3 upload target,
 * uploading a video file to a URL, and submitting the pin code, video, send flags, extra text and
 * a file name held in LiveData.
 */
package co.garvelor.business.ui.activities.enterusingkey.domain

import androidx.lifecycle.LiveData
import co.garvelor.business.dataModel.DataS3
import java.io.File

interface AddEnterUnitUsingKeyInstructionsRepository {

    suspend fun getS3Url(
        unitId: String,
        model_type: String,
        key: String,
        extension: String,
        content_type: String
    ): DataS3?

    suspend fun uploadVideoToS3(
        file: File?,
        s3Url: String?
    ): Boolean

    suspend fun addEnterUnitUsingKeyInstructions(
        unitId: String,
        pinCode: String,
        video: File?,
        shouldSendCode: Boolean,
        shouldSendNotification: Boolean,
        extraInstructions: String,
        fileName: LiveData<String>
    )
}
