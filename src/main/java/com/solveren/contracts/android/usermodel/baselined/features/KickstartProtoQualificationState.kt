/*
 * Top-level property reference that reads `qualificationState` from KickstartProto; the
 * QualificationState* references read its branches.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

internal object KickstartProtoQualificationState : PropertyReference1Impl(
    KickstartProto::class.java,
    "qualificationState",
    "getQualificationState()Lcom/solveren/contracts/android/usermodel/baselined/features/KickstartProto\$QualificationState;",
    0
) {
    /**
     * A null receiver fails the non-null cast, so callers must pass a KickstartProto.
     */
    override fun get(receiver: Any?): Any? = (receiver as KickstartProto).qualificationState
}
