/*
 * Property reference for the Value inside EatingReason, the second step after the eatingReason
 * handle; get uses backticks for value and casts before reading.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealNotesEatingReasonValueProperty : PropertyReference1Impl(MealDataProto.MealNotes.EatingReason::class.java, "value", "getValue()Lcom/solveren/contracts/android/tools/measurements/MealDataProto\$MealNotes\$EatingReason\$Value;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealNotes.EatingReason).`value`
}
