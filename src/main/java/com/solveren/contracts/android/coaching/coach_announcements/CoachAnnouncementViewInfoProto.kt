/*
 * Defines an immutable protobuf message, built on the pbandk library, that pairs an optional
 * nested announcement message with two boolean flags. The companion's descriptor maps each
 * property to its field number, wire type and JSON name, and this mapping drives encoding,
 * decoding and JSON conversion. Decoding enters through the companion's decodeWith, and merging
 * goes through plus.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Omitted properties keep their defaults of null, false and an empty map, and unknownFields holds
 * any decoded field whose number the descriptor does not list.
 */
@Export
public data class CoachAnnouncementViewInfoProto(
    public val coachAnnouncement: CoachAnnouncementViewProto? = null,
    public val viewed: Boolean = false,
    public val acknowledged: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, so writing a + b merges two messages, and other may be null.
     */
    override operator fun plus(other: Message?): CoachAnnouncementViewInfoProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CoachAnnouncementViewInfoProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object: Message.Companion<CoachAnnouncementViewInfoProto> {
        /**
         * Field numbers 1 to 3 identify the fields on the wire, so renumbering them breaks
         * compatibility with data that is already encoded.
         */
        public override val descriptor: MessageDescriptor<CoachAnnouncementViewInfoProto> =
            MessageDescriptor(
                fullName="noom_contracts.coaching.coach_announcements.CoachAnnouncementViewInfoProto",
                messageClass=CoachAnnouncementViewInfoProto::class,
                messageCompanion=this,
                fields=listOf(
                    FieldDescriptor(
                        messageDescriptor=CoachAnnouncementViewInfoProto.Companion::descriptor,
                        name="coach_announcement",
                        number=1,
                        type=FieldDescriptor.Type.Message(CoachAnnouncementViewProto.Companion),
                        value=CoachAnnouncementViewInfoProto::coachAnnouncement,
                        jsonName="coachAnnouncement"
                    ),
                    FieldDescriptor(
                        messageDescriptor=CoachAnnouncementViewInfoProto.Companion::descriptor,
                        name="viewed",
                        number=2,
                        type=FieldDescriptor.Type.Primitive.Bool(),
                        value=CoachAnnouncementViewInfoProto::viewed,
                        jsonName="viewed"
                    ),
                    FieldDescriptor(
                        messageDescriptor=CoachAnnouncementViewInfoProto.Companion::descriptor,
                        name="acknowledged",
                        number=3,
                        type=FieldDescriptor.Type.Primitive.Bool(),
                        value=CoachAnnouncementViewInfoProto::acknowledged,
                        jsonName="acknowledged"
                    )
                )
            )

        /**
         * Built on first use, and equal to a message with every property at its default.
         */
        public val defaultInstance: CoachAnnouncementViewInfoProto by lazy {
      		    CoachAnnouncementViewInfoProto()
        }

        /**
         * Entry point for decoding bytes into this type, handed off to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): CoachAnnouncementViewInfoProto =
            CoachAnnouncementViewInfoProto.decodeWithImpl(u)
    }
}
