/*
 * Defines an immutable protobuf message for an email bounce event, with two optional string fields
 * and any unknown fields kept from decoding. The companion supplies the decoder entry point and a
 * descriptor that maps each Kotlin property to its wire field number and JSON name. Merging and
 * decoding are delegated to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.iterable

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class IterableEmailBouncedProto(
    val bounceMessage: String? = null,
    val recipientState: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): IterableEmailBouncedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<IterableEmailBouncedProto> get() = Companion.descriptor
    /**
     * Lazy so the encoded size is computed at most once per instance; caching it holds because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<IterableEmailBouncedProto> {
        override fun decodeWith(u: MessageDecoder): IterableEmailBouncedProto = IterableEmailBouncedProto.decodeWithImpl(u)

        /**
         * Built on first access, with both fields null and no unknown fields.
         */
        val defaultInstance: IterableEmailBouncedProto by lazy { IterableEmailBouncedProto() }

        override val descriptor: MessageDescriptor<IterableEmailBouncedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.iterable.IterableEmailBouncedProto",
            messageClass = IterableEmailBouncedProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<IterableEmailBouncedProto, *>>(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "bounce_message",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        value = IterableEmailBouncedProto::bounceMessage,
                        jsonName = "bounceMessage"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "recipient_state",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        value = IterableEmailBouncedProto::recipientState,
                        jsonName = "recipientState"
                    )
                )
            }
        )
    }
}
