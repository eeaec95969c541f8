package co.garvelor.business.dataModel.reservation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReservationTimeline(

	@SerializedName("status")
	var status: Boolean? = null ,

	@SerializedName("data")
	var data: ReservationData? = ReservationData()

)
