/*
 * Models a protobuf message for the pbandk runtime, holding an int-to-string map and an optional
 * bytes field. Each class pairs its data with a companion whose descriptor lists field names,
 * numbers and types. decodeWith and plus pass decoding and merging on to decodeWithImpl and
 * protoMergeImpl. The nested SomeMapEntry describes one key/value pair, because a protobuf map
 * field is carried as repeated entry messages with the key as field 1 and the value as field 2.
 */
package com.solveren.contracts.android.example

import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * With the defaults, a no-argument instance is an empty message: no map entries, someBytes absent
 * and no unknown fields.
 */
@Export
data class GlueSchemaNotImplementedProto(
    val someMap: Map<Int, String> = emptyMap(),
    val someBytes: ByteArr? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    /**
     * Merging is delegated to protoMergeImpl, which returns a GlueSchemaNotImplementedProto rather
     * than mutating the receiver, whose properties are all vals.
     */
    override operator fun plus(other: Message?): GlueSchemaNotImplementedProto = protoMergeImpl(other)

    companion object: Message.Companion<GlueSchemaNotImplementedProto> {
        // Built on first access and then shared, so callers that need an empty message can reuse
        // one object.
        val defaultInstance by lazy { GlueSchemaNotImplementedProto() }
        override fun decodeWith(u: MessageDecoder): GlueSchemaNotImplementedProto = GlueSchemaNotImplementedProto.decodeWithImpl(u)

        // Field numbers, not property order, identify fields on the wire, so renumbering breaks
        // already encoded data. this::descriptor is passed as a reference, which defers reading
        // the property still being initialized. hasPresence = true keeps a null someBytes distinct
        // from an empty array.
        override val descriptor: MessageDescriptor<GlueSchemaNotImplementedProto> = MessageDescriptor(
            fullName = "noom_contracts.example.GlueSchemaNotImplementedProto",
            messageClass = GlueSchemaNotImplementedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "some_map",
                    number = 1,
                    type = FieldDescriptor.Type.Map(
                        keyType = FieldDescriptor.Type.Primitive.Int32(),
                        valueType = FieldDescriptor.Type.Primitive.String()
                    ),
                    jsonName = "someMap",
                    value = GlueSchemaNotImplementedProto::someMap,
                    oneofMember = false
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "some_bytes",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Bytes(hasPresence = true),
                    jsonName = "someBytes",
                    value = GlueSchemaNotImplementedProto::someBytes,
                    oneofMember = false
                )
            )
        )
    }

    override val descriptor: MessageDescriptor<GlueSchemaNotImplementedProto>
        get() = GlueSchemaNotImplementedProto.descriptor

    /**
     * Computed once on first use and cached, which relies on every constructor property being a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Represents one someMap pair as its own message and also implements Map.Entry. The defaults 0
     * and "" are the protobuf defaults for int32 and string.
     */
    data class SomeMapEntry(
        override val key: Int = 0,
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ): Message, Map.Entry<Int, String> {
        override operator fun plus(other: Message?): SomeMapEntry = protoMergeImpl(other)

        companion object: Message.Companion<SomeMapEntry> {
            val defaultInstance by lazy { SomeMapEntry() }
            override fun decodeWith(u: MessageDecoder): SomeMapEntry = decodeWithImpl(u)

            // key and value must keep numbers 1 and 2, the layout protobuf fixes for map entries.
            override val descriptor: MessageDescriptor<SomeMapEntry> = MessageDescriptor(
                fullName = "noom_contracts.example.GlueSchemaNotImplementedProto.SomeMapEntry",
                messageClass = SomeMapEntry::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "key",
                        value = SomeMapEntry::key,
                        oneofMember = false
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "value",
                        value = SomeMapEntry::value,
                        oneofMember = false
                    )
                )
            )
        }

        override val descriptor: MessageDescriptor<SomeMapEntry>
            get() = SomeMapEntry.descriptor

        /**
         * Cached the same way as the outer message's size.
         */
        override val protoSize: Int by lazy { super.protoSize }

    }
}
