/*
 * Unbound property reference to the iOS anonymous remote-config sub-message, typed as
 * FirebaseRemoteConfigProto like its Android counterpart.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object IosAnonymousFirebaseRemoteConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "iosAnonymousFirebaseRemoteConfig",
    "getIosAnonymousFirebaseRemoteConfig()Lcom/solveren/contracts/android/noom_configuration/FirebaseRemoteConfigProto;",
    0,
) {
    /**
     * The receiver is supplied per call, and a wrong type throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).iosAnonymousFirebaseRemoteConfig
}
