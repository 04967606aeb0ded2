/*
 * Defines an immutable protobuf message on the pbandk runtime that records a consumed content
 * item: a content id, a program UUID, an optional client civil date and optional activity-actions
 * metadata. Decoding and merging are handed to the extension functions decodeWithImpl and
 * protoMergeImpl. The companion's descriptor lists the four fields by number, type and JSON name,
 * so the runtime can encode and decode them. Input fields with any other number are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.events.curriculum.daily_content

import com.solveren.contracts.android.content.curriculum.ActivityActionsMetadataProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so ContentConsumedProto() is the empty message that serves as
 * defaultInstance.
 */
@Export
data class ContentConsumedProto(
    val contentId: String = "",
    val programUuid: String = "",
    val clientCivilDate: CivilDateProto? = null,
    val activityActionsMetadata: ActivityActionsMetadataProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument, or a message of another type, returns this unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<ContentConsumedProto> {
        // Built on first access and then shared, so orDefault returns this same instance for every
        // null receiver.
        val defaultInstance by lazy { ContentConsumedProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        // The field numbers here must match the branches in decodeWithImpl. messageDescriptor is
        // passed as a property reference because descriptor is not yet assigned while this list is
        // being built.
        override val descriptor: MessageDescriptor<ContentConsumedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.curriculum.daily_content.ContentConsumedProto",
                messageClass = ContentConsumedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "content_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contentId",
                        value = ContentConsumedProto::contentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_uuid",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "programUuid",
                        value = ContentConsumedProto::programUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "client_civil_date",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                        jsonName = "clientCivilDate",
                        value = ContentConsumedProto::clientCivilDate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_actions_metadata",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = ActivityActionsMetadataProto),
                        jsonName = "activityActionsMetadata",
                        value = ContentConsumedProto::activityActionsMetadata
                    )
                )
            )
    }

    /**
     * Each instance forwards to the companion's descriptor, so all instances share one descriptor
     * object.
     */
    override val descriptor: MessageDescriptor<ContentConsumedProto>
        get() = Companion.descriptor
    /**
     * Computed by the runtime once per instance and then cached, which holds because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }
}
