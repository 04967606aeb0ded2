/*
 * Defines an immutable protobuf message holding the state of an AI chat feature, built on the
 * pbandk runtime. Each constructor property is optional, and null means the field is absent. The
 * companion's descriptor maps each property to a wire number and a JSON name, and pbandk uses that
 * table to encode, decode and size the message. Decoding goes through decodeWith, and merging goes
 * through plus.
 */
package com.solveren.contracts.android.usermodel.baselined.features.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class AiChatStateProto(
    val paused: AiChatPausedStateProto? = null,
    val lastOnboardingMessage: LastOnboardingMessageStateProto? = null,
    val disclaimerConsentTimestamp: Timestamp? = null,
    val onboarded: Boolean? = null,
    val disabled: Boolean? = null,
    val readyForOnboardingMessage: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl, which returns an
     * AiChatStateProto.
     */
    override operator fun plus(other: Message?): AiChatStateProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and cached per instance, which holds because every
     * property is read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<AiChatStateProto> get() = Companion.descriptor

    companion object : Message.Companion<AiChatStateProto> {
        /**
         * Each FieldDescriptor takes a property reference to descriptor rather than its value, so
         * nothing reads descriptor while this list is still being built.
         */
        override val descriptor: MessageDescriptor<AiChatStateProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.coaching.AiChatStateProto",
                messageClass = AiChatStateProto::class,
                messageCompanion = this,
                fields = buildList(6) {
                    // With hasPresence set, an explicit false is kept apart from null: onboarded =
                    // false is encoded, while null is left out.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "onboarded",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        value = AiChatStateProto::onboarded,
                        jsonName = "onboarded")
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "disabled",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        value = AiChatStateProto::disabled,
                        jsonName = "disabled")
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "paused",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = AiChatPausedStateProto.Companion),
                        value = AiChatStateProto::paused,
                        jsonName = "paused")
                    // The proto field name is snake_case, and jsonName gives the camelCase key
                    // used in JSON.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ready_for_onboarding_message",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        value = AiChatStateProto::readyForOnboardingMessage,
                        jsonName = "readyForOnboardingMessage")
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "last_onboarding_message",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = LastOnboardingMessageStateProto.Companion),
                        value = AiChatStateProto::lastOnboardingMessage,
                        jsonName = "lastOnboardingMessage")
                    // Uses the standard protobuf Timestamp message, so its value is seconds and
                    // nanos since the Unix epoch.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "disclaimer_consent_timestamp",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        value = AiChatStateProto::disclaimerConsentTimestamp,
                        jsonName = "disclaimerConsentTimestamp")
                }
            )

        /**
         * An instance with every field null, created once on first use.
         */
        val defaultInstance: AiChatStateProto by lazy { AiChatStateProto() }

        override fun decodeWith(u: MessageDecoder): AiChatStateProto = AiChatStateProto.decodeWithImpl(u)
    }
}
