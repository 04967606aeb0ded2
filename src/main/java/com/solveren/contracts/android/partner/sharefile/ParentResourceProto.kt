/*
 * Wraps a single string id as a pbandk protobuf message. The companion's descriptor maps it to
 * field number 1 and JSON name Id, so the library's generic code can encode, decode and merge it.
 * Unrecognized fields read during decoding are kept in unknownFields rather than dropped.
 */
package com.solveren.contracts.android.partner.sharefile

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ParentResourceProto(
    public val id: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ParentResourceProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ParentResourceProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance, on first read, since id and unknownFields never change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ParentResourceProto> {
        override val descriptor: MessageDescriptor<ParentResourceProto> = MessageDescriptor(
                fullName = "noom_contracts.partner.sharefile.ParentResourceProto",
                messageClass = ParentResourceProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "Id",
                        value = ParentResourceProto::id
                    )
                )
            )

        /**
         * Delegates to the library's descriptor-driven decoder; an id missing on the wire leaves
         * the empty-string default.
         */
        override fun decodeWith(u: MessageDecoder): ParentResourceProto = decodeWithImpl(u)

        public val defaultInstance: ParentResourceProto by lazy { ParentResourceProto() }
    }
}
