/*
 * Decodes, merges and defaults the pbandk protobuf messages for a backend user event and its
 * shared properties. Decoding collects each field by number into local variables, builds the
 * message at the end and keeps the unrecognized fields that readMessage returns. Merging combines
 * the receiver with an incoming message of the same type. The incoming side wins for oneof and
 * plain fields, but when both sides hold the same oneof message case the two nested messages are
 * merged. The orDefault helpers turn a null message into the type's default instance.
 */
package com.solveren.contracts.android.events.backend.user

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun BackendUserEventProto.Companion.decodeWithImpl(u: MessageDecoder): BackendUserEventProto {
  var sharedProperties: BackendUserEventProto.SharedPropertiesProto? = null
  // Holds at most one oneof case, and each branch below overwrites it, so if the input carries two
  // cases only the one read last is kept.
  var eventType: BackendUserEventProto.EventType<*>? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // Plain assignment, so a repeated field 1 replaces the earlier value instead of merging with
      // it.
      1 -> sharedProperties = fieldValue as BackendUserEventProto.SharedPropertiesProto
      2908606 -> eventType = BackendUserEventProto.EventType.DynamicSurveyCompletedV2(fieldValue as DynamicSurveyCompletedV2Proto)
      14814010 -> eventType = BackendUserEventProto.EventType.WeightLogged(fieldValue as WeightLoggedProto)
      40334855 -> eventType = BackendUserEventProto.EventType.PhysicalActivityLogged(fieldValue as PhysicalActivityLoggedProto)
      76657173 -> eventType = BackendUserEventProto.EventType.UserGoalSetActive(fieldValue as UserGoalSetActiveProto)
      85684190 -> eventType = BackendUserEventProto.EventType.MacroTrackersDisabled(fieldValue as MacroTrackersDisabledProto)
      91919063 -> eventType = BackendUserEventProto.EventType.WaterIntakeLogged(fieldValue as WaterIntakeLoggedProto)
      116611955 -> eventType = BackendUserEventProto.EventType.MoodLevelLogged(fieldValue as MoodLevelLoggedProto)
      123087850 -> eventType = BackendUserEventProto.EventType.CcsatSurveyResponseRecieved(fieldValue as CcsatSurveyResponseRecievedProto)
      242736467 -> eventType = BackendUserEventProto.EventType.MacroTrackersEnabled(fieldValue as MacroTrackersEnabledProto)
    }
  }
  // Fields absent from the input stay null here; numbers not matched above end up only in
  // unknownFields.
  return BackendUserEventProto(sharedProperties, eventType, unknownFields)
}

/**
 * JsName gives this extension its own JavaScript name, since it and the SharedPropertiesProto
 * overload below share the Kotlin name orDefault.
 */
@Export
@JsName("BackendUserEventProto_orDefault")
fun BackendUserEventProto?.orDefault(): BackendUserEventProto = this ?: BackendUserEventProto.defaultInstance

/**
 * Returns the receiver unchanged when plus is null or not a BackendUserEventProto;
 * sharedProperties are merged when the receiver has them, otherwise the incoming value is taken.
 */
