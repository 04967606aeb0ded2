/*
 * Defines an immutable protobuf message with four fields, built on the pbandk runtime. The
 * companion's descriptor binds each wire field number and JSON name to a property, and the shared
 * Message machinery uses it to encode, decode, merge and size instances. The message name string
 * in the descriptor identifies this type on the wire.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AiChatBotDisabledProto(
    val disabledTriggerType: AiChatStateChangeTriggerEnumProto.Value = AiChatStateChangeTriggerEnumProto.Value.fromValue(0),
    val disabledGuideAccessCode: String = "",
    val accessCode: String = "",
    val disabledDuration: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): AiChatBotDisabledProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AiChatBotDisabledProto>
        get() = Companion.descriptor

    /**
     * Cached once per instance; this holds only because every property is a val, so the encoded
     * size cannot change after first use.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AiChatBotDisabledProto> {
        /**
         * Field numbers, not list or constructor order, decide the wire layout: accessCode is
         * field 4 while disabledDuration is field 3.
         */
        override val descriptor: MessageDescriptor<AiChatBotDisabledProto> = MessageDescriptor(
            "noom_contracts.events.backend.ai_chat.AiChatBotDisabledProto",
            AiChatBotDisabledProto::class,
            AiChatBotDisabledProto.Companion,
            listOf(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "disabled_trigger_type",
                    1,
                    FieldDescriptor.Type.Enum(AiChatStateChangeTriggerEnumProto.Value.Companion),
                    AiChatBotDisabledProto::disabledTriggerType,
                    jsonName = "disabledTriggerType",
                ),
                FieldDescriptor(
                    this@Companion::descriptor,
                    "disabled_guide_access_code",
                    2,
                    FieldDescriptor.Type.Primitive.String(),
                    AiChatBotDisabledProto::disabledGuideAccessCode,
                    jsonName = "disabledGuideAccessCode",
                ),
                FieldDescriptor(
                    this@Companion::descriptor,
                    "disabled_duration",
                    3,
                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    AiChatBotDisabledProto::disabledDuration,
                    jsonName = "disabledDuration",
                ),
                FieldDescriptor(
                    this@Companion::descriptor,
                    "access_code",
                    4,
                    FieldDescriptor.Type.Primitive.String(),
                    AiChatBotDisabledProto::accessCode,
                    jsonName = "accessCode",
                )
            ),
        )

        /**
         * Every field takes its default, so disabledDuration is null and both strings are empty.
         */
        public val defaultInstance: AiChatBotDisabledProto by lazy { AiChatBotDisabledProto() }

        override fun decodeWith(u: MessageDecoder): AiChatBotDisabledProto = decodeWithImpl(u)

    }
}
