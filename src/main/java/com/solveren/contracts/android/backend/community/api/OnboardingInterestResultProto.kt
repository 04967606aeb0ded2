/*
 * Describes one interest entry carrying an optional name, description and emoji. Each value is a
 * nullable String, so an unset field (null) stays distinct from one set to an empty string. The
 * companion's descriptor declares the three fields as numbers 1, 2 and 3, each with presence
 * tracking. Decoding and merging use that descriptor through decodeWith and plus.
 * OnboardingInterestResponseProto carries a list of these entries.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class OnboardingInterestResultProto(
    val name: String? = null,
    val description: String? = null,
    val emoji: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with + delegates to protoMergeImpl and returns a new message rather than changing
     * either operand.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Size is computed once and cached; this is valid only while all fields stay immutable vals.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<OnboardingInterestResultProto> {
        /**
         * Lazily created shared default, with all three strings null and no unknown fields.
         */
        val defaultInstance by lazy { OnboardingInterestResultProto() }
        override fun decodeWith(u: MessageDecoder) = OnboardingInterestResultProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 form the wire identity of name, description and emoji; the false
         * argument marks that none of them belongs to a oneof, and each JSON name matches the
         * Kotlin property name.
         */
        override val descriptor: MessageDescriptor<OnboardingInterestResultProto> =
            MessageDescriptor(
                "noom_contracts.backend.community.api.OnboardingInterestResultProto",
                OnboardingInterestResultProto::class, this, listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "name",
                        1,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        OnboardingInterestResultProto::name,
                        false,
                        "name"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "description",
                        2,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        OnboardingInterestResultProto::description,
                        false,
                        "description"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "emoji",
                        3,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        OnboardingInterestResultProto::emoji,
                        false,
                        "emoji"
                    )
                )
            )
    }

    /**
     * Returns the companion's descriptor, so every instance reports the same schema.
     */
    override val descriptor: MessageDescriptor<OnboardingInterestResultProto> get() = OnboardingInterestResultProto.Companion.descriptor
}
