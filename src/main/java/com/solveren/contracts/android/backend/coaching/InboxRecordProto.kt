/*
 * Holds one user's coach-inbox summary as an immutable protobuf message built on pbandk. The data
 * class carries the values, and the companion's descriptor maps each property to a proto field
 * name, wire number, type and JSON name. pbandk's encoder and decoder walk that descriptor list,
 * so the constructor order here does not need to match the wire numbers. Decoding enters through
 * decodeWith, merging through plus, and size through the cached protoSize.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export

/**
 * The inbox record proto denotes a set of inbox events to the coach for a single user.
 * The type of an inbox record proto is the highest scoring inbox event type.
 */
@Export
data class InboxRecordProto(
    val userAccessCode: String = "",
    val userDisplayName: String = "",
    val topInboxEventScore: Int = 0,
    val topInboxEventType: com.solveren.contracts.android.coaching.InboxEventTypeEnumProto? = null,
    val totalInboxEventCount: Int = 0,
    val totalUserMessageCount: Int = 0,
    val timeOfLatestEvent: pbandk.wkt.Timestamp? = null,
    val ufcAccessCode: String = "",
    val topInboxEventTime: pbandk.wkt.Timestamp? = null,
    val userProfilePicture: String? = null,
    val lastUserMessage: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new InboxRecordProto that protoMergeImpl builds from this record and other;
     * neither operand is changed.
     */
    override operator fun plus(other: pbandk.Message?): InboxRecordProto = protoMergeImpl(other)
    /**
     * The instance descriptor points at the single companion descriptor, so every record shares
     * one field table.
     */
    override val descriptor: pbandk.MessageDescriptor<InboxRecordProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first read; because every property is a val, the cached size
     * stays valid for the object's lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * The companion acts as the message's factory for pbandk, which needs decodeWith and
     * descriptor to build records from bytes.
     */
    companion object : pbandk.Message.Companion<InboxRecordProto> {
        /**
         * A record with all defaults (empty strings, zero counts and null optional fields),
         * created only on first use.
         */
        val defaultInstance: InboxRecordProto by lazy { InboxRecordProto() }
        /**
         * Hands decoding to decodeWithImpl, which reads fields from u by the numbers declared
         * below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): InboxRecordProto = decodeWithImpl(u)
        /**
         * buildList is sized to 11, one slot per field added below; a new field needs a descriptor
         * here as well as a constructor property.
         */
        override val descriptor: pbandk.MessageDescriptor<InboxRecordProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.coaching.InboxRecordProto",
            messageClass = InboxRecordProto::class,
            messageCompanion = this,
            fields = buildList(11) {
                // Each descriptor passes a reference to descriptor rather than its value, since
                // that property is still being initialized while this list is built. Field numbers
                // are the wire tags, so changing one breaks reading of records already encoded.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = InboxRecordProto::userAccessCode
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_display_name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userDisplayName",
                        value = InboxRecordProto::userDisplayName
                    )
                )
                // hasPresence lets this field tell an unset value (null) from an empty string. In
                // user_display_name, by contrast, empty and unset are the same default.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_profile_picture",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "userProfilePicture",
                        value = InboxRecordProto::userProfilePicture
                    )
                )
                // A plain Int32 with no presence, so a score of 0 cannot be told apart from no
                // score.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "top_inbox_event_score",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "topInboxEventScore",
                        value = InboxRecordProto::topInboxEventScore
                    )
                )
                // Declared as a message field backed by InboxEventTypeEnumProto, so the property
                // is null when the field is absent.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "top_inbox_event_type",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.coaching.InboxEventTypeEnumProto),
                        jsonName = "topInboxEventType",
                        value = InboxRecordProto::topInboxEventType
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "total_inbox_event_count",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "totalInboxEventCount",
                        value = InboxRecordProto::totalInboxEventCount
                    )
                )
                // Like the profile picture, this nullable string keeps presence; its number 7 sits
                // between the two counts, unlike its place in the constructor.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "last_user_message",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "lastUserMessage",
                        value = InboxRecordProto::lastUserMessage
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "total_user_message_count",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "totalUserMessageCount",
                        value = InboxRecordProto::totalUserMessageCount
                    )
                )
                // Timestamp fields are messages, so a missing time leaves the property at its null
                // default rather than a zero instant.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "time_of_latest_event",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                        jsonName = "timeOfLatestEvent",
                        value = InboxRecordProto::timeOfLatestEvent
                    )
                )
                // A plain string like user_access_code, so an empty value is the same as unset.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ufc_access_code",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = InboxRecordProto::ufcAccessCode
                    )
                )
                // Number 11 is the highest tag; in the constructor this property comes before
                // userProfilePicture, which is tag 3.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "top_inbox_event_time",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                        jsonName = "topInboxEventTime",
                        value = InboxRecordProto::topInboxEventTime
                    )
                )
            }
        )
    }
}
