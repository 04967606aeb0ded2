/*
 * Singleton property reference that reads `active` from a KickstartProto.AppState, usable wherever
 * a KProperty1 is expected.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

internal object AppStateActive : PropertyReference1Impl(
    KickstartProto.AppState::class.java,
    "active",
    "getActive()Lcom/solveren/contracts/android/usermodel/baselined/features/KickstartProto\$AppState\$Active;",
    0
) {
    /**
     * The untyped receiver is cast first, so anything other than an AppState, including null,
     * throws instead of returning a value.
     */
    override fun get(receiver: Any?): Any? = (receiver as KickstartProto.AppState).active
}
