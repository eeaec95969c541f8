/*
 * Describes a license PDF file; every field except size may be null.
 */
package co.garvelor.business.features.mot.verify.presentation.model

data class LicensePDFDetailsUiModel(
    val path: String?,
    val baseUrl: String?,
    val type:String?,
    val size:Long,
    val name: String?,
)
