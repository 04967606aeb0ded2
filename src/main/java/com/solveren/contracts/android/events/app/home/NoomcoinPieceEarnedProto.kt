/*
 * A protobuf message (pbandk) holding two enum fields, piece and day, along with any unrecognized
 * wire fields. Decoding enters through the companion's decodeWith and merging through plus; both
 * delegate to the decodeWithImpl and protoMergeImpl helpers. The descriptor maps field numbers 1
 * and 2 to their names, JSON names and property getters, which drives encoding and decoding.
 */
package com.solveren.contracts.android.events.app.home

import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEarnedDayEnumProto
import com.solveren.contracts.android.events.app.noomcoin.NoomcoinPieceEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NoomcoinPieceEarnedProto(
    val piece: NoomcoinPieceEnumProto.NoomcoinPiece = NoomcoinPieceEnumProto.NoomcoinPiece.fromValue(0),
    val day: NoomcoinEarnedDayEnumProto.NoomcoinEarnedDay = NoomcoinEarnedDayEnumProto.NoomcoinEarnedDay.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NoomcoinPieceEarnedProto = protoMergeImpl(other)
    /**
     * Computed once on first access; caching is sound because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    public companion object : Message.Companion<NoomcoinPieceEarnedProto> {
        override fun decodeWith(u: MessageDecoder): NoomcoinPieceEarnedProto = NoomcoinPieceEarnedProto.decodeWithImpl(u)

        /**
         * Built lazily on first use, with both enums at value 0 and no unknown fields.
         */
        public val defaultInstance: NoomcoinPieceEarnedProto by lazy { NoomcoinPieceEarnedProto() }
        override val descriptor: MessageDescriptor<NoomcoinPieceEarnedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.home.NoomcoinPieceEarnedProto",
                messageCompanion = this@Companion,
                messageClass = NoomcoinPieceEarnedProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "piece",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = NoomcoinPieceEnumProto.NoomcoinPiece),
                        jsonName = "piece",
                        value = NoomcoinPieceEarnedProto::piece
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "day",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = NoomcoinEarnedDayEnumProto.NoomcoinEarnedDay),
                        jsonName = "day",
                        value = NoomcoinPieceEarnedProto::day
                    )
                )
            )
    }
}
