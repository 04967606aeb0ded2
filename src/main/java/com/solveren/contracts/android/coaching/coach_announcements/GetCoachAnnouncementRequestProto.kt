/*
 * Models a protobuf request carrying one announcement identifier as an immutable pbandk message.
 * The companion's descriptor maps field number 1 to announcementId so pbandk can encode, decode
 * and render JSON generically, while decodeWith and plus hand off to decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export

@Export
public data class GetCoachAnnouncementRequestProto(
    public val announcementId: String = "",
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): GetCoachAnnouncementRequestProto {
        return protoMergeImpl(other)
    }

    /**
     * Computed once on first read and then reused; this holds because every property is a val, so
     * the encoded size cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        pbandk.Message.Companion<GetCoachAnnouncementRequestProto> {
        public val defaultInstance: GetCoachAnnouncementRequestProto by lazy {
            GetCoachAnnouncementRequestProto()
        }

        public override fun decodeWith(u: pbandk.MessageDecoder): GetCoachAnnouncementRequestProto =
            GetCoachAnnouncementRequestProto.decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<GetCoachAnnouncementRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.coaching.coach_announcements.GetCoachAnnouncementRequestProto",
                messageClass = GetCoachAnnouncementRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "announcement_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "announcementId",
                        value = GetCoachAnnouncementRequestProto::announcementId
                    )
                )
            )
    }
}
