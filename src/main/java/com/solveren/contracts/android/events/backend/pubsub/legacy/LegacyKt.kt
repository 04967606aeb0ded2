/*
 * Turns decoded wire fields into event message objects and merges two instances of the same event.
 * Each decodeWithImpl passes itself to the decoder's readMessage, collects known field numbers
 * into local nullable variables through the callback, then builds the message from them along with
 * the unknown fields the decoder returns. Each protoMergeImpl starts from the incoming message,
 * keeps this side's value wherever the incoming one is null, and joins the two unknown-field maps.
 * The orDefault helpers turn a null reference into the type's shared default instance.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Field 1 is the only known field, and the callback passes over any other number. If field 1
 * appears more than once, the last assignment wins. If it is absent, accessCode stays null. A
 * value that is not a String makes the cast throw ClassCastException.
 */
internal fun ContentReminderEventProto.Companion.decodeWithImpl(u: MessageDecoder): ContentReminderEventProto {
  var accessCode: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> accessCode = fieldValue as String
    }
  }
  return ContentReminderEventProto(
    accessCode = accessCode,
    unknownFields = unknownFields
  )
}

/**
 * Returns the receiver when it is non-null, else
 * UserAssignedToExperimentEventProto.defaultInstance, so callers always get a non-null message.
 */
@Export
@JsName(name = "orDefaultUserAssignedToExperimentEventProto")
public fun UserAssignedToExperimentEventProto?.orDefault(): UserAssignedToExperimentEventProto = this ?: UserAssignedToExperimentEventProto.defaultInstance

/**
 * Same null-to-default mapping, for NoomProfileUpsertedEventProto.
 */
@Export
@JsName(name = "orDefaultNoomProfileUpsertedEventProto")
public fun NoomProfileUpsertedEventProto?.orDefault(): NoomProfileUpsertedEventProto = this ?: NoomProfileUpsertedEventProto.defaultInstance

/**
 * An argument of any other type, including null, leaves this message unchanged. Otherwise the
 * result is built from plus, so any field plus sets overrides this one. For example,
 * this.userAccessCode "a" with plus.userAccessCode null gives "a". Unknown fields are joined with
 * Kotlin map plus, so where both sides share a field number, plus's entry replaces this one.
 */
internal fun DoCheckAndGenerateFastCheckInEventProto.protoMergeImpl(plus: Message?): DoCheckAndGenerateFastCheckInEventProto  {
  if (plus !is DoCheckAndGenerateFastCheckInEventProto) return this
  return plus.copy(
    userAccessCode = if (plus.userAccessCode == null) this.userAccessCode else plus.userAccessCode,
    coachAccessCode = if (plus.coachAccessCode == null) this.coachAccessCode else plus.coachAccessCode,
    // Same oneof case on both sides: merge the nested messages, otherwise take the newer one
    trigger = when {
      // The is checks on both sides smart-cast trigger so that .value can be reached. Both values
      // are nested messages, combined with +.
      this.trigger is DoCheckAndGenerateFastCheckInEventProto.Trigger.CheckAndGenerateUserCheckInEventProto && plus.trigger is DoCheckAndGenerateFastCheckInEventProto.Trigger.CheckAndGenerateUserCheckInEventProto -> DoCheckAndGenerateFastCheckInEventProto.Trigger.CheckAndGenerateUserCheckInEventProto((this.trigger.value + plus.trigger.value))
      // Example: a UserCheckInEventProto trigger here and a CheckAndGenerateUserCheckInEventProto
      // trigger in plus fall to else and take plus's. If plus has no trigger, this side's is kept.
      this.trigger is DoCheckAndGenerateFastCheckInEventProto.Trigger.UserCheckInEventProto && plus.trigger is DoCheckAndGenerateFastCheckInEventProto.Trigger.UserCheckInEventProto -> DoCheckAndGenerateFastCheckInEventProto.Trigger.UserCheckInEventProto((this.trigger.value + plus.trigger.value))
      else -> plus.trigger ?: this.trigger
    },
    unknownFields = (this.unknownFields + plus.unknownFields)
  )
}

