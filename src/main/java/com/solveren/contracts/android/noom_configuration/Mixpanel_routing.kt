/*
 * Decodes, merges and null-defaults protobuf messages that route events to Mixpanel projects. The
 * tree is a list of projects; each project has environment settings, event routing rules and
 * identity-merge rules, and each event rule has property maps plus a choice of how the Mixpanel
 * event name is built. Each decodeWithImpl reads fields by number from a pbandk MessageDecoder
 * into locals, appends repeated fields into builders, and builds an immutable message that keeps
 * the unrecognized fields. Each protoMergeImpl starts from the other message's copy and returns
 * the receiver unchanged when the other is null or a different type. The orDefault functions turn
 * a null reference into the type's default instance.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.MessageDecoder

/**
 * Reads a routing configuration whose only known field, number 1, is the repeated project list;
 * every other field number ends up in unknownFields.
 */
internal fun MixpanelRoutingConfigurationProto.Companion.decodeWithImpl(decoder: MessageDecoder): MixpanelRoutingConfigurationProto {
  // Stays null until field 1 first appears, so a message without projects never allocates a
  // builder.
  var projects: pbandk.ListWithSize.Builder<MixpanelProjectRoutingConfigurationProto>? = null

  // readMessage calls the lambda once per decoded field and returns the fields whose numbers the
  // when does not handle, so they survive a later re-encode.
  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // Field 1 can arrive in several chunks, and each chunk is appended in stream order. For
      // example, chunks of 2 and then 3 projects give a list of 5.
      1 -> projects = (projects ?: pbandk.ListWithSize.Builder()).apply {
        this.addAll(fieldValue as kotlin.sequences.Sequence<MixpanelProjectRoutingConfigurationProto>)
      }
    }
  }

  return MixpanelRoutingConfigurationProto(
    projects = pbandk.ListWithSize.Builder.fixed(projects),
    unknownFields = unknownFields
  )
}

/**
 * Each orDefault gets its own exported JS name because every overload shares the Kotlin name
 * orDefault.
 */
@pbandk.Export
@pbandk.JsName("orDefaultMixpanelRoutingConfigurationProto")
public fun MixpanelRoutingConfigurationProto?.orDefault(): MixpanelRoutingConfigurationProto = this ?: MixpanelRoutingConfigurationProto.defaultInstance

/**
 * The result is plus's copy with the project lists joined, receiver first: receiver [A] and plus
 * [B, C] give [A, B, C]. A null plus or another message type returns this as is.
 */
internal fun MixpanelRoutingConfigurationProto.protoMergeImpl(plus: pbandk.Message?) = (plus as? MixpanelRoutingConfigurationProto)?.let {
  it.copy(
    projects = projects + plus.projects,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultMixpanelProjectRoutingConfigurationProto")
public fun MixpanelProjectRoutingConfigurationProto?.orDefault(): MixpanelProjectRoutingConfigurationProto = this ?: MixpanelProjectRoutingConfigurationProto.defaultInstance

internal fun MixpanelProjectRoutingConfigurationProto.Companion.decodeWithImpl(decoder: MessageDecoder): MixpanelProjectRoutingConfigurationProto {
  // All three repeated fields use lazily created builders, so field numbers 1, 2 and 3 can each
  // appear any number of times and in any order.
  var environmentConfig: pbandk.ListWithSize.Builder<MixpanelProjectEnvironmentConfigurationProto>? = null
  var events: pbandk.ListWithSize.Builder<MixpanelEventRoutingConfigurationProto>? = null
  var identityMerges: pbandk.ListWithSize.Builder<MixpanelIdentityMergeConfigurationProto>? = null

  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> environmentConfig = (environmentConfig ?: pbandk.ListWithSize.Builder()).apply {
        this.addAll(fieldValue as kotlin.sequences.Sequence<MixpanelProjectEnvironmentConfigurationProto>)
      }
      2 -> events = (events ?: pbandk.ListWithSize.Builder()).apply {
        this.addAll(fieldValue as kotlin.sequences.Sequence<MixpanelEventRoutingConfigurationProto>)
      }
      3 -> identityMerges = (identityMerges ?: pbandk.ListWithSize.Builder()).apply {
        this.addAll(fieldValue as kotlin.sequences.Sequence<MixpanelIdentityMergeConfigurationProto>)
      }
    }
  }

  return MixpanelProjectRoutingConfigurationProto(
    environmentConfig = pbandk.ListWithSize.Builder.fixed(environmentConfig),
    events = pbandk.ListWithSize.Builder.fixed(events),
    identityMerges = pbandk.ListWithSize.Builder.fixed(identityMerges),
    unknownFields = unknownFields
  )
}

