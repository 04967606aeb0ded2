/*
 * Defines a protobuf message, handled through the pbandk library, that carries an optional enum
 * field and a map from strings to enum values. Decoding and merging go through pbandk helpers that
 * are driven by the field descriptors in the companion objects. The field numbers, types and
 * property getters listed there must therefore stay in step with the constructor properties.
 * MappedEnumEntry describes one key and enum pair, with the key as field 1 and the value as field
 * 2. Enum numbers become MyEnum instances through MyEnum.fromValue, which keeps numbers it does
 * not know instead of failing.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property is a val, so an instance never changes after construction; data class equality
 * also compares unknownFields.
 */
@Export
public data class MessageWithEnumV2Proto(
    public val mappedEnum: Map<String, MessageWithEnumV2Proto.MyEnum> = emptyMap(),
    @Suppress("DEPRECATION")
    public val value: MessageWithEnumV2Proto.MyEnum? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): MessageWithEnumV2Proto = protoMergeImpl(other)

    /**
     * The encoded size is computed on first access and then cached, which works because no
     * property can change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The default value comes from fromValue(0), which resolves to UNKNOWN.
     */
    public data class MappedEnumEntry(
        override val key: String = "",
        override val `value`: MessageWithEnumV2Proto.MyEnum = MessageWithEnumV2Proto.MyEnum.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message, Map.Entry<String, MessageWithEnumV2Proto.MyEnum> {
        override operator fun plus(other: Message?): MappedEnumEntry = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<MappedEnumEntry> {
            public val defaultInstance: MappedEnumEntry by lazy { MappedEnumEntry() }

            override fun decodeWith(u: MessageDecoder): MappedEnumEntry = MappedEnumEntry.decodeWithImpl(u)

            /**
             * The entry's value field has no presence flag, which matches its non-null property
             * with an UNKNOWN default.
             */
            override val descriptor: MessageDescriptor<MappedEnumEntry> =
                    MessageDescriptor(
                    fullName = "noom_contracts.example.MessageWithEnumV2Proto.MappedEnumEntry",
                    messageClass = MappedEnumEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                    FieldDescriptor(
                    messageDescriptor = MappedEnumEntry.Companion::descriptor,
                    name = "key",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "key",
                    value = MappedEnumEntry::key
                ),
                    FieldDescriptor(
                    messageDescriptor = MappedEnumEntry.Companion::descriptor,
                    name = "value",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(enumCompanion = MyEnum.Companion),
                    jsonName = "value",
                    value =
                            MappedEnumEntry::`value`
                )
                )
                )
        }
    }

    /**
     * Known numbers map to the singleton objects below, and any other number maps to an
     * UNRECOGNIZED instance.
     */
    public sealed class MyEnum(
        override val `value`: Int,
        override val name: String?,
    ) : Message.Enum {
        /**
         * Equality and hashing look only at the number, so UNRECOGNIZED(1) equals YES, and two
         * separate UNRECOGNIZED(9) instances equal each other.
         */
        override fun equals(other: Any?): Boolean = other is MessageWithEnumV2Proto.MyEnum && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * For example, UNRECOGNIZED(9) prints as
         * MessageWithEnumV2Proto.MyEnum.UNRECOGNIZED(value=9), because its name is null.
         */
        override fun toString(): String = "MessageWithEnumV2Proto.MyEnum.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : MyEnum(0, "UNKNOWN")

        public object YES : MyEnum(1, "YES")

        public object NEW_FIELD : MyEnum(2, "NEW_FIELD")

        // Carries a numeric value that has no named constant here.
        public class UNRECOGNIZED(
            value: Int,
        ) : MyEnum(value, null)

        public companion object : Message.Enum.Companion<MessageWithEnumV2Proto.MyEnum> {
            /**
             * Only the named constants are listed here, so a new constant must be added to this
             * list or neither lookup below will find it.
             */
            public val values: List<MessageWithEnumV2Proto.MyEnum> by lazy { listOf(UNKNOWN, YES, NEW_FIELD) }

            /**
             * For example, fromValue(2) returns NEW_FIELD, while fromValue(7) matches nothing in
             * values and returns a fresh UNRECOGNIZED(7).
             */
            override fun fromValue(`value`: Int): MessageWithEnumV2Proto.MyEnum = values.firstOrNull { it.value == value } ?:
                    MessageWithEnumV2Proto.MyEnum.UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this throws on a miss, and that includes the string
             * "UNRECOGNIZED", since no listed constant carries that name.
             */
            override fun fromName(name: String): MessageWithEnumV2Proto.MyEnum = values.firstOrNull { it.name == name } ?:
                    throw IllegalArgumentException("No MyEnum with name: $name")
        }
    }

    public companion object : Message.Companion<MessageWithEnumV2Proto> {
        public val defaultInstance: MessageWithEnumV2Proto by lazy { MessageWithEnumV2Proto() }

        override fun decodeWith(u: MessageDecoder): MessageWithEnumV2Proto = MessageWithEnumV2Proto.decodeWithImpl(u)

        /**
         * Field 1 is marked with hasPresence, so a null value (the field is absent) stays distinct
         * from UNKNOWN (number 0). Field 2 is the string-to-enum map, and its JSON name is
         * mappedEnum.
         */
        override val descriptor: MessageDescriptor<MessageWithEnumV2Proto> = MessageDescriptor(
            fullName = "noom_contracts.example.MessageWithEnumV2Proto",
            messageClass = MessageWithEnumV2Proto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = MessageWithEnumV2Proto.Companion::descriptor,
                    name = "value",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = MyEnum.Companion, hasPresence = true),
                    jsonName = "value",
                    value = MessageWithEnumV2Proto::value
                ),
                FieldDescriptor(
                    messageDescriptor = MessageWithEnumV2Proto.Companion::descriptor,
                    name = "mapped_enum",
                    number = 2,
                    type = FieldDescriptor.Type.Map<String, MyEnum> (
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Enum(enumCompanion = MyEnum.Companion)
                    ),
                    jsonName = "mappedEnum",
                    value = MessageWithEnumV2Proto::mappedEnum
                )
            )
        )
    }
}
