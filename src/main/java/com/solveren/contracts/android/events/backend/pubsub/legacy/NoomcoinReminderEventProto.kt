/*
 * Declares a pbandk protobuf message carrying one optional string, access_code, which is field 1
 * with JSON name accessCode. The companion supplies the descriptor that all instances share, a
 * lazily built default instance and the decoding entry point. pbandk drives encoding and merging
 * from that descriptor.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import kotlin.collections.mapOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class NoomcoinReminderEventProto(
    val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message  {
    @Suppress("UNCHECKED_CAST")
    override fun plus(other: Message?): NoomcoinReminderEventProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NoomcoinReminderEventProto> get() = Companion.descriptor

    companion object : Message.Companion<NoomcoinReminderEventProto> {
        /**
         * Created on first access, with accessCode null and unknownFields empty.
         */
        val defaultInstance: NoomcoinReminderEventProto by lazy { NoomcoinReminderEventProto() }
        /**
         * pbandk's decode helpers call this to read the message from a decoder.
         */
        override fun decodeWith(u: MessageDecoder): NoomcoinReminderEventProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NoomcoinReminderEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.NoomcoinReminderEventProto",
                messageClass = NoomcoinReminderEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        jsonName = "accessCode",
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = NoomcoinReminderEventProto::accessCode,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1024 to UnknownField(
                                    fieldNum = 1024,
                                    values = listOf(
                                        UnknownField.Value(
                                            wireType = 2,
                                            rawBytes = byteArrayOf()
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
    }

    /**
     * Cached after the first computation, because an immutable instance always has the same
     * encoded size.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