/**
 * All three lists are joined with the receiver's elements before plus's. Only unknownFields is
 * otherwise combined, since this type has no scalar fields.
 */
internal fun MixpanelProjectRoutingConfigurationProto.protoMergeImpl(plus: pbandk.Message?) = (plus as? MixpanelProjectRoutingConfigurationProto)?.let {
  it.copy(
    environmentConfig = environmentConfig + plus.environmentConfig,
    events = events + plus.events,
    identityMerges = identityMerges + plus.identityMerges,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultMixpanelProjectEnvironmentConfigurationProto")
public fun MixpanelProjectEnvironmentConfigurationProto?.orDefault(): MixpanelProjectEnvironmentConfigurationProto = this ?: MixpanelProjectEnvironmentConfigurationProto.defaultInstance

internal fun MixpanelProjectEnvironmentConfigurationProto.Companion.decodeWithImpl(decoder: MessageDecoder): MixpanelProjectEnvironmentConfigurationProto {
  // Starts at the enum entry for wire value 0, so a message without field 1 decodes to that entry.
  var environment: MixpanelProjectEnvironmentConfigurationProto.Environment = MixpanelProjectEnvironmentConfigurationProto.Environment.fromValue(0)
  // Both strings default to empty, so a missing field and an empty string decode the same way.
  var projectToken = ""
  var mobileMetricsToken = ""

  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // A scalar field seen more than once is overwritten, so the last occurrence in the stream
      // wins.
      1 -> environment = fieldValue as MixpanelProjectEnvironmentConfigurationProto.Environment
      2 -> projectToken = fieldValue as kotlin.String
      3 -> mobileMetricsToken = fieldValue as kotlin.String
    }
  }

  // The string from field 2 becomes projectName and the string from field 3 becomes projectId.
  return MixpanelProjectEnvironmentConfigurationProto(
    environment = environment,
    projectName = projectToken,
    projectId = mobileMetricsToken,
    unknownFields = unknownFields
  )
}

/**
 * Apart from unknownFields, the result is exactly plus: environment, projectName and projectId
 * come from plus even when plus holds the default values.
 */
internal fun MixpanelProjectEnvironmentConfigurationProto.protoMergeImpl(plus: pbandk.Message?) = (plus as? MixpanelProjectEnvironmentConfigurationProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultMixpanelIdentityMergeConfigurationProto")
public fun MixpanelIdentityMergeConfigurationProto?.orDefault(): MixpanelIdentityMergeConfigurationProto = this ?: MixpanelIdentityMergeConfigurationProto.defaultInstance

/**
 * Field 1 is a single string and field 2 a repeated string list. Field 1's value is stored as
 * eventType in the built message.
 */
internal fun MixpanelIdentityMergeConfigurationProto.Companion.decodeWithImpl(decoder: MessageDecoder): MixpanelIdentityMergeConfigurationProto {
  var originTokenId = ""
  var distinctIdFields: pbandk.ListWithSize.Builder<String>? = null

  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> originTokenId = fieldValue as kotlin.String
      2 -> distinctIdFields = (distinctIdFields ?: pbandk.ListWithSize.Builder()).apply {
        this.addAll(fieldValue as kotlin.sequences.Sequence<String>)
      }
    }
  }

  return MixpanelIdentityMergeConfigurationProto(
    eventType = originTokenId,
    distinctIdFields = pbandk.ListWithSize.Builder.fixed(distinctIdFields),
    unknownFields = unknownFields
  )
}

/**
 * eventType comes from plus alone. distinctIdFields is the receiver's list followed by plus's,
 * with duplicates kept.
 */
