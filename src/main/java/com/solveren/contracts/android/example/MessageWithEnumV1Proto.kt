/*
 * Defines a protobuf message for the pbandk runtime that holds an optional enum field and a
 * string-to-enum map. It also defines the enum type and the entry message that carries each map
 * pair. Each message's companion builds one MessageDescriptor that lists field numbers, types and
 * JSON names, and each instance's `descriptor` property returns that object. Decoding goes through
 * the companion's decodeWith, merging goes through plus, and protoSize is computed once per
 * instance.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MessageWithEnumV1Proto(
    val mappedEnum: Map<String, MyEnum> = emptyMap(),
    val value: MyEnum? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MessageWithEnumV1Proto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MessageWithEnumV1Proto>
        get() = Companion.descriptor

    /**
     * The size is computed on first read and then reused, which relies on every constructor
     * property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * This is an open enum: equality and hashing use only the numeric value. So UNRECOGNIZED(1)
     * equals YES, and two UNRECOGNIZED instances with the same number are equal.
     */
    abstract class MyEnum private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is MyEnum && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * The name is null only for UNRECOGNIZED instances, so UNRECOGNIZED(7) prints as
         * MessageWithEnumV1Proto.MyEnum.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "MessageWithEnumV1Proto.MyEnum.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : MyEnum(0, "UNKNOWN")

        object YES : MyEnum(1, "YES")

        class UNRECOGNIZED(value: Int) : MyEnum(value = value)

        companion object : Message.Enum.Companion<MyEnum> {
            /**
             * This lists only the named constants, so both lookups below search just UNKNOWN and
             * YES and never UNRECOGNIZED instances.
             */
            val values: List<MyEnum> by lazy { listOf(UNKNOWN, YES) }

            /**
             * Name lookup is strict: an unlisted name such as "NO" throws rather than falling back
             * to UNRECOGNIZED, unlike fromValue.
             */
            override fun fromName(name: String): MyEnum = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No MyEnum with name: $name")

            /**
             * Numeric lookup never throws: 1 returns YES, while 5 returns a new UNRECOGNIZED(5)
             * that keeps the number.
             */
            override fun fromValue(value: Int): MyEnum = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
        }
    }

    /**
     * This is the entry message for one map pair, with the key as field 1 and the enum as field 2,
     * and it also serves as a Map.Entry. Its defaults are an empty key and fromValue(0), which
     * resolves to UNKNOWN.
     */
    data class MappedEnumEntry(
        override val key: String = "",
        override val value: MyEnum = MyEnum.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, MyEnum> {
        override operator fun plus(other: Message?): MappedEnumEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<MappedEnumEntry>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<MappedEnumEntry> {
            /**
             * The default instance is built once, on first access.
             */
            val defaultInstance: MappedEnumEntry by lazy { MappedEnumEntry() }

            override fun decodeWith(u: MessageDecoder): MappedEnumEntry = MappedEnumEntry.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<MappedEnumEntry> = MessageDescriptor(
                fullName = "noom_contracts.example.MessageWithEnumV1Proto.MappedEnumEntry",
                messageCompanion = this,
                messageClass = MappedEnumEntry::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = MappedEnumEntry::key,
                        jsonName = "key"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MyEnum),
                        value = MappedEnumEntry::value,
                        jsonName = "value"
                    )
                )
            )
        }
    }

    companion object : Message.Companion<MessageWithEnumV1Proto> {
        val defaultInstance: MessageWithEnumV1Proto by lazy { MessageWithEnumV1Proto() }

        override fun decodeWith(u: MessageDecoder): MessageWithEnumV1Proto = MessageWithEnumV1Proto.decodeWithImpl(u)

        /**
         * Field 1 (value) has presence, so null is kept distinct from UNKNOWN. Field 2
         * (mapped_enum) is a map without presence on its key or value types, and its JSON name is
         * camelCased to mappedEnum.
         */
        override val descriptor: MessageDescriptor<MessageWithEnumV1Proto> = MessageDescriptor(
            fullName = "noom_contracts.example.MessageWithEnumV1Proto",
            messageCompanion = this,
            messageClass = MessageWithEnumV1Proto::class,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "value",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = MyEnum, hasPresence = true),
                    value = MessageWithEnumV1Proto::value,
                    jsonName = "value"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "mapped_enum",
                    number = 2,
                    type = FieldDescriptor.Type.Map(
                        keyType = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        valueType = FieldDescriptor.Type.Enum(enumCompanion = MyEnum, hasPresence = false)
                    ),
                    value = MessageWithEnumV1Proto::mappedEnum,
                    jsonName = "mappedEnum"
                )
            )
        )
    }
}
