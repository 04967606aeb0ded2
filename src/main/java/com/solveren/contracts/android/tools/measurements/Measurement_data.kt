/*
 * Decodes and merges protobuf messages for measurement data through the pbandk runtime, and offers
 * null-to-default helpers exported for JavaScript. Each decodeWithImpl passes a MessageDecoder the
 * message's companion and a callback that receives a field number with its already-decoded value,
 * gathers those values in local variables, and builds the message from them plus whatever
 * readMessage returns as unknown fields. Each protoMergeImpl starts from a copy of the other
 * message and merges the oneof payloads only when both sides hold the same variant.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Builds a MeasurementDataProto by letting readMessage walk the encoded fields and call back for
 * each one. The only state is the local measurementData, which the callback captures and
 * reassigns, so it has to be a var declared before readMessage runs.
 */
internal fun MeasurementDataProto.Companion.decodeWithImpl(decoder: MessageDecoder): MeasurementDataProto {
  // Holds the oneof case. It stays null when the input carries none of fields 1 to 16, and the
  // constructor then receives null, meaning no variant is set.
  var measurementData: MeasurementDataProto.MeasurementData<*>? = null
  // The callback gets a value already decoded into its message type, so each branch only casts and
  // wraps it. A value of any other type would make the cast throw ClassCastException.
  val unknownFields = decoder.readMessage(MeasurementDataProto) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
      // Every branch overwrites the same variable, so when several oneof fields appear the last
      // one read wins. Input with field 2 and then field 5 ends as MoodData, and the WeightData is
      // dropped.
      1 -> measurementData = MeasurementDataProto.MeasurementData.MealData((_fieldValue as MealDataProto))
      2 -> measurementData = MeasurementDataProto.MeasurementData.WeightData((_fieldValue as WeightDataProto))
      3 -> measurementData = MeasurementDataProto.MeasurementData.StepsData((_fieldValue as StepsDataProto))
      4 -> measurementData = MeasurementDataProto.MeasurementData.LessonsData((_fieldValue as LessonsDataProto))
      5 -> measurementData = MeasurementDataProto.MeasurementData.MoodData((_fieldValue as MoodDataProto))
      6 -> measurementData = MeasurementDataProto.MeasurementData.ExerciseData((_fieldValue as ExerciseDataProto))
      7 -> measurementData = MeasurementDataProto.MeasurementData.MedicationData((_fieldValue as MedicationDataProto))
      8 -> measurementData = MeasurementDataProto.MeasurementData.BloodGlucoseData((_fieldValue as BloodGlucoseDataProto))
      9 -> measurementData = MeasurementDataProto.MeasurementData.BodyFatPercentData((_fieldValue as BodyFatPercentDataProto))
      10 -> measurementData = MeasurementDataProto.MeasurementData.LeanMassPercentData((_fieldValue as LeanMassPercentDataProto))
      11 -> measurementData = MeasurementDataProto.MeasurementData.FatMassData((_fieldValue as FatMassDataProto))
      12 -> measurementData = MeasurementDataProto.MeasurementData.LeanMassData((_fieldValue as LeanMassDataProto))
      13 -> measurementData = MeasurementDataProto.MeasurementData.WaistToHipRatioData((_fieldValue as WaistToHipRatioDataProto))
      14 -> measurementData = MeasurementDataProto.MeasurementData.BasalMetabolicRateData((_fieldValue as BasalMetabolicRateDataProto))
      15 -> measurementData = MeasurementDataProto.MeasurementData.WaistToHeightRatioData((_fieldValue as WaistToHeightRatioDataProto))
      16 -> measurementData = MeasurementDataProto.MeasurementData.WaterData((_fieldValue as WaterDataProto))
    }
  }
  // Whatever readMessage returns is handed on unchanged as unknownFields. Field numbers the when
  // does not list never touch measurementData.
  return MeasurementDataProto(measurementData, unknownFields)
}

/**
 * A null receiver yields the shared defaultInstance rather than a new object. For JavaScript it is
 * exported under its own name, apart from the other orDefault overloads.
 */
