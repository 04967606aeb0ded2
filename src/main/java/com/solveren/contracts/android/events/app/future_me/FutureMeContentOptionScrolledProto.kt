/*
 * Models an event message with no fields of its own, encoded with pbandk. Because the companion's
 * descriptor lists no fields, any tag met while decoding through decodeWith can only be kept in
 * unknownFields.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("NON_EXPORTABLE_TYPE")
data class FutureMeContentOptionScrolledProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first read, because every property is a val and the size cannot change
     * afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<FutureMeContentOptionScrolledProto> {
        val defaultInstance by lazy { FutureMeContentOptionScrolledProto() }
        override fun decodeWith(u: MessageDecoder) = FutureMeContentOptionScrolledProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<FutureMeContentOptionScrolledProto> = MessageDescriptor(
            "noom_contracts.events.app.future_me.FutureMeContentOptionScrolledProto",
            FutureMeContentOptionScrolledProto::class,
            Companion,
            listOf()
        )
    }
}
