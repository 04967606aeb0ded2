/*
 * Defines a protobuf message, handled by the pbandk runtime, for a recurring inbox event: when it
 * next fires, how many days apart its occurrences are, its type and a string payload. The data
 * class holds the values. Its companion supplies the descriptor that maps each property to a wire
 * field number and JSON name, and it hands decoding to decodeWithImpl. Instance members expose
 * that same descriptor, cache the encoded size and merge another message through protoMergeImpl.
 */
package com.solveren.contracts.android.backend.coaching

import com.solveren.contracts.android.coaching.InboxEventTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Constructor order differs from wire order: id is field 1 but is declared last, so positional
 * construction must follow this parameter list, not the field numbers.
 */
@Export
data class RecurringInboxEventProto(
    val ufcAccessCode: String = "",
    val userAccessCode: String = "",
    val nextScheduledTime: Timestamp? = null,
    val daysBetweenEvents: Int = 0,
    val eventType: InboxEventTypeEnumProto? = null,
    val eventData: String = "",
    val id: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<RecurringInboxEventProto> {
        /**
         * Built on first access and reused after that. Every property holds its default, with id,
         * nextScheduledTime and eventType null.
         */
        val defaultInstance: RecurringInboxEventProto by lazy { RecurringInboxEventProto() }
        override fun decodeWith(u: MessageDecoder): RecurringInboxEventProto = RecurringInboxEventProto.decodeWithImpl(
            u
        )

        /**
         * Each FieldDescriptor points back through a property reference rather than the descriptor
         * value, because that value is still being built while this list is evaluated. Only id
         * declares presence, which is why it is a nullable Int: an explicit 0 can be told apart
         * from an absent id, whereas daysBetweenEvents reads 0 in both cases.
         */
        override val descriptor: MessageDescriptor<RecurringInboxEventProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.coaching.RecurringInboxEventProto",
            messageClass = RecurringInboxEventProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = RecurringInboxEventProto.Companion::descriptor,
                    name = "id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "id",
                    value = RecurringInboxEventProto::id
                ),
                FieldDescriptor(
                    messageDescriptor = RecurringInboxEventProto.Companion::descriptor,
                    name = "ufc_access_code",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "ufcAccessCode",
                    value = RecurringInboxEventProto::ufcAccessCode
                ),
                FieldDescriptor(
                    messageDescriptor = RecurringInboxEventProto.Companion::descriptor,
                    name = "user_access_code",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "userAccessCode",
                    value = RecurringInboxEventProto::userAccessCode
                ),
                FieldDescriptor(
                    messageDescriptor = RecurringInboxEventProto.Companion::descriptor,
                    name = "next_scheduled_time",
                    number = 4,
                    type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                    jsonName = "nextScheduledTime",
                    value = RecurringInboxEventProto::nextScheduledTime
                ),
                FieldDescriptor(
                    messageDescriptor = RecurringInboxEventProto.Companion::descriptor,
                    name = "days_between_events",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "daysBetweenEvents",
                    value = RecurringInboxEventProto::daysBetweenEvents
                ),
                FieldDescriptor(
                    messageDescriptor = RecurringInboxEventProto.Companion::descriptor,
                    name = "event_type",
                    number = 6,
                    type = FieldDescriptor.Type.Message(messageCompanion = InboxEventTypeEnumProto.Companion),
                    jsonName = "eventType",
                    value = RecurringInboxEventProto::eventType
                ),
                FieldDescriptor(
                    messageDescriptor = RecurringInboxEventProto.Companion::descriptor,
                    name = "event_data",
                    number = 7,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "eventData",
                    value = RecurringInboxEventProto::eventData
                )
            )
        )

    }

    /**
     * Returns the companion's single descriptor, so every instance reports the same field layout.
     */
    override val descriptor: MessageDescriptor<RecurringInboxEventProto>
        get() = RecurringInboxEventProto.Companion.descriptor

    /**
     * Computed by the Message default on first access and stored, so later reads return that
     * stored value without recomputing.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Hands the merge to protoMergeImpl and returns its result as a RecurringInboxEventProto;
     * other may be null.
     */
    override operator fun plus(other: Message?): RecurringInboxEventProto = protoMergeImpl(other)


}
