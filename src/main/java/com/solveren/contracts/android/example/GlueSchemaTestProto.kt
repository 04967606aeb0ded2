/*
 * Defines an immutable protobuf message with scalar, nested-message, timestamp, duration, oneof
 * and enum fields, plus a nested message holding lists and an enum type, all built on the pbandk
 * runtime. Each message class pairs its constructor properties with a companion whose
 * MessageDescriptor maps wire field numbers and JSON names to property getters. Decoding is handed
 * to decodeWithImpl, while size and merge work is handed to pbandk through the inherited protoSize
 * and protoMergeImpl. The two oneof fields share the single someOneof property and are read back
 * through the phoneNumber and mobileNumber getters.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Duration
import pbandk.wkt.Timestamp

/**
 * Every field is nullable with a null default, so a field the caller never set stays
 * distinguishable from one set to zero, false or the empty string; unknownFields holds wire fields
 * that the descriptor does not list.
 */
@Export
data class GlueSchemaTestProto(
    val nestedData: NestedMessageProto? = null,
    val timestamp: Timestamp? = null,
    val duration: Duration? = null,
    val someInt32: Int? = null,
    val someInt64: Long? = null,
    val someString: String? = null,
    val someBoolean: Boolean? = null,
    val someOneof: SomeOneof<*>? = null,
    val someEnum: EnumType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The encoded size comes from the pbandk default and is computed on first access, then reused
     * for this instance, which works because every property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging is delegated to protoMergeImpl, and the result is typed as this message class rather
     * than as a plain Message.
     */
    override operator fun plus(other: Message?): GlueSchemaTestProto = protoMergeImpl(other)

    /**
     * Each instance returns the one shared companion descriptor, so pbandk sees the same field
     * table for every instance.
     */
    override val descriptor: MessageDescriptor<GlueSchemaTestProto>
        get() = Companion.descriptor

    /**
     * Acts as the Message.Companion that pbandk uses to decode this type and to look up its field
     * table.
     */
    companion object : Message.Companion<GlueSchemaTestProto> {
        /**
         * Built on first use with every constructor default, so all fields are null and
         * unknownFields is empty.
         */
        val defaultInstance: GlueSchemaTestProto by lazy { GlueSchemaTestProto() }

        /**
         * Parsing is handed to decodeWithImpl, which receives the decoder positioned at this
         * message's bytes.
         */
        override fun decodeWith(u: MessageDecoder): GlueSchemaTestProto = GlueSchemaTestProto.decodeWithImpl(u)

        /**
         * The list order here is by field number, not constructor order; each entry ties a wire
         * number and JSON name to the getter that pbandk reads when encoding. Each entry passes
         * ::descriptor as a reference rather than a value, because this property is still being
         * built while the list is evaluated, so reading it directly would see it unset.
         */
        override val descriptor: MessageDescriptor<GlueSchemaTestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.GlueSchemaTestProto",
                messageClass = GlueSchemaTestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "some_int32",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "someInt32",
                            value = GlueSchemaTestProto::someInt32,
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "some_int64",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                            jsonName = "someInt64",
                            value = GlueSchemaTestProto::someInt64,
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "some_string",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "someString",
                            value = GlueSchemaTestProto::someString,
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "some_boolean",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "someBoolean",
                            value = GlueSchemaTestProto::someBoolean,
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "nested_data",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = NestedMessageProto.Companion),
                            jsonName = "nestedData",
                            value = GlueSchemaTestProto::nestedData,
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "timestamp",
                            number = 6,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timestamp",
                            value = GlueSchemaTestProto::timestamp,
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "phone_number",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "phoneNumber",
                            value = GlueSchemaTestProto::phoneNumber,
                            oneofMember = true,
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "mobile_number",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "mobileNumber",
                            value = GlueSchemaTestProto::mobileNumber,
                            oneofMember = true,
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "some_enum",
                            number = 10,
                            type = FieldDescriptor.Type.Enum(enumCompanion = EnumType.Companion, hasPresence = true),
                            jsonName = "someEnum",
                            value = GlueSchemaTestProto::someEnum,
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "duration",
                            number = 11,
                            type = FieldDescriptor.Type.Message(messageCompanion = Duration.Companion),
                            jsonName = "duration",
                            value = GlueSchemaTestProto::duration,
                        ),
                    ),
            )
    }

    /**
     * Both oneof entries in the descriptor point at these computed getters rather than at
     * someOneof itself. The safe cast yields null when someOneof is null or holds the other case:
     * with someOneof = PhoneNumber("x"), mobileNumber is null and phoneNumber is "x".
     */
    val mobileNumber: String?
        get() = (someOneof as? SomeOneof.MobileNumber)?.value

    /**
     * Same pattern as mobileNumber, matching only the PhoneNumber case, so at most one of the two
     * getters is ever non-null for a given instance.
     */
    val phoneNumber: String?
        get() = (someOneof as? SomeOneof.PhoneNumber)?.value

    /**
     * Because someOneof is one property, a message can carry at most one of the two cases at a
     * time; the sealed hierarchy limits the cases to the two classes below.
     */
    sealed class SomeOneof<V>(
        value: V,
    ) : Message.OneOf<V>(value) {
        /**
         * The empty-string default lets a set-but-empty mobile number be built without an
         * argument, which still differs from someOneof being null.
         */
        class MobileNumber(
            mobileNumber: String = "",
        ) : SomeOneof<String>(mobileNumber)

        /**
         * Holds its value the same way as MobileNumber, but the two are separate classes, so the
         * safe casts in the getters above can tell them apart.
         */
        class PhoneNumber(
            phoneNumber: String = "",
        ) : SomeOneof<String>(phoneNumber)
    }

    /**
     * Lists default to empty rather than null, so an absent repeated field and an empty one look
     * the same to callers.
     */
    data class NestedMessageProto(
        val repeatedMessages: List<ArrayElement> = emptyList(),
        val repeatedScalars: List<Float> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Cached the same way as the outer message's size: computed on first read, then reused for
         * this instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Merging is delegated to protoMergeImpl, and the result is typed as NestedMessageProto.
         */
        override operator fun plus(other: Message?): NestedMessageProto = protoMergeImpl(other)

        /**
         * Returns the companion's descriptor, so all instances share one field table.
         */
        override val descriptor: MessageDescriptor<NestedMessageProto>
            get() = Companion.descriptor

        /**
         * Supplies decoding and the field table for the nested message, in the same shape as the
         * outer companion.
         */
        companion object : Message.Companion<NestedMessageProto> {
            /**
             * An instance with both lists empty and no unknown fields.
             */
            val defaultInstance: NestedMessageProto by lazy { NestedMessageProto() }

            /**
             * Parsing is handed to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): NestedMessageProto = NestedMessageProto.decodeWithImpl(u)

            /**
             * Only field numbers 3 and 4 are listed here. The float list is marked packed, so
             * encoding writes its values as one length-delimited run rather than tagging each
             * float separately.
             */
            override val descriptor: MessageDescriptor<NestedMessageProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.GlueSchemaTestProto.NestedMessageProto",
                    messageClass = NestedMessageProto::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = ::descriptor,
                                name = "repeated_messages",
                                number = 3,
                                type =
                                    FieldDescriptor.Type.Repeated(
                                        valueType = FieldDescriptor.Type.Message(messageCompanion = ArrayElement.Companion),
                                    ),
                                jsonName = "repeatedMessages",
                                value = NestedMessageProto::repeatedMessages,
                            ),
                            FieldDescriptor(
                                messageDescriptor = ::descriptor,
                                name = "repeated_scalars",
                                number = 4,
                                type =
                                    FieldDescriptor.Type.Repeated(
                                        valueType = FieldDescriptor.Type.Primitive.Float(),
                                        packed = true,
                                    ),
                                jsonName = "repeatedScalars",
                                value = NestedMessageProto::repeatedScalars,
                            ),
                        ),
                )
        }

        /**
         * Element type for repeatedMessages; both fields are optional, so an element may carry
         * only an index, only a value, or neither.
         */
        data class ArrayElement(
            val index: Long? = null,
            val value: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {
            /**
             * Cached on first read like the enclosing messages' sizes.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Merging is delegated to protoMergeImpl, and the result is typed as ArrayElement.
             */
            override operator fun plus(other: Message?): ArrayElement = protoMergeImpl(other)

            /**
             * Shares the companion descriptor across all instances.
             */
            override val descriptor: MessageDescriptor<ArrayElement>
                get() = Companion.descriptor

            /**
             * Supplies decoding and the two-field table for ArrayElement.
             */
            companion object : Message.Companion<ArrayElement> {
                /**
                 * An element with both fields null.
                 */
                val defaultInstance: ArrayElement by lazy { ArrayElement() }

                /**
                 * Parsing is handed to decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): ArrayElement = ArrayElement.decodeWithImpl(u)

                /**
                 * Field 1 is a 64-bit index and field 2 a string, both tracked for presence,
                 * matching the nullable properties.
                 */
                override val descriptor: MessageDescriptor<ArrayElement> =
                    MessageDescriptor(
                        fullName = "noom_contracts.example.GlueSchemaTestProto.NestedMessageProto.ArrayElement",
                        messageClass = ArrayElement::class,
                        messageCompanion = this,
                        fields =
                            listOf(
                                FieldDescriptor(
                                    messageDescriptor = ::descriptor,
                                    name = "index",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                                    jsonName = "index",
                                    value = ArrayElement::index,
                                ),
                                FieldDescriptor(
                                    messageDescriptor = ::descriptor,
                                    name = "value",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    jsonName = "value",
                                    value = ArrayElement::value,
                                ),
                            ),
                    )
            }
        }
    }

    /**
     * Known values are singleton objects, and any other wire number becomes an UNRECOGNIZED
     * instance that keeps the number so it can be written back unchanged.
     */
    sealed class EnumType(
        override val value: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Equality looks only at the number, so UNRECOGNIZED(1) equals ONE, and two UNRECOGNIZED
         * instances with the same number are equal.
         */
        override fun equals(other: Any?): Boolean = other is EnumType && other.value == value

        /**
         * Hashes the number alone, so it stays consistent with equals.
         */
        override fun hashCode(): Int = value.hashCode()

        /**
         * Unrecognized values have a null name and print as UNRECOGNIZED with their number, for
         * example GlueSchemaTestProto.EnumType.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "GlueSchemaTestProto.EnumType.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<EnumType> {
            /**
             * Built on first lookup, not when the companion is set up.
             */
            val values: List<EnumType> by lazy { listOf(UNKNOWN, ONE, TWO) }

            /**
             * Linear search over the three known values; for example fromValue(2) returns TWO,
             * while fromValue(5) returns a new UNRECOGNIZED(5) instead of failing.
             */
            override fun fromValue(value: Int): EnumType = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue this throws IllegalArgumentException on a miss, and it can only
             * return the three known values, since UNRECOGNIZED has no name to match.
             */
            override fun fromName(name: String): EnumType = values.find { it.name == name } ?: throw IllegalArgumentException("No EnumType with name: $name")
        }

        object UNKNOWN : EnumType(0, "UNKNOWN")

        object ONE : EnumType(1, "ONE")

        object TWO : EnumType(2, "TWO")

        /**
         * Not in values, so fromValue creates a fresh instance each time; compare these with
         * equals rather than by identity.
         */
        class UNRECOGNIZED(
            value: Int,
        ) : EnumType(value)
    }
}
