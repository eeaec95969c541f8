/*
 * Declares how a unit's password entry instructions are saved with an optional video, plus the
 * separate steps for getting an S3 upload target and uploading a file to it.
 */
package co.garvelor.business.ui.activities.enterusingpassword.domain

import androidx.lifecycle.LiveData

import co.garvelor.business.dataModel.DataS3

import java.io.File

interface AddEnterUnitUsingPasswordInstructionsRepository {

    suspend fun addEnterUnitUsingPasswordInstructions(
        unitId: String,
        password: String,
        video: File?,
        shouldSendCode: Boolean,
        shouldSendNotification: Boolean,
        extraInstructions: String,
        fileName: LiveData<String>
    )

    suspend fun uploadVideoToS3(file: File?, s3Url: String?):Boolean?
    suspend fun getS3Url(
        unitId: String,
        model_type: String,
        key: String,
        extension: String,
        content_type: String): DataS3?

}
