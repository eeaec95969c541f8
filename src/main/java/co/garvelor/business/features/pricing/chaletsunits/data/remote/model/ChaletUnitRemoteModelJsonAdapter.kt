/*
 * Converts ChaletUnitRemoteModel to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed option list and reads its value through a per-type adapter. It builds the model
 * only after the object closes. toJson writes the five fields back in a fixed order under their
 * JSON names. The adapters are resolved once from the Moshi instance at construction and are
 * shared by both directions.
 */
package co.garvelor.business.features.pricing.chaletsunits.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * ktlint-disable
 */
public class ChaletUnitRemoteModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChaletUnitRemoteModel>() {
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("ChaletUnitRemoteModel")
        append(')')
    }

    /**
     * selectName returns the index in this list, so the order here fixes the branch numbers 0 to 4
     * in fromJson; "is_new" keeps the wire name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "code", "is_new",
            "image")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One String adapter serves title, code and image.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isNew")

    public override fun fromJson(reader: JsonReader): ChaletUnitRemoteModel {
        var id: Long? = null
        var title: String? = null
        var code: String? = null
        var isNew: Int? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, naming both the property and the JSON key;
                // a repeated key simply overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
                        reader)
                2 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
                        reader)
                3 -> isNew = intAdapter.fromJson(reader) ?: throw unexpectedNull("isNew", "is_new",
                        reader)
                4 -> image = stringAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen stays null and throws missingProperty here, so all five keys are
        // required, while unknown keys were skipped above.
        return ChaletUnitRemoteModel(
            id = id ?: throw missingProperty("id", "id", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            code = code ?: throw missingProperty("code", "code", reader),
            isNew = isNew ?: throw missingProperty("isNew", "is_new", reader),
            image = image ?: throw missingProperty("image", "image", reader)
        )
    }

    /**
     * Writes the keys in declaration order; is_new is written as the Int it holds, not as a
     * Boolean.
     */
    public override fun toJson(writer: JsonWriter, value_: ChaletUnitRemoteModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("is_new")
        intAdapter.toJson(writer, value_.isNew)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
