/*
 * Singleton property reference that reads a Tracker's order as a boxed Integer.
 */
package com.solveren.contracts.android.content.curriculum

import kotlin.jvm.internal.PropertyReference1Impl

internal object TrackerOrder : PropertyReference1Impl(
    TrackerConfigurationProto.Tracker::class.java, "order", "getOrder()Ljava/lang/Integer;", 0
) {
    /**
     * Any other receiver fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as TrackerConfigurationProto.Tracker).order
}
