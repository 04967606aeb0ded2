/*
 * Wraps RemoteInterstitialTriggerProto's appOpenedAfterNumberOfInactiveDays as a property
 * reference whose getter descriptor returns the nested AppOpenedAfterNumberOfInactiveDaysProto.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object RemoteInterstitialTriggerProtoAppOpenedAfterNumberOfInactiveDaysGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto::class.java,"appOpenedAfterNumberOfInactiveDays","getAppOpenedAfterNumberOfInactiveDays()Lcom/solveren/contracts/android/noom_configuration/RemoteInterstitialTriggerProto\u0024AppOpenedAfterNumberOfInactiveDaysProto;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The result may be null, since the return type is Any? and a trigger may carry another
        // kind.
        return (`$receiver` as RemoteInterstitialTriggerProto).appOpenedAfterNumberOfInactiveDays
    }
}
