/*
 * Defines a pbandk protobuf message for a pub/sub event that carries one optional 64-bit job id,
 * plus any fields the decoder did not recognize. The companion holds the one shared descriptor,
 * and each instance's descriptor getter returns it.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DoRunExperimentUnassignmentJobProto(
    val experimentUnassignmentJobId: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DoRunExperimentUnassignmentJobProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DoRunExperimentUnassignmentJobProto> {

        /**
         * An instance with a null id and no unknown fields, built once on first use.
         */
        val defaultInstance by lazy { DoRunExperimentUnassignmentJobProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * hasPresence = true lets a null id mean the field is absent, so an explicit 0 is kept
         * apart from unset.
         */
        override val descriptor: MessageDescriptor<DoRunExperimentUnassignmentJobProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.DoRunExperimentUnassignmentJobProto",
                messageClass = DoRunExperimentUnassignmentJobProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "experiment_unassignment_job_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                        jsonName = "experimentUnassignmentJobId",
                        value = DoRunExperimentUnassignmentJobProto::experimentUnassignmentJobId
                    )
                )
            )
    }
}
