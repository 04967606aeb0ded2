/*
 * Decodes and merges a configuration message with optional prod and other environment
 * sub-messages, and the environment message, which holds a ratio and an optional bounded elastic
 * ratio. Unrecognised field numbers are kept in unknownFields, and merging with null or with a
 * message of another type returns the receiver unchanged.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

public fun GqlRedisConfigProto.Companion.decodeWithImpl(u: MessageDecoder): GqlRedisConfigProto {
    var prod: GqlRedisEnvironmentConfigProto? = null
    var other: GqlRedisEnvironmentConfigProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> prod = fieldValue as GqlRedisEnvironmentConfigProto
            2 -> other = fieldValue as GqlRedisEnvironmentConfigProto
        }
    }
    return GqlRedisConfigProto(prod, other, unknownFields)
}

@Export
@JsName("orDefaultGqlRedisConfigProto")
public fun GqlRedisConfigProto?.orDefault(): GqlRedisConfigProto = this ?: GqlRedisConfigProto.defaultInstance

/**
 * `prod` and `other` get merged.
 */
public fun GqlRedisConfigProto.protoMergeImpl(plus: Message?): GqlRedisConfigProto = (plus as? GqlRedisConfigProto)?.let {
    // A sub-message merges recursively when the receiver has one, and otherwise the incoming one
    // is taken; if both maps hold the same unknown-field key, the incoming entry wins.
    it.copy(
        prod = prod?.plus(it.prod) ?: it.prod,
        other = other?.plus(it.other) ?: it.other,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

public fun GqlRedisEnvironmentConfigProto.Companion.decodeWithImpl(u: MessageDecoder): GqlRedisEnvironmentConfigProto {
    var ratio = 0.0
    // This field is nullable so that an absent value can be told apart from a sent one, and
    // merging can keep the current value.
    var boundedElasticRatio: Double? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ratio = fieldValue as Double
            2 -> boundedElasticRatio = fieldValue as Double
        }
    }
    return GqlRedisEnvironmentConfigProto(ratio, boundedElasticRatio, unknownFields)
}

@Export
@JsName("orDefaultGqlRedisEnvironmentConfigProto")
public fun GqlRedisEnvironmentConfigProto?.orDefault(): GqlRedisEnvironmentConfigProto =
    this ?: GqlRedisEnvironmentConfigProto.defaultInstance

/**
 * Latest [boundedElasticRatio] indicated in [plus] overrides the current [boundedElasticRatio], only if it's present.
 */
public fun GqlRedisEnvironmentConfigProto.protoMergeImpl(plus: Message?): GqlRedisEnvironmentConfigProto =
    (plus as? GqlRedisEnvironmentConfigProto)?.let {
        // The ratio always comes from the incoming message, even when it is 0.0; for example,
        // current (0.5, 0.2) merged with incoming (0.8, null) gives (0.8, 0.2).
        it.copy(boundedElasticRatio = it.boundedElasticRatio ?: boundedElasticRatio, unknownFields = unknownFields + it.unknownFields)
    } ?: this