/**
 * Decoded the same way as ContentReminderEventProto: only field 1, a String, is read, and it stays
 * null when missing.
 */
internal fun NoomcoinReminderEventProto.Companion.decodeWithImpl(u: MessageDecoder): NoomcoinReminderEventProto {
  var accessCode: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> accessCode = fieldValue as String
    }
  }
  return NoomcoinReminderEventProto(
    accessCode = accessCode,
    unknownFields = unknownFields
  )
}

/**
 * Same single-field read as the reminder events above: field 1 becomes accessCode.
 */
internal fun DispatchDailyOutreachFeaturesEventProto.Companion.decodeWithImpl(u: MessageDecoder): DispatchDailyOutreachFeaturesEventProto {
  var accessCode: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> accessCode = fieldValue as String
    }
  }
  return DispatchDailyOutreachFeaturesEventProto(
    accessCode = accessCode,
    unknownFields = unknownFields
  )
}

/**
 * Reads four fields: 1 as Int, 2 and 3 as String, and 4 as the nested NotificationType. Each cast
 * assumes the decoder produced exactly that type for the number, and a mismatch throws. Fields
 * missing from the input stay null in the result.
 */
internal fun ScheduledAppointmentIosPushNotificationEventProto.Companion.decodeWithImpl(u:
    MessageDecoder): ScheduledAppointmentIosPushNotificationEventProto {
  var appointmentId: Int? = null
  var userAccessCode: String? = null
  var ufcAccessCode: String? = null
  var notificationType: ScheduledAppointmentIosPushNotificationEventProto.NotificationType? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> appointmentId = fieldValue as Int
      2 -> userAccessCode = fieldValue as String
      3 -> ufcAccessCode = fieldValue as String
      4 -> notificationType = fieldValue as ScheduledAppointmentIosPushNotificationEventProto.NotificationType
    }
  }
  return ScheduledAppointmentIosPushNotificationEventProto(
    appointmentId = appointmentId,
    userAccessCode = userAccessCode,
    ufcAccessCode = ufcAccessCode,
    notificationType = notificationType,
    unknownFields = unknownFields
  )
}

/**
 * A non-null incoming accessCode wins, and a null one keeps this side's. A non-matching or null
 * argument returns this as is.
 */
internal fun ContentReminderEventProto.protoMergeImpl(plus: Message?): ContentReminderEventProto {
  if (plus !is ContentReminderEventProto) return this
  return plus.copy(
    accessCode = (plus.accessCode ?: this.accessCode),
    unknownFields = (this.unknownFields + plus.unknownFields)
  )
}

/**
 * Same rule as the ContentReminderEventProto merge: plus's accessCode unless it is null.
 */
internal fun NoomcoinReminderEventProto.protoMergeImpl(plus: Message?): NoomcoinReminderEventProto {
  if (plus !is NoomcoinReminderEventProto) return this
  return plus.copy(
    accessCode = (plus.accessCode ?: this.accessCode),
    unknownFields = (this.unknownFields + plus.unknownFields)
  )
}

/**
 * Same last-non-null rule, for the single accessCode field.
 */
internal fun DispatchDailyOutreachFeaturesEventProto.protoMergeImpl(plus: Message?): DispatchDailyOutreachFeaturesEventProto {
  if (plus !is DispatchDailyOutreachFeaturesEventProto) return this
  return plus.copy(
    accessCode = (plus.accessCode ?: this.accessCode),
    unknownFields = (this.unknownFields + plus.unknownFields)
  )
}

/**
 * Each of the four fields is resolved on its own. For example, appointmentId 5 here and null in
 * plus gives 5, while a notificationType set on both sides takes plus's value. Unknown fields from
 * both sides are kept, and plus's entry wins on a shared number.
 */
