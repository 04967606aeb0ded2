/*
 * Singleton property reference that reads the ActivityDefaultPayload message from a Tracker; the
 * name and descriptor given to the base class identify getPayloadActivityDefault.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object TrackerPayloadActivityDefault : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker::class.java, "payloadActivityDefault", "getPayloadActivityDefault()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$ActivityDefaultPayload;", 0
) {
    /**
     * Any receiver that is not a Tracker throws on the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker).payloadActivityDefault
}
