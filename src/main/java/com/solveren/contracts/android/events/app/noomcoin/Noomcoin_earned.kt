/*
 * Decodes a NoomcoinEarnedProto from a pbandk decoder, gives a default for a null reference, and
 * merges two instances. Decoding fills locals by field numbers 1 to 5 and then builds the message
 * from them plus whatever readMessage returns as unknown fields. Merging builds on the incoming
 * message rather than on the receiver.
 */
package com.solveren.contracts.android.events.app.noomcoin

import pbandk.Export
import pbandk.JsName

@Suppress("INLINE_FROM_HIGHER_PLATFORM", "NOTHING_TO_INLINE")
internal fun NoomcoinEarnedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomcoinEarnedProto {
    // Fields missing from the input keep these starting values: null for the two nested messages,
    // 0 for both counts and enum value 0 for the award type.
    var earnedAtCivilDateTime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null
    var earnedForCivilDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    var earnedAmount: Int = 0
    var earnedCount: Int = 0
    var awardType: com.solveren.contracts.android.events.app.noomcoin.NoomcoinAwardTypeProto.AwardType = com.solveren.contracts.android.events.app.noomcoin.NoomcoinAwardTypeProto.AwardType.fromValue(0)

    // Each field number is assigned once it arrives, so a field seen twice keeps the last value;
    // the when has no branch for other numbers.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> earnedAtCivilDateTime = _fieldValue as com.solveren.contracts.android.lib.time.CivilDateTimeProto
            2 -> earnedForCivilDate = _fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
            3 -> earnedAmount = _fieldValue as Int
            4 -> earnedCount = _fieldValue as Int
            5 -> awardType = _fieldValue as com.solveren.contracts.android.events.app.noomcoin.NoomcoinAwardTypeProto.AwardType
        }
    }
    return NoomcoinEarnedProto(earnedAtCivilDateTime, earnedForCivilDate, earnedAmount, earnedCount, awardType, unknownFields)
}

@Suppress("nothing_to_inline")
@Export
@JsName("OrDefaultNoomcoinEarnedProto")
inline fun NoomcoinEarnedProto?.orDefault(): NoomcoinEarnedProto =
    this ?: NoomcoinEarnedProto.defaultInstance

@Suppress("INLINE_FROM_HIGHER_PLATFORM", "NOTHING_TO_INLINE")
internal fun NoomcoinEarnedProto.protoMergeImpl(plus: pbandk.Message?): NoomcoinEarnedProto = (plus as? NoomcoinEarnedProto)?.let {
    it.copy(
        earnedAtCivilDateTime = earnedAtCivilDateTime?.plus(plus.earnedAtCivilDateTime) ?: plus.earnedAtCivilDateTime,
        earnedForCivilDate = earnedForCivilDate?.plus(plus.earnedForCivilDate) ?: plus.earnedForCivilDate,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
