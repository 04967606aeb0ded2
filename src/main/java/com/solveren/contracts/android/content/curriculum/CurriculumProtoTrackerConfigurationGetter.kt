/*
 * Exposes a CurriculumProto's trackerConfiguration as a singleton property reference object, typed
 * TrackerConfigurationProto by the signature.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumProtoTrackerConfigurationGetter : PropertyReference1Impl(
    CurriculumProto::class.java, "trackerConfiguration",
    "getTrackerConfiguration()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto;", 0
) {
    /**
     * Casts, then reads; other receivers throw.
     */
    override fun get(o: Any?): Any? = (o as CurriculumProto).trackerConfiguration
}
