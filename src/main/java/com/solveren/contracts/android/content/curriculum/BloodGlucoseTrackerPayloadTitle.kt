/*
 * Singleton property reference that reads the title string of a BloodGlucoseTrackerPayload through
 * getTitle.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object BloodGlucoseTrackerPayloadTitle : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload::class.java, "title", "getTitle()Ljava/lang/String;", 0
) {
    /**
     * get accepts Any? but casts, so only that payload type works.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload).title
}
