/*
 * Wraps CompositeTriggerProto's triggers as a property reference whose descriptor declares a
 * java.util.List getter.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object CompositeTriggerProtoTriggersGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto.CompositeTriggerProto::class.java,"triggers","getTriggers()Ljava/util/List;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The list is returned as it is, without copying.
        return (`$receiver` as RemoteInterstitialTriggerProto.CompositeTriggerProto).triggers
    }
}
