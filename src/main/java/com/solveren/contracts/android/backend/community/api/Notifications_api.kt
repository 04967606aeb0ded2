/*
 * Turns protobuf wire data into the notification-settings request and response messages and merges
 * two instances of the same message, using pbandk. Each decodeWithImpl gets callbacks from
 * decoder.readMessage, one per field. It stores each value in a local variable, then builds one
 * immutable message from those locals and the unknown fields that readMessage returns. The Patch
 * requests carry a nested Body under field 2, and the decoder hands that Body over already
 * decoded. Each protoMergeImpl combines a receiver with a second message of the same type. List
 * fields are concatenated, nullable scalars are overwritten only by non-null values, and other
 * fields come from the second message.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared defaultInstance, never a fresh object. Every overload is
 * exported to JS under its own name.
 */
@Export
@JsName(name = "orDefaultGetGlobalNotificationSettingsRequestProto")
fun GetGlobalNotificationSettingsRequestProto?.orDefault(): GetGlobalNotificationSettingsRequestProto = this ?: GetGlobalNotificationSettingsRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultGetCommunityNotificationSettingsRequestProto")
fun GetCommunityNotificationSettingsRequestProto?.orDefault(): GetCommunityNotificationSettingsRequestProto = this ?: GetCommunityNotificationSettingsRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultGetNotificationSettingsRequestProto")
fun GetNotificationSettingsRequestProto?.orDefault(): GetNotificationSettingsRequestProto = this ?: GetNotificationSettingsRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultPatchGlobalNotificationSettingsRequestProto")
fun PatchGlobalNotificationSettingsRequestProto?.orDefault(): PatchGlobalNotificationSettingsRequestProto = this ?: PatchGlobalNotificationSettingsRequestProto.defaultInstance

/**
 * The nested Body types get their own overloads because a Patch request's body is nullable, so
 * callers can write request.body.orDefault() and always receive a Body.
 */
@Export
@JsName(name = "orDefaultPatchGlobalNotificationSettingsRequestProtoBody")
fun PatchGlobalNotificationSettingsRequestProto.Body?.orDefault(): PatchGlobalNotificationSettingsRequestProto.Body = this ?: PatchGlobalNotificationSettingsRequestProto.Body.defaultInstance

@Export
@JsName(name = "orDefaultPatchCommunityNotificationSettingsRequestProto")
fun PatchCommunityNotificationSettingsRequestProto?.orDefault(): PatchCommunityNotificationSettingsRequestProto = this ?: PatchCommunityNotificationSettingsRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultPatchCommunityNotificationSettingsRequestProtoBody")
fun PatchCommunityNotificationSettingsRequestProto.Body?.orDefault(): PatchCommunityNotificationSettingsRequestProto.Body = this ?: PatchCommunityNotificationSettingsRequestProto.Body.defaultInstance

@Export
@JsName(name = "orDefaultGetGlobalNotificationSettingsResponseProto")
fun GetGlobalNotificationSettingsResponseProto?.orDefault(): GetGlobalNotificationSettingsResponseProto = this ?: GetGlobalNotificationSettingsResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultGetNotificationSettingsResponseProto")
fun GetNotificationSettingsResponseProto?.orDefault(): GetNotificationSettingsResponseProto = this ?: GetNotificationSettingsResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultGetCommunityNotificationSettingsResponseProto")
fun GetCommunityNotificationSettingsResponseProto?.orDefault(): GetCommunityNotificationSettingsResponseProto = this ?: GetCommunityNotificationSettingsResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultPatchGlobalNotificationSettingsResponseProto")
fun PatchGlobalNotificationSettingsResponseProto?.orDefault(): PatchGlobalNotificationSettingsResponseProto = this ?: PatchGlobalNotificationSettingsResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultPatchCommunityNotificationSettingsResponseProto")
fun PatchCommunityNotificationSettingsResponseProto?.orDefault(): PatchCommunityNotificationSettingsResponseProto = this ?: PatchCommunityNotificationSettingsResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultGlobalNotificationSettingProto")
fun GlobalNotificationSettingProto?.orDefault(): GlobalNotificationSettingProto = this ?: GlobalNotificationSettingProto.defaultInstance

@Export
@JsName(name = "orDefaultCommunityNotificationSettingProto")
fun CommunityNotificationSettingProto?.orDefault(): CommunityNotificationSettingProto = this ?: CommunityNotificationSettingProto.defaultInstance

