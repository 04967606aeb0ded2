/*
 * Property reference to the `inactive` branch of KickstartProto.AppState, next to AppStateActive
 * and AppStateOffboarded.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

internal object AppStateInactive : PropertyReference1Impl(
    KickstartProto.AppState::class.java,
    "inactive",
    "getInactive()Lcom/solveren/contracts/android/usermodel/baselined/features/KickstartProto\$AppState\$Inactive;",
    0
) {
    /**
     * Only an AppState receiver passes the cast; any other receiver throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as KickstartProto.AppState).inactive
}
