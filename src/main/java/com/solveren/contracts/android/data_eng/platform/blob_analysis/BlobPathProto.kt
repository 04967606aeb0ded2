/*
 * Describes a path into a parsed structured blob as pbandk protobuf messages. A path is an ordered
 * list of steps, each either a map key or an array index, plus an optional debug string and an
 * optional hash. Each message class pairs immutable data with a companion whose descriptor lists
 * the fields by number, name and type. pbandk uses those descriptors for encoding, decoding,
 * sizing and JSON. Decoding a path decodes each step through the step class's own companion.
 */
package com.solveren.contracts.android.data_eng.platform.blob_analysis

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A path to a node in a parsed structured blob.
 */
@Export
data class BlobPathProto(
    val nodes: List<BlobPathElement> = emptyList(),
    val debugString: String? = null,
    val hash: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BlobPathProto = protoMergeImpl(other)
    /**
     * Delegates to the companion, so every instance shares one descriptor object.
     */
    override val descriptor: MessageDescriptor<BlobPathProto> get() = Companion.descriptor
    /**
     * Computed on first use and then cached; caching is sound because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BlobPathProto> {
        /**
         * The all-default path: no nodes, null debug string and hash, and no unknown fields.
         */
        val defaultInstance: BlobPathProto by lazy { BlobPathProto() }

        /**
         * pbandk calls this when the message is read, either at top level or as a nested field.
         */
        override fun decodeWith(u: MessageDecoder): BlobPathProto = BlobPathProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BlobPathProto> = MessageDescriptor(
            fullName = "noom_contracts.data_eng.platform.blob_analysis.BlobPathProto",
            messageClass = BlobPathProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                // Repeated message field; elements are decoded through BlobPathElement's companion
                // and kept in the order they appear on the wire.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "nodes",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<BlobPathProto.BlobPathElement>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = BlobPathProto.BlobPathElement.Companion)
                        ),
                        jsonName = "nodes",
                        value = BlobPathProto::nodes
                    )
                )
                // With presence, null means the field is absent, which differs from a present
                // empty string.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "debug_string",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "debugString",
                        value = BlobPathProto::debugString
                    )
                )
                // Holds a signed 64-bit value; null means absent, distinct from a present 0.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "hash",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                        jsonName = "hash",
                        value = BlobPathProto::hash
                    )
                )
            }
        )
    }

    /**
     * Represents a single step in a [path][BlobPathProto]
     */
    data class BlobPathElement(
        val elementOneof: BlobPathElement.ElementOneof<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * A step holds exactly one kind at a time. For example, a path to items[3] is nodes =
         * [MapKey("items"), ArrayIndex(3)].
         */
        sealed class ElementOneof<V>(value: V) : Message.OneOf<V>(value) {
            class MapKey(mapKey: String = "") : ElementOneof<String>(mapKey)

            class ArrayIndex(arrayIndex: Long = 0L) : ElementOneof<Long>(arrayIndex)
        }

        /**
         * Returns the key only when the step is a MapKey; for ArrayIndex(3) or a null oneof it
         * returns null.
         */
        val mapKey: String?
            get() = (elementOneof as? BlobPathElement.ElementOneof.MapKey)?.value

        /**
         * Mirror of mapKey: ArrayIndex(3) gives 3, while a MapKey step or no step gives null.
         */
        val arrayIndex: Long?
            get() = (elementOneof as? BlobPathElement.ElementOneof.ArrayIndex)?.value

        override operator fun plus(other: Message?): BlobPathProto.BlobPathElement = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<BlobPathProto.BlobPathElement> get() = Companion.descriptor
        /**
         * Cached per instance like the outer message, relying on the same immutability.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<BlobPathProto.BlobPathElement> {
            val defaultInstance: BlobPathProto.BlobPathElement by lazy { BlobPathProto.BlobPathElement() }

            override fun decodeWith(u: MessageDecoder): BlobPathProto.BlobPathElement = BlobPathProto.BlobPathElement.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<BlobPathProto.BlobPathElement> = MessageDescriptor(
                fullName = "noom_contracts.data_eng.platform.blob_analysis.BlobPathProto.BlobPathElement",
                messageClass = BlobPathProto.BlobPathElement::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field numbers 1 and 2 identify the two branches on the wire; renumbering
                    // them would stop already encoded paths from decoding as the same steps.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "map_key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            oneofMember = true,
                            jsonName = "mapKey",
                            value = BlobPathProto.BlobPathElement::mapKey
                        )
                    )
                    // As a oneof member, this field is encoded only when elementOneof holds the
                    // ArrayIndex branch, and its value is read through the arrayIndex getter.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "array_index",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                            oneofMember = true,
                            jsonName = "arrayIndex",
                            value = BlobPathProto.BlobPathElement::arrayIndex
                        )
                    )
                }
            )
        }
    }
}
