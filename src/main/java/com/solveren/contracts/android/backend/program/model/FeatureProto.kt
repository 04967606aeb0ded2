/*
 * Holds one feature's two optional boolean flags as a pbandk protobuf message, along with any
 * fields the decoder did not recognise. The companion's descriptor ties each Kotlin property to
 * its wire field number and JSON name, and pbandk uses that for encoding, decoding and JSON.
 * decodeWith hands decoding to decodeWithImpl, and plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FeatureProto(
    val enabled: Boolean? = null,
    val disableForB2B: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then reused, which holds only because every constructor
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<FeatureProto> {
        override fun decodeWith(u: MessageDecoder): FeatureProto = FeatureProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FeatureProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.backend.program.model.FeatureProto",
                        messageClass = FeatureProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "enabled",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                        jsonName = "enabled",
                                        value = FeatureProto::enabled
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "disable_for_b_2_b",
                                        number = 2,
                                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                        jsonName = "disableForB2B",
                                        value = FeatureProto::disableForB2B
                                )
                        )
                )

        /**
         * A lazily built instance with both flags null and no unknown fields.
         */
        val defaultInstance by lazy { FeatureProto() }
    }
}
