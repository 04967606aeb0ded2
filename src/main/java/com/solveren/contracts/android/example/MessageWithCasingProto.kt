/*
 * Models a protobuf message with two optional nested messages, an optional enum and an optional
 * int, plus a nested message type and an open enum, all plugged into pbandk. Each companion holds
 * a descriptor that lists field numbers, proto names, JSON names and property getters. pbandk's
 * encoding, JSON and size logic reads those descriptors rather than the class itself. Decoding
 * runs through the companion's decodeWith into decodeWithImpl, and merging runs through plus into
 * protoMergeImpl.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null field means the field is absent. The enum and int are nullable with presence, so an
 * explicit 0 stays distinct from unset.
 */
@Export
data class MessageWithCasingProto(
    val nestedMessage1: MessageWithCasingProto.Nested? = null,
    val nestedMessage2: MessageWithCasingProto.Nested? = null,
    val someEnum: MessageWithCasingProto.MyEnum? = null,
    val someId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging delegates to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first read and then reused. Every property is a val, so the cached
     * value cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each instance returns the one shared companion descriptor.
     */
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<MessageWithCasingProto> {
        override fun decodeWith(u: MessageDecoder) = MessageWithCasingProto.decodeWithImpl(u)

        val defaultInstance by lazy { MessageWithCasingProto() }

        /**
         * Wire identity comes from each number, not from list or constructor order. The list runs
         * 1 to 4 while the constructor declares the nested messages first. messageDescriptor takes
         * a property reference because descriptor is still being assigned here.
         */
        override val descriptor: MessageDescriptor<MessageWithCasingProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.MessageWithCasingProto",
                messageClass = MessageWithCasingProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "some_enum",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = MyEnum.Companion,
                            hasPresence = true
                        ),
                        jsonName = "someEnum",
                        value = MessageWithCasingProto::someEnum
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "some_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        jsonName = "someId",
                        value = MessageWithCasingProto::someId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nested_message_1",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Nested.Companion
                        ),
                        jsonName = "nestedMessage1",
                        value = MessageWithCasingProto::nestedMessage1
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nested_message_2",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Nested.Companion
                        ),
                        jsonName = "nestedMessage2",
                        value = MessageWithCasingProto::nestedMessage2
                    )
                )
            )
    }

    /**
     * The enum is open. Known numbers map to singleton objects, and any other number is kept
     * inside UNRECOGNIZED.
     */
    sealed class MyEnum private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        class UNRECOGNIZED(value: Int) : MyEnum(value)
        /**
         * Equality compares only the number, so UNRECOGNIZED(1) equals YES.
         */
        override fun equals(other: Any?) = other is MyEnum && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * For example, UNRECOGNIZED(7) prints as
         * MessageWithCasingProto.MyEnum.UNRECOGNIZED(value=7).
         */
        override fun toString() = "MessageWithCasingProto.MyEnum.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : MyEnum(0, "UNKNOWN")

        object YES : MyEnum(1, "YES")

        companion object : Message.Enum.Companion<MyEnum> {
            /**
             * Only the named objects are listed here, and UNRECOGNIZED is never included.
             */
            val values: List<MyEnum> by lazy { listOf(UNKNOWN, YES) }
            /**
             * fromValue(1) returns YES, and fromValue(5) returns UNRECOGNIZED(5). This path never
             * throws.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: MyEnum.UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws on an unknown name. UNRECOGNIZED has a null name, so
             * it can never match.
             */
            override fun fromName(name: String) =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                    "No MyEnum with name: $name"
                )
        }
    }

    /**
     * id defaults to 0 and has no presence, so a zero id cannot be told apart from an unset one.
     */
    data class Nested(val id: Int = 0, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor

        companion object : Message.Companion<Nested> {
            override fun decodeWith(u: MessageDecoder) = Nested.decodeWithImpl(u)

            val defaultInstance by lazy { Nested() }

            /**
             * The descriptor has a single int32 field numbered 1, whose proto and JSON names are
             * both "id".
             */
            override val descriptor: MessageDescriptor<Nested> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.MessageWithCasingProto.Nested",
                    messageClass = Nested::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(
                                hasPresence = false
                            ),
                            jsonName = "id",
                            value = Nested::id
                        )
                    )
                )
        }
    }
}
