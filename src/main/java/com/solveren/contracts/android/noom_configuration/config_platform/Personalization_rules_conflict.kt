/*
 * Decodes, merges and null-defaults protobuf messages for a conflict between two personalization
 * rules on one property key, along with the rule id message and its nested DefaultValue. Each
 * decoder reads fields into local variables and then builds the message once. Each merge returns a
 * copy of the incoming message with nested messages combined and unknown fields joined, or returns
 * this unchanged when the argument is null or of another type.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationRuleIdProto.RuleId
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun PersonalizationRuleConflictProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    PersonalizationRuleConflictProto {
  // Null means the submessage was absent; each later wire occurrence of a field number overwrites
  // the earlier value.
  var ruleId1: PersonalizationRuleIdProto? = null
  var ruleId2: PersonalizationRuleIdProto? = null
  var propertyKey = ""
  var conflictDescription = ""
  val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
    when (fieldNum) {
      1 -> ruleId1 = fieldValue as PersonalizationRuleIdProto
      2 -> ruleId2 = fieldValue as PersonalizationRuleIdProto
      3 -> propertyKey = fieldValue as String
      4 -> conflictDescription = fieldValue as String
    }
  }
  return PersonalizationRuleConflictProto(ruleId1, ruleId2, propertyKey, conflictDescription,
      unknownFields)
}

/**
 * A null receiver yields the shared default instance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultForPersonalizationRuleConflictProto")
public fun PersonalizationRuleConflictProto?.orDefault(): PersonalizationRuleConflictProto =
    this ?: PersonalizationRuleConflictProto.defaultInstance

internal fun PersonalizationRuleConflictProto.protoMergeImpl(plus: Message?):
    PersonalizationRuleConflictProto = plus?.let {
  it as? PersonalizationRuleConflictProto
}?.let {
  // Scalar fields come from the argument as they are, while each rule id is combined with + when
  // this side has one, else taken from the argument.
  it.copy(
      ruleId1 = ruleId1?.plus(it.ruleId1) ?: it.ruleId1,
      ruleId2 = ruleId2?.plus(it.ruleId2) ?: it.ruleId2,
      unknownFields = unknownFields + it.unknownFields) } ?: this

@Export
@JsName("orDefaultForPersonalizationRuleIdProto")
public fun PersonalizationRuleIdProto?.orDefault(): PersonalizationRuleIdProto = this ?:
    PersonalizationRuleIdProto.defaultInstance

@Export
@JsName("orDefaultForPersonalizationRuleIdProtoDefaultValue")
public fun PersonalizationRuleIdProto.DefaultValue?.orDefault():
    PersonalizationRuleIdProto.DefaultValue = this ?:
    PersonalizationRuleIdProto.DefaultValue.defaultInstance

internal fun PersonalizationRuleIdProto.protoMergeImpl(plus: Message?):
    PersonalizationRuleIdProto = plus?.let {
  it as? PersonalizationRuleIdProto
}?.let {
  it.copy(
      ruleId = when {
        // Only when both sides hold DefaultValue are the two values combined; otherwise the
        // argument's choice wins if set, e.g. this RuleIndex(2) with argument RuleIndex(5) gives
        // RuleIndex(5), and an argument without a rule id keeps RuleIndex(2).
        ruleId is RuleId.DefaultValue && it.ruleId is RuleId.DefaultValue ->
          RuleId.DefaultValue((ruleId as RuleId.DefaultValue).value + (it.ruleId as RuleId.DefaultValue).value)
        else -> it.ruleId ?: ruleId
      }, unknownFields = unknownFields + it.unknownFields) } ?: this

internal fun PersonalizationRuleIdProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    PersonalizationRuleIdProto {
  var personalizationRuleProtoKey = ""
  var ruleId: RuleId<*>? = null
  val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
    when (fieldNum) {
      3 -> personalizationRuleProtoKey = fieldValue as String
      // Fields 4 and 5 share one variable, so whichever arrives last decides the rule id.
      4 -> ruleId = RuleId.DefaultValue(fieldValue as PersonalizationRuleIdProto.DefaultValue)
      5 -> ruleId = RuleId.RuleIndex(fieldValue as Int)
    }
  }
  return PersonalizationRuleIdProto(personalizationRuleProtoKey, ruleId, unknownFields)
}

internal fun PersonalizationRuleIdProto.DefaultValue.Companion.decodeWithImpl(decoder: MessageDecoder):
    PersonalizationRuleIdProto.DefaultValue {
  // The lambda ignores every field, so only the returned unknown fields are kept.
  val unknownFields = decoder.readMessage(this) { _, _ -> }
  return PersonalizationRuleIdProto.DefaultValue(unknownFields)
}

internal fun PersonalizationRuleIdProto.DefaultValue.protoMergeImpl(plus: Message?):
    PersonalizationRuleIdProto.DefaultValue = plus?.let {
  it as? PersonalizationRuleIdProto.DefaultValue
}?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?: this
