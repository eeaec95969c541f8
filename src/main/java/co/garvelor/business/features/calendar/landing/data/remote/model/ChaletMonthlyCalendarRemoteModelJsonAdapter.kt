/*
 * Reads and writes ChaletMonthlyCalendarRemoteModel as a JSON object with the keys id, title and
 * units. Moshi supplies the child adapters once, at construction. fromJson collects each key into
 * a nullable local and builds the model only after the whole object is consumed. toJson writes the
 * three keys back in a fixed order.
 */
package co.garvelor.business.features.calendar.landing.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ChaletMonthlyCalendarRemoteModelJsonAdapter(moshi: Moshi): JsonAdapter<ChaletMonthlyCalendarRemoteModel>() {
    /**
     * The position of each key here is the index selectName returns, so 0 is id, 1 is title and 2
     * is units; reordering this list means reordering the when branches in fromJson to match.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "units"
    )

    @Suppress("ktlint:standard:backing-property-naming")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    @Suppress("ktlint:standard:backing-property-naming")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    /**
     * Built from a parameterized List type, so each element is read and written by the unit
     * model's own adapter.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    private val listOfUnitMonthlyCalendarRemoteModelAdapter: JsonAdapter<List<UnitMonthlyCalendarRemoteModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UnitMonthlyCalendarRemoteModel::class.java), emptySet(), "units")

    /**
     * The capacity of 54 is the exact label length: 21 characters for the prefix with its opening
     * parenthesis, 32 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ChaletMonthlyCalendarRemoteModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ChaletMonthlyCalendarRemoteModel = reader.run {
        var id: Long? = null
        var title: String? = null
        var units: List<UnitMonthlyCalendarRemoteModel>? = null
        beginObject()
        while (hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value; an
            // explicit JSON null throws unexpectedNull at once instead of being stored.
            when (selectName(options)) {
                0 -> id = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("id",
                        "id", this)
                1 -> title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("title",
                        "title", this)
                2 -> units = listOfUnitMonthlyCalendarRemoteModelAdapter.fromJson(this) ?: throw Util.unexpectedNull("units",
                        "units", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // A key that never appeared leaves its local null, which throws missingProperty here, so
        // all three keys are required.
        ChaletMonthlyCalendarRemoteModel(
            id = id ?: throw Util.missingProperty("id", "id", this),
            title = title ?: throw Util.missingProperty("title", "title", this),
            units = units ?: throw Util.missingProperty("units", "units", this)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChaletMonthlyCalendarRemoteModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value_.id)
            writer.name("title")
            stringAdapter.toJson(writer, value_.title)
            writer.name("units")
            listOfUnitMonthlyCalendarRemoteModelAdapter.toJson(writer, value_.units)
            endObject()
        }
    }
}
