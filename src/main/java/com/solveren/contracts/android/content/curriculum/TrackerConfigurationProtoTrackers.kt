/*
 * Singleton property reference that reads the trackers list from a TrackerConfigurationProto.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object TrackerConfigurationProtoTrackers : PropertyReference1Impl(
    TrackerConfigurationProto::class.java, "trackers", "getTrackers()Ljava/util/List;", 0
) {
    /**
     * Any other receiver fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto).trackers
}
