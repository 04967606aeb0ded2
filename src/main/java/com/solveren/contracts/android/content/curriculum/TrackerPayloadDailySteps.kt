/*
 * Singleton property reference that reads the DailyStepsPayload message from a Tracker through
 * getPayloadDailySteps.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object TrackerPayloadDailySteps : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker::class.java, "payloadDailySteps", "getPayloadDailySteps()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$DailyStepsPayload;", 0
) {
    /**
     * Any receiver that is not a Tracker throws on the cast, including null.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker).payloadDailySteps
}
