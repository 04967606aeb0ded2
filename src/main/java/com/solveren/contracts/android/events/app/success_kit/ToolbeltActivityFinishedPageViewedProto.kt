/*
 * Defines an immutable message with two string fields, tool_name (1) and activity_name (2), that
 * pbandk can encode, decode and merge. Decoding goes from the companion's decodeWith into
 * decodeWithImpl, and plus goes to protoMergeImpl; both helpers sit in the matching extension
 * file. The companion's descriptor lists each field by number and JSON name, and those numbers
 * must match the branches in decodeWithImpl or decoded values are dropped.
 */
package com.solveren.contracts.android.events.app.success_kit

import pbandk.Export

@Export
public data class ToolbeltActivityFinishedPageViewedProto(
    public val toolName: String = "",
    public val activityName: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging keeps the other message's field values and joins both sets of unknown fields.
     */
    override operator fun plus(other: pbandk.Message?): ToolbeltActivityFinishedPageViewedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ToolbeltActivityFinishedPageViewedProto>
        get() = Companion.descriptor
    /**
     * Computed once on first use, since the immutable instance cannot change size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<ToolbeltActivityFinishedPageViewedProto> {
        /**
         * Shared all-default instance that orDefault returns for a null receiver.
         */
        public val defaultInstance: ToolbeltActivityFinishedPageViewedProto by lazy { ToolbeltActivityFinishedPageViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ToolbeltActivityFinishedPageViewedProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ToolbeltActivityFinishedPageViewedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.success_kit.ToolbeltActivityFinishedPageViewedProto",
                messageClass = ToolbeltActivityFinishedPageViewedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "tool_name",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "toolName",
                            value = ToolbeltActivityFinishedPageViewedProto::toolName
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "activity_name",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "activityName",
                            value = ToolbeltActivityFinishedPageViewedProto::activityName
                        )
                    )
                }
            )
    }
}
