/*
 * Decodes and merges the protobuf messages of a telehealth program, using the pbandk runtime. Each
 * orDefault extension turns a null reference into the type's shared default instance. Each
 * decodeWithImpl collects field values in local variables as the decoder's readMessage callback
 * reports them by field number, then builds the immutable message once and keeps the unrecognized
 * fields. Each protoMergeImpl combines two messages of the same type: nested messages merge
 * through plus, the repeated field concatenates, other fields take the incoming value when it is
 * set, and unknown fields are appended. The program message holds state changes, a task set and
 * front-loaded activities, and each of these has its own decode and merge pair below.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramProto.FrontLoadedActivities
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramProto.FrontLoadedActivity
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramProto.MedTask
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramProto.MedTasks
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramProto.ProgramStateChange
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Several orDefault overloads share one Kotlin name, so each carries a distinct JsName to keep the
 * exported JavaScript names apart. A null receiver yields defaultInstance, and any other receiver
 * is returned as is.
 */
@Export
@JsName("orDefaultTelehealthProgramVersionProto")
fun TelehealthProgramVersionProto?.orDefault(): TelehealthProgramVersionProto =
  this ?: TelehealthProgramVersionProto.defaultInstance

/**
 * The callback ignores every field, so all data read from the input ends up in unknownFields,
 * which is carried on the result.
 */
internal fun TelehealthProgramVersionProto.Companion.decodeWithImpl(u: MessageDecoder): TelehealthProgramVersionProto {

  val unknownFields = u.readMessage(this) { _, _ ->
    /* No fields for this type! */
  }

  return TelehealthProgramVersionProto(unknownFields)
}
/**
 * When plus is null or of another type, the receiver comes back unchanged. Otherwise the copy is
 * taken from plus, but with the receiver's unknown fields first and plus's after, so neither
 * side's unknown fields are dropped.
 */
internal fun TelehealthProgramVersionProto.protoMergeImpl(plus: Message?): TelehealthProgramVersionProto = (plus as? TelehealthProgramVersionProto)?.let {
  it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("orDefaultTelehealthTierEnumProto")
fun TelehealthTierEnumProto?.orDefault(): TelehealthTierEnumProto =
  this ?: TelehealthTierEnumProto.defaultInstance

/**
 * Decoded the same way as the version message: it has no known fields, so everything read lands in
 * unknownFields.
 */
internal fun TelehealthTierEnumProto.Companion.decodeWithImpl(u: MessageDecoder): TelehealthTierEnumProto {

  val unknownFields = u.readMessage(this) { _, _ ->
    /* No fields for this type! */
  }

  return TelehealthTierEnumProto(unknownFields)
}
internal fun TelehealthTierEnumProto.protoMergeImpl(plus: Message?): TelehealthTierEnumProto = (plus as? TelehealthTierEnumProto)?.let {
  it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("orDefaultTelehealthProgramProto")
fun TelehealthProgramProto?.orDefault(): TelehealthProgramProto =
  this ?: TelehealthProgramProto.defaultInstance

/**
 * Every local starts as null, so a singular field absent from the input stays null on the result.
 * stateChanges only gets a builder when field 1 first appears.
 */
internal fun TelehealthProgramProto.Companion.decodeWithImpl(u: MessageDecoder): TelehealthProgramProto {
  var stateChanges: pbandk.ListWithSize.Builder<TelehealthProgramProto.ProgramStateChange>? = null
  var nextVideoConsultTime: pbandk.wkt.Timestamp? = null
  var tasks: TelehealthProgramProto.MedTasks? = null
  var frontLoadedActivities: TelehealthProgramProto.FrontLoadedActivities? = null
  var clinicianVendor: com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto. Value? = null
  var tier: TelehealthTierEnumProto.Values? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // Field 1 is repeated. Each time it appears, the decoder hands over a sequence of entries,
      // and these are appended to the same builder, so entries split across several occurrences
      // keep their wire order.
      1 -> stateChanges = (stateChanges ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<TelehealthProgramProto.ProgramStateChange> }
      // For singular fields, a second occurrence overwrites the earlier value.
      2 -> nextVideoConsultTime = fieldValue as pbandk.wkt.Timestamp
      3 -> tasks = fieldValue as TelehealthProgramProto.MedTasks
      4 -> frontLoadedActivities = fieldValue as TelehealthProgramProto.FrontLoadedActivities
      5 -> clinicianVendor = fieldValue as com.solveren .contracts.android.healthcare.model.ClinicianVendorEnumProto .Value
      6 -> tier = fieldValue as TelehealthTierEnumProto.Values
      else -> Unit // Ignore unknown fields
    }
  }

  // ListWithSize.Builder.fixed turns the collected builder, or null when field 1 never appeared,
  // into the value stored as stateChanges.
  return TelehealthProgramProto(stateChanges = pbandk.ListWithSize.Builder.fixed(stateChanges), nextVideoConsultTime = nextVideoConsultTime, tasks = tasks, frontLoadedActivities = frontLoadedActivities, clinicianVendor = clinicianVendor, tier = tier, unknownFields = unknownFields)
}
/**
 * Merge rules by kind: stateChanges [a, b] merged with [c] becomes [a, b, c].
 * nextVideoConsultTime, tasks and frontLoadedActivities merge recursively when both sides have
 * one, and otherwise the side that has one wins. clinicianVendor and tier take plus's value unless
 * it is null, so tier X merged with an unset tier stays X.
 */
