/*
 * Decodes and merges the protobuf messages that describe tool configurations: a top-level message
 * with two string-keyed maps, the entry message for each map, a segmented configuration that lists
 * variants, and a variant that pairs a segmentation rule with a tool configuration. Each decoder
 * reads fields by number through decoder.readMessage. Repeated and map fields are collected in
 * builders and frozen only after the whole message has been read. Merging follows the same
 * nesting: maps and lists are combined, and nested messages are merged through plus. The orDefault
 * extensions let callers use a type's default instance instead of checking for null.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@pbandk.Export
@pbandk.JsName(name = "orDefaultToolsConfigurationMapProto")
public fun ToolsConfigurationMapProto?.orDefault(): com.solveren.contracts.android.tools.ToolsConfigurationMapProto =
    this ?: com.solveren.contracts.android.tools.ToolsConfigurationMapProto.defaultInstance

/**
 * Field 1 fills the tools map and field 2 fills the personalized map. Field numbers not handled by
 * the when block are not stored in local variables. The decoder returns its own record of the
 * message's unknown fields, and that record is passed to the constructor.
 */
internal fun ToolsConfigurationMapProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): ToolsConfigurationMapProto {
    // Both builders stay null until their field first appears, so an empty message never allocates
    // one.
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    var tools: pbandk.MessageMap.Builder<String, com.solveren.contracts.android.tools.ToolsConfigurationMapProto.SegmentedToolConfiguration>? = null
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    var personalized_tools: pbandk.MessageMap.Builder<String, com.solveren.contracts.android.tools.ToolConfigurationProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Each occurrence of field 1 adds its entries to the existing builder instead of
            // replacing it. This keeps the entries of a map that is split across several
            // occurrences on the wire.
            1 -> tools = (tools ?: pbandk.MessageMap.Builder()).apply { entries += (fieldVal as Sequence<pbandk.MessageMap.Entry<String, com.solveren.contracts.android.tools.ToolsConfigurationMapProto.SegmentedToolConfiguration>>) }
            2 -> personalized_tools = (personalized_tools ?: pbandk.MessageMap.Builder()).apply { entries += (fieldVal as Sequence<pbandk.MessageMap.Entry<String, com.solveren.contracts.android.tools.ToolConfigurationProto>>) }
        }
    }
    // fixed turns each builder into the final map; a builder that is still null means that field
    // never appeared.
    return com.solveren.contracts.android.tools.ToolsConfigurationMapProto(tools = pbandk.MessageMap.Builder.fixed(tools), personalizedTools = pbandk.MessageMap.Builder.fixed(personalized_tools), unknownFields = unknownFields)
}

// Map fields are combined, with entries of the other message taking precedence.
internal fun ToolsConfigurationMapProto.protoMergeImpl(plus: Message?): ToolsConfigurationMapProto =
    (plus as? ToolsConfigurationMapProto)?.let {
        // If plus is null or is not this message type, the safe cast fails and ?: this returns the
        // receiver unchanged.
        it.copy(
            tools = tools + it.tools,
            personalizedTools = personalizedTools + it.personalizedTools,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@pbandk.Export
@pbandk.JsName(name = "orDefaultToolsConfigurationMapProtoToolsEntry")
public fun ToolsConfigurationMapProto.ToolsEntry?.orDefault(): ToolsConfigurationMapProto.ToolsEntry =
    this ?: ToolsConfigurationMapProto.ToolsEntry.defaultInstance

internal fun ToolsConfigurationMapProto.ToolsEntry.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): ToolsConfigurationMapProto.ToolsEntry {
    // If the wire entry lacks field 1 or field 2, key and value keep these starting values.
    var key: String = ""
    var value: com.solveren.contracts.android.tools.ToolsConfigurationMapProto.SegmentedToolConfiguration? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = (fieldVal as String)
            // The cast relies on the decoder delivering field 2 already parsed as the nested
            // message type.
            2 -> value = (fieldVal as com.solveren.contracts.android.tools.ToolsConfigurationMapProto.SegmentedToolConfiguration)
        }
    }
    return com.solveren.contracts.android.tools.ToolsConfigurationMapProto.ToolsEntry(key = key, value = value, unknownFields = unknownFields)
}
/**
 * The result is a copy of plus, so its key is the key of plus, not the key of the receiver.
 */
internal fun ToolsConfigurationMapProto.ToolsEntry.protoMergeImpl(plus: pbandk.Message?): ToolsConfigurationMapProto.ToolsEntry =
    (plus as? ToolsConfigurationMapProto.ToolsEntry)?.let {
        // If the receiver has a value, that value is merged with the other value through plus. If
        // the receiver's value is null, the other value is taken as it is, even when it is also
        // null.
        it.copy(value = value?.plus(it.value) ?: it.value, unknownFields = unknownFields + it.unknownFields)
    } ?: this

@pbandk.Export
@pbandk.JsName(name = "orDefaultToolsConfigurationMapProtoPersonalizedToolsEntry")
public fun ToolsConfigurationMapProto.PersonalizedToolsEntry?.orDefault(): ToolsConfigurationMapProto.PersonalizedToolsEntry =
    this ?: ToolsConfigurationMapProto.PersonalizedToolsEntry.defaultInstance

