/*
 * Decodes and merges a message holding a repeated history of score entries, and each entry with
 * its date, five engagement levels and optional counts. Decoding collects values from the
 * decoder's `readMessage` callback into local variables by field number, then builds the immutable
 * message in one constructor call. Merging combines two messages of the same type; a null or
 * differently typed argument returns the receiver unchanged. Unrecognized fields are carried
 * through both decode and merge.
 */
package com.solveren.contracts.android.usermodel.experiments

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun Sxen616HomeScreenTrackerProto.Companion.decodeWithImpl(u: MessageDecoder): Sxen616HomeScreenTrackerProto {
    // Stays null until field 1 is seen, so a message without entries allocates no builder.
    var scoreHistory: ListWithSize.Builder<Sxen616HomeScreenTrackerProto.NoomScore>? = null

    val unknownFields = u.readMessage(this) { i, v ->
        when (i) {
            // Field 1 may arrive several times; each batch is appended to the same builder, so
            // entries from every occurrence are kept in wire order.
            1 -> scoreHistory = (scoreHistory ?: ListWithSize.Builder()).apply { this += v as Sequence<Sxen616HomeScreenTrackerProto.NoomScore> }
        }
    }
    return Sxen616HomeScreenTrackerProto(ListWithSize.Builder.fixed(scoreHistory), unknownFields)
}

/**
 * Gives callers a non-null value: a null receiver yields the shared default instance.
 */
@Export
@JsName("orDefaultSxen616HomeScreenTrackerProto")
fun Sxen616HomeScreenTrackerProto?.orDefault(): Sxen616HomeScreenTrackerProto = this ?: Sxen616HomeScreenTrackerProto.defaultInstance

internal fun Sxen616HomeScreenTrackerProto.protoMergeImpl(plus: Message?): Sxen616HomeScreenTrackerProto = (plus as? Sxen616HomeScreenTrackerProto)?.let {
    // Entries are concatenated, receiver's first and then the argument's, so merging a message
    // with itself duplicates every entry.
    it.copy(
        scoreHistory = scoreHistory + plus.scoreHistory,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultSxen616HomeScreenTrackerProtoNoomScore")
fun Sxen616HomeScreenTrackerProto.NoomScore?.orDefault(): Sxen616HomeScreenTrackerProto.NoomScore = this ?: Sxen616HomeScreenTrackerProto.NoomScore.defaultInstance

internal fun Sxen616HomeScreenTrackerProto.NoomScore.Companion.decodeWithImpl(u: MessageDecoder): Sxen616HomeScreenTrackerProto.NoomScore {
    var date: CivilDateProto? = null
    var noomScore: Int? = null
    var mealsLoggedLast3Days: Int? = null
    var weighInsLast3Days: Int? = null
    var contentLast3Days: Int? = null
    var engagementStreak: Int? = null
    // Enum fields start at the value for 0, so an absent level decodes as that default instead of
    // null.
    var level1Engagement: Sxen616HomeScreenTrackerProto.EngagementLevel = Sxen616HomeScreenTrackerProto.EngagementLevel.fromValue(0)
    var level2Engagement: Sxen616HomeScreenTrackerProto.EngagementLevel = Sxen616HomeScreenTrackerProto.EngagementLevel.fromValue(0)
    var level3Engagement: Sxen616HomeScreenTrackerProto.EngagementLevel = Sxen616HomeScreenTrackerProto.EngagementLevel.fromValue(0)
    var level4Engagement: Sxen616HomeScreenTrackerProto.EngagementLevel = Sxen616HomeScreenTrackerProto.EngagementLevel.fromValue(0)
    var noomScoreLevel: Sxen616HomeScreenTrackerProto.EngagementLevel = Sxen616HomeScreenTrackerProto.EngagementLevel.fromValue(0)

    // A field number seen twice overwrites the earlier value, so the last occurrence wins for
    // these single fields.
    val unknownFields = u.readMessage(this) { i, v ->
        when (i) {
            1 -> date = v as CivilDateProto
            2 -> noomScore = v as Int
            3 -> mealsLoggedLast3Days = v as Int
            4 -> weighInsLast3Days = v as Int
            5 -> contentLast3Days = v as Int
            6 -> engagementStreak = v as Int
            7 -> level1Engagement = v as Sxen616HomeScreenTrackerProto.EngagementLevel
            8 -> level2Engagement = v as Sxen616HomeScreenTrackerProto.EngagementLevel
            9 -> level3Engagement = v as Sxen616HomeScreenTrackerProto.EngagementLevel
            10 -> level4Engagement = v as Sxen616HomeScreenTrackerProto.EngagementLevel
            11 -> noomScoreLevel = v as Sxen616HomeScreenTrackerProto.EngagementLevel
        }
    }
    // Arguments are positional and follow the constructor's order, not the field numbers: date,
    // the five levels, then the four counts and the streak.
    return Sxen616HomeScreenTrackerProto.NoomScore(date, level1Engagement, level2Engagement, level3Engagement, level4Engagement, noomScoreLevel, noomScore, mealsLoggedLast3Days, weighInsLast3Days, contentLast3Days, engagementStreak, unknownFields)
}

internal fun Sxen616HomeScreenTrackerProto.NoomScore.protoMergeImpl(plus: Message?): Sxen616HomeScreenTrackerProto.NoomScore = (plus as? Sxen616HomeScreenTrackerProto.NoomScore)?.let {
    // The copy is taken from the argument, so the five engagement levels, which are not listed,
    // always come from it even when they hold the default. The counts take the argument's value
    // when it is non-null; for example 5 merged with null stays 5, while 5 merged with 7 becomes
    // 7. The date is merged recursively when both sides have one.
    it.copy(
        date = date?.plus(plus.date) ?: plus.date,
        noomScore = plus.noomScore ?: noomScore,
        mealsLoggedLast3Days = plus.mealsLoggedLast3Days ?: mealsLoggedLast3Days,
        weighInsLast3Days = plus.weighInsLast3Days ?: weighInsLast3Days,
        contentLast3Days = plus.contentLast3Days ?: contentLast3Days,
        engagementStreak = plus.engagementStreak ?: engagementStreak,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
