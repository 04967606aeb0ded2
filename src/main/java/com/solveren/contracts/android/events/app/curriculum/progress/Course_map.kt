/*
 * Supplies null-to-default fallbacks, wire decoders and merge helpers for three curriculum
 * progress events. Each decoder starts every known field at an empty value and lets the
 * MessageDecoder callback overwrite fields by number. It then builds the message together with the
 * unknown fields that readMessage returns. Merges join unknown field maps, and on equal numbers
 * the argument's entries replace this message's.
 */
package com.solveren.contracts.android.events.app.curriculum.progress

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read fields without null checks: null yields the shared defaultInstance, and a
 * non-null message is returned as is.
 */
@Export
@JsName("orDefaultCourseMapRefreshedEventProto")
public fun CourseMapRefreshedEventProto?.orDefault(): CourseMapRefreshedEventProto = this ?: CourseMapRefreshedEventProto.defaultInstance

@Export
@JsName("orDefaultModuleStartedEventProto")
public fun ModuleStartedEventProto?.orDefault(): ModuleStartedEventProto = this ?: ModuleStartedEventProto.defaultInstance

@Export
@JsName("orDefaultModuleGraduatedEventProto")
public fun ModuleGraduatedEventProto?.orDefault(): ModuleGraduatedEventProto = this ?: ModuleGraduatedEventProto.defaultInstance

internal fun CourseMapRefreshedEventProto.Companion.decodeWithImpl(u: MessageDecoder): CourseMapRefreshedEventProto {
    // Stays null unless field 1 is read, so an absent latency differs from a latency of 0; if
    // field 1 repeats, the last value read wins.
    var latencyInMilliseconds: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field numbers with no branch are ignored by this callback.
            1 -> latencyInMilliseconds = fieldValue as Int
        }
    }

    return CourseMapRefreshedEventProto(latencyInMilliseconds, unknownFields)
}

// Values set in the merged message win; unset ones fall back to this message
internal fun CourseMapRefreshedEventProto.protoMergeImpl(plus: Message?): CourseMapRefreshedEventProto = (plus as? CourseMapRefreshedEventProto)?.let {
    // Example: this latency 120 and argument latency null gives 120; argument latency 80 gives 80.
    it.copy(
        latencyInMilliseconds = plus.latencyInMilliseconds ?: latencyInMilliseconds,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ModuleStartedEventProto.Companion.decodeWithImpl(u: MessageDecoder): ModuleStartedEventProto {
    // A field missing from the input decodes to an empty string or 0, the same as one sent with
    // those values.
    var contentPathKey: String = ""
    var contentComponentId: String = ""
    var state: Int = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> contentPathKey = fieldValue as String
            2 -> contentComponentId = fieldValue as String
            3 -> state = fieldValue as Int
        }
    }

    return ModuleStartedEventProto(contentPathKey, contentComponentId, state, unknownFields)
}

/**
 * Copies the argument, so all three known fields come from it even when they hold empty values;
 * only unknown fields are combined, and a null or different message type returns this one
 * unchanged.
 */
internal fun ModuleStartedEventProto.protoMergeImpl(plus: Message?): ModuleStartedEventProto = (plus as? ModuleStartedEventProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ModuleGraduatedEventProto.protoMergeImpl(plus: Message?): ModuleGraduatedEventProto = (plus as? ModuleGraduatedEventProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ModuleGraduatedEventProto.Companion.decodeWithImpl(u: MessageDecoder): ModuleGraduatedEventProto {
    var contentPathKey: String = ""
    var contentComponentId: String = ""
    var state: Int = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> contentPathKey = fieldValue as String
            2 -> contentComponentId = fieldValue as String
            3 -> state = fieldValue as Int
        }
    }

    return ModuleGraduatedEventProto(contentPathKey, contentComponentId, state, unknownFields)
}
