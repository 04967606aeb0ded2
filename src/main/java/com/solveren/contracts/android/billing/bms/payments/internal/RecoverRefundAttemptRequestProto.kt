/*
 * Defines a protobuf request message for the pbandk runtime that wraps a nested Body holding the
 * payment source, the charge id at that source and a refund attempt uuid. Each class pairs
 * immutable data properties with a companion descriptor listing its fields by number, proto name,
 * type and JSON name, and pbandk's encoder, decoder and JSON mapper work from those descriptors.
 * Decoding enters through each companion's decodeWith and merging through the plus operator, both
 * handed to helper functions. A caller builds a Body and then wraps it, because the outer message
 * carries Body as nested message field 1.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Body is nullable, so an absent field 1 leaves it null rather than a default Body, and
 * unknownFields keeps tags that the descriptor does not list.
 */
@Export
data class RecoverRefundAttemptRequestProto(
    val body: RecoverRefundAttemptRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    /**
     * Merging is handed to protoMergeImpl, and the declared return type keeps the result typed as
     * this message rather than a bare Message.
     */
    override operator fun plus(other: Message?): RecoverRefundAttemptRequestProto {
        return this.protoMergeImpl(other)
    }

    /**
     * Every instance returns the one companion descriptor, so the field list is built once per
     * class, not once per object.
     */
    override val descriptor: MessageDescriptor<RecoverRefundAttemptRequestProto> get() = RecoverRefundAttemptRequestProto.descriptor

    /**
     * The encoded size is computed on first access and then cached, which holds because every
     * property is a val and cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The defaults are enum value 0 and empty strings, so Body() is equal to the lazily built
     * defaultInstance.
     */
    data class Body(
        val psp: PaymentMethodProto.Source = PaymentMethodProto.Source.fromValue(0),
        val pspChargeId: String = "",
        val refundAttemptUuid: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ): Message {
        override operator fun plus(other: Message?): RecoverRefundAttemptRequestProto.Body {
            return this.protoMergeImpl(other)
        }

        override val descriptor: MessageDescriptor<RecoverRefundAttemptRequestProto.Body> get() = RecoverRefundAttemptRequestProto.Body.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<RecoverRefundAttemptRequestProto.Body> {
            val defaultInstance: RecoverRefundAttemptRequestProto.Body by lazy { RecoverRefundAttemptRequestProto.Body() }

            override fun decodeWith(u: MessageDecoder): RecoverRefundAttemptRequestProto.Body = RecoverRefundAttemptRequestProto.Body.decodeWithImpl(u)

            /**
             * The descriptor is built when the companion is initialised. Each field points back to
             * it through the property reference this@Companion::descriptor, so building the list
             * never reads the descriptor before it is assigned.
             */
            override val descriptor: MessageDescriptor<RecoverRefundAttemptRequestProto.Body> = MessageDescriptor(
                fullName    = "noom_contracts.billing.bms.payments.internal.RecoverRefundAttemptRequestProto.Body",
                messageClass = RecoverRefundAttemptRequestProto.Body::class,
                messageCompanion  = this,
                fields      = buildList<FieldDescriptor<RecoverRefundAttemptRequestProto.Body, *>>(3) {
                    // Field 1 is an enum typed by the Source companion, which converts between
                    // wire integers and enum values. Its options hold only extension entry 1052 as
                    // raw unknown bytes.
                    add(FieldDescriptor(
                        messageDescriptor  = this@Companion::descriptor,
                        name               = "psp",
                        number             = 1,
                        type               =
                           FieldDescriptor.Type.Enum(PaymentMethodProto.Source.Companion),
                        jsonName           = "psp",
                        value              =
                           RecoverRefundAttemptRequestProto.Body::psp,
                        options            = FieldOptions(
                                 unknownFields =
                                    mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(
                                       0, byteArrayOf(2)))))
                                 )))
                    // The snake_case name is the proto field name, while jsonName gives the
                    // camelCase key that the JSON codec reads and writes.
                    add(FieldDescriptor(
                        messageDescriptor  = this@Companion::descriptor,
                        name               = "psp_charge_id",
                        number             = 2,
                        type               =
                           FieldDescriptor.Type.Primitive.String(),
                        jsonName           = "pspChargeId",
                        value              =
                           RecoverRefundAttemptRequestProto.Body::pspChargeId,
                        options            = FieldOptions(
                                 unknownFields =
                                    mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(
                                       0, byteArrayOf(2)))))
                                 )))
                    // Field 3 is a plain string like field 2, so a missing uuid decodes as the
                    // empty default rather than null.
                    add(FieldDescriptor(
                        messageDescriptor  = this@Companion::descriptor,
                        name               = "refund_attempt_uuid",
                        number             = 3,
                        type               =
                           FieldDescriptor.Type.Primitive.String(),
                        jsonName           = "refundAttemptUuid",
                        value              =
                           RecoverRefundAttemptRequestProto.Body::refundAttemptUuid,
                        options            = FieldOptions(
                                 unknownFields =
                                    mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(
                                       0, byteArrayOf(2)))))
                                 )))
                }
            )
        }
    }

    companion object : Message.Companion<RecoverRefundAttemptRequestProto> {
        val defaultInstance: RecoverRefundAttemptRequestProto by lazy { RecoverRefundAttemptRequestProto() }

        override fun decodeWith(u: MessageDecoder): RecoverRefundAttemptRequestProto = RecoverRefundAttemptRequestProto.decodeWithImpl(u)

        /**
         * The buildList capacity of 1 matches the single field below, and the nested Body
         * descriptor stays separate.
         */
        override val descriptor: MessageDescriptor<RecoverRefundAttemptRequestProto> = MessageDescriptor(
            fullName    = "noom_contracts.billing.bms.payments.internal.RecoverRefundAttemptRequestProto",
            messageClass = RecoverRefundAttemptRequestProto::class,
            messageCompanion  = this,
            fields      = buildList<FieldDescriptor<RecoverRefundAttemptRequestProto, *>>(1) {
                // Typing body as a Message backed by Body.Companion lets the decoder recurse into
                // the nested bytes through Body's own decodeWith and descriptor.
                add(FieldDescriptor(
                    messageDescriptor  = this@Companion::descriptor,
                    name               = "body",
                    number             = 1,
                    type               =
                       FieldDescriptor.Type.Message(RecoverRefundAttemptRequestProto.Body.Companion),
                    jsonName           = "body",
                    value              =
                       RecoverRefundAttemptRequestProto::body       ))
            }
        )
    }
}
