/*
 * Defines a pbandk protobuf message with five fields and an empty nested message type, each paired
 * with a companion that supplies its descriptor, default instance and decoder. The companion's
 * descriptor maps each wire field number and JSON name to a Kotlin property, so encoding, decoding
 * and merging reach fields through those property references. All instances of a type share their
 * companion's single descriptor. The nested type is used both as a singular field and as a
 * repeated field.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Proto nullability example.
 */
@Export
data class NullabilityExampleProto(
    val id: String = "",
    val elements: List<String> = emptyList(),
    val oneNested: Nested? = null,
    val multipleNested: List<Nested> = emptyList(),
    val name: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * pbandk's merge operator; the merging itself is handed to protoMergeImpl.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Returns the companion's descriptor, so every instance shares one descriptor object instead
     * of building its own.
     */
    override val descriptor: MessageDescriptor<NullabilityExampleProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached per instance, which relies on
     * every property being a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<NullabilityExampleProto> {
        /**
         * Created on first use with every field at its default: id is empty, name and oneNested
         * are null and both lists are empty.
         */
        val defaultInstance by lazy { NullabilityExampleProto() }
        /**
         * Entry point pbandk calls to turn encoded input into this type; the work is handed to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = NullabilityExampleProto.decodeWithImpl(u)
        /**
         * Descriptors are listed by field number, 1 to 5, which differs from the constructor
         * order; the capacity hint of 5 matches the five fields added.
         */
        override val descriptor: MessageDescriptor<NullabilityExampleProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.NullabilityExampleProto",
                messageClass = NullabilityExampleProto::class,
                messageCompanion = this,
                fields = buildList(5) {
                    // Each descriptor takes a property reference to the descriptor, since that
                    // property is still being assigned while this list is built. Field 1 has no
                    // presence tracking, so an empty id cannot be told apart from an unset one.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "id",
                            value = NullabilityExampleProto::id
                        )
                    )
                    // hasPresence = true backs the nullable name: null means the field is absent,
                    // while "" is a set but empty value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "name",
                            value = NullabilityExampleProto::name
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "elements",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated<String>(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "elements",
                            value = NullabilityExampleProto::elements
                        )
                    )
                    // Singular message field; a null oneNested means absent, which differs from an
                    // empty Nested().
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "one_nested",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = Nested),
                            jsonName = "oneNested",
                            value = NullabilityExampleProto::oneNested
                        )
                    )
                    // Each element of this repeated field is described by the same Nested
                    // companion as field 4.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "multiple_nested",
                            number = 5,
                            type = FieldDescriptor.Type.Repeated<Nested>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = Nested)
                            ),
                            jsonName = "multipleNested",
                            value = NullabilityExampleProto::multipleNested
                        )
                    )
                }
            )
    }

    /**
     * Nested message as a separate class.
     */
    data class Nested(override val unknownFields: Map<Int, UnknownField> = emptyMap()): Message {
        /**
         * Same merge, descriptor and cached-size pattern as the outer message, bound to Nested's
         * own companion.
         */
        override fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Nested>
            get() = Companion.descriptor

        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Nested> {
            val defaultInstance by lazy { Nested() }
            override fun decodeWith(u: MessageDecoder) = Nested.decodeWithImpl(u)
            /**
             * Declares no fields, so unknownFields is Nested's only data; its full name is the
             * outer message's name plus ".Nested".
             */
            override val descriptor: MessageDescriptor<Nested> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.NullabilityExampleProto.Nested",
                    messageClass = Nested::class,
                    messageCompanion = this,
                    fields = buildList(0) {
                    }
                )
        }
    }
}
