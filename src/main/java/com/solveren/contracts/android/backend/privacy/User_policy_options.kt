/*
 * Supplies the pbandk helpers for the user policy option and required consent messages: orDefault
 * extensions, decodeWithImpl builders and protoMergeImpl combiners. Each decoder holds one local
 * per field, set to the field's default. u.readMessage calls back once for each field it reads,
 * passing the field number and value, and returns the unknown fields. The decoder then passes its
 * locals and those unknown fields to the constructor. Each merge returns the receiver untouched
 * unless the other message has the same type. Otherwise it copies the other message, merges nested
 * messages through their plus, concatenates repeated lists, and keeps the receiver's optional
 * values only where the other has none.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.JsName

/**
 * Returns the receiver, or the type's shared defaultInstance when it is null, so callers can read
 * fields without null checks. JsName gives each orDefault overload its own JavaScript name,
 * because every one of them has the same Kotlin name.
 */
@Export
@JsName("orDefault__PostUserPolicyOptionsV3Request")
public fun PostUserPolicyOptionsV3RequestProto?.orDefault(): PostUserPolicyOptionsV3RequestProto =
    this ?: PostUserPolicyOptionsV3RequestProto.defaultInstance

/**
 * The merge starts from plus, not from the receiver, so any field the copy does not list takes
 * plus's value. If plus is null or another message type, the safe cast fails and the receiver is
 * returned unchanged.
 */
internal fun PostUserPolicyOptionsV3RequestProto.protoMergeImpl(plus: pbandk.Message?): PostUserPolicyOptionsV3RequestProto = (plus as? PostUserPolicyOptionsV3RequestProto)?.let {
    // If the receiver has a body, it is merged with plus's body. Otherwise plus's body is used as
    // it is, which may be null. Unknown fields are combined with map addition, so an entry from
    // plus wins when both maps hold the same field number.
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The body starts as null, and stays null when field 1 never appears on the wire. Any field number
 * other than 1 is not matched here and is left to the unknown fields that readMessage returns.
 */
internal fun PostUserPolicyOptionsV3RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PostUserPolicyOptionsV3RequestProto {
    var body: PostUserPolicyOptionsV3RequestProto.Body? = null

    // readMessage runs this lambda once for each field it reads. The map it returns becomes the
    // message's unknownFields.
    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            // A second occurrence of field 1 replaces the earlier body. It is not merged with it.
            1 -> body = v as PostUserPolicyOptionsV3RequestProto.Body
        }
    }

    return PostUserPolicyOptionsV3RequestProto(body, unknownFields)
}

@Export
@JsName("orDefault__Body__PostUserPolicyOptionsV3Request")
public fun PostUserPolicyOptionsV3RequestProto.Body?.orDefault(): PostUserPolicyOptionsV3RequestProto.Body =
    this ?: PostUserPolicyOptionsV3RequestProto.Body.defaultInstance

/**
 * Same null-to-default rule, applied to the internal variant of the request.
 */
@Export
@JsName("orDefault__PostUserPolicyOptionsV3InternalRequest")
public fun PostUserPolicyOptionsV3InternalRequestProto?.orDefault(): PostUserPolicyOptionsV3InternalRequestProto =
    this ?: PostUserPolicyOptionsV3InternalRequestProto.defaultInstance

/**
 * The wire field numbers do not follow the constructor order. Subdivision is 1, country 2,
 * userIdentifier 3, status 4 and signature 5.
 */
internal fun PostUserPolicyOptionsV3RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PostUserPolicyOptionsV3RequestProto.Body {
    var userIdentifier: UserIdentifierProto? = null
    // The status starts as the enum value for number 0, so a message with no field 4 still has a
    // non-null status.
    var status: StatusEnumProto.Value = StatusEnumProto.Value.fromValue(0)
    // The three strings stay null when absent. The merge treats null as "not set" and falls back
    // to the receiver's value.
    var subdivision: String? = null
    var country: String? = null
    var signature: String? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> subdivision = v as String
            2 -> country = v as String
            3 -> userIdentifier = v as UserIdentifierProto
            4 -> status = v as StatusEnumProto.Value
            5 -> signature = v as String
        }
    }

    // Arguments are positional in constructor order: identifier, status, subdivision, country,
    // signature. Reordering them to match the wire numbers would put values in the wrong fields.
    return PostUserPolicyOptionsV3RequestProto.Body(userIdentifier, status, subdivision, country, signature, unknownFields)
}