@Export
@JsName(name = "orDefaultCommunityNotificationSettingResponseProto")
fun CommunityNotificationSettingResponseProto?.orDefault(): CommunityNotificationSettingResponseProto = this ?: CommunityNotificationSettingResponseProto.defaultInstance

/**
 * Field 1 is the only field this function maps; any other field number falls through the when and
 * is not assigned. If field 1 is missing, userAccessCode stays the empty string.
 */
internal fun GetGlobalNotificationSettingsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetGlobalNotificationSettingsRequestProto {
    var userAccessCode: String = ""

    // readMessage calls the lambda once for each field it reads and returns the unknown fields it
    // collected. If field 1 appears twice, the second assignment overwrites the first, so the last
    // value read wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast relies on the decoder having already turned field 1 into a String, so the
            // lambda does no wire-level parsing of its own.
            1 -> userAccessCode = _fieldValue as String
        }
    }

    return GetGlobalNotificationSettingsRequestProto(userAccessCode = userAccessCode, unknownFields = unknownFields)
}

/**
 * The local is named userId, but it carries field 1 straight into userAccessCode. Apart from the
 * message type, this is the same decode as the global request.
 */
internal fun GetCommunityNotificationSettingsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetCommunityNotificationSettingsRequestProto {
    var userId = ""
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> {
                userId = fieldVal as String
            }
        }
    }
    return GetCommunityNotificationSettingsRequestProto(
        userAccessCode = userId,
        unknownFields = unknownFields
    )
}

/**
 * Same shape as the community request decoder: field 1 becomes userAccessCode, and the empty
 * string means the field was absent.
 */
internal fun GetNotificationSettingsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetNotificationSettingsRequestProto {
    var userId = ""
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> {
                userId = fieldVal as String
            }
        }
    }
    return GetNotificationSettingsRequestProto(
        userAccessCode = userId,
        unknownFields = unknownFields
    )
}

/**
 * Unlike the Get requests, this message has a second field. If field 2 never arrives, body stays
 * null and the built message has no body.
 */
internal fun PatchGlobalNotificationSettingsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): PatchGlobalNotificationSettingsRequestProto {
    var userId = ""
    var body: PatchGlobalNotificationSettingsRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> {
                userId = fieldVal as String
            }
            2 -> {
                // fieldVal is already a decoded Body, so only a cast is needed. A later occurrence
                // of field 2 replaces an earlier one here; the two are not merged.
                body = fieldVal as PatchGlobalNotificationSettingsRequestProto.Body?
            }
        }
    }
    return PatchGlobalNotificationSettingsRequestProto(
        userAccessCode = userId,
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * Field 2 is the only case handled; field 1 is not matched. The settings list is repeated, so its
 * values can arrive in several chunks that all have to be kept.
 */
internal fun PatchGlobalNotificationSettingsRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): PatchGlobalNotificationSettingsRequestProto.Body {
    var globalNotificationSettings: ListWithSize.Builder<GlobalNotificationSettingProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // The builder is made on the first chunk and then reused. Each Sequence is appended in
            // arrival order, so chunks [a] and then [b, c] give [a, b, c].
            2 -> {
                (globalNotificationSettings ?: ListWithSize.Builder<GlobalNotificationSettingProto>().also { globalNotificationSettings = it }) += (fieldVal as Sequence<GlobalNotificationSettingProto>)
            }
        }
    }
    // When field 2 never appeared, the builder is still null, and that null is what fixed
    // receives.
    return PatchGlobalNotificationSettingsRequestProto.Body(
        globalNotificationSettings = ListWithSize.Builder.fixed(globalNotificationSettings),
        unknownFields = unknownFields
    )
}

/**
 * Mirrors the global Body decoder, with CommunityNotificationSettingProto elements and field 2 as
 * the only field read.
 */
internal fun PatchCommunityNotificationSettingsRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): PatchCommunityNotificationSettingsRequestProto.Body {
    var communityNotificationSettings: ListWithSize.Builder<CommunityNotificationSettingProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Appending keeps every chunk in order instead of replacing the list each time field 2
            // is seen.
            2 -> {
                (communityNotificationSettings ?: ListWithSize.Builder<CommunityNotificationSettingProto>().also { communityNotificationSettings = it }) += (fieldVal as Sequence<CommunityNotificationSettingProto>)
            }
        }
    }
    return PatchCommunityNotificationSettingsRequestProto.Body(
        communityNotificationSettings = ListWithSize.Builder.fixed(communityNotificationSettings),
        unknownFields = unknownFields
    )
}

/**
 * Same structure as the global patch request: field 1 becomes userAccessCode, and field 2 becomes
 * an already decoded Body, or null if it is absent.
 */
internal fun PatchCommunityNotificationSettingsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): PatchCommunityNotificationSettingsRequestProto {
    var userId = ""
    var body: PatchCommunityNotificationSettingsRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> {
                userId = fieldVal as String
            }
            2 -> {
                body = fieldVal as PatchCommunityNotificationSettingsRequestProto.Body?
            }
        }
    }
    return PatchCommunityNotificationSettingsRequestProto(
        userAccessCode = userId,
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * The results list is repeated field 1 and is built lazily the same way as the Body lists, so a
 * message without field 1 passes a null builder to fixed.
 */
internal fun GetGlobalNotificationSettingsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetGlobalNotificationSettingsResponseProto {
    var results: ListWithSize.Builder<GlobalNotificationSettingProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> {
                (results ?: ListWithSize.Builder<GlobalNotificationSettingProto>().also { results = it }) += (fieldVal as Sequence<GlobalNotificationSettingProto>)
            }
        }
    }
    return GetGlobalNotificationSettingsResponseProto(
        results = ListWithSize.Builder.fixed(results),
        unknownFields = unknownFields
    )
}

/**
 * Here the elements are the response variant, CommunityNotificationSettingResponseProto, not the
 * request-side CommunityNotificationSettingProto.
 */
internal fun GetCommunityNotificationSettingsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetCommunityNotificationSettingsResponseProto {
    var results: ListWithSize.Builder<CommunityNotificationSettingResponseProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> {
                (results ?: ListWithSize.Builder<CommunityNotificationSettingResponseProto>().also { results = it }) += (fieldVal as Sequence<CommunityNotificationSettingResponseProto>)
            }
        }
    }
    return GetCommunityNotificationSettingsResponseProto(
        results = ListWithSize.Builder.fixed(results),
        unknownFields = unknownFields
    )
}

/**
 * Two repeated fields are handled, each with its own lazily created builder. Field 1 holds the
 * community settings and field 2 the global ones. Chunks of one field never enter the other list,
 * whatever order they interleave in.
 */
internal fun GetNotificationSettingsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetNotificationSettingsResponseProto {
    var communityNotificationSettings: ListWithSize.Builder<CommunityNotificationSettingResponseProto>? = null
    var globalNotificationSettings: ListWithSize.Builder<GlobalNotificationSettingProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> {
                (communityNotificationSettings ?: ListWithSize.Builder<CommunityNotificationSettingResponseProto>().also { communityNotificationSettings = it }) += (fieldVal as Sequence<CommunityNotificationSettingResponseProto>)
            }
            2 -> {
                (globalNotificationSettings ?: ListWithSize.Builder<GlobalNotificationSettingProto>().also { globalNotificationSettings = it }) += (fieldVal as Sequence<GlobalNotificationSettingProto>)
            }
        }
    }
    return GetNotificationSettingsResponseProto(
        communityNotificationSettings = ListWithSize.Builder.fixed(communityNotificationSettings),
        globalNotificationSettings = ListWithSize.Builder.fixed(globalNotificationSettings),
        unknownFields = unknownFields
    )
}

/**
 * Same lazy-builder pattern as the Get global response, collecting field 1 into results.
 */
internal fun PatchGlobalNotificationSettingsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): PatchGlobalNotificationSettingsResponseProto {
    var results: ListWithSize.Builder<GlobalNotificationSettingProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> {
                (results ?: ListWithSize.Builder<GlobalNotificationSettingProto>().also { results = it }) += (fieldVal as Sequence<GlobalNotificationSettingProto>)
            }
        }
    }
    return PatchGlobalNotificationSettingsResponseProto(
        results = ListWithSize.Builder.fixed(results),
        unknownFields = unknownFields
    )
}

/**
 * Keeps whatever readMessage collects as unknownFields, because the lambda handles no field
 * numbers.
 */
internal fun PatchCommunityNotificationSettingsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PatchCommunityNotificationSettingsResponseProto {
    var results: List<CommunityNotificationSettingProto> = emptyList()
    val unknownFields = u.readMessage(this) { _, _ -> }

    return PatchCommunityNotificationSettingsResponseProto(results = results, unknownFields = unknownFields)
}

/**
 * These locals start as null rather than "" or false, so a field that never arrives stays null.
 * That keeps an explicit enabled = false apart from an absent enabled, and the merge functions
 * rely on the difference.
 */
