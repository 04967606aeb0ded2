/*
 * Provides decode, merge and null-to-default helpers for the protocol buffer messages used by
 * bandit experiments: pricing inputs, prediction requests and results, algorithm parameters,
 * update calls and bandit key listings. Each decodeWithImpl gives a pbandk MessageDecoder a
 * callback that stores each recognised field number in a local variable. Fields the decoder does
 * not recognise come back from readMessage as unknownFields, and the locals then become
 * constructor arguments. Each protoMergeImpl starts from a copy of the incoming message, so its
 * plain scalar fields win, and then merges nested messages, oneof cases, repeated keys and unknown
 * fields from both sides. The orDefault functions turn a null reference into the type's default
 * instance and are exported to JavaScript under fixed names.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.JsName

/**
 * The JsName below gives JavaScript callers a fixed name. A null receiver yields the type's
 * default instance, and a non-null one is returned as is; the other orDefault functions follow the
 * same pattern for their own types.
 */
@Export
@JsName("_CAHC__JSNAME__orDefault__PricingBanditProto")
public fun PricingBanditProto?.orDefault(): PricingBanditProto = this ?: PricingBanditProto.defaultInstance

/**
 * The initial values apply when a field is absent on the wire: the empty string and zero. If the
 * decoder delivers the same field number more than once, each assignment overwrites the earlier
 * one, so the last value wins.
 */
internal fun PricingBanditProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PricingBanditProto {
    var userId: String = ""
    var impressions: Int = 0
    var priceMap: String = ""

    // readMessage calls the lambda for each field it reads and returns the fields it did not
    // recognise as unknownFields, so they are kept on the decoded message.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userId = _fieldValue as String
            // The cast depends on the decoder handing field 2 over as an Int; any other runtime
            // type throws ClassCastException.
            2 -> impressions = _fieldValue as Int
            3 -> priceMap = _fieldValue as String
        }
    }
    // Field 1 fills growthUserId, field 2 fills planDuration and field 3 fills currency, whatever
    // the local variables are called, so edits on either side must keep this mapping.
    return PricingBanditProto(growthUserId = userId, planDuration = impressions, currency = priceMap, unknownFields = unknownFields)
}

/**
 * The result starts from a copy of plus, so every scalar field takes the incoming value; for
 * example, currency "A" merged with "B" gives "B". Only unknown fields are combined, with this
 * side's first. A plus that is null or of another type leaves this unchanged.
 */
