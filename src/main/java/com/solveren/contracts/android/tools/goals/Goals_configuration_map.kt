/*
 * Decodes and merges a goals configuration map message and the entry and variant messages nested
 * inside it, using pbandk's decoder and message types. Each decodeWithImpl collects fields from
 * readMessage's per-field callback into local variables. Once the whole input is read, it builds
 * the immutable message and keeps any field numbers it does not match as unknown fields. Each
 * protoMergeImpl combines a message with another of the same type by concatenating lists and maps
 * and merging nested messages. For any other argument it returns the receiver unchanged. The
 * orDefault extensions turn a null reference into the type's default instance.
 */
package com.solveren.contracts.android.tools.goals

import com.solveren.contracts.android.nxgp.config.SegmentationRuleProto
import pbandk.Export
import pbandk.JsName

/**
 * Builds the top-level message from fields 1 and 2, which are both maps keyed by strings. The
 * first maps to segmented configurations and the second to single goal configurations.
 */
internal fun GoalsConfigurationMapProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto {
    // Stays null until field 1 appears, so a builder is only created when the input carries
    // entries for this map.
    var goals: pbandk.MessageMap.Builder<String, com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration>? = null
    var personalized_goals: pbandk.MessageMap.Builder<String, com.solveren.contracts.android.tools.goals.GoalConfigurationProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence of field 1 delivers a sequence of entries, and they are appended to
            // the same builder instead of replacing earlier ones.
            1 -> goals = ((goals ?: pbandk.MessageMap.Builder())).apply { this.entries.addAll(fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration>>) }
            2 -> personalized_goals = ((personalized_goals
                ?: pbandk.MessageMap.Builder())).apply { this.entries.addAll(fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, com.solveren.contracts.android.tools.goals.GoalConfigurationProto>>) }
        }
    }

    // fixed turns each builder into the map stored in the message. A builder that is still null
    // here means its field never appeared in the input.
    return GoalsConfigurationMapProto(pbandk.MessageMap.Builder.fixed(goals), pbandk.MessageMap.Builder.fixed(personalized_goals), unknownFields)
}

/**
 * Returns this unchanged when plus is null or a different message type. Otherwise it copies plus
 * and sets every field from this combined with plus. Both maps are joined with +, and the unknown
 * fields of both sides are kept.
 */
internal fun GoalsConfigurationMapProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto = (plus as? GoalsConfigurationMapProto)?.let {
    it.copy(
        goals = goals + plus.goals,
        personalizedGoals = personalizedGoals + plus.personalizedGoals,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * JsName gives each orDefault extension its own exported JavaScript name, since they all share the
 * Kotlin name orDefault.
 */
@Export
@JsName("orDefaultForGoalsConfigurationMapProto")
public
        fun com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto?.orDefault(): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto = this ?: com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.defaultInstance

/**
 * Decodes one entry of the goals map: field 1 is the key and field 2 is the segmented
 * configuration.
 */
internal fun GoalsConfigurationMapProto.GoalsEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.GoalsEntry {
    // Starts with a default so an entry without field 1 still builds. The value below stays null
    // when field 2 is absent.
    var key: String = ""
    var value: com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If a field number repeats, the later value simply overwrites the earlier one.
            1 -> key = fieldValue as String
            2 -> value = fieldValue as com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration
        }
    }

    return GoalsConfigurationMapProto.GoalsEntry(key, value, unknownFields)
}

/**
 * The copy is taken from plus, so the merged entry keeps plus's key. For the value, if this has
 * none the result takes plus's value. If both hold values, this value's plus combines them.
 */
