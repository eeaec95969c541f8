/*
 * Reads and writes the licenses response for Moshi as an object with two array keys, valid and
 * invalid. Because both arrays hold chalets, one list adapter serves both keys, and each element
 * goes through whichever adapter Moshi resolves for MOTChaletRemoteModel. fromJson collects both
 * arrays in a single pass, and only after endObject does it check that both keys appeared.
 */
package co.garvelor.business.features.mot.list.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MOTLicensesResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MOTLicensesResponseModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("valid", "invalid")
    /**
     * Requested under the validLicenses name but reused for inValidLicenses as well.
     */
    private val listOfMOTChaletRemoteModelAdapter: JsonAdapter<List<MOTChaletRemoteModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MOTChaletRemoteModel::class.java
            ),
            emptySet(),
            "validLicenses"
        )

    override fun toString(): String = "GeneratedJsonAdapter(MOTLicensesResponseModel)"

    override fun fromJson(reader: JsonReader): MOTLicensesResponseModel {
        reader.beginObject()
        var validLicenses: List<MOTChaletRemoteModel>? = null
        var inValidLicenses: List<MOTChaletRemoteModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null array fails here, while an empty array [] is accepted and yields an empty
                // list.
                0 -> validLicenses = listOfMOTChaletRemoteModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("validLicenses", "valid", reader)
                1 -> inValidLicenses = listOfMOTChaletRemoteModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("inValidLicenses", "invalid", reader)
                -1 -> {
                    // Unrecognised keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required; for example, {"valid":[]} alone throws a missing-property error
        // for invalid.
        return MOTLicensesResponseModel(
            validLicenses = validLicenses ?: throw Util.missingProperty(
                "validLicenses",
                "valid",
                reader
            ),
            inValidLicenses = inValidLicenses ?: throw Util.missingProperty(
                "inValidLicenses",
                "invalid",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: MOTLicensesResponseModel?) {
        // Null values are refused; nullSafe must wrap this adapter to emit null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valid")
        listOfMOTChaletRemoteModelAdapter.toJson(writer, value.validLicenses)
        writer.name("invalid")
        listOfMOTChaletRemoteModelAdapter.toJson(writer, value.inValidLicenses)
        writer.endObject()
    }
}
