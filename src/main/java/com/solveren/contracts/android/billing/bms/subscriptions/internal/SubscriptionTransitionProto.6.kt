package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.Export

@Export
class SubscriptionTransitionProto(override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    companion object : pbandk.Message.Companion<SubscriptionTransitionProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): SubscriptionTransitionProto =
            SubscriptionTransitionProto.decodeWithImpl(u)

        /**
         * Built once on first access and shared. It holds every field at its default.
         */
        val defaultInstance: SubscriptionTransitionProto by lazy { SubscriptionTransitionProto() }

        /**
         * Top-level descriptor listing the two transition kinds, under tags 8 and 9.
         */
        override val descriptor: pbandk.MessageDescriptor<SubscriptionTransitionProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto",
            messageClass = SubscriptionTransitionProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "invoice_created",
                    number = 8,
                    type = pbandk.FieldDescriptor.Type.Message(
                        messageCompanion = SubscriptionTransitionProto.InvoiceCreatedProto.Companion
                    ),
                    jsonName = "invoiceCreated",
                    value = SubscriptionTransitionProto::invoiceCreated
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "invoice_collection_succeeded",
                    number = 9,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SubscriptionTransitionProto.InvoiceCollectionSucceededProto.Companion),
                    jsonName = "invoiceCollectionSucceeded",
                    value = SubscriptionTransitionProto::invoiceCollectionSucceeded
                )
            )
        )
    }

    /**
     * A data class with only vals, so instances never change and the lazily cached size stays
     * valid.
     */
    data class InvoiceCreatedProto(
        val eventTime: pbandk.wkt.Timestamp? = null,
        val invoiceId: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merges another message into this one and returns the result.
         */
        override operator fun plus(other: pbandk.Message?): InvoiceCreatedProto = protoMergeImpl(other)
        /**
         * A getter rather than a stored field, so every instance shares the one descriptor held by
         * the companion.
         */
        override val descriptor: pbandk.MessageDescriptor<InvoiceCreatedProto> get() = Companion.descriptor
        /**
         * Computed on first use and then cached. This is sound only because no field can change
         * after construction.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<InvoiceCreatedProto> {
            override fun decodeWith(u: pbandk.MessageDecoder): InvoiceCreatedProto = InvoiceCreatedProto.decodeWithImpl(u)

            val defaultInstance: InvoiceCreatedProto by lazy { InvoiceCreatedProto() }

            /**
             * fullName must equal the message's fully qualified schema name. jsonName carries the
             * lowerCamelCase key used in JSON, while name keeps the snake_case schema name.
             */
            override val descriptor: pbandk.MessageDescriptor<InvoiceCreatedProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.InvoiceCreatedProto",
                    messageClass = InvoiceCreatedProto::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // The descriptor is passed as a property reference, not a value, because
                        // the descriptor is still being built while its field list is made.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "event_time",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = pbandk.wkt.Timestamp.Companion
                                ),
                                jsonName = "eventTime",
                                value = InvoiceCreatedProto::eventTime
                            )
                        )
                        // Field numbers are what go on the wire. Renumbering or reusing one makes
                        // earlier encoded bytes decode into the wrong field.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "invoice_id",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                jsonName = "invoiceId",
                                value = InvoiceCreatedProto::invoiceId
                            )
                        )
                    }
                )
        }

    }

    /**
     * A null eventTime is an absent timestamp. invoiceId has no presence, so an unset id and the
     * default decode the same.
     */
    data class InvoiceCollectionSucceededProto(
        val eventTime: pbandk.wkt.Timestamp? = null,
        val invoiceId: String = "",
        val processedInvoiceEventCount: Int? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): InvoiceCollectionSucceededProto = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<InvoiceCollectionSucceededProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<InvoiceCollectionSucceededProto> {
            override fun decodeWith(u: pbandk.MessageDecoder): InvoiceCollectionSucceededProto = InvoiceCollectionSucceededProto.decodeWithImpl(u)

            val defaultInstance: InvoiceCollectionSucceededProto by lazy { InvoiceCollectionSucceededProto() }

            override val descriptor: pbandk.MessageDescriptor<InvoiceCollectionSucceededProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.InvoiceCollectionSucceededProto",
                    messageClass = InvoiceCollectionSucceededProto::class,
                    messageCompanion = this,
                    fields = buildList(3) {
                        // Numbers 1 and 2 match InvoiceCreatedProto, so both messages carry
                        // eventTime and invoiceId under the same tags.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "event_time",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = pbandk.wkt.Timestamp.Companion
                                ),
                                jsonName = "eventTime",
                                value = InvoiceCollectionSucceededProto::eventTime
                            )
                        )
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "invoice_id",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                jsonName = "invoiceId",
                                value = InvoiceCollectionSucceededProto::invoiceId
                            )
                        )
                        // Presence is tracked for this count, so null means the field was absent
                        // and is not written, while an explicit 0 is still encoded and reads back
                        // as 0 rather than null.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "processed_invoice_event_count",
                                number = 3,
                                type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "processedInvoiceEventCount",
                                value = InvoiceCollectionSucceededProto::processedInvoiceEventCount
                            )
                        )
                    }
                )
        }

    }
}
