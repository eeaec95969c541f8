/*
 * Adds and reads a unit's password-entry instructions through two repositories, and reports each
 * result through LiveData that observers read. For a video, getS3Url asks for an upload target,
 * setS3Url stores a presigned URL and file name, and uploadVideoToS3 sends the file to that stored
 * URL. setS3Url must therefore run before uploadVideoToS3; otherwise the upload receives a null
 * URL. addInstructionsForUnit passes the fileName LiveData to the repository and reports success
 * or failure as a Boolean.
 */
package co.garvelor.business.ui.activities.enterusingpassword.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.garvelor.business.dataModel.DataS3
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.ui.activities.enterusingpassword.domain.AddEnterUnitUsingPasswordInstructionsRepository
import co.garvelor.business.ui.activities.enterusingpassword.domain.GetEnterUnitUsingPasswordInstructionsRepository

import java.io.File

import kotlinx.coroutines.launch

class AddEnterUnitUsingPasswordViewModel(
    val addEnterUnitUsingPasswordInstructionsRepository: AddEnterUnitUsingPasswordInstructionsRepository,
    val getEnterUnitUsingPasswordInstructionsRepository: GetEnterUnitUsingPasswordInstructionsRepository
) :
    ViewModel() {

    /**
     * Set to true once the instructions are saved, or false if the repository call throws any
     * Exception.
     */
    private val _instructionsMutableLiveData = MutableLiveData<Boolean>()
    val instructionsLiveData: LiveData<Boolean> = _instructionsMutableLiveData

    /**
     * Updated only when the repository returns a non-null result; a null result posts nothing and
     * the previous value stays.
     */
    private val _instructionsListMutableLiveData = MutableLiveData<PropertyObj>()
    val instructionsListLiveData: LiveData<PropertyObj> = _instructionsListMutableLiveData


    private val _urlS3MutableLiveData = MutableLiveData<DataS3>()
    val urlS3LiveData: LiveData<DataS3> = _urlS3MutableLiveData

    private val _uploadS3MutableLiveData = MutableLiveData<Boolean>()
    val uploadS3LiveData: LiveData<Boolean> = _uploadS3MutableLiveData

    /**
     * Written only by setS3Url and read by uploadVideoToS3, which sends whatever value is present
     * at that moment.
     */
    private val _s3Url = MutableLiveData<String?>()
    val s3Url: LiveData<String?> = _s3Url

    private val _fileName = MutableLiveData<String>()
    val fileName: LiveData<String> = _fileName


    fun addInstructionsForUnit(
        unitId: String,
        password: String,
        vide: File?,
        shouldSendCode: Boolean,
        shouldSendNotification: Boolean,
        extraInstructions: String
    ) {
        viewModelScope.launch {
            try {
                // The fileName LiveData object itself is passed, not its current value.
                addEnterUnitUsingPasswordInstructionsRepository.addEnterUnitUsingPasswordInstructions(
                    unitId,
                    password, vide,
                    shouldSendCode,
                    shouldSendNotification,
                    extraInstructions,
                    fileName
                )
                _instructionsMutableLiveData.postValue(true)
            } catch (e: Exception) {
                _instructionsMutableLiveData.postValue(false)
            }
        }

    }

    fun setS3Url(
        preSignedUrl: String,
        fileName: String
    ) {
        // setValue updates the value at once, so an upload started right after this call uses the
        // new URL; as with any setValue, this must run on the main thread.
        _s3Url.value = preSignedUrl
        _fileName.value = fileName
    }


    fun getInstructionsForUnit(unitId: String) {
        viewModelScope.launch {
            getEnterUnitUsingPasswordInstructionsRepository.getEnterUnitUsingPasswordInstructions(
                unitId
            )?.let { response ->
                _instructionsListMutableLiveData.postValue(response)
            }
        }
    }

    /**
     * The repository's Boolean result is posted unchanged; unlike addInstructionsForUnit, this
     * method has no try/catch.
     */
    fun uploadVideoToS3(file: File?) {
        viewModelScope.launch {
            _uploadS3MutableLiveData.postValue(
                addEnterUnitUsingPasswordInstructionsRepository.uploadVideoToS3(
                    file,
                    s3Url.value
                )
            )
        }
    }

    /**
     * The fixed strings describe an mp4 upload with content type video/mp4 for a unit; a null
     * response posts nothing.
     */
    fun getS3Url(unitId: String) {
        viewModelScope.launch {
            addEnterUnitUsingPasswordInstructionsRepository.getS3Url(
                unitId,
                "unit",
                "video_for_using_the_door_lock_device",
                "mp4",
                "video/mp4"
            )?.let { response ->
                _urlS3MutableLiveData.postValue(response)
            }
        }
    }

}
