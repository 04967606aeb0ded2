/*
 * Property reference to the `disqualified` branch of KickstartProto.QualificationState; the
 * Disqualified field references read from its value.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

internal object QualificationStateDisqualified : PropertyReference1Impl(
    KickstartProto.QualificationState::class.java,
    "disqualified",
    "getDisqualified()Lcom/solveren/contracts/android/usermodel/baselined/features/KickstartProto\$QualificationState\$Disqualified;",
    0
) {
    /**
     * Only a QualificationState receiver passes the cast, and a Disqualified instance passed here
     * throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as KickstartProto.QualificationState).disqualified
}