internal fun ScheduledAppointmentIosPushNotificationEventProto.protoMergeImpl(plus: Message?):
    ScheduledAppointmentIosPushNotificationEventProto {
  if (plus !is ScheduledAppointmentIosPushNotificationEventProto) return this
  return plus.copy(
    appointmentId = (plus.appointmentId ?: this.appointmentId),
    userAccessCode = (plus.userAccessCode ?: this.userAccessCode),
    ufcAccessCode = (plus.ufcAccessCode ?: this.ufcAccessCode),
    notificationType = (plus.notificationType ?: this.notificationType),
    unknownFields = (this.unknownFields + plus.unknownFields)
  )
}

/**
 * Field 1 is the access code, and fields 2 and 3 are Ints for program day reached and insight
 * count. Absent fields stay null, so no zero is assumed for them.
 */
internal fun ScheduledMealInsightsEventProto.Companion.decodeWithImpl(u: MessageDecoder):
    ScheduledMealInsightsEventProto {
  var accessCode: String? = null
  var programDayReached: Int? = null
  var insightCount: Int? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> accessCode = fieldValue as String
      2 -> programDayReached = fieldValue as Int
      3 -> insightCount = fieldValue as Int
    }
  }
  return ScheduledMealInsightsEventProto(
    accessCode = accessCode,
    programDayReached = programDayReached,
    insightCount = insightCount,
    unknownFields = unknownFields
  )
}

/**
 * Field 1 is a nested Timestamp message, fields 2 to 4 are Strings and field 5 is a Boolean. An
 * isAiEnabledUser that never arrives stays null, which is distinct from false.
 */
internal fun PrivateMessageInsertedEventProto.Companion.decodeWithImpl(u: MessageDecoder):
    PrivateMessageInsertedEventProto {
  var serverTimeCreated: Timestamp? = null
  var fromAccessCode: String? = null
  var messageUuid: String? = null
  var toAccessCode: String? = null
  var isAiEnabledUser: Boolean? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> serverTimeCreated = fieldValue as Timestamp
      2 -> fromAccessCode = fieldValue as String
      3 -> messageUuid = fieldValue as String
      4 -> toAccessCode = fieldValue as String
      5 -> isAiEnabledUser = fieldValue as Boolean
    }
  }
  return PrivateMessageInsertedEventProto(
    serverTimeCreated = serverTimeCreated,
    fromAccessCode = fromAccessCode,
    messageUuid = messageUuid,
    toAccessCode = toAccessCode,
    isAiEnabledUser = isAiEnabledUser,
    unknownFields = unknownFields
  )
}

/**
 * date is read at field 4 as a plain String, not as a date message. estimatedHighFives at field 5
 * is the only Int.
 */
internal fun FirstGreenFoodOfDayLoggedEventProto.Companion.decodeWithImpl(u: MessageDecoder):
    FirstGreenFoodOfDayLoggedEventProto {
  var accessCode: String? = null
  var foodUUID: String? = null
  var foodName: String? = null
  var date: String? = null
  var estimatedHighFives: Int? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> accessCode = fieldValue as String
      2 -> foodUUID = fieldValue as String
      3 -> foodName = fieldValue as String
      4 -> date = fieldValue as String
      5 -> estimatedHighFives = fieldValue as Int
    }
  }
  return FirstGreenFoodOfDayLoggedEventProto(
    accessCode = accessCode,
    foodUUID = foodUUID,
    foodName = foodName,
    date = date,
    estimatedHighFives = estimatedHighFives,
    unknownFields = unknownFields
  )
}

/**
 * All five fields follow the incoming-wins-unless-null rule. For example, foodName "x" here and
 * "y" in plus gives "y", while "x" here and null in plus gives "x".
 */
internal fun FirstGreenFoodOfDayLoggedEventProto.protoMergeImpl(plus: Message?): FirstGreenFoodOfDayLoggedEventProto {
  if (plus !is FirstGreenFoodOfDayLoggedEventProto) return this
  return plus.copy(
    accessCode = (plus.accessCode ?: this.accessCode),
    foodUUID = (plus.foodUUID ?: this.foodUUID),
    foodName = (plus.foodName ?: this.foodName),
    date = (plus.date ?: this.date),
    estimatedHighFives = (plus.estimatedHighFives ?: this.estimatedHighFives),
    unknownFields = (this.unknownFields + plus.unknownFields)
  )
}

