/*
 * Reads and writes the discount request body as JSON with Moshi. fromJson walks the object once,
 * matching each key against options, handing each value to a typed adapter and recording in mask0
 * which defaulted fields appeared. It then builds the model directly when all three defaulted
 * fields were present, or through Kotlin's synthetic defaults constructor, found by reflection and
 * cached in constructorRef, when any is absent. toJson writes all seven keys in a fixed order.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AddDiscountRequestBodyRemoteModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddDiscountRequestBodyRemoteModel>() {
    /**
     * Key order here fixes the indexes selectName returns, 0 for title through 6 for period_type,
     * and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "unit_id",
        "discount_value",
        "custom_dates",
        "status",
        "discount_type",
        "period_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "unitId")

    /**
     * One Int adapter is shared by percent, status, discountType and periodType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "percent")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "dates")

    /**
     * Holds the reflectively found defaults constructor once it is first needed; volatile so a
     * reference cached by one thread is seen by others, while a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddDiscountRequestBodyRemoteModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "AddDiscountRequestBodyRemoteModel" + ")"

    override fun fromJson(reader: JsonReader): AddDiscountRequestBodyRemoteModel {
        var title: String? = null
        var unitId: Long? = null
        var percent: Int? = null
        var dates: List<String>? = null
        // Non-null placeholders for the defaulted fields so the !! calls below hold; when a
        // field's mask bit stays set the synthetic constructor ignores the 0 and applies the
        // declared default.
        var status: Int? = 0
        var discountType: Int? = 0
        var periodType: Int? = 0
        // Starts with every bit set; bits 4, 5 and 6 match the constructor positions of status,
        // discountType and periodType and are cleared as each is read, so a set bit means use the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails at once with an unexpected-null
                    // error, unlike an absent field, which fails only after the loop.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                1 -> {
                    unitId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId",
                        "unit_id", reader)
                }
                2 -> {
                    percent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
                        "discount_value", reader)
                }
                3 -> {
                    dates = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dates",
                        "custom_dates", reader)
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    // Clears bit 4 (0x10), marking status as given.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    discountType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountType",
                        "discount_type", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    periodType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodType",
                        "period_type", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff8f is -1 with bits 4 to 6 cleared (0x70), reached only when all three defaulted
        // keys appeared; for example a body with only status leaves 0xffffffef, so the reflective
        // path runs.
        if (mask0 == 0xffffff8f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AddDiscountRequestBodyRemoteModel(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                unitId = unitId ?: throw Util.missingProperty("unitId", "unit_id", reader),
                percent = percent ?: throw Util.missingProperty("percent", "discount_value",
                    reader),
                dates = dates ?: throw Util.missingProperty("dates", "custom_dates", reader),
                status = status!!,
                discountType = discountType!!,
                periodType = periodType!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AddDiscountRequestBodyRemoteModel> =
                this.constructorRef ?:
                    AddDiscountRequestBodyRemoteModel::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the constructor whose parameters are the seven fields, then the Int
                    // mask, then the marker.
                    this.constructorRef = it
                }
            // Absent required fields still throw a missing-property error here; mask0 tells the
            // constructor which of status, discountType and periodType to replace with defaults,
            // and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                unitId ?: throw Util.missingProperty("unitId", "unit_id", reader),
                percent ?: throw Util.missingProperty("percent", "discount_value", reader),
                dates ?: throw Util.missingProperty("dates", "custom_dates", reader),
                status,
                discountType,
                periodType,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, so nullable use needs nullSafe(); every field is written, defaults
     * included, so status, discount_type and period_type always appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: AddDiscountRequestBodyRemoteModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("unit_id")
        longAdapter.toJson(writer, value_.unitId)
        writer.name("discount_value")
        intAdapter.toJson(writer, value_.percent)
        writer.name("custom_dates")
        listOfStringAdapter.toJson(writer, value_.dates)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("discount_type")
        intAdapter.toJson(writer, value_.discountType)
        writer.name("period_type")
        intAdapter.toJson(writer, value_.periodType)
        writer.endObject()
    }
}
