/*
 * Defines a request message with an integer event id (field 1), an optional nested
 * RecurringInboxEventProto body (field 2) and any unknown fields kept from decoding. The
 * companion's descriptor gives each field's wire number, type and JSON name, and pbandk reads it
 * for encoding and sizing. Decoding and merging are handed to the decodeWithImpl and
 * protoMergeImpl extension functions.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpdateRecurringInboxEventRequestProto(
    val eventId: Int = 0,
    val body: RecurringInboxEventProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result keeps this message type.
     */
    override operator fun plus(other: Message?): UpdateRecurringInboxEventRequestProto =
        protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateRecurringInboxEventRequestProto>
        get() = Companion.descriptor
    /**
     * Computed on first access, then cached; every field is a val, so the size cannot change
     * afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpdateRecurringInboxEventRequestProto> {
        /**
         * Created lazily with every field at its default: eventId 0, body null and no unknown
         * fields.
         */
        val defaultInstance: UpdateRecurringInboxEventRequestProto by lazy { UpdateRecurringInboxEventRequestProto() }

        override fun decodeWith(u: MessageDecoder): UpdateRecurringInboxEventRequestProto =
            decodeWithImpl(u)

        /**
         * eventId is declared without presence, so a decoded 0 looks the same as an absent field
         * 1.
         */
        override val descriptor: MessageDescriptor<UpdateRecurringInboxEventRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.UpdateRecurringInboxEventRequestProto",
                messageClass = UpdateRecurringInboxEventRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "eventId",
                        value = UpdateRecurringInboxEventRequestProto::eventId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = RecurringInboxEventProto.Companion),
                        jsonName = "body",
                        value = UpdateRecurringInboxEventRequestProto::body
                    )
                )
            )
    }
}
