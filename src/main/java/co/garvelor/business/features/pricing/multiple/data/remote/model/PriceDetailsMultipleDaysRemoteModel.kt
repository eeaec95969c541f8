package co.garvelor.business.features.pricing.multiple.data.remote.model

import androidx.annotation.Keep

import co.garvelor.business.features.pricing.multiple.domain.model.PriceDetailsMultipleDaysDomainModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * This class is Remote Model, you will use it in Request/Response body.
 *
 */
@JsonClass(generateAdapter = true)
@Keep
data class PriceDetailsMultipleDaysRemoteModel(

  val key: String,

  val value: String,

  @Json(name = "is_key_bold")
  val isKeYBold: Int,

  @Json(name = "is_value_bold")
  val isValueBold: Int
) {
  /**
   *
   * This method will be transform Remote Model to Domain model.
   *
   * @return [PriceDetailsMultipleDaysDomainModel]
   */
  fun toDomain(): PriceDetailsMultipleDaysDomainModel {
    // Fields are copied one to one. The bold flags stay as the Ints read from is_key_bold and
    // is_value_bold and are not turned into booleans here.
    return PriceDetailsMultipleDaysDomainModel(
        key = key,
        value = value,
        isKeyBold = isKeYBold,
        isValueBold = isValueBold
    )
  }
}
