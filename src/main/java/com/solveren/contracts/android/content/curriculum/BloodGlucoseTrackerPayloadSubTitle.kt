/*
 * Singleton property reference that reads the subTitle string of a BloodGlucoseTrackerPayload
 * through getSubTitle.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object BloodGlucoseTrackerPayloadSubTitle : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload::class.java, "subTitle", "getSubTitle()Ljava/lang/String;", 0
) {
    /**
     * get accepts Any? but casts, so only that payload type works.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload).subTitle
}