@Export
@JsName("orDefault__Body__PostUserPolicyOptionsV3InternalRequest")
public fun PostUserPolicyOptionsV3InternalRequestProto.Body?.orDefault(): PostUserPolicyOptionsV3InternalRequestProto.Body =
    this ?: PostUserPolicyOptionsV3InternalRequestProto.Body.defaultInstance

@Export
@JsName("orDefault__PostUserPolicyOptionsV3Response")
public fun PostUserPolicyOptionsV3ResponseProto?.orDefault(): PostUserPolicyOptionsV3ResponseProto =
    this ?: PostUserPolicyOptionsV3ResponseProto.defaultInstance

/**
 * Status is not listed, so the merged body always carries plus's status. For example, if the
 * receiver has a country and plus has none, the receiver's country survives, but plus's status
 * replaces the receiver's.
 */
internal fun PostUserPolicyOptionsV3RequestProto.Body.protoMergeImpl(plus: pbandk.Message?): PostUserPolicyOptionsV3RequestProto.Body = (plus as? PostUserPolicyOptionsV3RequestProto.Body)?.let {
    // The userIdentifier is merged through its own plus when the receiver has one. The string
    // fields prefer plus's non-null value.
    it.copy(
        userIdentifier = userIdentifier?.plus(plus.userIdentifier) ?: plus.userIdentifier,
        subdivision = plus.subdivision ?: subdivision,
        country = plus.country ?: country,
        signature = plus.signature ?: signature,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefault__GetUserPolicyOptionsV3Request")
public fun GetUserPolicyOptionsV3RequestProto?.orDefault(): GetUserPolicyOptionsV3RequestProto =
    this ?: GetUserPolicyOptionsV3RequestProto.defaultInstance

@Export
@JsName("orDefault__Body__GetUserPolicyOptionsV3Request")
public fun GetUserPolicyOptionsV3RequestProto.Body?.orDefault(): GetUserPolicyOptionsV3RequestProto.Body =
    this ?: GetUserPolicyOptionsV3RequestProto.Body.defaultInstance

@Export
@JsName("orDefault__GetUserPolicyOptionsV3Response")
public fun GetUserPolicyOptionsV3ResponseProto?.orDefault(): GetUserPolicyOptionsV3ResponseProto =
    this ?: GetUserPolicyOptionsV3ResponseProto.defaultInstance

@Export
@JsName("orDefault__UserPolicyOptions")
public fun UserPolicyOptionsProto?.orDefault(): UserPolicyOptionsProto =
    this ?: UserPolicyOptionsProto.defaultInstance

@Export
@JsName("orDefault__UserPolicyOptionsError")
public fun UserPolicyOptionsErrorProto?.orDefault(): UserPolicyOptionsErrorProto =
    this ?: UserPolicyOptionsErrorProto.defaultInstance

@Export
@JsName("orDefault__UserPolicyOption")
public fun UserPolicyOptionProto?.orDefault(): UserPolicyOptionProto =
    this ?: UserPolicyOptionProto.defaultInstance

@Export
@JsName("orDefault__PolicyEnum")
public fun PolicyEnumProto?.orDefault(): PolicyEnumProto =
    this ?: PolicyEnumProto.defaultInstance

/**
 * Has the same shape as the public request merge: the body is merged when the receiver has one,
 * and unknown fields are combined.
 */
internal fun PostUserPolicyOptionsV3InternalRequestProto.protoMergeImpl(plus: pbandk.Message?): PostUserPolicyOptionsV3InternalRequestProto = (plus as? PostUserPolicyOptionsV3InternalRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the internal request wrapper. Field 1 is the only recognised field, and a later
 * occurrence replaces an earlier one.
 */
internal fun PostUserPolicyOptionsV3InternalRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PostUserPolicyOptionsV3InternalRequestProto {
    var body: PostUserPolicyOptionsV3InternalRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> body = v as PostUserPolicyOptionsV3InternalRequestProto.Body
        }
    }

    return PostUserPolicyOptionsV3InternalRequestProto(body, unknownFields)
}

@Export
@JsName("orDefault__SubmitForExistingUserRequest")
public fun SubmitForExistingUserRequestProto?.orDefault(): SubmitForExistingUserRequestProto =
    this ?: SubmitForExistingUserRequestProto.defaultInstance

@Export
@JsName("orDefault__UserGeography__SubmitForExistingUserRequest")
public fun SubmitForExistingUserRequestProto.UserGeography?.orDefault(): SubmitForExistingUserRequestProto.UserGeography =
    this ?: SubmitForExistingUserRequestProto.UserGeography.defaultInstance

@Export
@JsName("orDefault__Body__SubmitForExistingUserRequest")
public fun SubmitForExistingUserRequestProto.Body?.orDefault(): SubmitForExistingUserRequestProto.Body =
    this ?: SubmitForExistingUserRequestProto.Body.defaultInstance

/**
 * Differs from the public body decoder only in its extra field 6, timeInserted. That field is a
 * well-known Timestamp and stays null when absent.
 */
internal fun PostUserPolicyOptionsV3InternalRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PostUserPolicyOptionsV3InternalRequestProto.Body {
    var userIdentifier: UserIdentifierProto? = null
    var status: StatusEnumProto.Value = StatusEnumProto.Value.fromValue(0)
    var timeInserted: pbandk.wkt.Timestamp? = null
    var subdivision: String? = null
    var country: String? = null
    var signature: String? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> subdivision = v as String
            2 -> country = v as String
            3 -> userIdentifier = v as UserIdentifierProto
            4 -> status = v as StatusEnumProto.Value
            5 -> signature = v as String
            // The timeInserted value comes from wire field 6 but sits third in the constructor,
            // after status.
            6 -> timeInserted = v as pbandk.wkt.Timestamp
        }
    }

    // The constructor order is userIdentifier, status, timeInserted, subdivision, country,
    // signature. This does not match the wire numbering of 3, 4, 6, 1, 2, 5.
    return PostUserPolicyOptionsV3InternalRequestProto.Body(userIdentifier, status, timeInserted, subdivision, country, signature, unknownFields)
}

