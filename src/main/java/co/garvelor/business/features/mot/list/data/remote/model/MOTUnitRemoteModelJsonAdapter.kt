/*
 * Reads and writes MOTUnitRemoteModel as a JSON object using Moshi. fromJson walks the keys once
 * and stores the decoded values in nullable locals. It hands the nested mot object to the details
 * adapter obtained from the same Moshi instance. Unlike the details model, every field here is
 * required, so both a JSON null and a missing key throw. toJson writes the five keys in a fixed
 * order and passes mot back to the details adapter.
 */
package co.garvelor.business.features.mot.list.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MOTUnitRemoteModelJsonAdapter(moshi: Moshi) : JsonAdapter<MOTUnitRemoteModel>() {
  /**
   * Positions here are the indexes matched in fromJson, so reordering the keys means changing the
   * when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "title", "code",
      "mot")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * The nested mot object is decoded and encoded by this adapter, so its rules on nulls and
   * missing status apply inside.
   */
  private val mOTUnitDetailsRemoteModelAdapter: JsonAdapter<MOTUnitDetailsRemoteModel> =
      moshi.adapter(MOTUnitDetailsRemoteModel::class.java, emptySet(), "mot")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MOTUnitRemoteModel").append(')') }

  override fun fromJson(reader: JsonReader): MOTUnitRemoteModel {
    var id: Long? = null
    var image: String? = null
    var title: String? = null
    var code: String? = null
    var mot: MOTUnitDetailsRemoteModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required field throws on an explicit JSON null as soon as it is read.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        4 -> mot = mOTUnitDetailsRemoteModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mot", "mot", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the object leave their locals null, so each one throws a missing-property
    // error here.
    return MOTUnitRemoteModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        mot = mot ?: throw Util.missingProperty("mot", "mot", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MOTUnitRemoteModel?) {
    // Passing null throws rather than writing a JSON null.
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
    mOTUnitDetailsRemoteModelAdapter.toJson(writer, value_.mot)
    writer.endObject()
  }
}
