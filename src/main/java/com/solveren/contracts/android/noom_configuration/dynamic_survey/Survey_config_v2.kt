/*
 * Decodes and merges the protobuf messages of a dynamic survey config: the config holds sections,
 * each section holds conditioned pages, and conditions form a tree of Test leaves joined by AllOf,
 * OneOf and Not. Each message type gets the same three functions. orDefault turns a null reference
 * into that type's defaultInstance. decodeWithImpl builds an instance from the field values a
 * MessageDecoder reports, with nested messages arriving already built. protoMergeImpl combines two
 * instances and reaches nested messages through their + operator.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder

/**
 * Every orDefault overload has the same Kotlin name, so each carries its own JsName for the
 * JavaScript export, where overloads that differ only by receiver type would clash.
 */
@Export @JsName("orDefaultDynamicSurveyConfigV2Proto") fun DynamicSurveyConfigV2Proto?.orDefault(): DynamicSurveyConfigV2Proto = this ?: DynamicSurveyConfigV2Proto.defaultInstance

/**
 * Builds a config from one encoded message; fields that are never seen keep the starting values
 * declared below, so an empty input gives no sections, no source names and false.
 */
internal fun DynamicSurveyConfigV2Proto.Companion.decodeWithImpl(decoder: MessageDecoder): DynamicSurveyConfigV2Proto {
    var surveySections: ListWithSize.Builder<DynamicSurveySectionProto>? = null
    var prerequisiteDataSourceNames: ListWithSize.Builder<String>? = null
    var allowsChatOnlyFlow: Boolean = false

    // The companion passed to readMessage tells the decoder which fields to expect; the callback
    // runs once per field occurrence, and whatever the decoder does not hand to it is returned as
    // unknownFields and kept on the result.
    val unknownFields = decoder.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Repeated fields can arrive in several chunks, so the builder is created on the first
            // chunk and later chunks are appended; field 1 seen twice with [a] and then [b] leaves
            // surveySections as [a, b].
            1 -> surveySections = (surveySections ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<DynamicSurveySectionProto> }
            2 -> prerequisiteDataSourceNames = (prerequisiteDataSourceNames ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
            // A scalar keeps the last value seen, so a second occurrence of field 3 overrides the
            // first.
            3 -> allowsChatOnlyFlow = fieldValue as Boolean
        }
    })
    // Each builder, which is still null if its field never appeared, is passed to fixed to produce
    // the list the constructor stores.
    return DynamicSurveyConfigV2Proto(ListWithSize.Builder.fixed(surveySections), ListWithSize.Builder.fixed(prerequisiteDataSourceNames), allowsChatOnlyFlow, unknownFields)
}

/**
 * Inside let, it is plus, so copy starts from the incoming message: allowsChatOnlyFlow comes from
 * plus unconditionally, while both lists become this's entries followed by plus's. A null plus, or
 * a message of another type, fails the as? cast, and this is returned unchanged.
 */
internal fun DynamicSurveyConfigV2Proto.protoMergeImpl(plus: pbandk.Message?): DynamicSurveyConfigV2Proto = (plus as? DynamicSurveyConfigV2Proto)?.let {
    it.copy(
        surveySections = surveySections + plus.surveySections,
        prerequisiteDataSourceNames = prerequisiteDataSourceNames + plus.prerequisiteDataSourceNames,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export @JsName("orDefaultDynamicSurveyConditionProto") fun DynamicSurveyConditionProto?.orDefault(): DynamicSurveyConditionProto = this ?: DynamicSurveyConditionProto.defaultInstance

internal fun DynamicSurveyConditionProto.Companion.decodeWithImpl(decoder: MessageDecoder): DynamicSurveyConditionProto {
    var condition: DynamicSurveyConditionProto.Condition<*>? = null

    val unknownFields = decoder.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Fields 1 to 4 are the cases of one oneof, and each assignment replaces condition, so
            // an input holding a Test followed by an AllOf decodes to just the AllOf.
            1 -> condition = DynamicSurveyConditionProto.Condition.Test(fieldValue as DynamicSurveyConditionProto.Test)
            2 -> condition = DynamicSurveyConditionProto.Condition.AllOf(fieldValue as DynamicSurveyConditionProto.AllOf)
            3 -> condition = DynamicSurveyConditionProto.Condition.OneOf(fieldValue as DynamicSurveyConditionProto.OneOf)
            4 -> condition = DynamicSurveyConditionProto.Condition.Not(fieldValue as DynamicSurveyConditionProto.Not)
        }
    })
    return DynamicSurveyConditionProto(condition, unknownFields)
}

