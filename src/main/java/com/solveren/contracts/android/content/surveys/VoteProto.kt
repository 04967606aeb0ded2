/*
 * Defines an immutable protobuf message for one survey vote, holding an optional vote string and
 * an optional count. pbandk encodes, decodes and merges it through the companion's descriptor.
 * That descriptor gives each field's wire number, type and JSON name. The instance members hand
 * their work to the descriptor and to pbandk's helpers.
 */
package com.solveren.contracts.android.content.surveys

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class VoteProto(
    val vote: String? = null,
    val count: Int? = null,

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A lazy value is enough because every property is immutable, so the size computed on first
     * use stays valid for the whole life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<VoteProto> {
        override val descriptor: MessageDescriptor<VoteProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.surveys.VoteProto",
                messageClass = VoteProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // A property reference is passed instead of the descriptor value so that the
                    // read is deferred, because the descriptor is still being built at this point.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "vote",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "vote",
                            value = VoteProto::vote
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "count",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.UInt32(hasPresence = true),
                            jsonName = "count",
                            value = VoteProto::count
                        )
                    )
                }
            )

        val defaultInstance by lazy { VoteProto() }

        override fun decodeWith(u: MessageDecoder) = VoteProto.decodeWithImpl(u)
    }
}
