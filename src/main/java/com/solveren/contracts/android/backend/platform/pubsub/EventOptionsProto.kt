/*
 * Defines a protobuf message with one optional boolean field for the pbandk runtime, which reads
 * the field list in the companion descriptor to encode, decode and size instances generically.
 * Field numbers not in that list are kept in unknownFields when decoding, so they are written back
 * out on re-encoding.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EventOptionsProto(
  val isKey: Boolean? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): EventOptionsProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<EventOptionsProto> get() = Companion.descriptor

    /**
     * Computed once on first access; this is sound because the data class is immutable, and copy()
     * produces a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<EventOptionsProto> {
        override val descriptor: MessageDescriptor<EventOptionsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.EventOptionsProto",
                messageClass = EventOptionsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isKey",
                        value = EventOptionsProto::isKey
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): EventOptionsProto = decodeWithImpl(u)
        val defaultInstance: EventOptionsProto by lazy { EventOptionsProto() }
    }
}