internal fun MixpanelIdentityMergeConfigurationProto.protoMergeImpl(plus: pbandk.Message?) = (plus as? MixpanelIdentityMergeConfigurationProto)?.let {
  it.copy(
    distinctIdFields = distinctIdFields + plus.distinctIdFields,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultMixpanelEventRoutingConfigurationProto")
public fun MixpanelEventRoutingConfigurationProto?.orDefault(): MixpanelEventRoutingConfigurationProto = this ?: MixpanelEventRoutingConfigurationProto.defaultInstance

/**
 * Decodes one event routing rule: scalars, two string-to-string maps, two string lists, an
 * optional distinctIdField and a mixpanelName that holds one of three cases.
 */
internal fun MixpanelEventRoutingConfigurationProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MixpanelEventRoutingConfigurationProto {
    var eventType: String = ""
    var distinctIdFields: pbandk.ListWithSize.Builder<String>? = null
    var sendAllChildren: Boolean = false
    var propertyMapping: pbandk.MessageMap.Builder<String, String>? = null
    var dynamicPropertyMapping: pbandk.MessageMap.Builder<String, String>? = null
    var mapPropertiesToExplode: pbandk.ListWithSize.Builder<String>? = null
    // distinctIdField and mixpanelName stay null when absent, so unlike eventType an empty string
    // is distinct from a missing value.
    var distinctIdField: String? = null
    var mixpanelName: MixpanelEventRoutingConfigurationProto.MixpanelName<*>? = null

    // The when dispatches on the field number alone, so the order of its branches does not affect
    // decoding.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> eventType = _fieldValue as String
            3 -> distinctIdFields = (distinctIdFields ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            4 -> sendAllChildren = _fieldValue as Boolean
            // Map fields arrive as sequences of key-value entries and are appended to the
            // builder's entries. Fields 8 and 9 are decoded identically into separate maps.
            8 -> propertyMapping = (propertyMapping ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, String>> }
            9 -> dynamicPropertyMapping = (dynamicPropertyMapping ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, String>> }
            10 -> mapPropertiesToExplode = (mapPropertiesToExplode ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            2 -> distinctIdField = _fieldValue as String
            // Fields 5, 6 and 7 all assign mixpanelName, so whichever appears last in the stream
            // wins. For example, field 5 followed by field 7 leaves the dynamic-mapping case.
            5 -> mixpanelName = MixpanelEventRoutingConfigurationProto.MixpanelName.MixpanelEventName(_fieldValue as String)
            6 -> mixpanelName = MixpanelEventRoutingConfigurationProto.MixpanelName.MixpanelEventNameRemoveCommonPrefix(_fieldValue as String)
            7 -> mixpanelName = MixpanelEventRoutingConfigurationProto.MixpanelName.MixpanelEventNameDynamicMapping(_fieldValue as MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto)
        }
    }

    // Every builder is fixed into its immutable collection here, once the whole message has been
    // read.
    return MixpanelEventRoutingConfigurationProto(eventType = eventType, distinctIdFields = pbandk.ListWithSize.Builder.fixed(distinctIdFields), sendAllChildren = sendAllChildren, propertyMapping = pbandk.MessageMap.Builder.fixed(propertyMapping), dynamicPropertyMapping = pbandk.MessageMap.Builder.fixed(dynamicPropertyMapping), mapPropertiesToExplode = pbandk.ListWithSize.Builder.fixed(mapPropertiesToExplode), distinctIdField = distinctIdField, mixpanelName = mixpanelName, unknownFields = unknownFields)
}

/**
 * For maps, + keeps plus's value when a key is in both. For lists, plus's elements come after this
 * message's. Two dynamic-mapping mixpanelName cases merge; otherwise plus's case wins when set.
 */
internal fun MixpanelEventRoutingConfigurationProto.protoMergeImpl(plus: pbandk.Message?): MixpanelEventRoutingConfigurationProto = (plus as? MixpanelEventRoutingConfigurationProto)?.let {
    // it is plus, so eventType and sendAllChildren are taken from plus. distinctIdField is plus's
    // when set, otherwise the receiver's.
    it.copy(
        distinctIdFields = distinctIdFields + it.distinctIdFields,
        propertyMapping = propertyMapping + it.propertyMapping,
        dynamicPropertyMapping = dynamicPropertyMapping + it.dynamicPropertyMapping,
        mapPropertiesToExplode = mapPropertiesToExplode + it.mapPropertiesToExplode,
        distinctIdField = it.distinctIdField ?: distinctIdField,
        mixpanelName = when {
            // When both sides use the dynamic mapping, their two mapping messages are combined
            // with +, receiver first, rather than plus's replacing the receiver's. Receiver
            // EventName("a") with plus unset keeps "a". Receiver dynamic with plus EventName("b")
            // gives "b".
            mixpanelName is MixpanelEventRoutingConfigurationProto.MixpanelName.MixpanelEventNameDynamicMapping && it.mixpanelName is MixpanelEventRoutingConfigurationProto.MixpanelName.MixpanelEventNameDynamicMapping ->
                MixpanelEventRoutingConfigurationProto.MixpanelName.MixpanelEventNameDynamicMapping(mixpanelName.value + it.mixpanelName.value)
            else -> it.mixpanelName ?: mixpanelName
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultDynamicEventNameMappingProto")
public fun MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto?.orDefault(): MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto = this ?: MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.defaultInstance

/**
 * Fields 1, 3, 4 and 5 are optional strings that stay null when absent. Field 6 is a map, and
 * field 2 is an enum that falls back to its wire-value-0 entry.
 */
internal fun MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto {
    var valueConversion: MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.ValueTransformation = MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.ValueTransformation.fromValue(0)
    var nameMappingOverride: pbandk.MessageMap.Builder<String, String>? = null
    var field: String? = null
    var prefix: String? = null
    var suffix: String? = null
    var template: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            2 -> valueConversion = _fieldValue as MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.ValueTransformation
            // Each occurrence of field 6 adds its entries to the same builder, so override entries
            // from every chunk end up in one map.
            6 -> nameMappingOverride = (nameMappingOverride ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, String>> }
            1 -> field = _fieldValue as String
            3 -> prefix = _fieldValue as String
            4 -> suffix = _fieldValue as String
            5 -> template = _fieldValue as String
        }
    }

    return MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto(valueConversion = valueConversion, nameMappingOverride = pbandk.MessageMap.Builder.fixed(nameMappingOverride), field = field, prefix = prefix, suffix = suffix, template = template, unknownFields = unknownFields)
}

/**
 * valueConversion comes from plus. The override maps are combined, receiver first. Each optional
 * string takes plus's value when non-null and otherwise keeps the receiver's: receiver prefix "a"
 * with plus prefix null gives "a".
 */
internal fun MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.protoMergeImpl(plus: pbandk.Message?) = (plus as? MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto)?.let {
  it.copy(
    nameMappingOverride = nameMappingOverride + plus.nameMappingOverride,
    field = plus.field ?: field,
    prefix = plus.prefix ?: prefix,
    suffix = plus.suffix ?: suffix,
    template = plus.template ?: template,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultNameMappingOverrideEntry")
public fun MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.NameMappingOverrideEntry?.orDefault(): MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.NameMappingOverrideEntry = this ?: MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.NameMappingOverrideEntry.defaultInstance

/**
 * Decodes one entry of the name-mapping override map: field 1 is the key and field 2 the value,
 * both empty when absent.
 */
internal fun MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.NameMappingOverrideEntry.Companion.decodeWithImpl(decoder: MessageDecoder): MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.NameMappingOverrideEntry {
  var key = ""
  var value = ""

  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> key = fieldValue as kotlin.String
      2 -> value = fieldValue as kotlin.String
    }
  }

  return MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.NameMappingOverrideEntry(
    key = key,
    value = value,
    unknownFields = unknownFields
  )
}

/**
 * The key and value come from plus; only unknown fields from both entries are combined.
 */
internal fun MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.NameMappingOverrideEntry.protoMergeImpl(plus: pbandk.Message?) = (plus as? MixpanelEventRoutingConfigurationProto.DynamicEventNameMappingProto.NameMappingOverrideEntry)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultPropertyMappingEntry")
public fun MixpanelEventRoutingConfigurationProto.PropertyMappingEntry?.orDefault(): MixpanelEventRoutingConfigurationProto.PropertyMappingEntry = this ?: MixpanelEventRoutingConfigurationProto.PropertyMappingEntry.defaultInstance

/**
 * Decodes one propertyMapping entry, with the key in field 1 and the value in field 2, both
 * defaulting to empty.
 */
internal fun MixpanelEventRoutingConfigurationProto.PropertyMappingEntry.Companion.decodeWithImpl(decoder: MessageDecoder): MixpanelEventRoutingConfigurationProto.PropertyMappingEntry {
  var key = ""
  var value = ""

  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> key = fieldValue as kotlin.String
      2 -> value = fieldValue as kotlin.String
    }
  }

  return MixpanelEventRoutingConfigurationProto.PropertyMappingEntry(
    key = key,
    value = value,
    unknownFields = unknownFields
  )
}

/**
 * The result carries plus's key and value, with the receiver contributing only its unknown fields.
 */
internal fun MixpanelEventRoutingConfigurationProto.PropertyMappingEntry.protoMergeImpl(plus: pbandk.Message?) = (plus as? MixpanelEventRoutingConfigurationProto.PropertyMappingEntry)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultDynamicPropertyMappingEntry")
public fun MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry?.orDefault(): MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry = this ?: MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry.defaultInstance

/**
 * Decodes one dynamicPropertyMapping entry in the same layout as the other map entries: key in
 * field 1, value in field 2.
 */
internal fun MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry.Companion.decodeWithImpl(decoder: MessageDecoder): MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry {
  var key = ""
  var value = ""

  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> key = fieldValue as kotlin.String
      2 -> value = fieldValue as kotlin.String
    }
  }

  return MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry(
    key = key,
    value = value,
    unknownFields = unknownFields
  )
}

/**
 * As with the other entry types, plus's key and value replace the receiver's, and only unknown
 * fields are combined.
 */
internal fun MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry.protoMergeImpl(plus: pbandk.Message?) = (plus as? MixpanelEventRoutingConfigurationProto.DynamicPropertyMappingEntry)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
