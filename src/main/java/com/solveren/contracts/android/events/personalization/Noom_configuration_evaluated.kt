/*
 * Supplies decoding, merging and null-default helpers for a message with eight fields, one of them
 * a string-to-string map and one a nested context message, and the same helpers for the map's
 * entry type. Decoding collects each field as the reader hands it over and builds the message once
 * at the end. Merging lets set values from the right-hand message win, while the map, the nested
 * message and the unknown fields are combined.
 */
package com.solveren.contracts.android.events.personalization

import com.solveren.contracts.android.noom_configuration.config_platform.PersonalizationContextProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

internal fun NoomConfigurationEvaluatedProto.Companion.decodeWithImpl(u: MessageDecoder): NoomConfigurationEvaluatedProto {
    var field1: String = ""
    // Stays null until a field-4 entry arrives, so a message with no map entries never creates a
    // builder.
    var experimentRulesGitCommitIds: MessageMap.Builder<String, String>? = null
    var evaluationContext: PersonalizationContextProto? = null
    var field7: String = ""
    // Nullable locals keep an absent optional field apart from one that was set to its default
    // value.
    var commitId: String? = null
    var baselineRulesGitCommitId: String? = null
    var accessCode: String? = null
    var isEvaluationResultRedacted: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> field1 = fieldValue as String
            2 -> commitId = fieldValue as String?
            3 -> baselineRulesGitCommitId = fieldValue as String?
            4 -> experimentRulesGitCommitIds = (experimentRulesGitCommitIds ?: MessageMap.Builder()).apply {
                @Suppress("UNCHECKED_CAST")
                entries += fieldValue as Sequence<MessageMap.Entry<String, String>>
            }
            5 -> accessCode = fieldValue as String?
            6 -> evaluationContext = fieldValue as PersonalizationContextProto?
            7 -> field7 = fieldValue as String
            8 -> isEvaluationResultRedacted = fieldValue as Boolean?
        }
    }

    // The arguments are positional and follow the constructor's order, which differs from
    // field-number order, so reordering them would put values into the wrong properties.
    return NoomConfigurationEvaluatedProto(
        field1,
        MessageMap.Builder.fixed(experimentRulesGitCommitIds),
        evaluationContext,
        field7,
        commitId,
        baselineRulesGitCommitId,
        accessCode,
        isEvaluationResultRedacted,
        unknownFields
    )
}

@Export
@JsName("orDefaultNoomConfigurationEvaluatedProto")
public fun NoomConfigurationEvaluatedProto?.orDefault(): NoomConfigurationEvaluatedProto =
    this ?: NoomConfigurationEvaluatedProto.defaultInstance

internal fun NoomConfigurationEvaluatedProto.protoMergeImpl(plus: Message?): NoomConfigurationEvaluatedProto =
    (plus as? NoomConfigurationEvaluatedProto)?.let {
        // Starts from the other message, so its non-nullable strings always replace ours. Map plus
        // keeps the keys from both sides, and the other's value wins on a duplicate key. A nested
        // context that is present only here is kept, and one present on both sides is merged with
        // its own plus. For the optional fields, a null on the other side keeps our value: if the
        // other's commitId is null and ours is set, ours stays.
        it.copy(
            experimentRulesGitCommitIds = experimentRulesGitCommitIds + it.experimentRulesGitCommitIds,
            evaluationContext = evaluationContext?.let { evaluationContext -> evaluationContext + it.evaluationContext } ?: it.evaluationContext,
            commitId = it.commitId ?: commitId,
            baselineRulesGitCommitId = it.baselineRulesGitCommitId ?: baselineRulesGitCommitId,
            accessCode = it.accessCode ?: accessCode,
            isEvaluationResultRedacted = it.isEvaluationResultRedacted ?: isEvaluationResultRedacted,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultNoomConfigurationEvaluatedProtoExperimentRulesGitCommitIdsEntry")
public fun NoomConfigurationEvaluatedProto.ExperimentRulesGitCommitIdsEntry?.orDefault(): NoomConfigurationEvaluatedProto.ExperimentRulesGitCommitIdsEntry =
    this ?: NoomConfigurationEvaluatedProto.ExperimentRulesGitCommitIdsEntry.defaultInstance

/**
 * An entry merge takes both strings from the other entry and only combines the unknown fields.
 */
internal fun NoomConfigurationEvaluatedProto.ExperimentRulesGitCommitIdsEntry.protoMergeImpl(plus: Message?): NoomConfigurationEvaluatedProto.ExperimentRulesGitCommitIdsEntry =
    (plus as? NoomConfigurationEvaluatedProto.ExperimentRulesGitCommitIdsEntry)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

/**
 * Decodes one map entry like a plain two-string message, with the last value winning for each
 * field number.
 */
internal fun NoomConfigurationEvaluatedProto.ExperimentRulesGitCommitIdsEntry.Companion.decodeWithImpl(u: MessageDecoder): NoomConfigurationEvaluatedProto.ExperimentRulesGitCommitIdsEntry {
    var field1: String = ""
    var field2: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> field1 = fieldValue as String
            2 -> field2 = fieldValue as String
        }
    }

    return NoomConfigurationEvaluatedProto.ExperimentRulesGitCommitIdsEntry(field1, field2, unknownFields)
}
