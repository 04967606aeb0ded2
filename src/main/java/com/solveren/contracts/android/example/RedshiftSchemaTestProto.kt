/*
 * Defines a protobuf message schema as immutable Kotlin data classes for the pbandk runtime. The
 * outer message holds two optional Int32 fields, one optional and one repeated nested message, and
 * a Timestamp, and the nested message holds a deeper message in turn. Each class pairs its
 * properties with a companion whose descriptor maps field numbers, wire types and JSON names onto
 * property references. Merging and decoding go through the protoMergeImpl and decodeWithImpl
 * helpers.
 */
package com.solveren.contracts.android.example

/**
 * Properties are declared in a different order from their field numbers. The descriptor below, not
 * the constructor order, fixes numbering, so reordering the constructor leaves the wire format
 * alone, but changing a number does not. Nullable scalars carry presence, so null means unset,
 * which differs from an explicit 0.
 */
@pbandk.Export
data class RedshiftSchemaTestProto(
    val singleNested: NestedMessageProto? = null,
    val repeatedNested: List<NestedMessageProto> = emptyList(),
    val timestamp: pbandk.wkt.Timestamp? = null,
    val field1: Int? = null,
    val field2: Int? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates merging to protoMergeImpl, and the operator form lets two messages be combined as
     * a + b.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached per instance. This holds only because
     * every property is a val, so the encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Serves both as the single field 3 and as the element type of repeated field 4 in the outer
     * message.
     */
    @pbandk.Export
    data class NestedMessageProto(
        val nested: DoubleNestedMessageProto? = null,
        val nested1: Int? = null,
        val nested2: Int? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Same merge delegation as the outer message, typed for this class.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        /**
         * Cached per instance, like the outer protoSize, and valid for the same reason.
         */
        override val protoSize by lazy { super.protoSize }

        /**
         * The innermost message, reached as field 3 of NestedMessageProto, with one optional
         * Int32.
         */
        @pbandk.Export
        data class DoubleNestedMessageProto(
            val here: Int? = null,
            override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
        ) : pbandk.Message {
            /**
             * Delegates merging to protoMergeImpl for this innermost type.
             */
            override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
            override val protoSize by lazy { super.protoSize }

            /**
             * The companion is the decoding entry point: decodeWith hands the MessageDecoder to
             * decodeWithImpl.
             */
            companion object : pbandk.Message.Companion<DoubleNestedMessageProto> {
                /**
                 * Built lazily and only once, with here null and no unknown fields.
                 */
                val defaultInstance by lazy { DoubleNestedMessageProto() }
                override fun decodeWith(u: pbandk.MessageDecoder) = DoubleNestedMessageProto.decodeWithImpl(u)

                /**
                 * messageDescriptor takes the property reference this::descriptor rather than its
                 * value, because descriptor is still being constructed while its field list is
                 * built.
                 */
                override val descriptor: pbandk.MessageDescriptor<DoubleNestedMessageProto> =
                    pbandk.MessageDescriptor(
                        fullName = "noom_contracts.example.RedshiftSchemaTestProto.NestedMessageProto.DoubleNestedMessageProto",
                        messageClass = DoubleNestedMessageProto::class,
                        messageCompanion = this,
                        fields = listOf(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "here",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "here",
                                value = DoubleNestedMessageProto::here
                            )
                        )
                    )
            }
        }

        /**
         * Same companion pattern as the innermost message, covering three fields.
         */
        companion object : pbandk.Message.Companion<NestedMessageProto> {
            /**
             * Built lazily and only once, with nested, nested1 and nested2 all null.
             */
            val defaultInstance by lazy { NestedMessageProto() }
            override fun decodeWith(u: pbandk.MessageDecoder) = NestedMessageProto.decodeWithImpl(u)

            /**
             * Fields are listed by number 1, 2, 3 even though nested is declared first in the
             * constructor. Field 3 refers to DoubleNestedMessageProto's companion, which ties this
             * descriptor to that one.
             */
            override val descriptor: pbandk.MessageDescriptor<NestedMessageProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.example.RedshiftSchemaTestProto.NestedMessageProto",
                    messageClass = NestedMessageProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "nested1",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "nested1",
                            value = NestedMessageProto::nested1
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "nested2",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "nested2",
                            value = NestedMessageProto::nested2
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "nested",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = DoubleNestedMessageProto),
                            jsonName = "nested",
                            value = NestedMessageProto::nested
                        )
                    )
                )
        }
    }

    /**
     * Companion for the top-level message, which the decoder uses when parsing the whole
     * structure.
     */
    companion object : pbandk.Message.Companion<RedshiftSchemaTestProto> {
        /**
         * All optional fields start null and repeatedNested starts as an empty list, never null.
         */
        val defaultInstance by lazy { RedshiftSchemaTestProto() }
        /**
         * Hands decoding to decodeWithImpl, which reads fields through the descriptor below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = RedshiftSchemaTestProto.decodeWithImpl(u)

        /**
         * name keeps the proto snake_case while jsonName is camelCase, so single_nested becomes
         * singleNested. Field 4 wraps the message type in Repeated so that each element decodes as
         * a NestedMessageProto. Field 5 uses the well-known Timestamp type from pbandk.wkt.
         */
        override val descriptor: pbandk.MessageDescriptor<RedshiftSchemaTestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.RedshiftSchemaTestProto",
                messageClass = RedshiftSchemaTestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "field1",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "field1",
                        value = RedshiftSchemaTestProto::field1
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "field2",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "field2",
                        value = RedshiftSchemaTestProto::field2
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "single_nested",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = NestedMessageProto),
                        jsonName = "singleNested",
                        value = RedshiftSchemaTestProto::singleNested
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "repeated_nested",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = NestedMessageProto
                            )
                        ),
                        jsonName = "repeatedNested",
                        value = RedshiftSchemaTestProto::repeatedNested
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "timestamp",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                        jsonName = "timestamp",
                        value = RedshiftSchemaTestProto::timestamp
                    )
                )
            )
    }
}
