/*
 * Defines a protobuf message, built on pbandk, that requests curriculum tasks for an access code.
 * It can optionally carry a last user event timestamp, a client civil date to generate for, a
 * past-date flag and a trace id. The companion's descriptor maps each property to its field
 * number, wire type and JSON name, and decoding, merging and size calculation work from that
 * descriptor. isForPastClientDate and traceUuid are nullable because their descriptors declare
 * presence, so null means the field was absent rather than false or empty.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class CurriculumTasksRequestProto(
    val accessCode: String = "",
    val lastUserEventTimestamp: Timestamp? = null,
    val generateForClientCivilDate: CivilDateProto? = null,
    val isForPastClientDate: Boolean? = null,
    val traceUuid: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl, which returns a new
     * instance.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds only because every
     * constructor property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CurriculumTasksRequestProto> {
        /**
         * Built lazily with every property at its default: empty accessCode, null optional fields
         * and no unknown fields.
         */
        val defaultInstance by lazy { CurriculumTasksRequestProto() }
        /**
         * Decodes by handing the decoder to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 fix the wire encoding, so changing one breaks compatibility with
         * peers that use the same schema. Each field refers back through this::descriptor, a
         * property reference, because the descriptor is still being built when the fields are
         * created.
         */
        override val descriptor: MessageDescriptor<CurriculumTasksRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.CurriculumTasksRequestProto",
                messageClass = CurriculumTasksRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = CurriculumTasksRequestProto::accessCode,
                        jsonName = "accessCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_user_event_timestamp",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        value = CurriculumTasksRequestProto::lastUserEventTimestamp,
                        jsonName = "lastUserEventTimestamp"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "generate_for_client_civil_date",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                        value = CurriculumTasksRequestProto::generateForClientCivilDate,
                        jsonName = "generateForClientCivilDate"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_for_past_client_date",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        value = CurriculumTasksRequestProto::isForPastClientDate,
                        jsonName = "isForPastClientDate"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "trace_uuid",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = CurriculumTasksRequestProto::traceUuid,
                        jsonName = "traceUuid"
                    )
                )
            )
    }
}
