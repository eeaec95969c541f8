/*
 * Relative paths for the endpoint annotations: as const values they can appear in annotations, and
 * without a leading slash they resolve relative to the base URL.
 */
package co.garvelor.business.features.mot.verify.data.remote.service

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public object LicenseDetailsURLS {
    public const val GET_LICENSE_DETAILS: String = "unit/unit-mot-details"
    public const val VERIFY_LICENSE_DETAILS: String = "mot/verify-sta"
    public const val UPLOAD_LICENSE_PDF_FILE: String = "mot/upload-mot-pdf"
}
