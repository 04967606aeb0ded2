/*
 * Property reference to the `qualified` branch of KickstartProto.QualificationState, next to
 * QualificationStateDisqualified.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

internal object QualificationStateQualified : PropertyReference1Impl(
    KickstartProto.QualificationState::class.java,
    "qualified",
    "getQualified()Lcom/solveren/contracts/android/usermodel/baselined/features/KickstartProto\$QualificationState\$Qualified;",
    0
) {
    /**
     * The cast rejects any receiver that is not a QualificationState, including null.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as KickstartProto.QualificationState).qualified
}
