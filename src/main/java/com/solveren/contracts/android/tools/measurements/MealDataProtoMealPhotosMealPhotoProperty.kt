/*
 * Property reference for the mealPhoto list on MealPhotos; get casts its receiver and returns the
 * java.util.List from the signature.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealPhotosMealPhotoProperty : PropertyReference1Impl(MealDataProto.MealPhotos::class.java, "mealPhoto", "getMealPhoto()Ljava/util/List;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealPhotos).mealPhoto
}
