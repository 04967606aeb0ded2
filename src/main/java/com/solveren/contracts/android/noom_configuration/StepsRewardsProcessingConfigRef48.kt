/*
 * Unbound property reference to ConfigProto's stepsRewardsProcessingConfig; get casts each
 * receiver to ConfigProto, so a receiver of another type throws ClassCastException.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object StepsRewardsProcessingConfigRef48 :
    PropertyReference1Impl(ConfigProto::class.java, "stepsRewardsProcessingConfig", "getStepsRewardsProcessingConfig()Lcom/solveren/contracts/android/noom_configuration/StepsRewardsProcessingConfigProto;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ConfigProto).stepsRewardsProcessingConfig
}
