/*
 * Supplies the decoding, null-default and merge logic that
 * PartnerSoaEligibilityIngestionConfigProto delegates to.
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
internal fun PartnerSoaEligibilityIngestionConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PartnerSoaEligibilityIngestionConfigProto {
    // Null until field 1 appears; each occurrence is appended, keeping wire order across split
    // records.
    var partnerIdsIngestedThroughSoa: pbandk.ListWithSize.Builder<Int>? = null

    // Field numbers other than 1 fall through and come back in unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> partnerIdsIngestedThroughSoa = (partnerIdsIngestedThroughSoa ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<Int> }
        }
    }
    return PartnerSoaEligibilityIngestionConfigProto(pbandk.ListWithSize.Builder.fixed(partnerIdsIngestedThroughSoa), unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForPartnerSoaEligibilityIngestionConfigProto")
public fun PartnerSoaEligibilityIngestionConfigProto?.orDefault(): PartnerSoaEligibilityIngestionConfigProto = this ?: PartnerSoaEligibilityIngestionConfigProto.defaultInstance

/**
 * Ids concatenate without deduplication, this message's first: [3, 5] plus [5, 9] gives [3, 5, 5,
 * 9].
 */
internal fun PartnerSoaEligibilityIngestionConfigProto.protoMergeImpl(plus: pbandk.Message?): PartnerSoaEligibilityIngestionConfigProto = (plus as? PartnerSoaEligibilityIngestionConfigProto)?.let {
    it.copy(
        partnerIdsIngestedThroughSoa = partnerIdsIngestedThroughSoa + plus.partnerIdsIngestedThroughSoa,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
