/*
 * Reflective handle on the originUuid getter of SimpleMealItem; get casts its Any? receiver to
 * SimpleMealItem and returns the String value.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemSimpleMealItemOriginUuidProperty : PropertyReference1Impl(MealDataProto.MealItem.SimpleMealItem::class.java, "originUuid", "getOriginUuid()Ljava/lang/String;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem.SimpleMealItem).originUuid
}
