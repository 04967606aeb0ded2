/*
 * Decodes, merges and null-defaults the curriculum event message and its nested shared-properties
 * message on top of the pbandk protobuf runtime. Decoding runs each message through
 * decoder.readMessage, which hands every field number and parsed value to a callback that fills
 * local variables; the message is built from those locals once reading ends. The outer message
 * holds a shared-properties part plus at most one event-type case, chosen from fifteen field
 * numbers that each wrap a different payload message. Merging starts from a copy of the incoming
 * message and then folds in this message's nested values. The two decoders and the two
 * protoMergeImpl functions must therefore stay in step with the messages' fields.
 */
package com.solveren.contracts.android.events.curriculum

import com.solveren.contracts.android.events.curriculum.daily_content.ContentConsumedProto
import com.solveren.contracts.android.events.curriculum.program.ActivityCompletedProto
import com.solveren.contracts.android.events.curriculum.program.ModuleCompletedProto
import com.solveren.contracts.android.events.curriculum.program.ModuleEnrolledProto
import com.solveren.contracts.android.events.curriculum.program.ModulePausedProto
import com.solveren.contracts.android.events.curriculum.program.ModuleSelectedProto
import com.solveren.contracts.android.events.curriculum.program.ModuleUnenrolledProto
import com.solveren.contracts.android.events.curriculum.program.ProgramEnrolledProto
import com.solveren.contracts.android.events.curriculum.program.ProgramResetProto
import com.solveren.contracts.android.events.curriculum.program.ProgramSkippedToActivityProto
import com.solveren.contracts.android.events.curriculum.tasks.TaskCompletedMetadataResolvedProto
import com.solveren.contracts.android.events.curriculum.tasks.TaskShownMetadataResolvedProto
import com.solveren.contracts.android.events.curriculum.tasks.TasksUpstreamStateChangedProto
import com.solveren.contracts.android.events.curriculum.tools.ToolStateUpdatedProto
import com.solveren.contracts.android.events.curriculum.trackers.TrackerStateUpdatedProto

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Lets callers treat a missing event as the shared default instance instead of handling null,
 * while a non-null receiver is returned as is. The JsName keeps this exported function apart from
 * the other orDefault in this file.
 */
@Export
@JsName("orDefaultCurriculumEvent")
public fun CurriculumEventProto?.orDefault(): CurriculumEventProto =
    this ?: CurriculumEventProto.defaultInstance

/**
 * Reads one CurriculumEventProto from the decoder and builds it from the locals below once every
 * field has been seen.
 */
internal fun CurriculumEventProto.Companion.decodeWithImpl(decoder: MessageDecoder): CurriculumEventProto {
    // Starts null, so a stream without field 1 yields an event whose sharedProperties is null
    // rather than a default instance.
    var _sharedProperties: CurriculumEventProto.SharedPropertiesProto? = null
    // Holds at most one event case. Each matching field number overwrites it, so when a stream
    // carries several event fields the last one read wins: field 63610748 followed by 79805029
    // ends as ModuleCompleted.
    var _eventType: CurriculumEventProto.EventType<*>? = null

    // The callback runs only inside readMessage, so the locals are complete by the time the let
    // block builds the message. The value readMessage returns becomes the third constructor
    // argument, which the merge code treats as unknownFields. Field numbers not listed in the when
    // are assigned to no local.
    return decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast relies on the decoder having parsed field 1 as the shared-properties
            // message, and a value of any other type would throw ClassCastException here.
            1 -> _sharedProperties = _fieldValue as CurriculumEventProto.SharedPropertiesProto
            // The field numbers are not in ascending order, so a new event case can go anywhere in
            // this when. Its number must match the one the decoder used to choose the payload
            // type, or the cast throws.
            6416335 -> {
                _eventType = CurriculumEventProto.EventType.ModuleUnenrolled((_fieldValue as ModuleUnenrolledProto))
            }
            205135002 -> {
                _eventType = CurriculumEventProto.EventType.TaskCompletedMetadataResolved((_fieldValue as TaskCompletedMetadataResolvedProto))
            }
            109344399 -> {
                _eventType = CurriculumEventProto.EventType.ModuleEnrolled((_fieldValue as ModuleEnrolledProto))
            }
            47793159 -> {
                _eventType = CurriculumEventProto.EventType.ModuleSelected((_fieldValue as ModuleSelectedProto))
            }
            85286972 -> {
                _eventType = CurriculumEventProto.EventType.ProgramSkippedToActivity((_fieldValue as ProgramSkippedToActivityProto))
            }
            63610748 -> {
                _eventType = CurriculumEventProto.EventType.ModulePaused((_fieldValue as ModulePausedProto))
            }
            138724579 -> {
                _eventType = CurriculumEventProto.EventType.ActivityCompleted((_fieldValue as ActivityCompletedProto))
            }
            170800735 -> {
                _eventType = CurriculumEventProto.EventType.TaskShownMetadataResolved((_fieldValue as TaskShownMetadataResolvedProto))
            }
            39670965 -> {
                _eventType = CurriculumEventProto.EventType.ToolStateUpdated((_fieldValue as ToolStateUpdatedProto))
            }
            79805029 -> {
                _eventType = CurriculumEventProto.EventType.ModuleCompleted((_fieldValue as ModuleCompletedProto))
            }
            206915596 -> {
                _eventType = CurriculumEventProto.EventType.ProgramReset((_fieldValue as ProgramResetProto))
            }
            793832 -> {
                _eventType = CurriculumEventProto.EventType.ContentConsumed((_fieldValue as ContentConsumedProto))
            }
            138035642 -> {
                _eventType = CurriculumEventProto.EventType.TasksUpstreamStateChanged((_fieldValue as TasksUpstreamStateChangedProto))
            }
            267802591 -> {
                _eventType = CurriculumEventProto.EventType.ProgramEnrolled((_fieldValue as ProgramEnrolledProto))
            }
            225248529 -> {
                _eventType = CurriculumEventProto.EventType.TrackerStateUpdated((_fieldValue as TrackerStateUpdatedProto))
            }
        }
    }
    .let { CurriculumEventProto(_sharedProperties, _eventType, it) }
}

