/*
 * Decodes and merges the protobuf messages used to list, fetch, create and update feature flags,
 * using pbandk. Each decodeWithImpl starts every field at its default and lets decoder.readMessage
 * call back once per field read. The callback assigns the value by field number after casting it
 * to the expected type, and the message is then built with the unknown fields that readMessage
 * returns. Each protoMergeImpl copies the argument message, so its plain fields win; nullable
 * fields keep this message's value only when the argument's is null, nested messages merge
 * recursively, and lists and unknown fields are joined. The orDefault extensions turn a null
 * reference into the type's defaultInstance.
 */
package com.solveren.contracts.android.feature_flags

import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the receiver when it is non-null, else the shared defaultInstance, so callers can read
 * fields without null checks. Each overload gets its own JsName because JavaScript exports cannot
 * tell extension functions apart by receiver type.
 */
@Export @JsName("orDefaultForListFeatureFlagsRequestProto") fun ListFeatureFlagsRequestProto?.orDefault(): ListFeatureFlagsRequestProto = this ?: ListFeatureFlagsRequestProto.defaultInstance

/**
 * includeArchived starts false and bypassCache starts null, so an absent field 1 reads as false
 * while an absent field 2 stays marked as unset. Other field numbers do nothing in this callback.
 */
internal fun ListFeatureFlagsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): ListFeatureFlagsRequestProto {
    var includeArchived = false
    var bypassCache: Boolean? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A repeated occurrence of a field overwrites the earlier value, so the last one read
            // wins.
            1 -> includeArchived = fieldValue as Boolean
            2 -> bypassCache = fieldValue as Boolean
        }
    }
    return ListFeatureFlagsRequestProto(includeArchived, bypassCache, unknownFields)
}

/**
 * Returns a copy of plus, so includeArchived always comes from plus even when it is false.
 * bypassCache keeps this message's value only when plus's is null: this true with plus null gives
 * true, and this true with plus false gives false. A plus of another type, or null, returns this
 * unchanged.
 */
internal fun ListFeatureFlagsRequestProto.protoMergeImpl(plus: Message?): ListFeatureFlagsRequestProto = (plus as? ListFeatureFlagsRequestProto)?.let {
    it.copy(
        bypassCache = it.bypassCache ?: bypassCache,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForListFeatureFlagsResponseProto") fun ListFeatureFlagsResponseProto?.orDefault(): ListFeatureFlagsResponseProto = this ?: ListFeatureFlagsResponseProto.defaultInstance

internal fun ListFeatureFlagsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): ListFeatureFlagsResponseProto {
    // Stays null until the first field 1 arrives. Each later occurrence appends its Sequence of
    // summaries to the same builder, so entries split across several chunks are kept in the order
    // they were read.
    var featureFlags: ListWithSize.Builder<ListFeatureFlagsResponseProto.FeatureFlagSummary>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) {
            featureFlags = ((featureFlags ?: ListWithSize.Builder()) as ListWithSize.Builder<ListFeatureFlagsResponseProto.FeatureFlagSummary>).apply { this += fieldValue as Sequence<ListFeatureFlagsResponseProto.FeatureFlagSummary> }
        }
    }
    // fixed turns the builder, or null when no field 1 was read, into the list the message holds.
    return ListFeatureFlagsResponseProto(
        ListWithSize.Builder.fixed(featureFlags), unknownFields
    )
}

/**
 * Lists are concatenated with this message's summaries first: [a, b] merged with [c] gives [a, b,
 * c]. Entries with the same key are not removed.
 */
internal fun ListFeatureFlagsResponseProto.protoMergeImpl(plus: Message?): ListFeatureFlagsResponseProto = (plus as? ListFeatureFlagsResponseProto)?.let {
    it.copy(
        featureFlags = featureFlags + it.featureFlags,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForListFeatureFlagsResponseProtoFeatureFlagSummary") fun ListFeatureFlagsResponseProto.FeatureFlagSummary?.orDefault(): ListFeatureFlagsResponseProto.FeatureFlagSummary = this ?: ListFeatureFlagsResponseProto.FeatureFlagSummary.defaultInstance

/**
 * key starts as an empty string when field 1 is absent, while includeSunsetExperimentRules stays
 * null to mark it unset.
 */
internal fun GetFeatureFlagRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetFeatureFlagRequestProto {
    var key = ""
    var includeSunsetExperimentRules: Boolean? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> includeSunsetExperimentRules = fieldValue as Boolean
        }
    }
    return GetFeatureFlagRequestProto(key, includeSunsetExperimentRules, unknownFields)
}