/**
 * Both message-typed fields, userIdentifier and timeInserted, are merged through plus when the
 * receiver has them. The strings take plus's non-null values, and status always comes from plus
 * because it is not listed.
 */
internal fun PostUserPolicyOptionsV3InternalRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): PostUserPolicyOptionsV3InternalRequestProto.Body = (plus as? PostUserPolicyOptionsV3InternalRequestProto.Body)?.let {
    it.copy(
        userIdentifier = userIdentifier?.plus(plus.userIdentifier) ?: plus.userIdentifier,
        timeInserted = timeInserted?.plus(plus.timeInserted) ?: plus.timeInserted,
        subdivision = plus.subdivision ?: subdivision,
        country = plus.country ?: country,
        signature = plus.signature ?: signature,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefault__SubmitRequiredConsentsRequest")
public fun SubmitRequiredConsentsRequestProto?.orDefault(): SubmitRequiredConsentsRequestProto =
    this ?: SubmitRequiredConsentsRequestProto.defaultInstance

/**
 * The enum value takes plus's when plus has one, and keeps the receiver's otherwise. For example,
 * a receiver with a value merged with a plus whose value is null keeps the receiver's value.
 */
internal fun PolicyEnumProto.protoMergeImpl(plus: pbandk.Message?): PolicyEnumProto = (plus as? PolicyEnumProto)?.let {
    it.copy(
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The identifier starts as an empty string and the status as enum number 0, so neither is ever
 * null. Signature and option stay null when their fields are missing.
 */
internal fun SubmitForExistingUserRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubmitForExistingUserRequestProto.Body {
    var identifier: String = ""
    var status: StatusEnumProto.Value = StatusEnumProto.Value.fromValue(0)
    var signature: String? = null
    var option: SubmitForExistingUserRequestProto.Body.Option<*>? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> identifier = v as String
            2 -> status = v as StatusEnumProto.Value
            3 -> signature = v as String
            // Fields 4 and 5 are two cases of the single option slot. Each one wraps its value in
            // the matching Option subclass.
            4 -> option = SubmitForExistingUserRequestProto.Body.Option.UserGeography(v as SubmitForExistingUserRequestProto.UserGeography)
            // When both field 4 and field 5 appear, the one read last decides the option. For
            // example, 4 followed by 5 leaves a Policy option.
            5 -> option = SubmitForExistingUserRequestProto.Body.Option.Policy(v as PolicyEnumProto.Value)
        }
    }

    // The option is stored as whichever Option case was read, or null when neither field 4 nor
    // field 5 appeared.
    return SubmitForExistingUserRequestProto.Body(identifier, status, signature, option, unknownFields)
}

/**
 * Merges the wrapper's body through the body's own plus. Unknown fields follow the same map
 * addition as the other merges.
 */
internal fun SubmitForExistingUserRequestProto.protoMergeImpl(plus: pbandk.Message?): SubmitForExistingUserRequestProto = (plus as? SubmitForExistingUserRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The two strings stay null when absent. Any other field number goes to the unknown fields.
 */
internal fun SubmitForExistingUserRequestProto.UserGeography.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubmitForExistingUserRequestProto.UserGeography {
    var subdivision: String? = null
    var country: String? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> subdivision = v as String
            2 -> country = v as String
        }
    }

    return SubmitForExistingUserRequestProto.UserGeography(subdivision, country, unknownFields)
}

/**
 * Each string prefers plus's non-null value. For example, if the receiver has a subdivision and a
 * country, and plus has only a country, the result keeps the receiver's subdivision and takes
 * plus's country.
 */
internal fun SubmitForExistingUserRequestProto.UserGeography.protoMergeImpl(plus: pbandk.Message?): SubmitForExistingUserRequestProto.UserGeography = (plus as? SubmitForExistingUserRequestProto.UserGeography)?.let {
    it.copy(
        subdivision = plus.subdivision ?: subdivision,
        country = plus.country ?: country,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the required consents request wrapper. Field 1 holds its body, and a repeat replaces the
 * earlier body.
 */
internal fun SubmitRequiredConsentsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubmitRequiredConsentsRequestProto {
    var body: SubmitRequiredConsentsRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> body = v as SubmitRequiredConsentsRequestProto.Body
        }
    }

    return SubmitRequiredConsentsRequestProto(body, unknownFields)
}

/**
 * The consent list is gathered in a builder that is created only when field 2 first appears. It
 * stays null if the field never shows up.
 */
internal fun SubmitRequiredConsentsRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubmitRequiredConsentsRequestProto.Body {
    var identifier: String = ""
    var requiredConsents: pbandk.ListWithSize.Builder<PolicyEnumProto>? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> identifier = v as String
            // Each occurrence of field 2 appends its sequence to the same builder. Consents split
            // across several wire entries therefore end up in one list, in read order.
            2 -> requiredConsents = (requiredConsents ?: pbandk.ListWithSize.Builder()).apply { this += v as Sequence<PolicyEnumProto> }
        }
    }

    // The builder is turned into the fixed list stored on the message, and the identifier keeps
    // its empty-string default when absent.
    return SubmitRequiredConsentsRequestProto.Body(identifier, pbandk.ListWithSize.Builder.fixed(requiredConsents), unknownFields)
}

