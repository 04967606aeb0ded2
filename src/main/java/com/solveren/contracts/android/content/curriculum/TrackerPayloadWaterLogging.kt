/*
 * Singleton property reference that reads the WaterLoggingPayload message from a Tracker through
 * its getPayloadWaterLogging getter.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object TrackerPayloadWaterLogging : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker::class.java, "payloadWaterLogging", "getPayloadWaterLogging()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$WaterLoggingPayload;", 0
) {
    /**
     * Any receiver that is not a Tracker throws on the cast, including null.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker).payloadWaterLogging
}
