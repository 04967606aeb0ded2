/*
 * Defines an immutable protobuf message, built on pbandk, that carries an optional timestamp and
 * an optional text message. The companion's descriptor lists both fields with their wire numbers,
 * types and property accessors. pbandk's generic encoding, decoding and merging work from that
 * table, so the constructor parameters and the field list must stay in step.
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
data class TimeResponseProto(
    val time: Timestamp? = null,
    val message: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the merged result is returned.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TimeResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance by the Message default and then cached, which holds
     * only because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TimeResponseProto> {
        val defaultInstance by lazy { TimeResponseProto() }
        override fun decodeWith(u: MessageDecoder) = TimeResponseProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 identify the fields on the wire, so changing them breaks reading
         * of data encoded earlier; hasPresence lets a null message mean the field was not set.
         */
        override val descriptor: MessageDescriptor<TimeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.TimeResponseProto",
                messageClass = TimeResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "time",
                        value = TimeResponseProto::time
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "message",
                        value = TimeResponseProto::message
                    )
                )
            )
    }

}
