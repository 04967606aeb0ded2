/*
 * Property reference for the value of MealOrigin, typed by its signature as MealOrigin's nested
 * Value; get casts its receiver and then reads that value.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealNotesMealOriginValueProperty : PropertyReference1Impl(MealDataProto.MealNotes.MealOrigin::class.java, "value", "getValue()Lcom/solveren/contracts/android/tools/measurements/MealDataProto\$MealNotes\$MealOrigin\$Value;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealNotes.MealOrigin).`value`
}
