/*
 * Holds one protobuf message built on pbandk: three string identifiers, an optional Timestamp for
 * the completion time, and an activity reference string. The companion's descriptor lists each
 * field with its wire number, JSON name and property getter, and pbandk's generic encoding,
 * decoding and merging read that list. Decoding enters through decodeWith, and merging goes
 * through plus.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Strings default to empty and timeCompleted defaults to null, so a field absent from the input
 * keeps its default. unknownFields keeps fields whose numbers the descriptor does not list.
 */
@Export
data class CampaignActivityStateProto(
    val id: String = "",
    val userAccessCode: String = "",
    val programUuid: String = "",
    val timeCompleted: Timestamp? = null,
    val activityReference: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the argument may be null.
     */
    override operator fun plus(other: Message?): CampaignActivityStateProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CampaignActivityStateProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached. This holds because every property is
     * read-only, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CampaignActivityStateProto> {
        /**
         * A shared all-defaults instance, created lazily on first use and equal to calling the
         * constructor with no arguments.
         */
        val defaultInstance: CampaignActivityStateProto by lazy { CampaignActivityStateProto() }
        override fun decodeWith(u: MessageDecoder): CampaignActivityStateProto = CampaignActivityStateProto.decodeWithImpl(u)

        /**
         * hasPresence = false means an empty string cannot be told apart from an absent one. For
         * example, an id of "" decodes back as "". timeCompleted is a message field, so null marks
         * it absent.
         */
        override val descriptor: MessageDescriptor<CampaignActivityStateProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.CampaignActivityStateProto",
                messageClass = CampaignActivityStateProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "id",
                        value = CampaignActivityStateProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userAccessCode",
                        value = CampaignActivityStateProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_uuid",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "programUuid",
                        value = CampaignActivityStateProto::programUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_completed",
                        number = 4,
                        type = FieldDescriptor.Type.Message<Timestamp>(messageCompanion = Timestamp),
                        jsonName = "timeCompleted",
                        value = CampaignActivityStateProto::timeCompleted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_reference",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "activityReference",
                        value = CampaignActivityStateProto::activityReference
                    )
                )
            )
    }
}
