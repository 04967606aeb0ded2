/*
 * Defines a protobuf message with two optional MessageWithOneofProto values under wire tags 1 and
 * 2, for the pbandk runtime. The companion's descriptor tells encoding, decoding and JSON mapping
 * where each field lives, decodeWith passes the decoder to decodeWithImpl, and plus passes merging
 * to protoMergeImpl.
 */
package com.solveren.contracts.android.example

import pbandk.Export

@Export
data class MessageWithNestedOneofProto(
    val firstNestedOneof: MessageWithOneofProto? = null,
    val secondNestedOneof: MessageWithOneofProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Each instance returns the single descriptor held by the companion, so no descriptor is built
     * per message.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * Computed by the base implementation on first read and cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MessageWithNestedOneofProto> {

        /**
         * Created on first access with both fields null and no unknown fields, then shared by all
         * callers.
         */
        val defaultInstance by lazy { MessageWithNestedOneofProto() }

        override fun decodeWith(u: pbandk.MessageDecoder) = MessageWithNestedOneofProto.decodeWithImpl(u)

        /**
         * this::descriptor is passed as a reference because the value is not yet assigned while
         * this initializer runs. Both fields name MessageWithOneofProto's companion, so nested
         * values are handled with that message's own descriptor.
         */
        override val descriptor: pbandk.MessageDescriptor<MessageWithNestedOneofProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.MessageWithNestedOneofProto",
                messageClass = MessageWithNestedOneofProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "first_nested_oneof",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MessageWithOneofProto),
                        jsonName = "firstNestedOneof",
                        value = MessageWithNestedOneofProto::firstNestedOneof
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "second_nested_oneof",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MessageWithOneofProto),
                        jsonName = "secondNestedOneof",
                        value = MessageWithNestedOneofProto::secondNestedOneof
                    )
                )
            )
    }
}
