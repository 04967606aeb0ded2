/*
 * Holds one event asking for a DSAR operation on a Mixpanel project, as an immutable pbandk
 * protobuf message. The data class carries the field values, and the companion's descriptor maps
 * each property to its wire number, protobuf name and JSON name, which pbandk uses to encode,
 * decode and merge. Decoding enters through the companion's decodeWith and merging through plus,
 * and both hand off to generated helpers. Every instance shares the one companion descriptor.
 */
package com.solveren.contracts.android.events.data_platform

import com.solveren.contracts.android.privacy.dsar.ActionEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * jobUuid is nullable because its descriptor marks presence, so null (unset) stays distinct from
 * an empty string. The other strings have no presence and use "" as their unset value. The enum
 * falls back to value 0, and eventTimestamp is null until set.
 */
@Export
data class MixpanelDsarOperationRequestedProto(
    val `eventTimestamp`: Timestamp? = null,
    val `dsarUuid`: kotlin.String = "",
    val `dsarAction`: ActionEnumProto.Action = ActionEnumProto.Action.fromValue(0),
    val `mixpanelProjectName`: kotlin.String = "",
    val `mixpanelTaskId`: kotlin.String = "",
    val `mixpanelDistinctIds`: List<kotlin.String> = emptyList(),
    val `jobUuid`: kotlin.String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one and returns a new instance, leaving both inputs
     * unchanged; other may be null.
     */
    override operator fun plus(other: Message?): MixpanelDsarOperationRequestedProto = protoMergeImpl(other)
    /**
     * A getter rather than a stored field, so every instance points at the single companion
     * descriptor instead of holding its own.
     */
    override val descriptor: MessageDescriptor<MixpanelDsarOperationRequestedProto>
        get() = Companion.descriptor
    /**
     * The Message default computes the size on first read, and this instance then caches it, so
     * repeated encoding reuses it. This relies on the fields not changing after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MixpanelDsarOperationRequestedProto> {
        /**
         * Built only on first access, this instance equals a message with every field at its
         * default.
         */
        val defaultInstance by lazy { MixpanelDsarOperationRequestedProto() }
        /**
         * This is the entry point pbandk calls to read this message type from a decoder.
         */
        override fun decodeWith(u: MessageDecoder): MixpanelDsarOperationRequestedProto = MixpanelDsarOperationRequestedProto.decodeWithImpl(u)

        /**
         * Fields are listed by wire number, not constructor order, so jobUuid is number 2 even
         * though it is the last property. Each FieldDescriptor takes this::descriptor as a
         * property reference rather than a value, because the descriptor is still being built when
         * the list is created. mixpanelDistinctIds is repeated, so each id travels as a separate
         * string element.
         */
        override val descriptor: MessageDescriptor<MixpanelDsarOperationRequestedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.data_platform.MixpanelDsarOperationRequestedProto",
                messageClass = MixpanelDsarOperationRequestedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_timestamp",
                        number = 1,
                        type = Type.Message(Timestamp),
                        value = MixpanelDsarOperationRequestedProto::`eventTimestamp`,
                        jsonName = "eventTimestamp"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "job_uuid",
                        number = 2,
                        type = Type.Primitive.String(hasPresence = true),
                        value = MixpanelDsarOperationRequestedProto::`jobUuid`,
                        jsonName = "jobUuid"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dsar_uuid",
                        number = 3,
                        type = Type.Primitive.String(hasPresence = false),
                        value = MixpanelDsarOperationRequestedProto::`dsarUuid`,
                        jsonName = "dsarUuid"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dsar_action",
                        number = 4,
                        type = Type.Enum(ActionEnumProto.Action),
                        value = MixpanelDsarOperationRequestedProto::`dsarAction`,
                        jsonName = "dsarAction"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mixpanel_project_name",
                        number = 5,
                        type = Type.Primitive.String(hasPresence = false),
                        value = MixpanelDsarOperationRequestedProto::`mixpanelProjectName`,
                        jsonName = "mixpanelProjectName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mixpanel_task_id",
                        number = 6,
                        type = Type.Primitive.String(hasPresence = false),
                        value = MixpanelDsarOperationRequestedProto::`mixpanelTaskId`,
                        jsonName = "mixpanelTaskId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mixpanel_distinct_ids",
                        number = 7,
                        type = Type.Repeated(valueType = Type.Primitive.String(hasPresence = false)),
                        value = MixpanelDsarOperationRequestedProto::`mixpanelDistinctIds`,
                        jsonName = "mixpanelDistinctIds"
                    )
                )
            )

    }
}
