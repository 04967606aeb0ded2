package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The receiver class, property name and getter descriptor here must all describe the same
 * Disqualified member.
 */
internal object QualificationStateDisqualifiedDisqualificationReason : PropertyReference1Impl(
    KickstartProto.QualificationState.Disqualified::class.java,
    "disqualificationReason",
    "getDisqualificationReason()Lcom/solveren/contracts/android/usermodel/baselined/features/KickstartProto\$QualificationState\$Disqualified\$Reason;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as KickstartProto.QualificationState.Disqualified).disqualificationReason
}
