/*
 * Reflective handle on MealDataProto's measurementCivilDate getter, typed as CivilDateProto; get
 * casts its receiver, and a null or other-typed receiver throws.
 */
package com.solveren.contracts.android.tools.measurements

import kotlin.jvm.internal.PropertyReference1Impl

internal object MealDataProtoMeasurementCivilDateProperty : PropertyReference1Impl(MealDataProto::class.java, "measurementCivilDate", "getMeasurementCivilDate()Lcom/solveren/contracts/android/lib/time/CivilDateProto;", 0) {
    override fun get(receiver:Any?):Any? = (receiver as MealDataProto).measurementCivilDate
}
