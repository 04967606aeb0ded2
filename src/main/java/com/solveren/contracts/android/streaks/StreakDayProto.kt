/*
 * Defines an immutable pbandk protobuf message for one day of a streak. It holds a length, an
 * optional civil date and a daily status. Merging, decoding and the null-to-default helper are
 * extension functions in StreakKt. The companion's descriptor lists the three fields with their
 * wire numbers and types, so the runtime can encode, decode and size the message.
 */
package com.solveren.contracts.android.streaks

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export

@Export
data class StreakDayProto(
    val length: Int = 0,
    val date: CivilDateProto? = null,
    val status: StreakDailyStatusProto.Value = StreakDailyStatusProto.Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another StreakDayProto keeps the other message's length and status, combines
     * the two dates and appends unknown fields. Any other message type, or null, returns this
     * message unchanged.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Size is worked out once on first access and then cached. This holds only because every field
     * is a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<StreakDayProto>
        get() = StreakDayProto.descriptor

    companion object : pbandk.Message.Companion<StreakDayProto> {
        /**
         * Shared instance with every field at its default, returned by orDefault when the receiver
         * is null.
         */
        val defaultInstance by lazy { StreakDayProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): StreakDayProto = decodeWithImpl(u)

        /**
         * The field numbers 1 to 3 here must match the numbers decodeWithImpl switches on. If one
         * is renumbered without the other, decoded values land in the wrong field or are dropped
         * into unknownFields.
         */
        override val descriptor: pbandk.MessageDescriptor<StreakDayProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.streaks.StreakDayProto",
                messageClass = StreakDayProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "length",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "length",
                        value = StreakDayProto::length
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "date",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message<CivilDateProto>(messageCompanion = CivilDateProto.Companion),
                        jsonName = "date",
                        value = StreakDayProto::date
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = StreakDailyStatusProto.Value.Companion),
                        jsonName = "status",
                        value = StreakDayProto::status
                    )
                )
            )
    }
}
