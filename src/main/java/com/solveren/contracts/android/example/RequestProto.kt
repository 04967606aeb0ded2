/*
 * A pbandk protobuf message for a request, holding a single string name as field number 1. The
 * field does not track presence, so it is never null. A name equal to its default cannot be told
 * apart from a name that was never sent. The companion's descriptor drives encoding, decoding and
 * merging through the library.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RequestProto(
    val name: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<RequestProto> get() = Companion.descriptor
    /**
     * Cached after the first computation; this is valid because the message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Uses the protobuf merge rules: a non-default name in other overwrites this message's name.
     */
    override operator fun plus(other: Message?): RequestProto = protoMergeImpl(other)

    public companion object : Message.Companion<RequestProto> {
        // Created once on first access and shared by every caller.
        public val defaultInstance: RequestProto by lazy { RequestProto() }
        override fun decodeWith(u: MessageDecoder): RequestProto = RequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.RequestProto",
                messageClass = RequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = RequestProto.Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = RequestProto::name
                    )
                )
            )
    }
}
