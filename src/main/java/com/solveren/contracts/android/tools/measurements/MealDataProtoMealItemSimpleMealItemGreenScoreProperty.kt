/*
 * Reflective handle on the greenScore getter of SimpleMealItem, whose signature returns a boxed
 * Double; get throws for any receiver of another type.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealItemSimpleMealItemGreenScoreProperty : PropertyReference1Impl(MealDataProto.MealItem.SimpleMealItem::class.java, "greenScore", "getGreenScore()Ljava/lang/Double;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealItem.SimpleMealItem).greenScore
}
