/*
 * Decodes, defaults and merges NoomScoreHistoryProto messages. Decoding collects each field into a
 * nullable local and builds the message once reading ends, while merging lays another message's
 * set fields over this one.
 */
package com.solveren.contracts.android.data_eng.platform.engagement

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun NoomScoreHistoryProto.Companion.decodeWithImpl(u: MessageDecoder): NoomScoreHistoryProto {
    var date: CivilDateProto? = null
    var noomScore: Int? = null
    var mealsLoggedLast3Days: Int? = null
    var weighInsLast3Days: Int? = null
    var contentLast3Days: Int? = null
    var engagementStreak: Int? = null

    // readMessage calls the lambda once per field read, so a field number that appears twice keeps
    // its last value; whatever readMessage returns is carried over as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> date = fieldValue as CivilDateProto
            2 -> noomScore = fieldValue as Int
            3 -> mealsLoggedLast3Days = fieldValue as Int
            4 -> weighInsLast3Days = fieldValue as Int
            5 -> contentLast3Days = fieldValue as Int
            6 -> engagementStreak = fieldValue as Int
            else -> {} // Unknown field, do nothing.
        }
    }

    return NoomScoreHistoryProto(
        date = date,
        noomScore = noomScore,
        mealsLoggedLast3Days = mealsLoggedLast3Days,
        weighInsLast3Days = weighInsLast3Days,
        contentLast3Days = contentLast3Days,
        engagementStreak = engagementStreak,
        unknownFields = unknownFields
    )
}

/**
 * A null receiver yields defaultInstance, so callers never handle null.
 */
@Export
@JsName("orDefaultNoomScoreHistoryProto")
fun NoomScoreHistoryProto?.orDefault(): NoomScoreHistoryProto = this ?: NoomScoreHistoryProto.defaultInstance

/**
 * A null or differently typed plus returns this unchanged. For scalars a set value in plus wins,
 * so noomScore 5 merged with 7 gives 7, and with null keeps 5; date merges recursively when both
 * sides are present.
 */
internal fun NoomScoreHistoryProto.protoMergeImpl(plus: Message?): NoomScoreHistoryProto = (plus as? NoomScoreHistoryProto)?.let {
    it.copy(
        date = this.date?.plus(it.date) ?: it.date,
        noomScore = it.noomScore ?: this.noomScore,
        mealsLoggedLast3Days = it.mealsLoggedLast3Days ?: this.mealsLoggedLast3Days,
        weighInsLast3Days = it.weighInsLast3Days ?: this.weighInsLast3Days,
        contentLast3Days = it.contentLast3Days ?: this.contentLast3Days,
        engagementStreak = it.engagementStreak ?: this.engagementStreak,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
