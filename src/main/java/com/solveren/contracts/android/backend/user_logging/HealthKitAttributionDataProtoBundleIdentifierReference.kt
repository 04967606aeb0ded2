/*
 * Property reference that reads the String bundleIdentifier from a HealthKitAttributionDataProto
 * receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object HealthKitAttributionDataProtoBundleIdentifierReference : PropertyReference1Impl(AttributionDataProto.HealthKitAttributionDataProto::class.java, "bundleIdentifier", "getBundleIdentifier()Ljava/lang/String;", 0) {
    /**
     * A null receiver or a receiver of another type makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto.HealthKitAttributionDataProto).bundleIdentifier
    }
}
