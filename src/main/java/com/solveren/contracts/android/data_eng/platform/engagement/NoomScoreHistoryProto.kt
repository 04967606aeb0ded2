/*
 * Defines an immutable protobuf message for pbandk: one date plus five optional 32-bit counters,
 * each left null when not set. The companion's descriptor maps each property to its field number,
 * wire name and JSON name. The instance descriptor, decoding and merging all go through the
 * companion and its descriptor. Any field whose number the descriptor does not list is held in
 * unknownFields.
 */
package com.solveren.contracts.android.data_eng.platform.engagement

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each Int is nullable and marked hasPresence = true in its descriptor, so null means "not set"
 * and stays distinct from an explicit 0.
 */
@Export
public data class NoomScoreHistoryProto(
    val date: CivilDateProto? = null,
    val noomScore: Int? = null,
    val mealsLoggedLast3Days: Int? = null,
    val weighInsLast3Days: Int? = null,
    val contentLast3Days: Int? = null,
    val engagementStreak: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new merged message and leaves this one unchanged; the work is delegated to
     * protoMergeImpl.
     */
    override operator fun plus(other: Message?): NoomScoreHistoryProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NoomScoreHistoryProto> get() = Companion.descriptor

    /**
     * The size is computed once, on first access, and then reused; this holds because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<NoomScoreHistoryProto> {
        /**
         * Built on first use with every field null and no unknown fields.
         */
        public val defaultInstance: NoomScoreHistoryProto by lazy { NoomScoreHistoryProto() }

        /**
         * Reading is delegated to decodeWithImpl, which uses the companion's descriptor.
         */
        override fun decodeWith(u: MessageDecoder): NoomScoreHistoryProto = NoomScoreHistoryProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 6 identify fields on the wire, so changing one breaks reading of data
         * already encoded. Each entry passes this::descriptor as a reference rather than a value,
         * so it can point at the descriptor while that descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<NoomScoreHistoryProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.platform.engagement.NoomScoreHistoryProto",
                messageClass = NoomScoreHistoryProto::class,
                messageCompanion = this,
                fields = listOf(
	                FieldDescriptor(
	                    messageDescriptor = this::descriptor,
	                    name = "date",
	                    number = 1,
	                    type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
	                    jsonName = "date",
	                    value = NoomScoreHistoryProto::date
	                ),
	                FieldDescriptor(
	                    messageDescriptor = this::descriptor,
	                    name = "noom_score",
	                    number = 2,
	                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
	                    jsonName = "noomScore",
	                    value = NoomScoreHistoryProto::noomScore
	                ),
	                FieldDescriptor(
	                    messageDescriptor = this::descriptor,
	                    name = "meals_logged_last3_days",
	                    number = 3,
	                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
	                    jsonName = "mealsLoggedLast3Days",
	                    value = NoomScoreHistoryProto::mealsLoggedLast3Days
	                ),
	                FieldDescriptor(
	                    messageDescriptor = this::descriptor,
	                    name = "weigh_ins_last3_days",
	                    number = 4,
	                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
	                    jsonName = "weighInsLast3Days",
	                    value = NoomScoreHistoryProto::weighInsLast3Days
	                ),
	                FieldDescriptor(
	                    messageDescriptor = this::descriptor,
	                    name = "content_last3_days",
	                    number = 5,
	                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
	                    jsonName = "contentLast3Days",
	                    value = NoomScoreHistoryProto::contentLast3Days
	                ),
	                FieldDescriptor(
	                    messageDescriptor = this::descriptor,
	                    name = "engagement_streak",
	                    number = 6,
	                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
	                    jsonName = "engagementStreak",
	                    value = NoomScoreHistoryProto::engagementStreak
	                )
                )
            )    }
}