/**
 * Merges plus into this message, and a null plus or one of another message type returns this
 * unchanged. Otherwise the result starts as a copy of plus, so any field not named in copy takes
 * plus's value. Only sharedProperties, eventType and unknownFields combine both sides.
 */
internal fun CurriculumEventProto.protoMergeImpl(plus: Message?): CurriculumEventProto = (plus as? CurriculumEventProto)?.let {
    // Shared properties are merged through their own plus operator only when this side has them.
    // Otherwise plus's value is taken, even when it is null.
    it.copy(
        sharedProperties = (sharedProperties?.plus(it.sharedProperties)) ?: it.sharedProperties,
        eventType = when { 
            // When both sides hold the same event case, the two payloads are merged with their
            // plus operator and rewrapped in that case. When the cases differ, the else branch
            // takes plus's case and falls back to this one's only when plus has none. For example,
            // this ModulePaused with plus ModuleCompleted gives ModuleCompleted, while this
            // ModulePaused with a plus lacking an event type keeps ModulePaused.
            eventType is CurriculumEventProto.EventType.ModuleUnenrolled && it.eventType is CurriculumEventProto.EventType.ModuleUnenrolled ->
                CurriculumEventProto.EventType.ModuleUnenrolled((eventType as CurriculumEventProto.EventType.ModuleUnenrolled).value + (it.eventType as CurriculumEventProto.EventType.ModuleUnenrolled).value)
            eventType is CurriculumEventProto.EventType.TaskCompletedMetadataResolved && it.eventType is CurriculumEventProto.EventType.TaskCompletedMetadataResolved ->
                CurriculumEventProto.EventType.TaskCompletedMetadataResolved((eventType as CurriculumEventProto.EventType.TaskCompletedMetadataResolved).value + (it.eventType as CurriculumEventProto.EventType.TaskCompletedMetadataResolved).value)
            eventType is CurriculumEventProto.EventType.ModuleEnrolled && it.eventType is CurriculumEventProto.EventType.ModuleEnrolled ->
                CurriculumEventProto.EventType.ModuleEnrolled((eventType as CurriculumEventProto.EventType.ModuleEnrolled).value + (it.eventType as CurriculumEventProto.EventType.ModuleEnrolled).value)
            eventType is CurriculumEventProto.EventType.ModuleSelected && it.eventType is CurriculumEventProto.EventType.ModuleSelected ->
                CurriculumEventProto.EventType.ModuleSelected((eventType as CurriculumEventProto.EventType.ModuleSelected).value + (it.eventType as CurriculumEventProto.EventType.ModuleSelected).value)
            eventType is CurriculumEventProto.EventType.ProgramSkippedToActivity && it.eventType is CurriculumEventProto.EventType.ProgramSkippedToActivity ->
                CurriculumEventProto.EventType.ProgramSkippedToActivity((eventType as CurriculumEventProto.EventType.ProgramSkippedToActivity).value + (it.eventType as CurriculumEventProto.EventType.ProgramSkippedToActivity).value)
            eventType is CurriculumEventProto.EventType.ModulePaused && it.eventType is CurriculumEventProto.EventType.ModulePaused ->
                CurriculumEventProto.EventType.ModulePaused((eventType as CurriculumEventProto.EventType.ModulePaused).value + (it.eventType as CurriculumEventProto.EventType.ModulePaused).value)
            eventType is CurriculumEventProto.EventType.ActivityCompleted && it.eventType is CurriculumEventProto.EventType.ActivityCompleted ->
                CurriculumEventProto.EventType.ActivityCompleted((eventType as CurriculumEventProto.EventType.ActivityCompleted).value + (it.eventType as CurriculumEventProto.EventType.ActivityCompleted).value)
            eventType is CurriculumEventProto.EventType.TaskShownMetadataResolved && it.eventType is CurriculumEventProto.EventType.TaskShownMetadataResolved ->
                CurriculumEventProto.EventType.TaskShownMetadataResolved((eventType as CurriculumEventProto.EventType.TaskShownMetadataResolved).value + (it.eventType as CurriculumEventProto.EventType.TaskShownMetadataResolved).value)
            eventType is CurriculumEventProto.EventType.ToolStateUpdated && it.eventType is CurriculumEventProto.EventType.ToolStateUpdated ->
                CurriculumEventProto.EventType.ToolStateUpdated((eventType as CurriculumEventProto.EventType.ToolStateUpdated).value + (it.eventType as CurriculumEventProto.EventType.ToolStateUpdated).value)
            eventType is CurriculumEventProto.EventType.ModuleCompleted && it.eventType is CurriculumEventProto.EventType.ModuleCompleted ->
                CurriculumEventProto.EventType.ModuleCompleted((eventType as CurriculumEventProto.EventType.ModuleCompleted).value + (it.eventType as CurriculumEventProto.EventType.ModuleCompleted).value)
            eventType is CurriculumEventProto.EventType.ProgramReset && it.eventType is CurriculumEventProto.EventType.ProgramReset ->
                CurriculumEventProto.EventType.ProgramReset((eventType as CurriculumEventProto.EventType.ProgramReset).value + (it.eventType as CurriculumEventProto.EventType.ProgramReset).value)
            eventType is CurriculumEventProto.EventType.ContentConsumed && it.eventType is CurriculumEventProto.EventType.ContentConsumed ->
                CurriculumEventProto.EventType.ContentConsumed((eventType as CurriculumEventProto.EventType.ContentConsumed).value + (it.eventType as CurriculumEventProto.EventType.ContentConsumed).value)
            eventType is CurriculumEventProto.EventType.TasksUpstreamStateChanged && it.eventType is CurriculumEventProto.EventType.TasksUpstreamStateChanged ->
                CurriculumEventProto.EventType.TasksUpstreamStateChanged((eventType as CurriculumEventProto.EventType.TasksUpstreamStateChanged).value + (it.eventType as CurriculumEventProto.EventType.TasksUpstreamStateChanged).value)
            eventType is CurriculumEventProto.EventType.ProgramEnrolled && it.eventType is CurriculumEventProto.EventType.ProgramEnrolled ->
                CurriculumEventProto.EventType.ProgramEnrolled((eventType as CurriculumEventProto.EventType.ProgramEnrolled).value + (it.eventType as CurriculumEventProto.EventType.ProgramEnrolled).value)
            // A new event case needs its own same-case branch in this when as well. Without one,
            // two payloads of that case would not be merged, and plus's payload would replace this
            // one's through the else branch.
            eventType is CurriculumEventProto.EventType.TrackerStateUpdated && it.eventType is CurriculumEventProto.EventType.TrackerStateUpdated ->
                CurriculumEventProto.EventType.TrackerStateUpdated((eventType as CurriculumEventProto.EventType.TrackerStateUpdated).value + (it.eventType as CurriculumEventProto.EventType.TrackerStateUpdated).value)
            else -> it.eventType ?: eventType
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Reads the nested shared-properties message, keeping the last value seen for each of its two
 * fields.
 */
internal fun CurriculumEventProto.SharedPropertiesProto.Companion.decodeWithImpl(decoder: MessageDecoder): CurriculumEventProto.SharedPropertiesProto {
    // Stays at its starting value when field 1 is absent, unlike the timestamp below, which stays
    // null.
    var _type: String = ""
    var _curriculumEventProcessedTimestamp: Timestamp? = null

    // As in the outer decoder, the value readMessage returns goes in as the last constructor
    // argument alongside the two decoded fields.
    return decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> _type = _fieldValue as String
            // A value of any type other than Timestamp for field 2 would throw ClassCastException
            // here.
            2 -> _curriculumEventProcessedTimestamp = _fieldValue as Timestamp
        }
    }
    .let { CurriculumEventProto.SharedPropertiesProto(_type, _curriculumEventProcessedTimestamp, it) }
}

/**
 * Merges plus into these shared properties, returning this when plus is null or of another type.
 * Because the result is a copy of plus, type always comes from plus, even when plus never set it.
 * The timestamp merges both sides through its plus operator when this side has one and otherwise
 * takes plus's, which may be null.
 */
internal fun CurriculumEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): CurriculumEventProto.SharedPropertiesProto = (plus as? CurriculumEventProto.SharedPropertiesProto)?.let {
    it.copy(
        curriculumEventProcessedTimestamp = (curriculumEventProcessedTimestamp?.plus(it.curriculumEventProcessedTimestamp)) ?: it.curriculumEventProcessedTimestamp,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Null-safe accessor for the nested message that mirrors the event-level orDefault, with its own
 * exported name so the two do not clash.
 */
@Export
@JsName("orDefaultSharedPropertiesProto")
public fun CurriculumEventProto.SharedPropertiesProto?.orDefault(): CurriculumEventProto.SharedPropertiesProto =
    this ?: CurriculumEventProto.SharedPropertiesProto.defaultInstance
