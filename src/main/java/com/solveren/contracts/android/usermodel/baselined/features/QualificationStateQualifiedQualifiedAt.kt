/*
 * Property reference that reads the `qualifiedAt` Timestamp from QualificationState.Qualified.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

internal object QualificationStateQualifiedQualifiedAt : PropertyReference1Impl(
    KickstartProto.QualificationState.Qualified::class.java,
    "qualifiedAt",
    "getQualifiedAt()Lpbandk/wkt/Timestamp;",
    0
) {
    /**
     * Apply this to the value QualificationStateQualified returns, not to the QualificationState
     * itself.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as KickstartProto.QualificationState.Qualified).qualifiedAt
}
