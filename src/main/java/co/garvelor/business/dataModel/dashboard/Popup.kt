/*
 * Holds one dashboard popup as parsed from JSON, with each property bound to a key through
 * SerializedName. Fields come in groups, each led by a nullable Boolean "exist" flag: a header
 * with an X clear, a plain header, an animation or photo, and the main and second actions with
 * their text, action and extra data. The two body texts have no flag. A nested Popup under
 * additional_popup lets one popup carry another of the same shape.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings, not the property names, decide the JSON mapping. That is why
 * mainActionAditionalData and action2AditionalData still read keys spelled "Additional", and why
 * renaming a key string breaks parsing.
 */
@Keep
data class Popup(
    @SerializedName("id") val id : Int? = 0,
    @SerializedName("isCloseExist") val isCloseExist: Boolean?,

    @SerializedName("isHeaderWithXClearExist") val isHeaderWithXClearExist: Boolean?,
    @SerializedName("headerMainWithXClear") val headerMainWithXClear: String?,
    @SerializedName("headerMainWithXClearColour") val headerMainWithXClearColour: String?,
    @SerializedName("nameWithXClear") val nameWithXClear: String?,
    @SerializedName("nameColourWithXClear") val nameColourWithXClear: String?,
    @SerializedName("headerIconWithXClear") val headerIconWithXClear: String?,

    @SerializedName("isHeaderExist") val isHeaderExist: Boolean?,
    @SerializedName("headerMain") val headerMain: String?,
    @SerializedName("headerMainColour") val headerMainColour: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("nameColour") val nameColour: String?,
    @SerializedName("headerIcon") val headerIcon: String?,

    @SerializedName("isLottiOrPhotoExist") val isLottiOrPhotoExist: Boolean?,

    @SerializedName("lotti") val lotti: String?,
    @SerializedName("photo") val photo: String?,

    @SerializedName("body1Text") val body1Text: String?,
    @SerializedName("body1Colour") val body1Colour: String?,
    @SerializedName("body2Text") val body2Text: String?,
    @SerializedName("body2Colour") val body2Colour: String?,

    @SerializedName("isActionMainExist") val isActionMainExist: Boolean?,
    @SerializedName("actionMainText") val actionMainText: String?,
    @SerializedName("actionMainAction") val actionMainAction: String?,
    @SerializedName("mainActionAdditionalData") val mainActionAditionalData: String?,

    @SerializedName("isAction2Exist") val isAction2Exist: Boolean?,
    @SerializedName("action2Text") val action2Text: String?,
    @SerializedName("action2Action") val action2Action: String?,
    @SerializedName("action2AdditionalData") val action2AditionalData: String?,


    @SerializedName("smileType") val smileType : Int?=0,

    @SerializedName("additional_popup") val internalPopup: Popup?,
    @SerializedName("target_id") val targetId : Int?,
)
