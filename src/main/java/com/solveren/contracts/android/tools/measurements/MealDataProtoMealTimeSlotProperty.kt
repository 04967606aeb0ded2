/*
 * Property reference for mealTimeSlot on MealDataProto, typed as the nested MealTimeSlot and
 * separate from mealSlot; get casts its receiver and reads the field.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealTimeSlotProperty : PropertyReference1Impl(MealDataProto::class.java, "mealTimeSlot", "getMealTimeSlot()Lcom/solveren/contracts/android/tools/measurements/MealDataProto\$MealTimeSlot;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto).mealTimeSlot
}
