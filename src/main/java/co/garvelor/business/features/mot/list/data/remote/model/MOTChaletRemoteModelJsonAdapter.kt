/*
 * Reads and writes chalet JSON objects for Moshi, matching five keys to MOTChaletRemoteModel
 * fields. fromJson walks the object once, finds each key's position in the options table and hands
 * the value to a per-type adapter taken from the Moshi instance. Required fields are checked only
 * after the object is closed, so a missing key is reported separately from a key that holds null.
 * toJson writes all five names in a fixed order.
 */
package co.garvelor.business.features.mot.list.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MOTChaletRemoteModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MOTChaletRemoteModel>() {

    /**
     * Each name's position here is the branch number in fromJson's when, so reordering these names
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "is_alaoula", "units", "address"
    )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAlaoula")
    private val listOfMOTUnitRemoteModelAdapter: JsonAdapter<List<MOTUnitRemoteModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MOTUnitRemoteModel::class.java
            ),
            emptySet(),
            "units"
        )
    /**
     * Same String type as stringAdapter; only the address branch lets a JSON null through, because
     * it has no null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    override fun toString(): String = "GeneratedJsonAdapter(MOTChaletRemoteModel)"

    override fun fromJson(reader: JsonReader): MOTChaletRemoteModel {
        reader.beginObject()
        // Every field starts as null so that, after the loop, an absent key can be detected.
        var id: Long? = null
        var title: String? = null
        var isAlaoula: Boolean? = null
        var units: List<MOTUnitRemoteModel>? = null
        var address: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails at once; for example, {"id":
                // null} throws here rather than at construction.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
                2 -> isAlaoula = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isAlaoula",
                    "is_alaoula",
                    reader
                )
                3 -> units = listOfMOTUnitRemoteModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("units", "units", reader)
                // Both {"address": null} and an absent key leave address null. If a key repeats,
                // the later value overwrites the earlier one.
                4 -> address = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra server fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A","is_alaoula":true,"units":[]} reaches this point with id still
        // null and throws a missing-property error.
        return MOTChaletRemoteModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            isAlaoula = isAlaoula ?: throw Util.missingProperty("isAlaoula", "is_alaoula", reader),
            units = units ?: throw Util.missingProperty("units", "units", reader),
            address = address
        )
    }

    override fun toJson(writer: JsonWriter, value: MOTChaletRemoteModel?) {
        // A null value is refused outright; writing null requires wrapping this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("is_alaoula")
        booleanAdapter.toJson(writer, value.isAlaoula)
        writer.name("units")
        listOfMOTUnitRemoteModelAdapter.toJson(writer, value.units)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.endObject()
    }
}
