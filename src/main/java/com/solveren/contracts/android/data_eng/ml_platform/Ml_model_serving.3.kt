package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.JsName
import pbandk.Message

/**
 * A null receiver yields the shared defaultInstance, so callers never get null back. Each overload
 * has its own JsName because these same-named extensions differ only by receiver type and would
 * otherwise clash in JavaScript.
 */
@Export
@JsName("orDefaultWinYourWeekV1RequestProto")
public fun WinYourWeekV1RequestProto?.orDefault(): WinYourWeekV1RequestProto =
    this ?: WinYourWeekV1RequestProto.defaultInstance

@Export
@JsName("orDefaultBodyWinYourWeekV1RequestProto")
public fun WinYourWeekV1RequestProto.Body?.orDefault(): WinYourWeekV1RequestProto.Body =
    this ?: WinYourWeekV1RequestProto.Body.defaultInstance

@Export
@JsName("orDefaultWinYourWeekV1ResponseProto")
public fun WinYourWeekV1ResponseProto?.orDefault(): WinYourWeekV1ResponseProto =
    this ?: WinYourWeekV1ResponseProto.defaultInstance

@Export
@JsName("orDefaultMealLogContextualInsightV1RequestProto")
public fun MealLogContextualInsightV1RequestProto?.orDefault(): MealLogContextualInsightV1RequestProto =
    this ?: MealLogContextualInsightV1RequestProto.defaultInstance

@Export
@JsName("orDefaultBodyMealLogContextualInsightV1RequestProto")
public fun MealLogContextualInsightV1RequestProto.Body?.orDefault(): MealLogContextualInsightV1RequestProto.Body =
    this ?: MealLogContextualInsightV1RequestProto.Body.defaultInstance

@Export
@JsName("orDefaultMealLogContextualInsightV1ResponseProto")
public fun MealLogContextualInsightV1ResponseProto?.orDefault(): MealLogContextualInsightV1ResponseProto =
    this ?: MealLogContextualInsightV1ResponseProto.defaultInstance

@Export
@JsName("orDefaultMealBotV1RequestProto")
public fun MealBotV1RequestProto?.orDefault(): MealBotV1RequestProto =
    this ?: MealBotV1RequestProto.defaultInstance

@Export
@JsName("orDefaultBodyMealBotV1RequestProto")
public fun MealBotV1RequestProto.Body?.orDefault(): MealBotV1RequestProto.Body =
    this ?: MealBotV1RequestProto.Body.defaultInstance

@Export
@JsName("orDefaultMealBotV1ResponseProto")
public fun MealBotV1ResponseProto?.orDefault(): MealBotV1ResponseProto =
    this ?: MealBotV1ResponseProto.defaultInstance

/**
 * Merge rule: a null or differently typed plus leaves this unchanged. Otherwise the result is
 * built from the incoming message, so its scalars win even when they hold defaults, and only
 * unknownFields combine.
 */
internal fun GrowthEltvV1ResponseProto.protoMergeImpl(plus: Message?): GrowthEltvV1ResponseProto =
    (plus as? GrowthEltvV1ResponseProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

internal fun MealLoggingV1RequestProto.protoMergeImpl(plus: Message?): MealLoggingV1RequestProto =
    (plus as? MealLoggingV1RequestProto)?.let {
        it.copy(
            body = this.body?.plus(it.body) ?: it.body,
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

internal fun GrowthEltvV1ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GrowthEltvV1ResponseProto {
    // These start values stand for fields absent from the input, matching proto3 defaults of 0.0
    // and "".
    var predictedEltv = 0.0
    var requestId: String = ""

    // Fields may arrive in any order, so the branch order does not matter. Numbers with no branch
    // fall to readMessage, whose result is kept as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // The cast relies on the decoder yielding the type declared for field 2. Any other
            // type throws ClassCastException.
            2 -> predictedEltv = _fieldValue as Double
            1 -> requestId = _fieldValue as String
        }
    }

    return GrowthEltvV1ResponseProto(predictedEltv, requestId, unknownFields)
}

internal fun MealLoggingV1RequestProto.Body.protoMergeImpl(plus: Message?): MealLoggingV1RequestProto.Body =
    (plus as? MealLoggingV1RequestProto.Body)?.let {
        it.copy(
            userContext = this.userContext?.plus(it.userContext) ?: it.userContext,
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

internal fun MealLoggingV1RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingV1RequestProto {
    var requestId: String = ""
    var input: MealLoggingV1RequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> requestId = _fieldValue as String
            // A repeated occurrence of field 2 merges into the earlier Body instead of replacing
            // it.
            2 -> input = input?.plus(_fieldValue as MealLoggingV1RequestProto.Body) ?: _fieldValue as MealLoggingV1RequestProto.Body
        }
    }

    return MealLoggingV1RequestProto(requestId, input, unknownFields)
}

internal fun MealLoggingV1ResponseProto.protoMergeImpl(plus: Message?): MealLoggingV1ResponseProto =
    (plus as? MealLoggingV1ResponseProto)?.let {
        // Repeated fields concatenate in order: 2 existing items plus 3 incoming give 5, with this
        // side's items first.
        it.copy(
            ediblesWithPortions = this.ediblesWithPortions + it.ediblesWithPortions,
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

internal fun MealLoggingV1RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingV1RequestProto.Body {
    var modelVersion: String = ""
    var mealText: String = ""
    var userContext: MealLoggingUserContextProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> modelVersion = _fieldValue as String
            2 -> mealText = _fieldValue as String
            3 -> userContext = _fieldValue as MealLoggingUserContextProto
        }
    }

    return MealLoggingV1RequestProto.Body(modelVersion, mealText, userContext, unknownFields)
}

internal fun MealLoggingV1ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingV1ResponseProto {
    // The builder is created lazily, so it stays null when field 1 never appears.
    var ediblesWithPortions: pbandk.ListWithSize.Builder<MealLoggingEdibleWithPortionProto>? = null
    var requestId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> ediblesWithPortions =
                (ediblesWithPortions ?: pbandk.ListWithSize.Builder()).apply { this.plusAssign(_fieldValue as List<MealLoggingEdibleWithPortionProto>) }
            2 -> requestId = _fieldValue as String
        }
    }

    // Arguments are positional and must follow the constructor's parameter order.
    return MealLoggingV1ResponseProto(pbandk.ListWithSize.Builder.fixed(ediblesWithPortions), requestId, unknownFields)
}

