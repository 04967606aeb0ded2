/*
 * Singleton property reference that reads the Cadence message attached to a Tracker through
 * getCadence.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object TrackerCadence : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker::class.java, "cadence", "getCadence()Lcom/solveren/contracts/android/content/curriculum/TrackerConfigurationProto\$Tracker\$Cadence;", 0
) {
    /**
     * get accepts Any? but casts, so only a Tracker works.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker).cadence
}