internal fun TelehealthProgramProto.protoMergeImpl(plus: Message?): TelehealthProgramProto = (plus as? TelehealthProgramProto)?.let {
  it.copy(
    stateChanges = stateChanges + plus.stateChanges,
    nextVideoConsultTime = nextVideoConsultTime?.plus(plus.nextVideoConsultTime) ?: plus.nextVideoConsultTime,
    tasks = tasks?.plus(plus.tasks) ?: plus.tasks,
    frontLoadedActivities = frontLoadedActivities?.plus(plus.frontLoadedActivities) ?: plus.frontLoadedActivities,
    clinicianVendor = plus.clinicianVendor ?: clinicianVendor,
    tier = plus.tier ?: tier,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * The nested message types use the same null-to-default helper, each with its own exported
 * JavaScript name.
 */
@Export
@JsName("orDefaultMedTask")
fun MedTask?.orDefault(): MedTask =
  this ?: MedTask.defaultInstance

@Export
@JsName("orDefaultMedTasks")
fun MedTasks?.orDefault(): MedTasks =
  this ?: MedTasks.defaultInstance

@Export
@JsName("orDefaultFrontLoadedActivity")
fun FrontLoadedActivity?.orDefault(): FrontLoadedActivity =
  this ?: FrontLoadedActivity.defaultInstance

@Export
@JsName("orDefaultFrontLoadedActivities")
fun FrontLoadedActivities?.orDefault(): FrontLoadedActivities =
  this ?: FrontLoadedActivities.defaultInstance

@Export
@JsName("orDefaultProgramStateChange")
fun ProgramStateChange?.orDefault(): ProgramStateChange =
  this ?: ProgramStateChange.defaultInstance

internal fun ProgramStateChange.Companion.decodeWithImpl(u: MessageDecoder): ProgramStateChange {
  var timestamp: pbandk.wkt.Timestamp? = null
  var state: ProgramStateChange.State? = null
  var context: String? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> timestamp = fieldValue as pbandk.wkt.Timestamp
      2 -> state = fieldValue as ProgramStateChange.State
      3 -> context = fieldValue as String
      else -> Unit // Ignore unknown fields
    }
  }

  return ProgramStateChange(timestamp = timestamp, state = state, context = context, unknownFields = unknownFields)
}
/**
 * Only the timestamp, which is a message, is merged through plus. state and context are replaced
 * by plus's value when plus has one and kept otherwise.
 */