internal fun PricingBanditProto.protoMergeImpl(plus: pbandk.Message?): PricingBanditProto = (plus as? PricingBanditProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("_CAHC__JSNAME__orDefault__NoomBanditPredictionResultProto")
public fun NoomBanditPredictionResultProto?.orDefault(): NoomBanditPredictionResultProto = this ?: NoomBanditPredictionResultProto.defaultInstance

@Export
@JsName("_CAHC__JSNAME__orDefault__NoomBanditPredictionRequestProto")
public fun NoomBanditPredictionRequestProto?.orDefault(): NoomBanditPredictionRequestProto = this ?: NoomBanditPredictionRequestProto.defaultInstance

@Export
@JsName("_CAHC__JSNAME__orDefault__NoomBanditPredictionRequestProto_Body")
public fun NoomBanditPredictionRequestProto.Body?.orDefault(): NoomBanditPredictionRequestProto.Body = this ?: NoomBanditPredictionRequestProto.Body.defaultInstance

@Export
@JsName("_CAHC__JSNAME__orDefault__NoomBanditPredictionResponseProto")
public fun NoomBanditPredictionResponseProto?.orDefault(): NoomBanditPredictionResponseProto = this ?: NoomBanditPredictionResponseProto.defaultInstance

@Export
@JsName("_CAHC__JSNAME__orDefault__NoomBanditParametersProto")
public fun NoomBanditParametersProto?.orDefault(): NoomBanditParametersProto = this ?: NoomBanditParametersProto.defaultInstance

@Export
@JsName("_CAHC__JSNAME__orDefault__NoomBanditUpdateRequestProto")
public fun NoomBanditUpdateRequestProto?.orDefault(): NoomBanditUpdateRequestProto = this ?: NoomBanditUpdateRequestProto.defaultInstance

@Export
@JsName("_CAHC__JSNAME__orDefault__NoomBanditUpdateResponseProto")
public fun NoomBanditUpdateResponseProto?.orDefault(): NoomBanditUpdateResponseProto = this ?: NoomBanditUpdateResponseProto.defaultInstance

@Export
@JsName("_CAHC__JSNAME__orDefault__NoomBanditParameterRequestProto")
public fun NoomBanditParameterRequestProto?.orDefault(): NoomBanditParameterRequestProto = this ?: NoomBanditParameterRequestProto.defaultInstance

@Export
@JsName("_CAHC__JSNAME__orDefault__NoomBanditParameterResponseProto")
public fun NoomBanditParameterResponseProto?.orDefault(): NoomBanditParameterResponseProto = this ?: NoomBanditParameterResponseProto.defaultInstance

@Export
@JsName("_CAHC__JSNAME__orDefault__NoomBanditListActiveRequestProto")
public fun NoomBanditListActiveRequestProto?.orDefault(): NoomBanditListActiveRequestProto = this ?: NoomBanditListActiveRequestProto.defaultInstance

@Export
@JsName("_CAHC__JSNAME__orDefault__NoomBanditListAllRequestProto")
public fun NoomBanditListAllRequestProto?.orDefault(): NoomBanditListAllRequestProto = this ?: NoomBanditListAllRequestProto.defaultInstance

@Export
@JsName("_CAHC__JSNAME__orDefault__NoomBanditListResponseProto")
public fun NoomBanditListResponseProto?.orDefault(): NoomBanditListResponseProto = this ?: NoomBanditListResponseProto.defaultInstance

@Export
@JsName("_CAHC__JSNAME__orDefault__NoomBanditListResultProto")
public fun NoomBanditListResultProto?.orDefault(): NoomBanditListResultProto = this ?: NoomBanditListResultProto.defaultInstance

/**
 * Oneof rule: when both sides hold the same case, the two inner messages are merged with this side
 * as the base. Otherwise the incoming case wins if it is set, and this side's case is kept only
 * when plus has none. For example, a pricing result merged with a properties result yields the
 * properties result alone.
 */
internal fun NoomBanditPredictionResultProto.protoMergeImpl(plus: pbandk.Message?): NoomBanditPredictionResultProto = (plus as? NoomBanditPredictionResultProto)?.let {
    it.copy(
        result = when {
            result is NoomBanditPredictionResultProto.Result.PricingResult && plus.result is NoomBanditPredictionResultProto.Result.PricingResult ->
                NoomBanditPredictionResultProto.Result.PricingResult((result as NoomBanditPredictionResultProto.Result.PricingResult).value + (plus.result as NoomBanditPredictionResultProto.Result.PricingResult).value)
            result is NoomBanditPredictionResultProto.Result.BanditProperties && plus.result is NoomBanditPredictionResultProto.Result.BanditProperties ->
                NoomBanditPredictionResultProto.Result.BanditProperties((result as NoomBanditPredictionResultProto.Result.BanditProperties).value + (plus.result as NoomBanditPredictionResultProto.Result.BanditProperties).value)
            else -> plus.result ?: result
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Fields 3 and 4 share the result oneof, so whichever arrives last decides the case. Field 3
 * followed by field 4 leaves a properties result and drops the pricing one.
 */
internal fun NoomBanditPredictionResultProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBanditPredictionResultProto {
    var userId: String = ""
    var banditKey: String = ""
    var result: NoomBanditPredictionResultProto.Result<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userId = _fieldValue as String
            2 -> banditKey = _fieldValue as String
            3 -> result = NoomBanditPredictionResultProto.Result.PricingResult(_fieldValue as com.solveren.contracts.android.backend.experiments.bandit.PricingPredictionProto)
            4 -> result = NoomBanditPredictionResultProto.Result.BanditProperties(_fieldValue as com.solveren.contracts.android.backend.experiments.bandit.GenericBanditPropertiesProto)
        }
    }
    // Field 1 fills banditKey and field 2 fills banditArm. A message carrying neither oneof field
    // leaves result null.
    return NoomBanditPredictionResultProto(banditKey = userId, banditArm = banditKey, result = result, unknownFields = unknownFields)
}

/**
 * Only field 1 is recognised here. A body that never arrives stays null rather than becoming a
 * default body, and a repeated field 1 replaces the earlier body.
 */
internal fun NoomBanditPredictionRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBanditPredictionRequestProto {
    var body: NoomBanditPredictionRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as NoomBanditPredictionRequestProto.Body
        }
    }
    return NoomBanditPredictionRequestProto(body = body, unknownFields = unknownFields)
}

