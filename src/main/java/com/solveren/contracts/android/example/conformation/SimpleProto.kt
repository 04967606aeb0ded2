/*
 * Describes a protobuf message with four optional scalar or enum fields and one nested message
 * field, in the form the pbandk runtime uses for encoding, decoding, JSON mapping and merging.
 * Each companion object builds a MessageDescriptor whose FieldDescriptor list ties a field number,
 * wire type and JSON name to a Kotlin property getter. Decoding goes through the companion's
 * decodeWith, and merging goes through plus, and both hand off to pbandk helper implementations.
 * Instances are immutable data classes, so their lazily cached sizes stay valid.
 */
package com.solveren.contracts.android.example.conformation

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SimpleProto(
    val e: NestedMessage? = null,
    val a: Int? = null,
    val b: String? = null,
    val c: Double? = null,
    val d: EnumType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<SimpleProto> {
        /**
         * The list is ordered by field number 1 to 5, not by constructor order, which puts e
         * first. Each entry gets Companion::descriptor as a property reference, because descriptor
         * itself is still being built while this list is created.
         */
        override val descriptor: MessageDescriptor<SimpleProto> = MessageDescriptor(
            "noom_contracts.example.conformation.SimpleProto",
            SimpleProto::class,
            Companion,
            buildList(5) {
                // Here and for b, c and d, hasPresence = true means a null property marks the
                // field as absent, so an explicit 0 or empty value is kept apart from an unset
                // one.
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "a",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "a",
                        value = SimpleProto::a
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "b",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "b",
                        value = SimpleProto::b
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "c",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "c",
                        value = SimpleProto::c
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "d",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = EnumType.Companion, hasPresence = true),
                        jsonName = "d",
                        value = SimpleProto::d
                    )
                )
                // No hasPresence argument is given for the message type, and absence is carried by
                // e being null.
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "e",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = NestedMessage.Companion),
                        jsonName = "e",
                        value = SimpleProto::e
                    )
                )
            }
        )

        /**
         * The default instance of [com.solveren.contracts.android.example.conformation.SimpleProto].
         */
        val defaultInstance: SimpleProto by lazy { SimpleProto() }

        /**
         * Delegates to decodeWithImpl, which is resolved outside this file.
         */
        override fun decodeWith(u: MessageDecoder): SimpleProto = SimpleProto.decodeWithImpl(u)
    }

    /**
     * Computed on first access and then reused, which holds because every property is a val, so
     * the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns a new SimpleProto built by protoMergeImpl rather than changing the receiver.
     */
    override operator fun plus(other: Message?): SimpleProto = protoMergeImpl(other)

    /**
     * Enum values are modelled as a class hierarchy so that numbers without a named constant can
     * still be held. The private constructor limits subclasses to those declared inside.
     */
    abstract class EnumType private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        companion object : Message.Enum.Companion<EnumType> {
            /**
             * Holds only the named constants, so UNRECOGNIZED instances are never found by the
             * lookups below.
             */
            val values: List<EnumType> by lazy { listOf(UNKNOWN, FOO) }
            /**
             * Uses a linear search by number. An unmatched number such as 7 yields UNRECOGNIZED(7)
             * rather than failing, so decoding keeps values it does not know.
             */
            override fun fromValue(value: Int): EnumType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws IllegalArgumentException. The name
             * "UNRECOGNIZED" also throws, since that subclass has a null name.
             */
            override fun fromName(name: String): EnumType = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No EnumType with name: $name")
        }

        object UNKNOWN : EnumType(0, "UNKNOWN")

        object FOO : EnumType(1, "FOO")

        // Carries no name, so name is null for it.
        class UNRECOGNIZED(value: Int) : EnumType(value)

        // Equality uses only the number, so UNRECOGNIZED(1) equals FOO. hashCode uses the same
        // number to keep hashed collections consistent.
        override fun equals(other: Any?): Boolean = other is EnumType && other.value == this.value
        override fun hashCode(): Int = value.hashCode()
        // For example, UNRECOGNIZED(7) prints as SimpleProto.EnumType.UNRECOGNIZED(value=7), and
        // FOO prints as SimpleProto.EnumType.FOO(value=1).
        override fun toString(): String = "SimpleProto.EnumType.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    /**
     * Nested message with a single optional int32 at field number 1, built the same way as the
     * outer type. It is the type of field e.
     */
    data class NestedMessage(
        val unused: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        companion object : Message.Companion<NestedMessage> {
            override val descriptor: MessageDescriptor<NestedMessage> = MessageDescriptor(
                "noom_contracts.example.conformation.SimpleProto.NestedMessage",
                NestedMessage::class,
                Companion,
                buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "unused",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "unused",
                            value = NestedMessage::unused
                        )
                    )
                }
            )

            /**
             * The default instance of [com.solveren.contracts.android.example.conformation.SimpleProto.NestedMessage].
             */
            val defaultInstance: NestedMessage by lazy { NestedMessage() }

            override fun decodeWith(u: MessageDecoder): NestedMessage = NestedMessage.decodeWithImpl(u)
        }

        /**
         * Uses the same lazy size caching as the outer message, for the same reason.
         */
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): NestedMessage = protoMergeImpl(other)
    }
}
