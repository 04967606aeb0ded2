/*
 * Defines an exported protobuf message with one optional current weight, built the same way as the
 * other weight message. The companion descriptor ties the property to wire number 1 and a JSON
 * name, and decoding and merging go through decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export

/**
 * The base event schema for logging the weight maintain event.
 */
@Export
data class WeightMaintainLoggedProto(
    val currentWeight: Double? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Every instance reports the companion's single shared descriptor rather than holding its own.
     */
    override val descriptor get() = Companion.descriptor

    companion object : pbandk.Message.Companion<WeightMaintainLoggedProto> {
        /**
         * Created lazily on first use, with currentWeight null and no unknown fields.
         */
        val defaultInstance: WeightMaintainLoggedProto by lazy { WeightMaintainLoggedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): WeightMaintainLoggedProto = decodeWithImpl(u)

        /**
         * messageDescriptor is passed as a property reference because descriptor is still being
         * initialized here; wire number 1 must stay fixed for older payloads to decode.
         */
        override val descriptor: pbandk.MessageDescriptor<WeightMaintainLoggedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.WeightMaintainLoggedProto",
                messageClass = WeightMaintainLoggedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_weight",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "currentWeight",
                        value = WeightMaintainLoggedProto::currentWeight
                    )
                )
            )
    }
}
