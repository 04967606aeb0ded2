/*
 * Reflective handle on the mealNotes getter of MealDataProto, the entry point to the eatingReason
 * and mealOrigin handles; get casts its receiver.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealNotesProperty : PropertyReference1Impl(MealDataProto::class.java, "mealNotes", "getMealNotes()Lcom/solveren/contracts/android/tools/measurements/MealDataProto\$MealNotes;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto).mealNotes
}
