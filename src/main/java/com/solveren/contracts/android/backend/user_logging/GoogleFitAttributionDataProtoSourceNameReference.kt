/*
 * Property reference that reads the String sourceName from a GoogleFitAttributionDataProto
 * receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object GoogleFitAttributionDataProtoSourceNameReference : PropertyReference1Impl(AttributionDataProto.GoogleFitAttributionDataProto::class.java, "sourceName", "getSourceName()Ljava/lang/String;", 0) {
    /**
     * The String comes back as Any?, and a wrong receiver type throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto.GoogleFitAttributionDataProto).sourceName
    }
}
