/*
 * Decodes, merges and null-defaults the module configuration messages: a config holds segmented
 * variants, each pairing a segmentation rule with a no-op or a module variant, and a module
 * variant lists activities with the ids they depend on. Each decodeWithImpl collects fields by
 * number from MessageDecoder.readMessage into local accumulators and builds the message once the
 * stream ends. Each protoMergeImpl copies the incoming message, concatenates repeated fields,
 * keeps the receiver's nullable values where the incoming ones are null, merges nested messages
 * and joins unknown fields.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Scalar fields keep the last value read; field 4 may arrive several times, each as a Sequence,
 * and every chunk is appended in stream order to one lazily created builder. An absent id becomes
 * an empty string, while name, description and usermodelSegmentId stay null.
 */
internal fun ModuleConfigProto.Companion.decodeWithImpl(u: MessageDecoder): ModuleConfigProto {
  var id: String? = null
  var variants: ListWithSize.Builder<ModuleConfigProto.SegmentedVariant>? = null
  var name: String? = null
  var description: String? = null
  var usermodelSegmentId: String? = null
  // Field numbers not matched below are ignored by this lambda and are kept in the unknownFields
  // value that readMessage returns.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when(_fieldNumber) {
      1 -> id = _fieldValue as String
      2 -> name = _fieldValue as String
      3 -> description = _fieldValue as String
      4 -> (variants ?: ListWithSize.Builder<ModuleConfigProto.SegmentedVariant>().also { variants = it }).apply { this += _fieldValue as Sequence<ModuleConfigProto.SegmentedVariant> }
      5 -> usermodelSegmentId = _fieldValue as String
    }
  }
  return ModuleConfigProto(id ?: "", ListWithSize.Builder.fixed(variants), name, description, usermodelSegmentId, unknownFields)
}

/**
 * Distinct JsName values keep the four orDefault extensions apart in JavaScript exports; each
 * returns the receiver or, for null, the type's shared defaultInstance.
 */
@Export
@JsName("fromParentModuleConfigProtoOrDefault")
public fun ModuleConfigProto?.orDefault(): ModuleConfigProto {
  return this ?: ModuleConfigProto.defaultInstance
}

/**
 * A plus that is null or of another type leaves the receiver unchanged. Otherwise id comes from
 * plus, variants concatenate receiver first, so [a] and [b] give [a, b], and each nullable string
 * takes plus's value unless that is null.
 */
internal fun ModuleConfigProto.protoMergeImpl(plus: Message?): ModuleConfigProto {
  // Merge each list and message
  return (plus as? ModuleConfigProto)?.let { p ->
    p.copy(variants = variants + p.variants, name = p.name ?: this.name, description = p.description ?: this.description, usermodelSegmentId = p.usermodelSegmentId ?: this.usermodelSegmentId, unknownFields = this.unknownFields + p.unknownFields)
  } ?: this
}

@Export
@JsName("fromChildActivityWithDependenciesOrDefault")
public fun ModuleConfigProto.ActivityWithDependencies?.orDefault(): ModuleConfigProto.ActivityWithDependencies {
  return this ?: ModuleConfigProto.ActivityWithDependencies.defaultInstance
}

@Export
@JsName("fromModuleVariantOrDefault")
public fun ModuleConfigProto.ModuleVariant?.orDefault(): ModuleConfigProto.ModuleVariant {
  return this ?: ModuleConfigProto.ModuleVariant.defaultInstance
}

@Export
@JsName("fromSegmentedVariantOrDefault")
public fun ModuleConfigProto.SegmentedVariant?.orDefault(): ModuleConfigProto.SegmentedVariant {
  return this ?: ModuleConfigProto.SegmentedVariant.defaultInstance
}

/**
 * Only the dependency lists concatenate and the unknown fields join; activityId always comes from
 * plus, even when it is empty.
 */
internal fun ModuleConfigProto.ActivityWithDependencies.protoMergeImpl(plus: Message?):
    ModuleConfigProto.ActivityWithDependencies {
  // Merge each list and message
  return (plus as? ModuleConfigProto.ActivityWithDependencies)?.let { p ->
    p.copy(dependsOnActivityIds = dependsOnActivityIds + p.dependsOnActivityIds,
        unknownFields = this.unknownFields + p.unknownFields)
  } ?: this
}

/**
 * Each field 2 occurrence appends its Sequence of ids to one builder in stream order; an absent
 * activityId becomes an empty string.
 */
