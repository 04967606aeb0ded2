/*
 * Decodes, merges and null-defaults four feature-setting protobuf messages with pbandk: a get
 * request holding a name, a response with name, value, ratio and access-code list, a set request
 * wrapping a Body, and an access-code request wrapping a Body. Each decodeWithImpl gives
 * MessageDecoder.readMessage a field-number callback, gathers values into locals and builds the
 * message with the unknown fields readMessage returns. Each protoMergeImpl combines the receiver
 * with a later message of the same type, and each orDefault turns null into that type's
 * defaultInstance.
 */
package com.solveren.contracts.android.backend.featuresettings

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Name starts as an empty string, so a request without field 1 gets the same name as one that
 * sends an empty string.
 */
public fun GetFeatureSettingRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetFeatureSettingRequestProto {
    var name: String = ""
    val unknownFields = u.readMessage(this) { fieldNum: Int, value: Any ->
        when (fieldNum) {
            // If field 1 appears more than once, each assignment overwrites the last, so the last
            // occurrence wins.
            1 -> name = value as String
        }
    }
    return GetFeatureSettingRequestProto(name, unknownFields)
}

@Export
@JsName("orDefault_z4gwbk")
@Suppress("unused_parameter")
public fun GetFeatureSettingRequestProto?.orDefault(): GetFeatureSettingRequestProto = this ?: GetFeatureSettingRequestProto.defaultInstance

/**
 * Only unknown fields are combined, with the receiver's first. Because copy starts from plus, the
 * result keeps plus's name, even an empty one. A null plus, or a plus of another message type,
 * returns the receiver unchanged.
 */
public fun GetFeatureSettingRequestProto.protoMergeImpl(plus: Message?): GetFeatureSettingRequestProto = plus?.let {
    (plus as? GetFeatureSettingRequestProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    }
} ?: this

@Export
@JsName("orDefault_vuu7dz")
@Suppress("unused_parameter")
public fun FeatureSettingResponseProto?.orDefault(): FeatureSettingResponseProto = this ?: FeatureSettingResponseProto.defaultInstance

@Export
@JsName("orDefault_q3mvra")
@Suppress("unused_parameter")
public fun SetFeatureSettingRequestProto?.orDefault(): SetFeatureSettingRequestProto = this ?: SetFeatureSettingRequestProto.defaultInstance

@Export
@JsName("orDefault_xieefx")
@Suppress("unused_parameter")
public fun SetFeatureSettingRequestProto.Body?.orDefault(): SetFeatureSettingRequestProto.Body = this ?: SetFeatureSettingRequestProto.Body.defaultInstance

/**
 * These scalars start as null rather than empty, so a response that omits name, value or
 * enabledRatio keeps them null. protoMergeImpl below relies on that null to tell an absent field
 * from a set one.
 */
public fun FeatureSettingResponseProto.Companion.decodeWithImpl(u: MessageDecoder): FeatureSettingResponseProto {
    var enabledUserAccessCodes: ListWithSize.Builder<String>? = null
    var name: String? = null
    var value: String? = null
    var enabledRatio: Double? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, value_: Any ->
        when (fieldNum) {
            1 -> name = value_ as String
            2 -> value = value_ as String
            3 -> enabledRatio = value_ as Double
            // Each occurrence of field 4 brings a sequence of strings. The builder is created on
            // first use and later occurrences append to it, so entries split across chunks end up
            // in one list in arrival order.
            4 -> enabledUserAccessCodes = (enabledUserAccessCodes ?: ListWithSize.Builder()).apply { this += value_ as kotlin.sequences.Sequence<String> }
        }
    }
    // fixed turns the builder into the stored list; it receives null when field 4 never appeared.
    return FeatureSettingResponseProto(ListWithSize.Builder.fixed(enabledUserAccessCodes), name, value, enabledRatio, unknownFields)
}

/**
 * Lists are joined with the receiver's entries first, and each nullable scalar takes plus's value
 * only when that value is non-null. Example: this.value = "on", plus.value = null and
 * plus.enabledRatio = 0.5 give value "on" and enabledRatio 0.5.
 */