/**
 * The identifier and status are not listed, so they always come from plus. The signature prefers
 * plus's non-null value.
 */
internal fun SubmitForExistingUserRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): SubmitForExistingUserRequestProto.Body = (plus as? SubmitForExistingUserRequestProto.Body)?.let {
    it.copy(
        signature = plus.signature ?: signature,
        option = when {
            // The option is merged field by field only when both sides hold a UserGeography. In
            // every other case, plus's option is used if set, and the receiver's otherwise. For
            // example, a receiver Policy merged with a plus UserGeography yields plus's
            // UserGeography.
            option is SubmitForExistingUserRequestProto.Body.Option.UserGeography && plus.option is SubmitForExistingUserRequestProto.Body.Option.UserGeography ->
                SubmitForExistingUserRequestProto.Body.Option.UserGeography((option as SubmitForExistingUserRequestProto.Body.Option.UserGeography).value.plus((plus.option as SubmitForExistingUserRequestProto.Body.Option.UserGeography).value))
            else -> plus.option ?: option
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The single nested option from field 1 stays null when absent, and a repeat replaces it.
 */
internal fun SubmitForExistingUserResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubmitForExistingUserResponseProto {
    var userPolicyOption: UserPolicyOptionProto? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> userPolicyOption = v as UserPolicyOptionProto
        }
    }

    return SubmitForExistingUserResponseProto(userPolicyOption, unknownFields)
}

/**
 * The lambda ignores every field it is handed, so the message is built from the returned unknown
 * fields alone.
 */
internal fun StatusEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): StatusEnumProto {
    val unknownFields = u.readMessage(this) { _, _ -> Unit }

    return StatusEnumProto(unknownFields)
}

/**
 * Merges the body through the body's plus when the receiver has one, and takes plus's body
 * otherwise.
 */
internal fun SubmitRequiredConsentsRequestProto.protoMergeImpl(plus: pbandk.Message?): SubmitRequiredConsentsRequestProto = (plus as? SubmitRequiredConsentsRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Fields 1 and 2 fill the same value slot. Field 1 wraps an Email and field 2 an AccessCode, and
 * whichever is read last is kept.
 */
internal fun UserIdentifierProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UserIdentifierProto {
    var value: UserIdentifierProto.Value<*>? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> value = UserIdentifierProto.Value.Email(v as String)
            2 -> value = UserIdentifierProto.Value.AccessCode(v as String)
        }
    }

    return UserIdentifierProto(value, unknownFields)
}

