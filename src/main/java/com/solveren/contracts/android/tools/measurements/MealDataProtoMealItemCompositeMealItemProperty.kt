/*
 * Reflective handle on MealItem's compositeMealItem getter, the first hop from a meal item to its
 * nested composite fields; get casts the receiver to MealItem.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemCompositeMealItemProperty : PropertyReference1Impl(MealDataProto.MealItem::class.java, "compositeMealItem", "getCompositeMealItem()Lcom/solveren/contracts/android/tools/measurements/MealDataProto\$MealItem\$CompositeMealItem;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem).compositeMealItem
}
