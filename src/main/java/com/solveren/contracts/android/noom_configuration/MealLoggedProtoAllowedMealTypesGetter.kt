/*
 * Wraps MealLoggedProto's allowedMealTypes as a property reference whose descriptor declares a
 * java.util.List getter.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object MealLoggedProtoAllowedMealTypesGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto.MealLoggedProto::class.java,"allowedMealTypes","getAllowedMealTypes()Ljava/util/List;",0){
    override fun get(`$receiver`: Any?): Any? {
        // Returns the list as it is; the cast throws for other receivers.
        return (`$receiver` as RemoteInterstitialTriggerProto.MealLoggedProto).allowedMealTypes
    }
}
