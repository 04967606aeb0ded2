/*
 * Defines an immutable protobuf message with an optional timestamp and an optional duration, built
 * on pbandk. The companion's descriptor lists both fields with their wire numbers and JSON names,
 * which the library uses to encode and decode them. Decoding enters through decodeWith, merging
 * through plus, and fields read from the wire that the descriptor does not list are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.example.conformation

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Duration
import pbandk.wkt.Timestamp

@Export
data class WithTimestampProto(
    val timestamp: Timestamp? = null,
    val duration: Duration? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
): Message {
    /**
     * Merging is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which stays valid because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    companion object: Message.Companion<WithTimestampProto> {
        /**
         * Both fields are null and unknownFields is empty, created only when first read.
         */
        val defaultInstance by lazy { WithTimestampProto() }
        override fun decodeWith(u: MessageDecoder) = WithTimestampProto.decodeWithImpl(u)
        /**
         * Wire numbers 1 and 2 identify the fields in encoded bytes, so changing them breaks
         * reading data that is already encoded.
         */
        override val descriptor: MessageDescriptor<WithTimestampProto> =
            MessageDescriptor(
                "noom_contracts.example.conformation.WithTimestampProto",
                WithTimestampProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = WithTimestampProto.Companion::descriptor,
                        name = "timestamp",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "timestamp",
                        value = WithTimestampProto::timestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = WithTimestampProto.Companion::descriptor,
                        name = "duration",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Duration.Companion),
                        jsonName = "duration",
                        value = WithTimestampProto::duration
                    )
                )
            )
    }
}
