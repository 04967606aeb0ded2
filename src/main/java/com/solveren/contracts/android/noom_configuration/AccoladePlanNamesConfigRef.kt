/*
 * Unbound property reference that reads the plan-names config sub-message from whichever root
 * configuration message is passed to get.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object AccoladePlanNamesConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "accoladePlanNamesConfig",
    "getAccoladePlanNamesConfig()Lcom/solveren/contracts/android/noom_configuration/AccoladePlanNamesConfigProto;",
    0,
) {
    /**
     * The unchecked cast throws on null or on any receiver that is not the root configuration
     * type.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).accoladePlanNamesConfig
}
