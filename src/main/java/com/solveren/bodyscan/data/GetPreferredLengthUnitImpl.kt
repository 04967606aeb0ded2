/*
 * Reads the preferred length unit from the unit settings, using the first value the RxJava source
 * emits.
 */
package com.solveren.bodyscan.data

import com.solveren.measurement.Length
import com.solveren.shared.settings.repository.UnitTypeRepo
import javax.inject.Inject

class GetPreferredLengthUnitImpl @Inject constructor(private val unitTypeRepo: UnitTypeRepo): GetPreferredLengthUnit {
    override suspend fun invoke(): Length {
        // blockingFirst blocks the calling thread until a value arrives, even inside this suspend
        // function.
        return unitTypeRepo.lengthUnitType.blockingFirst()
    }

}
