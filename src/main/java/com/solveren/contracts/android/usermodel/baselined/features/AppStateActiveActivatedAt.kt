/*
 * Property reference that reads `activatedAt`, a pbandk Timestamp, from an AppState.Active
 * message.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

internal object AppStateActiveActivatedAt : PropertyReference1Impl(
    KickstartProto.AppState.Active::class.java,
    "activatedAt",
    "getActivatedAt()Lpbandk/wkt/Timestamp;",
    0
) {
    /**
     * A receiver of the wrong type fails at the cast rather than yielding null.
     */
    override fun get(receiver: Any?): Any? = (receiver as KickstartProto.AppState.Active).activatedAt
}
