/*
 * Exposes a CurriculumOffset's offsetInDays count as a singleton property reference object.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumOffsetOffsetInDaysGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumOffset::class.java, "offsetInDays", "getOffsetInDays()Ljava/lang/Integer;", 0
) {
    /**
     * Per the signature, the day count is returned as a boxed Integer.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumOffset).offsetInDays
}
