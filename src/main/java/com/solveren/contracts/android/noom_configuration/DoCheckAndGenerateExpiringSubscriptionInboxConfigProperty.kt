/*
 * Exposes the doCheckAndGenerateExpiringSubscriptionInboxConfig getter of
 * PubsubEdaEventPublishingConfigProto as a read-only property object, built from the owner class,
 * property name and JVM getter signature.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference used by the message descriptor.
internal object DoCheckAndGenerateExpiringSubscriptionInboxConfigProperty : PropertyReference1Impl(
    PubsubEdaEventPublishingConfigProto::class.java,
    "doCheckAndGenerateExpiringSubscriptionInboxConfig",
    "getDoCheckAndGenerateExpiringSubscriptionInboxConfig()Lcom/solveren/contracts/android/noom_configuration/PubsubEdaEventPublishingConfigProto\$EventConfig;",
    0
) {
    /**
     * Casts the receiver and returns that field, so a null receiver or one of another type makes
     * the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PubsubEdaEventPublishingConfigProto).doCheckAndGenerateExpiringSubscriptionInboxConfig
}