@Export
@JsName("orDefaultMeasurementDataProto")
public fun MeasurementDataProto?.orDefault(): MeasurementDataProto = this ?: MeasurementDataProto.defaultInstance

/**
 * Merges plus into the receiver. When plus is null or not a MeasurementDataProto, the safe cast
 * yields null and the trailing elvis returns the receiver unchanged. Otherwise the result is a
 * copy of plus, so plus supplies every value the copy does not override. unknownFields becomes the
 * receiver's joined with plus's by +.
 */
internal fun MeasurementDataProto.protoMergeImpl(plus: Message?): MeasurementDataProto = (plus as? MeasurementDataProto)?.let {
        // Inside let, it is plus, while the bare measurementData and unknownFields still refer to
        // the receiver. In each branch the left operand of the nested plus is therefore the
        // receiver's payload and the argument is plus's payload. Swapping them would reverse the
        // order passed to the nested merge.
        it.copy(
                measurementData = when {
                    // Payloads are merged only when both sides hold the same variant: the payload
                    // message's own plus combines them and the result is rewrapped in that
                    // variant. The explicit casts repeat the is checks of the same branch. For
                    // example, MealData(a) merged with MealData(b) gives MealData(a.plus(b)).
                    measurementData is MeasurementDataProto.MeasurementData.MealData && it.measurementData is MeasurementDataProto.MeasurementData.MealData ->
                            MeasurementDataProto.MeasurementData.MealData(
                                    (measurementData as MeasurementDataProto.MeasurementData.MealData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.MealData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.WeightData && it.measurementData is MeasurementDataProto.MeasurementData.WeightData ->
                            MeasurementDataProto.MeasurementData.WeightData(
                                    (measurementData as MeasurementDataProto.MeasurementData.WeightData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.WeightData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.StepsData && it.measurementData is MeasurementDataProto.MeasurementData.StepsData ->
                            MeasurementDataProto.MeasurementData.StepsData(
                                    (measurementData as MeasurementDataProto.MeasurementData.StepsData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.StepsData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.LessonsData && it.measurementData is MeasurementDataProto.MeasurementData.LessonsData ->
                            MeasurementDataProto.MeasurementData.LessonsData(
                                    (measurementData as MeasurementDataProto.MeasurementData.LessonsData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.LessonsData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.MoodData && it.measurementData is MeasurementDataProto.MeasurementData.MoodData ->
                            MeasurementDataProto.MeasurementData.MoodData(
                                    (measurementData as MeasurementDataProto.MeasurementData.MoodData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.MoodData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.ExerciseData && it.measurementData is MeasurementDataProto.MeasurementData.ExerciseData ->
                            MeasurementDataProto.MeasurementData.ExerciseData(
                                    (measurementData as MeasurementDataProto.MeasurementData.ExerciseData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.ExerciseData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.MedicationData && it.measurementData is MeasurementDataProto.MeasurementData.MedicationData ->
                            MeasurementDataProto.MeasurementData.MedicationData(
                                    (measurementData as MeasurementDataProto.MeasurementData.MedicationData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.MedicationData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.BloodGlucoseData && it.measurementData is MeasurementDataProto.MeasurementData.BloodGlucoseData ->
                            MeasurementDataProto.MeasurementData.BloodGlucoseData(
                                    (measurementData as MeasurementDataProto.MeasurementData.BloodGlucoseData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.BloodGlucoseData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.BodyFatPercentData && it.measurementData is MeasurementDataProto.MeasurementData.BodyFatPercentData ->
                            MeasurementDataProto.MeasurementData.BodyFatPercentData(
                                    (measurementData as MeasurementDataProto.MeasurementData.BodyFatPercentData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.BodyFatPercentData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.LeanMassPercentData && it.measurementData is MeasurementDataProto.MeasurementData.LeanMassPercentData ->
                            MeasurementDataProto.MeasurementData.LeanMassPercentData(
                                    (measurementData as MeasurementDataProto.MeasurementData.LeanMassPercentData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.LeanMassPercentData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.FatMassData && it.measurementData is MeasurementDataProto.MeasurementData.FatMassData ->
                            MeasurementDataProto.MeasurementData.FatMassData(
                                    (measurementData as MeasurementDataProto.MeasurementData.FatMassData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.FatMassData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.LeanMassData && it.measurementData is MeasurementDataProto.MeasurementData.LeanMassData ->
                            MeasurementDataProto.MeasurementData.LeanMassData(
                                    (measurementData as MeasurementDataProto.MeasurementData.LeanMassData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.LeanMassData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.WaistToHipRatioData && it.measurementData is MeasurementDataProto.MeasurementData.WaistToHipRatioData ->
                            MeasurementDataProto.MeasurementData.WaistToHipRatioData(
                                    (measurementData as MeasurementDataProto.MeasurementData.WaistToHipRatioData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.WaistToHipRatioData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.BasalMetabolicRateData && it.measurementData is MeasurementDataProto.MeasurementData.BasalMetabolicRateData ->
                            MeasurementDataProto.MeasurementData.BasalMetabolicRateData(
                                    (measurementData as MeasurementDataProto.MeasurementData.BasalMetabolicRateData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.BasalMetabolicRateData).value)
                            )
                    measurementData is MeasurementDataProto.MeasurementData.WaistToHeightRatioData && it.measurementData is MeasurementDataProto.MeasurementData.WaistToHeightRatioData ->
                            MeasurementDataProto.MeasurementData.WaistToHeightRatioData(
                                    (measurementData as MeasurementDataProto.MeasurementData.WaistToHeightRatioData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.WaistToHeightRatioData).value)
                            )
                    // After this last same-variant branch, the else picks plus's variant when it
                    // has one and otherwise keeps the receiver's. WeightData merged with StepsData
                    // yields StepsData, WeightData merged with an unset oneof stays WeightData,
                    // and two unset oneofs stay null.
                    measurementData is MeasurementDataProto.MeasurementData.WaterData && it.measurementData is MeasurementDataProto.MeasurementData.WaterData ->
                            MeasurementDataProto.MeasurementData.WaterData(
                                    (measurementData as MeasurementDataProto.MeasurementData.WaterData).value.plus((it.measurementData as MeasurementDataProto.MeasurementData.WaterData).value)
                            )
                    else -> it.measurementData ?: measurementData
                },
            unknownFields = unknownFields + it.unknownFields
    )
}  ?: this
/**
 * Uses the same decoding pattern as MeasurementDataProto, with three locals: two
 * CivilDateTimeProto time bounds and the oneof. The field numbers do not line up with the
 * non-aggregated message. Here the oneof starts at 3 and is ordered differently, with MoodData at
 * 4 and WeightData at 5.
 */
internal fun AggregatedMeasurementDataProto.Companion.decodeWithImpl(decoder: MessageDecoder): AggregatedMeasurementDataProto {
  // Both bounds are optional and stay null when fields 1 and 2 are absent. Each is set
  // independently of the other and of the oneof.
  var beginningTimeOfAggregation: CivilDateTimeProto? = null
  var endTimeOfAggregation: CivilDateTimeProto? = null
  // As in the non-aggregated decoder, a later oneof field in the stream replaces an earlier one.
  // Fields 1 and 2 are kept alongside whichever variant wins.
  var measurementData: AggregatedMeasurementDataProto.MeasurementData<*>? = null
  // The decoder decodes each field using the companion passed to readMessage before the callback
  // runs, so the casts below rely on that companion agreeing with these field numbers.
  val unknownFields = decoder.readMessage(AggregatedMeasurementDataProto) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
      1 -> beginningTimeOfAggregation = (_fieldValue as CivilDateTimeProto)
      2 -> endTimeOfAggregation = (_fieldValue as CivilDateTimeProto)
      3 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.MealData((_fieldValue as AggregatedMealDataProto))
      4 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.MoodData((_fieldValue as AggregatedMoodDataProto))
      5 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.WeightData((_fieldValue as AggregatedWeightDataProto))
      6 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.StepsData((_fieldValue as AggregatedStepsDataProto))
      7 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.LessonsData((_fieldValue as AggregatedLessonsDataProto))
      8 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.ExerciseData((_fieldValue as AggregatedExerciseDataProto))
      // Field 9 is the one case whose variant name is plural and whose payload is
      // AggregatedMedicationDataMapProto rather than an Aggregated...DataProto. Keep the variant
      // and the payload type in step when changing it.
      9 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.MedicationsData((_fieldValue as AggregatedMedicationDataMapProto))
      10 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.BloodGlucoseData((_fieldValue as AggregatedBloodGlucoseDataProto))
      11 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.BodyFatPercentData((_fieldValue as AggregatedBodyFatPercentDataProto))
      12 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.LeanMassPercentData((_fieldValue as AggregatedLeanMassPercentDataProto))
      13 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.FatMassData((_fieldValue as AggregatedFatMassDataProto))
      14 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.LeanMassData((_fieldValue as AggregatedLeanMassDataProto))
      15 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.WaistToHipRatioData((_fieldValue as AggregatedWaistToHipRatioDataProto))
      16 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.BasalMetabolicRateData((_fieldValue as AggregatedBasalMetabolicRateDataProto))
      17 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.WaistToHeightRatioData((_fieldValue as AggregatedWaistToHeightRatioDataProto))
      18 -> measurementData = AggregatedMeasurementDataProto.MeasurementData.WaterData((_fieldValue as AggregatedWaterDataProto))
    }
  }
  // The constructor arguments are positional, so they must follow the constructor's parameter
  // order: beginning, end, oneof, unknown fields.
  return AggregatedMeasurementDataProto(beginningTimeOfAggregation, endTimeOfAggregation, measurementData, unknownFields)
}

/**
 * Decodes a message for which this code handles no fields. The callback ignores every field number
 * and value, so the result holds only what readMessage returns as unknown fields.
 */
internal fun DatapointAggregationProto.Companion.decodeWithImpl(decoder: MessageDecoder): DatapointAggregationProto {
  val unknownFields = decoder.readMessage(DatapointAggregationProto) { _, _ -> }
  return DatapointAggregationProto(unknownFields)
}

/**
 * For a missing AggregatedMeasurementDataProto this gives defaultInstance, and for a present one
 * it gives the receiver itself. The separate JsName keeps this export distinct from the other
 * orDefault extensions.
 */
@Export
@JsName("orDefaultAggregatedMeasurementDataProto")
public fun AggregatedMeasurementDataProto?.orDefault(): AggregatedMeasurementDataProto = this ?: AggregatedMeasurementDataProto.defaultInstance

/**
 * Applies the same null-to-default rule to DatapointAggregationProto: null maps to its
 * defaultInstance, and any other receiver is returned as is.
 */
@Export
@JsName("orDefaultDatapointAggregationProto")
public fun DatapointAggregationProto?.orDefault(): DatapointAggregationProto = this ?: DatapointAggregationProto.defaultInstance

/**
 * Merges aggregated data. A null or differently typed plus returns the receiver; otherwise a copy
 * of plus is built. A time bound is merged through CivilDateTimeProto's plus only when the
 * receiver has one. The elvis falls back to plus's bound, which may itself be null, when the
 * receiver's bound is null or that nested plus yields null.
 */
internal fun AggregatedMeasurementDataProto.protoMergeImpl(plus: Message?): AggregatedMeasurementDataProto = (plus as? AggregatedMeasurementDataProto)?.let {
        // Example: a receiver with beginning B1 and no end, merged with a plus that has beginning
        // B2 and end E2, gives beginning B1.plus(B2) and end E2. The oneof follows the same rule
        // as MeasurementDataProto: merge when the variants match, otherwise prefer plus's.
        it.copy(
                beginningTimeOfAggregation = beginningTimeOfAggregation?.plus(it.beginningTimeOfAggregation) ?: it.beginningTimeOfAggregation,
                endTimeOfAggregation = endTimeOfAggregation?.plus(it.endTimeOfAggregation) ?: it.endTimeOfAggregation,
                measurementData = when {
                    // Sixteen same-variant branches follow, one per oneof case. A variant with no
                    // branch here falls to the else, so two payloads of that variant would be
                    // replaced by plus's rather than merged.
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.MealData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.MealData ->
                            AggregatedMeasurementDataProto.MeasurementData.MealData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.MealData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.MealData).value)
                            )
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.MoodData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.MoodData ->
                            AggregatedMeasurementDataProto.MeasurementData.MoodData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.MoodData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.MoodData).value)
                            )
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.WeightData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.WeightData ->
                            AggregatedMeasurementDataProto.MeasurementData.WeightData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.WeightData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.WeightData).value)
                            )
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.StepsData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.StepsData ->
                            AggregatedMeasurementDataProto.MeasurementData.StepsData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.StepsData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.StepsData).value)
                            )
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.LessonsData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.LessonsData ->
                            AggregatedMeasurementDataProto.MeasurementData.LessonsData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.LessonsData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.LessonsData).value)
                            )
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.ExerciseData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.ExerciseData ->
                            AggregatedMeasurementDataProto.MeasurementData.ExerciseData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.ExerciseData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.ExerciseData).value)
                            )
                    // For medications the payload is AggregatedMedicationDataMapProto, so this
                    // branch depends on that type's own plus to combine the two sides.
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.MedicationsData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.MedicationsData ->
                            AggregatedMeasurementDataProto.MeasurementData.MedicationsData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.MedicationsData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.MedicationsData).value)
                            )
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.BloodGlucoseData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.BloodGlucoseData ->
                            AggregatedMeasurementDataProto.MeasurementData.BloodGlucoseData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.BloodGlucoseData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.BloodGlucoseData).value)
                            )
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.BodyFatPercentData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.BodyFatPercentData ->
                            AggregatedMeasurementDataProto.MeasurementData.BodyFatPercentData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.BodyFatPercentData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.BodyFatPercentData).value)
                            )
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.LeanMassPercentData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.LeanMassPercentData ->
                            AggregatedMeasurementDataProto.MeasurementData.LeanMassPercentData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.LeanMassPercentData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.LeanMassPercentData).value)
                            )
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.FatMassData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.FatMassData ->
                            AggregatedMeasurementDataProto.MeasurementData.FatMassData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.FatMassData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.FatMassData).value)
                            )
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.LeanMassData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.LeanMassData ->
                            AggregatedMeasurementDataProto.MeasurementData.LeanMassData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.LeanMassData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.LeanMassData).value)
                            )
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.WaistToHipRatioData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.WaistToHipRatioData ->
                            AggregatedMeasurementDataProto.MeasurementData.WaistToHipRatioData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.WaistToHipRatioData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.WaistToHipRatioData).value)
                            )
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.BasalMetabolicRateData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.BasalMetabolicRateData ->
                            AggregatedMeasurementDataProto.MeasurementData.BasalMetabolicRateData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.BasalMetabolicRateData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.BasalMetabolicRateData).value)
                            )
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.WaistToHeightRatioData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.WaistToHeightRatioData ->
                            AggregatedMeasurementDataProto.MeasurementData.WaistToHeightRatioData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.WaistToHeightRatioData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.WaistToHeightRatioData).value)
                            )
                    // This is the last same-variant branch. The else below resolves mismatched and
                    // unset cases exactly as in MeasurementDataProto.protoMergeImpl: plus's
                    // variant if present, else the receiver's.
                    measurementData is AggregatedMeasurementDataProto.MeasurementData.WaterData && it.measurementData is AggregatedMeasurementDataProto.MeasurementData.WaterData ->
                            AggregatedMeasurementDataProto.MeasurementData.WaterData(
                                    (measurementData as AggregatedMeasurementDataProto.MeasurementData.WaterData).value.plus((it.measurementData as AggregatedMeasurementDataProto.MeasurementData.WaterData).value)
                            )
                    else -> it.measurementData ?: measurementData
                },
            unknownFields = unknownFields + it.unknownFields
    )
}  ?: this
/**
 * Merges only unknown fields, since no declared fields are handled. The copy of plus differs from
 * plus only by carrying the receiver's unknown fields joined before its own with +. A null or
 * foreign-typed plus returns the receiver.
 */
internal fun DatapointAggregationProto.protoMergeImpl(plus: Message?): DatapointAggregationProto = (plus as? DatapointAggregationProto)?.let {
        it.copy(
                unknownFields = unknownFields + it.unknownFields
    )
}  ?: this
