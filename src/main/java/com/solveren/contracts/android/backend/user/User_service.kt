/*
 * Provides the null-default, merge and decode helpers for the user service's request and response
 * messages, built on pbandk. Decoding walks the wire fields through MessageDecoder.readMessage,
 * starts each field at a local default and passes the collected values to the message constructor.
 * Merging takes a second message of the same type and returns a copy where that second message
 * mostly wins. orDefault swaps a null reference for the type's default instance. No function here
 * assigns to its receiver; merging and decoding return new messages.
 */
package com.solveren.contracts.android.backend.user

import com.solveren.contracts.android.backend.common.userdata.ProductEnumProto
import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.backend.user.model.SexProto
import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read fields from a possibly null request without their own null check, since a null
 * receiver yields defaultInstance.
 */
@Export
@JsName("DeactivateUserAccountRequestProtoOrDefault")
public fun DeactivateUserAccountRequestProto?.orDefault(): DeactivateUserAccountRequestProto = this ?: DeactivateUserAccountRequestProto.defaultInstance

/**
 * Any message that is not this type leaves the receiver unchanged. Fields not named in copy come
 * from plus as they are, so accessCode is plus's value even when that is empty.
 */
internal fun DeactivateUserAccountRequestProto.protoMergeImpl(plus: Message?): DeactivateUserAccountRequestProto = (plus as? DeactivateUserAccountRequestProto)?.let {
    it.copy(
        actor = it.actor ?: actor,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Fields left out of the input keep their starting values: actor stays empty and email stays null.
 */
internal fun DeactivateUserAccountRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeactivateUserAccountRequestProto {
    var actor: String = ""
    var email: String? = null

    // readMessage calls the lambda once per decoded field. A repeated field number overwrites the
    // earlier value, so the last one wins. Numbers not matched by when are skipped here; the
    // unknownFields that readMessage returns keep them on the result.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> actor = fieldValue as String
            2 -> email = fieldValue as String
        }
    }

    return DeactivateUserAccountRequestProto(actor, email, unknownFields)
}

@Export
@JsName("GetUserAccountRequestProtoOrDefault")
public fun GetUserAccountRequestProto?.orDefault(): GetUserAccountRequestProto = this ?: GetUserAccountRequestProto.defaultInstance

@Export
@JsName("GetUserAccountByEmailRequestProtoOrDefault")
public fun GetUserAccountByEmailRequestProto?.orDefault(): GetUserAccountByEmailRequestProto = this ?: GetUserAccountByEmailRequestProto.defaultInstance

@Export
@JsName("GetUserDetailsRequestProto_BodyOrDefault")
public fun GetUserDetailsRequestProto.Body?.orDefault(): GetUserDetailsRequestProto.Body = this ?: GetUserDetailsRequestProto.Body.defaultInstance

@Export
@JsName("GetUserDetailsRequestProtoOrDefault")
public fun GetUserDetailsRequestProto?.orDefault(): GetUserDetailsRequestProto = this ?: GetUserDetailsRequestProto.defaultInstance

@Export
@JsName("GetUserDetailsResponseProtoOrDefault")
public fun GetUserDetailsResponseProto?.orDefault(): GetUserDetailsResponseProto = this ?: GetUserDetailsResponseProto.defaultInstance

/**
 * Only unknownFields is combined, so every other field comes from plus, and an empty actor in plus
 * replaces a set one in the receiver.
 */
internal fun GetUserAccountRequestProto.protoMergeImpl(plus: Message?): GetUserAccountRequestProto = (plus as? GetUserAccountRequestProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun GetUserAccountByEmailRequestProto.protoMergeImpl(plus: Message?): GetUserAccountByEmailRequestProto = (plus as? GetUserAccountByEmailRequestProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun GetUserDetailsRequestProto.Body.protoMergeImpl(plus: Message?): GetUserDetailsRequestProto.Body = (plus as? GetUserDetailsRequestProto.Body)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * A nested body merges field by field when the receiver has one; otherwise plus's body, even null,
 * is taken.
 */
internal fun GetUserDetailsRequestProto.protoMergeImpl(plus: Message?): GetUserDetailsRequestProto = (plus as? GetUserDetailsRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Message fields merge recursively, and optional scalars take plus's value unless it is null. For
 * example, a receiver weightInKg of 70f stays 70f when plus has null and becomes 72f when plus has
 * 72f.
 */
internal fun GetUserDetailsResponseProto.protoMergeImpl(plus: Message?): GetUserDetailsResponseProto = (plus as? GetUserDetailsResponseProto)?.let {
    it.copy(
        address = address?.plus(it.address) ?: it.address,
        birthDate = birthDate?.plus(it.birthDate) ?: it.birthDate,
        gender = it.gender ?: gender,
        weightInKg = it.weightInKg ?: weightInKg,
        heightInCm = it.heightInCm ?: heightInCm,
        sex = it.sex ?: sex,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetUserAccountRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetUserAccountRequestProto {
    var actor: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> actor = fieldValue as String
        }
    }

    return GetUserAccountRequestProto(actor, unknownFields)
}

internal fun GetUserAccountByEmailRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetUserAccountByEmailRequestProto {
    var email: String = ""
    // Starting at the enum's zero value means a request without field 2 still has a non-null
    // accountType.
    var accountType = ProductEnumProto.Value.fromValue(
        0
    )

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> email = fieldValue as String
            2 -> accountType =
                    fieldValue as ProductEnumProto.Value
        }
    }

    return GetUserAccountByEmailRequestProto(email, accountType, unknownFields)
}

internal fun GetUserDetailsRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetUserDetailsRequestProto.Body {
    var actor: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> actor = fieldValue as String
        }
    }

    return GetUserDetailsRequestProto.Body(actor, unknownFields)
}

internal fun GetUserDetailsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetUserDetailsRequestProto {
    var body: GetUserDetailsRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Assignment replaces any body seen earlier rather than merging into it.
            1 -> body = fieldValue as GetUserDetailsRequestProto.Body
        }
    }

    return GetUserDetailsRequestProto(body, unknownFields)
}

/**
 * Every field starts null, so a field absent from the input stays unset instead of getting a zero
 * value.
 */
internal fun GetUserDetailsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetUserDetailsResponseProto {
    var gender: GenderProto.Value? = null
    var weightInKg: Float? = null
    var heightInCm: Float? = null
    var address: AddressProto? = null
    var birthDate: CivilDateProto? = null
    var sex: SexProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> gender = fieldValue as GenderProto.Value
            2 -> weightInKg = fieldValue as Float
            3 -> heightInCm = fieldValue as Float
            4 -> address = fieldValue as AddressProto
            5 -> birthDate = fieldValue as CivilDateProto
            6 -> sex = fieldValue as SexProto.Value
        }
    }

    // Arguments are positional and follow the constructor's order, not the field numbers: address
    // (4) and birthDate (5) come before gender (1). Reordering them would put values in the wrong
    // fields.
    return GetUserDetailsResponseProto(
        address,
        birthDate,
        gender,
        weightInKg,
        heightInCm,
        sex,
        unknownFields
    )
}
