/*
 * Provides the merge, decode and null-to-default logic behind StatePatchProto.
 */
package com.solveren.contracts.android.tools

import com.solveren.contracts.android.tools.goals.GoalStatePatchProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * If both messages hold the same case, the two payloads are merged through their own plus, and
 * unknown fields are combined. A null argument or a different message type returns this unchanged.
 */
internal fun StatePatchProto.protoMergeImpl(plus: Message?): StatePatchProto = (plus as? StatePatchProto)?.let {
	it.copy(
		patchType = if (patchType is StatePatchProto.PatchType.ToolStatePatch && it.patchType is StatePatchProto.PatchType.ToolStatePatch) {
			StatePatchProto.PatchType.ToolStatePatch(
				patchType.value + it.patchType.value
			)
		} else if (patchType is StatePatchProto.PatchType.GoalStatePatch && it.patchType is StatePatchProto.PatchType.GoalStatePatch) {
			StatePatchProto.PatchType.GoalStatePatch(
				patchType.value + it.patchType.value
			)
		} else {
			// When the cases differ, the incoming case wins. For example, Tool plus Goal gives
			// Goal and the tool patch is dropped, while Tool plus no case keeps Tool.
			it.patchType ?: patchType
		},
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this

internal fun StatePatchProto.Companion.decodeWithImpl(u: MessageDecoder): StatePatchProto {
	var patchType: StatePatchProto.PatchType<*>? = null

	// Each known field replaces patchType, so if both fields arrive, the one read last wins. The
	// casts depend on the descriptor's declared message types.
	val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> patchType = StatePatchProto.PatchType.ToolStatePatch(fieldValue as ToolStatePatchProto)
			2 -> patchType = StatePatchProto.PatchType.GoalStatePatch(fieldValue as GoalStatePatchProto)
		}
	}

	return StatePatchProto(patchType = patchType, unknownFields = unknownFields)
}

/**
 * Lets callers treat a null message as the empty default instance.
 */
@Export
@JsName("orDefault")
fun StatePatchProto?.orDefault(): StatePatchProto = this ?: StatePatchProto.defaultInstance
