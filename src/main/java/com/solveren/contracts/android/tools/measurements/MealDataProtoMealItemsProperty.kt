/*
 * Property reference for mealItems on the top-level MealDataProto; get casts its receiver and
 * returns the java.util.List field.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemsProperty : PropertyReference1Impl(MealDataProto::class.java, "mealItems", "getMealItems()Ljava/util/List;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto).mealItems
}
