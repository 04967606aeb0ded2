/*
 * Wraps the changeTime Timestamp of StatusChange as a property reference. Its get casts the
 * receiver to StatusChange and returns that field.
 */
package com.solveren.contracts.android.backend.experiments.ect

import kotlin.jvm.internal.PropertyReference1Impl

internal object StatusChangeChangeTime : PropertyReference1Impl(
    EctExperimentProto.StatusChange::class.java, "changeTime", "getChangeTime()Lpbandk/wkt/Timestamp;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EctExperimentProto.StatusChange).changeTime
    }
}
