/*
 * Property reference that reads the `offboardedAt` Timestamp from AppState.Offboarded.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

internal object AppStateOffboardedOffboardedAt : PropertyReference1Impl(
    KickstartProto.AppState.Offboarded::class.java,
    "offboardedAt",
    "getOffboardedAt()Lpbandk/wkt/Timestamp;",
    0
) {
    /**
     * Callers reach the value through this override, which calls the getter directly instead of
     * using Java reflection.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as KickstartProto.AppState.Offboarded).offboardedAt
}
