/*
 * Wraps the scheduledEventConfig getter of PubsubEdaEventPublishingConfigProto as a read-only
 * property object, described by owner class, name and getter signature.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference used by the message descriptor.
internal object ScheduledEventConfigProperty : PropertyReference1Impl(
    PubsubEdaEventPublishingConfigProto::class.java,
    "scheduledEventConfig",
    "getScheduledEventConfig()Lcom/solveren/contracts/android/noom_configuration/PubsubEdaEventPublishingConfigProto\$EventConfig;",
    0
) {
    /**
     * Reads the field after the cast; a null or wrongly typed receiver throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PubsubEdaEventPublishingConfigProto).scheduledEventConfig
}
