/*
 * Unbound property reference to ConfigProto's mobileAccountFlowConfig, whose type sits in the
 * registration package; get casts each receiver to ConfigProto, throwing ClassCastException
 * otherwise.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object MobileAccountFlowConfigRef52 :
    PropertyReference1Impl(ConfigProto::class.java, "mobileAccountFlowConfig", "getMobileAccountFlowConfig()Lcom/solveren/contracts/android/noom_configuration/registration/MobileAccountFlowConfigProto;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ConfigProto).mobileAccountFlowConfig
}
