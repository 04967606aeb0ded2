/*
 * Property reference to the `offboarded` branch of KickstartProto.AppState; the
 * AppStateOffboarded* references read from what this returns.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

internal object AppStateOffboarded : PropertyReference1Impl(
    KickstartProto.AppState::class.java,
    "offboarded",
    "getOffboarded()Lcom/solveren/contracts/android/usermodel/baselined/features/KickstartProto\$AppState\$Offboarded;",
    0
) {
    /**
     * The value comes from calling the Kotlin getter directly, not from reflective field access.
     */
    override fun get(receiver: Any?): Any? = (receiver as KickstartProto.AppState).offboarded
}
