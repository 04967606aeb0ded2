/*
 * Reflective handle on MealDataProto's mealSlot getter, typed as MealSlot from the food package;
 * get casts the receiver before reading.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealSlotProperty : PropertyReference1Impl(MealDataProto::class.java, "mealSlot", "getMealSlot()Lcom/solveren/contracts/android/food/MealSlotsProto\$MealSlot;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto).mealSlot
}
