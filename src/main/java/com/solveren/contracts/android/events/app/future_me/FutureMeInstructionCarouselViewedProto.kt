/*
 * Carries one integer, tipNumber, for an event message encoded with pbandk. The companion's
 * descriptor ties the property to tag 1, and decoding and merging go through decodeWithImpl and
 * protoMergeImpl. Every instance shares that one descriptor through the descriptor getter.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("NON_EXPORTABLE_TYPE")
data class FutureMeInstructionCarouselViewedProto(
    val tipNumber: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<FutureMeInstructionCarouselViewedProto> {
        val defaultInstance by lazy { FutureMeInstructionCarouselViewedProto() }
        override fun decodeWith(u: MessageDecoder) = FutureMeInstructionCarouselViewedProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<FutureMeInstructionCarouselViewedProto> = MessageDescriptor(
            "noom_contracts.events.app.future_me.FutureMeInstructionCarouselViewedProto",
            FutureMeInstructionCarouselViewedProto::class,
            Companion,
            listOf<FieldDescriptor<FutureMeInstructionCarouselViewedProto, *>>(
                FieldDescriptor(Companion::descriptor, "tip_number", 1, FieldDescriptor.Type.Primitive.Int32(false), FutureMeInstructionCarouselViewedProto::tipNumber, false, "tipNumber")
            )
        )
    }
}
