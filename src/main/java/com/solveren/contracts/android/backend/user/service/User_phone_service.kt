/*
 * Decodes, merges and null-defaults the protobuf messages for reading and upserting a phone
 * number: the phone-key request, the phone-number response, and the upsert request with its nested
 * Body. Each decodeWithImpl starts every field at its proto default, lets decoder.readMessage call
 * back once per field read, and builds the message from the last values plus the unknown fields
 * readMessage returns. Each protoMergeImpl takes the other message's scalar values and joins both
 * sides' unknown fields; the upsert request also combines its nested Body.
 */
package com.solveren.contracts.android.backend.user.service

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Field 1 fills phone_key; any other field number falls through the when and is kept only in the
 * returned unknown fields. If field 1 appears twice, the later value overwrites the earlier, and
 * if it is absent phone_key stays empty.
 */
internal fun GetLatestPhoneNumberRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetLatestPhoneNumberRequestProto {
    var phone_key: String = ""
    val unknownFields =
            decoder.readMessage(this) { fieldNum, fieldVal ->
                when (fieldNum) {
                    1 ->
                        { phone_key = fieldVal as String }
                }
            }
    return GetLatestPhoneNumberRequestProto(phone_key, unknownFields)
}

/**
 * A null receiver yields the shared default instance, so callers can read fields without a null
 * check.
 */
@Export @JsName("GetLatestPhoneNumberRequestProtoOrDefault")
public fun GetLatestPhoneNumberRequestProto?.orDefault(): GetLatestPhoneNumberRequestProto =
        this ?: GetLatestPhoneNumberRequestProto.defaultInstance

internal fun GetLatestPhoneNumberResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetLatestPhoneNumberResponseProto {
    var phone_number: String = ""
    val unknownFields =
            decoder.readMessage(this) { fieldNum, fieldVal ->
                when (fieldNum) {
                    1 ->
                        { phone_number = fieldVal as String }
                }
            }
    return GetLatestPhoneNumberResponseProto(phone_number, unknownFields)
}

@Export @JsName("GetLatestPhoneNumberResponseProtoOrDefault")
public fun GetLatestPhoneNumberResponseProto?.orDefault(): GetLatestPhoneNumberResponseProto =
        this ?: GetLatestPhoneNumberResponseProto.defaultInstance

internal fun UpsertPhoneNumberRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): UpsertPhoneNumberRequestProto {
    var phone_key: String = ""
    // Stays null when field 2 never appears, so a decoded upsert request may carry no body at all.
    var body: UpsertPhoneNumberRequestProto.Body? = null
    val unknownFields =
            decoder.readMessage(this) { fieldNum, fieldVal ->
                when (fieldNum) {
                    1 ->
                        { phone_key = fieldVal as String }
                    2 ->
                        { body = fieldVal as UpsertPhoneNumberRequestProto.Body }
                }
            }
    return UpsertPhoneNumberRequestProto(phone_key, body, unknownFields)
}

@Export @JsName("UpsertPhoneNumberRequestProtoOrDefault")
public fun UpsertPhoneNumberRequestProto?.orDefault(): UpsertPhoneNumberRequestProto =
        this ?: UpsertPhoneNumberRequestProto.defaultInstance

@Export @JsName("UpsertPhoneNumberRequestProtoBodyOrDefault")
public fun UpsertPhoneNumberRequestProto.Body?.orDefault(): UpsertPhoneNumberRequestProto.Body =
        this ?: UpsertPhoneNumberRequestProto.Body.defaultInstance

internal fun UpsertPhoneNumberRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): UpsertPhoneNumberRequestProto.Body {
    var phone_number: String = ""
    val unknownFields =
            decoder.readMessage(this) { fieldNum, fieldVal ->
                when (fieldNum) {
                    1 ->
                        { phone_number = fieldVal as String }
                }
            }
    return UpsertPhoneNumberRequestProto.Body(phone_number, unknownFields)
}

// Scalar fields come from the merged-in message; unknown fields of both are combined.
internal infix fun UpsertPhoneNumberRequestProto.Body.protoMergeImpl(other: Message?): UpsertPhoneNumberRequestProto.Body =
        if (other is UpsertPhoneNumberRequestProto.Body)
            other.copy(unknownFields = unknownFields + other.unknownFields) else this

internal infix fun UpsertPhoneNumberRequestProto.protoMergeImpl(other: Message?): UpsertPhoneNumberRequestProto =
        if (other is UpsertPhoneNumberRequestProto)
            /**
             * With this body set, the two bodies are combined with plus; with it null, the other's
             * body is used as is. For example, this carrying phone_key "a" and no body merged with
             * other carrying "b" and a body gives "b" with the other's body.
             */
            other.copy(body = body?.plus(other.body) ?: other.body, unknownFields = unknownFields + other.unknownFields) else
            this

internal infix fun GetLatestPhoneNumberRequestProto.protoMergeImpl(other: Message?): GetLatestPhoneNumberRequestProto =
        if (other is GetLatestPhoneNumberRequestProto)
            /**
             * A non-matching or null other returns this unchanged.
             */
            other.copy(unknownFields = unknownFields + other.unknownFields) else this

internal infix fun GetLatestPhoneNumberResponseProto.protoMergeImpl(other: Message?): GetLatestPhoneNumberResponseProto =
        if (other is GetLatestPhoneNumberResponseProto)
            other.copy(unknownFields = unknownFields + other.unknownFields) else
            this
