package co.garvelor.business.features.pricing.multiple.data.remote.model

import androidx.annotation.Keep

import co.garvelor.business.features.pricing.multiple.domain.model.PriceMultipleDaysDomainModel

import com.squareup.moshi.JsonClass

/**
 *
 * This class is Remote Model, you will use it in Request/Response body.
 *
 */
@JsonClass(generateAdapter = true)
@Keep
data class PriceMultipleDaysRemoteModel(

  val min: String,

  val max: String?
) {
  /**
   *
   * This method will be transform Remote Model to Domain model.
   *
   * @return [PriceMultipleDaysDomainModel]
   */
  fun toDomain(): PriceMultipleDaysDomainModel {
    // min is required and max may be null, and both stay strings. A null max passes to the domain
    // model unchanged.
    return PriceMultipleDaysDomainModel(
        min = min,
        max = max
    )
  }
}
