/*
 * Defines an exported protobuf message carrying a current and an ideal weight, both optional. The
 * companion's descriptor maps each property to its wire number and JSON name, and the library's
 * generic code uses that descriptor to encode and decode instances. Merging goes through
 * protoMergeImpl and decoding through decodeWithImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export

/**
 * The base event schema for logging the weight increase event.
 */
@Export
data class WeightIncreaseLoggedProto(
    val currentWeight: Double? = null,
    val idealWeight: Double? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * The library's message plus operator is delegated to protoMergeImpl, and the signature
     * accepts a null other message.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor

    companion object : pbandk.Message.Companion<WeightIncreaseLoggedProto> {
        /**
         * Built once on first access; with every property at its default, both weights are null,
         * meaning unset.
         */
        val defaultInstance: WeightIncreaseLoggedProto by lazy { WeightIncreaseLoggedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): WeightIncreaseLoggedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are what appear on the wire, so changing them breaks reading
         * earlier payloads; hasPresence lets null mean unset, kept apart from 0.0.
         */
        override val descriptor: pbandk.MessageDescriptor<WeightIncreaseLoggedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.WeightIncreaseLoggedProto",
                messageClass = WeightIncreaseLoggedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_weight",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "currentWeight",
                        value = WeightIncreaseLoggedProto::currentWeight
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ideal_weight",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "idealWeight",
                        value = WeightIncreaseLoggedProto::idealWeight
                    )
                )
            )
    }
}
