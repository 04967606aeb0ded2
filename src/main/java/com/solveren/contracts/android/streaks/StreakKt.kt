/*
 * Provides the merge, decode and null-to-default functions that StreakProto and StreakDayProto
 * delegate to. Decoding reads each field by number into locals that start at the proto defaults,
 * then builds the immutable message and keeps any unrecognised fields. Merging takes single-valued
 * fields from the incoming message, appends the repeated day history and merges nested dates.
 */
@file:JvmName("StreakKt")

package com.solveren.contracts.android.streaks

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultStreak")
fun StreakProto?.orDefault() = this ?: StreakProto.defaultInstance

internal fun StreakProto.protoMergeImpl(plus: pbandk.Message?): StreakProto =
    (plus as? StreakProto)?.let {
        // The copy is made from the incoming message, so its name and type win. History lists are
        // concatenated: two days here plus one incoming day gives three.
        it.copy(
            dayHistory = dayHistory + plus.dayHistory,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun StreakProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): StreakProto {
    var name = ""
    var type = StreakTypeProto.Value.fromValue(0)
    var dayHistory: pbandk.ListWithSize.Builder<StreakDayProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> name = value as String
            2 -> type = value as StreakTypeProto.Value
            // repeated field: values arrive as sequences and are accumulated
            3 -> dayHistory = (dayHistory ?: pbandk.ListWithSize.Builder()).apply {
                // The builder is created only on the first occurrence of field 3. Later chunks
                // append in arrival order.
                this += value as Sequence<StreakDayProto>
            }
        }
    }

    // fixed turns the accumulated builder into the message's list, including when field 3 never
    // appeared and the builder is still null.
    return StreakProto(name, type, pbandk.ListWithSize.Builder.fixed(dayHistory), unknownFields)
}

@Export
@JsName("orDefaultStreakDay")
fun StreakDayProto?.orDefault() = this ?: StreakDayProto.defaultInstance

internal fun StreakDayProto.protoMergeImpl(plus: pbandk.Message?): StreakDayProto =
    (plus as? StreakDayProto)?.let {
        it.copy(
            date = date?.plus(plus.date) ?: plus.date,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun StreakDayProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): StreakDayProto {
    // Absent fields decode to the same values as the constructor defaults.
    var length = 0
    var date: CivilDateProto? = null
    var status = StreakDailyStatusProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> length = value as Int
            2 -> date = value as CivilDateProto?
            3 -> status = value as StreakDailyStatusProto.Value
        }
    }

    return StreakDayProto(length, date, status, unknownFields)
}
