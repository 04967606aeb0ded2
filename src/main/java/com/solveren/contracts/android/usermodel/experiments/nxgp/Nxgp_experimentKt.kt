/*
 * Decodes and merges a protobuf experiment-state message and its nested user-event state and
 * map-entry messages, using the pbandk runtime. Each decodeWithImpl collects fields into local
 * variables from a single MessageDecoder.readMessage pass, then builds the immutable message in
 * one constructor call. Each protoMergeImpl combines a receiver with another message of the same
 * type: nested messages are merged recursively and scalars from the other message take precedence.
 * The orDefault helpers turn a null reference into the type's shared default instance.
 */
package com.solveren.contracts.android.usermodel.experiments.nxgp

import com.solveren.contracts.android.nxgp.state.ProgramStateProto
import com.solveren.contracts.android.nxgp.state.TaskGenerationStateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap
import pbandk.wkt.Timestamp

/**
 * Decodes a [NextGenProgramExperimentProto] with [decoder] from Protocol Buffers.
 */
public fun NextGenProgramExperimentProto.Companion.decodeWithImpl(decoder: MessageDecoder): NextGenProgramExperimentProto {
    // Fields start null so that a field missing from the input stays unset in the result.
    var userEventState: NextGenProgramExperimentProto.UserEventState? = null
    var buyflowSegments: NxGPBuyflowSegmentsProto? = null
    // The map builders are created only when their first entries arrive, so a map field that never
    // appears leaves its builder null.
    var programStates: MessageMap.Builder<String, ProgramStateProto>? = null
    var taskGenerationStates: MessageMap.Builder<String, TaskGenerationStateProto>? = null

    // readMessage invokes the lambda once per decoded field with its number and value, and returns
    // whatever field numbers the when below does not handle as unknownFields.
    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userEventState = _fieldValue as NextGenProgramExperimentProto.UserEventState
            2 -> buyflowSegments = _fieldValue as NxGPBuyflowSegmentsProto
            // A map field can arrive as several chunks of entries, so each chunk is appended to
            // the existing builder rather than replacing it.
            3 -> programStates = (programStates ?: MessageMap.Builder()).also { it.entries.addAll(_fieldValue as Sequence<pbandk.MessageMap.Entry<String, ProgramStateProto>>) }
            4 -> taskGenerationStates = (taskGenerationStates ?: MessageMap.Builder()).also { it.entries.addAll(_fieldValue as Sequence<pbandk.MessageMap.Entry<String, TaskGenerationStateProto>>) }
        }
    }

    // MessageMap.Builder.fixed freezes each builder, or the null left by an absent map field, into
    // the map the constructor receives.
    return NextGenProgramExperimentProto(userEventState, buyflowSegments, MessageMap.Builder.fixed(programStates), MessageMap.Builder.fixed(taskGenerationStates), unknownFields)
}

/**
 * Callers can read fields from a possibly null message without a null check, because null maps to
 * defaultInstance.
 */
@JsName("orDefaultNextGenProgramExperimentProto")
@Suppress("NOTHING_TO_INLINE")
@Export
public inline fun NextGenProgramExperimentProto?.orDefault(): NextGenProgramExperimentProto = this ?: NextGenProgramExperimentProto.defaultInstance

/**
 * Merges two [NextGenProgramExperimentProto] [Message]s, recursively merging any submessages.
 */
