package co.garvelor.business.dataModel.reservation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DetailObj(

	@SerializedName("key")
	var key: String? = null ,

	@SerializedName("status")
	var status: Boolean? = null ,

	@SerializedName("sub_title")
	var subTitle: String? = null ,

	@SerializedName("title")
	var title: String? = null

)
