/*
 * Converts UpdateDiscountStatusBodyRemoteModel to and from a JSON object keyed discount_id, status
 * and unit_id. toJson always writes the three keys in that order. fromJson accepts them in any
 * order, ignores other keys, and needs all three with non-null values before it builds the body.
 * The two Int fields share one Int adapter and unitId uses a Long adapter, both taken from the
 * Moshi instance passed in.
 */
package co.garvelor.business.features.discounts.home.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateDiscountStatusBodyRemoteModelJsonAdapter(moshi: Moshi) :
		JsonAdapter<UpdateDiscountStatusBodyRemoteModel>() {
	/**
	 * Positions 0, 1 and 2 map to id, status and unitId in the when below, so reordering these
	 * names would swap the fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("discount_id", "status",
			"unit_id")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "unitId")

	override fun toString(): String = buildString(57) {
		append("GeneratedJsonAdapter(").append("UpdateDiscountStatusBodyRemoteModel")
				.append(')') }

	override fun fromJson(reader: JsonReader): UpdateDiscountStatusBodyRemoteModel {
		var id: Int? = null
		var status: Int? = null
		var unitId: Long? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "discount_id",
						reader)
				1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
						"status", reader)
				2 -> unitId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId",
						"unit_id", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return UpdateDiscountStatusBodyRemoteModel(
			id = id ?: throw Util.missingProperty("id", "discount_id", reader),
			status = status ?: throw Util.missingProperty("status", "status", reader),
			unitId = unitId ?: throw Util.missingProperty("unitId", "unit_id", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: UpdateDiscountStatusBodyRemoteModel?) {
		// A null body is rejected here; a caller that must write null has to wrap this adapter
		// with nullSafe.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("discount_id")
		intAdapter.toJson(writer, value_.id)
		writer.name("status")
		intAdapter.toJson(writer, value_.status)
		writer.name("unit_id")
		longAdapter.toJson(writer, value_.unitId)
		writer.endObject()
	}
}
