/*
 * Defines an immutable protobuf message that records a last-read point: a netid_uid string and a
 * last_read_date number, both nullable to mark absence. The companion descriptor gives pbandk the
 * wire numbers, types and JSON names it uses for encoding, decoding, sizing and merging.
 * decodeWith passes to decodeWithImpl and plus passes to protoMergeImpl.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LastReadProto (
    val netidUid: String? = null,
    val lastReadDate: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object Companion : Message.Companion<LastReadProto> {
        override val descriptor: MessageDescriptor<LastReadProto> = MessageDescriptor(
            "noom_contracts.backend.community.api.LastReadProto",
            LastReadProto::class,
            Companion,
            buildList(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "netid_uid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "netidUid",
                        value = LastReadProto::netidUid
                    )
                )
                // Declared as an unsigned 64-bit field but held in a Kotlin Long, so a wire value
                // above 9223372036854775807 reads back as negative.
                add(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "last_read_date",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.UInt64(hasPresence = true),
                        jsonName = "lastReadDate",
                        value = LastReadProto::lastReadDate
                    )
                )
            }
        )

        /**
         * Lazily built instance with both fields null and no unknown fields.
         */
        val defaultInstance: LastReadProto by lazy {
            LastReadProto()
        }

        override fun decodeWith(u: MessageDecoder): LastReadProto = decodeWithImpl(u)
    }

    override val descriptor: MessageDescriptor<LastReadProto> get() = Companion.descriptor

    override operator fun plus(other: Message?): LastReadProto = protoMergeImpl(other)

    /**
     * Cached after the first read, as in the other message type.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
