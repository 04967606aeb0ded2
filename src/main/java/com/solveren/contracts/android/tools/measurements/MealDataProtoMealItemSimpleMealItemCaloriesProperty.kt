/*
 * Reflective handle on the calories getter of SimpleMealItem, whose boxed Double signature lets it
 * be null; get casts its receiver to SimpleMealItem.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemSimpleMealItemCaloriesProperty : PropertyReference1Impl(MealDataProto.MealItem.SimpleMealItem::class.java, "calories", "getCalories()Ljava/lang/Double;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem.SimpleMealItem).calories
}
