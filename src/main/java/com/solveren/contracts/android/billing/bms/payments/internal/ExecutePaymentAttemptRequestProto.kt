/*
 * Defines the wire message for a request to run one payment attempt: an outer envelope whose
 * single field, number 1, carries a nested Body with the attempt's details. Each message is an
 * immutable data class paired with a companion whose descriptor lists its fields for the pbandk
 * runtime, which uses those descriptors to encode, decode, merge and map to JSON. Decoding enters
 * through a companion's decodeWith. The outer field's type names Body.Companion, so Body is
 * decoded through its own companion. Wire fields that match no descriptor entry are kept in
 * unknownFields so that re-encoding does not drop them.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import com.solveren.contracts.android.billing.TransactionDescriptorProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export

/**
 * Envelope message. A null body means field 1 is absent on the wire, which is distinct from a Body
 * holding all default values.
 */
@Export
@Suppress("unused")
data class ExecutePaymentAttemptRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, so this class holds no merge rules of its own.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed once per instance and then reused. Caching is valid only
     * because every property is a val; adding a var would let the cached size go stale.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * The companion is the entry point the runtime uses to build this message from bytes or JSON.
     */
    companion object : pbandk.Message.Companion<ExecutePaymentAttemptRequestProto> {


        /**
         * Returns a new instance built from the decoder's fields; nothing in the receiver is
         * changed.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): ExecutePaymentAttemptRequestProto = decodeWithImpl(u)


        /**
         * Created on first access and then shared, giving one all-defaults instance to compare
         * against instead of allocating a new one each time.
         */
        val defaultInstance by lazy { ExecutePaymentAttemptRequestProto() }
        /**
         * The field is reached through the property reference this::descriptor rather than its
         * value, since the value is still being built when this list is constructed. Field number
         * 1 and its name must stay stable for peers to read the data.
         */
        override val descriptor: pbandk.MessageDescriptor<ExecutePaymentAttemptRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.internal.ExecutePaymentAttemptRequestProto",
                messageClass = ExecutePaymentAttemptRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(Body.Companion),
                        jsonName = "body",
                        value = ExecutePaymentAttemptRequestProto::body
                    )
                )
            )
    }
    /**
     * Constructor order does not set wire order: saleItemId is declared before tagsJson but has
     * number 7, and tagsJson has 6. Only the numbers in the descriptor decide how fields appear on
     * the wire. The String fields default to "" and the message fields to null. tagsJson,
     * homeAddressUuid and shippingAddressUuid are nullable: null leaves the field out, and "" is
     * still sent.
     */
    @Export
    @Suppress("unused")
    data class Body(
        val accessCode: String = "",
        val amount: MoneyProto? = null,
        val paymentMethodUuid: String = "",
        val paymentAttemptUuid: String = "",
        val transactionDescriptor: TransactionDescriptorProto? = null,
        val saleItemId: String = "",
        val tagsJson: String? = null,
        val homeAddressUuid: String? = null,
        val shippingAddressUuid: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Delegates to protoMergeImpl in the same way as the envelope, so merge behaviour follows
         * the descriptor below.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        /**
         * Cached once per instance, like the envelope's size; valid only while all properties stay
         * vals.
         */
        override val protoSize by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<Body> {


            /**
             * Reached from the envelope's decoding because field 1 names Body.Companion as its
             * type.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): Body = decodeWithImpl(u)


            /**
             * Created once on first access and shared by later callers.
             */
            val defaultInstance by lazy { Body() }
            /**
             * The entries are listed in field-number order. Each one carries options with an
             * extension number 1052 held as unknown-field data, and its value differs between
             * fields, so a new field needs its own value chosen rather than one copied from a
             * neighbour. String(true) marks fields whose presence is tracked, which matches the
             * three nullable properties. When adding a field, its number, its name and the
             * property it reads must all be kept in agreement.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.ExecutePaymentAttemptRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))),
                            value = Body::accessCode
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "amount",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(MoneyProto.Companion),
                            jsonName = "amount",
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))),
                            value = Body::amount
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_method_uuid",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "paymentMethodUuid",
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))),
                            value = Body::paymentMethodUuid
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_attempt_uuid",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "paymentAttemptUuid",
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))),
                            value = Body::paymentAttemptUuid
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "transaction_descriptor",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Message(TransactionDescriptorProto.Companion),
                            jsonName = "transactionDescriptor",
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1)))))),
                            value = Body::transactionDescriptor
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tags_json",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "tagsJson",
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1)))))),
                            value = Body::tagsJson
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sale_item_id",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "saleItemId",
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))),
                            value = Body::saleItemId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "home_address_uuid",
                            number = 8,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "homeAddressUuid",
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1)))))),
                            value = Body::homeAddressUuid
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "shipping_address_uuid",
                            number = 9,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "shippingAddressUuid",
                            options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1)))))),
                            value = Body::shippingAddressUuid
                        )
                    ))
        }
    }

}
