/*
 * Decodes and merges the protobuf messages for extending a streak, getting streak details and
 * getting the streak freeze count, with one group of three functions per message type. Each
 * `decodeWithImpl` hands a callback to `MessageDecoder.readMessage`, which stores each recognized
 * field number into a local. Every field number that no callback branch matches is returned as
 * unknown fields. Each `protoMergeImpl` starts from a copy of the incoming message, merges nested
 * messages recursively, and concatenates the unknown fields. Each `orDefault` turns a null
 * reference into the type's default instance.
 */
package com.solveren.contracts.android.streaks

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("requireExtendStreakRequestProto")
fun ExtendStreakRequestProto?.orDefault(): ExtendStreakRequestProto = this ?: ExtendStreakRequestProto.defaultInstance

/**
 * A field that never arrives keeps its initial value, and if the same field number arrives twice,
 * the later value overwrites the earlier one.
 */
internal fun ExtendStreakRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ExtendStreakRequestProto {
    var `name` = ""
    var body: ExtendStreakRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            // The cast assumes the decoder has already produced a String for field 1.
            1 -> `name` = _fieldValue as String
            2 -> body = _fieldValue as ExtendStreakRequestProto.Body
        }
    }
    return ExtendStreakRequestProto(`name`, body, unknownFields)
}

/**
 * `it.copy` starts from `plus`, so `name` always comes from `plus`, even when it is empty. `body`
 * merges recursively when both sides have one, and otherwise keeps whichever is non-null, so
 * `this.body = B` with a null `plus.body` gives `B`. A `plus` of another type, or null, returns
 * `this` unchanged.
 */
internal fun ExtendStreakRequestProto.protoMergeImpl(plus: Message?): ExtendStreakRequestProto = (plus as? ExtendStreakRequestProto)?.let {
    it.copy(
        body = `body`?.plus(plus.`body`) ?: plus.`body`,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("requireExtendStreakRequestBodyProto")
fun ExtendStreakRequestProto.Body?.orDefault(): ExtendStreakRequestProto.Body = this ?: ExtendStreakRequestProto.Body.defaultInstance

internal fun ExtendStreakRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): ExtendStreakRequestProto.Body {
    // If field 1 is absent, the action is whatever enum value the code 0 maps to.
    var action: QualifyingActionProto.Value = QualifyingActionProto.Value.fromValue(0)
    var forDate: CivilDateProto? = null

    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> action = _fieldValue as QualifyingActionProto.Value
            2 -> forDate = _fieldValue as CivilDateProto
        }
    }
    return ExtendStreakRequestProto.Body(action, forDate, unknownFields)
}

/**
 * `action` comes from `plus`, while `forDate` is merged recursively if both sides have one.
 */
internal fun ExtendStreakRequestProto.Body.protoMergeImpl(plus: Message?): ExtendStreakRequestProto.Body = (plus as? ExtendStreakRequestProto.Body)?.let {
    it.copy(
        forDate = `forDate`?.plus(plus.`forDate`) ?: plus.`forDate`,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("requireExtendStreakResponseProto")
fun ExtendStreakResponseProto?.orDefault(): ExtendStreakResponseProto = this ?: ExtendStreakResponseProto.defaultInstance

internal fun ExtendStreakResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ExtendStreakResponseProto {
    // The message has no fields; everything read ends up in the unknown fields
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ExtendStreakResponseProto(unknownFields)
}

/**
 * With no declared fields, merging only appends `plus`'s unknown fields after this message's own.
 */
internal fun ExtendStreakResponseProto.protoMergeImpl(plus: Message?): ExtendStreakResponseProto = (plus as? ExtendStreakResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("requireGetStreakDetailsRequestProto")
fun GetStreakDetailsRequestProto?.orDefault(): GetStreakDetailsRequestProto = this ?: GetStreakDetailsRequestProto.defaultInstance

internal fun GetStreakDetailsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetStreakDetailsRequestProto {
    var `name` = ""
    var type: StreakTypeProto.Value = StreakTypeProto.Value.fromValue(0)
    var date: CivilDateProto? = null
    // Being nullable lets an absent field be told apart from an explicit 0.
    var historyLength: Int? = null

    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> `name` = _fieldValue as String
            2 -> type = _fieldValue as StreakTypeProto.Value
            3 -> date = _fieldValue as CivilDateProto
            4 -> historyLength = _fieldValue as Int
        }
    }
    return GetStreakDetailsRequestProto(`name`, type, date, historyLength, unknownFields)
}

/**
 * `name` and `type` come from `plus` unconditionally, while `historyLength` falls back to this
 * message's value only when `plus` has none. For example, a value of 5 here merged with null gives
 * 5, and merged with 3 gives 3.
 */
internal fun GetStreakDetailsRequestProto.protoMergeImpl(plus: Message?): GetStreakDetailsRequestProto = (plus as? GetStreakDetailsRequestProto)?.let {
    it.copy(
        date = `date`?.plus(plus.`date`) ?: plus.`date`,
        historyLength = plus.`historyLength` ?: `historyLength`,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("requireGetStreakDetailsResponseProto")
fun GetStreakDetailsResponseProto?.orDefault(): GetStreakDetailsResponseProto = this ?: GetStreakDetailsResponseProto.defaultInstance

internal fun GetStreakDetailsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetStreakDetailsResponseProto {
    var streak: StreakProto? = null

    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            // If field 1 appears twice, only the last streak is kept; the two are not merged.
            1 -> streak = _fieldValue as StreakProto
        }
    }
    return GetStreakDetailsResponseProto(streak, unknownFields)
}

/**
 * The nested streak is merged recursively when both messages carry one.
 */
internal fun GetStreakDetailsResponseProto.protoMergeImpl(plus: Message?): GetStreakDetailsResponseProto = (plus as? GetStreakDetailsResponseProto)?.let {
    it.copy(
        streak = `streak`?.plus(plus.`streak`) ?: plus.`streak`,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("requireGetStreakFreezesCountRequestProto")
fun GetStreakFreezesCountRequestProto?.orDefault(): GetStreakFreezesCountRequestProto = this ?: GetStreakFreezesCountRequestProto.defaultInstance

internal fun GetStreakFreezesCountRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetStreakFreezesCountRequestProto {
    var `name` = ""

    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> `name` = _fieldValue as String
        }
    }
    return GetStreakFreezesCountRequestProto(`name`, unknownFields)
}

/**
 * `name` is taken from `plus` even when it is empty.
 */
internal fun GetStreakFreezesCountRequestProto.protoMergeImpl(plus: Message?): GetStreakFreezesCountRequestProto = (plus as? GetStreakFreezesCountRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("requireGetStreakFreezesCountResponseProto")
fun GetStreakFreezesCountResponseProto?.orDefault(): GetStreakFreezesCountResponseProto = this ?: GetStreakFreezesCountResponseProto.defaultInstance

internal fun GetStreakFreezesCountResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetStreakFreezesCountResponseProto {
    // An absent field leaves the count at 0.
    var count = 0

    val unknownFields = u.readMessage(this) { fieldNo, _fieldValue ->
        when (fieldNo) {
            1 -> count = _fieldValue as Int
        }
    }
    return GetStreakFreezesCountResponseProto(count, unknownFields)
}

/**
 * `count` comes from `plus` unconditionally, so a zero there replaces a non-zero count here.
 */
internal fun GetStreakFreezesCountResponseProto.protoMergeImpl(plus: Message?): GetStreakFreezesCountResponseProto = (plus as? GetStreakFreezesCountResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
