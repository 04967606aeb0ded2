/*
 * Decodes and merges protobuf messages for paging, fetching and creating grants and for validating
 * and creating rewards, built on the pbandk runtime. Each decodeWithImpl starts every field at its
 * empty value, lets MessageDecoder.readMessage feed it field numbers and values, and then builds
 * the message, keeping whatever readMessage returns as unknown fields. Each protoMergeImpl returns
 * the receiver unchanged when plus is null or a different message type. Otherwise it appends
 * repeated fields, merges nested messages, and concatenates unknown fields. The orDefault
 * extensions turn a null message into the type's shared defaultInstance, so callers never handle
 * null.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

// ------------------------------------
// Defaults
// ------------------------------------

@Export
@JsName("orGetGrantPageRequestProtoDefault")
public fun GetGrantPageRequestProto?.orDefault(): GetGrantPageRequestProto = this ?: GetGrantPageRequestProto.defaultInstance

/**
 * Each orDefault does the same thing: a null receiver becomes the shared defaultInstance, and a
 * non-null one is returned as is.
 */
@Export
@JsName("orGetGrantPageResponseProtoDefault")
public fun GetGrantPageResponseProto?.orDefault(): GetGrantPageResponseProto = this ?: GetGrantPageResponseProto.defaultInstance

@Export
@JsName("orGetGrantRequestProtoDefault")
public fun GetGrantRequestProto?.orDefault(): GetGrantRequestProto = this ?: GetGrantRequestProto.defaultInstance

@Export
@JsName("orCreateGrantRequestProtoDefault")
public fun CreateGrantRequestProto?.orDefault(): CreateGrantRequestProto = this ?: CreateGrantRequestProto.defaultInstance

@Export
@JsName("orValidateAndCreateRewardsRequestProtoDefault")
public fun ValidateAndCreateRewardsRequestProto?.orDefault(): ValidateAndCreateRewardsRequestProto = this ?: ValidateAndCreateRewardsRequestProto.defaultInstance

@Export
@JsName("orValidateAndCreateRewardsRequestProtoBodyDefault")
public fun ValidateAndCreateRewardsRequestProto.Body?.orDefault(): ValidateAndCreateRewardsRequestProto.Body = this ?: ValidateAndCreateRewardsRequestProto.Body.defaultInstance

@Export
@JsName("orValidateAndCreateRewardsResponseProtoGrantingContextResultProtoDefault")
public fun ValidateAndCreateRewardsResponseProto.GrantingContextResultProto?.orDefault(): ValidateAndCreateRewardsResponseProto.GrantingContextResultProto = this ?: ValidateAndCreateRewardsResponseProto.GrantingContextResultProto.defaultInstance

@Export
@JsName("orValidateAndCreateRewardsResponseProtoDefault")
public fun ValidateAndCreateRewardsResponseProto?.orDefault(): ValidateAndCreateRewardsResponseProto = this ?: ValidateAndCreateRewardsResponseProto.defaultInstance

// ------------------------------------
// Merge / Decode Impl
// ------------------------------------

// --------------
// GetGrantPageRequestProto
// --------------

internal fun GetGrantPageRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): GetGrantPageRequestProto {
    // Null marks an optional field that never appeared on the wire; the merge below relies on this
    // through its ?: fallbacks.
    var limit: Int? = null
    var cursorSlug: String? = null

    // The callback runs once per field occurrence, so when a scalar field is repeated on the wire,
    // the last value read wins.
    val unknownFields = protoReader.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> limit = value as Int
            2 -> cursorSlug = value as String
        }
    }

    return GetGrantPageRequestProto(
        limit = limit,
        cursorSlug = cursorSlug,
        unknownFields = unknownFields
    )
}

/**
 * In this merge a field present in plus wins, and a null field in plus keeps the receiver's value.
 * For example, this.limit 10 merged with plus.limit null stays 10.
 */
