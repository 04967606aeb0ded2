/*
 * Singleton property reference that reads eatAndMove from an EntitlementsProto receiver.
 */
package com.solveren.contracts.android.usermodel.baselined.entitlements

import kotlin.jvm.internal.PropertyReference1Impl

internal object EatAndMoveGetter : PropertyReference1Impl(EntitlementsProto::class.java, "eatAndMove", "getEatAndMove()Lcom/solveren/contracts/android/usermodel/baselined/entitlements/EntitlementProto;", 0) {
    override fun get(receiver: Any?): Any? {
        // A null receiver, or one of another type, makes the cast throw.
        return (receiver as EntitlementsProto).eatAndMove
    }
}
