/*
 * Defines an immutable pbandk protobuf message for feedback submitted on a toolbelt activity,
 * holding a tool name, an activity name and an enum feedback value. The companion's descriptor
 * maps each property to its field number and JSON name, and pbandk's generic encode, decode and
 * merge code reads that descriptor. The `plus` and `decodeWith` methods hand off to pbandk's
 * shared implementations. Fields the descriptor does not list are kept in `unknownFields`.
 */
package com.solveren.contracts.android.events.app.success_kit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3: empty strings and the enum entry numbered 0, so a default instance looks
 * like a message with nothing set.
 */
@Export
data class ToolbeltActivityFeedbackSubmittedProto(
    val toolName: String = "",
    val activityName: String = "",
    val feedback: ToolbeltActivityFeedbackProto.FeedbackValue = ToolbeltActivityFeedbackProto.FeedbackValue.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): ToolbeltActivityFeedbackSubmittedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ToolbeltActivityFeedbackSubmittedProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and cached; the cache stays valid because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ToolbeltActivityFeedbackSubmittedProto> {
        /**
         * Field numbers 1 to 3 are each field's identity on the wire, so renaming a property is
         * harmless, but changing a number breaks compatibility with already encoded data.
         */
        override val descriptor: MessageDescriptor<ToolbeltActivityFeedbackSubmittedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.success_kit.ToolbeltActivityFeedbackSubmittedProto",
                messageClass = ToolbeltActivityFeedbackSubmittedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tool_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "toolName",
                        value = ToolbeltActivityFeedbackSubmittedProto::toolName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "activityName",
                        value = ToolbeltActivityFeedbackSubmittedProto::activityName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "feedback",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ToolbeltActivityFeedbackProto.FeedbackValue.Companion
                        ),
                        jsonName = "feedback",
                        value = ToolbeltActivityFeedbackSubmittedProto::feedback
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): ToolbeltActivityFeedbackSubmittedProto =
            decodeWithImpl(u)

        /**
         * This instance is created lazily on first use and equals a message whose fields all hold
         * their defaults.
         */
        val defaultInstance: ToolbeltActivityFeedbackSubmittedProto by lazy { ToolbeltActivityFeedbackSubmittedProto() }
    }
}
