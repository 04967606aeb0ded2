/*
 * Defines an immutable pbandk protobuf message that carries a page size and an optional page
 * token. Its companion supplies the single descriptor, the default instance and the decoding entry
 * point that every instance shares. Encoding, merging and size work follow the descriptor's field
 * list, which ties each property to a wire number and a JSON name.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * pageToken is nullable and has presence, so null means the field is unset; pageSize has no
 * presence, so 0 cannot be told apart from unset.
 */
@Export
data class GetCoachAnnouncementsRequestProto(
    val pageSize: Int = 0,
    val pageToken: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * This is pbandk's merge operator; it only forwards to protoMergeImpl.
     */
    override operator fun plus(other: Message?): GetCoachAnnouncementsRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetCoachAnnouncementsRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance, on first read, which stays correct only because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetCoachAnnouncementsRequestProto> {
        val defaultInstance: GetCoachAnnouncementsRequestProto by lazy { GetCoachAnnouncementsRequestProto() }

        /**
         * The library's decode calls arrive here and are handed straight to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): GetCoachAnnouncementsRequestProto = GetCoachAnnouncementsRequestProto.decodeWithImpl(u)

        /**
         * Fields are listed by wire number, page_token as 1 and page_size as 2, the reverse of the
         * constructor order. messageDescriptor takes a property reference because this descriptor
         * is still being built when the list is created.
         */
        override val descriptor: MessageDescriptor<GetCoachAnnouncementsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.coach_announcements.GetCoachAnnouncementsRequestProto",
                messageClass = GetCoachAnnouncementsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_token",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pageToken",
                        value = GetCoachAnnouncementsRequestProto::pageToken
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_size",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "pageSize",
                        value = GetCoachAnnouncementsRequestProto::pageSize
                    )
                )
            )
    }
}
