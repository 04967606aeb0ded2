/*
 * Defines an immutable pbandk protobuf message for a coin award: when it was earned, which civil
 * date it counts for, the amount earned, a running total and the award type. The companion's
 * descriptor maps each property to a wire field number and JSON name, which pbandk uses to encode,
 * decode, merge and size the message. Decoding goes through decodeWith to decodeWithImpl, and
 * merging goes through plus to protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.noomcoin

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export

/**
 * Every property has a default, so NoomcoinEarnedProto() is a valid empty message, and awardType
 * defaults to the enum entry whose number is 0; unknownFields holds decoded fields whose numbers
 * are not 1 through 5, so they are carried along rather than dropped.
 */
@Export
data class NoomcoinEarnedProto(
    val earnedAtCivilDateTime: CivilDateTimeProto? = null,
    val earnedForCivilDate: CivilDateProto? = null,
    val earnedAmount: Int = 0,
    val totalAmount: Int = 0,
    val awardType: NoomcoinAwardTypeProto.AwardType = NoomcoinAwardTypeProto.AwardType.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new message combining this one with other; a null argument is passed straight to
     * protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): NoomcoinEarnedProto = protoMergeImpl(other)
    /**
     * Computed once on first access and cached, which stays correct because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<NoomcoinEarnedProto>
        get() = Companion.descriptor

    companion object : pbandk.Message.Companion<NoomcoinEarnedProto> {
        /**
         * Built lazily with all defaults, so it equals NoomcoinEarnedProto().
         */
        val defaultInstance: NoomcoinEarnedProto by lazy { NoomcoinEarnedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): NoomcoinEarnedProto = NoomcoinEarnedProto.decodeWithImpl(u)

        /**
         * Field numbers and types define the wire format, so changing them breaks reading existing
         * data, while property names can change freely; messageDescriptor takes a property
         * reference because this descriptor is still being assigned here.
         */
        override val descriptor: pbandk.MessageDescriptor<NoomcoinEarnedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.noomcoin.NoomcoinEarnedProto",
                messageClass = NoomcoinEarnedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "earned_at_civil_date_time",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(CivilDateTimeProto),
                        jsonName = "earnedAtCivilDateTime",
                        value = NoomcoinEarnedProto::earnedAtCivilDateTime
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "earned_for_civil_date",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(CivilDateProto),
                        jsonName = "earnedForCivilDate",
                        value = NoomcoinEarnedProto::earnedForCivilDate
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "earned_amount",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "earnedAmount",
                        value = NoomcoinEarnedProto::earnedAmount
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "total_amount",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "totalAmount",
                        value = NoomcoinEarnedProto::totalAmount
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "award_type",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Enum(NoomcoinAwardTypeProto.AwardType),
                        jsonName = "awardType",
                        value = NoomcoinEarnedProto::awardType
                    )
                )
            )
    }

}
