/*
 * Wraps the edaConsumerBehavior getter of the nested EventConfig message as a read-only property
 * object, whose signature says it returns a ConsumerBehavior.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference used by the EventConfig descriptor.
internal object EdaConsumerBehaviorProperty : PropertyReference1Impl(
    PubsubEdaEventPublishingConfigProto.EventConfig::class.java,
    "edaConsumerBehavior",
    "getEdaConsumerBehavior()Lcom/solveren/contracts/android/noom_configuration/PubsubEdaEventPublishingConfigProto\$ConsumerBehavior;",
    0
) {
    /**
     * The receiver must be an EventConfig; null or any other type makes the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PubsubEdaEventPublishingConfigProto.EventConfig).edaConsumerBehavior
}