/**
 * This decoder uses the same last-wins oneof pattern as the result decoder: field 2 selects the
 * pricing details case and field 3 the properties case.
 */
internal fun NoomBanditPredictionRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBanditPredictionRequestProto.Body {
    var userId: String = ""
    var requestParameters: NoomBanditPredictionRequestProto.Body.RequestParameters<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userId = _fieldValue as String
            2 -> requestParameters = NoomBanditPredictionRequestProto.Body.RequestParameters.PricingDetails(_fieldValue as com.solveren.contracts.android.backend.experiments.bandit.PricingBanditProto)
            3 -> requestParameters = NoomBanditPredictionRequestProto.Body.RequestParameters.BanditProperties(_fieldValue as com.solveren.contracts.android.backend.experiments.bandit.GenericBanditPropertiesProto)
        }
    }
    // Field 1 is passed to the constructor as banditKey.
    return NoomBanditPredictionRequestProto.Body(banditKey = userId, requestParameters = requestParameters, unknownFields = unknownFields)
}

/**
 * The body is merged with this side's body as the base when this side has one. If this side has
 * none, the incoming body is taken unchanged, and if both are null the result stays null.
 */
internal fun NoomBanditPredictionRequestProto.protoMergeImpl(plus: pbandk.Message?): NoomBanditPredictionRequestProto = (plus as? NoomBanditPredictionRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The same oneof rule as the result merge applies: matching cases merge their inner messages, and
 * different cases let the incoming one replace this side's.
 */
internal fun NoomBanditPredictionRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): NoomBanditPredictionRequestProto.Body = (plus as? NoomBanditPredictionRequestProto.Body)?.let {
    it.copy(
        requestParameters = when {
            requestParameters is NoomBanditPredictionRequestProto.Body.RequestParameters.PricingDetails && plus.requestParameters is NoomBanditPredictionRequestProto.Body.RequestParameters.PricingDetails ->
                NoomBanditPredictionRequestProto.Body.RequestParameters.PricingDetails((requestParameters as NoomBanditPredictionRequestProto.Body.RequestParameters.PricingDetails).value + (plus.requestParameters as NoomBanditPredictionRequestProto.Body.RequestParameters.PricingDetails).value)
            requestParameters is NoomBanditPredictionRequestProto.Body.RequestParameters.BanditProperties && plus.requestParameters is NoomBanditPredictionRequestProto.Body.RequestParameters.BanditProperties ->
                NoomBanditPredictionRequestProto.Body.RequestParameters.BanditProperties((requestParameters as NoomBanditPredictionRequestProto.Body.RequestParameters.BanditProperties).value + (plus.requestParameters as NoomBanditPredictionRequestProto.Body.RequestParameters.BanditProperties).value)
            else -> plus.requestParameters ?: requestParameters
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only field 1 is read. An absent resource stays null, so callers that need a value can apply
 * orDefault to it.
 */
internal fun NoomBanditPredictionResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBanditPredictionResponseProto {
    var resource: NoomBanditPredictionResultProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> resource = _fieldValue as NoomBanditPredictionResultProto
        }
    }
    return NoomBanditPredictionResponseProto(resource = resource, unknownFields = unknownFields)
}

/**
 * The algorithm starts as the enum value mapped from 0, and the optional timestamp and duration
 * stay null when absent. Fields 3, 4 and 5 form the parameter oneof, and the last one received
 * wins.
 */
internal fun NoomBanditParametersProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBanditParametersProto {
    var banditKey: String = ""
    var algorithm: com.solveren.contracts.android.backend.experiments.bandit.BanditAlgorithmEnumProto.BanditAlgorithmEnum = com.solveren.contracts.android.backend.experiments.bandit.BanditAlgorithmEnumProto.BanditAlgorithmEnum.fromValue(0)
    var lastUpdatedTimestamp: pbandk.wkt.Timestamp? = null
    var timeUntilMaturity: pbandk.wkt.Duration? = null
    var reset: Boolean = false
    var banditParameters: NoomBanditParametersProto.BanditParameters<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> banditKey = _fieldValue as String
            2 -> algorithm = _fieldValue as com.solveren.contracts.android.backend.experiments.bandit.BanditAlgorithmEnumProto.BanditAlgorithmEnum
            3 -> banditParameters = NoomBanditParametersProto.BanditParameters.UcbParameters(_fieldValue as com.solveren.contracts.android.backend.experiments.bandit.UcbBanditParametersProto)
            4 -> banditParameters = NoomBanditParametersProto.BanditParameters.EpsilonGreedyParameters(_fieldValue as com.solveren.contracts.android.backend.experiments.bandit.EpsilonGreedyBanditParametersProto)
            5 -> banditParameters = NoomBanditParametersProto.BanditParameters.ThompsonSamplingParameters(_fieldValue as com.solveren.contracts.android.backend.experiments.bandit.ThompsonSamplingBanditParametersProto)
            6 -> lastUpdatedTimestamp = _fieldValue as pbandk.wkt.Timestamp
            7 -> timeUntilMaturity = _fieldValue as pbandk.wkt.Duration
            // Field 8 is a boolean and is passed to the isActive constructor parameter.
            8 -> reset = _fieldValue as Boolean
        }
    }
    return NoomBanditParametersProto(banditKey = banditKey, banditAlgorithm = algorithm, lastUpdatedTimestamp = lastUpdatedTimestamp, timeUntilMaturity = timeUntilMaturity, isActive = reset, banditParameters = banditParameters, unknownFields = unknownFields)
}

