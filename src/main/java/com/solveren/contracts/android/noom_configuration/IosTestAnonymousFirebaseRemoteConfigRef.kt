/*
 * Unbound property reference to the iOS test anonymous remote-config sub-message, also typed as
 * FirebaseRemoteConfigProto.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object IosTestAnonymousFirebaseRemoteConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "iosTestAnonymousFirebaseRemoteConfig",
    "getIosTestAnonymousFirebaseRemoteConfig()Lcom/solveren/contracts/android/noom_configuration/FirebaseRemoteConfigProto;",
    0,
) {
    /**
     * The receiver is supplied per call, and a null or wrong type throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).iosTestAnonymousFirebaseRemoteConfig
}
