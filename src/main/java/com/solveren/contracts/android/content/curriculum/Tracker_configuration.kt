/*
 * Decodes, merges and null-defaults the pbandk messages that configure trackers: a list of
 * trackers, each with start and end triggers, a cadence, a type, an order and one of seven payload
 * kinds. The decodeWithImpl functions drain a MessageDecoder, keeping each recognised tag's value
 * in a local and building the immutable message at the end. The protoMergeImpl functions combine a
 * receiver with a second message: lists append, a non-null incoming scalar replaces the current
 * one, same-kind one-of payloads combine with +, and unknown-field maps unite. The orDefault
 * extensions map a null message to its default instance.
 */
package com.solveren.contracts.android.content.curriculum

import com.solveren.contracts.android.food.FoodColorProto
import com.solveren.contracts.android.food.FoodEnumsProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultTrackerConfigurationProto")
public fun TrackerConfigurationProto?.orDefault(): TrackerConfigurationProto = this ?: TrackerConfigurationProto.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTracker")
public fun TrackerConfigurationProto.Tracker?.orDefault(): TrackerConfigurationProto.Tracker = this ?: TrackerConfigurationProto.Tracker.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerType")
public fun TrackerConfigurationProto.Tracker.Type?.orDefault(): TrackerConfigurationProto.Tracker.Type = this ?: TrackerConfigurationProto.Tracker.Type.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerCadence")
public fun TrackerConfigurationProto.Tracker.Cadence?.orDefault(): TrackerConfigurationProto.Tracker.Cadence = this ?: TrackerConfigurationProto.Tracker.Cadence.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerCadenceDayOfWeekCadencePayload")
public fun TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload?.orDefault(): TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload = this ?: TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerCadenceUniqueCadencePayload")
public fun TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload?.orDefault(): TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload = this ?: TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerCadenceDayIntervalCadencePayload")
public fun TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload?.orDefault(): TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload = this ?: TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerCadenceType")
public fun TrackerConfigurationProto.Tracker.Cadence.Type?.orDefault(): TrackerConfigurationProto.Tracker.Cadence.Type = this ?: TrackerConfigurationProto.Tracker.Cadence.Type.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerTrigger")
public fun TrackerConfigurationProto.Tracker.Trigger?.orDefault(): TrackerConfigurationProto.Tracker.Trigger = this ?: TrackerConfigurationProto.Tracker.Trigger.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerTriggerType")
public fun TrackerConfigurationProto.Tracker.Trigger.Type?.orDefault(): TrackerConfigurationProto.Tracker.Trigger.Type = this ?: TrackerConfigurationProto.Tracker.Trigger.Type.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerTriggerDaysPassedTriggerPayload")
public fun TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload?.orDefault(): TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload = this ?: TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerTriggerDayOfProgramTriggerPayload")
public fun TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload?.orDefault(): TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload = this ?: TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerTriggerArticleCompletedTriggerPayload")
public fun TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload?.orDefault(): TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload = this ?: TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerTriggerTrackerCompletedTriggerPayload")
public fun TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload?.orDefault():
    TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload = this ?: TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerTriggerTrackerRemovedTriggerPayload")
public fun TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload?.orDefault(): TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload = this ?: TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerTriggerModuleStartedTriggerPayload")
public fun TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload?.orDefault(): TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload = this ?: TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerTriggerModuleEndedTriggerPayload")
public fun TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload?.orDefault(): TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload = this ?: TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerFoodCalorieBar")
public fun TrackerConfigurationProto.Tracker.FoodCalorieBar?.orDefault(): TrackerConfigurationProto.Tracker.FoodCalorieBar = this ?: TrackerConfigurationProto.Tracker.FoodCalorieBar.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerMealLoggingTrackerBar")
public fun TrackerConfigurationProto.Tracker.MealLoggingTrackerBar?.orDefault(): TrackerConfigurationProto.Tracker.MealLoggingTrackerBar = this ?: TrackerConfigurationProto.Tracker.MealLoggingTrackerBar.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerMealLoggingTrackerPage")
public fun TrackerConfigurationProto.Tracker.MealLoggingTrackerPage?.orDefault(): TrackerConfigurationProto.Tracker.MealLoggingTrackerPage = this ?: TrackerConfigurationProto.Tracker.MealLoggingTrackerPage.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerMealLoggingProgressBarPage")
public fun TrackerConfigurationProto.Tracker.MealLoggingProgressBarPage?.orDefault(): TrackerConfigurationProto.Tracker.MealLoggingProgressBarPage = this ?: TrackerConfigurationProto.Tracker.MealLoggingProgressBarPage.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerLogMealsTrackerPayload")
public fun TrackerConfigurationProto.Tracker.LogMealsTrackerPayload?.orDefault(): TrackerConfigurationProto.Tracker.LogMealsTrackerPayload = this ?: TrackerConfigurationProto.Tracker.LogMealsTrackerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerMedicationTrackerPayload")
public fun TrackerConfigurationProto.Tracker.MedicationTrackerPayload?.orDefault(): TrackerConfigurationProto.Tracker.MedicationTrackerPayload = this ?: TrackerConfigurationProto.Tracker.MedicationTrackerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerMoodTrackerPayload")
public fun TrackerConfigurationProto.Tracker.MoodTrackerPayload?.orDefault(): TrackerConfigurationProto.Tracker.MoodTrackerPayload = this ?: TrackerConfigurationProto.Tracker.MoodTrackerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerSleepTrackerPayload")
public fun TrackerConfigurationProto.Tracker.SleepTrackerPayload?.orDefault(): TrackerConfigurationProto.Tracker.SleepTrackerPayload = this ?: TrackerConfigurationProto.Tracker.SleepTrackerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerWeighInTrackerPayload")
public fun TrackerConfigurationProto.Tracker.WeighInTrackerPayload?.orDefault(): TrackerConfigurationProto.Tracker.WeighInTrackerPayload = this ?: TrackerConfigurationProto.Tracker.WeighInTrackerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerWaterLoggingPayload")
public fun TrackerConfigurationProto.Tracker.WaterLoggingPayload?.orDefault(): TrackerConfigurationProto.Tracker.WaterLoggingPayload = this ?: TrackerConfigurationProto.Tracker.WaterLoggingPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerBloodGlucoseTrackerPayload")
public fun TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload?.orDefault(): TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload = this ?: TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerBodyScanTrackerPayload")
public fun TrackerConfigurationProto.Tracker.BodyScanTrackerPayload?.orDefault(): TrackerConfigurationProto.Tracker.BodyScanTrackerPayload = this ?: TrackerConfigurationProto.Tracker.BodyScanTrackerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerStressTrackerPayload")
public fun TrackerConfigurationProto.Tracker.StressTrackerPayload?.orDefault(): TrackerConfigurationProto.Tracker.StressTrackerPayload = this ?: TrackerConfigurationProto.Tracker.StressTrackerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerActivityDefaultPayload")
public fun TrackerConfigurationProto.Tracker.ActivityDefaultPayload?.orDefault(): TrackerConfigurationProto.Tracker.ActivityDefaultPayload = this ?: TrackerConfigurationProto.Tracker.ActivityDefaultPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerDailyStepsPayload")
public fun TrackerConfigurationProto.Tracker.DailyStepsPayload?.orDefault(): TrackerConfigurationProto.Tracker.DailyStepsPayload = this ?: TrackerConfigurationProto.Tracker.DailyStepsPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerDailyStepsTrackerPayload")
public fun TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload?.orDefault(): TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload = this ?: TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload.defaultInstance

