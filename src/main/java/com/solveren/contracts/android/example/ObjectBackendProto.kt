/*
 * Defines a protobuf message with no declared fields, serialized through pbandk. Because its
 * descriptor's field list is empty, decoding puts every field it reads into unknownFields, and
 * encoding writes those fields back unchanged.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ObjectBackendProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ObjectBackendProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ObjectBackendProto>
        get() = ObjectBackendProto.descriptor

    /**
     * Computed once; with no declared fields, this is just the size of the kept unknown fields.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ObjectBackendProto> {
        public val defaultInstance: ObjectBackendProto by lazy { ObjectBackendProto() }

        override val descriptor: MessageDescriptor<ObjectBackendProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.ObjectBackendProto",
                messageClass = ObjectBackendProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )

        /**
         * Any input decodes without error into this type, since no field can mismatch a declared
         * type.
         */
        override fun decodeWith(u: MessageDecoder): ObjectBackendProto = ObjectBackendProto.decodeWithImpl(u)
    }
}
