/*
 * Provides decoding, merging and a null fallback for UserModelCachingConfigProto. Decoding
 * collects wire fields into local variables and then builds one immutable message. Merging lets
 * the other message's set scalars win and concatenates the lists.
 */
package com.solveren.contracts.android.noom_configuration.user_model

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each call on null returns the same shared default instance.
 */
@Export
@JsName("orDefault")
fun UserModelCachingConfigProto?.orDefault(): UserModelCachingConfigProto = this ?: UserModelCachingConfigProto.defaultInstance

/**
 * Fields can arrive in any order and can repeat. For a scalar, the last occurrence wins.
 */
internal fun UserModelCachingConfigProto.Companion.decodeWithImpl(u: MessageDecoder): UserModelCachingConfigProto {
    var isCoachServerCachingEnabled: Boolean? = null
    var coachServerHeaderLoggingPercentage: Int? = null
    // The builder is created only when field 3 first appears.
    var coachServerCacheKeyExcludedHeaderNames: ListWithSize.Builder<String>? = null
    var proxyTraitParallelLoadPercentage: Int? = null

    // readMessage calls the lambda for each known field and returns the unknown fields. Unmatched
    // numbers fall through the when.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isCoachServerCachingEnabled = fieldValue as Boolean
            2 -> coachServerHeaderLoggingPercentage = fieldValue as Int
            // Each occurrence is appended, so ["a"] followed by ["b","c"] gives ["a","b","c"].
            3 -> coachServerCacheKeyExcludedHeaderNames = (coachServerCacheKeyExcludedHeaderNames ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
            4 -> proxyTraitParallelLoadPercentage = fieldValue as Int
        }
    }

    // fixed turns the builder into the final list, or into an empty list when field 3 never
    // appeared.
    return UserModelCachingConfigProto(
        coachServerCacheKeyExcludedHeaderNames = ListWithSize.Builder.fixed(coachServerCacheKeyExcludedHeaderNames),
        isCoachServerCachingEnabled = isCoachServerCachingEnabled,
        coachServerHeaderLoggingPercentage = coachServerHeaderLoggingPercentage,
        proxyTraitParallelLoadPercentage = proxyTraitParallelLoadPercentage,
        unknownFields = unknownFields
    )
}

/**
 * A scalar keeps this value only when the other's value is null. For example, with this at 10 and
 * the other at 25, the result is 25. Lists join this message's items first, and unknown fields
 * with the same key take the other's entry.
 */
internal fun UserModelCachingConfigProto.protoMergeImpl(plus: Message?): UserModelCachingConfigProto = (plus as? UserModelCachingConfigProto)?.let {
    it.copy(
        coachServerCacheKeyExcludedHeaderNames = coachServerCacheKeyExcludedHeaderNames + it.coachServerCacheKeyExcludedHeaderNames,
        isCoachServerCachingEnabled = it.isCoachServerCachingEnabled ?: isCoachServerCachingEnabled,
        coachServerHeaderLoggingPercentage = it.coachServerHeaderLoggingPercentage ?: coachServerHeaderLoggingPercentage,
        proxyTraitParallelLoadPercentage = it.proxyTraitParallelLoadPercentage ?: proxyTraitParallelLoadPercentage,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
