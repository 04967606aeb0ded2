/*
 * Protobuf response message whose only field, result, holds a nested SubscriptionProto, or null
 * when it is absent. pbandk drives encoding, decoding and merging from the field list built once
 * in Companion.descriptor. The instance descriptor getter returns that same object, so every
 * instance shares it.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * result defaults to null, so decoding bytes without field 1 gives null rather than an empty
 * SubscriptionProto, and callers must handle that case.
 */
@Export
data class RevertPaymentScheduleUpdateResponseProto(
    val result: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RevertPaymentScheduleUpdateResponseProto> get() = Companion.descriptor
    /**
     * Cached on first read; the size includes the nested message's encoded size when result is
     * set.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RevertPaymentScheduleUpdateResponseProto> {
        val defaultInstance by lazy { RevertPaymentScheduleUpdateResponseProto() }
        /**
         * Decoding entry point that pbandk calls with a decoder; it delegates to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) =
            RevertPaymentScheduleUpdateResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RevertPaymentScheduleUpdateResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.RevertPaymentScheduleUpdateResponseProto",
                messageClass = RevertPaymentScheduleUpdateResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The Message type carries SubscriptionProto.Companion so that decoding field
                    // 1 can build the nested value with that type's own descriptor.
                    add(
                        FieldDescriptor(
                            // Referenced lazily because the descriptor is still being built here
                            messageDescriptor = this@Companion::descriptor,
                            name = "result",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto.Companion),
                            jsonName = "result",
                            value = RevertPaymentScheduleUpdateResponseProto::result
                        )
                    )
                }
            )
    }
}
