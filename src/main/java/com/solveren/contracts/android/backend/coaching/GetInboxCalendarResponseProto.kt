/*
 * Models a protobuf response message, using pbandk, that carries a list of inbox calendar entries.
 * Decoding and merging run through pbandk helpers driven by the companion's descriptor, which maps
 * wire field 1 to calendarEntries. Any field not in the descriptor is kept in unknownFields.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetInboxCalendarResponseProto(
    val calendarEntries: List<InboxCalendarEntryProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one by delegating to pbandk's protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Because the data class is immutable, the encoded size is computed once on first access and
     * then cached.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = GetInboxCalendarResponseProto.descriptor

    companion object : Message.Companion<GetInboxCalendarResponseProto> {
        /**
         * Holds an empty entry list and no unknown fields.
         */
        val defaultInstance by lazy { GetInboxCalendarResponseProto() }
        override fun decodeWith(u: MessageDecoder) = GetInboxCalendarResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetInboxCalendarResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.coaching.GetInboxCalendarResponseProto",
                GetInboxCalendarResponseProto::class,
                GetInboxCalendarResponseProto,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calendar_entries",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(InboxCalendarEntryProto.Companion),
                            false
                        ),
                        jsonName = "calendarEntries",
                        value = GetInboxCalendarResponseProto::calendarEntries
                    )
                )
            )
    }
}
