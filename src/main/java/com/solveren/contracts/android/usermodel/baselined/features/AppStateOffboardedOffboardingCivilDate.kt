/*
 * Property reference that reads `offboardingCivilDate`, a CivilDateProto, from
 * AppState.Offboarded, alongside the offboardedAt timestamp reference.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

internal object AppStateOffboardedOffboardingCivilDate : PropertyReference1Impl(
    KickstartProto.AppState.Offboarded::class.java,
    "offboardingCivilDate",
    "getOffboardingCivilDate()Lcom/solveren/contracts/android/lib/time/CivilDateProto;",
    0
) {
    /**
     * A receiver of the wrong type fails at the cast.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as KickstartProto.AppState.Offboarded).offboardingCivilDate
}
