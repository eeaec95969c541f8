/*
 * Reads and writes UploadLicensePDFRemote as a JSON object with the keys path, baseUrl, type, size
 * and name. fromJson collects the values into locals and records in a bit mask whether size was
 * supplied. If size was supplied, it calls the normal constructor. Otherwise it looks up the
 * Kotlin default-argument constructor by reflection, caches it in constructorRef and calls it, so
 * the declared default for size applies. toJson writes all five names in a fixed order.
 */
package co.garvelor.business.features.mot.verify.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi adapter for [UploadLicensePDFRemote].
 */
class UploadLicensePDFRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadLicensePDFRemote>() {
    @Volatile
    private var constructorRef: Constructor<UploadLicensePDFRemote>? = null

    /**
     * The index order must match the when branches in fromJson, where 3 is size.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("path", "baseUrl", "type", "size", "name")

    /**
     * Shared by path, baseUrl, type and name; the third argument only names the adapter in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "path")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "size")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UploadLicensePDFRemote").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadLicensePDFRemote {
        // The initial 0 is there only because a local needs a value. When size is absent, this 0
        // is still passed, but the mask tells the constructor to use its own default instead.
        var size: Long = 0L
        reader.beginObject()
        // Each set bit means "use the default for this parameter", and -1 has every bit set. Bit 3
        // (value 8) belongs to size, the fourth parameter, and 0xfffffff7 is -1 with that bit
        // cleared.
        var mask0 = -1
        var path: String? = null
        var baseUrl: String? = null
        var type: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> path = nullableStringAdapter.fromJson(reader)
                1 -> baseUrl = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> {
                    // An explicit null for size is rejected even though size has a default; only
                    // an absent key falls back to it.
                    size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                    // "size" was present, so its default is not needed.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with "size":1024 the mask becomes 0xfffffff7, and the direct constructor
        // receives 1024. Without the key, the mask stays -1 and the branch below runs.
        if (mask0 == 0xfffffff7.toInt()) {
            return UploadLicensePDFRemote(
                path = path,
                baseUrl = baseUrl,
                type = type,
                size = size,
                name = name
            )
        } else {
            // Use the synthetic constructor so the default value of "size" is applied.
            val localConstructor: Constructor<UploadLicensePDFRemote> = this.constructorRef
                ?: UploadLicensePDFRemote::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the parameter list looked up above: the five values, then the mask,
            // then null for the trailing marker parameter.
            return localConstructor.newInstance(
                path,
                baseUrl,
                type,
                size,
                name,
                mask0,
                null
            )
        }
    }

    /**
     * size is always written because it is a non-null Long. Null strings are dropped or written as
     * null according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UploadLicensePDFRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("baseUrl")
        nullableStringAdapter.toJson(writer, value_.baseUrl)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
