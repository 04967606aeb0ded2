/*
 * Reads the preferred weight unit from the unit settings, using the first value the RxJava source
 * emits.
 */
package com.solveren.bodyscan.data

import com.solveren.measurement.Mass
import com.solveren.shared.settings.repository.UnitTypeRepo
import javax.inject.Inject

class GetPreferredMassUnitImpl @Inject constructor(private val unitTypeRepo: UnitTypeRepo) : GetPreferredMassUnit {
    override suspend fun invoke(): Mass {
        // blockingFirst blocks the calling thread until the first unit is emitted.
        return unitTypeRepo.weightUnitType.blockingFirst()
    }
}
