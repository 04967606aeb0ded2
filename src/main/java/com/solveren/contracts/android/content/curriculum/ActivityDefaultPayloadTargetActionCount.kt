/*
 * Singleton property reference that reads targetActionCount from an ActivityDefaultPayload; its
 * getter descriptor returns a boxed Integer rather than a primitive int.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActivityDefaultPayloadTargetActionCount : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.ActivityDefaultPayload::class.java, "targetActionCount", "getTargetActionCount()Ljava/lang/Integer;", 0
) {
    /**
     * A receiver of another type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.ActivityDefaultPayload).targetActionCount
}
