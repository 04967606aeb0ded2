/*
 * Exposes the current length and mass unit choices as RxJava Observable streams.
 */
package com.solveren.shared.settings.repository

import com.solveren.measurement.Length
import com.solveren.measurement.Mass
import io.reactivex.Observable

interface UnitTypeRepo {
    val lengthUnitType: Observable<Length>
    val weightUnitType: Observable<Mass>
}
