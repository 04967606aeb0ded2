/*
 * Models a subscription-charge event as an immutable pbandk protobuf message. It carries a
 * subscription id, optional start and end timestamps, an optional nested revenue-recognition
 * transaction and an optional invoice id. The companion's descriptor gives each field its wire
 * number, type, JSON name and property getter. Merging and decoding are handed to the pbandk
 * helpers `protoMergeImpl` and `decodeWithImpl`.
 */
package com.solveren.contracts.android.billing.revrec.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class SubscriptionChargedProto(
    val subscriptionId: String = "",
    val startTime: Timestamp? = null,
    val endTime: Timestamp? = null,
    val revrecTransaction: RevRecTransactionProto? = null,
    val invoiceId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Combines `other` into this message through `protoMergeImpl` and returns a new instance,
     * since every property is a `val`.
     */
    override operator fun plus(other: Message?): SubscriptionChargedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SubscriptionChargedProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then cached for this instance, which is sound only because the
     * message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SubscriptionChargedProto> {
        /**
         * Every property at its default: empty id, null optionals and no unknown fields.
         */
        val defaultInstance: SubscriptionChargedProto by lazy { SubscriptionChargedProto() }
        override fun decodeWith(u: MessageDecoder): SubscriptionChargedProto = decodeWithImpl(u)

        /**
         * Each field refers back through the property reference `this@Companion::descriptor`
         * because this descriptor is still being built when the field list is created.
         */
        override val descriptor: MessageDescriptor<SubscriptionChargedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.model.SubscriptionChargedProto",
                messageClass = SubscriptionChargedProto::class,
                messageCompanion = this,
                fields = buildList(5) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "subscriptionId",
                            value = SubscriptionChargedProto::subscriptionId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "start_time",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "startTime",
                            value = SubscriptionChargedProto::startTime
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "end_time",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "endTime",
                            value = SubscriptionChargedProto::endTime
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "revrec_transaction",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = RevRecTransactionProto.Companion),
                            jsonName = "revrecTransaction",
                            value = SubscriptionChargedProto::revrecTransaction
                        )
                    )
                    // Numbers jump from 4 to 7; only the wire number identifies a field, so it
                    // must stay 7 regardless of its position in this list.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "invoice_id",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "invoiceId",
                            value = SubscriptionChargedProto::invoiceId
                        )
                    )
                }
            )
    }
}
