/*
 * Reads and writes UnitDiscountsHomeResponseModel as a JSON object with the keys weekly, monthly
 * and discounts. fromJson walks the object's names, fills one local per known key and skips
 * unknown keys. It builds the model only after endObject, so every key must appear with a non-null
 * value. The weekly and monthly keys share one nested-object adapter, and discounts uses a list
 * adapter; both come from the Moshi instance passed in.
 */
package co.garvelor.business.features.discounts.home.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UnitDiscountsHomeResponseModelJsonAdapter(moshi: Moshi) :
		JsonAdapter<UnitDiscountsHomeResponseModel>() {
	/**
	 * Each name's position is the index selectName returns in fromJson, so this order must match
	 * the when branches below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("weekly", "monthly", "discounts")

	private val weeklyMonthlyDetailsRemoteModelAdapter:
			JsonAdapter<WeeklyMonthlyDetailsRemoteModel> =
		moshi.adapter(WeeklyMonthlyDetailsRemoteModel::class.java, emptySet(), "weekly")

	private val listOfUnitDiscountRemoteModelAdapter:
			JsonAdapter<List<UnitDiscountRemoteModel>> =
		moshi.adapter(
			Types.newParameterizedType(List::class.java, UnitDiscountRemoteModel::class.java),
			emptySet(), "discounts"
		)

	override fun toString(): String = buildString(52) {
		append("GeneratedJsonAdapter(").append("UnitDiscountsHomeResponseModel").append(')') }

	override fun fromJson(reader: JsonReader): UnitDiscountsHomeResponseModel {
		var weekly: WeeklyMonthlyDetailsRemoteModel? = null
		var monthly: WeeklyMonthlyDetailsRemoteModel? = null
		var discounts: List<UnitDiscountRemoteModel>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns -1 for any name not in options, and that key and its value are
			// skipped rather than failing.
			when (reader.selectName(options)) {
				0 -> weekly = weeklyMonthlyDetailsRemoteModelAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("weekly", "weekly", reader)
				1 -> monthly = weeklyMonthlyDetailsRemoteModelAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("monthly", "monthly", reader)
				2 -> discounts = listOfUnitDiscountRemoteModelAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("discounts", "discounts", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key missing from the input leaves its local null and raises missingProperty here. An
		// explicit JSON null was already rejected by unexpectedNull inside the loop.
		return UnitDiscountsHomeResponseModel(
			weekly = weekly ?: throw Util.missingProperty("weekly", "weekly", reader),
			monthly = monthly ?: throw Util.missingProperty("monthly", "monthly", reader),
			discounts = discounts ?: throw Util.missingProperty("discounts", "discounts", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: UnitDiscountsHomeResponseModel?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("weekly")
		weeklyMonthlyDetailsRemoteModelAdapter.toJson(writer, value_.weekly)
		writer.name("monthly")
		weeklyMonthlyDetailsRemoteModelAdapter.toJson(writer, value_.monthly)
		writer.name("discounts")
		listOfUnitDiscountRemoteModelAdapter.toJson(writer, value_.discounts)
		writer.endObject()
	}
}
