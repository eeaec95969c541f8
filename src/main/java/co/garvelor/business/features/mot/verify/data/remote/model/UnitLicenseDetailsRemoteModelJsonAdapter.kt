/*
 * Reads and writes UnitLicenseDetailsRemoteModel as a JSON object with the keys id, image, title,
 * code, mot, is_alaoula and address. The constructor fetches one Moshi adapter per value type up
 * front, and fromJson and toJson hand every value to those adapters. fromJson matches each key by
 * its index in options and stores the value in a local variable. It then builds the model and
 * throws when a required key is absent or holds null. toJson writes all seven names in a fixed
 * order.
 */
package co.garvelor.business.features.mot.verify.data.remote.model

import co.garvelor.business.features.mot.list.data.remote.model.MOTUnitDetailsRemoteModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [UnitLicenseDetailsRemoteModel].
 */
class UnitLicenseDetailsRemoteModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitLicenseDetailsRemoteModel>() {
    /**
     * The order of these strings fixes the indices that selectName returns in fromJson, from 0 for
     * id to 6 for address, so reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "image", "title", "code", "mot", "is_alaoula", "address")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One adapter serves image, title and code alike; the third argument only labels it in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * Declared nullable, so an explicit JSON null for mot is accepted and stored as null instead
     * of raising an error.
     */
    private val nullableMOTUnitDetailsRemoteModelAdapter: JsonAdapter<MOTUnitDetailsRemoteModel?> =
        moshi.adapter(MOTUnitDetailsRemoteModel::class.java, emptySet(), "mot")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAlaoula")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * 51 is only the builder's initial capacity and has no effect on the resulting text.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("UnitLicenseDetailsRemoteModel").append(')')
    }

    /**
     * Locals start as null, so after the loop a null required field means its key never appeared.
     * A repeated key overwrites the earlier value. Example:
     * {"id":5,"image":"a","title":"b","code":"c","is_alaoula":false} gives a model with mot and
     * address null, while dropping "code" makes the build below throw.
     */
    override fun fromJson(reader: JsonReader): UnitLicenseDetailsRemoteModel {
        reader.beginObject()
        var id: Long? = null
        var isAlaoula: Boolean? = null
        var image: String? = null
        var title: String? = null
        var code: String? = null
        var mot: MOTUnitDetailsRemoteModel? = null
        var address: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present but holds JSON null is rejected here, before the
                // missing-key checks after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                4 -> mot = nullableMOTUnitDetailsRemoteModelAdapter.fromJson(reader)
                // The first name passed to unexpectedNull is the Kotlin property and the second is
                // the JSON key, so the error mentions both isAlaoula and is_alaoula.
                5 -> isAlaoula = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAlaoula", "is_alaoula", reader)
                6 -> address = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name has to be skipped
                    // before its value. The whole value is skipped, including any nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field still null here was never seen in the object, so missingProperty
        // reports it; mot and address are simply left null.
        return UnitLicenseDetailsRemoteModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            mot = mot,
            isAlaoula = isAlaoula ?: throw Util.missingProperty("isAlaoula", "is_alaoula", reader),
            address = address
        )
    }

    /**
     * Names come from the literals below rather than from options, so a renamed key must be
     * changed in both places. Whether a null mot or address is emitted depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UnitLicenseDetailsRemoteModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("mot")
        nullableMOTUnitDetailsRemoteModelAdapter.toJson(writer, value_.mot)
        writer.name("is_alaoula")
        booleanAdapter.toJson(writer, value_.isAlaoula)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
