/*
 * Property reference for mealPhotos on MealDataProto, which returns the MealPhotos wrapper that
 * holds the photo list; get casts, then reads.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealPhotosProperty : PropertyReference1Impl(MealDataProto::class.java, "mealPhotos", "getMealPhotos()Lcom/solveren/contracts/android/tools/measurements/MealDataProto\$MealPhotos;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto).mealPhotos
}
