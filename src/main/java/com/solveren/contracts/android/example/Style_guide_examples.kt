/*
 * Gives a set of example protobuf messages their pbandk decode, merge and null-default behaviour.
 * Decoding stores each known field number in a local that starts at null and passes the result,
 * with the returned unknown fields, to the constructor. A oneof field is wrapped in the matching
 * WorkoutEventProto.EventType case. Merging lays an incoming message over the receiver: set scalar
 * fields replace the receiver's, nested Timestamp values and same-case oneof values merge
 * recursively, and unknown fields are joined.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Null becomes defaultInstance. Each helper needs its own JsName because all the exported
 * functions share the Kotlin name orDefault.
 */
@Export
@JsName("orDefault_ExampleMessageProto")
public fun ExampleMessageProto?.orDefault(): ExampleMessageProto = this ?: ExampleMessageProto.defaultInstance

@Export
@JsName("orDefault_TopLevelEnumProto")
public fun TopLevelEnumProto?.orDefault(): TopLevelEnumProto = this ?: TopLevelEnumProto.defaultInstance

@Export
@JsName("orDefault_GpsLocationUpdateEvent")
public fun WorkoutEventProto.GpsLocationUpdateEvent?.orDefault(): WorkoutEventProto.GpsLocationUpdateEvent = this ?: WorkoutEventProto.GpsLocationUpdateEvent.defaultInstance

@Export
@JsName("orDefault_WorkoutPausedEvent")
public fun WorkoutEventProto.WorkoutPausedEvent?.orDefault(): WorkoutEventProto.WorkoutPausedEvent = this ?: WorkoutEventProto.WorkoutPausedEvent.defaultInstance

@Export
@JsName("orDefault_WorkoutEventProto")
public fun WorkoutEventProto?.orDefault(): WorkoutEventProto = this ?: WorkoutEventProto.defaultInstance

internal fun ExampleMessageProto.Companion.decodeWithImpl(u: MessageDecoder): ExampleMessageProto {
    // Null marks a field absent from the input, unlike the zero and empty defaults in the
    // streaming messages. The constructor therefore receives null for any field that was not read.
    var id: Int? = null
    var name: String? = null
    var fillState: ExampleMessageProto.FillState? = null

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as Int
            2 -> name = _fieldValue as String
            3 -> fillState = _fieldValue as ExampleMessageProto.FillState
        }
    }

    return ExampleMessageProto(id, name, fillState, unknownFields)
}

internal fun WorkoutEventProto.Companion.decodeWithImpl(u: MessageDecoder): WorkoutEventProto {
    var eventType: WorkoutEventProto.EventType<*>? = null

    // Fields 1 and 2 are alternatives of one oneof, so when both appear, the one read later
    // overwrites eventType.
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> eventType = WorkoutEventProto.EventType.GpsLocationUpdate(_fieldValue as WorkoutEventProto.GpsLocationUpdateEvent)
            2 -> eventType = WorkoutEventProto.EventType.WorkoutPaused(_fieldValue as WorkoutEventProto.WorkoutPausedEvent)
        }
    }

    return WorkoutEventProto(eventType, unknownFields)
}

internal fun WorkoutEventProto.GpsLocationUpdateEvent.Companion.decodeWithImpl(u: MessageDecoder): WorkoutEventProto.GpsLocationUpdateEvent {
    var time: Timestamp? = null
    var lat: Float? = null
    var lng: Float? = null

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> time = _fieldValue as Timestamp
            2 -> lat = _fieldValue as Float
            3 -> lng = _fieldValue as Float
        }
    }

    return WorkoutEventProto.GpsLocationUpdateEvent(time, lat, lng, unknownFields)
}

internal fun WorkoutEventProto.WorkoutPausedEvent.Companion.decodeWithImpl(u: MessageDecoder): WorkoutEventProto.WorkoutPausedEvent {
    var time: Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> time = _fieldValue as Timestamp
        }
    }

    return WorkoutEventProto.WorkoutPausedEvent(time, unknownFields)
}

internal fun TopLevelEnumProto.Companion.decodeWithImpl(u: MessageDecoder): TopLevelEnumProto {
    // TopLevelEnumProto has no known fields, so every field read ends up among the unknown fields.
    val unknownFields = u.readMessage(this) { _: Int, _: Any -> }
    return TopLevelEnumProto(unknownFields)
}

/**
 * Each incoming field wins only when it is non-null. For example, a receiver with id=5, name="a"
 * merged with id=null, name="b" gives id=5, name="b".
 */
internal fun ExampleMessageProto.protoMergeImpl(plus: Message?): ExampleMessageProto = (plus as? ExampleMessageProto)?.let {
    it.copy(
        id = it.id ?: id,
        name = it.name ?: name,
        fillState = it.fillState ?: fillState,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TopLevelEnumProto.protoMergeImpl(plus: Message?): TopLevelEnumProto = (plus as? TopLevelEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun WorkoutEventProto.protoMergeImpl(plus: Message?): WorkoutEventProto = (plus as? WorkoutEventProto)?.let {
    it.copy(
        eventType = when {
            eventType is WorkoutEventProto.EventType.GpsLocationUpdate && it.eventType is WorkoutEventProto.EventType.GpsLocationUpdate -> WorkoutEventProto.EventType.GpsLocationUpdate(
                (eventType as WorkoutEventProto.EventType.GpsLocationUpdate).value.plus((it.eventType as WorkoutEventProto.EventType.GpsLocationUpdate).value))
            eventType is WorkoutEventProto.EventType.WorkoutPaused && it.eventType is WorkoutEventProto.EventType.WorkoutPaused -> WorkoutEventProto.EventType.WorkoutPaused(
                (eventType as WorkoutEventProto.EventType.WorkoutPaused).value.plus((it.eventType as WorkoutEventProto.EventType.WorkoutPaused).value))
            else -> it.eventType ?: eventType
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun WorkoutEventProto.GpsLocationUpdateEvent.protoMergeImpl(plus: Message?): WorkoutEventProto.GpsLocationUpdateEvent = (plus as? WorkoutEventProto.GpsLocationUpdateEvent)?.let {
    it.copy(
        time = time?.plus(it.time) ?: it.time,
        lat = it.lat ?: lat,
        lng = it.lng ?: lng,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun WorkoutEventProto.WorkoutPausedEvent.protoMergeImpl(plus: Message?): WorkoutEventProto.WorkoutPausedEvent = (plus as? WorkoutEventProto.WorkoutPausedEvent)?.let {
    it.copy(
        time = time?.plus(it.time) ?: it.time,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
