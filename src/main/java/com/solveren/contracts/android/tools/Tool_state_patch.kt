/*
 * Decodes, merges and null-defaults ToolStatePatchProto, which names a tool by its id and carries
 * optional new states. When patches are merged, a null state field leaves the earlier patch's
 * value in place.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultToolStatePatchProto")
public fun ToolStatePatchProto?.orDefault(): ToolStatePatchProto = this ?: ToolStatePatchProto.defaultInstance

/**
 * Later patches win field by field. A receiver newPinnedState of true merged with an incoming null
 * stays true, while an incoming false overrides it; toolId comes from the incoming patch.
 */
internal fun ToolStatePatchProto.protoMergeImpl(plus: Message?): ToolStatePatchProto = (plus as? ToolStatePatchProto)?.let {
    it.copy(
        newPinnedState = plus.newPinnedState ?: newPinnedState,
        newIsInSuccessKitState = plus.newIsInSuccessKitState ?: newIsInSuccessKitState,
        newEnabledState = plus.newEnabledState ?: newEnabledState,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ToolStatePatchProto.Companion.decodeWithImpl(u: MessageDecoder): ToolStatePatchProto {
    // Without field 1, the tool id decodes as enum value 0.
    var toolId: ToolIdEnumProto.Value = ToolIdEnumProto.Value.fromValue(0)
    var newPinnedState: Boolean? = null
    var newIsInSuccessKitState: Boolean? = null
    var newEnabledState: Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> toolId = _fieldValue as ToolIdEnumProto.Value
            2 -> newPinnedState = _fieldValue as Boolean
            3 -> newIsInSuccessKitState = _fieldValue as Boolean
            4 -> newEnabledState = _fieldValue as Boolean
        }
    }

    return ToolStatePatchProto(toolId, newPinnedState, newIsInSuccessKitState, newEnabledState, unknownFields)
}
