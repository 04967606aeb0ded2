/*
 * Reflective read-only handle on the loggedUuid String getter of CompositeMealItem; get casts its
 * receiver, so a null or other-typed receiver throws.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemCompositeMealItemLoggedUuidProperty : PropertyReference1Impl(MealDataProto.MealItem.CompositeMealItem::class.java, "loggedUuid", "getLoggedUuid()Ljava/lang/String;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem.CompositeMealItem).loggedUuid
}
