/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that records the completion
 * of a DSAR operation: when it happened, which DSAR and job it belongs to, the task id, how the
 * task ended and an optional message. The companion's descriptor lists the six wire fields and
 * links each one to a constructor property; encoding, decoding and merging use that list. The
 * nested sealed enum maps the termination status to and from its integer and name. Any integer
 * without a named constant still decodes, as an UNRECOGNIZED instance.
 */
package com.solveren.contracts.android.events.data_platform

import pbandk.Export

@Export
data class MixpanelDsarOperationCompletedProto(
    val eventTimestamp: pbandk.wkt.Timestamp? = null,
    val dsarUuid: String = "",
    val mixpanelTaskId: String = "",
    val mixpanelTaskTerminationStatus: MixpanelDsarOperationCompletedProto.MixpanelRequestTerminationStatus = MixpanelDsarOperationCompletedProto.MixpanelRequestTerminationStatus.fromValue(0),
    val jobUuid: String? = null,
    val mixpanelOperationMessage: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message is handed to protoMergeImpl, so field-by-field merge rules live
     * there and not in this class.
     */
    override operator fun plus(other: pbandk.Message?): MixpanelDsarOperationCompletedProto = protoMergeImpl(other)
    /**
     * Each instance reports the single shared descriptor from the companion, so all instances
     * describe the same schema.
     */
    override val descriptor: pbandk.MessageDescriptor<MixpanelDsarOperationCompletedProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance on first access and then reused, which holds because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MixpanelDsarOperationCompletedProto> {
        /**
         * Every field holds its default here: null timestamp, empty strings, status UNKNOWN, the
         * two optional strings null and no unknown fields.
         */
        val defaultInstance: MixpanelDsarOperationCompletedProto by lazy { MixpanelDsarOperationCompletedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MixpanelDsarOperationCompletedProto = MixpanelDsarOperationCompletedProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<MixpanelDsarOperationCompletedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.data_platform.MixpanelDsarOperationCompletedProto",
            messageClass = MixpanelDsarOperationCompletedProto::class,
            messageCompanion = this,
            fields = buildList(6) {
                // Each messageDescriptor is a property reference rather than a value, because the
                // descriptor is still being built when its fields are created.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "event_timestamp",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = pbandk.wkt.Timestamp.Companion
                        ),
                        jsonName = "eventTimestamp",
                        value = MixpanelDsarOperationCompletedProto::eventTimestamp
                    )
                )
                // hasPresence lets a null jobUuid mean the field is absent, separate from an empty
                // string; dsarUuid and mixpanelTaskId, without presence, default to "".
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "job_uuid",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "jobUuid",
                        value = MixpanelDsarOperationCompletedProto::jobUuid
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "dsar_uuid",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "dsarUuid",
                        value = MixpanelDsarOperationCompletedProto::dsarUuid
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mixpanel_task_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "mixpanelTaskId",
                        value = MixpanelDsarOperationCompletedProto::mixpanelTaskId
                    )
                )
                // Decoding goes through the enum companion, so an unlisted number such as 9
                // becomes UNRECOGNIZED(9) rather than failing.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mixpanel_task_termination_status",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = MixpanelDsarOperationCompletedProto.MixpanelRequestTerminationStatus.Companion
                        ),
                        jsonName = "mixpanelTaskTerminationStatus",
                        value = MixpanelDsarOperationCompletedProto::mixpanelTaskTerminationStatus
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mixpanel_operation_message",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "mixpanelOperationMessage",
                        value = MixpanelDsarOperationCompletedProto::mixpanelOperationMessage
                    )
                )
            }
        )
    }

    /**
     * Named constants carry a name; UNRECOGNIZED passes none, so its name stays null.
     */
    sealed class MixpanelRequestTerminationStatus(override val value: Int, override val name: kotlin.String? = null) : pbandk.Message.Enum {
        /**
         * Equality checks only the integer, so UNRECOGNIZED(1) equals SUCCESS and shares its hash
         * code.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is MixpanelDsarOperationCompletedProto.MixpanelRequestTerminationStatus && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED, e.g. value 7 gives "...UNRECOGNIZED(value=7)".
         */
        override fun toString(): kotlin.String = "MixpanelDsarOperationCompletedProto.MixpanelRequestTerminationStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : MixpanelRequestTerminationStatus(0, "UNKNOWN")
        object SUCCESS : MixpanelRequestTerminationStatus(1, "SUCCESS")
        object FAILURE : MixpanelRequestTerminationStatus(2, "FAILURE")
        object REVOKED : MixpanelRequestTerminationStatus(3, "REVOKED")
        object NOT_FOUND : MixpanelRequestTerminationStatus(4, "NOT_FOUND")
        class UNRECOGNIZED(value: Int) : MixpanelRequestTerminationStatus(value)

        companion object : pbandk.Message.Enum.Companion<MixpanelRequestTerminationStatus> {
            /**
             * The list holds only the five named constants; UNRECOGNIZED instances are never in
             * it.
             */
            val values: kotlin.collections.List<MixpanelRequestTerminationStatus> by lazy { listOf(UNKNOWN, SUCCESS, FAILURE, REVOKED, NOT_FOUND) }
            /**
             * Searches the named constants by integer, e.g. 2 yields FAILURE and 7 yields a new
             * UNRECOGNIZED(7).
             */
            override fun fromValue(value: kotlin.Int): MixpanelRequestTerminationStatus = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the five listed names match; any other name, including "UNRECOGNIZED", throws
             * IllegalArgumentException.
             */
            override fun fromName(name: kotlin.String): MixpanelRequestTerminationStatus = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No MixpanelRequestTerminationStatus with name: $name")
        }
    }
}
