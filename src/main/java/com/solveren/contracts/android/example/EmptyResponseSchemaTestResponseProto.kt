/*
 * Defines a protobuf message with no declared fields, so its only state is unknownFields. The
 * companion supplies the shared descriptor, a lazily built default instance and decodeWith. Each
 * instance returns that descriptor, merges through protoMergeImpl and caches protoSize on first
 * read.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class EmptyResponseSchemaTestResponseProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): EmptyResponseSchemaTestResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EmptyResponseSchemaTestResponseProto>
        get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<EmptyResponseSchemaTestResponseProto> {
        public val defaultInstance: EmptyResponseSchemaTestResponseProto by lazy {
            EmptyResponseSchemaTestResponseProto()
        }
        override fun decodeWith(u: MessageDecoder): EmptyResponseSchemaTestResponseProto = decodeWithImpl(u)
        /**
         * The field list is empty with capacity 0, so no wire tag maps to a named property.
         */
        override val descriptor: MessageDescriptor<EmptyResponseSchemaTestResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.EmptyResponseSchemaTestResponseProto",
                messageClass = EmptyResponseSchemaTestResponseProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<EmptyResponseSchemaTestResponseProto, *>>(0) {}
            )
    }
}
