/*
 * Defines an immutable protobuf message with one string field, cta_url, that pbandk can encode,
 * decode and merge. The companion's descriptor maps field number 1 to ctaUrl. Decoding and merging
 * are delegated to extension functions in the companion file.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomVibeCtaConfigProto(
    val ctaUrl: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NoomVibeCtaConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NoomVibeCtaConfigProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached; instances never change, so the cached size cannot
     * go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NoomVibeCtaConfigProto> {
        val defaultInstance: NoomVibeCtaConfigProto by lazy { NoomVibeCtaConfigProto() }

        override fun decodeWith(u: MessageDecoder): NoomVibeCtaConfigProto = decodeWithImpl(u)

        /**
         * Field 1 is a plain string without presence tracking, so an empty ctaUrl cannot be told
         * apart from an absent one. this::descriptor is passed as a reference because the
         * descriptor is still being built at this point.
         */
        override val descriptor: MessageDescriptor<NoomVibeCtaConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.NoomVibeCtaConfigProto",
                messageClass = NoomVibeCtaConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cta_url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ctaUrl",
                        value = NoomVibeCtaConfigProto::ctaUrl
                    )
                )
            )
    }
}
