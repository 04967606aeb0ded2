/*
 * Wraps RemoteInterstitialTriggerProto's businessType as a property reference whose getter
 * descriptor returns the nested BusinessTypeProto.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object RemoteInterstitialTriggerProtoBusinessTypeGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto::class.java,"businessType","getBusinessType()Lcom/solveren/contracts/android/noom_configuration/RemoteInterstitialTriggerProto\u0024BusinessTypeProto;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The result may be null; the cast throws for other receivers.
        return (`$receiver` as RemoteInterstitialTriggerProto).businessType
    }
}
