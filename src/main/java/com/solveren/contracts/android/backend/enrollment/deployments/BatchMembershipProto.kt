/*
 * Defines an immutable protobuf message for the pbandk runtime that holds an id, an access code, a
 * batch id, optional start and end CivilDateTimeProto values and an optional program UUID. The
 * companion's descriptor ties each property to its wire number, type and JSON name, and the
 * runtime works from that descriptor. Decoding enters through decodeWith and merging through plus,
 * while wire fields with no matching descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Non-null scalars default to 0 or the empty string, so they cannot tell an unset value from a
 * zero one. The nullable properties use null to mean absent.
 */
@Export
data class BatchMembershipProto(
    val id: Long = 0L,
    val accessCode: String = "",
    val batchId: Long = 0L,
    val timeMembershipStarted: CivilDateTimeProto? = null,
    val timeMembershipEnded: CivilDateTimeProto? = null,
    val programUuid: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is fixed to return this class and is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?): BatchMembershipProto = protoMergeImpl(other)
    /**
     * Forwards to the companion, so every instance reports the same descriptor object.
     */
    override val descriptor: MessageDescriptor<BatchMembershipProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused for the life of this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<BatchMembershipProto> {
        /**
         * Built on first use with every property at its default: id 0, empty access code and null
         * optionals.
         */
        val defaultInstance: BatchMembershipProto by lazy { BatchMembershipProto() }
        /**
         * Fields are listed by wire number, so program_uuid (4) comes before the timestamps (5 and
         * 6), unlike the constructor order. Only these numbers identify fields on the wire.
         * hasPresence on field 4 matches the nullable programUuid, so null and "" stay distinct.
         */
        @Suppress("UNCHECKED_CAST")
        override val descriptor: MessageDescriptor<BatchMembershipProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.BatchMembershipProto",
                messageClass = BatchMembershipProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        jsonName = "id",
                        value = BatchMembershipProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = BatchMembershipProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "batch_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        jsonName = "batchId",
                        value = BatchMembershipProto::batchId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_uuid",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "programUuid",
                        value = BatchMembershipProto::programUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name =
                    "time_membership_started",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                        jsonName = "timeMembershipStarted",
                        value = BatchMembershipProto::timeMembershipStarted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name =
                    "time_membership_ended",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                        jsonName = "timeMembershipEnded",
                        value = BatchMembershipProto::timeMembershipEnded
                    )
                )
            )

        /**
         * Decoding entry point for the runtime; it passes the supplied decoder straight to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): BatchMembershipProto =
            decodeWithImpl(u)
    }
}