/**
 * With differing cases the result follows the rule in the comment below: this holding a Test and
 * plus holding an AllOf gives plus's AllOf, while plus holding no condition keeps this's Test.
 */
internal fun DynamicSurveyConditionProto.protoMergeImpl(plus: pbandk.Message?): DynamicSurveyConditionProto = (plus as? DynamicSurveyConditionProto)?.let {
    it.copy(
        // Same-kind oneof values are merged; otherwise the incoming one wins if set
        condition = when {
            condition is DynamicSurveyConditionProto.Condition.Test && plus.condition is DynamicSurveyConditionProto.Condition.Test ->
                DynamicSurveyConditionProto.Condition.Test((condition as DynamicSurveyConditionProto.Condition.Test).value + (plus.condition as DynamicSurveyConditionProto.Condition.Test).value)
            condition is DynamicSurveyConditionProto.Condition.AllOf && plus.condition is DynamicSurveyConditionProto.Condition.AllOf ->
                DynamicSurveyConditionProto.Condition.AllOf((condition as DynamicSurveyConditionProto.Condition.AllOf).value + (plus.condition as DynamicSurveyConditionProto.Condition.AllOf).value)
            condition is DynamicSurveyConditionProto.Condition.OneOf && plus.condition is DynamicSurveyConditionProto.Condition.OneOf ->
                DynamicSurveyConditionProto.Condition.OneOf((condition as DynamicSurveyConditionProto.Condition.OneOf).value + (plus.condition as DynamicSurveyConditionProto.Condition.OneOf).value)
            condition is DynamicSurveyConditionProto.Condition.Not && plus.condition is DynamicSurveyConditionProto.Condition.Not ->
                DynamicSurveyConditionProto.Condition.Not((condition as DynamicSurveyConditionProto.Condition.Not).value + (plus.condition as DynamicSurveyConditionProto.Condition.Not).value)
            else -> plus.condition ?: condition
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export @JsName("orDefaultDynamicSurveyConditionProtoOneOf") fun DynamicSurveyConditionProto.OneOf?.orDefault(): DynamicSurveyConditionProto.OneOf = this ?: DynamicSurveyConditionProto.OneOf.defaultInstance

internal fun DynamicSurveyConditionProto.OneOf.Companion.decodeWithImpl(decoder: MessageDecoder): DynamicSurveyConditionProto.OneOf {
    var values: ListWithSize.Builder<DynamicSurveyConditionProto>? = null

    val unknownFields = decoder.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Child conditions accumulate across chunks in arrival order, in the same way as the
            // repeated fields of the config.
            1 -> values = (values ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<DynamicSurveyConditionProto> }
        }
    })
    return DynamicSurveyConditionProto.OneOf(ListWithSize.Builder.fixed(values), unknownFields)
}

/**
 * Children concatenate with this's first, so merging OneOf [p] with OneOf [q] yields [p, q]; a
 * null or foreign plus leaves this as is.
 */
internal fun DynamicSurveyConditionProto.OneOf.protoMergeImpl(plus: pbandk.Message?): DynamicSurveyConditionProto.OneOf = (plus as? DynamicSurveyConditionProto.OneOf)?.let {
    it.copy(
        values = values + plus.values,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export @JsName("orDefaultDynamicSurveyConditionProtoAllOf") fun DynamicSurveyConditionProto.AllOf?.orDefault(): DynamicSurveyConditionProto.AllOf = this ?: DynamicSurveyConditionProto.AllOf.defaultInstance

internal fun DynamicSurveyConditionProto.AllOf.Companion.decodeWithImpl(decoder: MessageDecoder): DynamicSurveyConditionProto.AllOf {
    var values: ListWithSize.Builder<DynamicSurveyConditionProto>? = null

    val unknownFields = decoder.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Decoded like OneOf; the two wrappers have the same shape and differ only in which
            // case of the parent's oneof holds them.
            1 -> values = (values ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<DynamicSurveyConditionProto> }
        }
    })
    return DynamicSurveyConditionProto.AllOf(ListWithSize.Builder.fixed(values), unknownFields)
}

/**
 * Children concatenate with this's first, so AllOf [x] merged with AllOf [y] yields [x, y].
 */
