/*
 * Property reference that reads the pbandk Timestamp named timestamp from a
 * GoogleFitAttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object GoogleFitAttributionDataProtoTimestampReference : PropertyReference1Impl(AttributionDataProto.GoogleFitAttributionDataProto::class.java, "timestamp", "getTimestamp()Lpbandk/wkt/Timestamp;", 0) {
    /**
     * This casts to GoogleFitAttributionDataProto, so a BodyTraceAttributionDataProto receiver
     * throws here.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto.GoogleFitAttributionDataProto).timestamp
    }
}
