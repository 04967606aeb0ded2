/*
 * Property reference for simpleMealItems on CompositeMealItem; get returns the java.util.List
 * named in the signature, with no copy or filtering made here.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemCompositeMealItemSimpleMealItemsProperty : PropertyReference1Impl(MealDataProto.MealItem.CompositeMealItem::class.java, "simpleMealItems", "getSimpleMealItems()Ljava/util/List;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem.CompositeMealItem).simpleMealItems
}
