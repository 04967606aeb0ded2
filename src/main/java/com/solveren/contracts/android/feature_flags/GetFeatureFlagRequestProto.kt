/*
 * Defines the request for looking up one feature flag by key as a pbandk protobuf message. The
 * data class holds the values, and the companion's descriptor maps each property to its wire field
 * number, type and JSON name. pbandk reads that descriptor to encode, decode, merge and size
 * instances. Fields read from the wire that the descriptor does not list are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetFeatureFlagRequestProto(
    val key: String = "",
    val includeSunsetExperimentRules: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging goes through pbandk's generic merge, so fields set in other replace the values in
     * this instance.
     */
    override operator fun plus(other: Message?): GetFeatureFlagRequestProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and cached, which holds because every property is a
     * read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<GetFeatureFlagRequestProto> {

        override val descriptor: MessageDescriptor<GetFeatureFlagRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.feature_flags.GetFeatureFlagRequestProto",
            messageClass = GetFeatureFlagRequestProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<GetFeatureFlagRequestProto, *>>(2) {
                // Field 1 uses proto3 defaults, so an empty key is not written on the wire and
                // decodes back to "".
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = GetFeatureFlagRequestProto::key
                    )
                )
                // Because hasPresence is set, null (not sent) stays distinct from an explicit
                // false, and both survive a round trip.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "include_sunset_experiment_rules",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "includeSunsetExperimentRules",
                        value = GetFeatureFlagRequestProto::includeSunsetExperimentRules
                    )
                )
            }
        )

        override fun decodeWith(u: MessageDecoder): GetFeatureFlagRequestProto = decodeWithImpl(u)

        /**
         * A shared instance with all default values, built on first access.
         */
        val defaultInstance: GetFeatureFlagRequestProto by lazy { GetFeatureFlagRequestProto() }
    }
}
