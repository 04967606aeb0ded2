/*
 * Models a protobuf message, used through the pbandk runtime, that records an access code and an
 * optional onboarding time as a well-known Timestamp. A single companion descriptor supplies the
 * field metadata, and each instance's descriptor getter returns it. Instances are immutable
 * data-class values built from a decoder through decodeWith.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import pbandk.Export

@Suppress("SENSELESS_COMPARISON")
@Export
data class AiChatOnboardedProto(
    val accessCode: String = "",
    val onboardingTimestamp: pbandk.wkt.Timestamp? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): AiChatOnboardedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<AiChatOnboardedProto>
        get() = Companion.descriptor
    /**
     * Computed once per instance on first read, which holds because every constructor property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<AiChatOnboardedProto> {
        /**
         * Built lazily on first access, with an empty accessCode and a null onboardingTimestamp.
         */
        val defaultInstance: AiChatOnboardedProto by lazy { AiChatOnboardedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AiChatOnboardedProto = AiChatOnboardedProto.decodeWithImpl(u)

        /**
         * onboarding_timestamp is message-typed, so a null property means the field is absent.
         * access_code has hasPresence false, so an empty string there cannot be told apart from an
         * unset field.
         */
        override val descriptor: pbandk.MessageDescriptor<AiChatOnboardedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.backend.ai_chat.AiChatOnboardedProto",
                messageClass = AiChatOnboardedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = AiChatOnboardedProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "onboarding_timestamp",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp),
                        jsonName = "onboardingTimestamp",
                        value = AiChatOnboardedProto::onboardingTimestamp
                    )
                )
            )
    }
}
