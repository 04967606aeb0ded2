/*
 * Decodes and merges three event messages for the pbandk protobuf runtime, and gives each a
 * null-to-default accessor. Each decodeWithImpl seeds its fields with defaults, lets
 * decoder.readMessage call back once per field read, assigns the value by field number, and builds
 * the message with the fields it did not recognise. Each protoMergeImpl starts from the incoming
 * message and adds the receiver's unknown fields. It also keeps the receiver's noomcoinCount when
 * the incoming one is null.
 */
package com.solveren.contracts.android.events.app.nx1

import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEnumsProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers treat a missing message as the shared default instance. Each JsName gives the
 * orDefault overloads distinct exported names for JavaScript.
 */
@Export @JsName("orDefaultLevelsLevelUpModalViewedProto")
fun LevelsLevelUpModalViewedProto?.orDefault(): LevelsLevelUpModalViewedProto =
    this ?: LevelsLevelUpModalViewedProto.defaultInstance

@Export @JsName("orDefaultLevelsAbilityUnlockedModalViewedProto")
fun LevelsAbilityUnlockedModalViewedProto?.orDefault(): LevelsAbilityUnlockedModalViewedProto =
    this ?: LevelsAbilityUnlockedModalViewedProto.defaultInstance

@Export @JsName("orDefaultLevelsAbilityIntroLessonTappedProto")
fun LevelsAbilityIntroLessonTappedProto?.orDefault(): LevelsAbilityIntroLessonTappedProto =
    this ?: LevelsAbilityIntroLessonTappedProto.defaultInstance

internal fun LevelsLevelUpModalViewedProto.Companion.decodeWithImpl(decoder: MessageDecoder): LevelsLevelUpModalViewedProto {
    // Fields absent from the input keep these values: enum number 0 for level and null for
    // noomcoinCount, so a merge can tell an unsent count from zero.
    var level: NoomcoinEnumsProto.Level = NoomcoinEnumsProto.Level.fromValue(0)
    var noomcoinCount: Int? = null

    // A field number seen twice is simply reassigned, so the last value wins. Numbers other than 1
    // and 2 end up in the returned unknownFields map.
    val unknownFields = decoder.readMessage(this) { fieldNumber, wt ->
        when (fieldNumber) {
            1 -> level = wt as NoomcoinEnumsProto.Level
            2 -> noomcoinCount = wt as Int?
        }
    }

    return LevelsLevelUpModalViewedProto(
        level,
        noomcoinCount,
        unknownFields
    )
}

/**
 * Level comes from plus, and noomcoinCount falls back to the receiver's only when plus has none: a
 * receiver with 5 merged with a plus holding null gives 5. A null plus, or one of another type,
 * returns this unchanged.
 */
internal fun LevelsLevelUpModalViewedProto.protoMergeImpl(plus: Message?): LevelsLevelUpModalViewedProto = (plus as? LevelsLevelUpModalViewedProto)?.let {
    it.copy(
        noomcoinCount = it.noomcoinCount ?: noomcoinCount,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun LevelsAbilityUnlockedModalViewedProto.Companion.decodeWithImpl(decoder: MessageDecoder): LevelsAbilityUnlockedModalViewedProto {
    var ability: NX1EnumsProto.LevelAbility = NX1EnumsProto.LevelAbility.fromValue(0)

    val unknownFields = decoder.readMessage(this) { fieldNumber, wt ->
        when (fieldNumber) {
            1 -> ability = wt as NX1EnumsProto.LevelAbility
        }
    }

    return LevelsAbilityUnlockedModalViewedProto(
        ability,
        unknownFields
    )
}

/**
 * Ability is taken from plus as it stands; only unknown fields combine.
 */
internal fun LevelsAbilityUnlockedModalViewedProto.protoMergeImpl(plus: Message?): LevelsAbilityUnlockedModalViewedProto = (plus as? LevelsAbilityUnlockedModalViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun LevelsAbilityIntroLessonTappedProto.Companion.decodeWithImpl(decoder: MessageDecoder): LevelsAbilityIntroLessonTappedProto {
    var ability: NX1EnumsProto.LevelAbility = NX1EnumsProto.LevelAbility.fromValue(0)
    var destination: LevelsAbilityIntroLessonTappedProto.Destination = LevelsAbilityIntroLessonTappedProto.Destination.fromValue(0)

    val unknownFields = decoder.readMessage(this) { fieldNumber, wt ->
        when (fieldNumber) {
            1 -> ability = wt as NX1EnumsProto.LevelAbility
            2 -> destination = wt as LevelsAbilityIntroLessonTappedProto.Destination
        }
    }

    return LevelsAbilityIntroLessonTappedProto(
        ability,
        destination,
        unknownFields
    )
}

/**
 * Both ability and destination come wholly from plus; only unknown fields combine.
 */
internal fun LevelsAbilityIntroLessonTappedProto.protoMergeImpl(plus: Message?): LevelsAbilityIntroLessonTappedProto = (plus as? LevelsAbilityIntroLessonTappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
