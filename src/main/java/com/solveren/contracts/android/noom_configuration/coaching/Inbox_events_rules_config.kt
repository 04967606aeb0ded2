/*
 * Decodes and merges two protobuf messages: a config holding a list of exclusion rules, and a rule
 * pairing a segment id with a list of excluded inbox event types. Decoding gathers each repeated
 * field from the sequences the decoder yields. Merging concatenates those lists and combines both
 * sides' unknown fields.
 */
package com.solveren.contracts.android.noom_configuration.coaching

import com.solveren.contracts.android.coaching.InboxEventTypeEnumProto

import pbandk.MessageDecoder

internal fun InboxEventsExclusionRulesConfigProto.Companion.decodeWithImpl(u: MessageDecoder): InboxEventsExclusionRulesConfigProto {
    var inboxEventsExclusionRules: pbandk.ListWithSize.Builder<InboxEventsExclusionRuleProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence of field 1 appends its sequence to one builder, which is created on
            // first sight, so rules keep their input order across repeated or packed chunks.
            1 -> inboxEventsExclusionRules = (inboxEventsExclusionRules ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<InboxEventsExclusionRuleProto> }
        }
    }

    return InboxEventsExclusionRulesConfigProto(
        inboxEventsExclusionRules = pbandk.ListWithSize.Builder.fixed(inboxEventsExclusionRules),
        unknownFields = unknownFields
    )
}

@pbandk.Export
@pbandk.JsName("orDefaultInboxEventsExclusionRulesConfigProto")
fun InboxEventsExclusionRulesConfigProto?.orDefault(): InboxEventsExclusionRulesConfigProto =
    this ?: InboxEventsExclusionRulesConfigProto.defaultInstance

/**
 * The result is a copy of plus with this's rules placed before plus's, so [a] + [b, c] gives [a,
 * b, c]; where both sides hold the same unknown-field number, plus's entry wins. A null plus, or
 * one of another type, returns this unchanged.
 */
internal fun InboxEventsExclusionRulesConfigProto.protoMergeImpl(plus: pbandk.Message?): InboxEventsExclusionRulesConfigProto = (plus as? InboxEventsExclusionRulesConfigProto)?.let {
    it.copy(
        inboxEventsExclusionRules = this.inboxEventsExclusionRules + plus.inboxEventsExclusionRules,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultInboxEventsExclusionRuleProto")
fun InboxEventsExclusionRuleProto?.orDefault(): InboxEventsExclusionRuleProto = this ?: InboxEventsExclusionRuleProto.defaultInstance

internal fun InboxEventsExclusionRuleProto.Companion.decodeWithImpl(u: MessageDecoder): InboxEventsExclusionRuleProto {
    // Stays null when field 1 is absent, so a missing segment id differs from an empty one.
    var userModelSegmentId: String? = null
    var excludedInboxEventsTypes: pbandk.ListWithSize.Builder<InboxEventTypeEnumProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 occurs again, the later value overwrites the earlier one.
            1 -> userModelSegmentId = fieldValue as String
            2 -> excludedInboxEventsTypes = (excludedInboxEventsTypes ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<InboxEventTypeEnumProto> }
        }
    }

    return InboxEventsExclusionRuleProto(
        userModelSegmentId = userModelSegmentId,
        excludedInboxEventsTypes = pbandk.ListWithSize.Builder.fixed(excludedInboxEventsTypes),
        unknownFields = unknownFields
    )
}

/**
 * The segment id takes plus's value unless that is null. Excluded types are appended with this's
 * first, and duplicates are kept.
 */
internal fun InboxEventsExclusionRuleProto.protoMergeImpl(plus: pbandk.Message?): InboxEventsExclusionRuleProto = (plus as? InboxEventsExclusionRuleProto)?.let {
    it.copy(
        userModelSegmentId = plus.userModelSegmentId ?: this.userModelSegmentId,
        excludedInboxEventsTypes = this.excludedInboxEventsTypes + plus.excludedInboxEventsTypes,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
