/*
 * Property reference for the foodColor field of SimpleMealItem, with a signature typed as the
 * nested Value of FoodColorProto; get returns the field unchanged.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemSimpleMealItemFoodColorProperty : PropertyReference1Impl(MealDataProto.MealItem.SimpleMealItem::class.java, "foodColor", "getFoodColor()Lcom/solveren/contracts/android/food/FoodColorProto\$Value;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem.SimpleMealItem).foodColor
}
