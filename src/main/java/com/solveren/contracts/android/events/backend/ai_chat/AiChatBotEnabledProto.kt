/*
 * Defines an immutable protobuf message with an enum trigger type and two string codes, encoded
 * and decoded through the pbandk runtime. The companion's descriptor maps each property to its
 * wire number, proto name and JSON name. The shared decode, merge and size helpers all read that
 * descriptor, so the field list and the constructor properties must stay in step.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AiChatBotEnabledProto(
    public val enabledTriggerType: AiChatStateChangeTriggerEnumProto.Value =
            AiChatStateChangeTriggerEnumProto.Value.fromValue(0),
    public val enabledGuideAccessCode: String = "",
    public val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging returns a new instance, since every property is a val.
     */
    override operator fun plus(other: Message?): AiChatBotEnabledProto =
            protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AiChatBotEnabledProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access, which holds because the instance never changes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AiChatBotEnabledProto> {
        /**
         * Fields are matched by the numbers listed below, and numbers not listed are kept in
         * unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): AiChatBotEnabledProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AiChatBotEnabledProto> = MessageDescriptor(
            fullName = "noom_contracts.events.backend.ai_chat.AiChatBotEnabledProto",
            messageClass = AiChatBotEnabledProto::class,
            messageCompanion = Companion,
            fields = buildList(3) {
                // Numbers 1 to 3 are the wire contract, so renumbering would misread data that is
                // already encoded.
                add(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        number = 1,
                        name = "enabled_trigger_type",
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = AiChatStateChangeTriggerEnumProto.Value
                        ),
                        jsonName = "enabledTriggerType",
                        value = AiChatBotEnabledProto::enabledTriggerType
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        number = 2,
                        name = "enabled_guide_access_code",
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "enabledGuideAccessCode",
                        value = AiChatBotEnabledProto::enabledGuideAccessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        number = 3,
                        name = "access_code",
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = AiChatBotEnabledProto::accessCode
                    )
                )
            }
        )

        /**
         * Built lazily and equal to an instance with every field at its default.
         */
        public val defaultInstance: AiChatBotEnabledProto by lazy { AiChatBotEnabledProto() }
    }
}
