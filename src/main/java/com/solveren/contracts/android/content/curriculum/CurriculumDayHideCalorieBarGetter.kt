/*
 * Exposes a CurriculumDay's hideCalorieBar flag as a singleton property reference object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumDayHideCalorieBarGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumDay::class.java, "hideCalorieBar", "getHideCalorieBar()Ljava/lang/Boolean;", 0
) {
    /**
     * The signature names java.lang.Boolean, so the flag comes back boxed as Any?.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumDay).hideCalorieBar
}
