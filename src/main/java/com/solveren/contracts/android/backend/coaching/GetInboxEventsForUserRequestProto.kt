/*
 * Defines an immutable protobuf request message that is encoded, decoded and merged through the
 * pbandk library. It carries two access-code strings, a flag for completed events and optional
 * paging values. The companion's descriptor gives each field's wire number, type and JSON name,
 * and the library's generic code reads the message through it. Every instance returns that same
 * shared descriptor.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults match protobuf defaults, so a fresh instance has every field unset; limit and
 * afterPageToken are nullable so that null means absent, which is distinct from an explicit 0.
 */
@Export
data class GetInboxEventsForUserRequestProto(
    val ufcAccessCode: String = "",
    val userAccessCode: String = "",
    val includeCompletedEvents: Boolean = false,
    val limit: Int? = null,
    val afterPageToken: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message, which may be null, is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?): GetInboxEventsForUserRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetInboxEventsForUserRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached for this instance, which works because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetInboxEventsForUserRequestProto> {
        /**
         * Built lazily on first use, with every field at its default and no unknown fields.
         */
        val defaultInstance: GetInboxEventsForUserRequestProto by lazy { GetInboxEventsForUserRequestProto() }
        /**
         * Decoding from the decoder u is handed to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): GetInboxEventsForUserRequestProto = decodeWithImpl(u)

        /**
         * The numbers are wire tags, so changing one breaks exchange with peers that use the old
         * numbers. Each field gets this::descriptor as a property reference because the descriptor
         * is still being built when the list is created. With hasPresence false, the first three
         * fields are not written when at their default. With hasPresence true, limit and
         * afterPageToken are skipped only when null, so a value of 0 is still sent.
         */
        override val descriptor: MessageDescriptor<GetInboxEventsForUserRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.GetInboxEventsForUserRequestProto",
                messageClass = GetInboxEventsForUserRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ufcAccessCode",
                        value = GetInboxEventsForUserRequestProto::ufcAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userAccessCode",
                        value = GetInboxEventsForUserRequestProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "include_completed_events",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "includeCompletedEvents",
                        value = GetInboxEventsForUserRequestProto::includeCompletedEvents
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "limit",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "limit",
                        value = GetInboxEventsForUserRequestProto::limit
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "after_page_token",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                        jsonName = "afterPageToken",
                        value = GetInboxEventsForUserRequestProto::afterPageToken
                    )
                )
            )
    }
}