internal fun BackendUserEventProto.protoMergeImpl(plus: Message?): BackendUserEventProto = (plus as? BackendUserEventProto)?.let {
  it.copy(
      sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
      // Same oneof case on both sides merges the values; otherwise the incoming case wins if set
      eventType = when {
        // Example: a receiver with WeightLogged and an incoming WeightLogged give one merged
        // WeightLogged. A receiver with WeightLogged and an incoming WaterIntakeLogged fall to
        // else and give WaterIntakeLogged. An incoming null eventType keeps the receiver's case.
        eventType is BackendUserEventProto.EventType.WeightLogged && it.eventType is BackendUserEventProto.EventType.WeightLogged ->
          BackendUserEventProto.EventType.WeightLogged(eventType.value.plus(it.eventType.value))
        eventType is BackendUserEventProto.EventType.PhysicalActivityLogged && it.eventType is BackendUserEventProto.EventType.PhysicalActivityLogged ->
          BackendUserEventProto.EventType.PhysicalActivityLogged(eventType.value.plus(it.eventType.value))
        eventType is BackendUserEventProto.EventType.MoodLevelLogged && it.eventType is BackendUserEventProto.EventType.MoodLevelLogged ->
          BackendUserEventProto.EventType.MoodLevelLogged(eventType.value.plus(it.eventType.value))
        eventType is BackendUserEventProto.EventType.WaterIntakeLogged && it.eventType is BackendUserEventProto.EventType.WaterIntakeLogged ->
          BackendUserEventProto.EventType.WaterIntakeLogged(eventType.value.plus(it.eventType.value))
        eventType is BackendUserEventProto.EventType.MacroTrackersEnabled && it.eventType is BackendUserEventProto.EventType.MacroTrackersEnabled ->
          BackendUserEventProto.EventType.MacroTrackersEnabled(eventType.value.plus(it.eventType.value))
        eventType is BackendUserEventProto.EventType.MacroTrackersDisabled && it.eventType is BackendUserEventProto.EventType.MacroTrackersDisabled ->
          BackendUserEventProto.EventType.MacroTrackersDisabled(eventType.value.plus(it.eventType.value))
        eventType is BackendUserEventProto.EventType.CcsatSurveyResponseRecieved && it.eventType is BackendUserEventProto.EventType.CcsatSurveyResponseRecieved ->
          BackendUserEventProto.EventType.CcsatSurveyResponseRecieved(eventType.value.plus(it.eventType.value))
        eventType is BackendUserEventProto.EventType.DynamicSurveyCompletedV2 && it.eventType is BackendUserEventProto.EventType.DynamicSurveyCompletedV2 ->
          BackendUserEventProto.EventType.DynamicSurveyCompletedV2(eventType.value.plus(it.eventType.value))
        eventType is BackendUserEventProto.EventType.UserGoalSetActive && it.eventType is BackendUserEventProto.EventType.UserGoalSetActive ->
          BackendUserEventProto.EventType.UserGoalSetActive(eventType.value.plus(it.eventType.value))
        else -> it.eventType ?: eventType
      },
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

@Export
@JsName("BackendUserEventProtoSharedPropertiesProto_orDefault")
fun BackendUserEventProto.SharedPropertiesProto?.orDefault(): BackendUserEventProto.SharedPropertiesProto = this ?: BackendUserEventProto.SharedPropertiesProto.defaultInstance

internal fun BackendUserEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): BackendUserEventProto.SharedPropertiesProto {
  var eventLocalDatetime: CivilDateTimeProto? = null
  // AccessCode and AccessCodeAlias share this oneof, so reading field 1 and then field 3 leaves
  // AccessCodeAlias.
  var userIdentifier: BackendUserEventProto.SharedPropertiesProto.UserIdentifier<*>? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> userIdentifier = BackendUserEventProto.SharedPropertiesProto.UserIdentifier.AccessCode(fieldValue as String)
      // The local date-time is a separate field and is not affected by the oneof above.
      2 -> eventLocalDatetime = fieldValue as CivilDateTimeProto
      3 -> userIdentifier = BackendUserEventProto.SharedPropertiesProto.UserIdentifier.AccessCodeAlias(fieldValue as String)
    }
  }
  return BackendUserEventProto.SharedPropertiesProto(eventLocalDatetime, userIdentifier, unknownFields)
}

/**
 * Both userIdentifier cases hold Strings, so nothing is merged: a set incoming identifier replaces
 * the receiver's, while the date-time is merged as a nested message.
 */
internal fun BackendUserEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): BackendUserEventProto.SharedPropertiesProto = (plus as? BackendUserEventProto.SharedPropertiesProto)?.let {
  it.copy(
      eventLocalDatetime = eventLocalDatetime?.plus(it.eventLocalDatetime) ?: it.eventLocalDatetime,
      userIdentifier = it.userIdentifier ?: userIdentifier,
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this
