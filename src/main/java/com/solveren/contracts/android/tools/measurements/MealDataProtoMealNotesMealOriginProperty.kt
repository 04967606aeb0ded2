/*
 * Reflective handle on the mealOrigin getter of MealNotes, which returns the MealOrigin wrapper
 * whose inner Value has its own reference.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealNotesMealOriginProperty : PropertyReference1Impl(MealDataProto.MealNotes::class.java, "mealOrigin", "getMealOrigin()Lcom/solveren/contracts/android/tools/measurements/MealDataProto\$MealNotes\$MealOrigin;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealNotes).mealOrigin
}
