/*
 * Defines a pbandk protobuf request message that carries one 32-bit event identifier, along with
 * any unknown fields from the wire. Its companion descriptor maps field 1 to eventId, and the
 * generic encode, decode and merge helpers work from that mapping.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export

@Export
data class DeleteRecurringInboxEventRequestProto(
    val eventId: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Lazily cached; valid because the message is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    override fun equals(other: Any?) = this === other || other is DeleteRecurringInboxEventRequestProto && eventId == other.eventId && unknownFields == other.unknownFields
    /**
     * Int.hashCode is the value itself, so eventId 5 with no unknown fields hashes to 5 * 31 + 0 =
     * 155.
     */
    override fun hashCode() = eventId.hashCode() * 31 + unknownFields.hashCode()
    override fun toString() = "DeleteRecurringInboxEventRequestProto(eventId=$eventId, unknownFields=$unknownFields)"

    companion object: pbandk.Message.Companion<DeleteRecurringInboxEventRequestProto> {
        val defaultInstance by lazy { DeleteRecurringInboxEventRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = DeleteRecurringInboxEventRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<DeleteRecurringInboxEventRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.coaching.DeleteRecurringInboxEventRequestProto",
            messageClass = DeleteRecurringInboxEventRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "event_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "eventId",
                    value = DeleteRecurringInboxEventRequestProto::eventId
                )
            )
        )
    }
}
