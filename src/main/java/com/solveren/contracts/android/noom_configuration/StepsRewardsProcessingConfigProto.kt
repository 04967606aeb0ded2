/*
 * Holds one optional on/off flag as a pbandk protobuf message. The companion's descriptor gives
 * the field's wire number, JSON name and getter, and pbandk's encoding, decoding, merging and JSON
 * mapping all read it. Decoding enters through the companion's decodeWith, and merging through
 * plus.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
data class StepsRewardsProcessingConfigProto(
    val isStepsRewardsProcessingEnabled: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl; the signature accepts a null other, and the return type
     * is inferred from that helper.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.StepsRewardsProcessingConfigProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached; every property is a val, so the cached
     * value keeps matching the encoded form.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.StepsRewardsProcessingConfigProto> {
        /**
         * The field is declared with presence, which is why its property is a nullable Boolean:
         * null means the field was absent, so an unset flag stays distinct from an explicit false.
         * this::descriptor is a property reference, so the field can point back at a descriptor
         * that is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.StepsRewardsProcessingConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.StepsRewardsProcessingConfigProto",
                messageClass = com.solveren.contracts.android.noom_configuration.StepsRewardsProcessingConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_steps_rewards_processing_enabled",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isStepsRewardsProcessingEnabled",
                        value = com.solveren.contracts.android.noom_configuration.StepsRewardsProcessingConfigProto::isStepsRewardsProcessingEnabled
                    )
                )
            )
        /**
         * Created on first use with the flag null and no unknown fields.
         */
        val defaultInstance: com.solveren.contracts.android.noom_configuration.StepsRewardsProcessingConfigProto by lazy {
            StepsRewardsProcessingConfigProto()
        }

        /**
         * Reads fields from the given decoder by delegating to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.StepsRewardsProcessingConfigProto {
            return StepsRewardsProcessingConfigProto.decodeWithImpl(u)
        }
    }
}
