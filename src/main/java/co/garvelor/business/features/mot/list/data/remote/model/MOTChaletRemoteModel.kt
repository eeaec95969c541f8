/*
 * Holds one chalet as read from the server, mapping the JSON key is_alaoula to isAlaoula, and
 * converts it into the domain model, including every unit it lists.
 */
package co.garvelor.business.features.mot.list.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.mot.list.domain.model.MOTChaletDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MOTChaletRemoteModel(
    val id: Long,
    val title: String,
    @Json(name = "is_alaoula") val isAlaoula: Boolean,
    val units: List<MOTUnitRemoteModel>,
    val address: String?
) {
    /**
     * Arguments keep the constructor order, each unit is converted in list order, and a null
     * address passes through unchanged.
     */
    fun toDomainModel() = MOTChaletDomainModel(
        id,
        title,
        isAlaoula,
        units.map(MOTUnitRemoteModel::toDomainModel),
        address
    )
}
