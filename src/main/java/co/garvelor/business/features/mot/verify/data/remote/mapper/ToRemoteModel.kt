/*
 * Extension functions map domain models to the request types used by the remote service, copying
 * fields one to one with no validation.
 */
package co.garvelor.business.features.mot.verify.data.remote.mapper

import co.garvelor.business.features.mot.verify.data.remote.model.UploadLicensePDFRemote
import co.garvelor.business.features.mot.verify.data.remote.model.VerifyLicenseDetailsBodyRequestModel
import co.garvelor.business.features.mot.verify.domain.model.LicensePDFDetailsDomainModel
import co.garvelor.business.features.mot.verify.domain.model.VerifyLicenseDetailsBodyDomainModel

/**
 * The arguments are positional, so their order must match the request model's constructor, or
 * fields of the same type would silently swap.
 */
fun VerifyLicenseDetailsBodyDomainModel.toRemoteModel() =
    VerifyLicenseDetailsBodyRequestModel(
        unitId,
        isCompany,
        licenseId,
        identityId,
        financialNumber,
        startDate,
        motFile?.toRemoteModel()
    )
fun LicensePDFDetailsDomainModel.toRemoteModel() =
    UploadLicensePDFRemote(
        path, baseUrl, type, size, name
    )
