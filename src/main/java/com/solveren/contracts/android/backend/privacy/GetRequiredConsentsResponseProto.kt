/*
 * Models a response that lists required consents and, optionally, an interstitial prompt, as
 * pbandk protobuf messages. Each message class holds immutable field values, and its companion
 * supplies a descriptor that ties proto field names, numbers and JSON names to Kotlin properties.
 * Decoding and merging go through generated helpers (decodeWithImpl, protoMergeImpl) that take the
 * companion or receiver.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export

/**
 * Export lets pbandk expose the class beyond Kotlin; PublicForGeneratedCode opts in to pbandk APIs
 * meant for generated code.
 */
@Export
@OptIn(pbandk.PublicForGeneratedCode::class)
data class GetRequiredConsentsResponseProto(
    val requiredConsents: List<PolicyEnumProto> = emptyList(),
    val prompt: UserConsentInterstitialProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging delegates to protoMergeImpl, so combining two responses follows that helper instead
     * of a hand-written merge.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetRequiredConsentsResponseProto> {
        /**
         * Decoding is routed through decodeWithImpl, with the decoder supplying the wire or JSON
         * data.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = GetRequiredConsentsResponseProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags, so renumbering them breaks compatibility with
         * already encoded data. The this::descriptor references point back to this property
         * without reading it during construction.
         */
        override val descriptor: pbandk.MessageDescriptor<GetRequiredConsentsResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.privacy.GetRequiredConsentsResponseProto",
                messageClass = GetRequiredConsentsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "required_consents",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated<PolicyEnumProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = PolicyEnumProto)),
                        jsonName = "requiredConsents",
                        value = GetRequiredConsentsResponseProto::requiredConsents
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "prompt",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = UserConsentInterstitialProto),
                        jsonName = "prompt",
                        value = GetRequiredConsentsResponseProto::prompt
                    )
                )
            )

        /**
         * Built once on first use; every field holds its default: an empty list, no prompt and no
         * unknown fields.
         */
        val defaultInstance by lazy { GetRequiredConsentsResponseProto() }
    }

    /**
     * The three strings default to empty, so a prompt decoded without a title, body or button text
     * yields "" rather than null.
     */
    data class UserConsentInterstitialProto(
        val title: String = "",
        val body: String = "",
        val positiveButtonText: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merging uses protoMergeImpl, as the outer message does.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        /**
         * Cached lazily, like the outer size.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<UserConsentInterstitialProto> {
            override fun decodeWith(u: pbandk.MessageDecoder) = UserConsentInterstitialProto.decodeWithImpl(u)

            /**
             * The fullName nests this type under the outer message's name, and tags 1 to 3 map to
             * title, body and positive_button_text.
             */
            override val descriptor: pbandk.MessageDescriptor<UserConsentInterstitialProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.privacy.GetRequiredConsentsResponseProto.UserConsentInterstitialProto",
                    messageClass = UserConsentInterstitialProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "title",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "title",
                            value = UserConsentInterstitialProto::title
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "body",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "body",
                            value = UserConsentInterstitialProto::body
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "positive_button_text",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "positiveButtonText",
                            value = UserConsentInterstitialProto::positiveButtonText
                        )
                    )
                )

            /**
             * Holds the all-empty prompt, created on first access.
             */
            val defaultInstance by lazy { UserConsentInterstitialProto() }
        }
    }
}
