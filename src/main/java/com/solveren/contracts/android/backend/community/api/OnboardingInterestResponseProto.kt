/*
 * Holds a server response as an immutable message whose only payload is a list of interest result
 * messages, plus any fields the schema does not name, kept in unknownFields. Decoding enters
 * through the companion's decodeWith, and merging goes through plus. Both hand off to helpers that
 * the companion's descriptor describes. Each instance's descriptor property returns that same
 * companion object.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class OnboardingInterestResponseProto(
    val onboardingInterestResults: List<OnboardingInterestResultProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with + delegates to protoMergeImpl, so the result is a new message and neither
     * operand is changed.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then reused, which holds only because every
     * property is a val and cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<OnboardingInterestResponseProto> {
        /**
         * Shared empty instance, built lazily on first use, with an empty result list and no
         * unknown fields.
         */
        val defaultInstance by lazy { OnboardingInterestResponseProto() }
        override fun decodeWith(u: MessageDecoder) = OnboardingInterestResponseProto.decodeWithImpl(u)

        /**
         * The list is field 1, repeated and unpacked, with each element read by
         * OnboardingInterestResultProto's companion; renumbering it would misread data already
         * encoded.
         */
        override val descriptor: MessageDescriptor<OnboardingInterestResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.community.api.OnboardingInterestResponseProto",
                OnboardingInterestResponseProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "onboarding_interest_results",
                        1,
                        FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(
                                OnboardingInterestResultProto
                            ),
                            packed = false
                        ),
                        OnboardingInterestResponseProto::onboardingInterestResults,
                        false,
                        "onboardingInterestResults"
                    )
                )
            )
    }

    /**
     * Returns the companion's descriptor, so all instances share one schema object.
     */
    override val descriptor: MessageDescriptor<OnboardingInterestResponseProto> get() = OnboardingInterestResponseProto.Companion.descriptor
}
