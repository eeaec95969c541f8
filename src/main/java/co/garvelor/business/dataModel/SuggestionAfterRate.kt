/*
 * Reads the success and providers_suggestions JSON keys through Gson; defaults of false and null
 * also allow building an empty instance.
 */
package co.garvelor.business.dataModel

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SuggestionAfterRate(
    @SerializedName("success")
    @Expose
    val isSuccess: Boolean = false,

    @SerializedName("providers_suggestions")
    @Expose
    val suggestion: SuggestionModel.Suggestion? = null,


    )
