/*
 * Decodes protobuf wire data into the medication event messages and merges two instances of each
 * type, using pbandk's MessageDecoder and Message. Each orDefault extension maps a null message to
 * its type's defaultInstance. All of them share the Kotlin name orDefault, so each @JsName gives
 * its overload a different exported name. Each decodeWithImpl seeds locals with field defaults,
 * lets readMessage call back once per known field, and builds the message from those locals plus
 * the returned unknownFields. Each protoMergeImpl returns this when plus is null or another type;
 * otherwise it copies plus, putting this's list entries and unknown fields first.
 */
package com.solveren.contracts.android.events.app.med

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

// region MedOnboardingEvent

@Export
@JsName(name = "orDefaultMedOnboardingEvent")
public fun MedOnboardingEventProto?.orDefault(): MedOnboardingEventProto = this ?: MedOnboardingEventProto.defaultInstance

// endregion

// region ScheduleLabProviderWebsiteVisitedProto

@Export
@JsName(name = "orDefaultScheduleLabProviderWebsiteVisited")
public fun ScheduleLabProviderWebsiteVisitedProto?.orDefault(): ScheduleLabProviderWebsiteVisitedProto =
  this ?: ScheduleLabProviderWebsiteVisitedProto.defaultInstance

// endregion

// region ScheduleLabReasonIndicatedProto

@Export
@JsName(name = "orDefaultScheduleLabReasonIndicated")
public fun ScheduleLabReasonIndicatedProto?.orDefault(): ScheduleLabReasonIndicatedProto =
  this ?: ScheduleLabReasonIndicatedProto.defaultInstance

// endregion

// region ScheduleLabSubmitTapped

@Export
@JsName(name = "orDefaultScheduleLabSubmitTapped")
public fun ScheduleLabSubmitTappedProto?.orDefault(): ScheduleLabSubmitTappedProto =
  this ?: ScheduleLabSubmitTappedProto.defaultInstance

// endregion

// region MedOnboardingCtaTappedProto

@Export
@JsName(name = "orDefaultMedOnboardingCtaTapped")
public fun MedOnboardingCtaTappedProto?.orDefault(): MedOnboardingCtaTappedProto =
  this ?: MedOnboardingCtaTappedProto.defaultInstance

// endregion

// region MedicationHistoryDeleteLogTappedProto

@Export
@JsName(name = "orDefaultMedicationHistoryDeleteLogTapped")
public fun MedicationHistoryDeleteLogTappedProto?.orDefault(): MedicationHistoryDeleteLogTappedProto =
  this ?: MedicationHistoryDeleteLogTappedProto.defaultInstance

// endregion

// region MedicationHistoryEditLogTappedProto

@Export
@JsName(name = "orDefaultMedicationHistoryEditLogTapped")
public fun MedicationHistoryEditLogTappedProto?.orDefault(): MedicationHistoryEditLogTappedProto =
  this ?: MedicationHistoryEditLogTappedProto.defaultInstance

// endregion

// region MedicationHistoryConfirmEditTappedProto

@Export
@JsName(name = "orDefaultMedicationHistoryConfirmEditTapped")
public fun MedicationHistoryConfirmEditTappedProto?.orDefault(): MedicationHistoryConfirmEditTappedProto =
  this ?: MedicationHistoryConfirmEditTappedProto.defaultInstance

// endregion

@Export
@JsName(name = "orDefaultMedicationHistoryConfirmDeleteLogTapped")
public fun MedicationHistoryConfirmDeleteLogTappedProto?.orDefault(): MedicationHistoryConfirmDeleteLogTappedProto =
  this ?: MedicationHistoryConfirmDeleteLogTappedProto.defaultInstance

// region MedicationHistoryUpcomingDoseTappedProto

@Export
@JsName(name = "orDefaultMedicationHistoryUpcomingDoseTapped")
public fun MedicationHistoryUpcomingDoseTappedProto?.orDefault(): MedicationHistoryUpcomingDoseTappedProto =
  this ?: MedicationHistoryUpcomingDoseTappedProto.defaultInstance

