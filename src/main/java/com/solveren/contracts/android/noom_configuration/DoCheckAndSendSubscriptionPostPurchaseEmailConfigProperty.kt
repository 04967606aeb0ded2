/*
 * Wraps the doCheckAndSendSubscriptionPostPurchaseEmailConfig getter of
 * PubsubEdaEventPublishingConfigProto as a read-only property object, identified by owner class,
 * property name and JVM getter signature.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference used by the message descriptor.
internal object DoCheckAndSendSubscriptionPostPurchaseEmailConfigProperty : PropertyReference1Impl(
    PubsubEdaEventPublishingConfigProto::class.java,
    "doCheckAndSendSubscriptionPostPurchaseEmailConfig",
    "getDoCheckAndSendSubscriptionPostPurchaseEmailConfig()Lcom/solveren/contracts/android/noom_configuration/PubsubEdaEventPublishingConfigProto\$EventConfig;",
    0
) {
    /**
     * Casts the receiver before reading the field, so passing null or any other type throws
     * instead of returning a value.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PubsubEdaEventPublishingConfigProto).doCheckAndSendSubscriptionPostPurchaseEmailConfig
}
