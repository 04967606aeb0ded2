/*
 * Defines a protocol buffer message for the pbandk runtime. It has an open enum, a nested message,
 * and two map fields, each map backed by its own entry message type. Every message class pairs
 * immutable data fields with a companion object. The companion builds one shared MessageDescriptor
 * that maps each proto field number, wire type, and JSON name to a Kotlin property. Decoding and
 * merging are handed to decodeWithImpl and protoMergeImpl, which read field layout through these
 * descriptors.
 */
package com.solveren.contracts.android.example.patch

import pbandk.Export

/**
 * Every constructor parameter has a default, so a no-argument instance is the proto default.
 * nonOptionalEnum starts as fromValue(0), which resolves to UNKNOWN. The nullable nested and
 * optionalEnum use null to mean the field is absent. unknownFields is keyed by field number.
 */
@Export
data class PartialResourceProto(
    val nonOptionalEnum: PartialResourceProto.MyEnum = MyEnum.fromValue(
        0
    ),
    val nested: PartialResourceProto.Nested? = null,
    val repeatedNested: kotlin.collections.List<PartialResourceProto.Nested> = emptyList(),
    val mapIntNested: kotlin.collections.Map<kotlin.Int, PartialResourceProto.Nested> = emptyMap(),
    val mapIntEnum: kotlin.collections.Map<kotlin.Int, PartialResourceProto.MyEnum> = emptyMap(),
    val optionalEnum: PartialResourceProto.MyEnum? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The enum is open: the private constructor restricts subclasses to the nested objects and
     * UNRECOGNIZED, but UNRECOGNIZED can carry any Int. Values outside the declared set therefore
     * survive a decode instead of failing.
     */
    abstract class MyEnum private constructor(override val value: kotlin.Int, override val name: kotlin.String? = null) : pbandk.Message.Enum {
        /**
         * Equality compares only the numeric value, so UNRECOGNIZED(1) equals FOO. Code that
         * checks "is UNRECOGNIZED" sees a different answer than code that uses ==.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is MyEnum && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * Falls back to the literal label when name is null, which only UNRECOGNIZED leaves unset.
         * For example, UNRECOGNIZED(5) prints as
         * PartialResourceProto.MyEnum.UNRECOGNIZED(value=5).
         */
        override fun toString(): kotlin.String = "PartialResourceProto.MyEnum.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : pbandk.Message.Enum.Companion<MyEnum> {
            /**
             * Lazy so the companion does not reference UNKNOWN and FOO while MyEnum's own class
             * initialization is still in progress. New constants must be added to this list, or
             * fromValue and fromName will not find them.
             */
            val values: kotlin.collections.List<MyEnum> by lazy { listOf(UNKNOWN, FOO) }
            /**
             * Scans values linearly and never throws. For example, fromValue(1) returns FOO, while
             * fromValue(7) has no match and returns a new UNRECOGNIZED(7).
             */
            override fun fromValue(value: kotlin.Int): MyEnum = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws. Passing "UNRECOGNIZED" also throws,
             * because that subclass has a null name and is not in values.
             */
            override fun fromName(name: kotlin.String): MyEnum = values.find { it.name == name } ?: throw kotlin.IllegalArgumentException("No MyEnum with name: $name")
        }
        /**
         * Holds value 0, so it is what every enum default in this file resolves to.
         */
        object UNKNOWN : MyEnum(0, "UNKNOWN")
        object FOO : MyEnum(1, "FOO")
        /**
         * Created on demand per unknown number. Two instances with the same value are equal
         * through the value-based equals.
         */
        class UNRECOGNIZED(value: kotlin.Int) : MyEnum(value)

    }

    /**
     * Constructor order differs from wire order: the descriptor below lists optional_int as 2,
     * non_optional_string as 3, and repeated_string as 6. Only optionalInt is nullable, so it
     * alone can tell "unset" apart from 0.
     */
    data class Nested(
        val nonOptionalString: kotlin.String = "",
        val repeatedString: kotlin.collections.List<kotlin.String> = emptyList(),
        val optionalInt: kotlin.Int? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Delegates merging to protoMergeImpl with the other message, which may be null, and
         * returns a new Nested rather than changing this one.
         */
        override operator fun plus(other: pbandk.Message?): PartialResourceProto.Nested = protoMergeImpl(other)
        /**
         * Every instance returns the single companion descriptor, so field metadata is built once
         * per class.
         */
        override val descriptor: pbandk.MessageDescriptor<PartialResourceProto.Nested> get() = Companion.descriptor
        companion object : pbandk.Message.Companion<PartialResourceProto.Nested> {
            /**
             * Delegates to decodeWithImpl with the supplied decoder.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): PartialResourceProto.Nested = PartialResourceProto.Nested.decodeWithImpl(u)

            /**
             * hasPresence = true on optional_int matches the nullable optionalInt property. The
             * other two fields lack presence tracking and fall back to "" and an empty list. Each
             * field passes the property reference this::descriptor rather than the value, because
             * the descriptor is still being constructed at that point.
             */
            override val descriptor: pbandk.MessageDescriptor<PartialResourceProto.Nested> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.example.patch.PartialResourceProto.Nested",
                    messageClass = PartialResourceProto.Nested::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "optional_int",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "optionalInt",
                            value = PartialResourceProto.Nested::optionalInt
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "non_optional_string",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "nonOptionalString",
                            value = PartialResourceProto.Nested::nonOptionalString
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "repeated_string",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
                            jsonName = "repeatedString",
                            value = PartialResourceProto.Nested::repeatedString
                        )
                    )
                )

            /**
             * Lazily built once, with all constructor defaults.
             */
            val defaultInstance: PartialResourceProto.Nested by lazy { PartialResourceProto.Nested() }
        }
    }

    /**
     * Represents one map_int_nested pair as a message and doubles as a Map.Entry. value is
     * nullable here even though the outer map's values are not.
     */
    data class MapIntNestedEntry(
        override val key: kotlin.Int = 0,
        override val value: PartialResourceProto.Nested? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, kotlin.collections.Map.Entry<kotlin.Int, PartialResourceProto.Nested?> {
        /**
         * Delegates to protoMergeImpl and yields a new entry.
         */
        override operator fun plus(other: pbandk.Message?): PartialResourceProto.MapIntNestedEntry = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<PartialResourceProto.MapIntNestedEntry> get() = Companion.descriptor
        companion object : pbandk.Message.Companion<PartialResourceProto.MapIntNestedEntry> {
            override fun decodeWith(u: pbandk.MessageDecoder): PartialResourceProto.MapIntNestedEntry = PartialResourceProto.MapIntNestedEntry.decodeWithImpl(
                u
            )

            /**
             * Key is field 1 and value is field 2. The key is an Int32 without presence, so a
             * missing key reads as 0.
             */
            override val descriptor: pbandk.MessageDescriptor<PartialResourceProto.MapIntNestedEntry> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.example.patch.PartialResourceProto.MapIntNestedEntry",
                    messageClass = PartialResourceProto.MapIntNestedEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                            jsonName = "key",
                            value = PartialResourceProto.MapIntNestedEntry::key
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(PartialResourceProto.Nested.Companion),
                            jsonName = "value",
                            value = PartialResourceProto.MapIntNestedEntry::value
                        )
                    )
                )

            /**
             * Lazily built once, with key 0 and a null value.
             */
            val defaultInstance: PartialResourceProto.MapIntNestedEntry by lazy { PartialResourceProto.MapIntNestedEntry() }
        }
    }

    /**
     * Entry for map_int_enum. Its value is non-null and defaults to fromValue(0), that is UNKNOWN.
     * A missing enum value therefore reads as UNKNOWN rather than null.
     */
    data class MapIntEnumEntry(
        override val key: kotlin.Int = 0,
        override val value: PartialResourceProto.MyEnum = MyEnum.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, kotlin.collections.Map.Entry<kotlin.Int, PartialResourceProto.MyEnum> {
        /**
         * Delegates to protoMergeImpl and yields a new entry.
         */
        override operator fun plus(other: pbandk.Message?): PartialResourceProto.MapIntEnumEntry = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<PartialResourceProto.MapIntEnumEntry> get() = Companion.descriptor
        companion object : pbandk.Message.Companion<PartialResourceProto.MapIntEnumEntry> {
            override fun decodeWith(u: pbandk.MessageDecoder): PartialResourceProto.MapIntEnumEntry = PartialResourceProto.MapIntEnumEntry.decodeWithImpl(
                u
            )

            /**
             * Both fields lack presence tracking. Any Int read for value goes through
             * MyEnum.Companion, so unlisted numbers become UNRECOGNIZED.
             */
            override val descriptor: pbandk.MessageDescriptor<PartialResourceProto.MapIntEnumEntry> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.example.patch.PartialResourceProto.MapIntEnumEntry",
                    messageClass = PartialResourceProto.MapIntEnumEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                            jsonName = "key",
                            value = PartialResourceProto.MapIntEnumEntry::key
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(PartialResourceProto.MyEnum.Companion),
                            jsonName = "value",
                            value = PartialResourceProto.MapIntEnumEntry::value
                        )
                    )
                )

            /**
             * Lazily built once, with key 0 and value UNKNOWN.
             */
            val defaultInstance: PartialResourceProto.MapIntEnumEntry by lazy { PartialResourceProto.MapIntEnumEntry() }
        }
    }

    /**
     * Merges through protoMergeImpl with another message, which may be null, and returns a new
     * PartialResourceProto.
     */
    override operator fun plus(other: pbandk.Message?): PartialResourceProto = protoMergeImpl(other)
    /**
     * All instances share the companion descriptor.
     */
    override val descriptor: pbandk.MessageDescriptor<PartialResourceProto> get() = Companion.descriptor
    companion object : pbandk.Message.Companion<PartialResourceProto> {
        /**
         * Decoding is handed to decodeWithImpl with the given decoder.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): PartialResourceProto = PartialResourceProto.decodeWithImpl(u)

        /**
         * Field numbers used here are 7, 8, 9, 10, 11, and 16. Any number not listed lands in
         * unknownFields instead. Both enum fields use the same MyEnum companion, but only
         * optional_enum has hasPresence = true. Because of that, a null optionalEnum means absent,
         * while nonOptionalEnum cannot be told apart from UNKNOWN. Both maps use Int32 keys
         * without presence.
         */
        override val descriptor: pbandk.MessageDescriptor<PartialResourceProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.patch.PartialResourceProto",
                messageClass = PartialResourceProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "non_optional_enum",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Enum(PartialResourceProto.MyEnum.Companion),
                        jsonName = "nonOptionalEnum",
                        value = PartialResourceProto::nonOptionalEnum
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "optional_enum",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Enum(PartialResourceProto.MyEnum.Companion, hasPresence = true),
                        jsonName = "optionalEnum",
                        value = PartialResourceProto::optionalEnum
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nested",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Message(PartialResourceProto.Nested.Companion),
                        jsonName = "nested",
                        value = PartialResourceProto::nested
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "repeated_nested",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(PartialResourceProto.Nested.Companion)),
                        jsonName = "repeatedNested",
                        value = PartialResourceProto::repeatedNested
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "map_int_nested",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Map(
                            keyType = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                            valueType = pbandk.FieldDescriptor.Type.Message(PartialResourceProto.Nested.Companion)
                        ),
                        jsonName = "mapIntNested",
                        value = PartialResourceProto::mapIntNested
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "map_int_enum",
                        number = 16,
                        type = pbandk.FieldDescriptor.Type.Map(
                            keyType = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                            valueType = pbandk.FieldDescriptor.Type.Enum(PartialResourceProto.MyEnum.Companion)
                        ),
                        jsonName = "mapIntEnum",
                        value = PartialResourceProto::mapIntEnum
                    )
                )
            )

        /**
         * Lazily built once, with every field at its default: UNKNOWN, null, and empty
         * collections.
         */
        val defaultInstance: PartialResourceProto by lazy { PartialResourceProto() }
    }

}
