/*
 * An empty pbandk protobuf message whose only content is the map of unknown fields read from the
 * wire. The instance's descriptor points to the single descriptor held in the companion, which
 * also provides the decoding entry point and a lazily built shared default instance.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.Message

@Export
data class DeleteAllExperimentRuleSetsForExperimentArmResponseProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<DeleteAllExperimentRuleSetsForExperimentArmResponseProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then reused, which holds because every property of the
     * class is an immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DeleteAllExperimentRuleSetsForExperimentArmResponseProto> {
        val defaultInstance: DeleteAllExperimentRuleSetsForExperimentArmResponseProto by lazy { DeleteAllExperimentRuleSetsForExperimentArmResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): DeleteAllExperimentRuleSetsForExperimentArmResponseProto = decodeWithImpl(u)

        /**
         * The field list is empty, so this message declares no known fields to encode or decode.
         */
        override val descriptor: pbandk.MessageDescriptor<DeleteAllExperimentRuleSetsForExperimentArmResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.DeleteAllExperimentRuleSetsForExperimentArmResponseProto",
                messageClass = DeleteAllExperimentRuleSetsForExperimentArmResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
    }
}
