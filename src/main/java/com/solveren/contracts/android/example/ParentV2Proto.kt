/*
 * A protobuf message for the pbandk library that holds one optional DataV2Proto, a list of them
 * and a string-keyed map of them, plus any unknown fields kept from decoding. Each companion
 * object builds a MessageDescriptor that lists field names, numbers, types and property getters.
 * The map field is described by the nested MappedNestedEntry type, with its key as field 1 and its
 * value as field 2. Merging runs through plus and decoding through the companion's decodeWith, and
 * both delegate to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.example

import pbandk.Export

@Export
data class ParentV2Proto(
    val nested: DataV2Proto? = null,
    val repeatedNested: List<DataV2Proto> = emptyList(),
    val mappedNested: Map<String, DataV2Proto> = emptyMap(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * One key/value pair of mapped_nested. It implements Map.Entry so it can stand in for a map
     * entry, and value defaults to null, so an entry built without field 2 holds null.
     */
    data class MappedNestedEntry(
        override val key: String = "",
        override val value: DataV2Proto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ): pbandk.Message, Map.Entry<String, DataV2Proto?> {
        /**
         * Merges other into this entry by delegating to protoMergeImpl, which accepts a nullable
         * Message.
         */
        override fun plus(other: pbandk.Message?): MappedNestedEntry =
            protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        /**
         * Computed by the Message default on first read and then cached by lazy. Every constructor
         * property is a val, so later reads see the same fields.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<MappedNestedEntry> {
            /**
             * One shared all-default entry, created only when first requested.
             */
            val defaultInstance: MappedNestedEntry by lazy { MappedNestedEntry() }
            override fun decodeWith(u: pbandk.MessageDecoder): MappedNestedEntry =
                MappedNestedEntry.decodeWithImpl(u)
            /**
             * The key is field 1, a string, and the value is field 2, a DataV2Proto message.
             * messageDescriptor is passed as a property reference because descriptor is still
             * being assigned here, and reading it directly would see it unset.
             */
            override val descriptor: pbandk.MessageDescriptor<MappedNestedEntry> =
                pbandk.MessageDescriptor(
                    "noom_contracts.example.ParentV2Proto.MappedNestedEntry",
                    MappedNestedEntry::class,
                    Companion,
                    listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = MappedNestedEntry::key
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = DataV2Proto.Companion
                            ),
                            jsonName = "value",
                            value = MappedNestedEntry::value
                        )
                    )
                )
        }
    }

    override operator fun plus(other: pbandk.Message?): ParentV2Proto =
        protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached the same way as in MappedNestedEntry. Reads after the first do not recompute the
     * nested list and map sizes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ParentV2Proto> {
        /**
         * One shared instance with null nested, an empty list and an empty map.
         */
        val defaultInstance: ParentV2Proto by lazy { ParentV2Proto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ParentV2Proto =
            ParentV2Proto.decodeWithImpl(u)
        /**
         * Three fields: 1 is a single message, 2 is a repeated message and 3 is a map from string
         * to message. Each name keeps its proto spelling, while jsonName gives the JSON key, for
         * example repeated_nested becomes repeatedNested.
         */
        override val descriptor: pbandk.MessageDescriptor<ParentV2Proto> =
            pbandk.MessageDescriptor(
                "noom_contracts.example.ParentV2Proto",
                ParentV2Proto::class,
                Companion,
                listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "nested",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = DataV2Proto.Companion
                        ),
                        jsonName = "nested",
                        value = ParentV2Proto::nested
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "repeated_nested",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = DataV2Proto.Companion
                            )
                        ),
                        jsonName = "repeatedNested",
                        value = ParentV2Proto::repeatedNested
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "mapped_nested",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Map(
                            keyType = pbandk.FieldDescriptor.Type.Primitive.String(),
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = DataV2Proto.Companion
                            )
                        ),
                        jsonName = "mappedNested",
                        value = ParentV2Proto::mappedNested
                    )
                )
            )
    }
}
