/*
 * Defines a protobuf message with a schedule unit (enum field 1) and an int32 count (field 2) for
 * the pbandk runtime. The companion's descriptor lists each field's wire number, type, JSON name
 * and the property that holds its value, so pbandk's generic encode, decode and merge code can
 * read and rebuild this immutable data class without hand-written serialization. Cadence maps wire
 * integers to named constants and keeps unknown numbers rather than rejecting them.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MedicationScheduleProto(
    val cadence: com.solveren.contracts.android.healthcare.model.MedicationScheduleProto.Cadence =
        Cadence.fromValue(0),
    val frequency: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): MedicationScheduleProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MedicationScheduleProto>
        get() = Companion.descriptor

    /**
     * Computed at most once per instance; this holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MedicationScheduleProto> {
        public val defaultInstance: MedicationScheduleProto by lazy { MedicationScheduleProto() }

        /**
         * Each field passes a reference to descriptor rather than its value, because descriptor is
         * still being initialized while this list is built. Wire numbers 1 and 2 must stay fixed
         * for already-encoded data to keep decoding into the same properties.
         */
        override val descriptor: MessageDescriptor<MedicationScheduleProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.healthcare.model.MedicationScheduleProto",
                messageClass = MedicationScheduleProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "cadence",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Enum(
                                    enumCompanion = Cadence
                                ),
                            jsonName = "cadence",
                            value = MedicationScheduleProto::cadence
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "frequency",
                            number = 2,
                            type =
                                FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "frequency",
                            value = MedicationScheduleProto::frequency
                        )
                    )
            )

        override fun decodeWith(u: MessageDecoder): MedicationScheduleProto =
            decodeWithImpl(u)
    }

    public sealed class Cadence(
        override val `value`: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality uses only the number, so a directly built UNRECOGNIZED(1) equals DAY.
         */
        override fun equals(other: Any?): Boolean = other is Cadence && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * For example, DAY prints as "MedicationScheduleProto.Cadence.DAY(value=1)", and a
         * nameless UNRECOGNIZED(7) prints with the UNRECOGNIZED label and value=7.
         */
        override fun toString(): String = "MedicationScheduleProto.Cadence." +
            "${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Cadence(0, "UNKNOWN")

        public object DAY : Cadence(1, "DAY")

        public object WEEK : Cadence(2, "WEEK")

        /**
         * Holds the raw number without a name, so an unknown value keeps its number after
         * decoding.
         */
        public class UNRECOGNIZED(
            value: Int
        ) : MedicationScheduleProto.Cadence(value)

        public companion object : Message.Enum.Companion<Cadence> {
            public val values: List<Cadence> by lazy {
                listOf(UNKNOWN, DAY, WEEK)
            }

            /**
             * Scans the three known constants, so 2 gives WEEK and 5 gives a new UNRECOGNIZED(5).
             * It never throws.
             */
            override fun fromValue(value: Int): Cadence = values.firstOrNull { it.value == value } ?:
                UNRECOGNIZED(value)

            /**
             * The match is exact and case-sensitive, so "day" throws. "UNRECOGNIZED" also throws,
             * because no entry in values has that name.
             */
            override fun fromName(name: String): Cadence = values.firstOrNull { it.name == name } ?:
                throw IllegalArgumentException("No Cadence with name: $name")
        }
    }
}
