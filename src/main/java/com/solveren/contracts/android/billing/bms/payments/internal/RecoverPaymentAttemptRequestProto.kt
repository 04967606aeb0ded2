/*
 * Defines an immutable protobuf request message for pbandk. The outer wrapper has one field,
 * number 1, which holds an optional nested Body; Body carries three plain string identifiers and
 * three optional strings. Each class pairs its data with a companion that supplies a
 * MessageDescriptor. pbandk's generic encoder, decoder, JSON mapper and merge code read these
 * descriptors, through the listed property references, to move values between Kotlin properties
 * and the wire. Decoding enters through the outer companion's decodeWith, and the outer descriptor
 * hands field 1 to Body.Companion, so nested bytes are read with Body's descriptor.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import pbandk.Export

@Export
data class RecoverPaymentAttemptRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Under pbandk's Message contract, plus merges other into this message and returns a new
     * instance, leaving this one unchanged.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * A getter rather than a stored field, so every instance shares the one descriptor held by the
     * companion.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access, which holds because every property is a val; a copy() is a
     * new instance with its own lazy size.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The constructor order differs from the field numbers. accessCode is declared fourth but is
     * field 1, and wire order follows the descriptor numbers. The three non-null strings default
     * to "" and have no presence, so an empty value is not written and reads back the same as an
     * unset one. The three nullable strings track presence, so null means absent while "" is still
     * sent.
     */
    data class Body(
        val paymentMethodUuid: String = "",
        val paymentAttemptUuid: String = "",
        val saleItemId: String = "",
        val accessCode: String? = null,
        val homeAddressUuid: String? = null,
        val shippingAddressUuid: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        /**
         * Same lazy caching as the outer message, over Body's own fields only.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            /**
             * Every field at its default: three empty strings, three nulls and no unknown fields.
             */
            val defaultInstance by lazy { Body() }
            /**
             * Called by pbandk when the outer body field is decoded, as well as for a standalone
             * Body payload.
             */
            override fun decodeWith(u: pbandk.MessageDecoder) = Body.decodeWithImpl(u)

            /**
             * Each FieldDescriptor points back through this@Companion::descriptor, a property
             * reference, so a field can name the descriptor while that descriptor is still being
             * built. Fields 2 to 6 carry option 1052 as raw unknown-field bytes, with one byte
             * value on fields 2 to 4 and another on fields 5 and 6; access_code carries none.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.RecoverPaymentAttemptRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            value = Body::accessCode
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "payment_method_uuid",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "paymentMethodUuid",
                            value = Body::paymentMethodUuid,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "payment_attempt_uuid",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "paymentAttemptUuid",
                            value = Body::paymentAttemptUuid,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sale_item_id",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "saleItemId",
                            value = Body::saleItemId,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "home_address_uuid",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "homeAddressUuid",
                            value = Body::homeAddressUuid,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(pbandk.UnknownField.Value(0, byteArrayOf(1)))
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "shipping_address_uuid",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "shippingAddressUuid",
                            value = Body::shippingAddressUuid,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(pbandk.UnknownField.Value(0, byteArrayOf(1)))
                                    )
                                )
                            )
                        )
                    )
                )
        }
    }

    /**
     * Top-level companion that pbandk uses to decode a whole request and to find its descriptor.
     */
    companion object : pbandk.Message.Companion<RecoverPaymentAttemptRequestProto> {
        /**
         * Holds a null body and no unknown fields, so it encodes to an empty message.
         */
        val defaultInstance by lazy { RecoverPaymentAttemptRequestProto() }
        /**
         * Entry point for reading a request. A missing field 1 leaves body null, and unrecognized
         * field numbers go into unknownFields instead of failing.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = RecoverPaymentAttemptRequestProto.decodeWithImpl(u)

        /**
         * Field 1 is typed as a message bound to Body.Companion, which routes its bytes through
         * Body's descriptor. A null body counts as absent and is not written when encoding.
         */
        override val descriptor: pbandk.MessageDescriptor<RecoverPaymentAttemptRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.internal.RecoverPaymentAttemptRequestProto",
                messageClass = RecoverPaymentAttemptRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = RecoverPaymentAttemptRequestProto::body
                    )
                )
            )
    }
}
