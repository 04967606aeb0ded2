/*
 * Exposes a CurriculumOffset's effectiveDate as a singleton property reference object; the
 * signature string types it as CivilDateProto.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumOffsetEffectiveDateGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumOffset::class.java, "effectiveDate",
    "getEffectiveDate()Lcom/solveren/contracts/android/lib/time/CivilDateProto;", 0
) {
    /**
     * Receivers other than a CurriculumOffset fail at the cast.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumOffset).effectiveDate
}
