/*
 * Decodes, defaults and merges the tool-state-updated message. Decoding collects each field into a
 * local and builds the message once at the end. Merging keeps the incoming message's plain fields
 * and combines the pin states and unknown fields of both messages. Fields 2 and 3 share one
 * pinState slot.
 */
package com.solveren.contracts.android.events.curriculum.tools

import com.solveren.contracts.android.usermodel.baselined.features.SingleToolStateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ToolStateUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): ToolStateUpdatedProto {
    // Locals start at their defaults, so a field that is absent stays at enum value 0, false or no
    // pin state.
    var toolType: ToolStateUpdatedProto.ToolType = ToolStateUpdatedProto.ToolType.fromValue(0)
    var isUnlocked: Boolean = false
    var pinState: ToolStateUpdatedProto.PinState<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "NON_EXHAUSTIVE_WHEN_ON_ENUM")
        when (_fieldNumber) {
            1 -> toolType = _fieldValue as ToolStateUpdatedProto.ToolType
            // Fields 2 and 3 both write pinState, so the last one read wins; wire order 3 then 2
            // gives Unpinned.
            2 -> pinState = ToolStateUpdatedProto.PinState.Unpinned(_fieldValue as SingleToolStateProto.Unpinned)
            3 -> pinState = ToolStateUpdatedProto.PinState.Pinned(_fieldValue as SingleToolStateProto.Pinned)
            4 -> isUnlocked = _fieldValue as Boolean
        }
    }

    return ToolStateUpdatedProto(toolType, isUnlocked, pinState, unknownFields)
}

@Export
@JsName("orDefault")
public fun ToolStateUpdatedProto?.orDefault(): ToolStateUpdatedProto = this ?: ToolStateUpdatedProto.defaultInstance

internal fun ToolStateUpdatedProto.protoMergeImpl(plus: Message?): ToolStateUpdatedProto = (plus as? ToolStateUpdatedProto)?.let {
    // Copying the incoming message means its toolType and isUnlocked replace this one's; a null or
    // other-typed plus returns this unchanged.
    it.copy(
        // Same-kind pin states are merged, otherwise the incoming one wins when present
        pinState = when {
            pinState is ToolStateUpdatedProto.PinState.Unpinned && it.pinState is ToolStateUpdatedProto.PinState.Unpinned ->
                ToolStateUpdatedProto.PinState.Unpinned(
                    (pinState as ToolStateUpdatedProto.PinState.Unpinned).value
                        .plus((it.pinState as ToolStateUpdatedProto.PinState.Unpinned).value)
                )
            pinState is ToolStateUpdatedProto.PinState.Pinned && it.pinState is ToolStateUpdatedProto.PinState.Pinned ->
                ToolStateUpdatedProto.PinState.Pinned(
                    (pinState as ToolStateUpdatedProto.PinState.Pinned).value
                        .plus((it.pinState as ToolStateUpdatedProto.PinState.Pinned).value)
                )
            else -> it.pinState ?: pinState
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
