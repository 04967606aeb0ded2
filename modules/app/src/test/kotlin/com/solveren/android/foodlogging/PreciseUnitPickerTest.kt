package com.solveren.android.foodlogging

import androidx.fragment.app.FragmentActivity
import com.lorbebex.resources.R
import com.solveren.model.fooddatabase.PreciseUnit
import com.solveren.model.fooddatabase.StandardUnit.UnitType
import net.simonvt.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The food portion picker: an amount snaps to a quarter of its unit, the fraction wheel shows
 * that quarter, and the portion's calories follow the amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreciseUnitPickerTest {

    @Test
    fun aPortionSnapsToAQuarterAndItsCaloriesFollow() {
        val picker = PreciseUnitPicker(Robolectric.buildActivity(FragmentActivity::class.java).get())
        picker.setUnits(listOf(PreciseUnit("cup", 200.0, UnitType.VOLUME)))

        picker.selectAmount(2.6)

        assertEquals(2.5, picker.currentAmount, 0.0)
        assertEquals(500.0, picker.currentCalories, 0.0)
        val fraction = picker.findViewById<NumberPicker>(R.id.precise_picker_fraction)
        assertEquals("½", fraction.displayedValues[fraction.value])
    }
}