// endregion

// region MedicationSnapshotShown

@Export
@JsName(name = "orDefaultMedicationSnapshotShown")
public fun MedicationSnapshotShownProto?.orDefault(): MedicationSnapshotShownProto =
  this ?: MedicationSnapshotShownProto.defaultInstance

// endregion

// region MedicationHistorySnapshotEntryShown

@Export
@JsName(name = "orDefaultMedicationHistorySnapshotEntryShown")
public fun MedicationHistorySnapshotEntryShownProto?.orDefault(): MedicationHistorySnapshotEntryShownProto =
  this ?: MedicationHistorySnapshotEntryShownProto.defaultInstance

// endregion

// region MedicationHistorySnapshotEntryTapped

@Export
@JsName(name = "orDefaultMedicationHistorySnapshotEntryTapped")
public fun MedicationHistorySnapshotEntryTappedProto?.orDefault(): MedicationHistorySnapshotEntryTappedProto =
  this ?: MedicationHistorySnapshotEntryTappedProto.defaultInstance

// endregion

// region MedicationLogShown

@Export
@JsName(name = "orDefaultMedicationLogShown")
public fun MedicationLogShownProto?.orDefault(): MedicationLogShownProto =
  this ?: MedicationLogShownProto.defaultInstance

// endregion

// region MultiMedicationLogShown

@Export
@JsName(name = "orDefaultMultiMedicationLogShown")
public fun MultiMedicationLogShownProto?.orDefault(): MultiMedicationLogShownProto =
  this ?: MultiMedicationLogShownProto.defaultInstance

// endregion

// region MedicationLogDateChangedProto

@Export
@JsName(name = "orDefaultMedicationLogDateChanged")
public fun MedicationLogDateChangedProto?.orDefault(): MedicationLogDateChangedProto =
  this ?: MedicationLogDateChangedProto.defaultInstance

// endregion

// region MedicationLogDoseChangedProto

@Export
@JsName(name = "orDefaultMedicationLogDoseChanged")
public fun MedicationLogDoseChangedProto?.orDefault(): MedicationLogDoseChangedProto =
  this ?: MedicationLogDoseChangedProto.defaultInstance

// endregion

@Export
@JsName(name = "orDefaultMedicationLogged")
public fun MedicationLoggedProto?.orDefault(): MedicationLoggedProto =
  this ?: MedicationLoggedProto.defaultInstance

// region PrescriptionsPageMedicationTrackingShownProto

@Export
@JsName(name = "orDefaultPrescriptionsPageMedicationTrackingShown")
public fun PrescriptionsPageMedicationTrackingShownProto?.orDefault(): PrescriptionsPageMedicationTrackingShownProto =
  this ?: PrescriptionsPageMedicationTrackingShownProto.defaultInstance

// endregion



internal fun MedOnboardingEventProto.Companion.decodeWithImpl(u: MessageDecoder): MedOnboardingEventProto {
  // Enum fields start at the enum's number-0 value, not null. A message that omits field 1
  // therefore decodes with task equal to Task.fromValue(0).
  var task: MedOnboardingEventProto.Task = MedOnboardingEventProto.Task.fromValue(0)
  var action: MedOnboardingEventProto.Action = MedOnboardingEventProto.Action.fromValue(0)

  // readMessage calls the lambda for each known field with its decoded value and returns the rest
  // as unknownFields. A field seen twice overwrites the earlier local, so the last occurrence
  // wins.
  val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
    when (fieldNumber) {
      // The field numbers in this when must match the ones readMessage(this) decodes. The cast
      // assumes field 1 arrives as a Task and field 2 as an Action.
      1 -> task = messageField as MedOnboardingEventProto.Task
      2 -> action = messageField as MedOnboardingEventProto.Action
    }
  }
  // Arguments are positional, so the order of the locals and the order of the constructor
  // parameters must change together.
  return MedOnboardingEventProto(task, action, unknownFields)
}


