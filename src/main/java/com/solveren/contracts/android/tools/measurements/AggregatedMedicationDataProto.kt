/*
 * Holds one medication's aggregated totals as a pbandk protobuf message: an external id, a count
 * of doses taken, and a total dose kept in one of five units. The sumDose oneof holds that total,
 * and the typed accessors expose it so the companion's descriptor can read each unit as its own
 * field. Decoding and merging go through the descriptor.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AggregatedMedicationDataProto(
    val medicationExternalId: String = "",
    val countDoseTaken: Int = 0,
    val sumDose: SumDose<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl with this message's descriptor and returns a new
     * instance rather than changing this one.
     */
    override operator fun plus(other: Message?): AggregatedMedicationDataProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed from the descriptor on first access and then reused.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each accessor returns null unless sumDose holds its own case; for example, with
     * SumDoseMg(5.0), sumDoseMg gives 5.0 and the other four give null.
     */
    val sumDoseG get() = (sumDose as? SumDose.SumDoseG)?.value
    val sumDoseMcg get() = (sumDose as? SumDose.SumDoseMcg)?.value
    val sumDoseMg get() = (sumDose as? SumDose.SumDoseMg)?.value
    val sumDoseMl get() = (sumDose as? SumDose.SumDoseMl)?.value
    val sumDosePercent get() = (sumDose as? SumDose.SumDosePercent)?.value

    /**
     * Only one unit can be set at a time, so replacing sumDose discards any earlier unit and its
     * value.
     */
    sealed class SumDose<V>(value: V) : Message.OneOf<V>(value) {
        class SumDoseG(sumDoseG: Double = 0.0) : SumDose<Double>(sumDoseG)
        class SumDoseMcg(sumDoseMcg: Double = 0.0) : SumDose<Double>(sumDoseMcg)
        class SumDoseMg(sumDoseMg: Double = 0.0) : SumDose<Double>(sumDoseMg)
        class SumDoseMl(sumDoseMl: Double = 0.0) : SumDose<Double>(sumDoseMl)
        class SumDosePercent(sumDosePercent: Double = 0.0) : SumDose<Double>(sumDosePercent)
    }

    companion object : Message.Companion<AggregatedMedicationDataProto> {
        /**
         * Created lazily on first use and shared by every caller.
         */
        val defaultInstance by lazy { AggregatedMedicationDataProto() }
        override fun decodeWith(u: MessageDecoder): AggregatedMedicationDataProto = decodeWithImpl(u)

        /**
         * Fields 3 to 7 pass true to mark them as oneof members and are read through the nullable
         * accessors, so an unset unit stays absent from the output.
         */
        override val descriptor: MessageDescriptor<AggregatedMedicationDataProto> =
            MessageDescriptor(
                "noom_contracts.tools.measurements.AggregatedMedicationDataProto", AggregatedMedicationDataProto::class, this, listOf(
                    FieldDescriptor(this::descriptor, "medication_external_id", 1, FieldDescriptor.Type.Primitive.String(), AggregatedMedicationDataProto::medicationExternalId, jsonName = "medicationExternalId"),
                    FieldDescriptor(this::descriptor, "count_dose_taken", 2, FieldDescriptor.Type.Primitive.Int32(), AggregatedMedicationDataProto::countDoseTaken, jsonName = "countDoseTaken"),
                    FieldDescriptor(this::descriptor, "sum_dose_mg", 3, FieldDescriptor.Type.Primitive.Double(true), AggregatedMedicationDataProto::sumDoseMg, true, jsonName = "sumDoseMg"),
                    FieldDescriptor(this::descriptor, "sum_dose_mcg", 4, FieldDescriptor.Type.Primitive.Double(true), AggregatedMedicationDataProto::sumDoseMcg, true, jsonName = "sumDoseMcg"),
                    FieldDescriptor(this::descriptor, "sum_dose_g", 5, FieldDescriptor.Type.Primitive.Double(true), AggregatedMedicationDataProto::sumDoseG, true, jsonName = "sumDoseG"),
                    FieldDescriptor(this::descriptor, "sum_dose_ml", 6, FieldDescriptor.Type.Primitive.Double(true), AggregatedMedicationDataProto::sumDoseMl, true, jsonName = "sumDoseMl"),
                    FieldDescriptor(this::descriptor, "sum_dose_percent", 7, FieldDescriptor.Type.Primitive.Double(true), AggregatedMedicationDataProto::sumDosePercent, true, jsonName = "sumDosePercent")
                )
            )
    }
}