internal fun GlobalNotificationSettingProto.Companion.decodeWithImpl(decoder: MessageDecoder): GlobalNotificationSettingProto {
    var notificationTriggerType: String? = null
    var notificationDeliveryType: String? = null
    var enabled: Boolean? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> {
                notificationTriggerType = fieldVal as String
            }
            2 -> {
                notificationDeliveryType = fieldVal as String
            }
            3 -> {
                // The decoder delivers field 3 as a Boolean, and it is stored boxed so that null
                // can still mean absent.
                enabled = fieldVal as Boolean
            }
        }
    }
    return GlobalNotificationSettingProto(
        notificationTriggerType = notificationTriggerType,
        notificationDeliveryType = notificationDeliveryType,
        enabled = enabled,
        unknownFields = unknownFields
    )
}

/**
 * Same null-for-absent scheme as the global setting, with communityId as field 3 in place of
 * enabled.
 */
internal fun CommunityNotificationSettingProto.Companion.decodeWithImpl(decoder: MessageDecoder): CommunityNotificationSettingProto {
    var notificationTriggerType: String? = null
    var notificationDeliveryType: String? = null
    var communityId: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> {
                notificationTriggerType = fieldVal as String
            }
            2 -> {
                notificationDeliveryType = fieldVal as String
            }
            3 -> {
                communityId = fieldVal as String
            }
        }
    }
    return CommunityNotificationSettingProto(
        notificationTriggerType = notificationTriggerType,
        notificationDeliveryType = notificationDeliveryType,
        communityId = communityId,
        unknownFields = unknownFields
    )
}

/**
 * Extends the community setting with communityName as field 4. Fields 1 to 3 keep the same numbers
 * and meanings as in CommunityNotificationSettingProto.
 */
internal fun CommunityNotificationSettingResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): CommunityNotificationSettingResponseProto {
    var notificationTriggerType: String? = null
    var notificationDeliveryType: String? = null
    var communityId: String? = null
    var communityName: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> {
                notificationTriggerType = fieldVal as String
            }
            2 -> {
                notificationDeliveryType = fieldVal as String
            }
            3 -> {
                communityId = fieldVal as String
            }
            4 -> {
                communityName = fieldVal as String
            }
        }
    }
    return CommunityNotificationSettingResponseProto(
        notificationTriggerType = notificationTriggerType,
        notificationDeliveryType = notificationDeliveryType,
        communityId = communityId,
        communityName = communityName,
        unknownFields = unknownFields
    )
}

/**
 * If plus is null or of another type, the safe cast fails and the receiver is returned unchanged.
 * Otherwise the result is a copy of plus, so plus's userAccessCode wins even when it is empty:
 * "abc" merged with "" gives "". The unknown fields of both are added together, and plus's entry
 * replaces the receiver's on a shared field number.
 */