internal fun GetGrantPageRequestProto.protoMergeImpl(plus: Message?): GetGrantPageRequestProto = plus?.let {
    it as? GetGrantPageRequestProto
}?.let {
    this.copy(
        limit = it.limit ?: limit,
        cursorSlug = it.cursorSlug ?: cursorSlug,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

// -------
// GetGrantPageResponseProto
// -------

internal fun GetGrantPageResponseProto.Companion.decodeWithImpl(protoReader: MessageDecoder): GetGrantPageResponseProto {
    // A missing field 1 leaves the limit at 0, not null.
    var count: Int = 0
    var grants: ListWithSize.Builder<GrantProto>? = null
    var cursorSlug: String? = null

    val unknownFields = protoReader.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> count = value as Int
            2 -> cursorSlug = value as String
            // The builder is created on the first occurrence and extended on later ones, so chunks
            // of field 3 spread across the stream are joined in arrival order.
            3 -> grants = (grants ?: ListWithSize.Builder()).apply { addAll(value as Sequence<GrantProto>) }
        }
    }

    // The value read from field 1 is passed as limit.
    return GetGrantPageResponseProto(
        limit = count,
        grants = ListWithSize.Builder.fixed(grants),
        cursorSlug = cursorSlug,
        unknownFields = unknownFields,
    )
}

internal fun GetGrantPageResponseProto.protoMergeImpl(plus: Message?): GetGrantPageResponseProto = plus?.let {
    it as? GetGrantPageResponseProto
}?.let {
    // Copying from it rather than this means plus supplies limit. The grants lists are
    // concatenated with the receiver's entries first, and cursorSlug falls back to the receiver's
    // only when plus has none.
    it.copy(
        grants = grants + it.grants,
        cursorSlug = it.cursorSlug ?: cursorSlug,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

// -------
// GetGrantRequestProto
// -------

internal fun GetGrantRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): GetGrantRequestProto {
    // Defaults to the empty string when field 1 is absent.
    var grantId = ""

    val unknownFields = protoReader.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> grantId = value as String
        }
    }

    return GetGrantRequestProto(
        grantSlug = grantId,
        unknownFields = unknownFields
    )
}

internal fun GetGrantRequestProto.protoMergeImpl(plus: Message?): GetGrantRequestProto = plus?.let {
    it as? GetGrantRequestProto
}?.let {
    // Only unknown fields are combined; grantSlug comes from plus.
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

// -------
// CreateGrantRequestProto
// -------

internal fun CreateGrantRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): CreateGrantRequestProto {
    var body: GrantProto? = null

    val unknownFields = protoReader.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            // When field 1 appears more than once, the last body read replaces the earlier ones
            // here; the two are not merged.
            1 -> body = value as GrantProto
        }
    }

    return CreateGrantRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

internal fun CreateGrantRequestProto.protoMergeImpl(plus: Message?): CreateGrantRequestProto = plus?.let {
    it as? CreateGrantRequestProto
}?.let {
    this.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

// ------------------------------------
// Merge / Decode Impl
// ------------------------------------

internal fun ValidateAndCreateRewardsRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): ValidateAndCreateRewardsRequestProto {
    var body: ValidateAndCreateRewardsRequestProto.Body? = null
    // Field 2 is read into dryRun and passed on as validationOnly, defaulting to false.
    var dryRun: Boolean = false

    val unknownFields = protoReader.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> body = value as ValidateAndCreateRewardsRequestProto.Body?
            2 -> dryRun = value as Boolean
            
        }
    }
    
    return ValidateAndCreateRewardsRequestProto(
        body = body,
        validationOnly = dryRun,
        unknownFields = unknownFields
    )
}

internal fun ValidateAndCreateRewardsRequestProto.protoMergeImpl(plus: Message?): ValidateAndCreateRewardsRequestProto = plus?.let {
    it as? ValidateAndCreateRewardsRequestProto
}?.let {
    // Built from it, so validationOnly comes from plus. The body is merged as in
    // CreateGrantRequestProto.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ValidateAndCreateRewardsRequestProto.Body.Companion.decodeWithImpl(protoReader: MessageDecoder): ValidateAndCreateRewardsRequestProto.Body {
    // Only field number 2 fills this list; numbers not matched in the when are ignored by the
    // callback.
    var grantingContext: ListWithSize.Builder<GrantingContextProto>? = null
    
    val unknownFields = protoReader.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            2 -> grantingContext = (grantingContext ?: ListWithSize.Builder()).apply { addAll(value as Sequence<GrantingContextProto>) }
        }
    }
    
    // The accumulated builder, or null if field 2 never appeared, is frozen into the message's
    // list.
    return ValidateAndCreateRewardsRequestProto.Body(
        grantingContext = ListWithSize.Builder.fixed(grantingContext),
        unknownFields = unknownFields
    )
}

