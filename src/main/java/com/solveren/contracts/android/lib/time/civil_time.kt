/*
 * Decodes, merges and null-defaults four civil time messages: a date, a time of day, a day of
 * week, and a date-time built from a date and a time. Each decodeWithImpl gathers fields from the
 * decoder callback into locals and builds the message once reading ends. Each protoMergeImpl lets
 * the argument's set fields override the receiver's and joins the unknown-field maps. The
 * date-time merge recurses into its nested date and time.
 */
package com.solveren.contracts.android.lib.time

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultForCivilDateProto")
public fun CivilDateProto?.orDefault(): CivilDateProto = this ?: CivilDateProto.defaultInstance

/**
 * Fields start as null, so a field missing on the wire stays unset rather than becoming zero; a
 * field seen twice keeps the later value.
 */
internal fun CivilDateProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CivilDateProto {
    var year: Int? = null
    var month: Int? = null
    var day: Int? = null

    val unknownFields = u.readMessage(CivilDateProto) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> year = fieldValue as Int?
            2 -> month = fieldValue as Int?
            3 -> day = fieldValue as Int?
        }
    }
    return CivilDateProto(year, month, day, unknownFields)
}

/**
 * Non-null fields of plus win and null ones fall back to this. Merging month=3, day=9 with
 * month=4, day=null gives month 4, day 9. Unknown fields from both sides are joined, and plus's
 * entry wins on a shared number.
 */
internal fun CivilDateProto.protoMergeImpl(plus: pbandk.Message?): CivilDateProto = (plus as? CivilDateProto)?.let {
    it.copy(
        year = it.year ?: this.year,
        month = it.month ?: this.month,
        day = it.day ?: this.day,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForCivilTimeOfDayProto")
public fun CivilTimeOfDayProto?.orDefault(): CivilTimeOfDayProto = this ?: CivilTimeOfDayProto.defaultInstance

internal fun CivilDayOfWeekProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CivilDayOfWeekProto {
    // Starts from the enum entry for number 0, which remains when field 1 is absent.
    var value: CivilDayOfWeekProto.Value = CivilDayOfWeekProto.Value.fromValue(0)

    val unknownFields = u.readMessage(CivilDayOfWeekProto) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> value = fieldValue as CivilDayOfWeekProto.Value
        }
    }
    return CivilDayOfWeekProto(value, unknownFields)
}

/**
 * value is taken from plus as it stands; only unknownFields combine both sides.
 */
internal fun CivilDayOfWeekProto.protoMergeImpl(plus: pbandk.Message?): CivilDayOfWeekProto = (plus as? CivilDayOfWeekProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForCivilDateTimeProto")
public fun CivilDateTimeProto?.orDefault(): CivilDateTimeProto = this ?: CivilDateTimeProto.defaultInstance

internal fun CivilTimeOfDayProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CivilTimeOfDayProto {
    var hour: Int? = null
    var minute: Int? = null
    var second: Int? = null
    var nanosecond: Int? = null

    val unknownFields = u.readMessage(CivilTimeOfDayProto) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> hour = fieldValue as Int?
            2 -> minute = fieldValue as Int?
            3 -> second = fieldValue as Int?
            4 -> nanosecond = fieldValue as Int?
        }
    }
    return CivilTimeOfDayProto(hour, minute, second, nanosecond, unknownFields)
}

/**
 * Applies the same per-field rule as the date merge to hour, minute, second and nanosecond.
 */
internal fun CivilTimeOfDayProto.protoMergeImpl(plus: pbandk.Message?): CivilTimeOfDayProto = (plus as? CivilTimeOfDayProto)?.let {
    it.copy(
        hour = it.hour ?: this.hour,
        minute = it.minute ?: this.minute,
        second = it.second ?: this.second,
        nanosecond = it.nanosecond ?: this.nanosecond,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun CivilDateTimeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CivilDateTimeProto {
    var date: CivilDateProto? = null
    var time: CivilTimeOfDayProto? = null

    val unknownFields = u.readMessage(CivilDateTimeProto) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> date = fieldValue as CivilDateProto?
            2 -> time = fieldValue as CivilTimeOfDayProto?
        }
    }
    return CivilDateTimeProto(date, time, unknownFields)
}

/**
 * If the receiver has a date, it is combined with plus's date through CivilDateProto.plus; if not,
 * plus's date is used as is. time follows the same rule.
 */
internal fun CivilDateTimeProto.protoMergeImpl(plus: pbandk.Message?): CivilDateTimeProto = (plus as? CivilDateTimeProto)?.let {
    it.copy(
        date = this.date?.plus(it.date) ?: it.date,
        time = this.time?.plus(it.time) ?: it.time,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
