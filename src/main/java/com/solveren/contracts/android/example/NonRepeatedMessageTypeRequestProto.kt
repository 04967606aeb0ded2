/*
 * Defines an immutable request message that holds one optional nested message, which carries an
 * optional string and an optional 32-bit integer. Each type's companion holds a descriptor listing
 * its fields by name, number, type and JSON name, along with a lazily created default instance.
 * Decoding and merging are delegated to decodeWithImpl and protoMergeImpl extension functions.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null nested message means field 1 is absent. Unknown fields keep data for field numbers that
 * the descriptor does not declare.
 */
@Export
data class NonRepeatedMessageTypeRequestProto(
    val nonRepeatedMessageType: MessageType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override val descriptor: MessageDescriptor<NonRepeatedMessageTypeRequestProto> get() = Companion.descriptor
    /**
     * The Message default implementation computes the size on first access, and the result is then
     * cached. This depends on every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<NonRepeatedMessageTypeRequestProto> {

        // Created only on first access and shared afterwards, so every caller gets the same
        // instance with all fields absent.
        val defaultInstance by lazy { NonRepeatedMessageTypeRequestProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        // The nested type is referenced through its companion, which supplies the nested
        // descriptor and decoder used for field 1.
        override val descriptor: MessageDescriptor<NonRepeatedMessageTypeRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.NonRepeatedMessageTypeRequestProto",
                messageClass = NonRepeatedMessageTypeRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor =
                        NonRepeatedMessageTypeRequestProto.Companion::descriptor,
                        name = "non_repeated_message_type",
                        number = 1,
                        type = FieldDescriptor.Type.Message(MessageType),
                        value = NonRepeatedMessageTypeRequestProto::nonRepeatedMessageType,
                        jsonName = "nonRepeatedMessageType"
                    )
                )
            )
    }

    /**
     * Both fields are nullable, so an unset value stays distinct from an empty string or zero.
     */
    data class MessageType(
        val foo: String? = null,
        val bar: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override val descriptor: MessageDescriptor<MessageType> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        override operator fun plus(other: Message?) = protoMergeImpl(other)

        companion object : Message.Companion<MessageType> {

            val defaultInstance by lazy { MessageType() }

            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

            // Both fields are declared with presence, matching their nullable properties. On the
            // wire foo is field 1 and bar is field 2, and jsonName gives the camel-case keys used
            // for JSON.
            override val descriptor: MessageDescriptor<MessageType> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.NonRepeatedMessageTypeRequestProto.MessageType",
                    messageClass = MessageType::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = MessageType.Companion::descriptor,
                            name = "foo",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            value = MessageType::foo,
                            jsonName = "foo"
                        ),
                        FieldDescriptor(
                            messageDescriptor = MessageType.Companion::descriptor,
                            name = "bar",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(
                                hasPresence = true
                            ),
                            value = MessageType::bar,
                            jsonName = "bar"
                        )
                    )
                )
        }
    }
}
