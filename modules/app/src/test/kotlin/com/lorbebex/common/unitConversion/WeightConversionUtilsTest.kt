package com.lorbebex.common.unitConversion

import org.junit.Assert.assertEquals
import org.junit.Test

/** The weight pickers hand weights entered in pounds on in kilograms, as the app stores them. */
class WeightConversionUtilsTest {

    @Test
    fun aWeightInPoundsIsStoredInKilograms() {
        val weight = WeightConversionUtils.convertToKg(176.37f, WeightUnitType.POUNDS)
        assertEquals(WeightUnitType.KILOGRAMS, weight.unitType)
        assertEquals(80f, weight.weight, 0.01f)
    }
}
