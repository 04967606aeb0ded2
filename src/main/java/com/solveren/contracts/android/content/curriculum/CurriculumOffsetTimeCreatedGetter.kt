/*
 * Exposes a CurriculumOffset's timeCreated as a singleton property reference object; the signature
 * types it as a pbandk Timestamp.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumOffsetTimeCreatedGetter : PropertyReference1Impl(
    CurriculumProto.CurriculumOffset::class.java, "timeCreated", "getTimeCreated()Lpbandk/wkt/Timestamp;", 0
) {
    /**
     * Casts, then reads; the timestamp itself is not converted.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto.CurriculumOffset).timeCreated
}
