/*
 * Defines the request message that carries a single experiment identifier, built on the pbandk
 * protobuf runtime. The companion's descriptor maps experimentId to string field number 1 with
 * JSON name experimentId. Decoding, merging and size calculation all go through that descriptor
 * and the companion. unknownFields holds any incoming fields this schema does not declare, so they
 * are carried along rather than dropped.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export

/**
 * Request for getting all flags for an experiment.
 */
@Export
data class GetFlagsForExperimentRequestProto(
    /** Which experiment */
    val experimentId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging hands the other message, which may be null, to protoMergeImpl and returns a new
     * instance instead of mutating this one.
     */
    override operator fun plus(other: pbandk.Message?): GetFlagsForExperimentRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetFlagsForExperimentRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, from the superclass and then cached; this stays
     * accurate because every constructor property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetFlagsForExperimentRequestProto> {
        /**
         * Built lazily from the constructor defaults, so there is no allocation until something
         * first asks for it.
         */
        val defaultInstance by lazy { GetFlagsForExperimentRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetFlagsForExperimentRequestProto = GetFlagsForExperimentRequestProto.decodeWithImpl(u)

        /**
         * Each field's messageDescriptor is the property reference this::descriptor, which lets a
         * field point back at its owner while the owner is still being constructed.
         */
        override val descriptor: pbandk.MessageDescriptor<GetFlagsForExperimentRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.feature_flags.GetFlagsForExperimentRequestProto",
                messageClass = GetFlagsForExperimentRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "experiment_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "experimentId",
                        value = GetFlagsForExperimentRequestProto::experimentId
                    )
                )
            )
    }
}