internal fun MealLoggingV2RequestProto.Body.protoMergeImpl(plus: Message?): MealLoggingV2RequestProto.Body =
    (plus as? MealLoggingV2RequestProto.Body)?.let {
        it.copy(
            userContext = this.userContext?.plus(it.userContext) ?: it.userContext,
            // oneof: an incoming value replaces the current one rather than merging
            mealLogInput = it.mealLogInput ?: this.mealLogInput,
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

internal fun MealLoggingV2RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingV2RequestProto {
    var modelVersion: String = ""
    var body: MealLoggingV2RequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> modelVersion = _fieldValue as String
            2 -> body = body?.plus(_fieldValue as MealLoggingV2RequestProto.Body) ?: _fieldValue as MealLoggingV2RequestProto.Body
        }
    }

    return MealLoggingV2RequestProto(modelVersion, body, unknownFields)
}

internal fun MealLoggingV2RequestProto.protoMergeImpl(plus: Message?): MealLoggingV2RequestProto =
    (plus as? MealLoggingV2RequestProto)?.let {
        it.copy(
            body = this.body?.plus(it.body) ?: it.body,
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

internal fun MealLoggingV2ResponseProto.protoMergeImpl(plus: Message?): MealLoggingV2ResponseProto =
    (plus as? MealLoggingV2ResponseProto)?.let {
        it.copy(
            ediblesWithPortions = this.ediblesWithPortions + it.ediblesWithPortions,
            error = this.error?.plus(it.error) ?: it.error,
            mealLoggingItems = this.mealLoggingItems + it.mealLoggingItems,
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this

internal fun MealLoggingV2RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingV2RequestProto.Body {
    var modelVersion: String = ""
    var userContext: MealLoggingUserContextProto? = null
    var mealLogInput: MealLoggingV2RequestProto.Body.MealLogInput? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> modelVersion = _fieldValue as String
            2 -> userContext = _fieldValue as MealLoggingUserContextProto
            // A later occurrence replaces the earlier oneof value, so the last one read wins.
            4 -> mealLogInput = _fieldValue as MealLoggingV2RequestProto.Body.MealLogInput
        }
    }

    return MealLoggingV2RequestProto.Body(modelVersion, userContext, mealLogInput, unknownFields)
}

internal fun MealLoggingV2ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealLoggingV2ResponseProto {
    var ediblesWithPortions: pbandk.ListWithSize.Builder<MealLoggingEdibleWithPortionProto>? = null
    var requestId: String = ""
    var error: MealLoggingV2ResponseProto.ErrorDetails? = null
    var mealLoggingItems: pbandk.ListWithSize.Builder<MealLoggingV1ResponseProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> ediblesWithPortions =
                (ediblesWithPortions ?: pbandk.ListWithSize.Builder()).apply { this.plusAssign(_fieldValue as List<MealLoggingEdibleWithPortionProto>) }
            2 -> requestId = _fieldValue as String
            // A repeated error record merges into the earlier one instead of replacing it.
            3 -> error = error?.plus(_fieldValue as MealLoggingV2ResponseProto.ErrorDetails) ?: _fieldValue as MealLoggingV2ResponseProto.ErrorDetails
            4 -> mealLoggingItems =
                (mealLoggingItems ?: pbandk.ListWithSize.Builder()).apply { this.plusAssign(_fieldValue as List<MealLoggingV1ResponseProto>) }
        }
    }

    // The two lists, requestId and error must keep this positional order.
    return MealLoggingV2ResponseProto(
        pbandk.ListWithSize.Builder.fixed(ediblesWithPortions),
        requestId,
        error,
        pbandk.ListWithSize.Builder.fixed(mealLoggingItems),
        unknownFields,
    )
}

internal fun MealLoggingV2ResponseProto.ErrorDetails.protoMergeImpl(plus: Message?): MealLoggingV2ResponseProto.ErrorDetails =
    (plus as? MealLoggingV2ResponseProto.ErrorDetails)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields,
        )
    } ?: this