/**
 * The resource is merged into this side's value when this side has one; otherwise it is taken from
 * plus.
 */
internal fun NoomBanditPredictionResponseProto.protoMergeImpl(plus: pbandk.Message?): NoomBanditPredictionResponseProto = (plus as? NoomBanditPredictionResponseProto)?.let {
    it.copy(
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The timestamp and the duration are merged as messages through pbandk's plus, not replaced
 * wholesale. banditKey, the algorithm and isActive come from the copy of plus. The three algorithm
 * cases follow the oneof rule, so switching from UCB to epsilon-greedy parameters discards the UCB
 * values.
 */
internal fun NoomBanditParametersProto.protoMergeImpl(plus: pbandk.Message?): NoomBanditParametersProto = (plus as? NoomBanditParametersProto)?.let {
    it.copy(
        lastUpdatedTimestamp = lastUpdatedTimestamp?.plus(plus.lastUpdatedTimestamp) ?: plus.lastUpdatedTimestamp,
        timeUntilMaturity = timeUntilMaturity?.plus(plus.timeUntilMaturity) ?: plus.timeUntilMaturity,
        banditParameters = when {
            banditParameters is NoomBanditParametersProto.BanditParameters.UcbParameters && plus.banditParameters is NoomBanditParametersProto.BanditParameters.UcbParameters ->
                NoomBanditParametersProto.BanditParameters.UcbParameters((banditParameters as NoomBanditParametersProto.BanditParameters.UcbParameters).value + (plus.banditParameters as NoomBanditParametersProto.BanditParameters.UcbParameters).value)
            banditParameters is NoomBanditParametersProto.BanditParameters.EpsilonGreedyParameters && plus.banditParameters is NoomBanditParametersProto.BanditParameters.EpsilonGreedyParameters ->
                NoomBanditParametersProto.BanditParameters.EpsilonGreedyParameters((banditParameters as NoomBanditParametersProto.BanditParameters.EpsilonGreedyParameters).value + (plus.banditParameters as NoomBanditParametersProto.BanditParameters.EpsilonGreedyParameters).value)
            banditParameters is NoomBanditParametersProto.BanditParameters.ThompsonSamplingParameters && plus.banditParameters is NoomBanditParametersProto.BanditParameters.ThompsonSamplingParameters ->
                NoomBanditParametersProto.BanditParameters.ThompsonSamplingParameters((banditParameters as NoomBanditParametersProto.BanditParameters.ThompsonSamplingParameters).value + (plus.banditParameters as NoomBanditParametersProto.BanditParameters.ThompsonSamplingParameters).value)
            else -> plus.banditParameters ?: banditParameters
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * A single nested parameters message in field 1 forms the body; when it is absent the body is
 * null.
 */
internal fun NoomBanditUpdateRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBanditUpdateRequestProto {
    var body: NoomBanditParametersProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as NoomBanditParametersProto
        }
    }
    return NoomBanditUpdateRequestProto(body = body, unknownFields = unknownFields)
}

/**
 * The message has no fields of its own to assign, so the callback does nothing and only
 * unknownFields carry data.
 */
internal fun NoomBanditUpdateResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBanditUpdateResponseProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return NoomBanditUpdateResponseProto(unknownFields = unknownFields)
}

/**
 * Field 1 is a string stored as banditKey, and it is empty when absent.
 */
internal fun NoomBanditParameterRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBanditParameterRequestProto {
    var body: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as String
        }
    }
    return NoomBanditParameterRequestProto(banditKey = body, unknownFields = unknownFields)
}

