/*
 * Defines an immutable pbandk protobuf message holding an escalation trigger enum and two
 * access-code strings. The companion's descriptor lists the three fields by number, type and JSON
 * name, and pbandk reads it to encode, decode and merge instances. Decoding enters through
 * decodeWith and merging through plus.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults mirror proto3 zero values, enum number 0 and empty strings, so a message with nothing
 * set equals defaultInstance.
 */
@Export
data class AiChatEscalationGuideAssignedProto(
    val guideAssignedEscalationTrigger: AiChatEscalationTriggerEnumProto.Value = AiChatEscalationTriggerEnumProto.Value.fromValue(0),
    val assignedGuideAccessCode: String = "",
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is a new instance because every
     * property is a val.
     */
    override operator fun plus(other: Message?): AiChatEscalationGuideAssignedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<AiChatEscalationGuideAssignedProto> get() = Companion.descriptor
    /**
     * The size is computed once by pbandk's default and then cached, which holds because no
     * property can change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AiChatEscalationGuideAssignedProto> {
        /**
         * Built on first access and then reused as the shared all-defaults instance.
         */
        val defaultInstance by lazy { AiChatEscalationGuideAssignedProto() }
        override fun decodeWith(u: MessageDecoder): AiChatEscalationGuideAssignedProto = decodeWithImpl(u)

        /**
         * Fields point back through a property reference because this descriptor is still being
         * built. Field numbers fix the wire format, so changing them breaks already encoded data.
         */
        override val descriptor: MessageDescriptor<AiChatEscalationGuideAssignedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.ai_chat.AiChatEscalationGuideAssignedProto",
                messageClass = AiChatEscalationGuideAssignedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "guide_assigned_escalation_trigger",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = AiChatEscalationTriggerEnumProto.Value.Companion
                        ),
                        jsonName = "guideAssignedEscalationTrigger",
                        value = AiChatEscalationGuideAssignedProto::guideAssignedEscalationTrigger
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "assigned_guide_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "assignedGuideAccessCode",
                        value = AiChatEscalationGuideAssignedProto::assignedGuideAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = AiChatEscalationGuideAssignedProto::accessCode
                    )
                )
            )
    }
}
