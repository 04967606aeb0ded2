/*
 * Defines the immutable message types for a response that carries a list of event consumption
 * states. Each entry holds a user access code, an event type, the latest event's time and message,
 * and server creation and update timestamps. Each class has a companion whose MessageDescriptor
 * maps its properties to protobuf field numbers, types and JSON names. Encoding, decoding and
 * merging are driven by that descriptor through the protoMergeImpl and decodeWithImpl functions.
 * The outer message's one repeated field points at the nested companion, so decoding a response
 * decodes every entry with the nested descriptor.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.events.NoomEventProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * An empty list means no states were returned. Field numbers the descriptor does not know are kept
 * in unknownFields rather than dropped.
 */
@Export
data class GetEventConsumptionStateResponseProto(
    val eventConsumptionStates: List<EventConsumptionStateProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Timestamp and event fields are nullable and default to null when absent on the wire. The
     * strings default to empty, so an empty access code cannot be told apart from a missing one.
     */
    data class EventConsumptionStateProto(
        val userAccessCode: String = "",
        val eventType: String = "",
        val latestEventTimestamp: Timestamp? = null,
        val latestNoomEventProto: NoomEventProto? = null,
        val serverTimeCreated: Timestamp? = null,
        val serverTimeUpdated: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Delegates to the merge implementation, which merges the other message into this one and
         * returns a new instance, because every property is a val.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        /**
         * Every instance returns the companion's single descriptor rather than holding its own.
         */
        override val descriptor get() = Companion.descriptor
        /**
         * The encoded size is computed on first access and then reused, which works because no
         * property can change after construction.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<EventConsumptionStateProto> {
            /**
             * Built on first access, so all properties have their defaults.
             */
            val defaultInstance by lazy { EventConsumptionStateProto() }
            /**
             * The numbers 1 to 6 are the wire tags. Renumbering a field would make existing
             * encoded data decode into the wrong property. Each messageDescriptor is given as the
             * property reference this::descriptor because the descriptor is still being built
             * while this list is created.
             */
            override val descriptor: MessageDescriptor<EventConsumptionStateProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.curriculum.service.${"GetEventConsumptionStateResponseProto.EventConsumptionStateProto"}",
                    messageClass = EventConsumptionStateProto::class,
                    messageCompanion = this,
                    fields = listOf(FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "userAccessCode",
                    value = EventConsumptionStateProto::userAccessCode,
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "event_type",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "eventType",
                    value = EventConsumptionStateProto::eventType,
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "latest_event_timestamp",
                    number = 3,
                    type = FieldDescriptor.Type.Message(Timestamp),
                    jsonName = "latestEventTimestamp",
                    value = EventConsumptionStateProto::latestEventTimestamp,
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "latest_noom_event_proto",
                    number = 4,
                    type = FieldDescriptor.Type.Message(NoomEventProto),
                    jsonName = "latestNoomEventProto",
                    value = EventConsumptionStateProto::latestNoomEventProto,
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "server_time_created",
                    number = 5,
                    type = FieldDescriptor.Type.Message(Timestamp),
                    jsonName = "serverTimeCreated",
                    value = EventConsumptionStateProto::serverTimeCreated,
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "server_time_updated",
                    number = 6,
                    type = FieldDescriptor.Type.Message(Timestamp),
                    jsonName = "serverTimeUpdated",
                    value = EventConsumptionStateProto::serverTimeUpdated,
                ),
                )
                )

            /**
             * Decoding is driven by the descriptor above; fields with numbers not listed there end
             * up in unknownFields.
             */
            override fun decodeWith(u: MessageDecoder) =
                GetEventConsumptionStateResponseProto.EventConsumptionStateProto.decodeWithImpl(u)
        }
    }

    /**
     * Same merge delegation as the nested message. Combining the repeated field follows the
     * library's rules for repeated values.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached the same way as the nested message's size, which includes the size of every list
     * entry.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetEventConsumptionStateResponseProto> {
        val defaultInstance by lazy { GetEventConsumptionStateResponseProto() }
        /**
         * Field 1 is repeated and typed by the nested companion, so each element is encoded and
         * decoded as a separate EventConsumptionStateProto.
         */
        override val descriptor: MessageDescriptor<GetEventConsumptionStateResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.${"GetEventConsumptionStateResponseProto"}",
                messageClass = GetEventConsumptionStateResponseProto::class,
                messageCompanion = this,
                fields = listOf(FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "event_consumption_states",
                number = 1,
                type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(GetEventConsumptionStateResponseProto.EventConsumptionStateProto)),
                jsonName = "eventConsumptionStates",
                value = GetEventConsumptionStateResponseProto::eventConsumptionStates,
            ),
            )
            )

        /**
         * Delegates to the implementation that reads each entry in the response through the nested
         * companion's decoder.
         */
        override fun decodeWith(u: MessageDecoder) =
            GetEventConsumptionStateResponseProto.decodeWithImpl(u)
    }
}
