/*
 * Describes one MOT unit from the server with a required id, image, title and code, plus nested
 * details, and maps all of it to MOTUnitDomainModel.
 */
package co.garvelor.business.features.mot.list.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.mot.list.domain.model.MOTUnitDomainModel
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MOTUnitRemoteModel(
    val id: Long,
    val image: String,
    val title: String,
    val code: String,
    val mot: MOTUnitDetailsRemoteModel
) {
    fun toDomainModel() =
        MOTUnitDomainModel(
            id = id,
            image = image,
            title = title,
            code = code,
            mot = mot.toDomainModel()
        )
}
