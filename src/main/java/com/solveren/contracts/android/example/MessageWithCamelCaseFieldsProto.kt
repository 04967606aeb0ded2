/*
 * Defines an immutable pbandk protobuf message with one optional 32-bit integer field, and its
 * companion descriptor is what the pbandk runtime uses for encoding, decoding, merging and JSON
 * naming.
 */
package com.solveren.contracts.android.example

import kotlin.collections.emptyMap
import pbandk.Export

@Export
data class MessageWithCamelCaseFieldsProto(
    val camelCaseField: Int? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and a null other is passed straight through to it.
     */
    override operator fun plus(other: pbandk.Message?): MessageWithCamelCaseFieldsProto { return protoMergeImpl(other) }
    override val descriptor: pbandk.MessageDescriptor<MessageWithCamelCaseFieldsProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which relies on every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MessageWithCamelCaseFieldsProto> {
        /**
         * Has camelCaseField as null (absent) and no unknown fields.
         */
        val defaultInstance: MessageWithCamelCaseFieldsProto by lazy { MessageWithCamelCaseFieldsProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MessageWithCamelCaseFieldsProto { return decodeWithImpl(u) }

        /**
         * Field 1 uses hasPresence = true to match the nullable Int, so null means absent while an
         * explicit 0 stays distinct. messageDescriptor refers back through this::descriptor
         * because the descriptor is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<MessageWithCamelCaseFieldsProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.example.MessageWithCamelCaseFieldsProto",
            messageClass = MessageWithCamelCaseFieldsProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "camelCaseField",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "camelCaseField",
                    value = MessageWithCamelCaseFieldsProto::camelCaseField
                )
            )
        )
    }
}
