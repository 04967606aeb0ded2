/*
 * Defines an immutable pbandk protobuf message for one training-assistant message: a repeated list
 * of MessageContentProto parts, a role enum and an optional run id. The companion's descriptor
 * gives each property its wire number, type and JSON name, and pbandk uses that list to encode,
 * decode and map the message to JSON. decodeWith passes decoding to decodeWithImpl, and plus
 * merges another message through protoMergeImpl. Data for field numbers the descriptor does not
 * list is kept in unknownFields.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CoachTrainingAssistantMessageProto(
    val content: List<MessageContentProto> = emptyList(),
    val role: CoachTrainingAssistantRoleTypeProto.Value = CoachTrainingAssistantRoleTypeProto.Value.fromValue(0),
    val runId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed on first access and then cached, which stays correct because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The other message is passed as is to protoMergeImpl, which produces the merged copy.
     */
    override operator fun plus(other: Message?): CoachTrainingAssistantMessageProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CoachTrainingAssistantMessageProto> get() = Companion.descriptor

    companion object : Message.Companion<CoachTrainingAssistantMessageProto> {
        val defaultInstance: CoachTrainingAssistantMessageProto by lazy { CoachTrainingAssistantMessageProto() }

        override fun decodeWith(u: MessageDecoder): CoachTrainingAssistantMessageProto = CoachTrainingAssistantMessageProto.decodeWithImpl(u)

        /**
         * The numbers 1 to 3 are the wire tags, and name and jsonName set the proto and JSON keys.
         * Changing any of them stops this class from reading data encoded with the old values. The
         * role field points at the enum companion, which converts wire integers to Value entries.
         */
        override val descriptor: MessageDescriptor<CoachTrainingAssistantMessageProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.CoachTrainingAssistantMessageProto",
                messageCompanion = this,
                messageClass = CoachTrainingAssistantMessageProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "content",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = MessageContentProto
                            )
                        ),
                        value = CoachTrainingAssistantMessageProto::content,
                        jsonName = "content"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "role",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = CoachTrainingAssistantRoleTypeProto.Value.Companion
                        ),
                        value = CoachTrainingAssistantMessageProto::role,
                        jsonName = "role"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "run_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        value = CoachTrainingAssistantMessageProto::runId,
                        jsonName = "runId"
                    )
                )
            )
    }
}
