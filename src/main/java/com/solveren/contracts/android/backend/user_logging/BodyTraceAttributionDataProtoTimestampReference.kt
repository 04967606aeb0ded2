/*
 * Property reference that reads the pbandk Timestamp stored as timestamp on a
 * BodyTraceAttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object BodyTraceAttributionDataProtoTimestampReference : PropertyReference1Impl(AttributionDataProto.BodyTraceAttributionDataProto::class.java, "timestamp", "getTimestamp()Lpbandk/wkt/Timestamp;", 0) {
    /**
     * Any other receiver type, or null, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto.BodyTraceAttributionDataProto).timestamp
    }
}
