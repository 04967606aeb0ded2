/*
 * Defines a pbandk protobuf message with no declared fields, so its only content is whatever
 * unknown fields were kept during decoding. The companion supplies the descriptor, a lazily built
 * default instance and the decoder entry point.
 */
package com.solveren.contracts.android.events.app.reading_goal

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ReadAllArticlesProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ReadAllArticlesProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ReadAllArticlesProto> get() = Companion.descriptor

    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ReadAllArticlesProto> {
        val defaultInstance: ReadAllArticlesProto by lazy { ReadAllArticlesProto() }

        override fun decodeWith(u: MessageDecoder): ReadAllArticlesProto = ReadAllArticlesProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ReadAllArticlesProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.reading_goal.ReadAllArticlesProto",
                messageClass = ReadAllArticlesProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