/**
 * Field numbers are not contiguous: secondDate is read from field 31, while source sits at field
 * 2.
 */
internal fun MealsIngestedEventProto.Companion.decodeWithImpl(u: MessageDecoder):
    MealsIngestedEventProto {
  var firstDate: CivilDateProto? = null
  var secondDate: CivilDateProto? = null
  var source: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> firstDate = fieldValue as CivilDateProto
      31 -> secondDate = fieldValue as CivilDateProto
      2 -> source = fieldValue as String
    }
  }
  // The constructor is called positionally, so the argument order must match the parameter order.
  // Both dates share the CivilDateProto type, so a reordered parameter list would swap them
  // without a compile error.
  return MealsIngestedEventProto(
    firstDate,
    secondDate,
    source,
    unknownFields
  )
}

/**
 * The Int fields use the same null check as the strings, so a plus value of 0 still overrides this
 * side. Only null falls back.
 */
internal fun ScheduledMealInsightsEventProto.protoMergeImpl(plus: Message?): ScheduledMealInsightsEventProto {
  if (plus !is ScheduledMealInsightsEventProto) return this
  return plus.copy(
    accessCode = (plus.accessCode ?: this.accessCode),
    programDayReached = (plus.programDayReached ?: this.programDayReached),
    insightCount = (plus.insightCount ?: this.insightCount),
    unknownFields = (this.unknownFields + plus.unknownFields)
  )
}

/**
 * Same shape as MealsIngestedEventProto: dates at fields 1 and 31, source at field 2, and
 * positional construction.
 */
internal fun ContentIngestedEventProto.Companion.decodeWithImpl(u: MessageDecoder):
    ContentIngestedEventProto {
  var firstDate: CivilDateProto? = null
  var secondDate: CivilDateProto? = null
  var source: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> firstDate = fieldValue as CivilDateProto
      31 -> secondDate = fieldValue as CivilDateProto
      2 -> source = fieldValue as String
    }
  }
  return ContentIngestedEventProto(
    firstDate,
    secondDate,
    source,
    unknownFields
  )
}

/**
 * Scalar fields take plus's value unless it is null. serverTimeCreated is a nested message: when
 * this side has one, it is merged with plus's through +. When this side's is null, plus's is taken
 * directly, even if it is also null.
 */
internal fun PrivateMessageInsertedEventProto.protoMergeImpl(plus: Message?): PrivateMessageInsertedEventProto {
  if (plus !is PrivateMessageInsertedEventProto) return this
  return plus.copy(
    serverTimeCreated = (this.serverTimeCreated?.plus(plus.serverTimeCreated) ?: plus.serverTimeCreated),
    fromAccessCode = (plus.fromAccessCode ?: this.fromAccessCode),
    messageUuid = (plus.messageUuid ?: this.messageUuid),
    toAccessCode = (plus.toAccessCode ?: this.toAccessCode),
    isAiEnabledUser = (plus.isAiEnabledUser ?: this.isAiEnabledUser),
    unknownFields = (this.unknownFields + plus.unknownFields)
  )
}

/**
 * Same field layout as the other ingested events: CivilDateProto at fields 1 and 31 and a String
 * source at field 2.
 */
internal fun MedicationActionsIngestedEventProto.Companion.decodeWithImpl(u: MessageDecoder):
    MedicationActionsIngestedEventProto {
  var firstDate: CivilDateProto? = null
  var secondDate: CivilDateProto? = null
  var source: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> firstDate = fieldValue as CivilDateProto
      31 -> secondDate = fieldValue as CivilDateProto
      2 -> source = fieldValue as String
    }
  }
  // The positional order firstDate, secondDate, source, unknownFields has to stay in step with the
  // constructor's parameters.
  return MedicationActionsIngestedEventProto(
    firstDate,
    secondDate,
    source,
    unknownFields
  )
}