/**
 * Like the status wrapper, this decoder discards every field it is passed and keeps only the
 * unknown fields.
 */
internal fun ScopeEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ScopeEnumProto {
    val unknownFields = u.readMessage(this) { _, _ -> Unit }

    return ScopeEnumProto(unknownFields)
}

/**
 * The identifier comes from plus, and the consent lists are concatenated with the receiver's
 * first. For example, receiver [A, B] plus [C] gives [A, B, C], and duplicates are kept.
 */
internal fun SubmitRequiredConsentsRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): SubmitRequiredConsentsRequestProto.Body = (plus as? SubmitRequiredConsentsRequestProto.Body)?.let {
    it.copy(
        requiredConsents = requiredConsents + plus.requiredConsents,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 holds the body, and the wrapper's other field numbers are kept as unknown fields.
 */
internal fun GetRequiredConsentsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetRequiredConsentsRequestProto {
    var body: GetRequiredConsentsRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> body = v as GetRequiredConsentsRequestProto.Body
        }
    }

    return GetRequiredConsentsRequestProto(body, unknownFields)
}

/**
 * The userPolicyOption is merged through its own plus when the receiver has one, and is plus's
 * otherwise.
 */
internal fun SubmitForExistingUserResponseProto.protoMergeImpl(plus: pbandk.Message?): SubmitForExistingUserResponseProto = (plus as? SubmitForExistingUserResponseProto)?.let {
    it.copy(
        userPolicyOption = userPolicyOption?.plus(plus.userPolicyOption) ?: plus.userPolicyOption,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The identifier defaults to an empty string, so a body without field 1 still has a non-null
 * identifier.
 */
internal fun GetRequiredConsentsRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetRequiredConsentsRequestProto.Body {
    var identifier: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> identifier = v as String
        }
    }

    return GetRequiredConsentsRequestProto.Body(identifier, unknownFields)
}

/**
 * The consents accumulate across repeated field 1 entries in one builder. The prompt from field 2
 * is replaced on repeat and stays null when absent.
 */
internal fun GetRequiredConsentsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetRequiredConsentsResponseProto {
    var requiredConsents: pbandk.ListWithSize.Builder<PolicyEnumProto>? = null
    var prompt: GetRequiredConsentsResponseProto.UserConsentInterstitialProto? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            // Every field 1 entry appends to the builder. A response split into several entries
            // still yields one list in read order.
            1 -> requiredConsents = (requiredConsents ?: pbandk.ListWithSize.Builder()).apply { this += v as Sequence<PolicyEnumProto> }
            2 -> prompt = v as GetRequiredConsentsResponseProto.UserConsentInterstitialProto
        }
    }

    return GetRequiredConsentsResponseProto(pbandk.ListWithSize.Builder.fixed(requiredConsents), prompt, unknownFields)
}

/**
 * The type has no listed fields, so merging only combines unknown fields.
 */
