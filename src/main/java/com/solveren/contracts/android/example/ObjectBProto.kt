/*
 * Defines a protobuf message and its nested message, serialized through the pbandk library. The
 * outer message holds an optional int32, the nested message and a packed repeated int32 list; the
 * nested message holds one optional int32. Each class pairs immutable data with a companion whose
 * descriptor lists the wire numbers, types and JSON names. pbandk's decoding, merging and size
 * calculation all read those descriptors, so each property reference in them must match its
 * constructor property.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ObjectBProto(
    val fieldC: Nested? = null,
    val fieldD: List<Int> = emptyList(),
    val fieldB: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges field by field through the descriptor: a scalar that is set in other replaces this
     * one, nested messages merge recursively and repeated lists are concatenated.
     */
    override operator fun plus(other: Message?): ObjectBProto = protoMergeImpl(other)

    /**
     * Delegates to the companion, so every instance shares one descriptor object.
     */
    override val descriptor: MessageDescriptor<ObjectBProto>
        get() = ObjectBProto.descriptor

    /**
     * Computed on first access and then kept, which holds because every property is immutable and
     * the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public data class Nested(
        val b: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Nested = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Nested>
            get() = Nested.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Nested> {
            public val defaultInstance: Nested by lazy { Nested() }

            override val descriptor: MessageDescriptor<Nested> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.ObjectBProto.Nested",
                    messageClass = Nested::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        // Int32(true) gives the field presence: null is not encoded at all, while
                        // 0 is written, so a reader can tell unset from zero.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "b",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Int32(true),
                                jsonName = "b",
                                value = Nested::b
                            )
                        )
                    }
                )

            override fun decodeWith(u: MessageDecoder): Nested = Nested.decodeWithImpl(u)
        }
    }

    public companion object : Message.Companion<ObjectBProto> {
        public val defaultInstance: ObjectBProto by lazy { ObjectBProto() }

        /**
         * Each field refers back through a property reference rather than the value, because this
         * descriptor is still being built when the FieldDescriptors are created.
         */
        override val descriptor: MessageDescriptor<ObjectBProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.ObjectBProto",
                messageClass = ObjectBProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "field_b",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(true),
                            jsonName = "fieldB",
                            value = ObjectBProto::fieldB
                        )
                    )
                    // Passing the Nested companion supplies the decoder and descriptor for the
                    // embedded message; a null fieldC is left out of the encoding.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "field_c",
                            number = 3,
                            type = FieldDescriptor.Type.Message(Nested),
                            jsonName = "fieldC",
                            value = ObjectBProto::fieldC
                        )
                    )
                    // The second argument marks the list as packed, so [1, 2] is written as one
                    // length-delimited record under field 4 instead of two separately tagged
                    // values.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "field_d",
                            number = 4,
                            type = FieldDescriptor.Type.Repeated(
                                    FieldDescriptor.Type.Primitive.Int32(),
                                    true),
                            jsonName = "fieldD",
                            value = ObjectBProto::fieldD
                        )
                    )
                }
            )

        /**
         * Decoding walks the descriptor's fields; any field number it does not list is kept in
         * unknownFields, so re-encoding writes it back.
         */
        override fun decodeWith(u: MessageDecoder): ObjectBProto = ObjectBProto.decodeWithImpl(u)
    }
}
