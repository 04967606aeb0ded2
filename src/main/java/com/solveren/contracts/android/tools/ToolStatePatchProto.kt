/*
 * Defines a protobuf message, built on the pbandk library, that patches one tool's state with a
 * tool identifier and three optional boolean flags. The companion's descriptor links each Kotlin
 * property to its proto field number, proto name and JSON name. Decoding and merging go through
 * functions driven by that descriptor.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each flag has presence tracking, so null means the field is absent and stays distinct from an
 * explicit false; toolId defaults to the enum entry numbered 0.
 */
@Suppress("KDocUnresolvedReference", "RemoveRedundantBackticks")
@Export
public data class ToolStatePatchProto(
    public val toolId: ToolIdEnumProto.Value = ToolIdEnumProto.Value.fromValue(0),
    public val newPinnedState: Boolean? = null,
    public val newIsInSuccessKitState: Boolean? = null,
    public val newEnabledState: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message through protoMergeImpl and returns a ToolStatePatchProto; the
     * receiver's own val properties are not changed.
     */
    override operator fun plus(other: Message?): ToolStatePatchProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ToolStatePatchProto> get() = ToolStatePatchProto.descriptor
    /**
     * Computed on first access and then cached, which holds up because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<ToolStatePatchProto> {
        /**
         * Built lazily with every default: toolId from enum number 0, all three flags null and no
         * unknown fields.
         */
        public val defaultInstance: ToolStatePatchProto by lazy { ToolStatePatchProto() }
        /**
         * Decoding entry point for the pbandk companion; delegates to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): ToolStatePatchProto = ToolStatePatchProto.decodeWithImpl(u)
        /**
         * Field numbers 1 to 4 are the wire identity and must stay fixed for compatibility;
         * this::descriptor is passed as a property reference, so it is read only after this
         * property has finished initializing.
         */
        override val descriptor: MessageDescriptor<ToolStatePatchProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.ToolStatePatchProto",
                messageClass = ToolStatePatchProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tool_id",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ToolIdEnumProto.Value.Companion
                        ),
                        jsonName = "toolId",
                        value = ToolStatePatchProto::toolId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_pinned_state",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "newPinnedState",
                        value = ToolStatePatchProto::newPinnedState
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_is_in_success_kit_state",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "newIsInSuccessKitState",
                        value = ToolStatePatchProto::newIsInSuccessKitState
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_enabled_state",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "newEnabledState",
                        value = ToolStatePatchProto::newEnabledState
                    )
                )
            )
    }
}
