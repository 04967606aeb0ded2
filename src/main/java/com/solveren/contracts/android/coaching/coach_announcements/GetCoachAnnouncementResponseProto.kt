/*
 * Models a protobuf response wrapping a single optional CoachAnnouncementProto as an immutable
 * pbandk message. The companion descriptor ties field number 1 to coachAnnouncement and names
 * CoachAnnouncementProto.Companion, through which the nested message is encoded and decoded;
 * decodeWith and plus delegate to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export

@Export
public data class GetCoachAnnouncementResponseProto(
    public val coachAnnouncement: CoachAnnouncementProto? = null,
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): GetCoachAnnouncementResponseProto {
        return protoMergeImpl(other)
    }

    /**
     * Cached per instance on first access, which is sound because all properties are vals.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        pbandk.Message.Companion<GetCoachAnnouncementResponseProto> {
        public val defaultInstance: GetCoachAnnouncementResponseProto by lazy {
            GetCoachAnnouncementResponseProto()
        }

        public override fun decodeWith(u: pbandk.MessageDecoder): GetCoachAnnouncementResponseProto =
            GetCoachAnnouncementResponseProto.decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<GetCoachAnnouncementResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.coaching.coach_announcements.GetCoachAnnouncementResponseProto",
                messageClass = GetCoachAnnouncementResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_announcement",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = CoachAnnouncementProto.Companion
                        ),
                        jsonName = "coachAnnouncement",
                        value = GetCoachAnnouncementResponseProto::coachAnnouncement
                    )
                )
            )
    }
}