@Export
@JsName("orDefaultTrackerConfigurationProtoTrackerMedicationPayload")
public fun TrackerConfigurationProto.Tracker.MedicationPayload?.orDefault(): TrackerConfigurationProto.Tracker.MedicationPayload = this ?: TrackerConfigurationProto.Tracker.MedicationPayload.defaultInstance

/**
 * Merges plus into this configuration and returns a new message. Trackers are appended rather than
 * matched: merging a list of 2 trackers with a list of 3 gives 5, this side's first. A null plus
 * skips both let blocks and the elvis returns this unchanged.
 */
internal fun TrackerConfigurationProto.protoMergeImpl(plus: Message?): TrackerConfigurationProto = plus?.let {
  // A plus of any other message type makes as? yield null, which ends the chain the same way, so a
  // mismatched merge quietly returns this.
  it as? TrackerConfigurationProto
} ?.let {
  // Unknown fields are joined with Map plus, so on a field number present on both sides the
  // incoming entry replaces this side's.
  copy(trackers = trackers + it.trackers, unknownFields = unknownFields + it.unknownFields)
} ?: this

// Payloads of the same oneof kind are merged; otherwise the incoming payload wins.
internal fun TrackerConfigurationProto.Tracker.protoMergeImpl(plus: Message?): TrackerConfigurationProto.Tracker =
    plus?.let {
  // The Tracker merge uses the same guard: plus must be a Tracker, otherwise the receiver comes
  // back unchanged.
  it as? TrackerConfigurationProto.Tracker
} ?.let {
  // A new Tracker is built from named arguments instead of copy, so every merged field is restated
  // here and a field left out of this call would take its constructor default. Both trigger lists
  // are appended in order: 1 start trigger here and 2 incoming give 3, this side's first.
  TrackerConfigurationProto.Tracker(startTriggers = this.startTriggers + it.startTriggers, endTriggers = this.endTriggers + it.endTriggers,
      cadence = this.cadence?.plus(it.cadence) ?: it.cadence,
      type = it.type ?: this.type, order = it.order ?: this.order,
      payload =
          when {
      // Each branch checks that both sides hold the same payload kind, casts both to that kind and
      // wraps the + of their inner messages back into it. Kinds are never mixed: an activity
      // payload here and a daily-steps payload incoming fall to the else, where the incoming
      // payload replaces this one, and only a null incoming payload keeps this side's.
      this.payload is TrackerConfigurationProto.Tracker.Payload.PayloadActivityDefault &&
          it.payload is TrackerConfigurationProto.Tracker.Payload.PayloadActivityDefault ->
        TrackerConfigurationProto.Tracker.Payload.PayloadActivityDefault((this.payload as TrackerConfigurationProto.Tracker.Payload.PayloadActivityDefault).value + (it.payload as TrackerConfigurationProto.Tracker.Payload.PayloadActivityDefault).value)
      // Daily-steps payloads on both sides are combined instead of replaced, so fields set only on
      // this side can still survive when the incoming payload leaves them null.
      this.payload is TrackerConfigurationProto.Tracker.Payload.PayloadDailySteps &&
          it.payload is TrackerConfigurationProto.Tracker.Payload.PayloadDailySteps ->
        TrackerConfigurationProto.Tracker.Payload.PayloadDailySteps((this.payload as TrackerConfigurationProto.Tracker.Payload.PayloadDailySteps).value + (it.payload as TrackerConfigurationProto.Tracker.Payload.PayloadDailySteps).value)
      // Water-logging payloads combine the same way; the inner values are WaterLoggingPayload
      // messages wrapping a nullable targetInLiters.
      this.payload is TrackerConfigurationProto.Tracker.Payload.PayloadWaterLogging &&
          it.payload is TrackerConfigurationProto.Tracker.Payload.PayloadWaterLogging ->
        TrackerConfigurationProto.Tracker.Payload.PayloadWaterLogging((this.payload as TrackerConfigurationProto.Tracker.Payload.PayloadWaterLogging).value + (it.payload as TrackerConfigurationProto.Tracker.Payload.PayloadWaterLogging).value)
      // This kind wraps MedicationPayload, the message the decoder reads from tag 9, not
      // MedicationTrackerPayload.
      this.payload is TrackerConfigurationProto.Tracker.Payload.PayloadMedication &&
          it.payload is TrackerConfigurationProto.Tracker.Payload.PayloadMedication ->
        TrackerConfigurationProto.Tracker.Payload.PayloadMedication((this.payload as TrackerConfigurationProto.Tracker.Payload.PayloadMedication).value + (it.payload as TrackerConfigurationProto.Tracker.Payload.PayloadMedication).value)
      // This kind wraps BloodGlucoseTrackerPayload, whose own merge in this file takes every
      // declared field from the incoming side.
      this.payload is TrackerConfigurationProto.Tracker.Payload.PayloadBloodGlucose &&
          it.payload is TrackerConfigurationProto.Tracker.Payload.PayloadBloodGlucose ->
        TrackerConfigurationProto.Tracker.Payload.PayloadBloodGlucose((this.payload as TrackerConfigurationProto.Tracker.Payload.PayloadBloodGlucose).value + (it.payload as TrackerConfigurationProto.Tracker.Payload.PayloadBloodGlucose).value)
      // This kind wraps BodyScanTrackerPayload, whose decoder keeps no declared fields, so
      // combining two of them mostly unites their unknown fields.
      this.payload is TrackerConfigurationProto.Tracker.Payload.PayloadBodyScan &&
          it.payload is TrackerConfigurationProto.Tracker.Payload.PayloadBodyScan ->
        TrackerConfigurationProto.Tracker.Payload.PayloadBodyScan((this.payload as TrackerConfigurationProto.Tracker.Payload.PayloadBodyScan).value + (it.payload as TrackerConfigurationProto.Tracker.Payload.PayloadBodyScan).value)
      // Log-meals payloads are combined rather than replaced, so their page lists are appended
      // with no one-to-one matching of pages.
      this.payload is TrackerConfigurationProto.Tracker.Payload.PayloadLogMeals &&
          it.payload is TrackerConfigurationProto.Tracker.Payload.PayloadLogMeals ->
        TrackerConfigurationProto.Tracker.Payload.PayloadLogMeals((this.payload as TrackerConfigurationProto.Tracker.Payload.PayloadLogMeals).value + (it.payload as TrackerConfigurationProto.Tracker.Payload.PayloadLogMeals).value)
      else -> it.payload ?: this.payload
      }, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Tracker.Type decodes to nothing but unknown fields, so merging two of them only unites those
 * maps, the incoming entry winning on a shared field number.
 */
internal fun TrackerConfigurationProto.Tracker.Type.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Type = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Type
} ?.let {
  TrackerConfigurationProto.Tracker.Type(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Merges two triggers: a non-null incoming type wins, and the payload follows the same-kind rule
 * used for Tracker, over the seven trigger payload kinds that the decoder reads from tags 2 to 8.
 */
internal fun TrackerConfigurationProto.Tracker.Trigger.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Trigger = plus?.let {
  // A non-Trigger plus ends the chain and the function returns this.
  it as? TrackerConfigurationProto.Tracker.Trigger
} ?.let {
  TrackerConfigurationProto.Tracker.Trigger(type = it.type ?: this.type, payload =
  when {
      // Same-kind triggers merge their inner payloads with + and keep the kind; a day-of-program
      // trigger merged with an incoming days-passed trigger becomes the days-passed one through
      // the else.
      this.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.DayOfProgramTriggerPayload &&
          it.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.DayOfProgramTriggerPayload ->
        TrackerConfigurationProto.Tracker.Trigger.Payload.DayOfProgramTriggerPayload((this.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.DayOfProgramTriggerPayload).value + (it.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.DayOfProgramTriggerPayload).value)
      this.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.DaysPassedTriggerPayload &&
          it.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.DaysPassedTriggerPayload ->
        TrackerConfigurationProto.Tracker.Trigger.Payload.DaysPassedTriggerPayload((this.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.DaysPassedTriggerPayload).value + (it.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.DaysPassedTriggerPayload).value)
      this.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.ArticleCompletedTriggerPayload &&
          it.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.ArticleCompletedTriggerPayload ->
        TrackerConfigurationProto.Tracker.Trigger.Payload.ArticleCompletedTriggerPayload((this.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.ArticleCompletedTriggerPayload).value + (it.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.ArticleCompletedTriggerPayload).value)
      // Tracker-completed and tracker-removed triggers are distinct kinds even though their
      // payloads hold the same trackerId and dayOffset fields, so one never merges into the other.
      this.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.TrackerCompletedTriggerPayload &&
          it.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.TrackerCompletedTriggerPayload ->
        TrackerConfigurationProto.Tracker.Trigger.Payload.TrackerCompletedTriggerPayload((this.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.TrackerCompletedTriggerPayload).value + (it.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.TrackerCompletedTriggerPayload).value)
      this.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.TrackerRemovedTriggerPayload &&
          it.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.TrackerRemovedTriggerPayload ->
        TrackerConfigurationProto.Tracker.Trigger.Payload.TrackerRemovedTriggerPayload((this.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.TrackerRemovedTriggerPayload).value + (it.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.TrackerRemovedTriggerPayload).value)
      // Module-started and module-ended are likewise separate kinds with identical moduleId
      // fields; a mismatch between them falls to the else branch.
      this.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.ModuleStartedTriggerPayload &&
          it.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.ModuleStartedTriggerPayload ->
        TrackerConfigurationProto.Tracker.Trigger.Payload.ModuleStartedTriggerPayload((this.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.ModuleStartedTriggerPayload).value + (it.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.ModuleStartedTriggerPayload).value)
      this.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.ModuleEndedTriggerPayload &&
          it.payload is TrackerConfigurationProto.Tracker.Trigger.Payload.ModuleEndedTriggerPayload ->
        TrackerConfigurationProto.Tracker.Trigger.Payload.ModuleEndedTriggerPayload((this.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.ModuleEndedTriggerPayload).value + (it.payload as TrackerConfigurationProto.Tracker.Trigger.Payload.ModuleEndedTriggerPayload).value)
      else -> it.payload ?: this.payload
      }, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Like Tracker.Type, the trigger Type message merges only its unknown fields.
 */
internal fun TrackerConfigurationProto.Tracker.Trigger.Type.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Trigger.Type = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Trigger.Type
} ?.let {
  TrackerConfigurationProto.Tracker.Trigger.Type(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * numberOfDays follows the presence rule: this 7 with incoming null stays 7, while incoming 0
 * gives 0, because only null counts as absent.
 */
internal fun TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload
} ?.let {
  TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload(numberOfDays =
      it.numberOfDays ?: this.numberOfDays, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * dayOfProgram follows the same rule: a null incoming day keeps this side's value.
 */
internal fun TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload
} ?.let {
  TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload(dayOfProgram =
      it.dayOfProgram ?: this.dayOfProgram, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * contentId and dayOffset are chosen one by one, so the result can mix sides: this (contentId a,
 * dayOffset 2) with incoming (null, 5) gives (a, 5).
 */
internal fun TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload
} ?.let {
  TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload(contentId = it.contentId ?: this.contentId,
      dayOffset = it.dayOffset ?: this.dayOffset, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * trackerId and dayOffset are each taken from the incoming side when set and from this side
 * otherwise.
 */
internal fun TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload
} ?.let {
  TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload(trackerId =
      it.trackerId ?: this.trackerId, dayOffset = it.dayOffset ?: this.dayOffset,
      unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Same field-by-field rule as the tracker-completed payload, over the same two fields.
 */
internal fun TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload
} ?.let {
  TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload(trackerId =
      it.trackerId ?: this.trackerId, dayOffset = it.dayOffset ?: this.dayOffset,
      unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * moduleId is replaced only by a non-null incoming value.
 */
internal fun TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload
} ?.let {
  TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload(moduleId =
      it.moduleId ?: this.moduleId, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Same rule as the module-started payload.
 */
internal fun TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload
} ?.let {
  TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload(moduleId =
      it.moduleId ?: this.moduleId, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Merges two cadences: a payload of the same one of three kinds on both sides is combined with +,
 * while a different or missing kind on one side follows the else rule.
 */
internal fun TrackerConfigurationProto.Tracker.Cadence.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Cadence = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Cadence
} ?.let {
  // Cadence type uses the presence rule, so an incoming cadence without a type keeps this side's
  // type while still replacing or combining the payload.
  TrackerConfigurationProto.Tracker.Cadence(type = it.type ?: this.type, payload = when {
      // A unique cadence on both sides combines; a unique cadence here and an incoming
      // day-interval cadence yields the day-interval one.
      this.payload is TrackerConfigurationProto.Tracker.Cadence.Payload.UniqueCadencePayload &&
          it.payload is TrackerConfigurationProto.Tracker.Cadence.Payload.UniqueCadencePayload ->
        TrackerConfigurationProto.Tracker.Cadence.Payload.UniqueCadencePayload((this.payload as TrackerConfigurationProto.Tracker.Cadence.Payload.UniqueCadencePayload).value + (it.payload as TrackerConfigurationProto.Tracker.Cadence.Payload.UniqueCadencePayload).value)
      // Two day-interval cadences combine; a day-interval cadence here and an incoming day-of-week
      // cadence yields the day-of-week one.
      this.payload is TrackerConfigurationProto.Tracker.Cadence.Payload.DayIntervalCadencePayload &&
          it.payload is TrackerConfigurationProto.Tracker.Cadence.Payload.DayIntervalCadencePayload ->
        TrackerConfigurationProto.Tracker.Cadence.Payload.DayIntervalCadencePayload((this.payload as TrackerConfigurationProto.Tracker.Cadence.Payload.DayIntervalCadencePayload).value + (it.payload as TrackerConfigurationProto.Tracker.Cadence.Payload.DayIntervalCadencePayload).value)
      // Two day-of-week cadences combine through + and keep their kind.
      this.payload is TrackerConfigurationProto.Tracker.Cadence.Payload.DayOfWeekCadencePayload &&
          it.payload is TrackerConfigurationProto.Tracker.Cadence.Payload.DayOfWeekCadencePayload ->
        TrackerConfigurationProto.Tracker.Cadence.Payload.DayOfWeekCadencePayload((this.payload as TrackerConfigurationProto.Tracker.Cadence.Payload.DayOfWeekCadencePayload).value + (it.payload as TrackerConfigurationProto.Tracker.Cadence.Payload.DayOfWeekCadencePayload).value)
      else -> it.payload ?: this.payload
      }, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Cadence.Type merges only unknown fields, like the other Type messages.
 */
internal fun TrackerConfigurationProto.Tracker.Cadence.Type.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Cadence.Type = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Cadence.Type
} ?.let {
  TrackerConfigurationProto.Tracker.Cadence.Type(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * dayInterval follows the presence rule: this 3 with incoming null stays 3, incoming 7 gives 7.
 */
internal fun TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload
} ?.let {
  TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload(dayInterval =
      it.dayInterval ?: this.dayInterval, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * trackerId is replaced only when the incoming one is non-null.
 */
internal fun TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload
} ?.let {
  TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload(trackerId =
      it.trackerId ?: this.trackerId, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload
} ?.let {
  // Day lists are concatenated with no sorting or removal of duplicates: [1, 3] here and [3, 5]
  // incoming give [1, 3, 3, 5].
  TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload(dayOfWeek = dayOfWeek +
      it.dayOfWeek, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * targetInLiters is a nullable Double: this 2.0 with incoming 2.5 gives 2.5, and with incoming
 * null stays 2.0.
 */
internal fun TrackerConfigurationProto.Tracker.WaterLoggingPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.WaterLoggingPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.WaterLoggingPayload
} ?.let {
  TrackerConfigurationProto.Tracker.WaterLoggingPayload(targetInLiters = it.targetInLiters ?:
      this.targetInLiters, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.ActivityDefaultPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.ActivityDefaultPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.ActivityDefaultPayload
} ?.let {
  // Keywords are appended, this side's first, while targetActionCount follows the presence rule;
  // merging keywords [a] with [a, b] gives [a, a, b].
  TrackerConfigurationProto.Tracker.ActivityDefaultPayload(keywords = keywords + it.keywords,
      targetActionCount = it.targetActionCount ?: this.targetActionCount, unknownFields =
      unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.DailyStepsPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.DailyStepsPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.DailyStepsPayload
} ?.let {
  // target follows the presence rule, so a daily-steps payload without a target never clears an
  // existing one.
  TrackerConfigurationProto.Tracker.DailyStepsPayload(target = it.target ?: this.target,
      unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.MedicationPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.MedicationPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.MedicationPayload
} ?.let {
  // medicationName is replaced only by a non-null incoming name.
  TrackerConfigurationProto.Tracker.MedicationPayload(medicationName = it.medicationName ?:
      this.medicationName, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.MedicationTrackerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.MedicationTrackerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.MedicationTrackerPayload
} ?.let {
  // Copying from the incoming message takes its doseStatus, medicationName and doseNote outright;
  // their decoder fills absent ones with non-null defaults, so an incoming payload that lacks them
  // still replaces this side's values. Only unknown fields come from both sides.
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.MoodTrackerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.MoodTrackerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.MoodTrackerPayload
} ?.let {
  // The decoder keeps no declared fields for this type, so the result is the incoming message
  // carrying both sides' unknown fields, incoming entries winning on a shared number.
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.SleepTrackerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.SleepTrackerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.SleepTrackerPayload
} ?.let {
  // Same shape as the mood payload: only unknown fields combine.
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload
} ?.let {
  // flag, medicationName and doseNote all come from the incoming message, defaults included, since
  // the copy starts from it.
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.WeighInTrackerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.WeighInTrackerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.WeighInTrackerPayload
} ?.let {
  // Only unknown fields combine; everything else is the incoming message.
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.BodyScanTrackerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.BodyScanTrackerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.BodyScanTrackerPayload
} ?.let {
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.StressTrackerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.StressTrackerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.StressTrackerPayload
} ?.let {
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload
} ?.let {
  // The daily-steps tracker payload, like the mood one, keeps only unknown fields when decoded, so
  // this copy mostly unites those maps.
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

// The variant is taken from the incoming message.
internal fun TrackerConfigurationProto.Tracker.LogMealsTrackerPayload.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.LogMealsTrackerPayload = plus?.let {
  it as? TrackerConfigurationProto.Tracker.LogMealsTrackerPayload
} ?.let {
  // Pages are appended after this side's; title and subtitle are chosen separately, so an incoming
  // title of null with subtitle s keeps this title and takes s.
  it.copy(pages = pages + it.pages, title = it.title ?: this.title, subtitle = it.subtitle ?:
      this.subtitle, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.MealLoggingTrackerPage.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.MealLoggingTrackerPage = plus?.let {
  it as? TrackerConfigurationProto.Tracker.MealLoggingTrackerPage
} ?.let {
  // The page one-of has a single kind, progress-bar pages; two of them combine with +, and
  // otherwise the incoming page is used unless it is null.
  TrackerConfigurationProto.Tracker.MealLoggingTrackerPage(page = when {
      // Both sides being progress-bar pages is the only combining case; the casts repeat the is
      // checks' type.
      this.page is TrackerConfigurationProto.Tracker.MealLoggingTrackerPage.Page.ProgressBarPage &&
          it.page is TrackerConfigurationProto.Tracker.MealLoggingTrackerPage.Page.ProgressBarPage ->
        TrackerConfigurationProto.Tracker.MealLoggingTrackerPage.Page.ProgressBarPage((this.page as TrackerConfigurationProto.Tracker.MealLoggingTrackerPage.Page.ProgressBarPage).value + (it.page as TrackerConfigurationProto.Tracker.MealLoggingTrackerPage.Page.ProgressBarPage).value)
      else -> it.page ?: this.page
      }, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.MealLoggingProgressBarPage.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.MealLoggingProgressBarPage = plus?.let {
  it as? TrackerConfigurationProto.Tracker.MealLoggingProgressBarPage
} ?.let {
  // Unlike most merges here, copy starts from this side and only bars change, appended with this
  // side's bars first: 2 bars plus 1 incoming gives 3.
  copy(bars = bars + it.bars, unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun TrackerConfigurationProto.Tracker.MealLoggingTrackerBar.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.MealLoggingTrackerBar = plus?.let {
  it as? TrackerConfigurationProto.Tracker.MealLoggingTrackerBar
} ?.let {
  // The bar one-of has only the calorie-bar kind; two calorie bars combine with +, otherwise the
  // incoming bar wins unless it is null.
  TrackerConfigurationProto.Tracker.MealLoggingTrackerBar(bar = when {
      this.bar is TrackerConfigurationProto.Tracker.MealLoggingTrackerBar.Bar.CalorieBar &&
          it.bar is TrackerConfigurationProto.Tracker.MealLoggingTrackerBar.Bar.CalorieBar ->
        TrackerConfigurationProto.Tracker.MealLoggingTrackerBar.Bar.CalorieBar((this.bar as TrackerConfigurationProto.Tracker.MealLoggingTrackerBar.Bar.CalorieBar).value + (it.bar as TrackerConfigurationProto.Tracker.MealLoggingTrackerBar.Bar.CalorieBar).value)
      else -> it.bar ?: this.bar
      }, unknownFields = unknownFields + it.unknownFields)
} ?: this

// The two float values are taken from the incoming message.
internal fun TrackerConfigurationProto.Tracker.FoodCalorieBar.protoMergeImpl(plus: Message?):
    TrackerConfigurationProto.Tracker.FoodCalorieBar = plus?.let {
  it as? TrackerConfigurationProto.Tracker.FoodCalorieBar
} ?.let {
  // foodColor keeps this side's value when the incoming one is null; the floats are not nullable
  // and their decoder defaults them to 0f, so an incoming bar that lacked them still sets them to
  // 0f.
  it.copy(foodColor = it.foodColor ?: this.foodColor, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * readMessage walks the encoded message and passes each field it recognises to the callback as its
 * tag and an already decoded value, returning the rest as the unknown-field map. medicationName
 * stays null when tag 1 never appears, which is what lets the merge tell an absent name from a set
 * one.
 */
internal fun TrackerConfigurationProto.Tracker.MedicationPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.MedicationPayload {
  var medicationName: String? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      // A repeated tag 1 overwrites the local, so the last value read wins; a value of another
      // type would fail the cast with ClassCastException.
      1 -> medicationName = field as String
    }
  }
  return TrackerConfigurationProto.Tracker.MedicationPayload(medicationName = medicationName,
      unknownFields = unknownFields)
}

/**
 * Unlike the nullable locals elsewhere, these start from fromValue(0) and non-null strings, so a
 * missing field cannot be told apart from its default after decoding.
 */
internal fun TrackerConfigurationProto.Tracker.MedicationTrackerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.MedicationTrackerPayload {
  var doseStatus = TrackerConfigurationProto.Tracker.MedicationTrackerPayload.DoseStatus.fromValue(0)
  var medicationName = ""
  var doseNote = ""
  // Tags 1 to 3 map to doseStatus, medicationName and doseNote; the enum value arrives already
  // converted, so the cast only narrows its type.
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> doseStatus = field as TrackerConfigurationProto.Tracker.MedicationTrackerPayload.DoseStatus
      2 -> medicationName = field as String
      3 -> doseNote = field as String
    }
  }
  // The constructor gets its arguments by position, so this order, status then name then note, has
  // to match its parameter order.
  return TrackerConfigurationProto.Tracker.MedicationTrackerPayload(doseStatus,
      medicationName, doseNote, unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.MoodTrackerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.MoodTrackerPayload {
  // The callback ignores every tag it is given, so only what readMessage returns as unknown fields
  // ends up in the message.
  val unknownFields = u.readMessage(this) { _, _ -> }
  return TrackerConfigurationProto.Tracker.MoodTrackerPayload(unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.SleepTrackerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.SleepTrackerPayload {
  // Same as the mood decoder: recognised fields are read and dropped.
  val unknownFields = u.readMessage(this) { _, _ -> }
  return TrackerConfigurationProto.Tracker.SleepTrackerPayload(unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload {
  // flag is a Boolean read from tag 1; tags 2 and 3 are strings, and every absent field keeps its
  // non-null default.
  var flag = false
  var medicationName = ""
  var doseNote = ""
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> flag = field as Boolean
      2 -> medicationName = field as String
      3 -> doseNote = field as String
    }
  }
  // Arguments are positional, in the order flag, medicationName, doseNote, unknownFields.
  return TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload(flag,
      medicationName, doseNote, unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.WeighInTrackerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.WeighInTrackerPayload {
  // Only unknown fields survive decoding.
  val unknownFields = u.readMessage(this) { _, _ -> }
  return TrackerConfigurationProto.Tracker.WeighInTrackerPayload(unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.BodyScanTrackerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.BodyScanTrackerPayload {
  val unknownFields = u.readMessage(this) { _, _ -> }
  return TrackerConfigurationProto.Tracker.BodyScanTrackerPayload(unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.StressTrackerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.StressTrackerPayload {
  val unknownFields = u.readMessage(this) { _, _ -> }
  return TrackerConfigurationProto.Tracker.StressTrackerPayload(unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload {
  val unknownFields = u.readMessage(this) { _, _ -> }
  return TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload(unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.ActivityDefaultPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.ActivityDefaultPayload {
  // The builder is created on the first tag 2 and each occurrence's sequence is appended to it, so
  // keywords spread over several occurrences end up in one list in wire order.
  var keywords: ListWithSize.Builder<String>? = null
  var targetActionCount: Int? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      // Tag 1 is the count and tag 2 the keywords; named constructor arguments make this order
      // independent of the constructor's parameter order.
      1 -> targetActionCount = field as Int
      2 -> keywords = (keywords ?: ListWithSize.Builder()).apply { this += field as Sequence<String> }
    }
  }
  // fixed freezes the builder into the list the message holds, so a message with no tag 2 still
  // gets a list rather than null.
  return TrackerConfigurationProto.Tracker.ActivityDefaultPayload(keywords =
      ListWithSize.Builder.fixed(keywords), targetActionCount = targetActionCount, unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.LogMealsTrackerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.LogMealsTrackerPayload {
  var pages: ListWithSize.Builder<TrackerConfigurationProto.Tracker.MealLoggingTrackerPage>? = null
  // variant starts from fromValue(0) and is never null, while title and subtitle stay null when
  // absent.
  var variant = FoodEnumsProto.MealLoggingTrackerVariant.fromValue(0)
  var title: String? = null
  var subtitle: String? = null
  // Nested pages and the variant enum reach the callback already decoded, so the casts only narrow
  // their type.
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> title = field as String
      2 -> subtitle = field as String
      // Pages append across occurrences of tag 3 in wire order.
      3 -> pages = (pages ?: ListWithSize.Builder()).apply { this += field as Sequence<TrackerConfigurationProto.Tracker.MealLoggingTrackerPage> }
      4 -> variant = field as FoodEnumsProto.MealLoggingTrackerVariant
    }
  }
  // Positional order is pages, variant, title, subtitle, which differs from the tag order title,
  // subtitle, pages, variant; reordering either needs the other checked.
  return TrackerConfigurationProto.Tracker.LogMealsTrackerPayload(ListWithSize.Builder.fixed(pages),
      variant, title, subtitle, unknownFields)
}

/**
 * Decodes a page holder whose one-of has only the progress-bar kind, at tag 1.
 */
internal fun TrackerConfigurationProto.Tracker.MealLoggingTrackerPage.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.MealLoggingTrackerPage {
  // page stays null when tag 1 is absent, giving a page with no one-of set.
  var page: TrackerConfigurationProto.Tracker.MealLoggingTrackerPage.Page<*>? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      // A later tag 1 replaces an earlier page rather than merging with it.
      1 -> page =
          TrackerConfigurationProto.Tracker.MealLoggingTrackerPage.Page.ProgressBarPage(field as TrackerConfigurationProto.Tracker.MealLoggingProgressBarPage)
    }
  }
  return TrackerConfigurationProto.Tracker.MealLoggingTrackerPage(page = page,
      unknownFields = unknownFields)
}

/**
 * Decodes a progress-bar page, which holds only a repeated bar list.
 */
internal fun TrackerConfigurationProto.Tracker.MealLoggingProgressBarPage.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.MealLoggingProgressBarPage {
  var bars: ListWithSize.Builder<TrackerConfigurationProto.Tracker.MealLoggingTrackerBar>? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      // Bars append across occurrences of tag 1.
      1 -> bars = (bars ?: ListWithSize.Builder()).apply { this += field as Sequence<TrackerConfigurationProto.Tracker.MealLoggingTrackerBar> }
    }
  }
  // bars is frozen by fixed, so a page with no bars still has a list.
  return TrackerConfigurationProto.Tracker.MealLoggingProgressBarPage(bars = ListWithSize.Builder.fixed(bars),
      unknownFields = unknownFields)
}

/**
 * Decodes a bar holder whose one-of has the single calorie-bar kind, at tag 1.
 */
internal fun TrackerConfigurationProto.Tracker.MealLoggingTrackerBar.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.MealLoggingTrackerBar {
  var bar: TrackerConfigurationProto.Tracker.MealLoggingTrackerBar.Bar<*>? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      // A later tag 1 replaces an earlier bar.
      1 -> bar = TrackerConfigurationProto.Tracker.MealLoggingTrackerBar.Bar.CalorieBar(field as TrackerConfigurationProto.Tracker.FoodCalorieBar)
    }
  }
  return TrackerConfigurationProto.Tracker.MealLoggingTrackerBar(bar = bar, unknownFields =
      unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.FoodCalorieBar.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.FoodCalorieBar {
  // minValue and maxValue default to 0f and foodColor to null, so only the color can be told
  // absent after decoding.
  var minValue = 0f
  var maxValue = 0f
  var foodColor: FoodColorProto.Value? = null
  // Tag 1 carries a FoodColorProto.Value and tags 2 and 3 carry Floats; a value of another type
  // fails its cast.
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> foodColor = field as FoodColorProto.Value
      2 -> minValue = field as Float
      3 -> maxValue = field as Float
    }
  }
  // Positional order is minValue, maxValue, foodColor, while the tags run 1 color, 2 min, 3 max;
  // the two orders do not line up, so check both when editing.
  return TrackerConfigurationProto.Tracker.FoodCalorieBar(minValue, maxValue,
      foodColor, unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Trigger.Type.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Trigger.Type {
  // Trigger.Type keeps nothing but unknown fields; its constructor takes the map by position.
  val unknownFields = u.readMessage(this) { _, _ -> }
  return TrackerConfigurationProto.Tracker.Trigger.Type(unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload {
  // numberOfDays stays null unless tag 1 appears, which the merge reads as absent.
  var numberOfDays: Int? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> numberOfDays = field as Int
    }
  }
  return TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload(numberOfDays =
      numberOfDays, unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload {
  // Same single nullable Int pattern, for dayOfProgram.
  var dayOfProgram: Int? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> dayOfProgram = field as Int
    }
  }
  return TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload(dayOfProgram =
      dayOfProgram, unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload {
  // contentId from tag 1 and dayOffset from tag 2 are each null when absent.
  var contentId: String? = null
  var dayOffset: Int? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> contentId = field as String
      2 -> dayOffset = field as Int
    }
  }
  return TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload(contentId =
      contentId, dayOffset = dayOffset, unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload {
  // Same two tags as the article trigger, with trackerId in place of contentId.
  var trackerId: String? = null
  var dayOffset: Int? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> trackerId = field as String
      2 -> dayOffset = field as Int
    }
  }
  return TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload(trackerId =
      trackerId, dayOffset = dayOffset, unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload {
  // Reads the same tags as the tracker-completed decoder into a different message type.
  var trackerId: String? = null
  var dayOffset: Int? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> trackerId = field as String
      2 -> dayOffset = field as Int
    }
  }
  return TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload(trackerId =
      trackerId, dayOffset = dayOffset, unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload {
  // moduleId is null unless tag 1 is present.
  var moduleId: String? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> moduleId = field as String
    }
  }
  return TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload(moduleId = moduleId,
      unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload {
  // Mirror of the module-started decoder.
  var moduleId: String? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> moduleId = field as String
    }
  }
  return TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload(moduleId = moduleId,
      unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Cadence.Type.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Cadence.Type {
  // Cadence.Type, like the other Type messages, decodes to unknown fields only.
  val unknownFields = u.readMessage(this) { _, _ -> }
  return TrackerConfigurationProto.Tracker.Cadence.Type(unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload {
  var trackerId: String? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> trackerId = field as String
    }
  }
  return TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload(trackerId = trackerId,
      unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload {
  // dayInterval comes from tag 1 and is null when absent.
  var dayInterval: Int? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> dayInterval = field as Int
    }
  }
  return TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload(dayInterval =
      dayInterval, unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload {
  // Days from tag 1 accumulate across occurrences: one occurrence holding 1 and 3 and a later one
  // holding 5 give [1, 3, 5].
  var dayOfWeek: ListWithSize.Builder<Int>? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> dayOfWeek = (dayOfWeek ?: ListWithSize.Builder()).apply { this += field as Sequence<Int> }
    }
  }
  return TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload(dayOfWeek =
      ListWithSize.Builder.fixed(dayOfWeek), unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.DailyStepsPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.DailyStepsPayload {
  // target is null unless tag 1 is present.
  var target: Int? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> target = field as Int
    }
  }
  return TrackerConfigurationProto.Tracker.DailyStepsPayload(target = target, unknownFields =
      unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.WaterLoggingPayload.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.WaterLoggingPayload {
  // targetInLiters is read as a Double from tag 1 and stays null when absent.
  var targetInLiters: Double? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> targetInLiters = field as Double
    }
  }
  return TrackerConfigurationProto.Tracker.WaterLoggingPayload(targetInLiters = targetInLiters,
      unknownFields = unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Cadence.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Cadence {
  // type holds a Cadence.Type.Value while payload holds at most one of three kinds; tags 2, 3 and
  // 4 share the payload local, so when several appear the last one read decides the kind: tag 3
  // then tag 2 leaves a unique cadence.
  var type: TrackerConfigurationProto.Tracker.Cadence.Type.Value? = null
  var payload: TrackerConfigurationProto.Tracker.Cadence.Payload<*>? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> type = field as TrackerConfigurationProto.Tracker.Cadence.Type.Value
      2 -> payload =
          TrackerConfigurationProto.Tracker.Cadence.Payload.UniqueCadencePayload(field as TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload)
      3 -> payload =
          TrackerConfigurationProto.Tracker.Cadence.Payload.DayIntervalCadencePayload(field as TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload)
      4 -> payload =
          TrackerConfigurationProto.Tracker.Cadence.Payload.DayOfWeekCadencePayload(field as TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload)
    }
  }
  return TrackerConfigurationProto.Tracker.Cadence(type = type, payload = payload, unknownFields =
      unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Type.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Type {
  val unknownFields = u.readMessage(this) { _, _ -> }
  return TrackerConfigurationProto.Tracker.Type(unknownFields)
}

internal fun TrackerConfigurationProto.Tracker.Trigger.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker.Trigger {
  // Tags 2 to 8 each set the shared payload local to one of seven trigger kinds, so only the last
  // one read survives; type is a Trigger.Type.Value from tag 1.
  var type: TrackerConfigurationProto.Tracker.Trigger.Type.Value? = null
  var payload: TrackerConfigurationProto.Tracker.Trigger.Payload<*>? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> type = field as TrackerConfigurationProto.Tracker.Trigger.Type.Value
      2 -> payload =
          TrackerConfigurationProto.Tracker.Trigger.Payload.DayOfProgramTriggerPayload(field as TrackerConfigurationProto.Tracker.Trigger.DayOfProgramTriggerPayload)
      3 -> payload =
          TrackerConfigurationProto.Tracker.Trigger.Payload.DaysPassedTriggerPayload(field as TrackerConfigurationProto.Tracker.Trigger.DaysPassedTriggerPayload)
      4 -> payload =
          TrackerConfigurationProto.Tracker.Trigger.Payload.ArticleCompletedTriggerPayload(field as TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload)
      5 -> payload =
          TrackerConfigurationProto.Tracker.Trigger.Payload.TrackerCompletedTriggerPayload(field as TrackerConfigurationProto.Tracker.Trigger.TrackerCompletedTriggerPayload)
      6 -> payload =
          TrackerConfigurationProto.Tracker.Trigger.Payload.TrackerRemovedTriggerPayload(field as TrackerConfigurationProto.Tracker.Trigger.TrackerRemovedTriggerPayload)
      7 -> payload =
          TrackerConfigurationProto.Tracker.Trigger.Payload.ModuleStartedTriggerPayload(field as TrackerConfigurationProto.Tracker.Trigger.ModuleStartedTriggerPayload)
      8 -> payload =
          TrackerConfigurationProto.Tracker.Trigger.Payload.ModuleEndedTriggerPayload(field as TrackerConfigurationProto.Tracker.Trigger.ModuleEndedTriggerPayload)
    }
  }
  return TrackerConfigurationProto.Tracker.Trigger(type = type, payload = payload, unknownFields =
      unknownFields)
}

/**
 * Builds a Tracker from tags 1 to 12: type, order, two repeated trigger lists, a cadence and the
 * payload one-of. Every local starts null, so any field missing on the wire reaches the
 * constructor as null, apart from the lists.
 */
internal fun TrackerConfigurationProto.Tracker.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto.Tracker {
  // Trigger lists start as null builders created on first use; tag 3 feeds start triggers and tag
  // 4 end triggers.
  var startTriggers: ListWithSize.Builder<TrackerConfigurationProto.Tracker.Trigger>? = null
  var endTriggers: ListWithSize.Builder<TrackerConfigurationProto.Tracker.Trigger>? = null
  var cadence: TrackerConfigurationProto.Tracker.Cadence? = null
  var type: TrackerConfigurationProto.Tracker.Type.Value? = null
  var order: Int? = null
  var payload: TrackerConfigurationProto.Tracker.Payload<*>? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> type = field as TrackerConfigurationProto.Tracker.Type.Value
      2 -> order = field as Int
      // The ?: creates the builder on the first tag 3 and reuses it afterwards, so two occurrences
      // holding 1 and 2 triggers give 3 start triggers in wire order.
      3 -> startTriggers = (startTriggers ?: ListWithSize.Builder()).apply { this += field as Sequence<TrackerConfigurationProto.Tracker.Trigger> }
      4 -> endTriggers = (endTriggers ?: ListWithSize.Builder()).apply { this += field as Sequence<TrackerConfigurationProto.Tracker.Trigger> }
      // A later tag 5 replaces an earlier cadence rather than merging with it.
      5 -> cadence = field as TrackerConfigurationProto.Tracker.Cadence
      // Tags 6 to 12 all write the one payload local, so the last payload tag read decides the
      // kind; tag 9 carries a MedicationPayload and tag 10 a BloodGlucoseTrackerPayload.
      6 -> payload = TrackerConfigurationProto.Tracker.Payload.PayloadActivityDefault(field as TrackerConfigurationProto.Tracker.ActivityDefaultPayload)
      7 -> payload = TrackerConfigurationProto.Tracker.Payload.PayloadDailySteps(field as TrackerConfigurationProto.Tracker.DailyStepsPayload)
      8 -> payload = TrackerConfigurationProto.Tracker.Payload.PayloadWaterLogging(field as TrackerConfigurationProto.Tracker.WaterLoggingPayload)
      9 -> payload = TrackerConfigurationProto.Tracker.Payload.PayloadMedication(field as TrackerConfigurationProto.Tracker.MedicationPayload)
      10 -> payload = TrackerConfigurationProto.Tracker.Payload.PayloadBloodGlucose(field as TrackerConfigurationProto.Tracker.BloodGlucoseTrackerPayload)
      11 -> payload = TrackerConfigurationProto.Tracker.Payload.PayloadBodyScan(field as TrackerConfigurationProto.Tracker.BodyScanTrackerPayload)
      12 -> payload = TrackerConfigurationProto.Tracker.Payload.PayloadLogMeals(field as TrackerConfigurationProto.Tracker.LogMealsTrackerPayload)
    }
  }
  // fixed freezes both trigger builders, so a tracker with no triggers still holds lists; the
  // other fields stay null when their tags were absent.
  return TrackerConfigurationProto.Tracker(startTriggers = ListWithSize.Builder.fixed(startTriggers), endTriggers =
      ListWithSize.Builder.fixed(endTriggers), cadence = cadence, type = type, order = order, payload = payload,
      unknownFields = unknownFields)
}

/**
 * Top-level decode: the configuration holds only the repeated tracker list plus unknown fields.
 */
internal fun TrackerConfigurationProto.Companion.decodeWithImpl(u: MessageDecoder):
    TrackerConfigurationProto {
  // Trackers from every occurrence of tag 1 are appended in wire order.
  var trackers: ListWithSize.Builder<TrackerConfigurationProto.Tracker>? = null
  val unknownFields = u.readMessage(this) { tag, field ->
    when (tag) {
      1 -> trackers = (trackers ?: ListWithSize.Builder()).apply { this += field as Sequence<TrackerConfigurationProto.Tracker> }
    }
  }
  // fixed turns the builder into the trackers list, so a configuration with no trackers still
  // holds a list.
  return TrackerConfigurationProto(trackers = ListWithSize.Builder.fixed(trackers), unknownFields = unknownFields)
}
