/*
 * Property reference that reads the packageNames list from a HealthConnectAttributionDataProto
 * receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object HealthConnectAttributionDataProtoPackageNamesReference : PropertyReference1Impl(AttributionDataProto.HealthConnectAttributionDataProto::class.java, "packageNames", "getPackageNames()Ljava/util/List;", 0) {
    /**
     * Returns the list itself as Any?; a receiver of another type throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto.HealthConnectAttributionDataProto).packageNames
    }
}
