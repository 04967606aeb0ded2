/*
 * Defines an immutable protobuf request message that carries one string identifier, for use with
 * the pbandk runtime. The companion's descriptor lists the message's fields. The runtime reads
 * that list to size, encode, decode and map the message to JSON, so all instances share the same
 * metadata.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The default values make a new instance equal to defaultInstance. Under proto3 rules an empty
 * announcementId is the default value, so it is left off the wire. unknownFields keeps field
 * numbers this schema does not declare, so they survive a decode followed by an encode.
 */
@Export
data class ExpireCoachAnnouncementRequestProto(
    val announcementId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once from the descriptor fields and then cached, which is valid because the data
     * class never changes after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): ExpireCoachAnnouncementRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ExpireCoachAnnouncementRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<ExpireCoachAnnouncementRequestProto> {
        val defaultInstance: ExpireCoachAnnouncementRequestProto by lazy { ExpireCoachAnnouncementRequestProto() }

        override val descriptor: MessageDescriptor<ExpireCoachAnnouncementRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.coaching.coach_announcements.ExpireCoachAnnouncementRequestProto",
            messageClass = ExpireCoachAnnouncementRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "announcement_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "announcementId",
                        value = ExpireCoachAnnouncementRequestProto::announcementId
                    )
                )
            }
        )

        override fun decodeWith(u: MessageDecoder): ExpireCoachAnnouncementRequestProto = decodeWithImpl(u)
    }
}