/**
 * task and action come from plus alone, and only the unknown fields combine, with this's first.
 * For example, this with task A merged with plus holding task B yields task B.
 */
internal fun MedOnboardingEventProto.protoMergeImpl(plus: Message?): MedOnboardingEventProto = (plus as? MedOnboardingEventProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only field 1 is known. If it is missing, providerWebsite stays the empty string rather than
 * null.
 */
internal fun ScheduleLabProviderWebsiteVisitedProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduleLabProviderWebsiteVisitedProto {
    var providerWebsite: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> providerWebsite = messageField as String
        }
    }

    return ScheduleLabProviderWebsiteVisitedProto(providerWebsite, unknownFields)
}

/**
 * providerWebsite is taken from plus even when plus holds the empty string, so merging never keeps
 * this's value.
 */
internal fun ScheduleLabProviderWebsiteVisitedProto.protoMergeImpl(plus: Message?): ScheduleLabProviderWebsiteVisitedProto = (plus as? ScheduleLabProviderWebsiteVisitedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * labReason and labReasonStructured are both taken from plus. Only the unknown fields are
 * concatenated.
 */
internal fun ScheduleLabReasonIndicatedProto.protoMergeImpl(plus: Message?): ScheduleLabReasonIndicatedProto = (plus as? ScheduleLabReasonIndicatedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes a free-text reason (field 1) and a structured enum reason (field 2) independently.
 * Either can be absent, which leaves "" or the enum's number-0 value.
 */
internal fun ScheduleLabReasonIndicatedProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduleLabReasonIndicatedProto {
    var labReason: String = ""
    var labReasonStructured: ScheduleLabReasonIndicatedProto.ScheduleLabReason = ScheduleLabReasonIndicatedProto.ScheduleLabReason.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> labReason = messageField as String
            2 -> labReasonStructured = messageField as ScheduleLabReasonIndicatedProto.ScheduleLabReason
        }
    }
    return ScheduleLabReasonIndicatedProto(labReason, labReasonStructured, unknownFields)
}

/**
 * labId always comes from plus, so this's labId is discarded whenever plus is a
 * ScheduleLabSubmitTappedProto.
 */
internal fun ScheduleLabSubmitTappedProto.protoMergeImpl(plus: Message?): ScheduleLabSubmitTappedProto = (plus as? ScheduleLabSubmitTappedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * A missing field 1 yields labId "", and any other field number is kept in unknownFields.
 */
internal fun ScheduleLabSubmitTappedProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduleLabSubmitTappedProto {
    var labId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> labId = messageField as String
        }
    }
    return ScheduleLabSubmitTappedProto(labId, unknownFields)
}

/**
 * ctaId and provenance are both taken from plus, and only the unknown fields are appended.
 */
internal fun MedOnboardingCtaTappedProto.protoMergeImpl(plus: Message?): MedOnboardingCtaTappedProto = (plus as? MedOnboardingCtaTappedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * ctaId and provenance are independent strings, and each defaults to "" when missing.
 */
internal fun MedOnboardingCtaTappedProto.Companion.decodeWithImpl(u: MessageDecoder): MedOnboardingCtaTappedProto {
    var ctaId: String = ""
    var provenance: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> ctaId = messageField as String
            2 -> provenance = messageField as String
        }
    }
    return MedOnboardingCtaTappedProto(ctaId, provenance, unknownFields)
}

/**
 * The message has no declared fields, so merging only concatenates unknown fields. For example,
 * this with unknown entries [x] and plus with [y] gives [x, y].
 */
