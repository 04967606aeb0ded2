/*
 * Defines an immutable protobuf message holding an access code and an optional experiment name and
 * variation. The companion describes both fields for serialization and routes decoding to
 * decodeWithImpl, while plus routes merging to protoMergeImpl. Equality and hashing also cover
 * unknown fields, so two messages that differ only there are unequal.
 */
package com.solveren.contracts.android.events.personalization

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExperimentAssignmentEndedProto(
    val accessCode: String = "",
    val experiment: ExperimentNameAndVariationProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the single descriptor built in the companion.
     */
    override val descriptor: MessageDescriptor<ExperimentAssignmentEndedProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): ExperimentAssignmentEndedProto = protoMergeImpl(other)

    /**
     * Computed once per instance on first access. Caching holds because every property is a val,
     * so the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        return other is ExperimentAssignmentEndedProto &&
            accessCode == other.accessCode &&
            experiment == other.experiment &&
            unknownFields == other.unknownFields
    }

    /**
     * Combines the parts as 31 * (31 * a + e) + u, where a null experiment counts as 0. This
     * matches the fields compared in equals, so equal messages hash alike.
     */
    override fun hashCode(): Int = 31 * (
        31 * accessCode.hashCode() + (experiment?.hashCode() ?: 0)
        ) + unknownFields.hashCode()

    override fun toString(): String = "ExperimentAssignmentEndedProto(accessCode=$accessCode, experiment=$experiment, unknownFields=$unknownFields)"

    public companion object : Message.Companion<ExperimentAssignmentEndedProto> {
        /**
         * Created on first use with every property at its default value.
         */
        val defaultInstance: ExperimentAssignmentEndedProto by lazy { ExperimentAssignmentEndedProto() }

        override fun decodeWith(u: MessageDecoder): ExperimentAssignmentEndedProto = decodeWithImpl(u)

        /**
         * Names and numbers here must match the wire schema. Number 1 is the access code as a
         * string, and number 2 is the nested experiment message, decoded through that message's
         * own companion. jsonName gives the key used in JSON form.
         */
        override val descriptor: MessageDescriptor<ExperimentAssignmentEndedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.personalization.ExperimentAssignmentEndedProto",
                messageClass = ExperimentAssignmentEndedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = ExperimentAssignmentEndedProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "experiment",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = ExperimentNameAndVariationProto
                        ),
                        jsonName = "experiment",
                        value = ExperimentAssignmentEndedProto::experiment
                    )
                )
            )
    }
}