internal fun DynamicSurveyConditionProto.AllOf.protoMergeImpl(plus: pbandk.Message?): DynamicSurveyConditionProto.AllOf = (plus as? DynamicSurveyConditionProto.AllOf)?.let {
    it.copy(
        values = values + plus.values,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export @JsName("orDefaultDynamicSurveyConditionProtoNot") fun DynamicSurveyConditionProto.Not?.orDefault(): DynamicSurveyConditionProto.Not = this ?: DynamicSurveyConditionProto.Not.defaultInstance

internal fun DynamicSurveyConditionProto.Not.Companion.decodeWithImpl(decoder: MessageDecoder): DynamicSurveyConditionProto.Not {
    var value: DynamicSurveyConditionProto? = null

    val unknownFields = decoder.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Not wraps a single child; a second occurrence of field 1 replaces the first child
            // rather than merging with it, and the child stays null when the field is absent.
            1 -> value = fieldValue as DynamicSurveyConditionProto
        }
    })
    return DynamicSurveyConditionProto.Not(value, unknownFields)
}

/**
 * If this has no child, plus's child is taken as is; otherwise this's child is on the left of +
 * and plus's child, which may be null, is on the right.
 */
internal fun DynamicSurveyConditionProto.Not.protoMergeImpl(plus: pbandk.Message?): DynamicSurveyConditionProto.Not = (plus as? DynamicSurveyConditionProto.Not)?.let {
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export @JsName("orDefaultDynamicSurveyConditionProtoTest") fun DynamicSurveyConditionProto.Test?.orDefault(): DynamicSurveyConditionProto.Test = this ?: DynamicSurveyConditionProto.Test.defaultInstance

internal fun DynamicSurveyConditionProto.Test.Companion.decodeWithImpl(decoder: MessageDecoder): DynamicSurveyConditionProto.Test {
    var name: String = ""
    // name defaults to empty when absent. Fields 2 and 3 are the two cases of the operator oneof,
    // so the later one replaces the earlier.
    var operator: DynamicSurveyConditionProto.Test.Operator<*>? = null

    val unknownFields = decoder.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> operator = DynamicSurveyConditionProto.Test.Operator.Equals(fieldValue as DynamicSurveyConditionProto.Test.Equals)
            3 -> operator = DynamicSurveyConditionProto.Test.Operator.Exists(fieldValue as DynamicSurveyConditionProto.Test.Exists)
        }
    })
    return DynamicSurveyConditionProto.Test(name, operator, unknownFields)
}

/**
 * name is not listed in copy, so the merged Test carries plus's name even when that name is empty.
 */
internal fun DynamicSurveyConditionProto.Test.protoMergeImpl(plus: pbandk.Message?): DynamicSurveyConditionProto.Test = (plus as? DynamicSurveyConditionProto.Test)?.let {
    it.copy(
        // Same-kind oneof values are merged; otherwise the incoming one wins if set
        operator = when {
            operator is DynamicSurveyConditionProto.Test.Operator.Equals && plus.operator is DynamicSurveyConditionProto.Test.Operator.Equals ->
                DynamicSurveyConditionProto.Test.Operator.Equals((operator as DynamicSurveyConditionProto.Test.Operator.Equals).value + (plus.operator as DynamicSurveyConditionProto.Test.Operator.Equals).value)
            operator is DynamicSurveyConditionProto.Test.Operator.Exists && plus.operator is DynamicSurveyConditionProto.Test.Operator.Exists ->
                DynamicSurveyConditionProto.Test.Operator.Exists((operator as DynamicSurveyConditionProto.Test.Operator.Exists).value + (plus.operator as DynamicSurveyConditionProto.Test.Operator.Exists).value)
            else -> plus.operator ?: operator
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export @JsName("orDefaultDynamicSurveyConditionProtoTestEquals") fun DynamicSurveyConditionProto.Test.Equals?.orDefault(): DynamicSurveyConditionProto.Test.Equals = this ?: DynamicSurveyConditionProto.Test.Equals.defaultInstance

/**
 * Only the compared string is decoded; it stays empty when field 1 is missing.
 */
internal fun DynamicSurveyConditionProto.Test.Equals.Companion.decodeWithImpl(decoder: MessageDecoder): DynamicSurveyConditionProto.Test.Equals {
    var value: String = ""

    val unknownFields = decoder.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as String
        }
    })
    return DynamicSurveyConditionProto.Test.Equals(value, unknownFields)
}

/**
 * value is not listed in copy, so it comes from plus: merging Equals with value "a" and Equals
 * with value "b" gives "b". Only the unknown fields draw on both sides.
 */
