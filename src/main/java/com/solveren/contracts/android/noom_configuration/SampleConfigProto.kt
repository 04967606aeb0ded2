/*
 * Defines an immutable protobuf message for a sample configuration, for use with the pbandk
 * runtime. It holds a string message, an integer, a test phrase and a string-keyed map of nested
 * items. Each message class pairs a data class holding values with a companion whose
 * MessageDescriptor lists field names, wire numbers, JSON names and property getters for the
 * runtime to use. Decoding enters through each companion's decodeWith, which calls decodeWithImpl,
 * and merging goes through plus, which calls protoMergeImpl. ThisIsAMapEntry gives each pair of
 * the map its own message shape, with the key as field 1 and the value as field 2.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order differs from wire order: thisIsAMap comes first here but is field 3. A null
 * scalar means the field was not set, and unknownFields holds wire fields that the descriptor does
 * not list.
 */
@Export
data class SampleConfigProto(
    val thisIsAMap: Map<String, MapItem> = emptyMap(),
    val message: String? = null, // = 1
    val ultimateAnswer: Int? = null, // = 2
    val testPhrase: String? = null, // = 4
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl; the signature accepts a null argument.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SampleConfigProto> get() = Companion.descriptor
    /**
     * Size is computed on first access and cached per instance, which stays correct only while the
     * properties never change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SampleConfigProto> {
        /**
         * Built on first use with every field at its default: null scalars, an empty map and no
         * unknown fields.
         */
        val defaultInstance by lazy { SampleConfigProto() }
        override fun decodeWith(u: MessageDecoder) = SampleConfigProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes this::descriptor as a property reference rather than a value,
         * so it can point back to the descriptor that is still under construction. Fields with
         * hasPresence = true are optional scalars whose null marks absence, while the map's string
         * key has no presence flag.
         */
        override val descriptor: MessageDescriptor<SampleConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.SampleConfigProto",
                messageClass = SampleConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "message",
                        value = SampleConfigProto::message
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ultimate_answer",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "ultimateAnswer",
                        value = SampleConfigProto::ultimateAnswer
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "this_is_a_map",
                        number = 3,
                        type = FieldDescriptor.Type.Map(
                            FieldDescriptor.Type.Primitive.String(),
                            FieldDescriptor.Type.Message(MapItem.Companion)
                        ),
                        jsonName = "thisIsAMap",
                        value = SampleConfigProto::thisIsAMap
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "test_phrase",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "testPhrase",
                        value = SampleConfigProto::testPhrase
                    )
                )
            )
    }

    /**
     * Value type of thisIsAMap; both fields are optional, so an item decoded from empty bytes has
     * a null name and a null isAwesome.
     */
    data class MapItem(
        val name: String? = null, // = 1
        val isAwesome: Boolean? = null, // = 2
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<MapItem> get() = Companion.descriptor
        /**
         * Cached the same way as the outer message, so it depends equally on the fields never
         * changing.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<MapItem> {
            val defaultInstance by lazy { MapItem() }
            override fun decodeWith(u: MessageDecoder) = MapItem.decodeWithImpl(u)

            /**
             * Field 1 is a string and field 2 a bool, both with presence, so each can be told
             * apart from an explicit empty string or false.
             */
            override val descriptor: MessageDescriptor<MapItem> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.SampleConfigProto.MapItem",
                    messageClass = MapItem::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "name",
                            value = MapItem::name
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "is_awesome",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isAwesome",
                            value = MapItem::isAwesome
                        )
                    )
                )
        }
    }

    /**
     * Gives the runtime a message shape for one pair of thisIsAMap. For example, key "a" mapped to
     * MapItem(name = "x") travels inside field 3 as an entry whose field 1 is "a" and whose field
     * 2 is the encoded item. Implementing Map.Entry lets an entry stand for a map pair directly,
     * and a missing key or value falls back to an empty string or null.
     */
    data class ThisIsAMapEntry(
        override val key: String = "",
        override val value: SampleConfigProto.MapItem? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, SampleConfigProto.MapItem?> {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ThisIsAMapEntry> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ThisIsAMapEntry> {
            val defaultInstance by lazy { ThisIsAMapEntry() }
            override fun decodeWith(u: MessageDecoder) = ThisIsAMapEntry.decodeWithImpl(u)

            /**
             * The key descriptor has no presence, matching its non-null empty default, and the
             * value reuses MapItem's companion to decode nested items.
             */
            override val descriptor: MessageDescriptor<ThisIsAMapEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.SampleConfigProto.ThisIsAMapEntry",
                    messageClass = ThisIsAMapEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = ThisIsAMapEntry::key
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(MapItem.Companion),
                            jsonName = "value",
                            value = ThisIsAMapEntry::value
                        )
                    )
                )
        }
    }
}
