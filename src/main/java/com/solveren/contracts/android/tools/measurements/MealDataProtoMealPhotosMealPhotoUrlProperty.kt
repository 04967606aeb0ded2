/*
 * Reflective handle on the url String of a single MealPhoto; get casts its receiver to MealPhoto,
 * and any other type throws.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMealPhotosMealPhotoUrlProperty : PropertyReference1Impl(MealDataProto.MealPhotos.MealPhoto::class.java, "url", "getUrl()Ljava/lang/String;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto.MealPhotos.MealPhoto).url
}