public fun FeatureSettingResponseProto.protoMergeImpl(plus: Message?): FeatureSettingResponseProto = plus?.let {
    (plus as? FeatureSettingResponseProto)?.let {
        it.copy(
            enabledUserAccessCodes = enabledUserAccessCodes + plus.enabledUserAccessCodes,
            name = plus.name ?: name,
            value = plus.value ?: value,
            enabledRatio = plus.enabledRatio ?: enabledRatio,
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this

@Export
@JsName("orDefault_yk7cae")
@Suppress("unused_parameter")
public fun AccessCodesRequestProto?.orDefault(): AccessCodesRequestProto = this ?: AccessCodesRequestProto.defaultInstance

@Export
@JsName("orDefault_6k4vph")
@Suppress("unused_parameter")
public fun AccessCodesRequestProto.Body?.orDefault(): AccessCodesRequestProto.Body = this ?: AccessCodesRequestProto.Body.defaultInstance

/**
 * Body stays null when field 2 is absent, unlike name, which falls back to an empty string.
 */
public fun SetFeatureSettingRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SetFeatureSettingRequestProto {
    var name: String = ""
    var body: SetFeatureSettingRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, value: Any ->
        when (fieldNum) {
            1 -> name = value as String
            // A later field 2 replaces an earlier body here instead of merging with it.
            2 -> body = value as SetFeatureSettingRequestProto.Body
        }
    }
    return SetFeatureSettingRequestProto(name, body, unknownFields)
}

public fun SetFeatureSettingRequestProto.protoMergeImpl(plus: Message?): SetFeatureSettingRequestProto = plus?.let {
    (plus as? SetFeatureSettingRequestProto)?.let {
        // Name comes from plus because copy starts from it. When the receiver has a body, the two
        // bodies are combined through Body.plus; otherwise plus's body, which may be null, is
        // taken as is.
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this

/**
 * Works like the response decoder with different numbers: value is 1, enabledRatio is 2 and the
 * access-code list is 3. Scalars that are absent stay null.
 */
public fun SetFeatureSettingRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): SetFeatureSettingRequestProto.Body {
    var enabledUserAccessCodes: ListWithSize.Builder<String>? = null
    var value: String? = null
    var enabledRatio: Double? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, value_: Any ->
        when (fieldNum) {
            1 -> value = value_ as String
            2 -> enabledRatio = value_ as Double
            3 -> enabledUserAccessCodes = (enabledUserAccessCodes ?: ListWithSize.Builder()).apply { this += value_ as kotlin.sequences.Sequence<String> }
        }
    }
    return SetFeatureSettingRequestProto.Body(ListWithSize.Builder.fixed(enabledUserAccessCodes), value, enabledRatio, unknownFields)
}

/**
 * Mirrors the response merge without a name: lists are joined with the receiver's entries first,
 * and a null value or enabledRatio in plus keeps the receiver's.
 */
public fun SetFeatureSettingRequestProto.Body.protoMergeImpl(plus: Message?): SetFeatureSettingRequestProto.Body = plus?.let {
    (plus as? SetFeatureSettingRequestProto.Body)?.let {
        it.copy(
            enabledUserAccessCodes = enabledUserAccessCodes + plus.enabledUserAccessCodes,
            value = plus.value ?: value,
            enabledRatio = plus.enabledRatio ?: enabledRatio,
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this

/**
 * Decodes like the set request: name defaults to an empty string, body defaults to null, and a
 * later field 2 replaces an earlier one.
 */
public fun AccessCodesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): AccessCodesRequestProto {
    var name: String = ""
    var body: AccessCodesRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, value: Any ->
        when (fieldNum) {
            1 -> name = value as String
            2 -> body = value as AccessCodesRequestProto.Body
        }
    }
    return AccessCodesRequestProto(name, body, unknownFields)
}

public fun AccessCodesRequestProto.protoMergeImpl(plus: Message?): AccessCodesRequestProto = plus?.let {
    (plus as? AccessCodesRequestProto)?.let {
        // As with the set request, name comes from plus, and bodies are combined through Body.plus
        // only when the receiver already has one.
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this

public fun AccessCodesRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): AccessCodesRequestProto.Body {
    var userAccessCodes: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, value: Any ->
        when (fieldNum) {
            // Chunks of field 1 are appended to one lazily created builder, so the final list
            // keeps arrival order.
            1 -> userAccessCodes = (userAccessCodes ?: ListWithSize.Builder()).apply { this += value as kotlin.sequences.Sequence<String> }
        }
    }
    return AccessCodesRequestProto.Body(ListWithSize.Builder.fixed(userAccessCodes), unknownFields)
}

/**
 * Access codes are joined with the receiver's first, so a code present in both messages appears
 * twice.
 */
public fun AccessCodesRequestProto.Body.protoMergeImpl(plus: Message?): AccessCodesRequestProto.Body = plus?.let {
    (plus as? AccessCodesRequestProto.Body)?.let {
        it.copy(
            userAccessCodes = userAccessCodes + plus.userAccessCodes,
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this
