package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Represents medication data that can be logged
 */
@Export
public data class MedicationDataProto(
    /**
     * Medication log date time in civil time
     */
    public val measurementCivilDateTime: CivilDateTimeProto? = null,
    /**
     * String ID of the medication being logged. Required.
     */
    public val medicationExternalId: String = "",
    /**
     * Medication dose. Required. Units are calculated based on [unit] field.
     *
     * - i.e. `50.0`
     */
    public val dose: Double = 0.0,
    /**
     * Units of [dose] for the medication. Required.
     *
     * - i.e. `1:DOSE_IN_MG`
     */
    public val unit: DoseUnits = DoseUnits.fromValue(0),
    /**
     * Side effect external IDs log during this medication log.
     *
     * May be empty.
     */
    public val sideEffects: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MedicationDataProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MedicationDataProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class DoseUnits(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the int value, so two separate UNRECOGNIZED(9) instances
         * are equal and hash alike.
         */
        override fun equals(other: Any?): Boolean = other is DoseUnits && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * An unrecognized 9 prints as "MedicationDataProto.DoseUnits.UNRECOGNIZED(value=9)".
         */
        override fun toString(): String = "MedicationDataProto.DoseUnits.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Catch-all case for unknown values (usually should not be used).
         */
        public object UNKNOWN : DoseUnits(0, "UNKNOWN")

        /**
         * Units for `dose` are in milligrams (1g = 1000mg).
         *
         * e.g. 500mg, aspirin
         */
        public object DOSE_IN_MG : DoseUnits(1, "DOSE_IN_MG")

        /**
         * Units for `dose` are in micrograms (1g = 1,000,000 mcg).
         *
         * e.g. 500mcg, sumatriptan
         */
        public object DOSE_IN_MCG : DoseUnits(2, "DOSE_IN_MCG")

        /**
         * Units for `dose` are in grams.
         *
         * e.g. 80g, trazodone
         */
        public object DOSE_IN_G : DoseUnits(3, "DOSE_IN_G")

        /**
         * Units for `dose` are in milliliters.
         *
         * e.g. 5ml, amoxicillin (same with any liquid antibiotic)
         */
        public object DOSE_IN_ML : DoseUnits(4, "DOSE_IN_ML")

        /**
         * Units for `dose` are in percentages.
         *
         * e.g. within 3% mineoxidil
         */
        public object DOSE_IN_PERCENT : DoseUnits(5, "DOSE_IN_PERCENT")

        /**
         * No dose units -- the dose describes the number of pharmaceutical units
         * (e.g. pills) to be consumed.
         *
         * e.g. must take 1, atorvostatin
         */
        public object EACH : DoseUnits(6, "EACH")

        /**
         * UNRECOGNIZED represents a missing or unrecognized enum value, keeping the raw value.
         */
        public class UNRECOGNIZED(value: Int) : DoseUnits(value)

        public companion object : Message.Enum.Companion<DoseUnits> {
            /**
             * fromValue and fromName search only this list, so a constant left out of it decodes
             * as UNRECOGNIZED. The list is built on first use rather than when the companion is
             * created.
             */
            public val values: List<DoseUnits> by lazy { listOf(UNKNOWN, DOSE_IN_MG, DOSE_IN_MCG, DOSE_IN_G, DOSE_IN_ML, DOSE_IN_PERCENT, EACH) }
            /**
             * Never throws: an int with no matching constant, such as one added to the schema
             * later, becomes UNRECOGNIZED and keeps its raw value, so it can be written back
             * unchanged. Value 0 gives UNKNOWN, which is the default for unit.
             */
            override fun fromValue(value: Int): DoseUnits = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws on an unknown name. UNRECOGNIZED has a null name, so
             * it is never returned here.
             */
            override fun fromName(name: String): DoseUnits = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No DoseUnits with name: $name")
        }
    }

    public companion object : Message.Companion<MedicationDataProto> {
        override val descriptor: MessageDescriptor<MedicationDataProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.measurements.MedicationDataProto",
            messageClass = MedicationDataProto::class,
            messageCompanion = this,
            fields = buildList(5) {
                // The number values (1 to 5) are the wire tags, and name and jsonName are the
                // schema and JSON keys. Changing any of them breaks compatibility with data
                // already encoded.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "measurement_civil_date_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateTimeProto.Companion
                        ),
                        jsonName = "measurementCivilDateTime",
                        value = MedicationDataProto::measurementCivilDateTime
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "medication_external_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "medicationExternalId",
                        value = MedicationDataProto::medicationExternalId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "dose",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "dose",
                        value = MedicationDataProto::dose
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "unit",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = DoseUnits.Companion
                        ),
                        jsonName = "unit",
                        value = MedicationDataProto::unit
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "side_effects",
                        number = 5,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "sideEffects",
                        value = MedicationDataProto::sideEffects
                    )
                )
            }
        )
        /**
         * All fields take their defaults: no date time, an empty id, a dose of 0.0, unit UNKNOWN
         * and no side effects.
         */
        public val defaultInstance: MedicationDataProto by lazy { MedicationDataProto() }
        override fun decodeWith(u: MessageDecoder): MedicationDataProto = MedicationDataProto.decodeWithImpl(u)
    }
}