internal fun ProgramStateChange.protoMergeImpl(plus: Message?): ProgramStateChange = (plus as? ProgramStateChange)?.let {
  it.copy(
    timestamp = timestamp?.plus(plus.timestamp) ?: plus.timestamp,
    state = plus.state ?: state,
    context = plus.context ?: context,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * Field numbers 1 to 4 map to the present time, url, completed time and skipped time. Completed
 * and skipped are separate fields, and the decoder sets whichever of them appear in the input.
 */
internal fun MedTask.Companion.decodeWithImpl(u: MessageDecoder): MedTask {
  var timeToPresent: pbandk.wkt.Timestamp? = null
  var url: String? = null
  var taskCompletedTimestamp: pbandk.wkt.Timestamp? = null
  var taskSkippedTimestamp: pbandk.wkt.Timestamp? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> timeToPresent = fieldValue as pbandk.wkt.Timestamp
      2 -> url = fieldValue as String
      3 -> taskCompletedTimestamp = fieldValue as pbandk.wkt.Timestamp
      4 -> taskSkippedTimestamp = fieldValue as pbandk.wkt.Timestamp
      else -> Unit // Ignore unknown fields
    }
  }

  return MedTask(timeToPresent = timeToPresent, url = url, taskCompletedTimestamp = taskCompletedTimestamp, taskSkippedTimestamp = taskSkippedTimestamp, unknownFields = unknownFields)
}
/**
 * The three timestamps merge through plus, while url is a plain string and is overwritten: url "a"
 * merged with an unset url stays "a", and merged with "b" it becomes "b".
 */
internal fun MedTask.protoMergeImpl(plus: Message?): MedTask = (plus as? MedTask)?.let {
  it.copy(
    timeToPresent = timeToPresent?.plus(plus.timeToPresent) ?: plus.timeToPresent,
    taskCompletedTimestamp = taskCompletedTimestamp?.plus(plus.taskCompletedTimestamp) ?: plus.taskCompletedTimestamp,
    taskSkippedTimestamp = taskSkippedTimestamp?.plus(plus.taskSkippedTimestamp) ?: plus.taskSkippedTimestamp,
    url = plus.url ?: url,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * The task set is a fixed group of seven optional MedTask slots, numbered 1 to 7. A slot whose
 * field is missing from the input stays null.
 */
internal fun MedTasks.Companion.decodeWithImpl(u: MessageDecoder): MedTasks {
  var medicalIntake: MedTask? = null
  var insuranceInformation: MedTask? = null
  var orderOrUploadLabs: MedTask? = null
  var completeLabs: MedTask? = null
  var preferredPharmacy: MedTask? = null
  var scheduleConsult: MedTask? = null
  var scheduleLabs: MedTask? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> medicalIntake = fieldValue as MedTask
      2 -> insuranceInformation = fieldValue as MedTask
      3 -> orderOrUploadLabs = fieldValue as MedTask
      4 -> completeLabs = fieldValue as MedTask
      5 -> preferredPharmacy = fieldValue as MedTask
      6 -> scheduleConsult = fieldValue as MedTask
      7 -> scheduleLabs = fieldValue as MedTask
      else -> Unit // Ignore unknown fields
    }
  }

  return MedTasks(medicalIntake = medicalIntake, insuranceInformation = insuranceInformation, orderOrUploadLabs = orderOrUploadLabs, completeLabs = completeLabs, preferredPharmacy = preferredPharmacy, scheduleConsult = scheduleConsult, scheduleLabs = scheduleLabs, unknownFields = unknownFields)
}
/**
 * Each slot follows the same rule: when both sides are present they go through the recursive
 * MedTask merge above, when only one side is present that side is used, and when neither is
 * present the slot is null.
 */
