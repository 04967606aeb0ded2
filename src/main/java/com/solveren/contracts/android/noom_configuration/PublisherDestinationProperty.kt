/*
 * Wraps the publisherDestination getter of the nested EventConfig message as a read-only property
 * object, whose signature says it returns a PublishDestination.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference used by the EventConfig descriptor.
internal object PublisherDestinationProperty : PropertyReference1Impl(
    PubsubEdaEventPublishingConfigProto.EventConfig::class.java,
    "publisherDestination",
    "getPublisherDestination()Lcom/solveren/contracts/android/noom_configuration/PubsubEdaEventPublishingConfigProto\$PublishDestination;",
    0
) {
    /**
     * The receiver must be an EventConfig; null or any other type makes the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PubsubEdaEventPublishingConfigProto.EventConfig).publisherDestination
}
