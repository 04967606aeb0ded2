/*
 * Holds one row of a scheduled-events log as an immutable pbandk protobuf message: three optional
 * Timestamps, an optional 64-bit event id, four optional strings, and any unrecognised wire fields
 * kept in unknownFields. The companion's descriptor ties each property to a field number, wire
 * type and JSON name, and pbandk's generic encoding, sizing and JSON handling is driven by that
 * descriptor. Parsing enters through the companion's decodeWith, and merging goes through plus.
 * Every field is declared with presence, so null means the field was absent, not that it held zero
 * or an empty string.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Protobuf type `noom_contracts.backend.platform.pubsub.ScheduledEventsLogRowProto`
 */
@Export
data class ScheduledEventsLogRowProto(
    val scheduledTime: Timestamp? = null,
    val publishingTime: Timestamp? = null,
    val timePublished: Timestamp? = null,
    val eventId: Long? = null,
    val eventType: String? = null,
    val postponeId: String? = null,
    val eventMessage: String? = null,
    val targetEnvironment: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Each instance returns the single companion descriptor, so instances and the companion always
   * describe the same fields.
   */
  override val descriptor: MessageDescriptor<ScheduledEventsLogRowProto>
    get() = Companion.descriptor

  /**
   * The size is computed on first access by the descriptor-driven default and then cached for this
   * instance. The cache stays correct because every property is a val and cannot change after
   * construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Delegates the combination with another message to protoMergeImpl. The parameter type accepts
   * null.
   */
  override operator fun plus(other: Message?): ScheduledEventsLogRowProto = protoMergeImpl(other)

  companion object : Message.Companion<ScheduledEventsLogRowProto> {
    // Built on first use. All fields are null and unknownFields is empty, exactly as with a
    // no-argument constructor call.
    val defaultInstance: ScheduledEventsLogRowProto by lazy { ScheduledEventsLogRowProto() }

    // Field numbers come from this list, not from constructor order. For example, event_id is
    // number 1 although it is the fourth property, and the three Timestamps are numbers 2 to 4.
    // Each entry takes this::descriptor as a property reference rather than its value, because the
    // descriptor is still being initialised while the list is built. Changing a number or type
    // breaks reading of rows that were already encoded.
    override val descriptor: MessageDescriptor<ScheduledEventsLogRowProto> =
        MessageDescriptor(
            fullName =
                "noom_contracts.backend.platform.pubsub.ScheduledEventsLogRowProto",
            messageClass = ScheduledEventsLogRowProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "event_id",
                    number = 1,
                    type =
                    FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                    jsonName = "eventId", value = ScheduledEventsLogRowProto::eventId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "scheduled_time",
                    number = 2,
                    type =
                    FieldDescriptor.Type.Message(messageCompanion = Timestamp
                        .Companion), jsonName = "scheduledTime", value =
                    ScheduledEventsLogRowProto::scheduledTime
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "publishing_time",
                    number = 3,
                    type =
                    FieldDescriptor.Type.Message(messageCompanion = Timestamp
                        .Companion), jsonName = "publishingTime", value =
                    ScheduledEventsLogRowProto::publishingTime
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "time_published",
                    number = 4,
                    type =
                    FieldDescriptor.Type.Message(messageCompanion = Timestamp
                        .Companion), jsonName = "timePublished", value =
                    ScheduledEventsLogRowProto::timePublished
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "event_type",
                    number = 5,
                    type =
                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "eventType", value = ScheduledEventsLogRowProto::eventType
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "postpone_id",
                    number = 6,
                    type =
                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "postponeId", value = ScheduledEventsLogRowProto::postponeId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "event_message",
                    number = 7,
                    type =
                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "eventMessage", value =
                    ScheduledEventsLogRowProto::eventMessage
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "target_environment",
                    number = 8,
                    type =
                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "targetEnvironment", value =
                    ScheduledEventsLogRowProto::targetEnvironment
                )
            )
        )

    // This is the parsing entry point. pbandk calls it with a decoder, and it hands the work to
    // decodeWithImpl to build the message.
    override fun decodeWith(u: MessageDecoder): ScheduledEventsLogRowProto =
        decodeWithImpl(u)
  }
}
