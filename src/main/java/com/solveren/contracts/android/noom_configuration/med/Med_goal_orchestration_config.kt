/*
 * Provides null-defaulting, merging and decoding helpers for two protobuf messages. One maps
 * string keys to goal id enum values. The other is the entry message that carries one key/value
 * pair of that map. Decoding gathers the entries from every occurrence of field 1 into one
 * builder, then freezes it into the final map.
 */
package com.solveren.contracts.android.noom_configuration.med

import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Export
@JsName("orDefaultForMedGoalOrchestrationConfigProto")
public fun MedGoalOrchestrationConfigProto?.orDefault(): MedGoalOrchestrationConfigProto = this ?: MedGoalOrchestrationConfigProto.defaultInstance

internal fun MedGoalOrchestrationConfigProto.protoMergeImpl(plus: Message?): MedGoalOrchestrationConfigProto = (plus as? MedGoalOrchestrationConfigProto)?.let {
    // Map + lets plus's value win for a key on both sides. For example, {a→X} + {a→Y, b→Z} gives
    // {a→Y, b→Z}. Unknown fields are appended, not deduplicated.
    it.copy(
        goalIdsToOrchestrate = goalIdsToOrchestrate + plus.goalIdsToOrchestrate,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MedGoalOrchestrationConfigProto.Companion.decodeWithImpl(u: MessageDecoder): MedGoalOrchestrationConfigProto {
    // Stays null until field 1 first appears, so a builder exists only once entries arrive.
    var goal_ids_to_orchestrate: MessageMap.Builder<String, GoalIdEnumProto.Value>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, message ->
        when (fieldNumber) {
            // Each field-1 occurrence adds to the same builder, so later occurrences extend the
            // entries gathered so far instead of replacing them.
            1 -> goal_ids_to_orchestrate = (goal_ids_to_orchestrate ?: MessageMap.Builder()).apply {
                @Suppress("UNCHECKED_CAST")
                this.entries += message as Sequence<MessageMap.Entry<String, GoalIdEnumProto.Value>>
            }
        }
    }
    return MedGoalOrchestrationConfigProto(
        MessageMap.Builder.fixed(goal_ids_to_orchestrate),
        unknownFields
    )
}

@Export
@JsName("orDefaultForMedGoalOrchestrationConfigProtoGoalIdsToOrchestrateEntry")
public fun MedGoalOrchestrationConfigProto.GoalIdsToOrchestrateEntry?.orDefault(): MedGoalOrchestrationConfigProto.GoalIdsToOrchestrateEntry = this ?: MedGoalOrchestrationConfigProto.GoalIdsToOrchestrateEntry.defaultInstance

/**
 * A same-type merge takes plus's key and value whole. Unknown fields from both sides are kept,
 * this side's first.
 */
internal fun MedGoalOrchestrationConfigProto.GoalIdsToOrchestrateEntry.protoMergeImpl(plus: Message?): MedGoalOrchestrationConfigProto.GoalIdsToOrchestrateEntry = (plus as? MedGoalOrchestrationConfigProto.GoalIdsToOrchestrateEntry)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MedGoalOrchestrationConfigProto.GoalIdsToOrchestrateEntry.Companion.decodeWithImpl(u: MessageDecoder): MedGoalOrchestrationConfigProto.GoalIdsToOrchestrateEntry {
    var key: String = ""
    // When field 2 is absent, the value defaults to enum number 0, and the key defaults to the
    // empty string.
    var value: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, message ->
        when (fieldNumber) {
            // If either field repeats, the later value overwrites the earlier one.
            1 -> key = message as String
            2 -> value = message as GoalIdEnumProto.Value
        }
    }
    return MedGoalOrchestrationConfigProto.GoalIdsToOrchestrateEntry(
        key,
        value,
        unknownFields
    )
}
