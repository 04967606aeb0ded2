/*
 * Defines the DSAR job completion event as a protobuf message for the pbandk runtime. It carries
 * timestamps, identifiers, an email address, access codes, the requested action, a processor slug
 * and a completion status. The data class holds the values, and the companion's descriptor maps
 * each property to its wire field number and JSON name. Decoding and merging go to pbandk's
 * generic helpers, which read that descriptor. The nested CompletionStatus enum turns wire numbers
 * it does not know into UNRECOGNIZED values instead of throwing.
 */
package com.solveren.contracts.android.events.dsar

import com.solveren.contracts.android.privacy.dsar.ActionEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every field defaults to null, empty or zero, so a message with nothing set equals
 * defaultInstance. The status default, fromValue(0), resolves to UNKNOWN. unknownFields holds wire
 * fields whose numbers the descriptor does not list.
 */
@Export
data class DsarJobCompletedProto(
    val eventTimestamp: Timestamp? = null,
    val requestCreatedTimestamp: Timestamp? = null,
    val jobUuid: String = "",
    val dsarUuid: String = "",
    val emailAddress: String = "",
    val accessCodes: List<String> = emptyList(),
    val dsarAction: ActionEnumProto.Action = ActionEnumProto.Action.fromValue(0),
    val dsarProcessorSlug: String = "",
    val dsarJobCompletionStatus: CompletionStatus = CompletionStatus.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Declared as an operator so a + b merges b into a through protoMergeImpl. It returns this
     * concrete type rather than Message.
     */
    override operator fun plus(other: Message?): DsarJobCompletedProto = protoMergeImpl(other)

    /**
     * Instances hand back the single companion descriptor instead of building their own.
     */
    override val descriptor: MessageDescriptor<DsarJobCompletedProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached for each instance. The cache stays correct because
     * every property is a val, and copy() produces a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The private constructor restricts instances to the nested subclasses below. value is the
     * wire number, and name is null only for UNRECOGNIZED.
     */
    abstract class CompletionStatus private constructor(override val value: Int, override val name: String? = null)
        : Message.Enum {
        object UNKNOWN : CompletionStatus(0, "UNKNOWN")
        object SUCCESS : CompletionStatus(1, "SUCCESS")
        object FAILURE : CompletionStatus(2, "FAILURE")
        /**
         * Keeps the raw number. For example, fromValue(7) gives an instance with value 7 and a
         * null name, and toString prints it as UNRECOGNIZED(value=7).
         */
        class UNRECOGNIZED(value: Int) : CompletionStatus(value)

        /**
         * Equality compares only value, so an UNRECOGNIZED(1) equals SUCCESS, and two
         * UNRECOGNIZED(5) instances are equal. hashCode uses the same value, which keeps it
         * consistent with equals.
         */
        override fun equals(other: Any?): Boolean = other is CompletionStatus && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "DsarJobCompletedProto.CompletionStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<CompletionStatus> {
            /**
             * Lists only the three named constants, so lookups never return an UNRECOGNIZED.
             */
            val values: List<CompletionStatus> by lazy { listOf(UNKNOWN, SUCCESS, FAILURE) }
            /**
             * Linear search over values. For example, 2 yields FAILURE and -1 yields
             * UNRECOGNIZED(-1), so this never throws.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches names exactly and is case-sensitive, so "success" throws. Unlike fromValue,
             * there is no UNRECOGNIZED fallback here.
             */
            override fun fromName(name: String) =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                    "No CompletionStatus with name: $name"
                )
        }
    }

    companion object : Message.Companion<DsarJobCompletedProto> {
        /**
         * Built lazily, once, on first use.
         */
        val defaultInstance: DsarJobCompletedProto by lazy { DsarJobCompletedProto() }

        /**
         * pbandk calls this with a decoder, and decodeWithImpl builds the instance from the fields
         * listed in descriptor.
         */
        override fun decodeWith(u: MessageDecoder): DsarJobCompletedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 9 and the snake_case names fix the wire and JSON formats, so changing
         * them breaks compatibility with other encoders of this message. this::descriptor is
         * passed as a property reference, which lets each FieldDescriptor reach the descriptor
         * before construction finishes. The enum fields use their companions to convert numbers to
         * values.
         */
        override val descriptor: MessageDescriptor<DsarJobCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.dsar.DsarJobCompletedProto",
                messageClass = DsarJobCompletedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_timestamp",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "eventTimestamp",
                        value = DsarJobCompletedProto::eventTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "request_created_timestamp",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "requestCreatedTimestamp",
                        value = DsarJobCompletedProto::requestCreatedTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "job_uuid",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "jobUuid",
                        value = DsarJobCompletedProto::jobUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dsar_uuid",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "dsarUuid",
                        value = DsarJobCompletedProto::dsarUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email_address",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "emailAddress",
                        value = DsarJobCompletedProto::emailAddress
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_codes",
                        number = 6,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "accessCodes",
                        value = DsarJobCompletedProto::accessCodes
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dsar_action",
                        number = 7,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ActionEnumProto.Action.Companion),
                        jsonName = "dsarAction",
                        value = DsarJobCompletedProto::dsarAction
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dsar_processor_slug",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "dsarProcessorSlug",
                        value = DsarJobCompletedProto::dsarProcessorSlug
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dsar_job_completion_status",
                        number = 9,
                        type = FieldDescriptor.Type.Enum(enumCompanion = CompletionStatus.Companion),
                        jsonName = "dsarJobCompletionStatus",
                        value = DsarJobCompletedProto::dsarJobCompletionStatus
                    )
                )
            )
    }
}