/**
 * Field 1 holds the parameters resource, which is null when absent.
 */
internal fun NoomBanditParameterResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBanditParameterResponseProto {
    var resource: NoomBanditParametersProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> resource = _fieldValue as NoomBanditParametersProto
        }
    }
    return NoomBanditParameterResponseProto(resource = resource, unknownFields = unknownFields)
}

/**
 * The body follows the nested-message rule: it is merged when this side has one and otherwise
 * taken from plus.
 */
internal fun NoomBanditUpdateRequestProto.protoMergeImpl(plus: pbandk.Message?): NoomBanditUpdateRequestProto = (plus as? NoomBanditUpdateRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * As with the update response decoder, nothing is assigned and only unknown fields are kept.
 */
internal fun NoomBanditListActiveRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBanditListActiveRequestProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return NoomBanditListActiveRequestProto(unknownFields = unknownFields)
}

/**
 * This decoder is the same empty pattern: the callback ignores every value.
 */
internal fun NoomBanditListAllRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBanditListAllRequestProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return NoomBanditListAllRequestProto(unknownFields = unknownFields)
}

/**
 * There is nothing but unknown fields to combine, and this side's come first.
 */
internal fun NoomBanditUpdateResponseProto.protoMergeImpl(plus: pbandk.Message?): NoomBanditUpdateResponseProto = (plus as? NoomBanditUpdateResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The resource stays null when field 1 is absent.
 */
internal fun NoomBanditListResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBanditListResponseProto {
    var resource: NoomBanditListResultProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> resource = _fieldValue as NoomBanditListResultProto
        }
    }
    return NoomBanditListResponseProto(resource = resource, unknownFields = unknownFields)
}

/**
 * banditKey comes from the copy of plus, so the incoming key replaces this side's key even when it
 * is the empty string.
 */
internal fun NoomBanditParameterRequestProto.protoMergeImpl(plus: pbandk.Message?): NoomBanditParameterRequestProto = (plus as? NoomBanditParameterRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The builder is created lazily on the first chunk of field 1 and then reused for later chunks of
 * the same field.
 */
internal fun NoomBanditListResultProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBanditListResultProto {
    var banditKeys: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Repeated field: values may arrive in several chunks, so they are accumulated.
            1 -> banditKeys = (banditKeys ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
        }
    }
    // fixed turns the accumulated builder into the list stored on the message; when field 1 never
    // arrived, it is handed null.
    return NoomBanditListResultProto(banditKeys = pbandk.ListWithSize.Builder.fixed(banditKeys), unknownFields = unknownFields)
}

/**
 * The resource uses the nested-message rule, so a parameters resource on both sides is merged as
 * messages rather than replaced.
 */
internal fun NoomBanditParameterResponseProto.protoMergeImpl(plus: pbandk.Message?): NoomBanditParameterResponseProto = (plus as? NoomBanditParameterResponseProto)?.let {
    it.copy(
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Request types with no fields of their own merge only their unknown fields.
 */
internal fun NoomBanditListActiveRequestProto.protoMergeImpl(plus: pbandk.Message?): NoomBanditListActiveRequestProto = (plus as? NoomBanditListActiveRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun NoomBanditListAllRequestProto.protoMergeImpl(plus: pbandk.Message?): NoomBanditListAllRequestProto = (plus as? NoomBanditListAllRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * A resource on both sides is merged, so their key lists are concatenated by the list result
 * merge.
 */
internal fun NoomBanditListResponseProto.protoMergeImpl(plus: pbandk.Message?): NoomBanditListResponseProto = (plus as? NoomBanditListResponseProto)?.let {
    it.copy(
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Repeated keys are concatenated with this side first and are not deduplicated: ["a"] merged with
 * ["b", "a"] gives ["a", "b", "a"].
 */
internal fun NoomBanditListResultProto.protoMergeImpl(plus: pbandk.Message?): NoomBanditListResultProto = (plus as? NoomBanditListResultProto)?.let {
    it.copy(
        banditKeys = banditKeys + plus.banditKeys,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
