/*
 * Converts VerifyLicenseDetailsBodyRequestModel to and from a JSON object whose seven snake_case
 * keys match the model's @Json names. fromJson gathers values into nullable locals as keys arrive,
 * in any order. It constructs the model after endObject and rejects a missing or null unit_id,
 * is_company or license_id. The four optional keys may be absent or null. toJson emits all seven
 * keys in a fixed order through the same shared adapters.
 */
package co.garvelor.business.features.mot.verify.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class VerifyLicenseDetailsBodyRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyLicenseDetailsBodyRequestModel>() {
    /**
     * The index order must match the when branches below: 0 is unit_id and 6 is mot_file.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit_id", "is_company",
        "license_id", "identity_id", "financial_number", "start_date", "mot_file")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "unitId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isCompany")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "licenseId")

    /**
     * One instance is reused for all three nullable string keys, both when reading and when
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "identityId")

    private val nullableUploadLicensePDFRemoteAdapter: JsonAdapter<UploadLicensePDFRemote?> =
        moshi.adapter(UploadLicensePDFRemote::class.java, emptySet(), "motFile")

    override fun toString(): String = "GeneratedJsonAdapter(VerifyLicenseDetailsBodyRequestModel)"

    override fun fromJson(reader: JsonReader): VerifyLicenseDetailsBodyRequestModel {
        reader.beginObject()

        // Nullable locals let the checks after the loop tell a missing required key from a
        // supplied one.
        var unitId: Long? = null
        var isCompany: Boolean? = null
        var licenseId: String? = null
        var identityId: String? = null
        var financialNumber: String? = null
        var startDate: String? = null
        var motFile: UploadLicensePDFRemote? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails here with unexpectedNull, which names
                    // both the property and the JSON key, for example unitId and unit_id.
                    unitId = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("unitId", "unit_id", reader)
                }
                1 -> {
                    isCompany = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isCompany", "is_company", reader)
                }
                2 -> {
                    licenseId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("licenseId", "license_id", reader)
                }
                3 -> {
                    identityId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    financialNumber = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    motFile = nullableUploadLicensePDFRemoteAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unrecognised keys are skipped along with their values, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"unit_id":5,"is_company":false} arrives here with licenseId still null and
        // throws missingProperty for license_id before any optional field is considered.
        return VerifyLicenseDetailsBodyRequestModel(unitId = unitId ?: throw missingProperty("unitId",
                "unit_id", reader), isCompany = isCompany ?: throw missingProperty("isCompany",
                "is_company", reader), licenseId = licenseId ?: throw missingProperty("licenseId",
                "license_id", reader), identityId = identityId, financialNumber = financialNumber,
            startDate = startDate, motFile = motFile)
    }

    override fun toJson(writer: JsonWriter, value_: VerifyLicenseDetailsBodyRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("unit_id")
        longAdapter.toJson(writer, value_.unitId)

        writer.name("is_company")
        booleanAdapter.toJson(writer, value_.isCompany)

        writer.name("license_id")
        stringAdapter.toJson(writer, value_.licenseId)

        writer.name("identity_id")
        // A null optional value is passed to the writer as null; whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.identityId)

        writer.name("financial_number")
        nullableStringAdapter.toJson(writer, value_.financialNumber)

        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)

        writer.name("mot_file")
        nullableUploadLicensePDFRemoteAdapter.toJson(writer, value_.motFile)
        writer.endObject()
    }
}
