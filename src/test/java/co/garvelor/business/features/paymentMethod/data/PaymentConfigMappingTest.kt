package co.garvelor.business.features.paymentMethod.data

import co.garvelor.business.features.paymentMethod.data.mapper.toDomain
import co.garvelor.business.features.paymentMethod.data.model.PaymentResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The payout-methods screen gets a configuration only when the server sent both lists. */
class PaymentConfigMappingTest {

    @Test
    fun needsBanksAndMethodsAndBlanksMissingTexts() {
        assertNull(PaymentResponse(data = emptyList()).toDomain())
        assertNull(PaymentResponse(banks = emptyList()).toDomain())
        val config = PaymentResponse(data = emptyList(), banks = emptyList(), paymentHint = "48h").toDomain()!!
        // paymentInfo was never set, so it maps to an empty string rather than null.
        assertEquals("" to "48h", config.paymentInfo to config.paymentHint)
    }
}
