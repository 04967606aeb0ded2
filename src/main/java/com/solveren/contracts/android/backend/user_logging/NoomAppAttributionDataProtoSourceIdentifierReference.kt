/*
 * Property reference that reads the String sourceIdentifier from a NoomAppAttributionDataProto
 * receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object NoomAppAttributionDataProtoSourceIdentifierReference : PropertyReference1Impl(AttributionDataProto.NoomAppAttributionDataProto::class.java, "sourceIdentifier", "getSourceIdentifier()Ljava/lang/String;", 0) {
    /**
     * Only NoomAppAttributionDataProto receivers are accepted; any other receiver makes the cast
     * throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto.NoomAppAttributionDataProto).sourceIdentifier
    }
}