internal fun ModuleConfigProto.ActivityWithDependencies.Companion.decodeWithImpl(u: MessageDecoder): ModuleConfigProto.ActivityWithDependencies {
  var activityId: String? = null
  var dependsOnActivityIds: ListWithSize.Builder<String>? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when(_fieldNumber) {
      1 -> activityId = _fieldValue as String
      2 -> (dependsOnActivityIds ?: ListWithSize.Builder<String>().also { dependsOnActivityIds = it }).apply { this += _fieldValue as Sequence<String> }
    }
  }
  return ModuleConfigProto.ActivityWithDependencies(activityId ?: "",
      ListWithSize.Builder.fixed(dependsOnActivityIds), unknownFields)
}

/**
 * Metadata merges recursively when the receiver has some; otherwise plus's metadata, possibly
 * null, is taken as is, and name always comes from plus.
 */
internal fun ModuleConfigProto.ModuleVariant.protoMergeImpl(plus: Message?):
    ModuleConfigProto.ModuleVariant {
  // Merge each list and message
  return (plus as? ModuleConfigProto.ModuleVariant)?.let { p ->
    p.copy(
        activities = activities + p.activities,
        metadata = metadata?.plus(p.metadata) ?: p.metadata,
        unknownFields = this.unknownFields + p.unknownFields)
  } ?: this
}

internal fun ModuleConfigProto.ModuleVariant.Companion.decodeWithImpl(u: MessageDecoder): ModuleConfigProto.ModuleVariant {
  var name: String? = null
  var activities: ListWithSize.Builder<ModuleConfigProto.ActivityWithDependencies>? = null
  var metadata: ModuleMetadataProto? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when(_fieldNumber) {
      1 -> name = _fieldValue as String
      2 -> (activities ?: ListWithSize.Builder<ModuleConfigProto.ActivityWithDependencies>().also { activities = it }).apply { this += _fieldValue as Sequence<ModuleConfigProto.ActivityWithDependencies> }
      3 -> metadata = _fieldValue as ModuleMetadataProto
    }
  }
  return ModuleConfigProto.ModuleVariant(name ?: "", ListWithSize.Builder.fixed(activities), metadata,
      unknownFields)
}

internal fun ModuleConfigProto.SegmentedVariant.protoMergeImpl(plus: Message?):
    ModuleConfigProto.SegmentedVariant {
  // Merge each list and message; a oneof is only merged when both sides hold the same case
  return (plus as? ModuleConfigProto.SegmentedVariant)?.let { p ->
    p.copy(segmentationRule = segmentationRule?.plus(p.segmentationRule)
        ?: p.segmentationRule, variant = when {
      // Matching cases merge their payloads, so two ModuleVariant cases combine their activity
      // lists; mismatched cases take plus's variant, and the receiver's variant survives only when
      // plus has none.
      variant is ModuleConfigProto.SegmentedVariant.Variant.NoopVariant && p.variant is ModuleConfigProto.SegmentedVariant.Variant.NoopVariant ->
        ModuleConfigProto.SegmentedVariant.Variant.NoopVariant((variant as ModuleConfigProto.SegmentedVariant.Variant.NoopVariant).value + (p.variant as ModuleConfigProto.SegmentedVariant.Variant.NoopVariant).value)
      variant is ModuleConfigProto.SegmentedVariant.Variant.ModuleVariant && p.variant is ModuleConfigProto.SegmentedVariant.Variant.ModuleVariant ->
        ModuleConfigProto.SegmentedVariant.Variant.ModuleVariant((variant as ModuleConfigProto.SegmentedVariant.Variant.ModuleVariant).value + (p.variant as ModuleConfigProto.SegmentedVariant.Variant.ModuleVariant).value)
      else -> p.variant ?: variant
    }, unknownFields = this.unknownFields + p.unknownFields)
  } ?: this
}

internal fun ModuleConfigProto.SegmentedVariant.Companion.decodeWithImpl(u: MessageDecoder): ModuleConfigProto.SegmentedVariant {
  var segmentationRule: SegmentationRuleProto? = null
  var variant: ModuleConfigProto.SegmentedVariant.Variant<*>? = null
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when(_fieldNumber) {
      1 -> segmentationRule = _fieldValue as SegmentationRuleProto
      // Fields 2 and 3 write the same variant slot, so whichever appears last in the stream
      // decides the case.
      2 -> variant = ModuleConfigProto.SegmentedVariant.Variant.NoopVariant(_fieldValue as NoopVariantProto)
      3 -> variant = ModuleConfigProto.SegmentedVariant.Variant.ModuleVariant(_fieldValue as ModuleConfigProto.ModuleVariant)
    }
  }
  // segmentationRule and variant stay null when their fields never appear.
  return ModuleConfigProto.SegmentedVariant(segmentationRule, variant, unknownFields)
}
