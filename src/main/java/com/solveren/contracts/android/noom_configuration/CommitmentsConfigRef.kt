/*
 * Unbound property reference that returns the commitments config sub-message of a given root
 * configuration message.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object CommitmentsConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "commitmentsConfig",
    "getCommitmentsConfig()Lcom/solveren/contracts/android/noom_configuration/CommitmentsConfigProto;",
    0,
) {
    /**
     * Being an object, it holds no receiver and casts the argument on each call.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).commitmentsConfig
}
