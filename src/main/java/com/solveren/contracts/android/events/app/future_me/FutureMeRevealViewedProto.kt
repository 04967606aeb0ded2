/*
 * Declares an event message that carries one string, type, as field number 1. The companion's
 * descriptor links that number and its JSON name to the property, so generic encoding, decoding
 * and JSON handling can read it. The companion also holds a lazily built default instance and the
 * decoding entry point.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(names = ["DEPRECATION"])
data class FutureMeRevealViewedProto(
    val type: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    companion object : Message.Companion<FutureMeRevealViewedProto> {
        /**
         * The field points back to its parent through a property reference, so it can name the
         * descriptor while that descriptor is still being assigned.
         */
        override val descriptor: MessageDescriptor<FutureMeRevealViewedProto> =
            MessageDescriptor(fullName = "noom_contracts.events.app.future_me.FutureMeRevealViewedProto", messageClass = FutureMeRevealViewedProto::class, messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "type",
                        value = FutureMeRevealViewedProto::type
                    )
                ))

        val defaultInstance: FutureMeRevealViewedProto by lazy { FutureMeRevealViewedProto() }

        override fun decodeWith(u: MessageDecoder): FutureMeRevealViewedProto = FutureMeRevealViewedProto.decodeWithImpl(u)
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<FutureMeRevealViewedProto>
        get() = Companion.descriptor

    /**
     * Cached per instance. Under proto3 an empty type is not written, so the size is 0; type =
     * "ab" takes a tag byte of 10, a length byte and two data bytes, for 4 in total.
     */
    override val protoSize by lazy { super.protoSize }
}
