/*
 * Carries three boolean switches as a pbandk protobuf message. The constructor holds the values,
 * and the companion's descriptor maps each one to a wire number, a JSON name and a getter.
 * pbandk's encoding, decoding, merging and JSON code all read that descriptor. Unlike a
 * presence-tracked field, each switch is a plain non-null Boolean that defaults to false.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

/**
 * unknownFields keeps tag numbers that this schema does not list, so they are kept through a
 * decode and re-encode instead of being dropped.
 */
@Export
data class StepsTrackerConfigProto(
    val enabled: Boolean = false,
    val showSeeds: Boolean = false,
    val bankSeedsEnabled: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The explicit return type gives callers of plus the concrete StepsTrackerConfigProto without
     * a cast; the merge itself happens in protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): StepsTrackerConfigProto = protoMergeImpl(other)
    /**
     * Every instance returns the one shared companion descriptor rather than building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.StepsTrackerConfigProto> get() = Companion.descriptor
    /**
     * The size is computed once and cached; all properties are vals, so it cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.StepsTrackerConfigProto> {
        /**
         * These fields have no presence, so under proto3 rules false is the default and is not
         * written. After a round trip, an unset switch and an explicit false read the same.
         * Numbers 1, 2 and 3 identify the switches on the wire, so renumbering one would misread
         * data written earlier.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.StepsTrackerConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.StepsTrackerConfigProto",
                messageClass = com.solveren.contracts.android.noom_configuration.StepsTrackerConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enabled",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "enabled",
                        value = com.solveren.contracts.android.noom_configuration.StepsTrackerConfigProto::enabled
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "show_seeds",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "showSeeds",
                        value = com.solveren.contracts.android.noom_configuration.StepsTrackerConfigProto::showSeeds
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "bank_seeds_enabled",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "bankSeedsEnabled",
                        value = com.solveren.contracts.android.noom_configuration.StepsTrackerConfigProto::bankSeedsEnabled
                    )
                )
            )
        /**
         * Created on first use with all three switches false and no unknown fields.
         */
        val defaultInstance: com.solveren.contracts.android.noom_configuration.StepsTrackerConfigProto by lazy {
            StepsTrackerConfigProto()
        }

        /**
         * Reads fields from the given decoder by delegating to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.StepsTrackerConfigProto {
            return StepsTrackerConfigProto.decodeWithImpl(u)
        }
    }
}
