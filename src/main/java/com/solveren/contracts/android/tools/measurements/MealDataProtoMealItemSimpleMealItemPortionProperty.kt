/*
 * Property reference for the portion field of SimpleMealItem, with the same PortionProto signature
 * as the composite variant; get casts, then reads that portion.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemSimpleMealItemPortionProperty : PropertyReference1Impl(MealDataProto.MealItem.SimpleMealItem::class.java, "portion", "getPortion()Lcom/solveren/contracts/android/food/PortionProto;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem.SimpleMealItem).portion
}
