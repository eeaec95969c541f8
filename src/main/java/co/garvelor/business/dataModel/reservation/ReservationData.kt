package co.garvelor.business.dataModel.reservation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReservationData(

	@SerializedName("is_active")
	var isActive: Boolean? = false,

	@SerializedName("confirmation")
	var confirmation: DetailObj? = DetailObj(),

	@SerializedName("entry_method_type")
	var entryMethodType: String? = null,

	@SerializedName("has_arrival_instructions")
	var hasArrivalInstructions: Boolean? = null,

	@SerializedName("arrival")
	var arrival: DetailObj? = DetailObj(),

	@SerializedName("pincode")
	var pincode: DetailObj? = DetailObj(),

	@SerializedName("check_in")
	var checkIn: DetailObj? = DetailObj(),

	@SerializedName("check_out")
	var checkOut: DetailObj? = DetailObj()

)
