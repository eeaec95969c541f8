/*
 * Reads and writes VerifyLicenseResponse as a JSON object with the keys success, message and
 * end_date. A boolean adapter and a nullable-string adapter are taken from Moshi once, when this
 * adapter is built, and both fromJson and toJson use them. Reading matches keys by their position
 * in options, so the key order there must match the branches in fromJson.
 */
package co.garvelor.business.features.mot.verify.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class VerifyLicenseResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyLicenseResponse>() {
    /**
     * The positions here are what selectName returns: 0 for success, 1 for message and 2 for
     * end_date.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "end_date")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(VerifyLicenseResponse)"

    override fun fromJson(reader: JsonReader): VerifyLicenseResponse {
        var success: Boolean? = null
        var message: String? = null
        var endDate: String? = null

        reader.run {
            beginObject()
            while (hasNext()) {
                // An unknown key gives -1, and the key and its value are skipped, so extra fields
                // from the server are ignored.
                when (selectName(options)) {
                    // An explicit null for success fails here, while an absent success fails
                    // later, when the response is built; for example, {"message":"ok"} throws the
                    // missing-property error.
                    0 -> success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "success",
                            "success",
                            reader
                        )
                    1 -> message = nullableStringAdapter.fromJson(reader)
                    2 -> endDate = nullableStringAdapter.fromJson(reader)
                    -1 -> { skipName(); skipValue() }
                }
            }
            endObject()
        }

        return VerifyLicenseResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            message = message,
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyLicenseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in a fixed order, using the same names that fromJson reads.
        writer.run {
            beginObject()
            name("success")
            booleanAdapter.toJson(writer, value_.success)

            name("message")
            nullableStringAdapter.toJson(writer, value_.message)

            name("end_date")
            nullableStringAdapter.toJson(writer, value_.endDate)

            endObject()
        }
    }
}
