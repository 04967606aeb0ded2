/*
 * Wraps RemoteInterstitialTriggerProto's waterLogged as a property reference whose getter
 * descriptor returns the nested WaterLoggedProto.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object RemoteInterstitialTriggerProtoWaterLoggedGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto::class.java,"waterLogged","getWaterLogged()Lcom/solveren/contracts/android/noom_configuration/RemoteInterstitialTriggerProto\u0024WaterLoggedProto;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The result may be null; the cast throws for other receivers.
        return (`$receiver` as RemoteInterstitialTriggerProto).waterLogged
    }
}
