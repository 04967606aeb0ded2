/*
 * Holds the reply to a subscription cancellation as a protobuf message whose only declared field,
 * number 1, carries an optional SubscriptionProto. Fields read off the wire that the descriptor
 * does not list are kept in unknownFields, keyed by field number. Encoding, decoding, merging and
 * JSON all work from the single descriptor held in the companion, and every instance returns that
 * same descriptor.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancelSubscriptionResponseProto(
    val result: SubscriptionProto? = null, override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is handed to protoMergeImpl. All properties are vals, so the merged message comes
     * back as the return value rather than as a change to this instance.
     */
    override fun plus(other: Message?): CancelSubscriptionResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CancelSubscriptionResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached. This holds only because the message is
     * immutable, so its encoded size cannot change later.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object  : Message.Companion<CancelSubscriptionResponseProto> {
        val defaultInstance: CancelSubscriptionResponseProto by lazy { CancelSubscriptionResponseProto() }

        override fun decodeWith(u: MessageDecoder): CancelSubscriptionResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CancelSubscriptionResponseProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.subscription.v2.CancelSubscriptionResponseProto",
                    messageClass = CancelSubscriptionResponseProto::class,
                    messageCompanion = this
                    ,
                    fields = buildList(1) {
                        add(
                            FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "result",
                            number = 1,
                            type = FieldDescriptor.Type.Message(SubscriptionProto.Companion),
                            jsonName = "result",
                            value = CancelSubscriptionResponseProto::result
                            )
                        )
                    }
                )
    }
}
