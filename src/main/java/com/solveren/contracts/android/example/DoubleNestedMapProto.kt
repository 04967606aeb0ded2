/*
 * Models a protobuf message with the pbandk library: an outer message holding a list, an optional
 * single value and a string-keyed map, all of one nested message type whose only field is a
 * string-to-string map. Each message class pairs immutable properties with a companion whose
 * MessageDescriptor lists every field's number, proto name, type, JSON name and property accessor.
 * The two Entry classes each describe one key/value pair of a map field, which is how protobuf
 * lays out map fields on the wire. Decoding enters through each companion's decodeWith and merging
 * through plus; these hand off to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The constructor defaults (empty list, null, empty map) are the protobuf defaults for unset
 * fields. unknownFields holds fields whose numbers are not in the descriptor, keyed by field
 * number, so they can be kept across a decode and re-encode.
 */
@Export
public data class DoubleNestedMapProto(
    val repeatedNestedMap: List<NestedMap> = emptyList(),
    val nestedMap: NestedMap? = null,
    val mapStringNestedMap: Map<String, NestedMap> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Accepts null or any Message and returns a new instance; the receiver is not changed because
     * every property is a val.
     */
    override operator fun plus(other: Message?): DoubleNestedMapProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DoubleNestedMapProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first access from the default Message size and then reused.
     * The cache stays valid because every property is a val of a read-only type.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<DoubleNestedMapProto> {
        /**
         * Built on first use with every field at its default, so it has an empty list, a null
         * nestedMap and an empty map.
         */
        public val defaultInstance: DoubleNestedMapProto by lazy { DoubleNestedMapProto() }
        override fun decodeWith(u: MessageDecoder): DoubleNestedMapProto = DoubleNestedMapProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 are the wire tags, so previously encoded data can only be read
         * while they stay the same. name is the proto field name, and jsonName is the camel-case
         * key used in JSON. Each FieldDescriptor gets this::descriptor, a reference rather than a
         * value, because this descriptor is still being built while the list is made.
         */
        override val descriptor: MessageDescriptor<DoubleNestedMapProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.DoubleNestedMapProto",
                messageClass = DoubleNestedMapProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "repeated_nested_map",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(NestedMap)),
                        jsonName = "repeatedNestedMap",
                        value = DoubleNestedMapProto::repeatedNestedMap
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nested_map",
                        number = 2,
                        type = FieldDescriptor.Type.Message(NestedMap),
                        jsonName = "nestedMap",
                        value = DoubleNestedMapProto::nestedMap
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "map_string_nested_map",
                        number = 3,
                        type = FieldDescriptor.Type.Map(
                            FieldDescriptor.Type.Primitive.String(),
                            FieldDescriptor.Type.Message(NestedMap)
                        ),
                        jsonName = "mapStringNestedMap",
                        value = DoubleNestedMapProto::mapStringNestedMap
                    )
                )
            )
    }

    /**
     * Represents one pair of map_string_nested_map, since protobuf sends a map field as repeated
     * messages with the key as field 1 and the value as field 2. For example, "a" mapped to a
     * NestedMap holding "x" to "y" becomes one field-3 entry with key "a", whose value carries its
     * own field-1 entry with key "x" and value "y". Implementing Map.Entry lets an instance serve
     * directly as a Kotlin map entry.
     */
    public data class MapStringNestedMapEntry(
        override val key: String = "",
        override val value: NestedMap? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, NestedMap?> {
        override fun plus(other: Message?): MapStringNestedMapEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<MapStringNestedMapEntry> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<MapStringNestedMapEntry> {
            public val defaultInstance: MapStringNestedMapEntry by lazy { MapStringNestedMapEntry() }
            /**
             * Used when reading each entry of the outer map field before the pair is stored in
             * mapStringNestedMap.
             */
            override fun decodeWith(u: MessageDecoder): MapStringNestedMapEntry =
                MapStringNestedMapEntry.decodeWithImpl(u)

            /**
             * The full name nests with dots under the outer message, as protobuf names nested
             * types.
             */
            override val descriptor: MessageDescriptor<MapStringNestedMapEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.DoubleNestedMapProto.MapStringNestedMapEntry",
                    messageClass = MapStringNestedMapEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = MapStringNestedMapEntry::key
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(NestedMap),
                            jsonName = "value",
                            value = MapStringNestedMapEntry::value
                        )
                    )
                )
        }
    }

    /**
     * Shared message type for all three outer fields: an element of the list, the single optional
     * field, and each value of the string-keyed map.
     */
    public data class NestedMap(
        val mapStringString: Map<String, String> = emptyMap(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge entry point as the outer message, applied to this single map field.
         */
        override operator fun plus(other: Message?): NestedMap = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<NestedMap> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<NestedMap> {
            public val defaultInstance: NestedMap by lazy { NestedMap() }
            override fun decodeWith(u: MessageDecoder): NestedMap = NestedMap.decodeWithImpl(u)

            /**
             * The single field is a map and is therefore described by its key and value types. Its
             * pairs travel as MapStringStringEntry messages under field number 1.
             */
            override val descriptor: MessageDescriptor<NestedMap> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.DoubleNestedMapProto.NestedMap",
                    messageClass = NestedMap::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "map_string_string",
                            number = 1,
                            type = FieldDescriptor.Type.Map(
                                FieldDescriptor.Type.Primitive.String(),
                                FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "mapStringString",
                            value = NestedMap::mapStringString
                        )
                    )
                )
        }

        /**
         * One pair of map_string_string, with key as field 1 and value as field 2. Unlike the
         * outer entry, the value is a non-null String, and both key and value default to the empty
         * string, the protobuf default for strings.
         */
        public data class MapStringStringEntry(
            override val key: String = "",
            override val value: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message, Map.Entry<String, String> {
            override fun plus(other: Message?): MapStringStringEntry = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<MapStringStringEntry> get() = Companion.descriptor
            /**
             * Cached once per entry, like the other messages, since key and value cannot change.
             */
            override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<MapStringStringEntry> {
                public val defaultInstance: MapStringStringEntry by lazy { MapStringStringEntry() }
                override fun decodeWith(u: MessageDecoder): MapStringStringEntry =
                    MapStringStringEntry.decodeWithImpl(u)

                /**
                 * The name carries both levels of nesting, outer message then NestedMap, before
                 * the entry name.
                 */
                override val descriptor: MessageDescriptor<MapStringStringEntry> =
                    MessageDescriptor(
                        fullName = "noom_contracts.example.DoubleNestedMapProto.NestedMap.MapStringStringEntry",
                        messageClass = MapStringStringEntry::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = MapStringStringEntry::key
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "value",
                                value = MapStringStringEntry::value
                            )
                        )
                    )
            }
        }
    }
}
