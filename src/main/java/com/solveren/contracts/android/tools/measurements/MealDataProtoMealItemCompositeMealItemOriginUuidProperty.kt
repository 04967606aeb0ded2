/*
 * Reflective handle on the originUuid getter of CompositeMealItem, with a JVM signature returning
 * String; get throws for a null or foreign receiver.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemCompositeMealItemOriginUuidProperty : PropertyReference1Impl(MealDataProto.MealItem.CompositeMealItem::class.java, "originUuid", "getOriginUuid()Ljava/lang/String;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem.CompositeMealItem).originUuid
}