internal fun ValidateAndCreateRewardsRequestProto.Body.protoMergeImpl(plus: Message?): ValidateAndCreateRewardsRequestProto.Body = plus?.let {
    it as? ValidateAndCreateRewardsRequestProto.Body
}?.let {
    // Entries from both bodies are kept, with the receiver's first and no de-duplication.
    this.copy(
        grantingContext = grantingContext + it.grantingContext,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ValidateAndCreateRewardsResponseProto.Companion.decodeWithImpl(protoReader: MessageDecoder): ValidateAndCreateRewardsResponseProto {
    var contextResponses: ListWithSize.Builder<ValidateAndCreateRewardsResponseProto.GrantingContextResultProto>? = null
    
    val unknownFields = protoReader.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            // Result entries accumulate in wire order, one per decoded GrantingContextResultProto.
            1 -> contextResponses = (contextResponses ?: ListWithSize.Builder()).apply { addAll(value as Sequence<ValidateAndCreateRewardsResponseProto.GrantingContextResultProto>) }
        }
    }
    
    return ValidateAndCreateRewardsResponseProto(
        contextResponses = ListWithSize.Builder.fixed(contextResponses),
        unknownFields = unknownFields
    )
}

internal fun ValidateAndCreateRewardsResponseProto.GrantingContextResultProto.Companion.decodeWithImpl(protoReader: MessageDecoder): ValidateAndCreateRewardsResponseProto.GrantingContextResultProto {
    // The decoder's local names differ from the constructor's: granted feeds isEligible and
    // message feeds grantingContextUuid.
    var granted: Boolean = false
    var message: String = ""
    var reward: RewardProto? = null
    var celebrations: ListWithSize.Builder<com.solveren.contracts.android.rewards.RewardsCelebrationProto>? = null

    val unknownFields = protoReader.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> granted = value as Boolean
            2 -> message = value as String
            // A repeated field 3 keeps only the last RewardProto read.
            3 -> reward = value as RewardProto
            4 -> celebrations = (celebrations ?: ListWithSize.Builder()).apply { addAll(value as Sequence<com.solveren.contracts.android.rewards.RewardsCelebrationProto>) }
        }
    }
    
    // Absent fields come out as false, the empty string, a null reward and the frozen celebrations
    // list.
    return ValidateAndCreateRewardsResponseProto.GrantingContextResultProto(
        isEligible = granted,
        grantingContextUuid = message,
        reward = reward,
        celebrations = ListWithSize.Builder.fixed(celebrations),
        unknownFields = unknownFields
    )
}

internal fun ValidateAndCreateRewardsResponseProto.protoMergeImpl(plus: Message?): ValidateAndCreateRewardsResponseProto = plus?.let {
    it as? ValidateAndCreateRewardsResponseProto
}?.let {
    // Only the repeated list and unknown fields change; this message has no scalar fields to take
    // from plus.
    this.copy(
        contextResponses = contextResponses + it.contextResponses,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ValidateAndCreateRewardsResponseProto.GrantingContextResultProto.protoMergeImpl(plus: Message?): ValidateAndCreateRewardsResponseProto.GrantingContextResultProto = plus?.let {
    it as? ValidateAndCreateRewardsResponseProto.GrantingContextResultProto
}?.let {
    // isEligible and grantingContextUuid come from plus because the copy is made from it. The
    // reward is merged nested, or taken from plus when the receiver's is null, and celebrations
    // are concatenated with the receiver's first.
    it.copy(
        reward = reward?.plus(it.reward) ?: it.reward,
        celebrations = celebrations + it.celebrations,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
