/*
 * Reflective handle on MealItem's simpleMealItem getter, leading into the simple item's field
 * handles; get casts its receiver to MealItem, and any other type throws.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemSimpleMealItemProperty : PropertyReference1Impl(MealDataProto.MealItem::class.java, "simpleMealItem", "getSimpleMealItem()Lcom/solveren/contracts/android/tools/measurements/MealDataProto\$MealItem\$SimpleMealItem;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem).simpleMealItem
}
