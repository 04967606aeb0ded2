/*
 * Exposes the user's preferred weight unit as a stream of Mass values.
 */
package com.lorbebex.noom.preferences.units

import com.solveren.measurement.Mass
import io.reactivex.Observable

interface UnitTypeRepo {
    val weightUnitType: Observable<Mass>
}
