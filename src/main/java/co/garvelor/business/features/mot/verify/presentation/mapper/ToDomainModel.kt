/*
 * Converts the verify screen's UI models into domain models by copying each field in constructor
 * order. The body mapper calls the PDF mapper for its optional motFile, so a null file stays null.
 */
package co.garvelor.business.features.mot.verify.presentation.mapper

import co.garvelor.business.features.mot.verify.domain.model.LicensePDFDetailsDomainModel
import co.garvelor.business.features.mot.verify.domain.model.VerifyLicenseDetailsBodyDomainModel
import co.garvelor.business.features.mot.verify.presentation.model.LicensePDFDetailsUiModel
import co.garvelor.business.features.mot.verify.presentation.model.VerifyLicenseDetailsBodyUiModel

/**
 * Arguments are passed by position, so they must follow the parameter order of the domain
 * constructor.
 */
fun VerifyLicenseDetailsBodyUiModel.toDomainModel() =
    VerifyLicenseDetailsBodyDomainModel(
        unitId,
        isCompany,
        licenseId,
        identityId,
        financialNumber,
        startDate,
        motFile?.toDomainModel()
    )

fun LicensePDFDetailsUiModel.toDomainModel() =
    LicensePDFDetailsDomainModel(
        path,
        baseUrl,
        type,
        size,
        name
    )
