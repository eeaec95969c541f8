/*
 * Holds a unit license record read from JSON by Moshi and converts it into the domain model. The
 * JSON key is_alaoula binds to isAlaoula, and only mot and address may be null.
 */
package co.garvelor.business.features.mot.verify.data.remote.model

import androidx.annotation.Keep

import co.garvelor.business.features.mot.list.data.remote.model.MOTUnitDetailsRemoteModel
import co.garvelor.business.features.mot.verify.domain.model.UnitLicenseDetailsDomainModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UnitLicenseDetailsRemoteModel(
    val id: Long,
    val image: String,
    val title: String,
    val code: String,
    val mot: MOTUnitDetailsRemoteModel?,
    @Json(name="is_alaoula")
    val isAlaoula: Boolean,
    val address: String?
) {
    fun toDomainModel(): UnitLicenseDetailsDomainModel {
        return UnitLicenseDetailsDomainModel(
            id = id,
            image = image,
            title = title,
            code = code,
            mot = mot?.toDomainModel(),
            isAlaoula = isAlaoula,
            address = address
        )
    }
}