internal fun DynamicSurveyConditionProto.Test.Equals.protoMergeImpl(plus: pbandk.Message?): DynamicSurveyConditionProto.Test.Equals = (plus as? DynamicSurveyConditionProto.Test.Equals)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export @JsName("orDefaultDynamicSurveyConditionProtoTestExists") fun DynamicSurveyConditionProto.Test.Exists?.orDefault(): DynamicSurveyConditionProto.Test.Exists = this ?: DynamicSurveyConditionProto.Test.Exists.defaultInstance

internal fun DynamicSurveyConditionProto.Test.Exists.Companion.decodeWithImpl(decoder: MessageDecoder): DynamicSurveyConditionProto.Test.Exists {

    // The callback assigns nothing because Exists declares no fields to capture, so the decoded
    // instance carries only what readMessage returns as unknown fields.
    val unknownFields = decoder.readMessage(this, { _, _ ->
    })
    return DynamicSurveyConditionProto.Test.Exists(unknownFields)
}

/**
 * With no fields of its own, merging only combines the two sides' unknown fields.
 */
internal fun DynamicSurveyConditionProto.Test.Exists.protoMergeImpl(plus: pbandk.Message?): DynamicSurveyConditionProto.Test.Exists = (plus as? DynamicSurveyConditionProto.Test.Exists)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export @JsName("orDefaultDynamicSurveySectionProto") fun DynamicSurveySectionProto?.orDefault(): DynamicSurveySectionProto = this ?: DynamicSurveySectionProto.defaultInstance

/**
 * A section has a prerequisite section name that defaults to empty, an optional guarding condition
 * that stays null when absent and is replaced by a later occurrence, and a repeated list of pages
 * that accumulates across chunks.
 */
internal fun DynamicSurveySectionProto.Companion.decodeWithImpl(decoder: MessageDecoder): DynamicSurveySectionProto {
    var prerequisiteSurveySectionName: String = ""
    var condition: DynamicSurveyConditionProto? = null
    var pages: ListWithSize.Builder<DynamicSurveySectionProto.ConditionedPage>? = null

    val unknownFields = decoder.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> prerequisiteSurveySectionName = fieldValue as String
            2 -> condition = fieldValue as DynamicSurveyConditionProto
            3 -> pages = (pages ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<DynamicSurveySectionProto.ConditionedPage> }
        }
    })
    return DynamicSurveySectionProto(prerequisiteSurveySectionName, condition, ListWithSize.Builder.fixed(pages), unknownFields)
}

/**
 * The prerequisite name comes from plus through copy. The condition is combined through + when
 * this has one and otherwise taken from plus. Pages are this's followed by plus's.
 */
internal fun DynamicSurveySectionProto.protoMergeImpl(plus: pbandk.Message?): DynamicSurveySectionProto = (plus as? DynamicSurveySectionProto)?.let {
    it.copy(
        condition = condition?.plus(plus.condition) ?: plus.condition,
        pages = pages + plus.pages,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export @JsName("orDefaultDynamicSurveySectionProtoConditionedPage") fun DynamicSurveySectionProto.ConditionedPage?.orDefault(): DynamicSurveySectionProto.ConditionedPage = this ?: DynamicSurveySectionProto.ConditionedPage.defaultInstance

/**
 * Both fields are optional submessages that stay null when absent; a second occurrence of either
 * replaces the first.
 */
internal fun DynamicSurveySectionProto.ConditionedPage.Companion.decodeWithImpl(decoder: MessageDecoder): DynamicSurveySectionProto.ConditionedPage {
    var condition: DynamicSurveyConditionProto? = null
    var surveyPage: DynamicSurveyPageProto? = null

    val unknownFields = decoder.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> condition = fieldValue as DynamicSurveyConditionProto
            2 -> surveyPage = fieldValue as DynamicSurveyPageProto
        }
    })
    return DynamicSurveySectionProto.ConditionedPage(condition, surveyPage, unknownFields)
}

/**
 * Each submessage follows the same rule: when this has a value, plus's value is combined into it
 * through +, and when this has none, plus's value is taken, which may itself be null.
 */
internal fun DynamicSurveySectionProto.ConditionedPage.protoMergeImpl(plus: pbandk.Message?): DynamicSurveySectionProto.ConditionedPage = (plus as? DynamicSurveySectionProto.ConditionedPage)?.let {
    it.copy(
        condition = condition?.plus(plus.condition) ?: plus.condition,
        surveyPage = surveyPage?.plus(plus.surveyPage) ?: plus.surveyPage,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
