/*
 * Wraps RemoteInterstitialTriggerProto's mealLogged as a property reference whose getter
 * descriptor returns the nested MealLoggedProto.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object RemoteInterstitialTriggerProtoMealLoggedGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto::class.java,"mealLogged","getMealLogged()Lcom/solveren/contracts/android/noom_configuration/RemoteInterstitialTriggerProto\u0024MealLoggedProto;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The result may be null; the cast throws for other receivers.
        return (`$receiver` as RemoteInterstitialTriggerProto).mealLogged
    }
}
