/*
 * Defines a protobuf message on the pbandk library that declares no fields of its own and only
 * keeps any unknown fields met while decoding. The companion holds the descriptor with an empty
 * field list and a lazily built default instance, and it decodes through decodeWithImpl. Merging
 * with another message goes through protoMergeImpl.
 */
package com.solveren.contracts.android.events.internal_projects

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class InternalAppVisitedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once on first access; the instance never changes, so the cached size cannot go out
     * of date.
     */
    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<InternalAppVisitedProto>
        get() = Companion.descriptor

    companion object : Message.Companion<InternalAppVisitedProto> {
        val defaultInstance by lazy { InternalAppVisitedProto() }

        override fun decodeWith(u: MessageDecoder) = InternalAppVisitedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<InternalAppVisitedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.internal_projects.InternalAppVisitedProto",
                messageClass = InternalAppVisitedProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }
}
