/*
 * Defines an immutable message with three string fields and the descriptor the library uses to
 * encode and decode it. The companion's decodeWith builds instances through decodeWithImpl, and
 * plus merges two instances through protoMergeImpl. Each field descriptor carries the same options
 * entry, held as raw unknown fields.
 */
package com.solveren.contracts.android.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * All three strings default to empty, so a decoded message that lacks a field gets "" rather than
 * null; unknownFields holds field numbers this class does not declare.
 */
@Export
public data class TransactionDescriptorProto(
    public val name: String = "",
    public val phone: String = "",
    public val url: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which returns this unchanged for a null or differently typed
     * argument.
     */
    override operator fun plus(other: Message?): TransactionDescriptorProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TransactionDescriptorProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then reused, which works because every constructor
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<TransactionDescriptorProto> {
        /**
         * Built on first use and shared, so orDefault hands back this same instance for every null
         * receiver.
         */
        public val defaultInstance: TransactionDescriptorProto by lazy { TransactionDescriptorProto() }
        override fun decodeWith(u: MessageDecoder): TransactionDescriptorProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets the property reference this::descriptor rather than its value,
         * because this descriptor is still being initialized while the list is built.
         */
        override val descriptor: MessageDescriptor<TransactionDescriptorProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.TransactionDescriptorProto",
                messageClass = TransactionDescriptorProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = TransactionDescriptorProto::name,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "phone",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "phone",
                        value = TransactionDescriptorProto::phone,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "url",
                        value = TransactionDescriptorProto::url,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )
    }
}
