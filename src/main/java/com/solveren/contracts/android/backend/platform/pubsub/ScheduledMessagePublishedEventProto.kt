/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries a scheduled
 * message's text, three access codes, an interaction type, a notification flag and a message id.
 * Encoding, decoding, merging and size computation are left to pbandk, which reads field numbers,
 * types and property getters from the companion's descriptor. Decoding enters through the
 * companion's decodeWith, and merging through plus. Fields missing from the wire keep the
 * constructor defaults: empty strings, false, and the enum value for 0. Wire fields that the
 * descriptor does not list end up in unknownFields, so they are re-encoded and take part in
 * equality.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every property has a default, so the no-argument constructor builds the default message that
 * defaultInstance holds.
 */
@Export
data class ScheduledMessagePublishedEventProto(
    val ufcAccessCode: String = "",
    val userAccessCode: String = "",
    val message: String = "",
    val interactionType: InteractionTypeProto.Value = InteractionTypeProto.Value.fromValue(0),
    val sendNotification: Boolean = false,
    val cduAccessCode: String = "",
    val messageUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The merge is done by pbandk's protoMergeImpl, which lays the fields set in other over this
     * message and returns a new instance, leaving both operands as they were.
     */
    override operator fun plus(other: Message?): ScheduledMessagePublishedEventProto = protoMergeImpl(other)

    /**
     * The encoded size is worked out once, on first access, and then cached; this is sound only
     * because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Equality covers all seven fields and unknownFields, so two messages that differ only in
     * unknown wire data are not equal.
     */
    override fun equals(other: Any?): Boolean = other is ScheduledMessagePublishedEventProto &&
        ufcAccessCode == other.ufcAccessCode &&
        userAccessCode == other.userAccessCode &&
        message == other.message &&
        interactionType == other.interactionType &&
        sendNotification == other.sendNotification &&
        cduAccessCode == other.cduAccessCode &&
        messageUuid == other.messageUuid &&
        unknownFields == other.unknownFields

    /**
     * Folds the same eight values as equals, in the same order, with the usual multiply-by-31
     * step, so equal messages get equal hashes; swapping two terms would change the hash values
     * but not correctness.
     */
    override fun hashCode(): Int = ((((((ufcAccessCode.hashCode() * 31 +
        userAccessCode.hashCode()) * 31 +
        message.hashCode()) * 31 +
        interactionType.hashCode()) * 31 +
        sendNotification.hashCode()) * 31 +
        cduAccessCode.hashCode()) * 31 +
        messageUuid.hashCode()) * 31 +
        unknownFields.hashCode()

    /**
     * Prints every property, including the message text and access codes, plus the raw
     * unknownFields map.
     */
    override fun toString(): String = "ScheduledMessagePublishedEventProto(" +
        "ufcAccessCode=$ufcAccessCode, " +
        "userAccessCode=$userAccessCode, " +
        "message=$message, " +
        "interactionType=$interactionType, " +
        "sendNotification=$sendNotification, " +
        "cduAccessCode=$cduAccessCode, " +
        "messageUuid=$messageUuid, " +
        "unknownFields=$unknownFields" +
        ")"

    /**
     * Delegates to the companion, so all instances share one descriptor object.
     */
    override val descriptor: pbandk.MessageDescriptor<ScheduledMessagePublishedEventProto>
        get() = Companion.descriptor

    /**
     * The companion is the entry point pbandk uses to decode bytes or JSON into this type.
     */
    companion object : pbandk.Message.Companion<ScheduledMessagePublishedEventProto> {
        /**
         * Built lazily on first use, and equal to a message decoded from empty input.
         */
        val defaultInstance: ScheduledMessagePublishedEventProto by lazy { ScheduledMessagePublishedEventProto() }

        /**
         * decodeWithImpl reads each field by number and type from the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): ScheduledMessagePublishedEventProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 7 are the wire tags, so changing a number or a type breaks reading of
         * data already encoded; jsonName is the key used in JSON. The options on message_uuid are
         * stored as a raw unknown field under number 1024, not as a typed extension.
         */
        override val descriptor: MessageDescriptor<ScheduledMessagePublishedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.ScheduledMessagePublishedEventProto",
                messageClass = ScheduledMessagePublishedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = ScheduledMessagePublishedEventProto::ufcAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = ScheduledMessagePublishedEventProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "message",
                        value = ScheduledMessagePublishedEventProto::message
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "interaction_type",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = InteractionTypeProto.Value),
                        jsonName = "interactionType",
                        value = ScheduledMessagePublishedEventProto::interactionType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "send_notification",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "sendNotification",
                        value = ScheduledMessagePublishedEventProto::sendNotification
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cdu_access_code",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = ScheduledMessagePublishedEventProto::cduAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message_uuid",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "messageUuid",
                        value = ScheduledMessagePublishedEventProto::messageUuid,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1024 to pbandk.UnknownField(
                                    fieldNum = 1024,
                                    values = listOf(pbandk.UnknownField.Value(wireType = 2,
                                        rawBytes = byteArrayOf(2, 8, 1)))
                                )
                            )
                        )
                    ),
                )
            )
    }
}
