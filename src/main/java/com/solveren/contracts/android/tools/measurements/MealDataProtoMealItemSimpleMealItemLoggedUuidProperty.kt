/*
 * Property reference for the loggedUuid field of SimpleMealItem, mirroring the composite item's
 * handle; get casts the receiver and returns the String.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemSimpleMealItemLoggedUuidProperty : PropertyReference1Impl(MealDataProto.MealItem.SimpleMealItem::class.java, "loggedUuid", "getLoggedUuid()Ljava/lang/String;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem.SimpleMealItem).loggedUuid
}
