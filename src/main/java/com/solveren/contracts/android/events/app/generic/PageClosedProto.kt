/*
 * Defines an immutable protobuf message carrying one context string, plus a companion descriptor
 * that the pbandk runtime reads to size, encode, decode and map it to JSON. Decoding and merging
 * go through extension functions in a companion file, and unknownFields keeps unrecognised field
 * numbers so that they are kept when the message is decoded and encoded again.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export

@Export
data class PageClosedProto(
    val context: kotlin.String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message
{
    override operator fun plus(other: pbandk.Message?): PageClosedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PageClosedProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PageClosedProto>
    {
        val defaultInstance: PageClosedProto by lazy { PageClosedProto() }

        /**
         * Field 1 has no presence, so an empty context cannot be told apart from an unset one.
         * this::descriptor is passed as a reference because the descriptor is still being built at
         * this point.
         */
        override val descriptor: pbandk.MessageDescriptor<PageClosedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.generic.PageClosedProto",
                messageClass = PageClosedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "context",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "context",
                        value = PageClosedProto::context
                    )
                )
            )
        override fun decodeWith(u: pbandk.MessageDecoder): PageClosedProto = PageClosedProto.decodeWithImpl(u)
    }
}
