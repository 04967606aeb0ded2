/*
 * Singleton property reference that reads the MedicationPayload message from a Tracker through
 * getPayloadMedication.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object TrackerPayloadMedication : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker::class.java, "payloadMedication", "getPayloadMedication()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$MedicationPayload;", 0
) {
    /**
     * Any receiver that is not a Tracker throws on the cast, including null.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker).payloadMedication
}
