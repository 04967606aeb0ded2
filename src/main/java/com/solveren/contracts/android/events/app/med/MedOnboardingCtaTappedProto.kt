/*
 * Defines an immutable message with two string fields, context as number 1 and ctaText as number
 * 2, and keeps any unrecognised fields. Merging and decoding go to protoMergeImpl and
 * decodeWithImpl. The companion's descriptor links each property to its field number and JSON name
 * for the serializer.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MedOnboardingCtaTappedProto(
    val context: String = "",
    val ctaText: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): MedOnboardingCtaTappedProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached. Every property is a val, so the cached
     * value stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MedOnboardingCtaTappedProto> {
        /**
         * The default instance has both strings empty and no unknown fields, and it is built only
         * when first requested.
         */
        public val defaultInstance: MedOnboardingCtaTappedProto by lazy { MedOnboardingCtaTappedProto() }

        override fun decodeWith(u: MessageDecoder): MedOnboardingCtaTappedProto = decodeWithImpl(u)

        /**
         * Each field's messageDescriptor points back through this::descriptor to the descriptor
         * being built. hasPresence = false means an empty string is treated the same as an absent
         * field.
         */
        override val descriptor: MessageDescriptor<MedOnboardingCtaTappedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.med.MedOnboardingCtaTappedProto",
            messageClass = MedOnboardingCtaTappedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "context",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "context",
                    value = MedOnboardingCtaTappedProto::context
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "cta_text",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "ctaText",
                    value = MedOnboardingCtaTappedProto::ctaText
                )
            )
        )
    }
}
