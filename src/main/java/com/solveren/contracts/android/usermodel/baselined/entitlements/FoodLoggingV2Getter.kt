/*
 * Singleton property reference that reads foodLoggingV2 from an EntitlementsProto receiver.
 */
package com.solveren.contracts.android.usermodel.baselined.entitlements

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor string names the JVM getter, which returns an EntitlementProto.
 */
internal object FoodLoggingV2Getter : PropertyReference1Impl(EntitlementsProto::class.java, "foodLoggingV2", "getFoodLoggingV2()Lcom/solveren/contracts/android/usermodel/baselined/entitlements/EntitlementProto;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EntitlementsProto).foodLoggingV2
    }
}
