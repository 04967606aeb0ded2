/*
 * Decodes, merges and null-defaults PartnerRecentRetriageCutoffConfigProto and its
 * PartnerMapEntry; each decoder starts fields at proto defaults, lets u.readMessage feed values by
 * field number, and returns unhandled fields as unknownFields.
 */
package com.solveren.contracts.android.noom_configuration.b2b.partner

@Suppress(
    "DEPRECATION_ERROR",
    "KotlinRedundantDiagnosticSuppress",
    "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST"
)
@OptIn(pbandk.PublicForGeneratedCode::class)
internal fun PartnerRecentRetriageCutoffConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PartnerRecentRetriageCutoffConfigProto {
    // Stays 0 when field 1 is absent; a repeated field 1 keeps the last value read.
    var cutoffSeconds: Long = 0L
    // Each occurrence of field 2 adds its entries to this one builder, so a map split across
    // records is joined.
    var partnerMap: pbandk.MessageMap.Builder<Int, Long>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> cutoffSeconds = fieldValue as Long
            2 -> partnerMap = (partnerMap ?: pbandk.MessageMap.Builder()).apply { entries += fieldValue as kotlin.sequences.Sequence<kotlin.collections.Map.Entry<Int, Long>> }
        }
    }
    return PartnerRecentRetriageCutoffConfigProto(cutoffSeconds, pbandk.MessageMap.Builder.fixed(partnerMap), unknownFields)
}

internal fun PartnerRecentRetriageCutoffConfigProto.PartnerMapEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PartnerRecentRetriageCutoffConfigProto.PartnerMapEntry {
    // Key and value keep 0 and 0L when their field is missing.
    var key: Int = 0
    var value: Long = 0L

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as Int
            2 -> value = fieldValue as Long
        }
    }
    return PartnerRecentRetriageCutoffConfigProto.PartnerMapEntry(key, value, unknownFields)
}

/**
 * Lets callers read an optional message without null checks.
 */
@pbandk.Export
@pbandk.JsName("orDefaultForPartnerRecentRetriageCutoffConfigProto")
public fun PartnerRecentRetriageCutoffConfigProto?.orDefault(): PartnerRecentRetriageCutoffConfigProto = this ?: PartnerRecentRetriageCutoffConfigProto.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultForPartnerRecentRetriageCutoffConfigProtoPartnerMapEntry")
public fun PartnerRecentRetriageCutoffConfigProto.PartnerMapEntry?.orDefault(): PartnerRecentRetriageCutoffConfigProto.PartnerMapEntry = this ?: PartnerRecentRetriageCutoffConfigProto.PartnerMapEntry.defaultInstance

/**
 * Result copies plus, so cutoffSeconds comes from plus; maps join with plus winning shared keys,
 * e.g. {7:100} with {7:200, 8:50} gives {7:200, 8:50}.
 */
internal fun PartnerRecentRetriageCutoffConfigProto.protoMergeImpl(plus: pbandk.Message?): PartnerRecentRetriageCutoffConfigProto = (plus as? PartnerRecentRetriageCutoffConfigProto)?.let {
    it.copy(
        partnerMap = partnerMap + plus.partnerMap,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only unknownFields combine; key and value come from plus.
 */
internal fun PartnerRecentRetriageCutoffConfigProto.PartnerMapEntry.protoMergeImpl(plus: pbandk.Message?): PartnerRecentRetriageCutoffConfigProto.PartnerMapEntry = (plus as? PartnerRecentRetriageCutoffConfigProto.PartnerMapEntry)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
