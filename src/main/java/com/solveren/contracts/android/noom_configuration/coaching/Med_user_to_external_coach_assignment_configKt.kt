/*
 * Decodes and merges the messages of a coach assignment config: a top-level map from string keys
 * to rule messages, where each rule holds a boolean and a list of strings. Each decodeWithImpl
 * passes a callback to MessageDecoder.readMessage. The callback gathers field values into local
 * variables and builders, and the function then builds the message together with the unknown
 * fields that readMessage returns. Each protoMergeImpl copies the incoming message, so its scalar
 * fields win, while maps, lists and unknown fields combine both sides. The orDefault functions
 * turn a null message into its default instance.
 */
package com.solveren.contracts.android.noom_configuration.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Field 1 can occur many times, each time as a sequence of map entries. The builder is created on
 * the first occurrence, and later entries are appended to it.
 */
internal fun MedUserToExternalCoachAssignmentConfigProto.Companion.decodeWithImpl(u: MessageDecoder): MedUserToExternalCoachAssignmentConfigProto {
    var assignmentRulesByProgramVersion: MessageMap.Builder<String, MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto>? = null
    val unknownFields = u.readMessage(MedUserToExternalCoachAssignmentConfigProto.Companion) { _fieldNumber: Int, _fieldValue: Any? ->
        when (_fieldNumber) {
            1 -> assignmentRulesByProgramVersion = (assignmentRulesByProgramVersion ?: MessageMap.Builder()).apply { this.entries += (_fieldValue as Sequence<Map.Entry<String, MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto>>) }
        }
    }
    return MedUserToExternalCoachAssignmentConfigProto(
        MessageMap.Builder.fixed(assignmentRulesByProgramVersion),
        unknownFields
    )
}


/**
 * Each orDefault has its own JsName because they share one name and differ only by receiver type,
 * which would clash when exported to JavaScript.
 */
@JsName("orDefaultMed_user_to_external_coach_assignment_config")
@Export
public fun MedUserToExternalCoachAssignmentConfigProto?.orDefault(): MedUserToExternalCoachAssignmentConfigProto = this ?: MedUserToExternalCoachAssignmentConfigProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another message type. Maps merge by Kotlin map
 * addition, so a key found on both sides keeps the right-hand rule whole, without merging the two
 * rules: {"a": R1, "b": R2} + {"b": R3} gives {"a": R1, "b": R3}.
 */
internal fun MedUserToExternalCoachAssignmentConfigProto.protoMergeImpl(plus: Message?): MedUserToExternalCoachAssignmentConfigProto = (plus as? MedUserToExternalCoachAssignmentConfigProto)?.let {
    it.copy(
        assignmentRulesByProgramVersion = assignmentRulesByProgramVersion + plus.assignmentRulesByProgramVersion,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this


@JsName("orDefaultMedUserToExternalCoachAssignmentConfigProtoAssignmentRulesByProgramVersionEntry")
@Export
public fun MedUserToExternalCoachAssignmentConfigProto.AssignmentRulesByProgramVersionEntry?.orDefault(): MedUserToExternalCoachAssignmentConfigProto.AssignmentRulesByProgramVersionEntry = this ?: MedUserToExternalCoachAssignmentConfigProto.AssignmentRulesByProgramVersionEntry.defaultInstance

@JsName("orDefaultMedUserToExternalCoachAssignmentConfigProtoAssignmentRuleProto")
@Export
public fun MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto?.orDefault(): MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto = this ?: MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto.defaultInstance

internal fun MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto.Companion.decodeWithImpl(u: MessageDecoder): MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto {
    // Starts at false, so a rule without field 1 decodes as false.
    var defaultValue = false
    var requiredCourses: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto.Companion) { _fieldNumber: Int, _fieldValue: Any? ->
        when (_fieldNumber) {
            1 -> defaultValue = _fieldValue as Boolean
            // Repeated strings can arrive in several chunks, and each sequence is appended in
            // arrival order.
            2 -> requiredCourses = (requiredCourses ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<String>) }
        }
    }
    return MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto(
        defaultValue,
        ListWithSize.Builder.fixed(requiredCourses),
        unknownFields
    )
}


/**
 * copy starts from plus, so defaultValue comes from plus alone: true merged with false yields
 * false. requiredCourses concatenates and keeps duplicates, so ["x"] + ["x", "y"] gives ["x", "x",
 * "y"].
 */
internal fun MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto.protoMergeImpl(plus: Message?): MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto = (plus as? MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto)?.let {
    it.copy(
        requiredCourses = requiredCourses + plus.requiredCourses,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this


internal fun MedUserToExternalCoachAssignmentConfigProto.AssignmentRulesByProgramVersionEntry.Companion.decodeWithImpl(u: MessageDecoder): MedUserToExternalCoachAssignmentConfigProto.AssignmentRulesByProgramVersionEntry {
    // key starts empty and value starts null, so an entry that lacks either field still decodes.
    var key = ""
    var value: MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto? = null
    val unknownFields = u.readMessage(MedUserToExternalCoachAssignmentConfigProto.AssignmentRulesByProgramVersionEntry.Companion) { _fieldNumber: Int, _fieldValue: Any? ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as MedUserToExternalCoachAssignmentConfigProto.AssignmentRuleProto
        }
    }
    return MedUserToExternalCoachAssignmentConfigProto.AssignmentRulesByProgramVersionEntry(
        key,
        value,
        unknownFields
    )
}


internal fun MedUserToExternalCoachAssignmentConfigProto.AssignmentRulesByProgramVersionEntry.protoMergeImpl(plus: Message?): MedUserToExternalCoachAssignmentConfigProto.AssignmentRulesByProgramVersionEntry = (plus as? MedUserToExternalCoachAssignmentConfigProto.AssignmentRulesByProgramVersionEntry)?.let {
    // Unlike the top-level map, an entry merges its rule values. When this value is non-null, it
    // is combined with plus's value through plus; when it is null, plus's value is used as is. The
    // key always comes from plus.
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
