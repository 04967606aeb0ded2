/*
 * Property reference for the name getter of CompositeMealItem; get casts the receiver to that
 * class and returns the name String it holds.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemCompositeMealItemNameProperty : PropertyReference1Impl(MealDataProto.MealItem.CompositeMealItem::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem.CompositeMealItem).name
}
