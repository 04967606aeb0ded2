/*
 * Unbound property reference to ConfigProto's rewardsConfig, typed from the rewards package; get
 * casts each receiver to ConfigProto or throws ClassCastException.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object RewardsConfigRef6 :
    PropertyReference1Impl(ConfigProto::class.java, "rewardsConfig", "getRewardsConfig()Lcom/solveren/contracts/android/noom_configuration/rewards/RewardsConfigProto;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ConfigProto).rewardsConfig
}
