/*
 * Defines an immutable protobuf message for a billing user, and pbandk does the encoding, decoding
 * and merging through a descriptor built once in the companion object. Each FieldDescriptor ties a
 * constructor property to a field number, a JSON name and a wire type. The generic pbandk code
 * reads values through those property references when it serializes. Decoding enters through the
 * companion's decodeWith, and two messages are combined through plus. Wire fields that the
 * descriptor does not list are held in unknownFields rather than dropped.
 */
package com.solveren.contracts.android.billing.user

import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * The nullable properties stand for message fields and optional string fields that may be absent.
 * accessCode is non-null and falls back to its constructor default.
 */
@Export
data class BillingUserProto(
    val accessCode: String = "",
    val activePaymentMethod: PaymentMethodProto? = null,
    val timeCreated: Timestamp? = null,
    val timeUpdated: Timestamp? = null,
    val preferredShippingAddressId: String? = null,
    val homeAddressId: String? = null,
    val stripeCustomerId: String? = null,
    val braintreeCustomerId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl. The parameter is nullable, so callers may pass null.
     */
    override operator fun plus(other: Message?): BillingUserProto = protoMergeImpl(other)
    /**
     * Every instance returns the same companion descriptor, so the field metadata is built once
     * rather than for each message.
     */
    override val descriptor: MessageDescriptor<BillingUserProto> get() = Companion.descriptor
    /**
     * The size comes from the inherited computation on first access and is then cached, which
     * holds only because every property is a val and cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * The companion is the entry point pbandk uses for decoding and for looking up field metadata.
     */
    companion object : Message.Companion<BillingUserProto> {
        /**
         * Built lazily from every constructor default, so all nullable properties are null and
         * unknownFields is empty.
         */
        val defaultInstance: BillingUserProto by lazy { BillingUserProto() }
        override fun decodeWith(u: MessageDecoder): BillingUserProto = decodeWithImpl(u)
        /**
         * The buildList capacity of 8 matches the eight fields added below. They are listed in
         * field-number order, which differs from constructor order, because the number, not the
         * position, identifies each field on the wire.
         */
        override val descriptor: MessageDescriptor<BillingUserProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.user.BillingUserProto",
                messageClass = BillingUserProto::class,
                messageCompanion = this,
                fields = buildList(8) {
                    // messageDescriptor is passed as a property reference rather than a value
                    // because the descriptor is still being constructed at this point, and reading
                    // it directly would see an uninitialized field. Each field's options hold an
                    // entry stored as a raw unknown field under number 1052, kept as bytes and not
                    // interpreted here.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = BillingUserProto::accessCode,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3))))))
                        )
                    )
                    // Message-typed fields rely on the referenced companion to decode their nested
                    // payload, so PaymentMethodProto must supply its own descriptor and decoder.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "active_payment_method",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = PaymentMethodProto.Companion),
                            jsonName = "activePaymentMethod",
                            value = BillingUserProto::activePaymentMethod,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))))
                        )
                    )
                    // hasPresence = true lets null mean the field was never set, which keeps it
                    // distinct from a set empty string; the Kotlin property is nullable for the
                    // same reason.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "preferred_shipping_address_id",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "preferredShippingAddressId",
                            value = BillingUserProto::preferredShippingAddressId,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))))
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "home_address_id",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "homeAddressId",
                            value = BillingUserProto::homeAddressId,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))))
                        )
                    )
                    // Timestamp is the well-known protobuf type, carried here as a nested message,
                    // so null means no time was recorded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_created",
                            number = 7,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timeCreated",
                            value = BillingUserProto::timeCreated,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3))))))
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_updated",
                            number = 8,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timeUpdated",
                            value = BillingUserProto::timeUpdated,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3))))))
                        )
                    )
                    // Follows the same presence rule as the address IDs: the value is null when
                    // not set.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "stripe_customer_id",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "stripeCustomerId",
                            value = BillingUserProto::stripeCustomerId,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3))))))
                        )
                    )
                    // Any field added later must not reuse a number already listed here, or stored
                    // data would decode into the wrong property.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "braintree_customer_id",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "braintreeCustomerId",
                            value = BillingUserProto::braintreeCustomerId,
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3))))))
                        )
                    )
                }
            )
    }
}
