/*
 * Defines an immutable protobuf message holding two strings, context and source, plus any
 * unrecognised fields read off the wire. The companion descriptor lists both fields for the pbandk
 * runtime, which uses it to size, encode and render JSON. Decoding and merging go through
 * extension functions in a companion file.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export

@Export
data class PageViewedProto(
    val context: kotlin.String = "",
    val source: kotlin.String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message
{
    override operator fun plus(other: pbandk.Message?): PageViewedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PageViewedProto> get() = Companion.descriptor
    // The size is computed on first read and then reused, which holds because every property is a
    // val.
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PageViewedProto>
    {
        /**
         * This shared all-defaults instance is created on first access, and orDefault returns it
         * for a null receiver.
         */
        val defaultInstance: PageViewedProto by lazy { PageViewedProto() }

        override val descriptor: pbandk.MessageDescriptor<PageViewedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.generic.PageViewedProto",
                messageClass = PageViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "context",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "context",
                        value = PageViewedProto::context
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "source",
                        value = PageViewedProto::source
                    )
                )
            )
        override fun decodeWith(u: pbandk.MessageDecoder): PageViewedProto = PageViewedProto.decodeWithImpl(u)
    }
}
