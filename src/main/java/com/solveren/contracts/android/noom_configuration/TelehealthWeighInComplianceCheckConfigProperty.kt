/*
 * Wraps the telehealthWeighInComplianceCheckConfig getter of PubsubEdaEventPublishingConfigProto
 * as a read-only property object, described by owner class, property name and getter signature.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference used by the message descriptor.
internal object TelehealthWeighInComplianceCheckConfigProperty : PropertyReference1Impl(
    PubsubEdaEventPublishingConfigProto::class.java,
    "telehealthWeighInComplianceCheckConfig",
    "getTelehealthWeighInComplianceCheckConfig()Lcom/solveren/contracts/android/noom_configuration/PubsubEdaEventPublishingConfigProto\$EventConfig;",
    0
) {
    /**
     * Casts the receiver before reading the field, so null or any other type throws rather than
     * returning a value.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PubsubEdaEventPublishingConfigProto).telehealthWeighInComplianceCheckConfig
}
