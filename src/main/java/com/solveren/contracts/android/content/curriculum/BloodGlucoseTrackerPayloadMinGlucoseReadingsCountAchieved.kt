/*
 * Singleton property reference that reads the minGlucoseReadingsCountAchieved flag of a
 * BloodGlucoseTrackerPayload; the Z descriptor marks a primitive boolean getter.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object BloodGlucoseTrackerPayloadMinGlucoseReadingsCountAchieved : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload::class.java, "minGlucoseReadingsCountAchieved", "getMinGlucoseReadingsCountAchieved()Z", 0
) {
    /**
     * Because the return type is Any?, the boolean comes back boxed.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload).minGlucoseReadingsCountAchieved
}
