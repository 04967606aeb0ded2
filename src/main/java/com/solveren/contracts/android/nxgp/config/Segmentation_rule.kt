/*
 * Provides the decoder, a null-to-default helper, and the merge used by SegmentationRuleProto's +
 * operator.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The field values arrive untyped, so the casts below cannot be checked.
 */
@Suppress("UNCHECKED_CAST")
internal fun SegmentationRuleProto.Companion.decodeWithImpl(u: MessageDecoder): SegmentationRuleProto {
    // Stays null until field 1 is seen, and is reused for each later occurrence.
    var usermodelSegmentIds: ListWithSize.Builder<String>? = null
    var evaluationMethod: SegmentationRuleProto.EvaluationMethod = SegmentationRuleProto.EvaluationMethod.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence appends, so entries spread across several field-1 records end up
            // concatenated in wire order.
            1 -> usermodelSegmentIds = (usermodelSegmentIds ?: ListWithSize.Builder()).apply {
                this += fieldValue as Sequence<String>
            }
            // If the field appears more than once, the last value wins.
            2 -> evaluationMethod = fieldValue as SegmentationRuleProto.EvaluationMethod
        }
    }

    return SegmentationRuleProto(
        ListWithSize.Builder.fixed(usermodelSegmentIds),
        evaluationMethod,
        unknownFields
    )
}

@Export
@JsName("orDefaultSegmentationRuleProto")
public fun SegmentationRuleProto?.orDefault(): SegmentationRuleProto =
    this ?: SegmentationRuleProto.defaultInstance

/**
 * Keeps plus's evaluationMethod, puts this list before plus's list, and lets plus's unknown fields
 * replace any with the same number. For example, [a] with ALL merged with [b] with ANY gives [a,
 * b] with ANY. A null or other message type returns this unchanged.
 */
internal fun SegmentationRuleProto.protoMergeImpl(plus: Message?): SegmentationRuleProto = (plus as? SegmentationRuleProto)?.let {
    it.copy(
        usermodelSegmentIds = usermodelSegmentIds + plus.usermodelSegmentIds,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
