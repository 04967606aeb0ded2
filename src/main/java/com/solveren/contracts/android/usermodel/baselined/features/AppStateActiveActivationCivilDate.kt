/*
 * Property reference that reads the `activationCivilDate` CivilDateProto from an AppState.Active,
 * one step below AppStateActive.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and getter signature passed to the base class describe this property for reflection and
 * must match the real getter.
 */
internal object AppStateActiveActivationCivilDate : PropertyReference1Impl(
    KickstartProto.AppState.Active::class.java,
    "activationCivilDate",
    "getActivationCivilDate()Lcom/solveren/contracts/android/lib/time/CivilDateProto;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as KickstartProto.AppState.Active).activationCivilDate
}
