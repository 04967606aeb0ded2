/*
 * Singleton property reference that reads nutritionAndCulture from an EntitlementsProto receiver.
 */
package com.solveren.contracts.android.usermodel.baselined.entitlements

import kotlin.jvm.internal.PropertyReference1Impl

internal object NutritionAndCultureGetter : PropertyReference1Impl(EntitlementsProto::class.java, "nutritionAndCulture", "getNutritionAndCulture()Lcom/solveren/contracts/android/usermodel/baselined/entitlements/EntitlementProto;", 0) {
    override fun get(receiver: Any?): Any? {
        // Casting fails with an exception for any receiver that is not an EntitlementsProto.
        return (receiver as EntitlementsProto).nutritionAndCulture
    }
}