internal fun StatusEnumProto.protoMergeImpl(plus: pbandk.Message?): StatusEnumProto = (plus as? StatusEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The value is not merged case by case. Plus's Email or AccessCode replaces the receiver's whole
 * value whenever plus has one.
 */
internal fun UserIdentifierProto.protoMergeImpl(plus: pbandk.Message?): UserIdentifierProto = (plus as? UserIdentifierProto)?.let {
    it.copy(
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * All three strings default to empty, so an interstitial with missing fields still has non-null
 * text.
 */
internal fun GetRequiredConsentsResponseProto.UserConsentInterstitialProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetRequiredConsentsResponseProto.UserConsentInterstitialProto {
    var title: String = ""
    var subtitle: String = ""
    var buttonText: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> title = v as String
            2 -> subtitle = v as String
            3 -> buttonText = v as String
        }
    }

    return GetRequiredConsentsResponseProto.UserConsentInterstitialProto(title, subtitle, buttonText, unknownFields)
}

/**
 * Only the unknown fields are combined, as with the status wrapper.
 */
internal fun ScopeEnumProto.protoMergeImpl(plus: pbandk.Message?): ScopeEnumProto = (plus as? ScopeEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The body is merged through its plus when the receiver has one, and taken from plus otherwise.
 */
internal fun GetRequiredConsentsRequestProto.protoMergeImpl(plus: pbandk.Message?): GetRequiredConsentsRequestProto = (plus as? GetRequiredConsentsRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only unknown fields are listed, so the merged body always carries plus's identifier, even when
 * plus's identifier is empty.
 */
internal fun GetRequiredConsentsRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): GetRequiredConsentsRequestProto.Body = (plus as? GetRequiredConsentsRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The consent lists are concatenated with the receiver's first. The prompt is merged through its
 * plus when the receiver has one, and is plus's otherwise.
 */
internal fun GetRequiredConsentsResponseProto.protoMergeImpl(plus: pbandk.Message?): GetRequiredConsentsResponseProto = (plus as? GetRequiredConsentsResponseProto)?.let {
    it.copy(
        requiredConsents = requiredConsents + plus.requiredConsents,
        prompt = prompt?.plus(plus.prompt) ?: plus.prompt,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Title, subtitle and buttonText are not listed, so all three come from plus.
 */
internal fun GetRequiredConsentsResponseProto.UserConsentInterstitialProto.protoMergeImpl(plus: pbandk.Message?): GetRequiredConsentsResponseProto.UserConsentInterstitialProto = (plus as? GetRequiredConsentsResponseProto.UserConsentInterstitialProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefault__GetRequiredConsentsRequest")
public fun GetRequiredConsentsRequestProto?.orDefault(): GetRequiredConsentsRequestProto =
    this ?: GetRequiredConsentsRequestProto.defaultInstance

@Export
@JsName("orDefault__Body__GetRequiredConsentsRequest")
public fun GetRequiredConsentsRequestProto.Body?.orDefault(): GetRequiredConsentsRequestProto.Body =
    this ?: GetRequiredConsentsRequestProto.Body.defaultInstance

@Export
@JsName("orDefault__GetRequiredConsentsResponse")
public fun GetRequiredConsentsResponseProto?.orDefault(): GetRequiredConsentsResponseProto =
    this ?: GetRequiredConsentsResponseProto.defaultInstance

@Export
@JsName("orDefault__Body__SubmitRequiredConsentsRequest")
public fun SubmitRequiredConsentsRequestProto.Body?.orDefault(): SubmitRequiredConsentsRequestProto.Body =
    this ?: SubmitRequiredConsentsRequestProto.Body.defaultInstance

@Export
@JsName("orDefault__SubmitForExistingUserResponse")
public fun SubmitForExistingUserResponseProto?.orDefault(): SubmitForExistingUserResponseProto =
    this ?: SubmitForExistingUserResponseProto.defaultInstance

@Export
@JsName("orDefault__StatusEnum")
public fun StatusEnumProto?.orDefault(): StatusEnumProto =
    this ?: StatusEnumProto.defaultInstance

@Export
@JsName("orDefault__UserIdentifier")
public fun UserIdentifierProto?.orDefault(): UserIdentifierProto =
    this ?: UserIdentifierProto.defaultInstance

@Export
@JsName("orDefault__ScopeEnum")
public fun ScopeEnumProto?.orDefault(): ScopeEnumProto =
    this ?: ScopeEnumProto.defaultInstance

@Export
@JsName("orDefault__UserConsentInterstitial__GetRequiredConsentsResponse")
public fun GetRequiredConsentsResponseProto.UserConsentInterstitialProto?.orDefault(): GetRequiredConsentsResponseProto.UserConsentInterstitialProto =
    this ?: GetRequiredConsentsResponseProto.UserConsentInterstitialProto.defaultInstance

/**
 * The response body is a choice between a UserPolicyOption and an Error. Values are merged only
 * when both sides hold the same case.
 */
internal fun PostUserPolicyOptionsV3ResponseProto.protoMergeImpl(plus: pbandk.Message?): PostUserPolicyOptionsV3ResponseProto = (plus as? PostUserPolicyOptionsV3ResponseProto)?.let {
    it.copy(
        body = when {
            // When both sides hold a UserPolicyOption, the two option messages are merged through
            // plus and rewrapped.
            body is PostUserPolicyOptionsV3ResponseProto.Body.UserPolicyOption && plus.body is PostUserPolicyOptionsV3ResponseProto.Body.UserPolicyOption ->
                PostUserPolicyOptionsV3ResponseProto.Body.UserPolicyOption((body as PostUserPolicyOptionsV3ResponseProto.Body.UserPolicyOption).value.plus((plus.body as PostUserPolicyOptionsV3ResponseProto.Body.UserPolicyOption).value))
            // When both sides hold an Error, the two error messages are merged in the same way.
            body is PostUserPolicyOptionsV3ResponseProto.Body.Error && plus.body is PostUserPolicyOptionsV3ResponseProto.Body.Error ->
                PostUserPolicyOptionsV3ResponseProto.Body.Error((body as PostUserPolicyOptionsV3ResponseProto.Body.Error).value.plus((plus.body as PostUserPolicyOptionsV3ResponseProto.Body.Error).value))
            else -> plus.body ?: body
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 becomes the UserPolicyOption case and field 2 the Error case. Whichever is read last
 * determines the body.
 */
internal fun PostUserPolicyOptionsV3ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PostUserPolicyOptionsV3ResponseProto {
    var body: PostUserPolicyOptionsV3ResponseProto.Body<*>? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> body = PostUserPolicyOptionsV3ResponseProto.Body.UserPolicyOption(v as UserPolicyOptionProto)
            2 -> body = PostUserPolicyOptionsV3ResponseProto.Body.Error(v as UserPolicyOptionsErrorProto)
        }
    }

    return PostUserPolicyOptionsV3ResponseProto(body, unknownFields)
}

/**
 * Field 1 holds the body, and a later occurrence replaces an earlier one.
 */
internal fun GetUserPolicyOptionsV3RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetUserPolicyOptionsV3RequestProto {
    var body: GetUserPolicyOptionsV3RequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> body = v as GetUserPolicyOptionsV3RequestProto.Body
        }
    }

    return GetUserPolicyOptionsV3RequestProto(body, unknownFields)
}

/**
 * The userIdentifier from field 1 stays null when absent.
 */
internal fun GetUserPolicyOptionsV3RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetUserPolicyOptionsV3RequestProto.Body {
    var userIdentifier: UserIdentifierProto? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> userIdentifier = v as UserIdentifierProto
        }
    }

    return GetUserPolicyOptionsV3RequestProto.Body(userIdentifier, unknownFields)
}

/**
 * The body is merged through its plus when the receiver has one, and taken from plus otherwise.
 */
internal fun GetUserPolicyOptionsV3RequestProto.protoMergeImpl(plus: pbandk.Message?): GetUserPolicyOptionsV3RequestProto = (plus as? GetUserPolicyOptionsV3RequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 becomes the UserPolicyOptions case and field 2 the Error case, and the last one read is
 * kept.
 */
internal fun GetUserPolicyOptionsV3ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetUserPolicyOptionsV3ResponseProto {
    var body: GetUserPolicyOptionsV3ResponseProto.Body<*>? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> body = GetUserPolicyOptionsV3ResponseProto.Body.UserPolicyOptions(v as UserPolicyOptionsProto)
            2 -> body = GetUserPolicyOptionsV3ResponseProto.Body.Error(v as UserPolicyOptionsErrorProto)
        }
    }

    return GetUserPolicyOptionsV3ResponseProto(body, unknownFields)
}

/**
 * The userIdentifier is merged through its plus when the receiver has one, and is plus's
 * otherwise.
 */
internal fun GetUserPolicyOptionsV3RequestProto.Body.protoMergeImpl(plus: pbandk.Message?): GetUserPolicyOptionsV3RequestProto.Body = (plus as? GetUserPolicyOptionsV3RequestProto.Body)?.let {
    it.copy(
        userIdentifier = userIdentifier?.plus(plus.userIdentifier) ?: plus.userIdentifier,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Every field 1 entry appends to one builder. That builder is created only on the first entry,
 * then turned into the message's fixed list.
 */
internal fun UserPolicyOptionsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UserPolicyOptionsProto {
    var userPolicyOptions: pbandk.ListWithSize.Builder<UserPolicyOptionProto>? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> userPolicyOptions = (userPolicyOptions ?: pbandk.ListWithSize.Builder()).apply { this += v as Sequence<UserPolicyOptionProto> }
        }
    }

    return UserPolicyOptionsProto(pbandk.ListWithSize.Builder.fixed(userPolicyOptions), unknownFields)
}

/**
 * The two bodies are merged only when both hold UserPolicyOptions, which concatenates their lists
 * through plus, or when both hold an Error. Otherwise plus's body wins when set, and the
 * receiver's body is kept when plus has none.
 */
internal fun GetUserPolicyOptionsV3ResponseProto.protoMergeImpl(plus: pbandk.Message?): GetUserPolicyOptionsV3ResponseProto = (plus as? GetUserPolicyOptionsV3ResponseProto)?.let {
    it.copy(
        body = when {
            body is GetUserPolicyOptionsV3ResponseProto.Body.UserPolicyOptions && plus.body is GetUserPolicyOptionsV3ResponseProto.Body.UserPolicyOptions ->
                GetUserPolicyOptionsV3ResponseProto.Body.UserPolicyOptions((body as GetUserPolicyOptionsV3ResponseProto.Body.UserPolicyOptions).value.plus((plus.body as GetUserPolicyOptionsV3ResponseProto.Body.UserPolicyOptions).value))
            body is GetUserPolicyOptionsV3ResponseProto.Body.Error && plus.body is GetUserPolicyOptionsV3ResponseProto.Body.Error ->
                GetUserPolicyOptionsV3ResponseProto.Body.Error((body as GetUserPolicyOptionsV3ResponseProto.Body.Error).value.plus((plus.body as GetUserPolicyOptionsV3ResponseProto.Body.Error).value))
            else -> plus.body ?: body
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The message defaults to an empty string when field 1 is absent.
 */
internal fun UserPolicyOptionsErrorProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UserPolicyOptionsErrorProto {
    var message: String = ""

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> message = v as String
        }
    }

    return UserPolicyOptionsErrorProto(message, unknownFields)
}

/**
 * The id defaults to 0, and policy and status default to enum number 0. The timeInserted,
 * userIdentifier, signature and scope stay null when absent.
 */
internal fun UserPolicyOptionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UserPolicyOptionProto {
    var id: Long = 0L
    var policy: PolicyEnumProto.Value = PolicyEnumProto.Value.fromValue(0)
    var status: StatusEnumProto.Value = StatusEnumProto.Value.fromValue(0)
    var timeInserted: pbandk.wkt.Timestamp? = null
    var userIdentifier: UserPolicyOptionProto.UserIdentifier<*>? = null
    var signature: String? = null
    var scope: ScopeEnumProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> id = v as Long
            // Fields 2 and 3 share the userIdentifier slot: 2 wraps an AccessCode and 3 an Email.
            // This numbering is the reverse of the standalone identifier's, where 1 is Email and 2
            // is AccessCode.
            2 -> userIdentifier = UserPolicyOptionProto.UserIdentifier.AccessCode(v as String)
            3 -> userIdentifier = UserPolicyOptionProto.UserIdentifier.Email(v as String)
            4 -> policy = v as PolicyEnumProto.Value
            5 -> status = v as StatusEnumProto.Value
            6 -> timeInserted = v as pbandk.wkt.Timestamp
            7 -> signature = v as String
            8 -> scope = v as ScopeEnumProto.Value
        }
    }

    // Arguments follow constructor order, so timeInserted and userIdentifier come before signature
    // and scope, whatever their wire numbers.
    return UserPolicyOptionProto(id, policy, status, timeInserted, userIdentifier, signature, scope, unknownFields)
}

/**
 * The option lists are concatenated with the receiver's entries first, and no entries are removed.
 */
internal fun UserPolicyOptionsProto.protoMergeImpl(plus: pbandk.Message?): UserPolicyOptionsProto = (plus as? UserPolicyOptionsProto)?.let {
    it.copy(
        userPolicyOptions = userPolicyOptions + plus.userPolicyOptions,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only unknown fields are listed, so the merged error always carries plus's message.
 */
internal fun UserPolicyOptionsErrorProto.protoMergeImpl(plus: pbandk.Message?): UserPolicyOptionsErrorProto = (plus as? UserPolicyOptionsErrorProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The enum value from field 1 stays null when absent, and a repeat replaces it.
 */
internal fun PolicyEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PolicyEnumProto {
    var value: PolicyEnumProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> value = v as PolicyEnumProto.Value
        }
    }

    return PolicyEnumProto(value, unknownFields)
}

/**
 * The id, policy and status are not listed, so they come from plus. The timeInserted is merged
 * through plus. The userIdentifier, signature and scope prefer plus's non-null values.
 */
internal fun UserPolicyOptionProto.protoMergeImpl(plus: pbandk.Message?): UserPolicyOptionProto = (plus as? UserPolicyOptionProto)?.let {
    it.copy(
        timeInserted = timeInserted?.plus(plus.timeInserted) ?: plus.timeInserted,
        userIdentifier = plus.userIdentifier ?: userIdentifier,
        signature = plus.signature ?: signature,
        scope = plus.scope ?: scope,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 holds the body, and a later occurrence replaces an earlier one.
 */
internal fun SubmitForExistingUserRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubmitForExistingUserRequestProto {
    var body: SubmitForExistingUserRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNo, v ->
        when (fieldNo) {
            1 -> body = v as SubmitForExistingUserRequestProto.Body
        }
    }

    return SubmitForExistingUserRequestProto(body, unknownFields)
}
