/*
 * Merges and decodes experiment metadata messages and their nested sunsetting block with pbandk.
 * Decoding walks the fields once and collects the repeated slug fields into builders created on
 * first use, which are frozen into lists at the end; the nested sunsetting message arrives already
 * decoded. Merging starts from the incoming message and appends its lists after this message's
 * lists. For scalars the incoming message leaves null, it falls back to this message.
 */
package com.solveren.contracts.android.backend.experiments.common

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForExperimentMetadataProto")
public fun ExperimentMetadataProto?.orDefault(): ExperimentMetadataProto = this ?: ExperimentMetadataProto.defaultInstance

// Repeated fields are concatenated, the nested sunsetting message is merged, set scalar fields of `plus` win.
internal fun ExperimentMetadataProto.protoMergeImpl(plus: Message?): ExperimentMetadataProto = (plus as? ExperimentMetadataProto)?.let {
    it.copy(
        secondaryMetricSlugs = secondaryMetricSlugs + plus.secondaryMetricSlugs,
        guardrailMetricSlugs = guardrailMetricSlugs + plus.guardrailMetricSlugs,
        sunsetting = sunsetting?.plus(plus.sunsetting) ?: plus.sunsetting,
        primaryMetricSlug = plus.primaryMetricSlug ?: primaryMetricSlug,
        notes = plus.notes ?: notes,
        noInternationalizationReason = plus.noInternationalizationReason ?: noInternationalizationReason,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ExperimentMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): ExperimentMetadataProto {
    var secondaryMetricSlugs: ListWithSize.Builder<String>? = null
    var guardrailMetricSlugs: ListWithSize.Builder<String>? = null
    var sunsetting: ExperimentMetadataProto.SunsettingMetadata? = null
    var primaryMetricSlug: String? = null
    var notes: String? = null
    var noInternationalizationReason: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> primaryMetricSlug = _fieldValue as String
            // A repeated field can arrive in several chunks, so each chunk is appended to the same
            // builder, which is created on first use.
            2 -> secondaryMetricSlugs = (secondaryMetricSlugs ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            3 -> guardrailMetricSlugs = (guardrailMetricSlugs ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            4 -> notes = _fieldValue as String
            5 -> noInternationalizationReason = _fieldValue as String
            // Sunsetting uses field number 7; any number without a branch, such as 6, leaves every
            // local unchanged.
            7 -> sunsetting = _fieldValue as ExperimentMetadataProto.SunsettingMetadata
        }
    }

    // fixed turns each builder into the list stored on the message. The constructor's argument
    // order differs from field-number order.
    return ExperimentMetadataProto(
        ListWithSize.Builder.fixed(secondaryMetricSlugs),
        ListWithSize.Builder.fixed(guardrailMetricSlugs),
        sunsetting,
        primaryMetricSlug,
        notes,
        noInternationalizationReason,
        unknownFields
    )
}

@Export
@JsName("orDefaultForExperimentMetadataProtoSunsettingMetadata")
public fun ExperimentMetadataProto.SunsettingMetadata?.orDefault(): ExperimentMetadataProto.SunsettingMetadata = this ?: ExperimentMetadataProto.SunsettingMetadata.defaultInstance

/**
 * Each field keeps this message's value only where the incoming one is null. For example, this
 * ownerConsent=true with plus null gives true.
 */
internal fun ExperimentMetadataProto.SunsettingMetadata.protoMergeImpl(plus: Message?): ExperimentMetadataProto.SunsettingMetadata = (plus as? ExperimentMetadataProto.SunsettingMetadata)?.let {
    it.copy(
        ownerConsent = plus.ownerConsent ?: ownerConsent,
        noConsentReason = plus.noConsentReason ?: noConsentReason,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ExperimentMetadataProto.SunsettingMetadata.Companion.decodeWithImpl(u: MessageDecoder): ExperimentMetadataProto.SunsettingMetadata {
    // Both stay null when their field is absent, so an unset consent stays distinct from false.
    var ownerConsent: Boolean? = null
    var noConsentReason: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> ownerConsent = _fieldValue as Boolean
            2 -> noConsentReason = _fieldValue as String
        }
    }

    return ExperimentMetadataProto.SunsettingMetadata(ownerConsent, noConsentReason, unknownFields)
}
