/*
 * Singleton property reference that reads diabetesPrevention from an EntitlementsProto receiver.
 */
package com.solveren.contracts.android.usermodel.baselined.entitlements

import kotlin.jvm.internal.PropertyReference1Impl

internal object DiabetesPreventionGetter : PropertyReference1Impl(EntitlementsProto::class.java, "diabetesPrevention", "getDiabetesPrevention()Lcom/solveren/contracts/android/usermodel/baselined/entitlements/EntitlementProto;", 0) {
    override fun get(receiver: Any?): Any? {
        // Any receiver that is not an EntitlementsProto makes this cast throw.
        return (receiver as EntitlementsProto).diabetesPrevention
    }
}
