/*
 * Reads and writes UnitDiscountRemoteModel as JSON for Moshi without reflection. fromJson walks
 * the object once, matches each key against a fixed options table and keeps each value in a
 * nullable local. It builds the model only after the object closes. toJson writes the seven fields
 * back under their wire names in a fixed order. The delegate adapters are looked up from Moshi
 * once, at construction, and reused on every call.
 */
package co.garvelor.business.features.discounts.home.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UnitDiscountRemoteModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnitDiscountRemoteModel>() {
    /**
     * The order here fixes the index selectName returns, so the when branches 0 to 6 must stay
     * aligned with it. For example, the key "UsageStatus" gives 5. Wire names are listed, not
     * Kotlin property names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "percent", "status", "dates", "UsageStatus", "is_finished")
    /**
     * This one Int adapter serves all five integer fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "dates")

    override fun fromJson(reader: JsonReader): UnitDiscountRemoteModel {
        // Null means the key has not been seen yet, which lets the end of fromJson tell a missing
        // key from a present one.
        var id: Int? = null
        var title: String? = null
        var percent: Int? = null
        var status: Int? = null
        var dates: List<String>? = null
        var usageStatus: Int? = null
        var isExpired: Int? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value throws at once, naming both the property
                // and the key. For example, "UsageStatus": null reports usageStatus.
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                2 -> percent = intAdapter.fromJson(reader) ?: throw unexpectedNull("percent", "percent", reader)
                3 -> status = intAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                4 -> dates = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("dates", "dates", reader)
                5 -> usageStatus = intAdapter.fromJson(reader) ?: throw unexpectedNull("usageStatus", "UsageStatus", reader)
                6 -> isExpired = intAdapter.fromJson(reader) ?: throw unexpectedNull("isExpired", "is_finished", reader)
                -1 -> {
                    // On no match selectName leaves the name unread, so it is skipped before its
                    // value. Extra server fields are therefore ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any field never seen throws missingProperty, so all seven keys are required, though
        // their order in the input does not matter.
        return UnitDiscountRemoteModel(
            id = id ?: throw missingProperty("id", "id", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            percent = percent ?: throw missingProperty("percent", "percent", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            dates = dates ?: throw missingProperty("dates", "dates", reader),
            usageStatus = usageStatus ?: throw missingProperty("usageStatus", "UsageStatus", reader),
            isExpired = isExpired ?: throw missingProperty("isExpired", "is_finished", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UnitDiscountRemoteModel?) {
        // A null model is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("percent")
        intAdapter.toJson(writer, value.percent)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("dates")
        listOfStringAdapter.toJson(writer, value.dates)
        // The wire names are written back so the output reads again through fromJson.
        writer.name("UsageStatus")
        intAdapter.toJson(writer, value.usageStatus)
        writer.name("is_finished")
        intAdapter.toJson(writer, value.isExpired)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UnitDiscountRemoteModel)"
    }
}
