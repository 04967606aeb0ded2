/*
 * Resolves a portion to a StandardUnit by comparing each entry's localized string with the
 * portion's unit name, returning the first exact match or null.
 */
package com.solveren.foodlogging.ai

import android.content.Context
import com.solveren.contracts.android.data_eng.ml_platform.PortionProto
import com.solveren.model.fooddatabase.StandardUnit
import javax.inject.Inject

class StandardUnitHelper @Inject constructor(
    val context: Context,
) : UnitHelper {
    override fun getStandardUnit(portion: PortionProto): StandardUnit? {
        return StandardUnit.entries.firstOrNull { entry ->
            context.getString(entry.resourceId) == portion.unitName
        }
    }
}
