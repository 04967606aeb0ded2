package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Protobuf message whose descriptor lists no fields, so the codec does not read or write `event`.
 */
@Export
data class SubscriptionTransitionProto(
    val event: EventType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SubscriptionTransitionProto> get() = Companion.descriptor
    /**
     * Computed once per instance and then reused; this works because the data class is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SubscriptionTransitionProto> {
        val defaultInstance: SubscriptionTransitionProto by lazy { SubscriptionTransitionProto() }
        override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto = SubscriptionTransitionProto.decodeWithImpl(u)

        /**
         * The fullName is the schema-qualified protobuf name, and the codec resolves this message
         * by that name.
         */
        override val descriptor: MessageDescriptor<SubscriptionTransitionProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto",
            messageClass = SubscriptionTransitionProto::class,
            messageCompanion = this,
            fields = buildList { }
        )
    }

    // Nested Messages
    data class InvoiceMovedToPastDueProto(
        val eventTime: Timestamp? = null,
        val invoiceId: String = "",
        val processedInvoiceEventCount: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<InvoiceMovedToPastDueProto> get() = Companion.descriptor
        /**
         * Cached for the same reason as the outer message: instances never change after
         * construction.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<InvoiceMovedToPastDueProto> {
            val defaultInstance: InvoiceMovedToPastDueProto by lazy { InvoiceMovedToPastDueProto() }
            override fun decodeWith(u: MessageDecoder): InvoiceMovedToPastDueProto = InvoiceMovedToPastDueProto.decodeWithImpl(u)

            /**
             * Field numbers 1 to 3 are the wire identity, so they must not be renumbered or
             * reused. `invoice_id` has no presence, so "" is both unset and the default.
             * `processed_invoice_event_count` has presence, so null means absent while 0 is still
             * sent.
             */
            override val descriptor: MessageDescriptor<InvoiceMovedToPastDueProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.InvoiceMovedToPastDueProto",
                messageClass = InvoiceMovedToPastDueProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "eventTime",
                        value = InvoiceMovedToPastDueProto::eventTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "invoiceId",
                        value = InvoiceMovedToPastDueProto::invoiceId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "processed_invoice_event_count",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        jsonName = "processedInvoiceEventCount",
                        value = InvoiceMovedToPastDueProto::processedInvoiceEventCount
                    )
                )
            )
        }
    }
}
