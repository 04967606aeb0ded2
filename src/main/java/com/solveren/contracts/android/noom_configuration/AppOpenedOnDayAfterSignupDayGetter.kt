/*
 * Exposes the int day field of AppOpenedOnDayAfterSignupProto as a one-argument property
 * reference.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object AppOpenedOnDayAfterSignupDayGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto::class.java,"day","getDay()I",0){
    override fun get(`$receiver`: Any?): Any {
        // Any receiver that is not that proto fails the cast.
        return (`$receiver` as RemoteInterstitialTriggerProto.AppOpenedOnDayAfterSignupProto).day
    }
}
