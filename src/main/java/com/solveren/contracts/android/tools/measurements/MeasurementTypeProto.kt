/*
 * Declares a protobuf message with no fields whose role is to scope the `Id` enum of measurement
 * kinds, numbered 0 to 16. Any wire number outside that list becomes an `UNRECOGNIZED` holding the
 * raw number, so an unknown value is kept rather than rejected. `fromValue` and `fromName` both
 * scan the lazily built `values` list. The message itself carries only unknown fields.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MeasurementTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Equality and hashing use only `value`. For example, `UNRECOGNIZED(3)` equals `STEPS`, and
     * two `UNRECOGNIZED(42)` instances are equal.
     */
    sealed class Id(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?) = other is Id && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * `UNRECOGNIZED` has a null name, so `UNRECOGNIZED(42)` prints as
         * "MeasurementTypeProto.Id.UNRECOGNIZED(value=42)".
         */
        override fun toString() = "MeasurementTypeProto.Id.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Id(0, "UNKNOWN")
        object MEAL : Id(1, "MEAL")
        object WEIGHT : Id(2, "WEIGHT")
        object STEPS : Id(3, "STEPS")
        object WATER : Id(4, "WATER")
        object MOOD : Id(5, "MOOD")
        object LESSONS : Id(6, "LESSONS")
        object EXERCISE : Id(7, "EXERCISE")
        object MEDICATION : Id(8, "MEDICATION")
        object BLOOD_GLUCOSE : Id(9, "BLOOD_GLUCOSE")
        object BODY_FAT_PERCENT : Id(10, "BODY_FAT_PERCENT")
        object LEAN_MASS_PERCENT : Id(11, "LEAN_MASS_PERCENT")
        object FAT_MASS : Id(12, "FAT_MASS")
        object LEAN_MASS : Id(13, "LEAN_MASS")
        object WAIST_TO_HIP_RATIO : Id(14, "WAIST_TO_HIP_RATIO")
        object WAIST_TO_HEIGHT_RATIO : Id(15, "WAIST_TO_HEIGHT_RATIO")
        object BASAL_METABOLIC_RATE : Id(16, "BASAL_METABOLIC_RATE")
        /**
         * Created only by `fromValue`. It is not in `values`, so `fromName` never returns it.
         */
        class UNRECOGNIZED(value: Int) : Id(value)
        companion object : Message.Enum.Companion<Id> {
            /**
             * A linear scan of `values`. For example, `fromValue(9)` returns `BLOOD_GLUCOSE`,
             * while `fromValue(42)` returns a new `UNRECOGNIZED(42)` on every call.
             */
            override fun fromValue(value: Int): Id = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(
                value
            )
            /**
             * Matches the declared names exactly. "UNRECOGNIZED" and any unlisted name throw,
             * because no entry in `values` carries them.
             */
            override fun fromName(name: String): Id = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Id with name: $name")
            /**
             * Any new `Id` object must also be added here. Otherwise `fromValue` maps its number
             * to `UNRECOGNIZED` and `fromName` rejects its name.
             */
            val values: List<Id> by lazy {
                listOf<Id>(
                    Id.UNKNOWN, Id.MEAL, Id.WEIGHT, Id.STEPS, Id.WATER, Id.MOOD, Id.LESSONS, Id.EXERCISE, Id.MEDICATION, Id.BLOOD_GLUCOSE, Id.BODY_FAT_PERCENT, Id.LEAN_MASS_PERCENT, Id.FAT_MASS, Id.LEAN_MASS, Id.WAIST_TO_HIP_RATIO, Id.WAIST_TO_HEIGHT_RATIO, Id.BASAL_METABOLIC_RATE
                )
            }
        }
    }
    override operator fun plus(other: Message?): MeasurementTypeProto = protoMergeImpl(other)
    /**
     * The message declares no fields, so unknown fields are the only thing compared.
     */
    override fun equals(other: Any?) = other is MeasurementTypeProto && unknownFields == other.unknownFields
    override val descriptor: MessageDescriptor<MeasurementTypeProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<MeasurementTypeProto> {
        /**
         * The field list is empty because the message declares no fields.
         */
        override val descriptor: MessageDescriptor<MeasurementTypeProto> = MessageDescriptor<MeasurementTypeProto>(
            "noom_contracts.tools.measurements.MeasurementTypeProto",
            MeasurementTypeProto::class,
            Companion,
            buildList(0) {
            }
                )
        override fun decodeWith(u: MessageDecoder): MeasurementTypeProto = decodeWithImpl(u)
        /**
         * An instance with no unknown fields.
         */
        val defaultInstance by lazy { MeasurementTypeProto() }
    }
}