internal fun PrescriptionsPageMedicationTrackingShownProto.protoMergeImpl(plus: Message?): PrescriptionsPageMedicationTrackingShownProto = (plus as? PrescriptionsPageMedicationTrackingShownProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * The callback does nothing, so the decoded message holds only what readMessage returns as
 * unknownFields.
 */
internal fun PrescriptionsPageMedicationTrackingShownProto.Companion.decodeWithImpl(u: MessageDecoder): PrescriptionsPageMedicationTrackingShownProto {
    val unknownFields = u.readMessage(this) { _, _ ->
        // No known fields
    }
    return PrescriptionsPageMedicationTrackingShownProto(unknownFields)
}

/**
 * Both string fields come from plus, even when they are empty, and only unknown fields combine.
 */
internal fun MedicationLogShownProto.protoMergeImpl(plus: Message?): MedicationLogShownProto = (plus as? MedicationLogShownProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 fills medicationExternalId and field 2 fills medicationName. Both default to "".
 */
internal fun MedicationLogShownProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationLogShownProto {
    var medicationExternalId: String = ""
    var medicationName: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> medicationExternalId = messageField as String
            2 -> medicationName = messageField as String
        }
    }
    return MedicationLogShownProto(medicationExternalId, medicationName, unknownFields)
}

/**
 * Names concatenate with this's first: [a] merged with [b, c] gives [a, b, c]. source is taken
 * from plus even when it is the empty string.
 */
internal fun MultiMedicationLogShownProto.protoMergeImpl(plus: Message?): MultiMedicationLogShownProto = (plus as? MultiMedicationLogShownProto)?.let {
    // Inside let, the bare name medications resolves to this's list because the lambda names plus
    // as it. Switching to run or apply would change what it refers to. Apart from medications and
    // unknownFields, every field comes from plus.
    it.copy(
        medications = medications + it.medications,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 2 may appear several times on the wire. Each Sequence that readMessage hands over is
 * appended in arrival order.
 */
internal fun MultiMedicationLogShownProto.Companion.decodeWithImpl(u: MessageDecoder): MultiMedicationLogShownProto {
    var source: String = ""
    // This stays null until field 2 is seen, so a message with no medications allocates no
    // builder.
    var medications: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> source = messageField as String
            // The builder is created on first use and reused afterwards. For example, occurrences
            // [a] and then [b, c] leave [a, b, c].
            2 -> medications = (medications ?: ListWithSize.Builder()).apply { this += messageField as Sequence<String> }
        }
    }
    // fixed turns the builder into the ListWithSize that the constructor takes. It also handles
    // the null case, where field 2 never appeared.
    return MultiMedicationLogShownProto(source, ListWithSize.Builder.fixed(medications), unknownFields)
}

/**
 * A date present in this is merged with plus's date through CivilDateProto's plus. If this has
 * none, plus's date is used, which may itself be null. loggerType prefers plus's value and keeps
 * this's only when plus's is null, so this X with plus null keeps X.
 */
internal fun MedicationLogDateChangedProto.protoMergeImpl(plus: Message?): MedicationLogDateChangedProto = (plus as? MedicationLogDateChangedProto)?.let {
    it.copy(
        initialDate = initialDate?.plus(it.initialDate) ?: it.initialDate,
        selectedDate = selectedDate?.plus(it.selectedDate) ?: it.selectedDate,
        loggerType = it.loggerType ?: this.loggerType,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * All three fields are nullable and start null, so an absent field stays distinguishable from a
 * default value.
 */
internal fun MedicationLogDateChangedProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationLogDateChangedProto {
    var initialDate: CivilDateProto? = null
    var selectedDate: CivilDateProto? = null
    var loggerType: MedicationEnumsProto.LoggerType? = null

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> initialDate = messageField as CivilDateProto
            2 -> selectedDate = messageField as CivilDateProto
            3 -> loggerType = messageField as MedicationEnumsProto.LoggerType
        }
    }
    return MedicationLogDateChangedProto(initialDate, selectedDate, loggerType, unknownFields)
}

/**
 * All four dose fields are non-null scalars taken from plus. A zero amount or empty unit in plus
 * therefore overwrites this's values.
 */
