/*
 * Checks how a discount listed by the server becomes, through its domain model, the row the
 * discounts tab shows: its state, whether it is active, and its dates in order.
 */
package co.garvelor.business.features.discounts.home

import co.garvelor.business.features.discounts.home.data.remote.model.UnitDiscountRemoteModel
import co.garvelor.business.features.discounts.home.presentation.mapper.toUiModel
import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountStateUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The rules that turn a listed discount into the row the discounts tab shows. */
class UnitDiscountRulesTest {

    /**
     * Only status, usage and finished vary, and the two dates are given out of order.
     */
    private fun row(status: Int, usage: Int, finished: Int) =
        UnitDiscountRemoteModel(4, "Eid", 15, status, listOf("2026-03-02", "2026-03-01"), usage, finished)
            .toDomainModel().toUiModel()

    @Test
    fun expiryWinsOverUsageAndOnlyOneMeansTrue() {
        // Status 2 with finished 1 gives EXPIRED even though usage is 1.
        val expired = row(status = 2, usage = 1, finished = 1)
        assertEquals(UnitDiscountStateUiModel.EXPIRED, expired.state)
        assertFalse(expired.isActive)
        // The dates come back in ascending order.
        assertEquals(listOf("2026-03-01", "2026-03-02"), expired.dates)
        assertEquals(UnitDiscountStateUiModel.AVAILABLE_AND_PARTIALLY_EDITABLE, row(1, 2, 0).state)
        // An unknown usage code is treated as editable.
        assertEquals(UnitDiscountStateUiModel.AVAILABLE_AND_EDITABLE, row(1, 9, 2).state)
    }
}
