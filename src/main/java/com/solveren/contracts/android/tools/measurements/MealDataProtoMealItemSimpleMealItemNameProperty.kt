/*
 * Reflective handle on the name getter of SimpleMealItem; get casts its Any? receiver to
 * SimpleMealItem and then reads the name.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemSimpleMealItemNameProperty : PropertyReference1Impl(MealDataProto.MealItem.SimpleMealItem::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem.SimpleMealItem).name
}
