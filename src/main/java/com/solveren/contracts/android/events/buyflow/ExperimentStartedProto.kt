/*
 * Defines an immutable protobuf message recording that an experiment started, with the experiment
 * and variant names, on the pbandk runtime. Unlike the page-view message, both fields are nullable
 * and typed String(true), so null marks a field that was never set, apart from any value sent. The
 * companion's descriptor maps field numbers 1 and 2 to their JSON names and getters for the
 * runtime to encode, decode and merge.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields keeps fields whose numbers are not in the descriptor, so decoding and re-encoding
 * a newer payload does not drop them.
 */
@Export
data class ExperimentStartedProto(
    val experimentName: String? = null,
    val variantName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging with another message to a generated helper.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ExperimentStartedProto> {
        val defaultInstance by lazy { ExperimentStartedProto() }
        override fun decodeWith(u: MessageDecoder) = ExperimentStartedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ExperimentStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.ExperimentStartedProto",
                messageClass = ExperimentStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "experiment_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "experimentName",
                        value = ExperimentStartedProto::experimentName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "variant_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "variantName",
                        value = ExperimentStartedProto::variantName
                    ),
                )
            )
    }
}
