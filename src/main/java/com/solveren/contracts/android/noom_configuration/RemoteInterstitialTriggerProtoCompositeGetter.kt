/*
 * Wraps RemoteInterstitialTriggerProto's composite as a property reference whose getter descriptor
 * returns the nested CompositeTriggerProto.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object RemoteInterstitialTriggerProtoCompositeGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto::class.java,"composite","getComposite()Lcom/solveren/contracts/android/noom_configuration/RemoteInterstitialTriggerProto\u0024CompositeTriggerProto;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The result may be null; the cast throws for other receivers.
        return (`$receiver` as RemoteInterstitialTriggerProto).composite
    }
}
