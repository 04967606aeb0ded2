/*
 * Property reference to the from Timestamp of TimeInterval. get casts the receiver to TimeInterval
 * and returns from.
 */
package com.solveren.contracts.android.backend.experiments.ect

import kotlin.jvm.internal.PropertyReference1Impl

internal object TimeIntervalFrom : PropertyReference1Impl(
    EctExperimentProto.TimeInterval::class.java, "from", "getFrom()Lpbandk/wkt/Timestamp;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EctExperimentProto.TimeInterval).from
    }
}
