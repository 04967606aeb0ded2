/*
 * Exposes the int days field of AppOpenedAfterNumberOfInactiveDaysProto as a one-argument property
 * reference.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object AppOpenedAfterNumberOfInactiveDaysDaysGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto::class.java,"days","getDays()I",0){
    override fun get(`$receiver`: Any?): Any {
        // The cast throws for any other receiver type, and the int is boxed to fit Any.
        return (`$receiver` as RemoteInterstitialTriggerProto.AppOpenedAfterNumberOfInactiveDaysProto).days
    }
}
