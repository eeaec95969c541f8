/*
 * Converts the verify feature's domain results into UI models by copying fields in constructor
 * order. Nested values go through their own mappers: mot uses the toUiModel imported from the list
 * feature's mapper, and the upload's data uses the PDF mapper below. Either one stays null when it
 * is absent.
 */
package co.garvelor.business.features.mot.verify.presentation.mapper

import co.garvelor.business.features.mot.list.presentation.mapper.toUiModel
import co.garvelor.business.features.mot.verify.domain.model.LicensePDFDetailsDomainModel
import co.garvelor.business.features.mot.verify.domain.model.UnitLicenseDetailsDomainModel
import co.garvelor.business.features.mot.verify.domain.model.UploadLicensePDFDomainModel
import co.garvelor.business.features.mot.verify.domain.model.VerifyLicenseDomainModel
import co.garvelor.business.features.mot.verify.presentation.model.LicenseDetailsUiModel
import co.garvelor.business.features.mot.verify.presentation.model.LicensePDFDetailsUiModel
import co.garvelor.business.features.mot.verify.presentation.model.UploadLicensePDFUiModel
import co.garvelor.business.features.mot.verify.presentation.model.VerifyLicenseUiModel

fun UnitLicenseDetailsDomainModel.toUiModel() =
    LicenseDetailsUiModel(
        id,
        image,
        title,
        code,
        mot?.toUiModel(),
        isAlaoula,
        address
    )

/**
 * Data is mapped only when present, so a response without data keeps its success and message and
 * gets a null data.
 */
fun UploadLicensePDFDomainModel.toUIModel() =
    UploadLicensePDFUiModel(
        success,
        message,
        data?.toUIModel()
    )

fun LicensePDFDetailsDomainModel.toUIModel() =
    LicensePDFDetailsUiModel(
        path,
        baseUrl,
        type,
        size,
        name
    )

fun VerifyLicenseDomainModel.toUIModel() =
    VerifyLicenseUiModel(
        success,
        message,
        endDate
    )
