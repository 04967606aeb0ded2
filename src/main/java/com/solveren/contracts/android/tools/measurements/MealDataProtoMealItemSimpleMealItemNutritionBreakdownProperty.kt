/*
 * Property reference for nutritionBreakdown on SimpleMealItem, with a signature typed as
 * NutritionBreakdownProto; get performs one cast and one read, and a null or other-typed receiver
 * throws.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemSimpleMealItemNutritionBreakdownProperty : PropertyReference1Impl(MealDataProto.MealItem.SimpleMealItem::class.java, "nutritionBreakdown", "getNutritionBreakdown()Lcom/solveren/contracts/android/food/NutritionBreakdownProto;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem.SimpleMealItem).nutritionBreakdown
}
