/*
 * Property reference that reads googleFitAttributionData, typed GoogleFitAttributionDataProto,
 * from an AttributionDataProto receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object AttributionDataProtoGoogleFitAttributionDataReference : PropertyReference1Impl(AttributionDataProto::class.java, "googleFitAttributionData", "getGoogleFitAttributionData()Lcom/solveren/contracts/android/backend/user_logging/AttributionDataProto\$GoogleFitAttributionDataProto;", 0) {
    /**
     * A null receiver, or one of any other type, fails at the cast rather than yielding null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto).googleFitAttributionData
    }
}
