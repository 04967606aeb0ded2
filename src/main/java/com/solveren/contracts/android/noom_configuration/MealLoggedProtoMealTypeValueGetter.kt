/*
 * Wraps the value of MealLoggedProto.MealType as a property reference; the descriptor spells the
 * doubly nested Value type with JVM '$' separators.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object MealLoggedProtoMealTypeValueGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto.MealLoggedProto.MealType::class.java,"value","getValue()Lcom/solveren/contracts/android/noom_configuration/RemoteInterstitialTriggerProto\u0024MealLoggedProto\u0024MealType\u0024Value;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The receiver must be a MealType instance or the cast throws.
        return (`$receiver` as RemoteInterstitialTriggerProto.MealLoggedProto.MealType).value
    }
}
