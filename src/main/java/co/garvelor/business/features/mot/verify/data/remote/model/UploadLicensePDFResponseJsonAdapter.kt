/*
 * Reads and writes UploadLicensePDFResponse as a JSON object with the keys success, message and
 * data, handing each value to an adapter taken from the supplied Moshi instance. fromJson collects
 * the fields into locals in whatever order the keys arrive. It builds the model only after the
 * object ends, so success must appear with a non-null value. toJson writes the three keys in a
 * fixed order. For @JsonClass models, Moshi looks up a class with this name in the model's package
 * that has a Moshi constructor, and this class matches that lookup.
 */
package co.garvelor.business.features.mot.verify.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UploadLicensePDFResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UploadLicensePDFResponse>() {
    /**
     * The key positions here are the indices selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "success"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )

    private val nullableUploadLicensePDFRemoteAdapter: JsonAdapter<UploadLicensePDFRemote?> =
        moshi.adapter(
            UploadLicensePDFRemote::class.java, emptySet(),
            "data"
        )

    override fun toString(): String = "GeneratedJsonAdapter(UploadLicensePDFResponse)"

    override fun fromJson(reader: JsonReader): UploadLicensePDFResponse {
        reader.beginObject()

        // Each local starts as null so that a missing key can be told apart from a present value
        // after the loop.
        var success: Boolean? = null
        var message: String? = null
        var data: UploadLicensePDFRemote? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; for example, success true followed by
            // success false yields false.
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "success", "success", reader
                        )
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    data = nullableUploadLicensePDFRemoteAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are dropped, so {"success":true,"extra":1} parses with message
                    // and data both null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return UploadLicensePDFResponse(
            success = success ?: throw missingProperty(
                "success",
                "success",
                reader
            ), message = message, data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadLicensePDFResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(
            writer,
            value_.success
        )
        writer.name("message")
        nullableStringAdapter.toJson(
            writer,
            value_.message
        )
        writer.name("data")
        nullableUploadLicensePDFRemoteAdapter.toJson(
            writer,
            value_.data
        )
        writer.endObject()
    }
}
