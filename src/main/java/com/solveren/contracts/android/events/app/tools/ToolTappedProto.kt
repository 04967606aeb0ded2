/*
 * Defines ToolTappedProto, an immutable message holding a tool enum, a screen name and an optional
 * destination, along with the descriptor that lists its three fields. Decoding runs through the
 * companion's decodeWith into the decodeWithImpl extension. The plus operator delegates to
 * protoMergeImpl, so both the decode and merge rules live in those extensions.
 */
package com.solveren.contracts.android.events.app.tools

import com.solveren.contracts.android.tools.ToolConfigurationProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ToolTappedProto(
    public val tool: ToolConfigurationProto.Widget.Id = ToolConfigurationProto.Widget.Id.fromValue(0),
    public val screenName: String = "",
    public val toolDestination: String? = null,
    public override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    public override operator fun plus(other: Message?): ToolTappedProto =
            protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<ToolTappedProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance on first access; every property is a val, so the cached size
     * stays valid.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ToolTappedProto> {
        /**
         * Lazily built all-defaults instance that orDefault returns in place of null.
         */
        public val defaultInstance: ToolTappedProto by lazy { ToolTappedProto() }

        public override fun decodeWith(u: MessageDecoder): ToolTappedProto = ToolTappedProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<ToolTappedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.tools.ToolTappedProto",
            messageClass = ToolTappedProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                // The numbers 1 to 3 here must match the numbers decodeWithImpl uses to assign
                // fields.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "tool",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(ToolConfigurationProto.Widget.Id.Companion),
                        jsonName = "tool",
                        value = ToolTappedProto::tool
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "screen_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "screenName",
                        value = ToolTappedProto::screenName
                    )
                )
                // Passing true marks the string as optional, matching the nullable property, so
                // null means the field was never set.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "tool_destination",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "toolDestination",
                        value = ToolTappedProto::toolDestination
                    )
                )
            }
        )
    }
}
