/*
 * Decodes, merges and null-defaults an activity configuration message and its nested segmented
 * variant, activity variant and article reference messages, using pbandk. Each decodeWithImpl
 * reads fields by number through MessageDecoder.readMessage into local variables. It then builds
 * the message from them, keeping the unrecognized fields that readMessage returns. Each
 * protoMergeImpl combines the receiver with a message of the same type: set fields of the argument
 * win, repeated fields concatenate, and nested messages merge through plus. A null argument or one
 * of another type returns the receiver unchanged.
 */
package com.solveren.contracts.android.nxgp.config.activity

import com.solveren.contracts.android.nxgp.config.NoopVariantProto
import com.solveren.contracts.android.nxgp.config.SegmentationRuleProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultActivityConfigProto")
public fun ActivityConfigProto?.orDefault(): ActivityConfigProto = this ?: ActivityConfigProto.defaultInstance

// Repeated variants are appended; the optional activity name is taken from the merged message when set.
internal fun ActivityConfigProto.protoMergeImpl(plus: Message?): ActivityConfigProto = (plus as? ActivityConfigProto)?.let {
    // Copying from the argument means a field not listed here, activityId, always takes the
    // argument's value. Receiver variants [a] merged with argument variants [b] give [a, b].
    it.copy(
        variants = variants + plus.variants,
        activityName = plus.activityName ?: activityName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ActivityConfigProto.Companion.decodeWithImpl(u: MessageDecoder): ActivityConfigProto {
    // Absent field 1 leaves this initial value, while activityName stays null so an unset optional
    // name can be told apart.
    var activityId = ""
    // Stays null until field 3 first appears. Each occurrence appends its sequence, so split or
    // packed chunks accumulate in wire order.
    var variants: ListWithSize.Builder<ActivityConfigProto.SegmentedVariant>? = null
    var activityName: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A singular field seen twice keeps the last value read.
            1 -> activityId = _fieldValue as String
            2 -> activityName = _fieldValue as String
            3 -> variants = (variants ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ActivityConfigProto.SegmentedVariant> }
        }
    }

    // Arguments follow the constructor's order, with activityName placed after the variants list.
    return ActivityConfigProto(activityId, ListWithSize.Builder.fixed(variants), activityName, unknownFields)
}

@Export
@JsName("orDefaultActivityConfigProtoSegmentedVariant")
public fun ActivityConfigProto.SegmentedVariant?.orDefault(): ActivityConfigProto.SegmentedVariant = this ?: ActivityConfigProto.SegmentedVariant.defaultInstance

// Matching oneof cases are merged with each other; otherwise the merged message's case wins when set.
internal fun ActivityConfigProto.SegmentedVariant.protoMergeImpl(plus: Message?): ActivityConfigProto.SegmentedVariant = (plus as? ActivityConfigProto.SegmentedVariant)?.let {
    it.copy(
        segmentationRule = segmentationRule?.plus(plus.segmentationRule) ?: plus.segmentationRule,
        variant = when {
            // Receiver NoopVariant(x) with argument NoopVariant(y) gives NoopVariant(x + y).
            // Receiver NoopVariant with argument ActivityVariant gives the argument's
            // ActivityVariant. A null argument variant keeps the receiver's.
            variant is ActivityConfigProto.SegmentedVariant.Variant.NoopVariant && plus.variant is ActivityConfigProto.SegmentedVariant.Variant.NoopVariant ->
                ActivityConfigProto.SegmentedVariant.Variant.NoopVariant(variant.value + plus.variant.value)
            variant is ActivityConfigProto.SegmentedVariant.Variant.ActivityVariant && plus.variant is ActivityConfigProto.SegmentedVariant.Variant.ActivityVariant ->
                ActivityConfigProto.SegmentedVariant.Variant.ActivityVariant(variant.value + plus.variant.value)
            else ->
                plus.variant ?: variant
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ActivityConfigProto.SegmentedVariant.Companion.decodeWithImpl(u: MessageDecoder): ActivityConfigProto.SegmentedVariant {
    var segmentationRule: SegmentationRuleProto? = null
    // Fields 2 and 3 share this single oneof slot, so whichever arrives last on the wire replaces
    // the other.
    var variant: ActivityConfigProto.SegmentedVariant.Variant<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> segmentationRule = _fieldValue as SegmentationRuleProto
            2 -> variant = ActivityConfigProto.SegmentedVariant.Variant.NoopVariant(_fieldValue as NoopVariantProto)
            3 -> variant = ActivityConfigProto.SegmentedVariant.Variant.ActivityVariant(_fieldValue as ActivityConfigProto.ActivityVariant)
        }
    }

    return ActivityConfigProto.SegmentedVariant(segmentationRule, variant, unknownFields)
}

@Export
@JsName("orDefaultActivityConfigProtoActivityVariant")
public fun ActivityConfigProto.ActivityVariant?.orDefault(): ActivityConfigProto.ActivityVariant = this ?: ActivityConfigProto.ActivityVariant.defaultInstance

internal fun ActivityConfigProto.ActivityVariant.protoMergeImpl(plus: Message?): ActivityConfigProto.ActivityVariant = (plus as? ActivityConfigProto.ActivityVariant)?.let {
    it.copy(
        metadata = metadata?.plus(plus.metadata) ?: plus.metadata,
        articleReference = articleReference?.plus(plus.articleReference) ?: plus.articleReference,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ActivityConfigProto.ActivityVariant.Companion.decodeWithImpl(u: MessageDecoder): ActivityConfigProto.ActivityVariant {
    // Field 1 is a plain string with this initial value when absent. Fields 2 and 3 stay null when
    // absent.
    var id = ""
    var metadata: ActivityMetadataProto? = null
    var articleReference: ActivityConfigProto.ArticleReference? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> metadata = _fieldValue as ActivityMetadataProto
            3 -> articleReference = _fieldValue as ActivityConfigProto.ArticleReference
        }
    }

    return ActivityConfigProto.ActivityVariant(id, metadata, articleReference, unknownFields)
}

@Export
@JsName("orDefaultActivityConfigProtoArticleReference")
public fun ActivityConfigProto.ArticleReference?.orDefault(): ActivityConfigProto.ArticleReference = this ?: ActivityConfigProto.ArticleReference.defaultInstance

internal fun ActivityConfigProto.ArticleReference.protoMergeImpl(plus: Message?): ActivityConfigProto.ArticleReference = (plus as? ActivityConfigProto.ArticleReference)?.let {
    // Each optional string is replaced only when the argument sets it. Receiver articleId "x" with
    // argument articleId null keeps "x".
    it.copy(
        articleId = plus.articleId ?: articleId,
        articleSource = plus.articleSource ?: articleSource,
        articleUrl = plus.articleUrl ?: articleUrl,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ActivityConfigProto.ArticleReference.Companion.decodeWithImpl(u: MessageDecoder): ActivityConfigProto.ArticleReference {
    // All three fields are optional, so null marks a field that never appeared on the wire.
    var articleId: String? = null
    var articleSource: String? = null
    var articleUrl: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> articleId = _fieldValue as String
            2 -> articleSource = _fieldValue as String
            3 -> articleUrl = _fieldValue as String
        }
    }

    return ActivityConfigProto.ArticleReference(articleId, articleSource, articleUrl, unknownFields)
}
