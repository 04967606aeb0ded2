/*
 * Unbound property reference to the Android anonymous remote-config sub-message, whose declared
 * type is FirebaseRemoteConfigProto.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object AndroidAnonymousFirebaseRemoteConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "androidAnonymousFirebaseRemoteConfig",
    "getAndroidAnonymousFirebaseRemoteConfig()Lcom/solveren/contracts/android/noom_configuration/FirebaseRemoteConfigProto;",
    0,
) {
    /**
     * The receiver is supplied per call and cast first, so a wrong or null receiver throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).androidAnonymousFirebaseRemoteConfig
}
