/*
 * Singleton property reference that reads the LogMealsTrackerPayload message from a Tracker
 * through getPayloadLogMeals.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object TrackerPayloadLogMeals : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker::class.java, "payloadLogMeals", "getPayloadLogMeals()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$LogMealsTrackerPayload;", 0
) {
    /**
     * Any receiver that is not a Tracker throws on the cast, including null.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker).payloadLogMeals
}
