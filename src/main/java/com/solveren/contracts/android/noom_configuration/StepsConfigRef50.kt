/*
 * Unbound property reference to ConfigProto's stepsConfig; get casts each receiver to ConfigProto,
 * so any other receiver throws ClassCastException.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object StepsConfigRef50 :
    PropertyReference1Impl(ConfigProto::class.java, "stepsConfig", "getStepsConfig()Lcom/solveren/contracts/android/noom_configuration/StepsConfigProto;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ConfigProto).stepsConfig
}
