/*
 * Defines an immutable protobuf request message with two string fields on the pbandk runtime. The
 * companion's descriptor lists each field's wire number, type and property getter. Encoding,
 * decoding, size and merging are done by generic pbandk helpers that read that descriptor, not by
 * field-specific code here.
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
 * Both strings default to empty, the proto3 default. With hasPresence false, an empty value is not
 * written, so an empty field and a missing field decode the same way.
 */
@Export
public data class GetPaymentMethodRequestProto(
    public val accessCode: String = "",
    public val uuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the one descriptor held by the companion, so all instances share the
     * same field layout.
     */
    public override val descriptor: MessageDescriptor<GetPaymentMethodRequestProto>
        get() = GetPaymentMethodRequestProto.descriptor

    /**
     * Hands merging to pbandk's descriptor-driven protoMergeImpl, which returns a new instance
     * because the data class cannot change in place.
     */
    public override operator fun plus(other: Message?): GetPaymentMethodRequestProto = protoMergeImpl(other)

    /**
     * Caching with lazy is sound here because the fields never change, so the encoded size is
     * worked out once, on first access.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetPaymentMethodRequestProto> {
        /**
         * The empty instance is built lazily, on its first use.
         */
        public val defaultInstance: GetPaymentMethodRequestProto by lazy { GetPaymentMethodRequestProto() }

        /**
         * Decoding walks the descriptor, so tag 1 fills accessCode and tag 2 fills uuid.
         */
        public override fun decodeWith(u: MessageDecoder): GetPaymentMethodRequestProto = decodeWithImpl(u)

        /**
         * Each field takes the property reference this::descriptor, so it can point back to this
         * descriptor while the descriptor is still being built. Both fields carry the same option
         * entry in their FieldOptions unknownFields.
         */
        public override val descriptor: MessageDescriptor<GetPaymentMethodRequestProto> =
                MessageDescriptor(
            fullName = "noom_contracts.billing.payment_method.GetPaymentMethodRequestProto",
            messageClass = GetPaymentMethodRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "accessCode",
                    value = GetPaymentMethodRequestProto::accessCode,
                    options = FieldOptions(
                        unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "uuid",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "uuid",
                    value = GetPaymentMethodRequestProto::uuid,
                    options = FieldOptions(
                        unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                    )
                )
            )
        )
    }
}
