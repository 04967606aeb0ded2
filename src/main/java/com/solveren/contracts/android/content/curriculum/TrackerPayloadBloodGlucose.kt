/*
 * Singleton property reference that reads the BloodGlucoseTrackerPayload message from a Tracker
 * through getPayloadBloodGlucose.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object TrackerPayloadBloodGlucose : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker::class.java, "payloadBloodGlucose", "getPayloadBloodGlucose()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$BloodGlucoseTrackerPayload;", 0
) {
    /**
     * Any receiver that is not a Tracker throws on the cast, including null.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker).payloadBloodGlucose
}