/**
 * key is taken from plus even when it is empty, because copy starts from plus.
 * includeSunsetExperimentRules falls back to this message's value only when plus's is null.
 */
internal fun GetFeatureFlagRequestProto.protoMergeImpl(plus: Message?): GetFeatureFlagRequestProto = (plus as? GetFeatureFlagRequestProto)?.let {
    it.copy(
        includeSunsetExperimentRules = it.includeSunsetExperimentRules ?: includeSunsetExperimentRules,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForGetFeatureFlagRequestProto") fun GetFeatureFlagRequestProto?.orDefault(): GetFeatureFlagRequestProto = this ?: GetFeatureFlagRequestProto.defaultInstance

/**
 * featureFlag stays null when field 1 is missing. A later occurrence replaces an earlier one here
 * rather than merging with it.
 */
internal fun GetFeatureFlagResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetFeatureFlagResponseProto {
    var featureFlag: FeatureFlagProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) {
            featureFlag = fieldValue as FeatureFlagProto
        }
    }
    return GetFeatureFlagResponseProto(featureFlag, unknownFields)
}

/**
 * When both sides hold a featureFlag, they merge through FeatureFlagProto.plus with this as the
 * receiver. When this has none, plus's value is used as is, and it may itself be null.
 */
internal fun GetFeatureFlagResponseProto.protoMergeImpl(plus: Message?): GetFeatureFlagResponseProto = (plus as? GetFeatureFlagResponseProto)?.let {
    it.copy(
        featureFlag = featureFlag?.plus(it.featureFlag) ?: it.featureFlag,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForGetFeatureFlagResponseProto") fun GetFeatureFlagResponseProto?.orDefault(): GetFeatureFlagResponseProto = this ?: GetFeatureFlagResponseProto.defaultInstance

/**
 * body stays null when field 1 is missing. It is the only field this callback reads.
 */
internal fun CreateFeatureFlagRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateFeatureFlagRequestProto {
    var body: CreateFeatureFlagRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) {
            body = fieldValue as CreateFeatureFlagRequestProto.Body
        }
    }
    return CreateFeatureFlagRequestProto(body, unknownFields)
}

/**
 * body merges recursively when both sides have one; otherwise plus's body is used, even when it is
 * null.
 */
internal fun CreateFeatureFlagRequestProto.protoMergeImpl(plus: Message?): CreateFeatureFlagRequestProto = (plus as? CreateFeatureFlagRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForCreateFeatureFlagRequestProto") fun CreateFeatureFlagRequestProto?.orDefault(): CreateFeatureFlagRequestProto = this ?: CreateFeatureFlagRequestProto.defaultInstance

@Export @JsName("orDefaultForCreateFeatureFlagRequestProtoBody") fun CreateFeatureFlagRequestProto.Body?.orDefault(): CreateFeatureFlagRequestProto.Body = this ?: CreateFeatureFlagRequestProto.Body.defaultInstance

internal fun CreateFeatureFlagResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateFeatureFlagResponseProto {
    var featureFlag: FeatureFlagProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) {
            featureFlag = fieldValue as FeatureFlagProto
        }
    }
    return CreateFeatureFlagResponseProto(featureFlag, unknownFields)
}

/**
 * Uses the same nested merge of featureFlag as the other response types: recursive when both
 * exist, otherwise plus's value.
 */
