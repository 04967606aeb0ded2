/*
 * Represents a path into a contract as a pbandk protobuf message: an ordered list of path elements
 * plus an optional debug string and an optional 64-bit hash. Each element holds at most one of two
 * alternatives, a string map key or a boolean any-array-index flag, kept in a sealed oneof. The
 * companion descriptors tie the proto field numbers and JSON names to the Kotlin properties that
 * pbandk reads and fills. Property getters, descriptor entries and oneof classes must therefore
 * stay in step. Merging with plus yields a ContractPathProto.
 */
package com.solveren.contracts.android.data_eng.platform.blob_analysis

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ContractPathProto(
    public val nodes: List<ContractPathElement> = emptyList(),
    public val debugString: String? = null,
    public val hash: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ContractPathProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ContractPathProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance on first access and then reused, which holds because every
     * property is a val, so the size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * One step of a path; elementOneof is null when neither alternative is set, and then both
     * getters below return null.
     */
    public data class ContractPathElement(
        public val elementOneof: ElementOneof<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override operator fun plus(other: Message?): ContractPathElement = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ContractPathElement>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Returns a value only when the oneof holds that branch; an element built with MapKey("a")
         * gives mapKey "a" and anyArrayIndex null.
         */
        public val anyArrayIndex: Boolean? get() = (elementOneof as? ElementOneof.AnyArrayIndex)?.value

        public val mapKey: String? get() = (elementOneof as? ElementOneof.MapKey)?.value

        /**
         * Sealed, so the set of alternatives is closed; each subclass fixes the value type passed
         * to Message.OneOf, and the default arguments give the proto defaults, an empty string and
         * false.
         */
        public sealed class ElementOneof<out T>(`value`: T) : Message.OneOf<T>(value) {
            public class MapKey(
                mapKey: String = "",
            ) : ElementOneof<String>(mapKey)

            public class AnyArrayIndex(
                anyArrayIndex: Boolean = false,
            ) : ElementOneof<Boolean>(anyArrayIndex)
        }

        public companion object : Message.Companion<ContractPathElement> {
            /**
             * Both fields are oneof members with presence, so the descriptor reads them through
             * the nullable getters, and a set branch stays present even when its value equals the
             * default, such as an empty key.
             */
            override val descriptor: MessageDescriptor<ContractPathElement> = MessageDescriptor(
                fullName =
                    "noom_contracts.data_eng.platform.blob_analysis.ContractPathProto.ContractPathElement",
                messageClass = ContractPathElement::class,
                messageCompanion = this,
                fields = listOf(
                FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "map_key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "mapKey",
                        value = ContractPathElement::mapKey,
                        oneofMember = true
                    ),
                FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "any_array_index",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "anyArrayIndex",
                        value = ContractPathElement::anyArrayIndex,
                        oneofMember = true
                    )
                )
            )

            /**
             * Built lazily on first use, with no oneof set and no unknown fields.
             */
            public val defaultInstance: ContractPathElement by lazy { ContractPathElement() }

            /**
             * Entry point for decoding one element; the work is delegated to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): ContractPathElement = decodeWithImpl(u)
        }
    }

    public companion object : Message.Companion<ContractPathProto> {
        /**
         * Field 1 is repeated, so nodes keeps element order, while fields 2 and 3 have presence,
         * so null means absent rather than an empty string or zero.
         */
        override val descriptor: MessageDescriptor<ContractPathProto> = MessageDescriptor(
            fullName = "noom_contracts.data_eng.platform.blob_analysis.ContractPathProto",
            messageClass = ContractPathProto::class,
            messageCompanion = this,
            fields = listOf(
            FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "nodes",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(valueType =
                    FieldDescriptor.Type.Message(messageCompanion = ContractPathElement)
                    ),
                    jsonName = "nodes",
                    value = ContractPathProto::nodes
                ),
            FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "debug_string",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "debugString",
                    value = ContractPathProto::debugString
                ),
            FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "hash",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                    jsonName = "hash",
                    value = ContractPathProto::hash
                )
            )
        )

        /**
         * An empty path, with no nodes and a null debug string and hash.
         */
        public val defaultInstance: ContractPathProto by lazy { ContractPathProto() }

        /**
         * Decodes the outer message; nested nodes use ContractPathElement's companion, named as
         * the message type of field 1.
         */
        override fun decodeWith(u: MessageDecoder): ContractPathProto = decodeWithImpl(u)
    }
}
