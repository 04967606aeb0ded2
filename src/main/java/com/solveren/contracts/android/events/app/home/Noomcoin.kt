/*
 * Decodes and merges the piece-earned message, which has two enum fields, a piece and a day.
 * Merging takes the other message's enums and joins both unknown-field maps.
 */
package com.solveren.contracts.android.events.app.home

import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEarnedDayEnumProto
import com.solveren.contracts.android.events.app.noomcoin.NoomcoinPieceEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName(name = "orDefaultNoomcoinPieceEarnedProto")
public fun NoomcoinPieceEarnedProto?.orDefault(): NoomcoinPieceEarnedProto = this ?: NoomcoinPieceEarnedProto.defaultInstance

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun NoomcoinPieceEarnedProto.Companion.decodeWithImpl(u: MessageDecoder): NoomcoinPieceEarnedProto {
    // Both enums start at wire value 0, so any field missing from the input decodes to that entry.
    var piece: NoomcoinPieceEnumProto.NoomcoinPiece = NoomcoinPieceEnumProto.NoomcoinPiece.fromValue(0)
    var day: NoomcoinEarnedDayEnumProto.NoomcoinEarnedDay = NoomcoinEarnedDayEnumProto.NoomcoinEarnedDay.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> piece = fieldValue as NoomcoinPieceEnumProto.NoomcoinPiece
            2 -> day = fieldValue as NoomcoinEarnedDayEnumProto.NoomcoinEarnedDay
        }
    }

    return NoomcoinPieceEarnedProto(piece, day, unknownFields)
}

internal fun NoomcoinPieceEarnedProto.protoMergeImpl(plus: Message?): NoomcoinPieceEarnedProto = (plus as? NoomcoinPieceEarnedProto)?.let {
    // Enums always come from the incoming message, even when it holds value 0. If both maps share
    // a field number, the incoming entry wins.
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
