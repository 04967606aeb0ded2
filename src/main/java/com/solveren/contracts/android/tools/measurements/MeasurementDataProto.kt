/*
 * Defines a pbandk protobuf message that carries at most one of sixteen kinds of measurement
 * payload, held as a single oneof value. Callers build it with one MeasurementData case, or leave
 * it null when no case is set, and read it back through the typed accessors, each of which yields
 * null unless its own case is the one present. The companion's descriptor ties wire field numbers
 * 1 to 16 to those accessors, and decoding, merging and size calculation are handed to pbandk's
 * shared implementation functions. The instance descriptor and the companion descriptor are the
 * same object, so one field table serves every instance.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MeasurementDataProto(
    val measurementData: MeasurementData<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Sealed so that the set of cases is closed; because measurementData is one nullable property,
     * a message can hold no case or exactly one, never two at once. Each subclass wraps one
     * payload message, which Message.OneOf exposes as value.
     */
    sealed class MeasurementData<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Field number 1 in the descriptor; the sixteen cases below follow in declaration order,
         * so this is 1 and WaterData is 16.
         */
        class MealData(mealData: com.solveren.contracts.android.tools.measurements.MealDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.MealDataProto>(mealData)
        class WeightData(weightData: com.solveren.contracts.android.tools.measurements.WeightDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.WeightDataProto>(weightData)
        class StepsData(stepsData: com.solveren.contracts.android.tools.measurements.StepsDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.StepsDataProto>(stepsData)
        class LessonsData(lessonsData: com.solveren.contracts.android.tools.measurements.LessonsDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.LessonsDataProto>(lessonsData)
        class MoodData(moodData: com.solveren.contracts.android.tools.measurements.MoodDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.MoodDataProto>(moodData)
        class ExerciseData(exerciseData: com.solveren.contracts.android.tools.measurements.ExerciseDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.ExerciseDataProto>(exerciseData)
        class MedicationData(medicationData: com.solveren.contracts.android.tools.measurements.MedicationDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.MedicationDataProto>(medicationData)
        /**
         * Field number 8 in the descriptor, the eighth case in declaration order.
         */
        class BloodGlucoseData(bloodGlucoseData: com.solveren.contracts.android.tools.measurements.BloodGlucoseDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.BloodGlucoseDataProto>(bloodGlucoseData)
        class BodyFatPercentData(bodyFatPercentData: com.solveren.contracts.android.tools.measurements.BodyFatPercentDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.BodyFatPercentDataProto>(bodyFatPercentData)
        class LeanMassPercentData(leanMassPercentData: com.solveren.contracts.android.tools.measurements.LeanMassPercentDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.LeanMassPercentDataProto>(leanMassPercentData)
        class FatMassData(fatMassData: com.solveren.contracts.android.tools.measurements.FatMassDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.FatMassDataProto>(fatMassData)
        class LeanMassData(leanMassData: com.solveren.contracts.android.tools.measurements.LeanMassDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.LeanMassDataProto>(leanMassData)
        class WaistToHipRatioData(waistToHipRatioData: com.solveren.contracts.android.tools.measurements.WaistToHipRatioDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.WaistToHipRatioDataProto>(waistToHipRatioData)
        class BasalMetabolicRateData(basalMetabolicRateData: com.solveren.contracts.android.tools.measurements.BasalMetabolicRateDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.BasalMetabolicRateDataProto>(basalMetabolicRateData)
        class WaistToHeightRatioData(waistToHeightRatioData: com.solveren.contracts.android.tools.measurements.WaistToHeightRatioDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.WaistToHeightRatioDataProto>(waistToHeightRatioData)
        /**
         * Field number 16, the last case; a new case also needs a new accessor and a new
         * FieldDescriptor with an unused number.
         */
        class WaterData(waterData: com.solveren.contracts.android.tools.measurements.WaterDataProto) : MeasurementData<com.solveren.contracts.android.tools.measurements.WaterDataProto>(waterData)
    }

    /**
     * Delegates to pbandk's protoMergeImpl, so the merge rules, including how an incoming oneof
     * case relates to the one already set, are the library's rather than code in this class.
     */
    override operator fun plus(other: Message?): MeasurementDataProto = protoMergeImpl(other)
    /**
     * Returns the companion's descriptor rather than building one, so all instances share a single
     * field table.
     */
    override val descriptor: MessageDescriptor<MeasurementDataProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first access, then reused; this relies on the instance not
     * changing, which holds for its own val properties.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The safe cast yields null when measurementData is null or holds another case. For example,
     * if measurementData is a WeightData, this returns null while weightData returns the wrapped
     * WeightDataProto.
     */
    val mealData: MealDataProto?
        get() = (measurementData as? MeasurementData.MealData)?.value

    /**
     * Non-null only for the WeightData case; backs field number 2 in the descriptor.
     */
    val weightData: WeightDataProto?
        get() = (measurementData as? MeasurementData.WeightData)?.value

    /**
     * Non-null only for the StepsData case; backs field number 3.
     */
    val stepsData: StepsDataProto?
        get() = (measurementData as? MeasurementData.StepsData)?.value

    val lessonsData: LessonsDataProto?
        get() = (measurementData as? MeasurementData.LessonsData)?.value

    /**
     * Non-null only for the MoodData case; backs field number 5.
     */
    val moodData: MoodDataProto?
        get() = (measurementData as? MeasurementData.MoodData)?.value

    val exerciseData: ExerciseDataProto?
        get() = (measurementData as? MeasurementData.ExerciseData)?.value

    val medicationData: MedicationDataProto?
        get() = (measurementData as? MeasurementData.MedicationData)?.value

    /**
     * Non-null only for the BloodGlucoseData case; backs field number 8.
     */
    val bloodGlucoseData: BloodGlucoseDataProto?
        get() = (measurementData as? MeasurementData.BloodGlucoseData)?.value

    val bodyFatPercentData: BodyFatPercentDataProto?
        get() = (measurementData as? MeasurementData.BodyFatPercentData)?.value

    val leanMassPercentData: LeanMassPercentDataProto?
        get() = (measurementData as? MeasurementData.LeanMassPercentData)?.value

    /**
     * Non-null only for the FatMassData case; backs field number 11.
     */
    val fatMassData: FatMassDataProto?
        get() = (measurementData as? MeasurementData.FatMassData)?.value

    val leanMassData: LeanMassDataProto?
        get() = (measurementData as? MeasurementData.LeanMassData)?.value

    val waistToHipRatioData: WaistToHipRatioDataProto?
        get() = (measurementData as? MeasurementData.WaistToHipRatioData)?.value

    /**
     * Non-null only for the BasalMetabolicRateData case; backs field number 14.
     */
    val basalMetabolicRateData: BasalMetabolicRateDataProto?
        get() = (measurementData as? MeasurementData.BasalMetabolicRateData)?.value

    val waistToHeightRatioData: WaistToHeightRatioDataProto?
        get() = (measurementData as? MeasurementData.WaistToHeightRatioData)?.value

    /**
     * Non-null only for the WaterData case; backs field number 16, the last oneof member.
     */
    val waterData: WaterDataProto?
        get() = (measurementData as? MeasurementData.WaterData)?.value

    /**
     * Supplies the static half of the message contract: the shared descriptor, a default instance
     * and the decode entry point that pbandk uses to build a MeasurementDataProto from input.
     */
    companion object : Message.Companion<MeasurementDataProto> {
        /**
         * Built lazily on first use with measurementData null and no unknown fields, so every
         * typed accessor on it returns null.
         */
        val defaultInstance: MeasurementDataProto by lazy { MeasurementDataProto() }
        /**
         * Hands the decoder to decodeWithImpl, which builds the instance from the decoded fields;
         * this class holds no decoding logic of its own.
         */
        override fun decodeWith(u: MessageDecoder): MeasurementDataProto = MeasurementDataProto.decodeWithImpl(u)

        /**
         * Lists the sixteen oneof members with their wire numbers, snake_case names and camelCase
         * JSON names. Each value points at the matching typed accessor, so reading a field through
         * the descriptor gives null unless that case is set. Each messageDescriptor is a property
         * reference to this same descriptor, which lets the field entries refer back to it while
         * it is still being initialized. Because field numbers identify fields on the wire,
         * changing one changes how existing encoded data is read. Marking each entry oneofMember
         * tells the library that these fields share one slot instead of being independent.
         */
        override val descriptor: MessageDescriptor<MeasurementDataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.MeasurementDataProto",
                messageClass = MeasurementDataProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_data",
                        number = 1,
                        type = FieldDescriptor.Type.Message(MealDataProto),
                        oneofMember = true,
                        jsonName = "mealData",
                        value = MeasurementDataProto::mealData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weight_data",
                        number = 2,
                        type = FieldDescriptor.Type.Message(WeightDataProto),
                        oneofMember = true,
                        jsonName = "weightData",
                        value = MeasurementDataProto::weightData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "steps_data",
                        number = 3,
                        type = FieldDescriptor.Type.Message(StepsDataProto),
                        oneofMember = true,
                        jsonName = "stepsData",
                        value = MeasurementDataProto::stepsData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lessons_data",
                        number = 4,
                        type = FieldDescriptor.Type.Message(LessonsDataProto),
                        oneofMember = true,
                        jsonName = "lessonsData",
                        value = MeasurementDataProto::lessonsData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mood_data",
                        number = 5,
                        type = FieldDescriptor.Type.Message(MoodDataProto),
                        oneofMember = true,
                        jsonName = "moodData",
                        value = MeasurementDataProto::moodData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "exercise_data",
                        number = 6,
                        type = FieldDescriptor.Type.Message(ExerciseDataProto),
                        oneofMember = true,
                        jsonName = "exerciseData",
                        value = MeasurementDataProto::exerciseData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "medication_data",
                        number = 7,
                        type = FieldDescriptor.Type.Message(MedicationDataProto),
                        oneofMember = true,
                        jsonName = "medicationData",
                        value = MeasurementDataProto::medicationData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "blood_glucose_data",
                        number = 8,
                        type = FieldDescriptor.Type.Message(BloodGlucoseDataProto),
                        oneofMember = true,
                        jsonName = "bloodGlucoseData",
                        value = MeasurementDataProto::bloodGlucoseData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body_fat_percent_data",
                        number = 9,
                        type = FieldDescriptor.Type.Message(BodyFatPercentDataProto),
                        oneofMember = true,
                        jsonName = "bodyFatPercentData",
                        value = MeasurementDataProto::bodyFatPercentData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lean_mass_percent_data",
                        number = 10,
                        type = FieldDescriptor.Type.Message(LeanMassPercentDataProto),
                        oneofMember = true,
                        jsonName = "leanMassPercentData",
                        value = MeasurementDataProto::leanMassPercentData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "fat_mass_data",
                        number = 11,
                        type = FieldDescriptor.Type.Message(FatMassDataProto),
                        oneofMember = true,
                        jsonName = "fatMassData",
                        value = MeasurementDataProto::fatMassData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lean_mass_data",
                        number = 12,
                        type = FieldDescriptor.Type.Message(LeanMassDataProto),
                        oneofMember = true,
                        jsonName = "leanMassData",
                        value = MeasurementDataProto::leanMassData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "waist_to_hip_ratio_data",
                        number = 13,
                        type = FieldDescriptor.Type.Message(WaistToHipRatioDataProto),
                        oneofMember = true,
                        jsonName = "waistToHipRatioData",
                        value = MeasurementDataProto::waistToHipRatioData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "basal_metabolic_rate_data",
                        number = 14,
                        type = FieldDescriptor.Type.Message(BasalMetabolicRateDataProto),
                        oneofMember = true,
                        jsonName = "basalMetabolicRateData",
                        value = MeasurementDataProto::basalMetabolicRateData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "waist_to_height_ratio_data",
                        number = 15,
                        type = FieldDescriptor.Type.Message(WaistToHeightRatioDataProto),
                        oneofMember = true,
                        jsonName = "waistToHeightRatioData",
                        value = MeasurementDataProto::waistToHeightRatioData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "water_data",
                        number = 16,
                        type = FieldDescriptor.Type.Message(WaterDataProto),
                        oneofMember = true,
                        jsonName = "waterData",
                        value = MeasurementDataProto::waterData
                    )
                )
            )
    }
}
