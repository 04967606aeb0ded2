/*
 * Models a protobuf message with one optional Timestamp in field 1. The class sends merging to
 * protoMergeImpl and, through its companion, decoding to decodeWithImpl. The companion's
 * descriptor describes that field to the pbandk runtime. Unrecognized fields stay in unknownFields
 * and survive merges.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class MessageWithTimestampProto(
    val t: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): MessageWithTimestampProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MessageWithTimestampProto> get() = Companion.descriptor
    /**
     * Computed on first access, then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MessageWithTimestampProto> {

        override fun decodeWith(u: MessageDecoder): MessageWithTimestampProto = MessageWithTimestampProto.decodeWithImpl(u)

        val defaultInstance: MessageWithTimestampProto by lazy { MessageWithTimestampProto() }

        override val descriptor: MessageDescriptor<MessageWithTimestampProto> =
            MessageDescriptor(
                "noom_contracts.example.MessageWithTimestampProto",
                MessageWithTimestampProto::class,
                MessageWithTimestampProto,
                buildList(1) {
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "t",
                            1,
                            FieldDescriptor.Type.Message(Timestamp),
                            MessageWithTimestampProto::t,
                            jsonName = "t"
                        )
                    )
                }
            )
    }
}

internal fun MessageWithTimestampProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MessageWithTimestampProto {
    var t: Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Other field numbers are ignored here; only the map readMessage returns is kept as
            // unknownFields.
            1 -> t = _fieldValue as Timestamp
        }
    }

    return MessageWithTimestampProto(t = t, unknownFields = unknownFields)
}

/**
 * When this t is set, the other t is merged into it with plus; when this t is null, the other t is
 * taken as is. A null or differently typed argument returns this unchanged. On duplicate
 * unknown-field numbers, the other message's entry wins.
 */
internal fun MessageWithTimestampProto.protoMergeImpl(plus: pbandk.Message?): MessageWithTimestampProto = (plus as? MessageWithTimestampProto)?.let {
    it.copy(
        t = t?.plus(it.t) ?: it.t,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
