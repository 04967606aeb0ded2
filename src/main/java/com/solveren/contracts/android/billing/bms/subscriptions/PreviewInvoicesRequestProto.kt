/*
 * Describes the protobuf wire and JSON shape of a request message for the pbandk runtime. The
 * outer message holds an optional Body, which carries an optional schedule, an optional invoice
 * count and an optional subscription id; the schedule in turn holds a start timestamp, a payment
 * schedule and a flag. Each data class is paired with a companion whose descriptor lists field
 * numbers, types and JSON names, and pbandk's encoder and decoder are driven by those descriptors.
 * Merging and decoding go through protoMergeImpl and decodeWithImpl, and any field number not
 * listed in a descriptor is kept in unknownFields so it survives re-encoding.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * body stays null when field 1 is absent from the input, which is different from a present but
 * empty Body.
 */
@Export
data class PreviewInvoicesRequestProto(
    val body: Body? = null,

    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merge follows protobuf rules and yields a new instance instead of mutating this one, since
     * every property is a val.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor, so the field metadata exists once
     * per type, not once per object.
     */
    override val descriptor: pbandk.MessageDescriptor<PreviewInvoicesRequestProto>
        get() = Companion.descriptor
    companion object : pbandk.Message.Companion<PreviewInvoicesRequestProto> {
        /**
         * Built on first access with every field at its default; it is shared, and immutability
         * makes that sharing harmless.
         */
        val defaultInstance: PreviewInvoicesRequestProto by lazy { PreviewInvoicesRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PreviewInvoicesRequestProto = Companion.decodeWithImpl(u)

        /**
         * Field numbers are the wire tags, so renumbering a field breaks reading of data already
         * encoded. The descriptor is referenced as this@Companion::descriptor, a property
         * reference, so nested types can point back to it while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<PreviewInvoicesRequestProto> =
            pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.PreviewInvoicesRequestProto",
                    messageClass = PreviewInvoicesRequestProto::class,
                    messageCompanion = this,
                    fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "body",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(Body),
                    jsonName = "body",
                    value = PreviewInvoicesRequestProto::body
            )
        )
            )
    }

    /**
     * isSubscriptionStart is a non-null Boolean without presence, so false cannot be told apart
     * from "not sent" and is left off the wire. The two message fields are nullable and can be
     * absent.
     */
    data class SubscriptionScheduleProto(
        val paymentScheduleStart: pbandk.wkt.Timestamp? = null,

        val paymentSchedule: PaymentScheduleProto? = null,

        val isSubscriptionStart: Boolean = false,

        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<SubscriptionScheduleProto>
            get() = Companion.descriptor
        companion object : pbandk.Message.Companion<SubscriptionScheduleProto> {
            val defaultInstance: SubscriptionScheduleProto by lazy { SubscriptionScheduleProto() }
            /**
             * Decoding fills only the fields found in the input; anything missing keeps its
             * constructor default, for example false for isSubscriptionStart.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): SubscriptionScheduleProto = Companion.decodeWithImpl(u)

            /**
             * Bool() has no hasPresence flag, unlike the Int32 and String fields in Body, which is
             * why its Kotlin type is non-null.
             */
            override val descriptor: pbandk.MessageDescriptor<SubscriptionScheduleProto> =
                pbandk.MessageDescriptor(
                        fullName = "noom_contracts.billing.bms.subscriptions.PreviewInvoicesRequestProto.SubscriptionScheduleProto",
                        messageClass = SubscriptionScheduleProto::class,
                        messageCompanion = this,
                        fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment_schedule_start",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp),
                        jsonName = "paymentScheduleStart",
                        value = SubscriptionScheduleProto::paymentScheduleStart
                ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment_schedule",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(PaymentScheduleProto),
                        jsonName = "paymentSchedule",
                        value = SubscriptionScheduleProto::paymentSchedule
                ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_subscription_start",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isSubscriptionStart",
                        value = SubscriptionScheduleProto::isSubscriptionStart
                )
            )
                )
        }
    }

    /**
     * invoiceCount and subscriptionId are declared with hasPresence = true, so null means the
     * field was not sent. An explicit 0 or "" is still encoded and read back as a distinct value:
     * invoiceCount = 0 is written, while invoiceCount = null is omitted.
     */
    data class Body(
        val subscriptionScheduleDetails: SubscriptionScheduleProto? = null,

        val invoiceCount: Int? = null,

        val subscriptionId: String? = null,

        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body>
            get() = Companion.descriptor
        companion object : pbandk.Message.Companion<Body> {
            /**
             * Like the other defaultInstance values, this one is a lazy singleton with all three
             * fields null and no unknown fields.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Companion.decodeWithImpl(u)

            /**
             * The option on subscription_id is held as an unknown field inside FieldOptions, so it
             * travels as raw wire data instead of as a typed property; editing it means building
             * the tag and bytes by hand.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                        fullName = "noom_contracts.billing.bms.subscriptions.PreviewInvoicesRequestProto.Body",
                        messageClass = Body::class,
                        messageCompanion = this,
                        fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_schedule_details",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(SubscriptionScheduleProto),
                        jsonName = "subscriptionScheduleDetails",
                        value = Body::subscriptionScheduleDetails
                ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "invoice_count",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "invoiceCount",
                        value = Body::invoiceCount
                ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "subscriptionId",
                        value = Body::subscriptionId,
                        // Custom field option 1052 set to true (varint 1)
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(1)))
                                )
                            )
                        )
                    )
            )
                )
        }
    }
}
