/*
 * Describes, as a pbandk protobuf message, the event for a coach reply being sent to a user. It
 * carries three access codes, send and receive timestamps, open task and event ids, and optional
 * message metadata. The data class holds the values. Its companion builds a MessageDescriptor
 * whose field list ties each property to a wire number, a proto name, a type and a JSON name, and
 * encoding and decoding go by that list. Wire numbers come from the descriptor, not from the order
 * of the constructor parameters.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Event representing a coach response being sent to the user
 */
@Export
data class CoachChatResponseSentProto(
    val cduAccessCode : String = "",
    val ufcAccessCode : String = "",
    val userAccessCode : String = "",
    val timeCoachMessageSent: Timestamp? = null,
    val timeLastUserMessageReceived: Timestamp? = null,
    val openTaskIds: List<Int> = emptyList(),
    val openEventIds: List<String> = emptyList(),
    val guideTaskId: Int? = null,
    val coachMessageUuid: String? = null,
    val lastUserMessageUuid: String? = null,
    val sentTextMessage : String? = null,
    val mlRequestId : String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging another message returns a new instance of this same type, so merges can be chained;
     * the work is delegated to protoMergeImpl, and the signature accepts a null argument.
     */
    override operator fun plus(other: Message?): CoachChatResponseSentProto = protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion, so reading it never
     * rebuilds the field list.
     */
    override val descriptor: MessageDescriptor<CoachChatResponseSentProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached for each instance; this works because
     * every property is a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the Message.Companion that pbandk uses to decode bytes into this type and
     * to reach its descriptor.
     */
    companion object : Message.Companion<CoachChatResponseSentProto> {
        /**
         * Built once on first use, with every field at its default: empty strings and lists, and
         * null for the optional and timestamp fields.
         */
        val defaultInstance: CoachChatResponseSentProto
                by lazy { CoachChatResponseSentProto() }

        /**
         * Decoding is delegated to decodeWithImpl with the given decoder.
         */
        override fun decodeWith(u: MessageDecoder): CoachChatResponseSentProto =
            CoachChatResponseSentProto.decodeWithImpl(u)

        /**
         * fullName is the qualified protobuf type name for this message. buildList(12) presizes
         * the list for exactly the twelve entries added below.
         */
        override val descriptor: MessageDescriptor<CoachChatResponseSentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.CoachChatResponseSentProto",
                messageClass = CoachChatResponseSentProto::class,
                messageCompanion = this,
                fields = buildList(12) {
                    // The access codes are plain proto3 strings without presence, so an unset
                    // field and one holding the default look the same on the wire.
                    // messageDescriptor is a property reference, so it can point back to the
                    // descriptor that is still being built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "cdu_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "cduAccessCode",
                            value = CoachChatResponseSentProto::cduAccessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ufc_access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "ufcAccessCode",
                            value = CoachChatResponseSentProto::ufcAccessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userAccessCode",
                            value = CoachChatResponseSentProto::userAccessCode
                        )
                    )
                    // Timestamps are nested messages. A null property means the field is unset, so
                    // it decodes as null rather than as a zero time.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_coach_message_sent",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timeCoachMessageSent",
                            value = CoachChatResponseSentProto::timeCoachMessageSent
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_last_user_message_received",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timeLastUserMessageReceived",
                            value = CoachChatResponseSentProto::timeLastUserMessageReceived
                        )
                    )
                    // hasPresence makes this Int32 optional. Null means unset, while an explicit 0
                    // is still written, so guideTaskId = 0 and guideTaskId = null decode
                    // differently.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "guide_task_id",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "guideTaskId",
                            value = CoachChatResponseSentProto::guideTaskId
                        )
                    )
                    // This uses the same presence rule for strings: null means unset, and an
                    // explicitly set value, even an empty one, is kept distinct from null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "coach_message_uuid",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "coachMessageUuid",
                            value = CoachChatResponseSentProto::coachMessageUuid
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "last_user_message_uuid",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "lastUserMessageUuid",
                            value = CoachChatResponseSentProto::lastUserMessageUuid
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sent_text_message",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "sentTextMessage",
                            value = CoachChatResponseSentProto::sentTextMessage
                        )
                    )
                    // As with the other optional strings, a null mlRequestId is left off the wire
                    // entirely.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ml_request_id",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "mlRequestId",
                            value = CoachChatResponseSentProto::mlRequestId
                        )
                    )
                    // Packed encoding writes all the ints as one length-delimited block. For
                    // example, openTaskIds = [3, 7] becomes tag 0x5A (field 11, wire type 2), then
                    // length 2, then bytes 03 07. Number 11 comes after field 10 even though this
                    // property is the sixth constructor parameter.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "open_task_ids",
                            number = 11,
                            type = FieldDescriptor.Type.Repeated<Int>(
                                valueType = FieldDescriptor.Type.Primitive.Int32(),
                                packed = true
                            ),
                            jsonName = "openTaskIds",
                            value = CoachChatResponseSentProto::openTaskIds
                        )
                    )
                    // Strings cannot be packed, so each id is written as its own field-12 entry,
                    // and an empty list writes nothing.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "open_event_ids",
                            number = 12,
                            type = FieldDescriptor.Type.Repeated<String>(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "openEventIds",
                            value = CoachChatResponseSentProto::openEventIds
                        )
                    )
                }
            )
    }
}