internal fun MedicationLogDoseChangedProto.protoMergeImpl(plus: Message?): MedicationLogDoseChangedProto = (plus as? MedicationLogDoseChangedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Amounts default to 0.0f and units to "". A decoded 0.0f cannot be told apart from a missing
 * amount.
 */
internal fun MedicationLogDoseChangedProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationLogDoseChangedProto {
    var initialAmount: Float = 0.0f
    var selectedAmount: Float = 0.0f
    var initialUnit: String = ""
    var selectedUnit: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> initialAmount = messageField as Float
            2 -> selectedAmount = messageField as Float
            3 -> initialUnit = messageField as String
            4 -> selectedUnit = messageField as String
        }
    }
    return MedicationLogDoseChangedProto(initialAmount, selectedAmount, initialUnit, selectedUnit, unknownFields)
}

/**
 * Fields combine by kind. The four date and time messages merge through their own plus when this
 * has one. sideEffects concatenates with this's entries first. Scalar and enum fields prefer
 * plus's non-null value, so this doseAmount 5.0 with plus null keeps 5.0, while plus 2.5 replaces
 * it.
 */
internal fun MedicationLoggedProto.protoMergeImpl(plus: Message?): MedicationLoggedProto = (plus as? MedicationLoggedProto)?.let {
    it.copy(
        logDateSelected = logDateSelected?.plus(it.logDateSelected) ?: it.logDateSelected,
        logDateCompleted = logDateCompleted?.plus(it.logDateCompleted) ?: it.logDateCompleted,
        logTimeCompleted = logTimeCompleted?.plus(it.logTimeCompleted) ?: it.logTimeCompleted,
        logDateTime = logDateTime?.plus(it.logDateTime) ?: it.logDateTime,
        sideEffects = sideEffects + it.sideEffects,
        doseAmount = it.doseAmount ?: this.doseAmount,
        doseUnit = it.doseUnit ?: this.doseUnit,
        medicationExternalId = it.medicationExternalId ?: this.medicationExternalId,
        medicationName = it.medicationName ?: this.medicationName,
        loggerType = it.loggerType ?: this.loggerType,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Every singular field is nullable and starts null, so an omitted field stays absent. sideEffects
 * is the only repeated field.
 */
internal fun MedicationLoggedProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationLoggedProto {
    var logDateSelected: CivilDateProto? = null
    var logDateCompleted: CivilDateProto? = null
    var logTimeCompleted: CivilTimeOfDayProto? = null
    var logDateTime: CivilDateTimeProto? = null
    var sideEffects: ListWithSize.Builder<String>? = null
    var doseAmount: Float? = null
    var doseUnit: String? = null
    var medicationExternalId: String? = null
    var medicationName: String? = null
    var loggerType: MedicationEnumsProto.LoggerType? = null

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> logDateSelected = messageField as CivilDateProto
            2 -> logDateCompleted = messageField as CivilDateProto
            3 -> logTimeCompleted = messageField as CivilTimeOfDayProto
            4 -> logDateTime = messageField as CivilDateTimeProto
            5 -> doseAmount = messageField as Float
            6 -> doseUnit = messageField as String
            // Field 7 accumulates across occurrences in the order they are read.
            7 -> sideEffects = (sideEffects ?: ListWithSize.Builder()).apply { this += messageField as Sequence<String> }
            8 -> medicationExternalId = messageField as String
            9 -> medicationName = messageField as String
            10 -> loggerType = messageField as MedicationEnumsProto.LoggerType
        }
    }
    // Arguments follow the constructor's parameter order, not the field numbers. So sideEffects
    // (field 7) is passed fifth and doseAmount (field 5) sixth.
    return MedicationLoggedProto(
        logDateSelected, logDateCompleted, logTimeCompleted, logDateTime,
        ListWithSize.Builder.fixed(sideEffects), doseAmount, doseUnit,
        medicationExternalId, medicationName, loggerType, unknownFields
    )
}

/**
 * logDateTime is merged through CivilDateTimeProto's plus when this has one; otherwise plus's
 * value is taken. medicationName prefers plus's non-null value.
 */
