/*
 * Wraps BusinessTypeProto's value as a property reference; the descriptor names the nested Value
 * type using the JVM '$' separator for inner classes.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object BusinessTypeProtoValueGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto.BusinessTypeProto::class.java,"value","getValue()Lcom/solveren/contracts/android/noom_configuration/RemoteInterstitialTriggerProto\u0024BusinessTypeProto\u0024Value;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The cast throws if the receiver is another type.
        return (`$receiver` as RemoteInterstitialTriggerProto.BusinessTypeProto).value
    }
}