internal fun CreateFeatureFlagResponseProto.protoMergeImpl(plus: Message?): CreateFeatureFlagResponseProto = (plus as? CreateFeatureFlagResponseProto)?.let {
    it.copy(
        featureFlag = featureFlag?.plus(it.featureFlag) ?: it.featureFlag,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * owner, description and rules start empty and so always hold a string after decoding. key,
 * updateAuthor and isAccessibleToAnonymousClients start null, so an absent field can be told apart
 * from an empty string or false.
 */
internal fun CreateFeatureFlagRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): CreateFeatureFlagRequestProto.Body {
    var owner = ""
    var description = ""
    var rules = ""
    var key: String? = null
    var updateAuthor: String? = null
    var isAccessibleToAnonymousClients: Boolean? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> owner = fieldValue as String
            2 -> description = fieldValue as String
            3 -> rules = fieldValue as String
            4 -> key = fieldValue as String
            5 -> updateAuthor = fieldValue as String
            6 -> isAccessibleToAnonymousClients = fieldValue as Boolean
        }
    }
    return CreateFeatureFlagRequestProto.Body(
        owner, description, rules, key, updateAuthor, isAccessibleToAnonymousClients, unknownFields
    )
}

/**
 * owner, description and rules come straight from plus, so an empty value in plus replaces a
 * filled one here. The three nullable fields keep this message's value only when plus's is null;
 * for example, key "a" merged with a null key gives "a".
 */
internal fun CreateFeatureFlagRequestProto.Body.protoMergeImpl(plus: Message?): CreateFeatureFlagRequestProto.Body = (plus as? CreateFeatureFlagRequestProto.Body)?.let {
    it.copy(
        key = it.key ?: key,
        updateAuthor = it.updateAuthor ?: updateAuthor,
        isAccessibleToAnonymousClients = it.isAccessibleToAnonymousClients ?: isAccessibleToAnonymousClients,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForCreateFeatureFlagResponseProto") fun CreateFeatureFlagResponseProto?.orDefault(): CreateFeatureFlagResponseProto = this ?: CreateFeatureFlagResponseProto.defaultInstance

@Export @JsName("orDefaultForUpdateFeatureFlagRequestProto") fun UpdateFeatureFlagRequestProto?.orDefault(): UpdateFeatureFlagRequestProto = this ?: UpdateFeatureFlagRequestProto.defaultInstance

/**
 * createdOn and lastModifiedOn merge as nested Timestamp messages, falling back to plus's value
 * when this one is null. key, owner, description, createdBy, lastModifiedBy and isArchived come
 * from plus as copied.
 */
internal fun ListFeatureFlagsResponseProto.FeatureFlagSummary.protoMergeImpl(plus: Message?): ListFeatureFlagsResponseProto.FeatureFlagSummary = (plus as? ListFeatureFlagsResponseProto.FeatureFlagSummary)?.let {
    it.copy(
        createdOn = createdOn?.plus(it.createdOn) ?: it.createdOn,
        lastModifiedOn = lastModifiedOn?.plus(it.lastModifiedOn) ?: it.lastModifiedOn,
        isAccessibleToAnonymousClients = it.isAccessibleToAnonymousClients ?: isAccessibleToAnonymousClients,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForUpdateFeatureFlagRequestProtoBody") fun UpdateFeatureFlagRequestProto.Body?.orDefault(): UpdateFeatureFlagRequestProto.Body = this ?: UpdateFeatureFlagRequestProto.Body.defaultInstance

@Export @JsName("orDefaultForUpdateFeatureFlagResponseProto") fun UpdateFeatureFlagResponseProto?.orDefault(): UpdateFeatureFlagResponseProto = this ?: UpdateFeatureFlagResponseProto.defaultInstance

/**
 * Field numbers do not follow the constructor order: field 5 is lastModifiedOn and field 6 is
 * createdBy. Any change to the number-to-variable mapping must be checked against the
 * constructor's argument order.
 */
internal fun ListFeatureFlagsResponseProto.FeatureFlagSummary.Companion.decodeWithImpl(decoder: MessageDecoder): ListFeatureFlagsResponseProto.FeatureFlagSummary {
    var key = ""
    var owner = ""
    var description = ""
    var createdOn: Timestamp? = null
    var createdBy = ""
    var lastModifiedOn: Timestamp? = null
    var lastModifiedBy = ""
    var isArchived = false
    var isAccessibleToAnonymousClients: Boolean? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> owner = fieldValue as String
            3 -> description = fieldValue as String
            4 -> createdOn = fieldValue as Timestamp
            5 -> lastModifiedOn = fieldValue as Timestamp
            6 -> createdBy = fieldValue as String
            7 -> lastModifiedBy = fieldValue as String
            8 -> isArchived = fieldValue as Boolean
            9 -> isAccessibleToAnonymousClients = fieldValue as Boolean
        }
    }
    return ListFeatureFlagsResponseProto.FeatureFlagSummary(
        key,
        owner,
        description,
        createdOn,
        createdBy,
        lastModifiedOn,
        lastModifiedBy,
        isArchived,
        isAccessibleToAnonymousClients,
        unknownFields
    )
}

/**
 * body is the nested message in field 1 and key is the string in field 2; key stays empty when
 * field 2 is absent.
 */
internal fun UpdateFeatureFlagRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): UpdateFeatureFlagRequestProto {
    var body: UpdateFeatureFlagRequestProto.Body? = null
    var key = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as UpdateFeatureFlagRequestProto.Body
            2 -> key = fieldValue as String
        }
    }
    return UpdateFeatureFlagRequestProto(body, key, unknownFields)
}