internal fun MedicationHistoryDeleteLogTappedProto.protoMergeImpl(plus: Message?): MedicationHistoryDeleteLogTappedProto = (plus as? MedicationHistoryDeleteLogTappedProto)?.let {
    it.copy(
        logDateTime = logDateTime?.plus(it.logDateTime) ?: it.logDateTime,
        medicationName = it.medicationName ?: this.medicationName,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * medicationNames concatenates this's names before plus's. logDate is merged as a message when
 * this has one and taken from plus otherwise.
 */
internal fun MedicationHistoryEditLogTappedProto.protoMergeImpl(plus: Message?): MedicationHistoryEditLogTappedProto = (plus as? MedicationHistoryEditLogTappedProto)?.let {
    it.copy(
        medicationNames = medicationNames + it.medicationNames,
        logDate = logDate?.plus(it.logDate) ?: it.logDate,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Wire field 1 is medicationName and field 2 is logDateTime, but the constructor takes logDateTime
 * first. The positional call lines up only because each local is passed by its own name.
 */
internal fun MedicationHistoryDeleteLogTappedProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationHistoryDeleteLogTappedProto {
    var logDateTime: CivilDateTimeProto? = null
    var medicationName: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> medicationName = messageField as String
            2 -> logDateTime = messageField as CivilDateTimeProto
        }
    }
    return MedicationHistoryDeleteLogTappedProto(logDateTime, medicationName, unknownFields)
}

/**
 * Names may arrive over several field-1 occurrences, and the builder collects them all in order.
 * fixed still yields a list when none arrived.
 */
internal fun MedicationHistoryEditLogTappedProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationHistoryEditLogTappedProto {
    var medicationNames: ListWithSize.Builder<String>? = null
    var logDate: CivilDateProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> medicationNames = (medicationNames ?: ListWithSize.Builder()).apply { this += messageField as Sequence<String> }
            2 -> logDate = messageField as CivilDateProto
        }
    }
    return MedicationHistoryEditLogTappedProto(ListWithSize.Builder.fixed(medicationNames), logDate, unknownFields)
}

/**
 * Uses the same rules as the edit-log merge: names are concatenated with this's first, and logDate
 * is merged or taken from plus.
 */
internal fun MedicationHistoryConfirmEditTappedProto.protoMergeImpl(plus: Message?): MedicationHistoryConfirmEditTappedProto = (plus as? MedicationHistoryConfirmEditTappedProto)?.let {
    it.copy(
        medicationNames = medicationNames + it.medicationNames,
        logDate = logDate?.plus(it.logDate) ?: it.logDate,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the same layout as the edit-log message, with repeated names in field 1 and a
 * CivilDateProto in field 2.
 */
internal fun MedicationHistoryConfirmEditTappedProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationHistoryConfirmEditTappedProto {
    var medicationNames: ListWithSize.Builder<String>? = null
    var logDate: CivilDateProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> medicationNames = (medicationNames ?: ListWithSize.Builder()).apply { this += messageField as Sequence<String> }
            2 -> logDate = messageField as CivilDateProto
        }
    }
    return MedicationHistoryConfirmEditTappedProto(ListWithSize.Builder.fixed(medicationNames), logDate, unknownFields)
}

/**
 * Mirrors the delete-log merge. logDateTime is merged when this has one, and medicationName comes
 * from plus unless plus's is null.
 */
internal fun MedicationHistoryConfirmDeleteLogTappedProto.protoMergeImpl(plus: Message?): MedicationHistoryConfirmDeleteLogTappedProto = (plus as? MedicationHistoryConfirmDeleteLogTappedProto)?.let {
    it.copy(
        logDateTime = logDateTime?.plus(it.logDateTime) ?: it.logDateTime,
        medicationName = it.medicationName ?: this.medicationName,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * As in the delete-log decode, field 1 carries the name and field 2 the date-time, the reverse of
 * the constructor's argument order.
 */
internal fun MedicationHistoryConfirmDeleteLogTappedProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationHistoryConfirmDeleteLogTappedProto {
    var logDateTime: CivilDateTimeProto? = null
    var medicationName: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> medicationName = messageField as String
            2 -> logDateTime = messageField as CivilDateTimeProto
        }
    }
    return MedicationHistoryConfirmDeleteLogTappedProto(logDateTime, medicationName, unknownFields)
}

