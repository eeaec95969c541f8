package com.example.rangebar

import org.junit.Assert.assertEquals
import org.junit.Test

class RangeBarGradiantTest {

    @Test
    fun touchSnapsToNearestStepAndIsMirroredRightToLeft() {
        // 5 steps on a 400 px track sit every 100 px.
        assertEquals(0, RangeBarGradiant.stepIndexAt(40f, 400, 5, false))
        assertEquals(2, RangeBarGradiant.stepIndexAt(160f, 400, 5, false))
        assertEquals(4, RangeBarGradiant.stepIndexAt(900f, 400, 5, false))
        assertEquals(2, RangeBarGradiant.stepIndexAt(160f, 400, 5, true))
        assertEquals(4, RangeBarGradiant.stepIndexAt(-30f, 400, 5, true))
        assertEquals(100f, RangeBarGradiant.stepOffset(3, 400, 5, true), 0f)
    }
}
