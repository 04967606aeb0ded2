/*
 * Reflective handle on the eatingReason getter of MealNotes; it returns the nested EatingReason
 * wrapper, not its Value, which has its own handle.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealNotesEatingReasonProperty : PropertyReference1Impl(MealDataProto.MealNotes::class.java, "eatingReason", "getEatingReason()Lcom/solveren/contracts/android/tools/measurements/MealDataProto\$MealNotes\$EatingReason;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealNotes).eatingReason
}
