/*
 * Runs three remote license operations for a screen: loading a unit's license details, uploading a
 * license PDF, and verifying entered license details. Each public action publishes a loading
 * state, then runs its use case inside operationOnIo. On success or failure it publishes
 * loading-false, then a result or error state. All writes go through the private update helpers,
 * and the screen reads only the read-only LiveData getters.
 */
package co.garvelor.business.features.mot.verify.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.garvelor.business.core.bases.viewmodel.CoroutineViewModel
import co.garvelor.business.features.mot.verify.domain.usecase.GetUnitLicenseDetailsUseCase
import co.garvelor.business.features.mot.verify.domain.usecase.UploadLicensePDFUseCase
import co.garvelor.business.features.mot.verify.domain.usecase.VerifyLicenseDetailsUseCase
import co.garvelor.business.features.mot.verify.presentation.mapper.toDomainModel
import co.garvelor.business.features.mot.verify.presentation.mapper.toUiModel
import co.garvelor.business.features.mot.verify.presentation.mapper.toUIModel
import co.garvelor.business.features.mot.verify.presentation.model.UnitLicenseDetailsState
import co.garvelor.business.features.mot.verify.presentation.model.UploadLicenseState
import co.garvelor.business.features.mot.verify.presentation.model.VerifyLicenseDetailsBodyUiModel
import co.garvelor.business.features.mot.verify.presentation.model.VerifyLicensesDetailsState
import co.garvelor.business.utils.SingleEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import okhttp3.MultipartBody

@HiltViewModel
class VerifyMotLicenseViewModel @Inject constructor(
    private val getUnitLicenseDetailsUseCase: GetUnitLicenseDetailsUseCase,
    private val uploadLicensePDFUseCase: UploadLicensePDFUseCase,
    private val verifyLicenseDetailsUseCase: VerifyLicenseDetailsUseCase
) : CoroutineViewModel() {

    /**
     * Holds the latest details state unwrapped, so LiveData hands its last value to any observer
     * that subscribes later, unlike the upload and verify streams, which wrap each state in
     * SingleEvent.
     */
    private val _getLicenseDetails = MutableLiveData<UnitLicenseDetailsState>()
    private val _uploadLicensePDF = MutableLiveData<SingleEvent<UploadLicenseState>>()
    private val _verifyLicenseDetails = MutableLiveData<SingleEvent<VerifyLicensesDetailsState>>()


    /**
     * Every state change for each stream passes through these helpers, so the assignment happens
     * inside renderState rather than directly from the operationOnIo block.
     */
    private fun updateGetLicenseDetailsState(events: UnitLicenseDetailsState) {
        renderState {
            _getLicenseDetails.value = events
        }
    }

    private fun updateUploadLicenseState(events: UploadLicenseState) {
        renderState {
            // A fresh SingleEvent wraps each state, including each loading flag, so one request
            // produces three separate events.
            _uploadLicensePDF.value = SingleEvent(events)
        }
    }

    private fun updateVerifyLicenseState(events: VerifyLicensesDetailsState) {
        renderState {
            _verifyLicenseDetails.value = SingleEvent(events)
        }
    }

    fun getLicenseDetails(unitId: Long) {
        // Loading is published before the request starts, so observers see it even when the call
        // fails at once.
        updateGetLicenseDetailsState(UnitLicenseDetailsState.LoadingState(true))
        operationOnIo {
            // Both branches clear loading before publishing the outcome, so observers receive
            // LoadingState(true), then LoadingState(false), then exactly one of SuccessState or
            // ErrorState.
            getUnitLicenseDetailsUseCase(unitId).onSuccess { success ->
                updateGetLicenseDetailsState(UnitLicenseDetailsState.LoadingState(false))
                // The domain result is mapped to its UI model with toUiModel before it reaches the
                // screen, while on failure the error is passed through unchanged.
                updateGetLicenseDetailsState(UnitLicenseDetailsState.SuccessState(success.toUiModel()))
            }.onFailure { error ->
                updateGetLicenseDetailsState(UnitLicenseDetailsState.LoadingState(false))
                updateGetLicenseDetailsState(UnitLicenseDetailsState.ErrorState(error))
            }
        }
    }

    /**
     * Read-only views of the backing fields, so only this class can publish states.
     */
    val licenseDetailsLiveData: LiveData<UnitLicenseDetailsState>
        get() = _getLicenseDetails

    val uploadLicensePDF: LiveData<SingleEvent<UploadLicenseState>>
        get() = _uploadLicensePDF

    val verifyLicenseLiveData: LiveData<SingleEvent<VerifyLicensesDetailsState>>
        get() = _verifyLicenseDetails

    fun uploadLicensePDF(
        part: MultipartBody.Part
    ) {
        updateUploadLicenseState(UploadLicenseState.LoadingState(true))
        operationOnIo {
            // The multipart part is handed to the use case as given; this method neither builds
            // nor checks it.
            uploadLicensePDFUseCase(part).onSuccess { success ->
                updateUploadLicenseState(UploadLicenseState.LoadingState(false))
                updateUploadLicenseState(UploadLicenseState.SuccessState(success.toUIModel()))
            }.onFailure { error ->
                updateUploadLicenseState(UploadLicenseState.LoadingState(false))
                updateUploadLicenseState(UploadLicenseState.ErrorState(error))
            }
        }
    }

    fun verifyLicense(
        body: VerifyLicenseDetailsBodyUiModel
    ) {
        updateVerifyLicenseState(VerifyLicensesDetailsState.LoadingState(true))
        operationOnIo {
            verifyLicenseDetailsUseCase(body.toDomainModel()).onSuccess { success ->
                updateVerifyLicenseState(VerifyLicensesDetailsState.LoadingState(false))
                updateVerifyLicenseState(VerifyLicensesDetailsState.SuccessState(success.toUIModel()))
            }.onFailure { error ->
                updateVerifyLicenseState(VerifyLicensesDetailsState.LoadingState(false))
                updateVerifyLicenseState(VerifyLicensesDetailsState.ErrorState(error))
            }
        }
    }
}