/**
 * Mirrors the tools entry decoder, except that the value is a plain tool configuration.
 */
internal fun ToolsConfigurationMapProto.PersonalizedToolsEntry.Companion.decodeWithImpl(decoder: MessageDecoder): ToolsConfigurationMapProto.PersonalizedToolsEntry {
    var key: String = ""
    var value: ToolConfigurationProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = (fieldVal as String)
            2 -> value = (fieldVal as ToolConfigurationProto)
        }
    }
    return ToolsConfigurationMapProto.PersonalizedToolsEntry(key = key, value = value, unknownFields = unknownFields)
}
internal fun ToolsConfigurationMapProto.PersonalizedToolsEntry.protoMergeImpl(plus: Message?): ToolsConfigurationMapProto.PersonalizedToolsEntry =
    (plus as? ToolsConfigurationMapProto.PersonalizedToolsEntry)?.let {
        // Uses the same value rule as the tools entry: the receiver's value is merged with the
        // other value if it exists, and otherwise the other value is taken.
        it.copy(value = value?.plus(it.value) ?: it.value, unknownFields = unknownFields + it.unknownFields)
    } ?: this

@pbandk.Export
@pbandk.JsName(name = "orDefaultToolsConfigurationMapProtoSegmentedToolConfiguration")
public fun ToolsConfigurationMapProto.SegmentedToolConfiguration?.orDefault(): ToolsConfigurationMapProto.SegmentedToolConfiguration =
    this ?: ToolsConfigurationMapProto.SegmentedToolConfiguration.defaultInstance
internal fun ToolsConfigurationMapProto.SegmentedToolConfiguration.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): ToolsConfigurationMapProto.SegmentedToolConfiguration {
    var variants: pbandk.ListWithSize.Builder<ToolsConfigurationMapProto.SegmentedToolConfiguration.ToolConfigurationVariant>? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Every occurrence of field 1 appends to the same list builder, so variants keep the
            // order in which they arrive on the wire.
            1 -> variants = (variants ?: pbandk.ListWithSize.Builder()).apply { this += (fieldVal as Sequence<ToolsConfigurationMapProto.SegmentedToolConfiguration.ToolConfigurationVariant>) }
        }
    }
    return ToolsConfigurationMapProto.SegmentedToolConfiguration(variants = pbandk.ListWithSize.Builder.fixed(variants), unknownFields = unknownFields)
}
// Repeated variants are concatenated.
internal fun ToolsConfigurationMapProto.SegmentedToolConfiguration.protoMergeImpl(plus: pbandk.Message?): ToolsConfigurationMapProto.SegmentedToolConfiguration
    = (plus as? ToolsConfigurationMapProto.SegmentedToolConfiguration)?.let {
        // The receiver's variants come first. For example, [a, b] merged with [c] gives [a, b, c],
        // with no deduplication.
        it.copy(variants = variants + it.variants, unknownFields = unknownFields + it.unknownFields)
    } ?: this

@pbandk.Export
@pbandk.JsName(name = "orDefaultToolsConfigurationMapProtoSegmentedToolConfigurationToolConfigurationVariant")
public fun ToolsConfigurationMapProto.SegmentedToolConfiguration.ToolConfigurationVariant?.orDefault(): ToolsConfigurationMapProto.SegmentedToolConfiguration.ToolConfigurationVariant =
    this ?: ToolsConfigurationMapProto.SegmentedToolConfiguration.ToolConfigurationVariant.defaultInstance

internal fun ToolsConfigurationMapProto.SegmentedToolConfiguration.ToolConfigurationVariant.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): ToolsConfigurationMapProto.SegmentedToolConfiguration.ToolConfigurationVariant {
    // Both nested messages start as null, so a variant that lacks either field keeps null for it
    // rather than a default instance.
    var segmentation_rule: com.solveren.contracts.android.nxgp.config.SegmentationRuleProto? = null
    var tool_configuration: com.solveren.contracts.android.tools.ToolConfigurationProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> segmentation_rule = (fieldVal as com.solveren.contracts.android.nxgp.config.SegmentationRuleProto)
            2 -> tool_configuration = (fieldVal as com.solveren.contracts.android.tools.ToolConfigurationProto)
        }
    }
    // The value decoded from field 2 is passed to the constructor parameter named tool.
    return ToolsConfigurationMapProto.SegmentedToolConfiguration.ToolConfigurationVariant(segmentationRule = segmentation_rule, tool = tool_configuration, unknownFields = unknownFields)
}
// Nested messages are merged recursively; a missing local value is replaced by the other one.
internal fun ToolsConfigurationMapProto.SegmentedToolConfiguration.ToolConfigurationVariant.protoMergeImpl(plus: pbandk.Message?): ToolsConfigurationMapProto.SegmentedToolConfiguration.ToolConfigurationVariant
= (plus as? ToolsConfigurationMapProto.SegmentedToolConfiguration.ToolConfigurationVariant)?.let {
        // Each nested message becomes null only when both sides are null. For example, a receiver
        // rule of null and another rule R gives R.
        it.copy(segmentationRule = segmentationRule?.plus(it.segmentationRule) ?: it.segmentationRule,
        tool = tool?.plus(it.tool) ?: it.tool,
        unknownFields = unknownFields + it.unknownFields)
} ?: this