/**
 * medicationName starts null, so a message without field 1 decodes with no name rather than an
 * empty one.
 */
internal fun MedicationHistoryUpcomingDoseTappedProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationHistoryUpcomingDoseTappedProto {
    var medicationName: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> medicationName = messageField as String
        }
    }
    return MedicationHistoryUpcomingDoseTappedProto(medicationName, unknownFields)
}

/**
 * Keeps this's medicationName only when plus's is null. For example, this "A" with plus null stays
 * "A", and with plus "B" it becomes "B".
 */
internal fun MedicationHistoryUpcomingDoseTappedProto.protoMergeImpl(plus: Message?): MedicationHistoryUpcomingDoseTappedProto = (plus as? MedicationHistoryUpcomingDoseTappedProto)?.let {
    it.copy(
        medicationName = it.medicationName ?: this.medicationName,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only sideEffectIds is built from both sides. source, medicationExternalId,
 * mealsWithMedicationCount and hasRxUserMeal come from plus, so plus's 0 or false replaces this's
 * values.
 */
internal fun MedicationSnapshotShownProto.protoMergeImpl(plus: Message?): MedicationSnapshotShownProto = (plus as? MedicationSnapshotShownProto)?.let {
    it.copy(
        sideEffectIds = sideEffectIds + it.sideEffectIds,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Combines scalar fields with non-null defaults ("", 0, false) and a repeated field 5 that is
 * gathered in a lazily created builder.
 */
internal fun MedicationSnapshotShownProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationSnapshotShownProto {
    var source: String = ""
    var medicationExternalId: String = ""
    var mealsWithMedicationCount: Int = 0
    var hasRxUserMeal: Boolean = false
    var sideEffectIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, messageField ->
        when (fieldNumber) {
            1 -> source = messageField as String
            2 -> medicationExternalId = messageField as String
            3 -> mealsWithMedicationCount = messageField as Int
            4 -> hasRxUserMeal = messageField as Boolean
            5 -> sideEffectIds = (sideEffectIds ?: ListWithSize.Builder()).apply { this += messageField as Sequence<String> }
        }
    }
    // fixed finishes the sideEffectIds builder and produces a list even when field 5 never
    // appeared.
    return MedicationSnapshotShownProto(
        source,
        medicationExternalId,
        mealsWithMedicationCount,
        hasRxUserMeal,
        ListWithSize.Builder.fixed(sideEffectIds),
        unknownFields
    )
}

/**
 * There are no declared fields, so merging only appends plus's unknown fields after this's.
 */
internal fun MedicationHistorySnapshotEntryShownProto.protoMergeImpl(plus: Message?): MedicationHistorySnapshotEntryShownProto = (plus as? MedicationHistorySnapshotEntryShownProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * As with the shown-entry merge, only the unknown fields are combined.
 */
internal fun MedicationHistorySnapshotEntryTappedProto.protoMergeImpl(plus: Message?): MedicationHistorySnapshotEntryTappedProto = (plus as? MedicationHistorySnapshotEntryTappedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * The callback does nothing, so the message's whole content is what readMessage returns as
 * unknownFields.
 */
internal fun MedicationHistorySnapshotEntryShownProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationHistorySnapshotEntryShownProto {
    val unknownFields = u.readMessage(this) { _, _ ->
        // No known fields
    }
    return MedicationHistorySnapshotEntryShownProto(unknownFields)
}

/**
 * Decodes the same way as the shown-entry variant. The two differ only in which constructor
 * receives the unknown fields.
 */
internal fun MedicationHistorySnapshotEntryTappedProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationHistorySnapshotEntryTappedProto {
    val unknownFields = u.readMessage(this) { _, _ ->
        // No known fields
    }
    return MedicationHistorySnapshotEntryTappedProto(unknownFields)
}
