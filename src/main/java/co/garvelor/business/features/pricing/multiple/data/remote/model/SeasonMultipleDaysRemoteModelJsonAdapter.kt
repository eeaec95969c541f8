/*
 * Reads and writes SeasonMultipleDaysRemoteModel as a JSON object. fromJson walks the object's
 * keys once, matches each against a fixed name table, keeps values in local variables and skips
 * unknown keys. Only after the object closes does it build the model, failing on any required key
 * that never appeared. toJson writes all seven keys in a fixed order, and two shared delegate
 * adapters, one for required strings and one for nullable ones, do the per-value work.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class SeasonMultipleDaysRemoteModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeasonMultipleDaysRemoteModel>() {
  /**
   * The capacity 51 is exactly the length of the resulting text,
   * GeneratedJsonAdapter(SeasonMultipleDaysRemoteModel).
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SeasonMultipleDaysRemoteModel").append(')') } 

  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "icon",
      "image", "color", "secondary_color", "border_color")

  /**
   * Shared by the five required fields; the last argument only labels errors raised while looking
   * up the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  /**
   * A required key present with JSON null fails at once via unexpectedNull, while a required key
   * that is absent fails after the loop via missingProperty. A key repeated in the object keeps
   * its last value.
   */
  public override fun fromJson(reader: JsonReader): SeasonMultipleDaysRemoteModel {
    var title: String? = null
    var description: String? = null
    var icon: String? = null
    var image: String? = null
    var color: String? = null
    var secondaryColor: String? = null
    var borderColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> icon = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        5 -> secondaryColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondaryColor", "secondary_color", reader)
        6 -> borderColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("borderColor", "border_color", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned, even when the unknown value is a
          // nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with title, description, color and secondary_color but no
    // border_color throws missingProperty naming borderColor and border_color.
    return SeasonMultipleDaysRemoteModel(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        icon = icon,
        image = image,
        color = color ?: throw Util.missingProperty("color", "color", reader),
        secondaryColor = secondaryColor ?: throw Util.missingProperty("secondaryColor",
            "secondary_color", reader),
        borderColor = borderColor ?: throw Util.missingProperty("borderColor", "border_color",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SeasonMultipleDaysRemoteModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("secondary_color")
    stringAdapter.toJson(writer, value_.secondaryColor)
    writer.name("border_color")
    stringAdapter.toJson(writer, value_.borderColor)
    writer.endObject()
  }
}
