/*
 * Models an event recording which tool was tapped in a tools list and that tool's state, as an
 * immutable pbandk protobuf message. The companion's descriptor ties each property to its wire
 * number and enum type, and the pbandk runtime reads it when encoding, decoding and converting to
 * JSON. decodeWith and plus hand their work to decodeWithImpl and protoMergeImpl, and protoSize is
 * computed once per instance.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both enum fields default to the entry whose number is 0, so a message with no fields set decodes
 * to those entries rather than to null.
 */
@Export
data class ToolsListToolTappedProto(
    val tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0),
    val toolState: NX1EnumsProto.ToolState = NX1EnumsProto.ToolState.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
): Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ToolsListToolTappedProto> get() = Companion.descriptor
    /**
     * Lazy caching holds because every property is a val, so the size found on first read stays
     * correct.
     */
    override val protoSize by lazy { super.protoSize }

    companion object: Message.Companion<ToolsListToolTappedProto> {
        /**
         * Built on first access and then shared, it equals any message whose fields are all
         * defaults and whose unknownFields is empty.
         */
        val defaultInstance by lazy { ToolsListToolTappedProto() }

        override fun decodeWith(u: MessageDecoder): ToolsListToolTappedProto = ToolsListToolTappedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ToolsListToolTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.nx1.ToolsListToolTappedProto",
                messageClass = ToolsListToolTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tool",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = NX1EnumsProto.Tool),
                        jsonName = "tool",
                        value = ToolsListToolTappedProto::tool
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tool_state",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = NX1EnumsProto.ToolState),
                        jsonName = "toolState",
                        value = ToolsListToolTappedProto::toolState
                    )
                )
            )
    }
}
