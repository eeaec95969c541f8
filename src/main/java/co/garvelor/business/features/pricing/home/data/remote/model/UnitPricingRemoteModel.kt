/*
 * Holds one label and price pair from the network, both kept as strings.
 */
package co.garvelor.business.features.pricing.home.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.pricing.home.domain.model.UnitPricingDomainModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UnitPricingRemoteModel(
    val label: String,
    val price: String
){
    /**
     * Passes the fields through by position, with no parsing of price.
     */
    fun toDomainModel() : UnitPricingDomainModel {
        return UnitPricingDomainModel(label, price)
    }
}
