/*
 * Reads and writes MOTUnitDetailsRemoteModel as a JSON object using Moshi, mapping snake_case keys
 * to the Kotlin properties. fromJson matches each key against a fixed options table and decodes
 * the value with one of three delegate adapters. It collects the results in local variables and
 * builds the model once the object ends. status is the only required field, so a JSON null or an
 * absent key both throw. toJson writes all seven keys in the same fixed order.
 */
package co.garvelor.business.features.mot.list.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MOTUnitDetailsRemoteModelJsonAdapter(moshi: Moshi) : JsonAdapter<MOTUnitDetailsRemoteModel>() {
  /**
   * Key order here must match the indexes handled in fromJson: index 0 is start_date and index 6
   * is status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_date", "end_date",
      "is_company", "licence_id", "cr_number", "identity_id", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startDate")

  /**
   * javaObjectType asks for the boxed Integer adapter, which can carry a null for is_company.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isCompany")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MOTUnitDetailsRemoteModel").append(')') }

  override fun fromJson(reader: JsonReader): MOTUnitDetailsRemoteModel {
    var startDate: String? = null
    var endDate: String? = null
    var isCompany: Int? = null
    var licenseId: String? = null
    var commercialNumber: String? = null
    var identityId: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a key that is not listed, such
      // as an extra field from the server.
      when (reader.selectName(options)) {
        0 -> startDate = nullableStringAdapter.fromJson(reader)
        1 -> endDate = nullableStringAdapter.fromJson(reader)
        2 -> isCompany = nullableIntAdapter.fromJson(reader)
        3 -> licenseId = nullableStringAdapter.fromJson(reader)
        4 -> commercialNumber = nullableStringAdapter.fromJson(reader)
        5 -> identityId = nullableStringAdapter.fromJson(reader)
        // An explicit null for status fails here, while a missing status fails later, after the
        // loop.
        6 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any optional field that was never seen stays null, and only status is checked.
    return MOTUnitDetailsRemoteModel(
        startDate = startDate,
        endDate = endDate,
        isCompany = isCompany,
        licenseId = licenseId,
        commercialNumber = commercialNumber,
        identityId = identityId,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MOTUnitDetailsRemoteModel?) {
    // This adapter never writes a top-level null itself; callers that want one need the nullSafe
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("is_company")
    nullableIntAdapter.toJson(writer, value_.isCompany)
    writer.name("licence_id")
    nullableStringAdapter.toJson(writer, value_.licenseId)
    writer.name("cr_number")
    nullableStringAdapter.toJson(writer, value_.commercialNumber)
    writer.name("identity_id")
    nullableStringAdapter.toJson(writer, value_.identityId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
