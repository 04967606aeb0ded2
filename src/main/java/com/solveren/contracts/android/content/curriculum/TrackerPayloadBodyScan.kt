/*
 * Singleton property reference that reads the BodyScanTrackerPayload message from a Tracker
 * through getPayloadBodyScan.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object TrackerPayloadBodyScan : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker::class.java, "payloadBodyScan", "getPayloadBodyScan()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$BodyScanTrackerPayload;", 0
) {
    /**
     * Any receiver that is not a Tracker throws on the cast, including null.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker).payloadBodyScan
}
