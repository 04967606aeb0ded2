/*
 * Holds one coach announcement as an immutable proto3 message: an id string, the message text, a
 * flag for whether acknowledgement is required, and an optional start timestamp. Unrecognized wire
 * fields are kept as well. The companion's descriptor maps proto field numbers 1 to 4 to their
 * proto and JSON names and to the property getters. The pbandk runtime uses that descriptor to
 * encode, decode, merge and size the message. `decodeWith` and `plus` hand off to pbandk's
 * `decodeWithImpl` and `protoMergeImpl`.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class CoachAnnouncementViewProto(
    public val announcementId: String = "",
    public val message: String = "",
    public val requiresAcknowledgement: Boolean = false,
    public val activeStartTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CoachAnnouncementViewProto = protoMergeImpl(other)
    /**
     * Computed from the descriptor on first access and then cached; every property is a `val`, so
     * the cached size keeps matching the contents.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        // A null or non-matching `other` fails the `as?` cast, and the elvis turns that into
        // false.
        return (other as? CoachAnnouncementViewProto)?.let {
            // `unknownFields` takes part in the comparison, so two messages with the same known
            // fields but different unrecognized data are unequal.
            it.announcementId == announcementId &&
            it.message == message &&
            it.requiresAcknowledgement == requiresAcknowledgement &&
            it.activeStartTime == activeStartTime &&
            it.unknownFields == unknownFields
        } ?: false
    }

    override fun hashCode(): Int {
        var result = announcementId.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + requiresAcknowledgement.hashCode()
        // `activeStartTime` may be null, and Kotlin's nullable `hashCode()` returns 0 for it, so
        // an unset timestamp hashes without throwing.
        result = 31 * result + activeStartTime.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String = "CoachAnnouncementViewProto(announcementId=$announcementId, message=$message, requiresAcknowledgement=$requiresAcknowledgement, activeStartTime=$activeStartTime, unknownFields=$unknownFields)"
    override val descriptor: MessageDescriptor<CoachAnnouncementViewProto> get() = Companion.descriptor
    public companion object : Message.Companion<CoachAnnouncementViewProto> {
        /**
         * Built lazily with every default: empty strings, false and no timestamp.
         */
        public val defaultInstance: CoachAnnouncementViewProto by lazy { CoachAnnouncementViewProto() }
        override fun decodeWith(u: MessageDecoder): CoachAnnouncementViewProto = CoachAnnouncementViewProto.decodeWithImpl(u)

        /**
         * Each `messageDescriptor` is passed as the property reference `this::descriptor` rather
         * than its value, because the descriptor is still being built when the list is evaluated.
         * Field 4 is declared as a nested message decoded through `Timestamp`'s companion.
         */
        override val descriptor: MessageDescriptor<CoachAnnouncementViewProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.coaching.coach_announcements.CoachAnnouncementViewProto",
                    messageClass = CoachAnnouncementViewProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "announcement_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "announcementId",
                    value = CoachAnnouncementViewProto::announcementId
                ), 
                        FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "message",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "message",
                    value = CoachAnnouncementViewProto::message
                ), 
                        FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "requires_acknowledgement",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "requiresAcknowledgement",
                    value = CoachAnnouncementViewProto::requiresAcknowledgement
                ), 
                        FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "active_start_time",
                    number = 4,
                    type = FieldDescriptor.Type.Message(
                    messageCompanion = Timestamp
                    ),
                    jsonName = "activeStartTime",
                    value = CoachAnnouncementViewProto::activeStartTime
                )
                    )
                )    }
}
