/*
 * Top-level property reference that reads `appState` from KickstartProto, the starting point for
 * the chain of AppState references.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

internal object KickstartProtoAppState : PropertyReference1Impl(
    KickstartProto::class.java,
    "appState",
    "getAppState()Lcom/solveren/contracts/android/usermodel/baselined/features/KickstartProto\$AppState;",
    0
) {
    /**
     * The receiver is cast to KickstartProto, so passing a nested message here throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as KickstartProto).appState
}
