/*
 * Singleton property reference that reads targetInLiters, a boxed Double, from a
 * WaterLoggingPayload, so the target can be null.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object WaterLoggingPayloadTargetInLitersProperty : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.WaterLoggingPayload::class.java,
    "targetInLiters",
    "getTargetInLiters()Ljava/lang/Double;",
    0
) {
    /**
     * Unlike the trigger references, this one's owner is Tracker.WaterLoggingPayload; any other
     * receiver throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.WaterLoggingPayload).targetInLiters
}
