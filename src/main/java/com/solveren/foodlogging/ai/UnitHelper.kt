/*
 * Abstraction for resolving a portion's unit name into a StandardUnit, with null meaning no match.
 */
package com.solveren.foodlogging.ai

import com.solveren.contracts.android.data_eng.ml_platform.PortionProto
import com.solveren.model.fooddatabase.StandardUnit

interface UnitHelper {
    fun getStandardUnit(portion: PortionProto): StandardUnit?
}
