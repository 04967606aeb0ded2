/*
 * Property reference that reads the String packageName from a GoogleFitAttributionDataProto
 * receiver.
 */
package com.solveren.contracts.android.backend.user_logging

import kotlin.jvm.internal.PropertyReference1Impl

internal object GoogleFitAttributionDataProtoPackageNameReference : PropertyReference1Impl(AttributionDataProto.GoogleFitAttributionDataProto::class.java, "packageName", "getPackageName()Ljava/lang/String;", 0) {
    /**
     * Receivers of any other type, or null, make the cast throw before any read.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AttributionDataProto.GoogleFitAttributionDataProto).packageName
    }
}