internal fun MedTasks.protoMergeImpl(plus: Message?): MedTasks = (plus as? MedTasks)?.let {
  it.copy(
    medicalIntake = medicalIntake?.plus(plus.medicalIntake) ?: plus.medicalIntake,
    insuranceInformation = insuranceInformation?.plus(plus.insuranceInformation) ?: plus.insuranceInformation,
    orderOrUploadLabs = orderOrUploadLabs?.plus(plus.orderOrUploadLabs) ?: plus.orderOrUploadLabs,
    completeLabs = completeLabs?.plus(plus.completeLabs) ?: plus.completeLabs,
    preferredPharmacy = preferredPharmacy?.plus(plus.preferredPharmacy) ?: plus.preferredPharmacy,
    scheduleConsult = scheduleConsult?.plus(plus.scheduleConsult) ?: plus.scheduleConsult,
    scheduleLabs = scheduleLabs?.plus(plus.scheduleLabs) ?: plus.scheduleLabs,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

/**
 * The locals are declared in a different order from the field numbers; for example, field 1 is the
 * request UUID and field 3 the date. The constructor call uses named arguments, so that order has
 * no effect.
 */
internal fun FrontLoadedActivity.Companion.decodeWithImpl(u: MessageDecoder): FrontLoadedActivity {
  var deliverOnOrAfterDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null
  var expiresAt: pbandk.wkt.Timestamp? = null
  var frontLoadingRequestUuid: String? = null
  var activityId: String? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> frontLoadingRequestUuid = fieldValue as String
      2 -> activityId = fieldValue as String
      3 -> deliverOnOrAfterDate = fieldValue as com.solveren .contracts.android.lib.time.CivilDateProto
      4 -> expiresAt = fieldValue as pbandk.wkt.Timestamp
      else -> Unit // Ignore unknown fields
    }
  }

  return FrontLoadedActivity(deliverOnOrAfterDate = deliverOnOrAfterDate, expiresAt = expiresAt, frontLoadingRequestUuid = frontLoadingRequestUuid, activityId = activityId, unknownFields = unknownFields)
}
/**
 * The date and the expiry are both messages and merge through plus. The request UUID and the
 * activity id are strings and take plus's value when it is set.
 */
internal fun FrontLoadedActivity.protoMergeImpl(plus: Message?): FrontLoadedActivity = (plus as? FrontLoadedActivity)?.let {
  it.copy(
    deliverOnOrAfterDate = deliverOnOrAfterDate?.plus(plus.deliverOnOrAfterDate) ?: plus.deliverOnOrAfterDate,
    expiresAt = expiresAt?.plus(plus.expiresAt) ?: plus.expiresAt,
    frontLoadingRequestUuid = plus.frontLoadingRequestUuid ?: frontLoadingRequestUuid,
    activityId = plus.activityId ?: activityId,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

internal fun FrontLoadedActivities.Companion.decodeWithImpl(u: MessageDecoder): FrontLoadedActivities {
  var preLabArticle: FrontLoadedActivity? = null
  var postLabArticle: FrontLoadedActivity? = null
  var preClinicianVisitArticle: FrontLoadedActivity? = null
  var welcomeToMedArticle: FrontLoadedActivity? = null
  var settingStageArticle: FrontLoadedActivity? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> preLabArticle = fieldValue as FrontLoadedActivity
      2 -> postLabArticle = fieldValue as FrontLoadedActivity
      3 -> preClinicianVisitArticle = fieldValue as FrontLoadedActivity
      4 -> welcomeToMedArticle = fieldValue as FrontLoadedActivity
      5 -> settingStageArticle = fieldValue as FrontLoadedActivity
      else -> Unit // Ignore unknown fields
    }
  }

  return FrontLoadedActivities(preLabArticle = preLabArticle, postLabArticle = postLabArticle, preClinicianVisitArticle = preClinicianVisitArticle, welcomeToMedArticle = welcomeToMedArticle, settingStageArticle = settingStageArticle, unknownFields = unknownFields)
}
/**
 * Same slot rule as MedTasks: the articles merge when both sides have one, and otherwise whichever
 * side has one is kept.
 */
internal fun FrontLoadedActivities.protoMergeImpl(plus: Message?): FrontLoadedActivities = (plus as? FrontLoadedActivities)?.let {
  it.copy(
    preLabArticle = preLabArticle?.plus(plus.preLabArticle) ?: plus.preLabArticle,
    postLabArticle = postLabArticle?.plus(plus.postLabArticle) ?: plus.postLabArticle,
    preClinicianVisitArticle = preClinicianVisitArticle?.plus(plus.preClinicianVisitArticle) ?: plus.preClinicianVisitArticle,
    welcomeToMedArticle = welcomeToMedArticle?.plus(plus.welcomeToMedArticle) ?: plus.welcomeToMedArticle,
    settingStageArticle = settingStageArticle?.plus(plus.settingStageArticle) ?: plus.settingStageArticle,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