public fun NextGenProgramExperimentProto.protoMergeImpl(plus: Message?): NextGenProgramExperimentProto = (plus as? NextGenProgramExperimentProto)?.let {
    // Each nested message is merged with its counterpart when the receiver has one, and otherwise
    // taken from plus. Maps and unknown fields are joined with +, not merged entry by entry. A
    // plus that is null or of another type leaves the receiver unchanged.
    NextGenProgramExperimentProto(
        userEventState = userEventState?.plus(plus.userEventState) ?: plus.userEventState,
        buyflowSegments = buyflowSegments?.plus(plus.buyflowSegments) ?: plus.buyflowSegments,
        programStates = programStates + plus.programStates,
        taskGenerationStates = taskGenerationStates + plus.taskGenerationStates,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@JsName("orDefaultUserEventState")
@Suppress("NOTHING_TO_INLINE")
@Export
public inline fun NextGenProgramExperimentProto.UserEventState?.orDefault(): NextGenProgramExperimentProto.UserEventState = this ?: NextGenProgramExperimentProto.UserEventState.defaultInstance

/**
 * Behaves like the other orDefault helpers, applied to a single programStates map entry.
 */
@JsName("orDefaultProgramStatesEntry")
@Suppress("NOTHING_TO_INLINE")
@Export
public inline fun NextGenProgramExperimentProto.ProgramStatesEntry?.orDefault(): NextGenProgramExperimentProto.ProgramStatesEntry = this ?: NextGenProgramExperimentProto.ProgramStatesEntry.defaultInstance

@JsName("orDefaultTaskGenerationStatesEntry")
@Suppress("NOTHING_TO_INLINE")
@Export
public inline fun NextGenProgramExperimentProto.TaskGenerationStatesEntry?.orDefault(): NextGenProgramExperimentProto.TaskGenerationStatesEntry = this ?: NextGenProgramExperimentProto.TaskGenerationStatesEntry.defaultInstance

/**
 * Decodes a [UserEventState] with [decoder] from Protocol Buffers.
 */
public fun NextGenProgramExperimentProto.UserEventState.Companion.decodeWithImpl(decoder: MessageDecoder): NextGenProgramExperimentProto.UserEventState {
    var lastProcessedEventTimestamp: Timestamp? = null
    var lastProcessedGeneration: Int? = null

    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> lastProcessedEventTimestamp = _fieldValue as Timestamp
            // The decoder yields the integer boxed, so it is cast to Int? to match the nullable
            // local.
            2 -> lastProcessedGeneration = _fieldValue as Int?
        }
    }

    return NextGenProgramExperimentProto.UserEventState(lastProcessedEventTimestamp, lastProcessedGeneration, unknownFields)
}

/**
 * Merges two [UserEventState] [Message]s, recursively merging any submessages.
 */
public fun NextGenProgramExperimentProto.UserEventState.protoMergeImpl(plus: Message?): NextGenProgramExperimentProto.UserEventState = (plus as? NextGenProgramExperimentProto.UserEventState)?.let {
    NextGenProgramExperimentProto.UserEventState(
        lastProcessedEventTimestamp = lastProcessedEventTimestamp?.plus(plus.lastProcessedEventTimestamp) ?: plus.lastProcessedEventTimestamp,
        lastProcessedGeneration = plus.lastProcessedGeneration ?: lastProcessedGeneration,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes a [ProgramStatesEntry] with [decoder] from Protocol Buffers.
 */
public fun NextGenProgramExperimentProto.ProgramStatesEntry.Companion.decodeWithImpl(decoder: MessageDecoder): NextGenProgramExperimentProto.ProgramStatesEntry {
    var key = ""
    // Unless field 2 is read, the entry's value stays null.
    var value: ProgramStateProto? = null

    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as ProgramStateProto
        }
    }

    return NextGenProgramExperimentProto.ProgramStatesEntry(key, value, unknownFields)
}

/**
 * Merges two [ProgramStatesEntry] [Message]s, recursively merging any submessages.
 */
public fun NextGenProgramExperimentProto.ProgramStatesEntry.protoMergeImpl(plus: Message?): NextGenProgramExperimentProto.ProgramStatesEntry = (plus as? NextGenProgramExperimentProto.ProgramStatesEntry)?.let {
    NextGenProgramExperimentProto.ProgramStatesEntry(
        key = plus.key,
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes a [TaskGenerationStatesEntry] with [decoder] from Protocol Buffers.
 */
public fun NextGenProgramExperimentProto.TaskGenerationStatesEntry.Companion.decodeWithImpl(decoder: MessageDecoder): NextGenProgramExperimentProto.TaskGenerationStatesEntry {
    var key = ""
    var value: TaskGenerationStateProto? = null

    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as TaskGenerationStateProto
        }
    }

    return NextGenProgramExperimentProto.TaskGenerationStatesEntry(key, value, unknownFields)
}

/**
 * Merges two [TaskGenerationStatesEntry] [Message]s, recursively merging any submessages.
 */
public fun NextGenProgramExperimentProto.TaskGenerationStatesEntry.protoMergeImpl(plus: Message?): NextGenProgramExperimentProto.TaskGenerationStatesEntry = (plus as? NextGenProgramExperimentProto.TaskGenerationStatesEntry)?.let {
    // Same rule as the programStates entry merge: the key comes from plus and the values are
    // merged when the receiver has one.
    NextGenProgramExperimentProto.TaskGenerationStatesEntry(
        key = plus.key,
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
