/*
 * Defines an immutable protobuf message for the pbandk runtime that holds a map from 32-bit
 * integer keys to nested Payload messages. It also defines the Payload message and a PayloadsEntry
 * message that stands for one map entry. Each class pairs its field values with a companion object
 * that supplies a default instance, a decode entry point and a descriptor listing field names,
 * numbers and types. The runtime reads those descriptors to encode, decode, size and merge
 * instances, and wire fields the descriptors do not list are held in unknownFields.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MapWithMessageValueProto(
    public val payloads: Map<Int, MapWithMessageValueProto.Payload?> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging with another message, which may be null, to protoMergeImpl. The receiver
     * is not modified, because all its properties are read-only.
     */
    override operator fun plus(other: Message?): MapWithMessageValueProto =
        protoMergeImpl(other)

    /**
     * The encoded size is computed by the Message default on first read and then cached for this
     * instance. Caching holds only because no property can be reassigned after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MapWithMessageValueProto> {
        /**
         * Built on first access and shared afterwards. It is the all-defaults message with an
         * empty payloads map.
         */
        public val defaultInstance: MapWithMessageValueProto by lazy { MapWithMessageValueProto() }

        /**
         * This is the entry point the runtime calls to read this message from a decoder. The
         * field-by-field reading lives in decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): MapWithMessageValueProto =
            MapWithMessageValueProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MapWithMessageValueProto> = MessageDescriptor(
            fullName = "noom_contracts.example.MapWithMessageValueProto",
            messageClass = MapWithMessageValueProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "payloads",
                    number = 2,
                    type = FieldDescriptor.Type.Map<Int, MapWithMessageValueProto.Payload?>(
                        keyType = FieldDescriptor.Type.Primitive.Int32(),
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = MapWithMessageValueProto.Payload.Companion
                        )
                    ),
                    value = MapWithMessageValueProto::payloads,
                    jsonName = "payloads"
                )
            )
        )
    }

    /**
     * This nested message is carried as each map value. Both fields are nullable, so an unset
     * field stays distinguishable from an empty string or 0.0f.
     */
    public data class Payload(
        public val name: String? = null,
        public val score: Float? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): MapWithMessageValueProto.Payload =
            protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<MapWithMessageValueProto.Payload> {
            public val defaultInstance: MapWithMessageValueProto.Payload by lazy { Payload() }

            override fun decodeWith(u: MessageDecoder): MapWithMessageValueProto.Payload =
                MapWithMessageValueProto.Payload.decodeWithImpl(u)

            /**
             * Lists name as field 1 and score as field 2. Each is marked with presence, so null
             * rather than the type default means the field was absent.
             */
            override val descriptor: MessageDescriptor<MapWithMessageValueProto.Payload> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.MapWithMessageValueProto.Payload",
                    messageClass = MapWithMessageValueProto.Payload::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = MapWithMessageValueProto.Payload::name,
                            jsonName = "name"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "score",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                            value = MapWithMessageValueProto.Payload::score,
                            jsonName = "score"
                        )
                    )
                )
        }
    }

    /**
     * Represents one key/value pair of the payloads map, shaped as the entry message that the map
     * encoding uses. It also implements Map.Entry, so the pair can be handled like any ordinary
     * entry. Its defaults are key 0 and a null value.
     */
    public data class PayloadsEntry(
        override val key: Int = 0,
        override val `value`: MapWithMessageValueProto.Payload? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message,
        Map.Entry<Int, MapWithMessageValueProto.Payload?> {
        override operator fun plus(other: Message?): MapWithMessageValueProto.PayloadsEntry =
            protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<MapWithMessageValueProto.PayloadsEntry> {
            /**
             * A lazily built entry with key 0 and no value.
             */
            public val defaultInstance: MapWithMessageValueProto.PayloadsEntry by lazy {
                PayloadsEntry()
            }

            override fun decodeWith(u: MessageDecoder): MapWithMessageValueProto.PayloadsEntry =
                MapWithMessageValueProto.PayloadsEntry.decodeWithImpl(u)

            /**
             * Key is field 1 and value is field 2, the layout every protobuf map entry uses. The
             * value uses the same Payload companion as the map's value type in the parent
             * descriptor, so both describe identical bytes.
             */
            override val descriptor: MessageDescriptor<MapWithMessageValueProto.PayloadsEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.MapWithMessageValueProto.PayloadsEntry",
                    messageClass = MapWithMessageValueProto.PayloadsEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            value = MapWithMessageValueProto.PayloadsEntry::key,
                            jsonName = "key"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = MapWithMessageValueProto.Payload.Companion
                            ),
                            value = MapWithMessageValueProto.PayloadsEntry::value,
                            jsonName = "value"
                        )
                    )
                )
        }
    }
}
