/*
 * Defines an immutable protobuf message, built on the pbandk library, that pairs an aggregation
 * window with at most one measurement payload. The window is given by a beginning and an end civil
 * date-time, and the payload comes from sixteen aggregate kinds. The payload sits in the single
 * measurementData oneof holder, and the typed getters read it back by downcasting its value, so at
 * most one of them is non-null at a time. The companion's descriptor lists all eighteen fields
 * with their wire numbers and JSON names, and it points each oneof field at its typed getter,
 * which is how encoding reaches the payload. Decoding and merging are delegated to decodeWithImpl
 * and protoMergeImpl.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property is a val that defaults to null or empty, so AggregatedMeasurementDataProto() is
 * the empty message. Changes go through copy, which builds a new instance and so keeps the lazy
 * protoSize below correct.
 */
@Export
public data class AggregatedMeasurementDataProto(
    public val beginningTimeOfAggregation: CivilDateTimeProto? = null,
    public val endTimeOfAggregation: CivilDateTimeProto? = null,
    public val measurementData: MeasurementData<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging returns a new instance and leaves this one unchanged, because all properties are
     * immutable, so callers must keep the returned value; the merge rules themselves come from
     * protoMergeImpl.
     */
    override operator fun plus(other: Message?): AggregatedMeasurementDataProto = protoMergeImpl(other)

    /**
     * Computed on first access and then cached for the instance's lifetime. This is sound only
     * because nothing in the instance can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each typed getter returns the oneof's value only when it holds that case. For example, with
     * measurementData = MeasurementData.WaterData(w), waterData returns w while mealData and the
     * other fourteen return null. All sixteen return null when measurementData is null.
     */
    public val mealData: AggregatedMealDataProto?
        get() = measurementData?.value as? AggregatedMealDataProto

    public val moodData: AggregatedMoodDataProto?
        get() = measurementData?.value as? AggregatedMoodDataProto

    public val weightData: AggregatedWeightDataProto?
        get() = measurementData?.value as? AggregatedWeightDataProto

    public val stepsData: AggregatedStepsDataProto?
        get() = measurementData?.value as? AggregatedStepsDataProto

    public val lessonsData: AggregatedLessonsDataProto?
        get() = measurementData?.value as? AggregatedLessonsDataProto

    public val exerciseData: AggregatedExerciseDataProto?
        get() = measurementData?.value as? AggregatedExerciseDataProto

    /**
     * This payload type is AggregatedMedicationDataMapProto, whose name breaks the
     * Aggregated...DataProto pattern of the other cases. A rename therefore has to update this
     * getter, the MedicationsData wrapper and field 9 together.
     */
    public val medicationsData: AggregatedMedicationDataMapProto?
        get() = measurementData?.value as? AggregatedMedicationDataMapProto

    public val bloodGlucoseData: AggregatedBloodGlucoseDataProto?
        get() = measurementData?.value as? AggregatedBloodGlucoseDataProto

    public val bodyFatPercentData: AggregatedBodyFatPercentDataProto?
        get() = measurementData?.value as? AggregatedBodyFatPercentDataProto

    public val leanMassPercentData: AggregatedLeanMassPercentDataProto?
        get() = measurementData?.value as? AggregatedLeanMassPercentDataProto

    public val fatMassData: AggregatedFatMassDataProto?
        get() = measurementData?.value as? AggregatedFatMassDataProto

    public val leanMassData: AggregatedLeanMassDataProto?
        get() = measurementData?.value as? AggregatedLeanMassDataProto

    public val waistToHipRatioData: AggregatedWaistToHipRatioDataProto?
        get() = measurementData?.value as? AggregatedWaistToHipRatioDataProto

    public val basalMetabolicRateData: AggregatedBasalMetabolicRateDataProto?
        get() = measurementData?.value as? AggregatedBasalMetabolicRateDataProto

    public val waistToHeightRatioData: AggregatedWaistToHeightRatioDataProto?
        get() = measurementData?.value as? AggregatedWaistToHeightRatioDataProto

    /**
     * Adding a payload kind needs three things kept in step: a getter here, a wrapper subclass in
     * MeasurementData, and a descriptor entry with oneofMember = true.
     */
    public val waterData: AggregatedWaterDataProto?
        get() = measurementData?.value as? AggregatedWaterDataProto

    /**
     * The sealed hierarchy is the oneof itself, with one subclass per payload kind, each wrapping
     * a non-null message. The set of cases is closed, so a when over MeasurementData can be
     * exhaustive. Every subclass wraps a distinct message type, which is what lets the as? casts
     * in the getters tell the cases apart.
     */
    public sealed class MeasurementData<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Constructing a wrapper is how a caller selects a case, as in
         * AggregatedMeasurementDataProto(measurementData = MeasurementData.MealData(m)). Passing a
         * different wrapper through copy replaces whatever case was set before.
         */
        public class MealData(mealData: AggregatedMealDataProto) : MeasurementData<AggregatedMealDataProto>(mealData)

        public class MoodData(moodData: AggregatedMoodDataProto) : MeasurementData<AggregatedMoodDataProto>(moodData)

        public class WeightData(weightData: AggregatedWeightDataProto) : MeasurementData<AggregatedWeightDataProto>(weightData)

        public class StepsData(stepsData: AggregatedStepsDataProto) : MeasurementData<AggregatedStepsDataProto>(stepsData)

        public class LessonsData(lessonsData: AggregatedLessonsDataProto) : MeasurementData<AggregatedLessonsDataProto>(lessonsData)

        public class ExerciseData(exerciseData: AggregatedExerciseDataProto) : MeasurementData<AggregatedExerciseDataProto>(exerciseData)

        public class MedicationsData(medicationsData: AggregatedMedicationDataMapProto) : MeasurementData<AggregatedMedicationDataMapProto>(medicationsData)

        public class BloodGlucoseData(bloodGlucoseData: AggregatedBloodGlucoseDataProto) : MeasurementData<AggregatedBloodGlucoseDataProto>(bloodGlucoseData)

        public class BodyFatPercentData(bodyFatPercentData: AggregatedBodyFatPercentDataProto) : MeasurementData<AggregatedBodyFatPercentDataProto>(bodyFatPercentData)

        public class LeanMassPercentData(leanMassPercentData: AggregatedLeanMassPercentDataProto) : MeasurementData<AggregatedLeanMassPercentDataProto>(leanMassPercentData)

        public class FatMassData(fatMassData: AggregatedFatMassDataProto) : MeasurementData<AggregatedFatMassDataProto>(fatMassData)

        public class LeanMassData(leanMassData: AggregatedLeanMassDataProto) : MeasurementData<AggregatedLeanMassDataProto>(leanMassData)

        public class WaistToHipRatioData(waistToHipRatioData: AggregatedWaistToHipRatioDataProto) : MeasurementData<AggregatedWaistToHipRatioDataProto>(waistToHipRatioData)

        public class BasalMetabolicRateData(basalMetabolicRateData: AggregatedBasalMetabolicRateDataProto) : MeasurementData<AggregatedBasalMetabolicRateDataProto>(basalMetabolicRateData)

        public class WaistToHeightRatioData(waistToHeightRatioData: AggregatedWaistToHeightRatioDataProto) : MeasurementData<AggregatedWaistToHeightRatioDataProto>(waistToHeightRatioData)

        public class WaterData(waterData: AggregatedWaterDataProto) : MeasurementData<AggregatedWaterDataProto>(waterData)
    }

    /**
     * The companion serves as the Message.Companion for this type and holds its descriptor. It can
     * therefore be passed where a message companion is expected, the same way CivilDateTimeProto
     * and the payload companions are passed in the field types below.
     */
    public companion object : Message.Companion<AggregatedMeasurementDataProto> {
        /**
         * Built lazily, only when first read. It has no times, no payload and no unknown fields.
         */
        public val defaultInstance: AggregatedMeasurementDataProto by lazy { AggregatedMeasurementDataProto() }

        /**
         * Decoding is delegated to decodeWithImpl, and the result is a new immutable instance.
         */
        override fun decodeWith(u: MessageDecoder): AggregatedMeasurementDataProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor ties a proto name, a wire number and a JSON name to a Kotlin
         * property. The capacity of 18 passed to buildList matches the eighteen entries added
         * below, which are numbered 1 through 18 in order.
         */
        override val descriptor: MessageDescriptor<AggregatedMeasurementDataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.AggregatedMeasurementDataProto",
                messageClass = AggregatedMeasurementDataProto::class,
                messageCompanion = this@Companion,
                fields = buildList(18) {
                    // messageDescriptor takes a property reference rather than the value because
                    // descriptor is still being initialised at this point. Reading it directly
                    // here would see it unassigned.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "beginning_time_of_aggregation",
                        number = 1,
                        type = FieldDescriptor.Type.Message(CivilDateTimeProto),
                        jsonName = "beginningTimeOfAggregation",
                        value = AggregatedMeasurementDataProto::beginningTimeOfAggregation
                    ))
                    // Fields 1 and 2 are ordinary optional message fields, not oneof members, so
                    // both times can be set alongside any payload case or none.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "end_time_of_aggregation",
                        number = 2,
                        type = FieldDescriptor.Type.Message(CivilDateTimeProto),
                        jsonName = "endTimeOfAggregation",
                        value = AggregatedMeasurementDataProto::endTimeOfAggregation
                    ))
                    // From here on, each entry sets oneofMember = true and reads through the
                    // matching typed getter. As a result, during encoding only the selected case
                    // yields a non-null value. Field numbers 3 to 18 follow the declaration order
                    // of the MeasurementData subclasses.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "meal_data",
                        number = 3,
                        type = FieldDescriptor.Type.Message(AggregatedMealDataProto),
                        jsonName = "mealData",
                        value = AggregatedMeasurementDataProto::mealData,
                        oneofMember = true
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mood_data",
                        number = 4,
                        type = FieldDescriptor.Type.Message(AggregatedMoodDataProto),
                        jsonName = "moodData",
                        value = AggregatedMeasurementDataProto::moodData,
                        oneofMember = true
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "weight_data",
                        number = 5,
                        type = FieldDescriptor.Type.Message(AggregatedWeightDataProto),
                        jsonName = "weightData",
                        value = AggregatedMeasurementDataProto::weightData,
                        oneofMember = true
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "steps_data",
                        number = 6,
                        type = FieldDescriptor.Type.Message(AggregatedStepsDataProto),
                        jsonName = "stepsData",
                        value = AggregatedMeasurementDataProto::stepsData,
                        oneofMember = true
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "lessons_data",
                        number = 7,
                        type = FieldDescriptor.Type.Message(AggregatedLessonsDataProto),
                        jsonName = "lessonsData",
                        value = AggregatedMeasurementDataProto::lessonsData,
                        oneofMember = true
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "exercise_data",
                        number = 8,
                        type = FieldDescriptor.Type.Message(AggregatedExerciseDataProto),
                        jsonName = "exerciseData",
                        value = AggregatedMeasurementDataProto::exerciseData,
                        oneofMember = true
                    ))
                    // As in every entry, jsonName is the lowerCamelCase form of the snake_case
                    // name and matches the getter's name. Here that is medicationsData, with a
                    // plural that the payload type does not share.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "medications_data",
                        number = 9,
                        type = FieldDescriptor.Type.Message(AggregatedMedicationDataMapProto),
                        jsonName = "medicationsData",
                        value = AggregatedMeasurementDataProto::medicationsData,
                        oneofMember = true
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "blood_glucose_data",
                        number = 10,
                        type = FieldDescriptor.Type.Message(AggregatedBloodGlucoseDataProto),
                        jsonName = "bloodGlucoseData",
                        value = AggregatedMeasurementDataProto::bloodGlucoseData,
                        oneofMember = true
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body_fat_percent_data",
                        number = 11,
                        type = FieldDescriptor.Type.Message(AggregatedBodyFatPercentDataProto),
                        jsonName = "bodyFatPercentData",
                        value = AggregatedMeasurementDataProto::bodyFatPercentData,
                        oneofMember = true
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "lean_mass_percent_data",
                        number = 12,
                        type = FieldDescriptor.Type.Message(AggregatedLeanMassPercentDataProto),
                        jsonName = "leanMassPercentData",
                        value = AggregatedMeasurementDataProto::leanMassPercentData,
                        oneofMember = true
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "fat_mass_data",
                        number = 13,
                        type = FieldDescriptor.Type.Message(AggregatedFatMassDataProto),
                        jsonName = "fatMassData",
                        value = AggregatedMeasurementDataProto::fatMassData,
                        oneofMember = true
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "lean_mass_data",
                        number = 14,
                        type = FieldDescriptor.Type.Message(AggregatedLeanMassDataProto),
                        jsonName = "leanMassData",
                        value = AggregatedMeasurementDataProto::leanMassData,
                        oneofMember = true
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "waist_to_hip_ratio_data",
                        number = 15,
                        type = FieldDescriptor.Type.Message(AggregatedWaistToHipRatioDataProto),
                        jsonName = "waistToHipRatioData",
                        value = AggregatedMeasurementDataProto::waistToHipRatioData,
                        oneofMember = true
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "basal_metabolic_rate_data",
                        number = 16,
                        type = FieldDescriptor.Type.Message(AggregatedBasalMetabolicRateDataProto),
                        jsonName = "basalMetabolicRateData",
                        value = AggregatedMeasurementDataProto::basalMetabolicRateData,
                        oneofMember = true
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "waist_to_height_ratio_data",
                        number = 17,
                        type = FieldDescriptor.Type.Message(AggregatedWaistToHeightRatioDataProto),
                        jsonName = "waistToHeightRatioData",
                        value = AggregatedMeasurementDataProto::waistToHeightRatioData,
                        oneofMember = true
                    ))
                    // This is the last oneof member. A new case would take the next number, 19,
                    // and the buildList capacity of 18 would then no longer match the entry count.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "water_data",
                        number = 18,
                        type = FieldDescriptor.Type.Message(AggregatedWaterDataProto),
                        jsonName = "waterData",
                        value = AggregatedMeasurementDataProto::waterData,
                        oneofMember = true
                    ))
                }
            )
    }
}
