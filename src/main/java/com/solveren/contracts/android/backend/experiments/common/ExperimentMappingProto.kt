/*
 * Holds one experiment assignment as an immutable pbandk protobuf message: the experiment, its
 * status, assignment and unassignment times, and an unassignment reason. The companion's
 * descriptor ties each constructor property to a wire field number and JSON name. Decoding goes
 * through decodeWith and merging through plus, both driven by that descriptor. Status maps integer
 * wire values to named objects and keeps unknown values rather than rejecting them.
 */
package com.solveren.contracts.android.backend.experiments.common

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ExperimentMappingProto(
    val experiment: ExperimentNameAndVariationProto? = null,
    val status: Status = Status.fromValue(0),
    val timeAssigned: String? = null,
    val timeUnassigned: String? = null,
    val unassignmentReason: ExperimentUnassignmentReasonProto.Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ExperimentMappingProto> get() = Companion.descriptor

    /**
     * Computed once on first access and then cached, which holds only because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Status(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the numeric value, so UNRECOGNIZED(1) equals ACTIVE and the two share
         * a hash code.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Status && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "ExperimentMappingProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_STATUS : Status(0, "UNKNOWN_STATUS")
        object ACTIVE : Status(1, "ACTIVE")
        object INACTIVE : Status(2, "INACTIVE")
        /**
         * Carries any value other than 0, 1 or 2. For example, 7 has a null name and prints as
         * ExperimentMappingProto.Status.UNRECOGNIZED(value=7).
         */
        class UNRECOGNIZED(value: Int) : Status(value)

        companion object : Message.Enum.Companion<Status> {
            val values: List<Status> by lazy { listOf(UNKNOWN_STATUS, ACTIVE, INACTIVE) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws for any name outside the three listed objects,
             * including "UNRECOGNIZED".
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Status with name: $name")
        }
    }

    companion object : Message.Companion<ExperimentMappingProto> {
        val defaultInstance by lazy { ExperimentMappingProto() }
        override fun decodeWith(u: MessageDecoder) = this.decodeWithImpl(u)

        /**
         * Field numbers, not constructor order, identify fields on the wire, so status is field 5
         * although it is declared second. Only status has hasPresence = false, which matches its
         * non-nullable type.
         */
        override val descriptor: MessageDescriptor<ExperimentMappingProto> =
            MessageDescriptor(
                "noom_contracts.backend.experiments.common.ExperimentMappingProto",
                ExperimentMappingProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "experiment",
                        1,
                        FieldDescriptor.Type.Message(ExperimentNameAndVariationProto.Companion),
                        ExperimentMappingProto::experiment,
                        jsonName = "experiment"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "time_assigned",
                        2,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        ExperimentMappingProto::timeAssigned,
                        jsonName = "timeAssigned"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "time_unassigned",
                        3,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        ExperimentMappingProto::timeUnassigned,
                        jsonName = "timeUnassigned"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "unassignment_reason",
                        4,
                        FieldDescriptor.Type.Enum(ExperimentUnassignmentReasonProto.Value.Companion, hasPresence = true),
                        ExperimentMappingProto::unassignmentReason,
                        jsonName = "unassignmentReason"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "status",
                        5,
                        FieldDescriptor.Type.Enum(Status.Companion, hasPresence = false),
                        ExperimentMappingProto::status,
                        jsonName = "status"
                    )
                )
            )
    }
}
