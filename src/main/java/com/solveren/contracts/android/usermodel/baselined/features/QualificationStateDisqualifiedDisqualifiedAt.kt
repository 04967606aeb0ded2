/*
 * Property reference that reads the `disqualifiedAt` Timestamp from
 * QualificationState.Disqualified.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

internal object QualificationStateDisqualifiedDisqualifiedAt : PropertyReference1Impl(
    KickstartProto.QualificationState.Disqualified::class.java,
    "disqualifiedAt",
    "getDisqualifiedAt()Lpbandk/wkt/Timestamp;",
    0
) {
    /**
     * Only a Disqualified receiver passes the cast; a QualificationState throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as KickstartProto.QualificationState.Disqualified).disqualifiedAt
}