internal fun GoalsConfigurationMapProto.GoalsEntry.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.GoalsEntry = (plus as? GoalsConfigurationMapProto.GoalsEntry)?.let {
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForGoalsEntry")
public
        fun com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.GoalsEntry?.orDefault(): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.GoalsEntry = this ?: com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.GoalsEntry.defaultInstance

@Export
@JsName("orDefaultForPersonalizedGoalsEntry")
public
        fun com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.PersonalizedGoalsEntry?.orDefault(): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.PersonalizedGoalsEntry = this
    ?: com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.PersonalizedGoalsEntry.defaultInstance

@Export
@JsName("orDefaultForSegmentedGoalConfiguration")
public
        fun com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration?.orDefault(): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration = this
    ?: com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration.defaultInstance

/**
 * Same layout as the goals entry decoder, except the value is a plain goal configuration.
 */
internal fun GoalsConfigurationMapProto.PersonalizedGoalsEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.PersonalizedGoalsEntry {
    var key: String = ""
    var value: com.solveren.contracts.android.tools.goals.GoalConfigurationProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as com.solveren.contracts.android.tools.goals.GoalConfigurationProto
        }
    }

    return GoalsConfigurationMapProto.PersonalizedGoalsEntry(key, value, unknownFields)
}

/**
 * Mirrors the goals entry merge: the key comes from plus, and the value comes from plus when this
 * has none. Otherwise the two values are combined through this value's plus.
 */
internal fun GoalsConfigurationMapProto.PersonalizedGoalsEntry.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.PersonalizedGoalsEntry = (plus as? GoalsConfigurationMapProto.PersonalizedGoalsEntry)?.let {
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForGoalConfigurationVariant")
public
        fun com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration.GoalConfigurationVariant?.orDefault(): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration.GoalConfigurationVariant = this
    ?: com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration.GoalConfigurationVariant.defaultInstance

/**
 * Decodes field 1, a repeated list of configuration variants, into a list builder created on first
 * use.
 */
internal fun GoalsConfigurationMapProto.SegmentedGoalConfiguration.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration {
    var configuration_variants: pbandk.ListWithSize.Builder<com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration.GoalConfigurationVariant>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence appends its sequence, so variants split across several occurrences
            // end up in one list in input order.
            1 -> configuration_variants =
                ((configuration_variants
                    ?: pbandk.ListWithSize.Builder())).apply { addAll(fieldValue as kotlin.sequences.Sequence<com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration.GoalConfigurationVariant>) }
        }
    }

    return GoalsConfigurationMapProto.SegmentedGoalConfiguration(pbandk.ListWithSize.Builder.fixed(configuration_variants), unknownFields)
}

/**
 * Concatenates the variant lists with this's variants first. For example, two variants here and
 * one in plus give three, with plus's variant last.
 */
internal fun GoalsConfigurationMapProto.SegmentedGoalConfiguration.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration = (plus as? GoalsConfigurationMapProto.SegmentedGoalConfiguration)?.let {
    it.copy(
        variants = variants + plus.variants,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes one variant, which pairs a segmentation rule (field 1) with a goal (field 2). Either one
 * stays null when its field is missing.
 */
internal fun GoalsConfigurationMapProto.SegmentedGoalConfiguration.GoalConfigurationVariant.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration.GoalConfigurationVariant {
    var segmentationRule: SegmentationRuleProto? = null
    var goal: com.solveren.contracts.android.tools.goals.GoalConfigurationProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A repeated field number replaces the earlier value rather than merging with it.
            1 -> segmentationRule = fieldValue as SegmentationRuleProto
            2 -> goal = fieldValue as com.solveren.contracts.android.tools.goals.GoalConfigurationProto
        }
    }

    return GoalsConfigurationMapProto.SegmentedGoalConfiguration.GoalConfigurationVariant(segmentationRule, goal, unknownFields)
}

/**
 * Merges both nested messages the same way: take plus's when this has none, otherwise call this
 * one's plus. For example, a variant holding only a rule merged with one holding only a goal
 * yields a variant with both.
 */
internal fun GoalsConfigurationMapProto.SegmentedGoalConfiguration.GoalConfigurationVariant.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.tools.goals.GoalsConfigurationMapProto.SegmentedGoalConfiguration.GoalConfigurationVariant = (plus as? GoalsConfigurationMapProto.SegmentedGoalConfiguration.GoalConfigurationVariant)?.let {
    it.copy(
        segmentationRule = segmentationRule?.plus(plus.segmentationRule) ?: plus.segmentationRule,
        goal = goal?.plus(plus.goal) ?: plus.goal,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
