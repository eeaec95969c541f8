/*
 * Converts PaymentResponse to and from JSON with Moshi, sharing one nullable String adapter across
 * the three text fields and using list adapters for the two model lists. Reading records in a bit
 * mask which keys appeared. When all five appear, the public constructor is used. Otherwise a
 * reflective call to the Kotlin defaults constructor fills in the missing ones, and that
 * constructor is looked up once and then cached. Writing emits the five keys in a fixed order.
 */
package co.garvelor.business.features.paymentMethod.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<PaymentResponse>() {
    /**
     * Positions map to selectName results and to the mask bits: data is 0 and bit 1, and banks is
     * 4 and bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "paymentInfo",
            "paymentInfoHtml", "paymentHint", "banks")

    private val nullableListOfStcMobileModelAdapter: JsonAdapter<List<StcMobileModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StcMobileModel::class.java), emptySet(),
            "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "paymentInfo")

    private val nullableListOfBankModelAdapter: JsonAdapter<List<BankModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BankModel::class.java), emptySet(),
            "banks")

    @Volatile
    private var constructorRef: Constructor<PaymentResponse>? = null

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PaymentResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): PaymentResponse {
        var data: List<StcMobileModel>? = null
        var paymentInfo: String? = null
        var paymentInfoHtml: String? = null
        var paymentHint: String? = null
        var banks: List<BankModel>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfStcMobileModelAdapter.fromJson(reader)
                    // Clearing bit 0 records data as present even when its value is JSON null, so
                    // an explicit null is kept rather than defaulted.
                    mask = mask and 1.inv()
                }
                1 -> {
                    paymentInfo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    paymentInfoHtml = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    paymentHint = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    banks = nullableListOfBankModelAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 4 cleared is binary ...11100000, which is -32, meaning all five keys
        // were seen.
        if (mask == -32) {
            return PaymentResponse(
                    data = data,
                    paymentInfo = paymentInfo,
                    paymentInfoHtml = paymentInfoHtml,
                    paymentHint = paymentHint,
                    banks = banks
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor.
        val localConstructor: Constructor<PaymentResponse> = this.constructorRef
                ?: PaymentResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                        String::class.java, String::class.java, List::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set bits tell the synthetic constructor which parameters take their defaults; for
        // example, when only banks is missing the mask is -16, with bit 0x10 still set. The
        // trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(data, paymentInfo, paymentInfoHtml, paymentHint, banks, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentResponse?) {
        // Only a null PaymentResponse itself is rejected; null properties go to their nullable
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfStcMobileModelAdapter.toJson(writer, value_.data)
        writer.name("paymentInfo")
        nullableStringAdapter.toJson(writer, value_.paymentInfo)
        writer.name("paymentInfoHtml")
        nullableStringAdapter.toJson(writer, value_.paymentInfoHtml)
        writer.name("paymentHint")
        nullableStringAdapter.toJson(writer, value_.paymentHint)
        writer.name("banks")
        nullableListOfBankModelAdapter.toJson(writer, value_.banks)
        writer.endObject()
    }
}
