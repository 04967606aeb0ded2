/*
 * Defines the response message that carries the list of flag overrides for an experiment, built on
 * the pbandk protobuf runtime. The companion's descriptor declares overrides as repeated field 1,
 * with each element a FlagOverrideProto message. Parsing enters through the companion's
 * decodeWith, and merging goes through plus. unknownFields keeps fields this schema does not
 * declare. With no arguments, the constructor yields an empty override list.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export

/**
 * Response containing the flag overrides for an experiment.
 */
@Export
data class GetFlagsForExperimentResponseProto(
    /** List of flag overrides. */
    val overrides: List<FlagOverrideProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl with the possibly null other message; the result is always a new
     * instance.
     */
    override operator fun plus(other: pbandk.Message?): GetFlagsForExperimentResponseProto = protoMergeImpl(other)
    /**
     * Every instance returns the single companion descriptor, so all instances share one field
     * table.
     */
    override val descriptor: pbandk.MessageDescriptor<GetFlagsForExperimentResponseProto> get() = Companion.descriptor
    /**
     * Cached after the first read, which is consistent because the properties are vals.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetFlagsForExperimentResponseProto> {
        val defaultInstance by lazy { GetFlagsForExperimentResponseProto() }
        /**
         * The runtime calls this entry point to parse this type, and it passes the decoder
         * straight to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GetFlagsForExperimentResponseProto = GetFlagsForExperimentResponseProto.decodeWithImpl(u)

        /**
         * The element type is given as the FlagOverrideProto companion, and packed is false
         * because protobuf packs only scalar types, never message elements.
         */
        override val descriptor: pbandk.MessageDescriptor<GetFlagsForExperimentResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.feature_flags.GetFlagsForExperimentResponseProto",
                messageClass = GetFlagsForExperimentResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "overrides",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated<FlagOverrideProto>(
                            valueType = pbandk.FieldDescriptor.Type.Message(FlagOverrideProto),
                            packed = false
                        ),
                        jsonName = "overrides",
                        value = GetFlagsForExperimentResponseProto::overrides
                    )
                )
            )
    }
}
