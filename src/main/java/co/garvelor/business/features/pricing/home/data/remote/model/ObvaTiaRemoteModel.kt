package co.garvelor.business.features.pricing.home.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.pricing.home.domain.model.ObvaTiaDomainModel
import com.squareup.moshi.JsonClass

/**
 * Both label and price must be present and non-null when reading, or parsing throws.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ObvaTiaRemoteModel(
    val label: String,
    val price: String
){
    fun toDomainModel() : ObvaTiaDomainModel {
        return ObvaTiaDomainModel(label, price)
    }
}
