/*
 * Property reference that reads `offboardReason`, of type Offboarded.Reason, from an
 * AppState.Offboarded message.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

internal object AppStateOffboardedOffboardReason : PropertyReference1Impl(
    KickstartProto.AppState.Offboarded::class.java,
    "offboardReason",
    "getOffboardReason()Lcom/solveren/contracts/android/usermodel/baselined/features/KickstartProto\$AppState\$Offboarded\$Reason;",
    0
) {
    /**
     * The receiver must be an Offboarded instance; passing the parent AppState throws a
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as KickstartProto.AppState.Offboarded).offboardReason
}
