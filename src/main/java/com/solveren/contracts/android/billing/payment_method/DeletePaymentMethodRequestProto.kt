/*
 * Holds an immutable delete-payment-method request with an access code and a uuid as protobuf
 * fields 1 and 2. Decoding and merging go through decodeWithImpl and protoMergeImpl. The companion
 * holds the shared default instance and a descriptor. The descriptor maps each field to its
 * number, wire type, property getter and JSON name, which generic encoders use in place of
 * per-class code.
 */
package com.solveren.contracts.android.billing.payment_method

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * As a data class, equality, hashCode and copy cover both strings and unknownFields.
 */
@Export
public data class DeletePaymentMethodRequestProto(
    public val accessCode: String = "",
    public val uuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): DeletePaymentMethodRequestProto = protoMergeImpl(other)

    /**
     * Computed on first access and then reused. This is valid because every property is a
     * read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Forwards to the companion, so all instances share one descriptor object.
     */
    override val descriptor: MessageDescriptor<DeletePaymentMethodRequestProto>
        get() =
            Companion.descriptor

    public companion object : Message.Companion<DeletePaymentMethodRequestProto> {
        /**
         * Built lazily on first use and then shared by every caller of orDefault-style fallbacks.
         */
        public val defaultInstance: DeletePaymentMethodRequestProto by lazy { DeletePaymentMethodRequestProto() }

        override fun decodeWith(u: MessageDecoder): DeletePaymentMethodRequestProto = decodeWithImpl(u)

        /**
         * Field descriptors receive this@Companion::descriptor as a reference, not a value, so
         * they can point back to the descriptor that is still being initialised here.
         */
        override val descriptor: MessageDescriptor<DeletePaymentMethodRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.payment_method.DeletePaymentMethodRequestProto",
                messageClass = DeletePaymentMethodRequestProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<DeletePaymentMethodRequestProto, *>>(2) {
                    // Each field also carries one field-option entry kept as a raw unknown field.
                    // Both fields use the same number and bytes.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = DeletePaymentMethodRequestProto::accessCode,
                            jsonName = "accessCode",
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            )
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = DeletePaymentMethodRequestProto::uuid,
                            jsonName = "uuid",
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            )
                        )
                    )
                }
            )
    }
}
