/*
 * Defines the immutable message recording that an experiment assignment started: an access code
 * string plus an optional experiment name-and-variation message. The companion's descriptor
 * exposes both fields to the pbandk runtime. Decoding goes to decodeWithImpl and merging through
 * plus to protoMergeImpl, both defined in the started extensions file.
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
public data class ExperimentAssignmentStartedProto(
    val accessCode: String = "",
    val experiment: ExperimentNameAndVariationProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl: a null or differently typed argument returns this unchanged,
     * while a matching one keeps the argument's accessCode and merges the experiments.
     */
    override operator fun plus(other: Message?): ExperimentAssignmentStartedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ExperimentAssignmentStartedProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then cached, which holds because every constructor property is a
     * val and cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ExperimentAssignmentStartedProto> {
        public override fun decodeWith(u: MessageDecoder): ExperimentAssignmentStartedProto =
            ExperimentAssignmentStartedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 listed here must agree with the branches in decodeWithImpl, which
         * assigns decoded values by these same numbers.
         */
        public override val descriptor: MessageDescriptor<ExperimentAssignmentStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.personalization.ExperimentAssignmentStartedProto",
                messageClass = ExperimentAssignmentStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = ExperimentAssignmentStartedProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "experiment",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = ExperimentNameAndVariationProto.Companion),
                        jsonName = "experiment",
                        value = ExperimentAssignmentStartedProto::experiment
                    )
                )
            )

        /**
         * Built once on first access with an empty access code, null experiment and no unknown
         * fields; orDefault returns it for a null receiver.
         */
        public val defaultInstance: ExperimentAssignmentStartedProto by lazy { ExperimentAssignmentStartedProto() }
    }
}
