/*
 * Models one rating entry for Gson: annotated fields read snake_case JSON keys, others use their
 * property names, and many fields are var so they can change after parsing.
 */
package co.garvelor.business.dataModel

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@StabilityInferred(parameters = 0)
data class RatingItem(
    val reservationId: String,
    val userName: String,
    val date: String,
    val id: String,
    val unitName:String,

    var isExpand: Boolean,
    var isReplayed: Boolean,
    @SerializedName("is_plus")
    val isPlus: Boolean,
    var replayClean: Int,
    var replayTerms: Int,
    var providerCommentOnClientVisit: String,
    var blockedOrNot: Boolean,

    @SerializedName("suspend_reasons_list")
    var suspendReasonsList: ArrayList<RejectModel>,

    @SerializedName("block_reasons")
    var blockReasons: ArrayList<RejectModel>,

    var originalComment: String,
    @SerializedName("block_comment")
    val blockComment: String?,
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore these four
     * properties.
     */
    var commentError = false
    var tagsError = false
    var inProgressBlock = false

    var providerCommentOnClientVisitSecondWhenBlock = ""
}
