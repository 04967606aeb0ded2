/*
 * Property reference for the portion field of CompositeMealItem, typed by its signature as
 * PortionProto; get casts the receiver and then reads that portion.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemCompositeMealItemPortionProperty : PropertyReference1Impl(MealDataProto.MealItem.CompositeMealItem::class.java, "portion", "getPortion()Lcom/solveren/contracts/android/food/PortionProto;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem.CompositeMealItem).portion
}
