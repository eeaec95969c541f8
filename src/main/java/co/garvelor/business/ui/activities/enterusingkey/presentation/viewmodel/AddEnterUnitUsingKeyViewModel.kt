/*
 * Holds screen state for saving and loading the key-entry instructions of a unit, passing the work
 * to two repositories and publishing results through LiveData. A video upload runs in order:
 * getS3Url asks the repository for upload data, the caller stores the presigned URL and file name
 * with setS3Url, and uploadVideoToS3 then uploads to that stored URL. addInstructionsForUnit saves
 * the pin code, flags, extra text and optional video. Coroutines run in viewModelScope and post
 * results with postValue, so observers get them on the main thread.
 */
package co.garvelor.business.ui.activities.enterusingkey.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.garvelor.business.dataModel.DataS3
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.ui.activities.enterusingkey.domain.AddEnterUnitUsingKeyInstructionsRepository
import co.garvelor.business.ui.activities.enterusingkey.domain.GetEnterUnitUsingKeyInstructionsRepository

import java.io.File

import kotlinx.coroutines.launch

class AddEnterUnitUsingKeyViewModel (
    val addEnterUnitUsingKeyInstructionsRepository: AddEnterUnitUsingKeyInstructionsRepository,
    val getEnterUnitUsingKeyInstructionsRepository: GetEnterUnitUsingKeyInstructionsRepository
): ViewModel()
{
    /**
     * Gets true after the save returns and false if it throws any Exception, so one observer sees
     * both outcomes.
     */
    private val _instructionsMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val instructionsLiveData: LiveData<Boolean> get() = _instructionsMutableLiveData

    private val _instructionsListMutableLiveData: MutableLiveData<PropertyObj> = MutableLiveData()
    val instructionsListLiveData: LiveData<PropertyObj> get() = _instructionsListMutableLiveData

    private val _urlS3MutableLiveData: MutableLiveData<DataS3> = MutableLiveData()
    val urlS3LiveData: LiveData<DataS3> get() = _urlS3MutableLiveData

    private val _uploadS3MutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val uploadS3LiveData: LiveData<Boolean> get() = _uploadS3MutableLiveData

    private val _s3Url = MutableLiveData<String>()
    val s3Url: LiveData<String> get() = _s3Url

    private val _fileName = MutableLiveData<String>()
    val fileName: LiveData<String> get() = _fileName

    fun addInstructionsForUnit(
        unitId: String,
        pinCode: String,
        vide: File? = null,
        shouldSendCode: Boolean,
        shouldSendNotification: Boolean,
        extraInstructions: String,
    ) {
        viewModelScope.launch {
            try {

                // The fileName LiveData filled by setS3Url is passed, not a plain string.
                addEnterUnitUsingKeyInstructionsRepository.addEnterUnitUsingKeyInstructions(
                    unitId,
                    pinCode,
                    vide,
                    shouldSendCode,
                    shouldSendNotification,
                    extraInstructions,
                    fileName
                )
                _instructionsMutableLiveData.postValue(true)
            }catch (e: Exception){
                _instructionsMutableLiveData.postValue(false)
            }
        }
    }

    fun getInstructionsForUnit(
        unitId: String,
    ) {
        // A null result returns early without posting, so observers keep whatever value they last
        // had.
        viewModelScope.launch {
            val instructions = getEnterUnitUsingKeyInstructionsRepository.getEnterUnitUsingKeyInstructions(
                unitId
            ) ?: return@launch
            _instructionsListMutableLiveData.postValue(instructions)
        }
    }

    /**
     * Uses setValue, so this must be called on the main thread; the new URL is readable at once by
     * uploadVideoToS3.
     */
    fun setS3Url(preSignedUrl: String, fileName: String) {
        _s3Url.value = preSignedUrl
        _fileName.value = fileName
    }

    fun uploadVideoToS3(
        file: File?
    ) {
        viewModelScope.launch {
            // s3Url.value is read when the coroutine runs; if setS3Url was never called, null is
            // passed.
            val uploaded = addEnterUnitUsingKeyInstructionsRepository.uploadVideoToS3(
                file,
                s3Url.value
            )
            _uploadS3MutableLiveData.postValue(uploaded)
        }
    }

    fun getS3Url(
        unitId: String,
    ) {
        viewModelScope.launch {
            // Fixed arguments describe the upload: entity type "unit", the video category, the
            // "mp4" extension and the "video/mp4" content type.
            val s3Data = addEnterUnitUsingKeyInstructionsRepository.getS3Url(
                unitId,
                "unit",
                "video_for_using_the_door_lock_device",
                "mp4",
                "video/mp4"
            ) ?: return@launch
            _urlS3MutableLiveData.postValue(s3Data)
        }
    }

}
