package co.garvelor.business.helper

import org.junit.Assert.assertEquals
import org.junit.Test

/** The IBAN rules that the bank-account sheet and its view model rest on. */
class SaudiIBANValidatorTest {

    @Test
    fun acceptsAValidIbanAndNormalisesIt() {
        assertEquals("SA0380000000608010167519" to null, SaudiIBANValidator.validate("sa03 8000 0000 6080 1016 7519"))
        // The country code is added when the user types only the digits.
        assertEquals("SA0380000000608010167519" to null, SaudiIBANValidator.validate("0380000000608010167519"))
    }

    @Test
    fun rejectsWrongChecksumLengthAndOverlongInput() {
        assertEquals(null to "Invalid", SaudiIBANValidator.validate("SA0380000000608010167518"))
        assertEquals(null to "", SaudiIBANValidator.validate("SA03800000006080101675"))
        assertEquals(null to "", SaudiIBANValidator.validate("SA03".padEnd(35, '1')))
    }
}