/**
 * key comes from plus as copied, while body merges recursively or takes plus's body when this one
 * has none.
 */
internal fun UpdateFeatureFlagRequestProto.protoMergeImpl(plus: Message?): UpdateFeatureFlagRequestProto = (plus as? UpdateFeatureFlagRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Every field starts null, so the decoded body records which fields the sender set; a field that
 * was never read stays null.
 */
internal fun UpdateFeatureFlagRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): UpdateFeatureFlagRequestProto.Body {
    var owner: String? = null
    var description: String? = null
    var rules: String? = null
    var updateAuthor: String? = null
    var updateMessage: String? = null
    var isArchived: Boolean? = null
    var isAccessibleToAnonymousClients: Boolean? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> owner = fieldValue as String
            2 -> description = fieldValue as String
            3 -> rules = fieldValue as String
            4 -> updateAuthor = fieldValue as String
            5 -> updateMessage = fieldValue as String
            6 -> isArchived = fieldValue as Boolean
            7 -> isAccessibleToAnonymousClients = fieldValue as Boolean
        }
    }
    return UpdateFeatureFlagRequestProto.Body(
        owner, description, rules, updateAuthor, updateMessage, isArchived, isAccessibleToAnonymousClients, unknownFields
    )
}

/**
 * Each field prefers plus's value and falls back to this one's only when plus's is null. For
 * example, this owner "x" with plus owner null keeps "x", while plus isArchived false overrides
 * this isArchived true.
 */
internal fun UpdateFeatureFlagRequestProto.Body.protoMergeImpl(plus: Message?): UpdateFeatureFlagRequestProto.Body = (plus as? UpdateFeatureFlagRequestProto.Body)?.let {
    it.copy(
        owner = it.owner ?: owner,
        description = it.description ?: description,
        rules = it.rules ?: rules,
        updateAuthor = it.updateAuthor ?: updateAuthor,
        updateMessage = it.updateMessage ?: updateMessage,
        isArchived = it.isArchived ?: isArchived,
        isAccessibleToAnonymousClients = it.isAccessibleToAnonymousClients ?: isAccessibleToAnonymousClients,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * featureFlag merges through FeatureFlagProto.plus when both sides hold one; otherwise plus's
 * value is taken, even if it is null.
 */
internal fun UpdateFeatureFlagResponseProto.protoMergeImpl(plus: Message?): UpdateFeatureFlagResponseProto = (plus as? UpdateFeatureFlagResponseProto)?.let {
    it.copy(
        featureFlag = featureFlag?.plus(it.featureFlag) ?: it.featureFlag,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Reads only field 1, as a FeatureFlagProto; other numbers do nothing in this callback, and a
 * missing field leaves featureFlag null.
 */
internal fun UpdateFeatureFlagResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): UpdateFeatureFlagResponseProto {
    var featureFlag: FeatureFlagProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) {
            featureFlag = fieldValue as FeatureFlagProto
        }
    }
    return UpdateFeatureFlagResponseProto(featureFlag, unknownFields)
}