internal fun GetGlobalNotificationSettingsRequestProto.protoMergeImpl(plus: Message?): GetGlobalNotificationSettingsRequestProto = (plus as? GetGlobalNotificationSettingsRequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same rule as the global request: non-matching input returns the receiver, and otherwise plus's
 * userAccessCode is kept with the unknown fields combined.
 */
internal fun GetCommunityNotificationSettingsRequestProto.protoMergeImpl(plus: Message?): GetCommunityNotificationSettingsRequestProto = (plus as? GetCommunityNotificationSettingsRequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same merge as the other Get requests; only unknownFields combines values from both sides.
 */
internal fun GetNotificationSettingsRequestProto.protoMergeImpl(plus: Message?): GetNotificationSettingsRequestProto = (plus as? GetNotificationSettingsRequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * If the receiver has no body, plus.body is taken as it is. Otherwise the two bodies are combined
 * through the body's plus, which passes plus.body even when that is null. userAccessCode comes
 * from plus, as in the Get requests.
 */
internal fun PatchGlobalNotificationSettingsRequestProto.protoMergeImpl(plus: Message?): PatchGlobalNotificationSettingsRequestProto = (plus as? PatchGlobalNotificationSettingsRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Lists are concatenated with the receiver's entries first, so [a, b] merged with [c] gives [a, b,
 * c]. Duplicates are kept and nothing is deduplicated.
 */
internal fun PatchGlobalNotificationSettingsRequestProto.Body.protoMergeImpl(plus: Message?): PatchGlobalNotificationSettingsRequestProto.Body = (plus as? PatchGlobalNotificationSettingsRequestProto.Body)?.let {
    it.copy(
        globalNotificationSettings = globalNotificationSettings + plus.globalNotificationSettings,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same concatenation as the global Body: receiver entries followed by plus entries.
 */
internal fun PatchCommunityNotificationSettingsRequestProto.Body.protoMergeImpl(plus: Message?): PatchCommunityNotificationSettingsRequestProto.Body = (plus as? PatchCommunityNotificationSettingsRequestProto.Body)?.let {
    it.copy(
        communityNotificationSettings = communityNotificationSettings + plus.communityNotificationSettings,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Body handling matches the global patch request: plus.body is adopted when the receiver has none,
 * and otherwise the two bodies are combined.
 */
internal fun PatchCommunityNotificationSettingsRequestProto.protoMergeImpl(plus: Message?): PatchCommunityNotificationSettingsRequestProto = (plus as? PatchCommunityNotificationSettingsRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * results grows by appending plus.results after the receiver's results, so merging two pages of
 * two items each gives four items.
 */
internal fun GetGlobalNotificationSettingsResponseProto.protoMergeImpl(plus: Message?): GetGlobalNotificationSettingsResponseProto = (plus as? GetGlobalNotificationSettingsResponseProto)?.let {
    it.copy(
        results = results + plus.results,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same append-only merge of results as the global response.
 */
internal fun GetCommunityNotificationSettingsResponseProto.protoMergeImpl(plus: Message?): GetCommunityNotificationSettingsResponseProto = (plus as? GetCommunityNotificationSettingsResponseProto)?.let {
    it.copy(
        results = results + plus.results,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Each of the two lists is concatenated separately, receiver first, so the community and global
 * lists never mix.
 */
internal fun GetNotificationSettingsResponseProto.protoMergeImpl(plus: Message?): GetNotificationSettingsResponseProto = (plus as? GetNotificationSettingsResponseProto)?.let {
    it.copy(
        communityNotificationSettings = communityNotificationSettings + plus.communityNotificationSettings,
        globalNotificationSettings = globalNotificationSettings + plus.globalNotificationSettings,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same append-only merge of results as the Get responses.
 */
internal fun PatchGlobalNotificationSettingsResponseProto.protoMergeImpl(plus: Message?): PatchGlobalNotificationSettingsResponseProto = (plus as? PatchGlobalNotificationSettingsResponseProto)?.let {
    it.copy(
        results = results + plus.results,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same concatenation of results, receiver's entries first.
 */
internal fun PatchCommunityNotificationSettingsResponseProto.protoMergeImpl(plus: Message?): PatchCommunityNotificationSettingsResponseProto = (plus as? PatchCommunityNotificationSettingsResponseProto)?.let {
    it.copy(
        results = results + plus.results,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Each nullable field takes plus's value only when that value is non-null. With a receiver enabled
 * = true, a plus with enabled = null leaves true, while a plus with enabled = false gives false.
 */
internal fun GlobalNotificationSettingProto.protoMergeImpl(plus: Message?): GlobalNotificationSettingProto = (plus as? GlobalNotificationSettingProto)?.let {
    it.copy(
        notificationTriggerType = if (plus.notificationTriggerType != null) plus.notificationTriggerType else this.notificationTriggerType,
        notificationDeliveryType = if (plus.notificationDeliveryType != null) plus.notificationDeliveryType else this.notificationDeliveryType,
        enabled = if (plus.enabled != null) plus.enabled else this.enabled,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same null-means-keep rule as the global setting, applied to the trigger type, delivery type and
 * communityId.
 */
internal fun CommunityNotificationSettingProto.protoMergeImpl(plus: Message?): CommunityNotificationSettingProto = (plus as? CommunityNotificationSettingProto)?.let {
    it.copy(
        notificationTriggerType = if (plus.notificationTriggerType != null) plus.notificationTriggerType else this.notificationTriggerType,
        notificationDeliveryType = if (plus.notificationDeliveryType != null) plus.notificationDeliveryType else this.notificationDeliveryType,
        communityId = if (plus.communityId != null) plus.communityId else this.communityId,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Adds communityName to the same rule. A plus with only communityName set updates just that field
 * and keeps the receiver's other three values.
 */
internal fun CommunityNotificationSettingResponseProto.protoMergeImpl(plus: Message?): CommunityNotificationSettingResponseProto = (plus as? CommunityNotificationSettingResponseProto)?.let {
    it.copy(
        notificationTriggerType = if (plus.notificationTriggerType != null) plus.notificationTriggerType else this.notificationTriggerType,
        notificationDeliveryType = if (plus.notificationDeliveryType != null) plus.notificationDeliveryType else this.notificationDeliveryType,
        communityId = if (plus.communityId != null) plus.communityId else this.communityId,
        communityName = if (plus.communityName != null) plus.communityName else this.communityName,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
