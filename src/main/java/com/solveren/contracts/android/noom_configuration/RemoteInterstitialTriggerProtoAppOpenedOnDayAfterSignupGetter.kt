/*
 * Wraps RemoteInterstitialTriggerProto's appOpenedOnDayAfterSignup as a property reference whose
 * getter descriptor returns the nested AppOpenedOnDayAfterSignupProto.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object RemoteInterstitialTriggerProtoAppOpenedOnDayAfterSignupGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto::class.java,"appOpenedOnDayAfterSignup","getAppOpenedOnDayAfterSignup()Lcom/solveren/contracts/android/noom_configuration/RemoteInterstitialTriggerProto\u0024AppOpenedOnDayAfterSignupProto;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The result may be null, as the declared return type is Any?.
        return (`$receiver` as RemoteInterstitialTriggerProto).appOpenedOnDayAfterSignup
    }
}
