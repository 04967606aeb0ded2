/*
 * Property reference to the to Timestamp of TimeInterval. get throws ClassCastException for any
 * other receiver type.
 */
package com.solveren.contracts.android.backend.experiments.ect

import kotlin.jvm.internal.PropertyReference1Impl

internal object TimeIntervalTo : PropertyReference1Impl(
    EctExperimentProto.TimeInterval::class.java, "to", "getTo()Lpbandk/wkt/Timestamp;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EctExperimentProto.TimeInterval).to
    }
}
