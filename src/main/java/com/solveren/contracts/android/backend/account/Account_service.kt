/*
 * Decodes and merges the protobuf request messages for setting a birth date and for setting up a
 * free account, using pbandk. Each decodeWithImpl starts every field at its empty value and lets
 * decoder.readMessage call back once per field read. It assigns each value by field number, then
 * builds the message with the unknown fields that readMessage returns. Each protoMergeImpl starts
 * from the incoming message and merges nested messages when both sides hold one. It returns the
 * receiver unchanged when the argument is null or of another type.
 */
package com.solveren.contracts.android.backend.account

import pbandk.Export
import pbandk.JsName

/**
 * A null receiver yields the default instance, so callers can read fields without null checks.
 * Each JsName gives its overload a distinct exported JavaScript name, because all four share the
 * Kotlin name orDefault.
 */
@Export
@JsName("orDefaultForSetBirthDateRequestProto")
fun SetBirthDateRequestProto?.orDefault(): SetBirthDateRequestProto = this ?: SetBirthDateRequestProto.defaultInstance
@Export
@JsName("orDefaultForSetBirthDateRequestProtoBody")
fun SetBirthDateRequestProto.Body?.orDefault(): SetBirthDateRequestProto.Body = this ?: SetBirthDateRequestProto.Body.defaultInstance
@Export
@JsName("orDefaultForSetUpFreeAccountRequestProto")
fun SetUpFreeAccountRequestProto?.orDefault(): SetUpFreeAccountRequestProto = this ?: SetUpFreeAccountRequestProto.defaultInstance
@Export
@JsName("orDefaultForSetUpFreeAccountRequestProtoBody")
fun SetUpFreeAccountRequestProto.Body?.orDefault(): SetUpFreeAccountRequestProto.Body = this ?: SetUpFreeAccountRequestProto.Body.defaultInstance

internal fun SetBirthDateRequestProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): SetBirthDateRequestProto {
    var body: SetBirthDateRequestProto.Body? = null
    // readMessage calls this lambda for each field it reads. Because each branch is a plain
    // assignment, a later occurrence of the same field number replaces an earlier one. Numbers not
    // listed in the when are not stored in any local here.
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> body = _fieldValue as SetBirthDateRequestProto.Body
        }
    }

    // body stays null when field 1 never appears in the input.
    return SetBirthDateRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * Starts from plus, so its values win. If this has a body, it is merged with plus's body through
 * plus. For example, a this.body holding a birthDate merged with a plus.body lacking one keeps
 * that birthDate. Otherwise plus's body is used as is.
 */
internal fun SetBirthDateRequestProto.protoMergeImpl(plus: pbandk.Message?): SetBirthDateRequestProto = (plus as? SetBirthDateRequestProto)?.let {
    it.copy(
        body = this.body?.plus(it.body) ?: it.body,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun SetBirthDateRequestProto.Body.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): SetBirthDateRequestProto.Body {
    var name: String = ""
    var birthDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    var clientCivilDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            // Field 1 is held in a local called name but stored as accessCode. If the field is
            // absent, accessCode is the empty string.
            1 -> name = _fieldValue as String
            2 -> birthDate = _fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
            3 -> clientCivilDate = _fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
        }
    }

    return SetBirthDateRequestProto.Body(
        accessCode = name,
        birthDate = birthDate,
        clientCivilDate = clientCivilDate,
        unknownFields = unknownFields
    )
}

/**
 * accessCode is not listed in the copy, so the merged Body keeps plus's accessCode whatever this
 * holds.
 */
internal fun SetBirthDateRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): SetBirthDateRequestProto.Body = (plus as? SetBirthDateRequestProto.Body)?.let {
    it.copy(
        birthDate = this.birthDate?.plus(it.birthDate) ?: it.birthDate,
        clientCivilDate = this.clientCivilDate?.plus(it.clientCivilDate) ?: it.clientCivilDate,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun SetUpFreeAccountRequestProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): SetUpFreeAccountRequestProto {
    var name: String = ""
    var body: SetUpFreeAccountRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            // As in the birth-date body, field 1 is read into name and stored as accessCode,
            // defaulting to the empty string.
            1 -> name = _fieldValue as String
            2 -> body = _fieldValue as SetUpFreeAccountRequestProto.Body
        }
    }

    return SetUpFreeAccountRequestProto(
        accessCode = name,
        body = body,
        unknownFields = unknownFields
    )
}

internal fun SetUpFreeAccountRequestProto.protoMergeImpl(plus: pbandk.Message?): SetUpFreeAccountRequestProto = (plus as? SetUpFreeAccountRequestProto)?.let {
    it.copy(
        body = this.body?.plus(it.body) ?: it.body,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun SetUpFreeAccountRequestProto.Body.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): SetUpFreeAccountRequestProto.Body {
    var name: String = ""
    var birthDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    var locale: com.solveren.contracts.android.backend.common.LocaleProto? = null
    // These optional scalars start as null rather than zero or false. An absent age, height or
    // flag therefore stays distinct from one sent as zero or false.
    var age: Int? = null
    var heightInCm: Float? = null
    var gender: com.solveren.contracts.android.backend.user.model.GenderProto.Value? = null
    var language: String? = null
    var isNursing: Boolean? = null
    var weightInKg: Float? = null
    var liabilityWaiverConsent: com.solveren.contracts.android.backend.privacy.StatusEnumProto.Value? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> name = _fieldValue as String
            // Each cast expects the decoder to supply the type declared for that field number. A
            // value of any other type throws ClassCastException.
            2 -> age = _fieldValue as Int
            3 -> heightInCm = _fieldValue as Float
            4 -> birthDate = _fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
            5 -> gender = _fieldValue as com.solveren.contracts.android.backend.user.model.GenderProto.Value
            6 -> language = _fieldValue as String
            7 -> locale = _fieldValue as com.solveren.contracts.android.backend.common.LocaleProto
            8 -> isNursing = _fieldValue as Boolean
            9 -> weightInKg = _fieldValue as Float
            10 -> liabilityWaiverConsent = _fieldValue as com.solveren.contracts.android.backend.privacy.StatusEnumProto.Value
        }
    }

    return SetUpFreeAccountRequestProto.Body(
        name = name,
        birthDate = birthDate,
        locale = locale,
        age = age,
        heightInCm = heightInCm,
        gender = gender,
        language = language,
        isNursing = isNursing,
        weightInKg = weightInKg,
        liabilityWaiverConsent = liabilityWaiverConsent,
        unknownFields = unknownFields
    )
}

internal fun SetUpFreeAccountRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): SetUpFreeAccountRequestProto.Body = (plus as? SetUpFreeAccountRequestProto.Body)?.let {
    // Optional scalars take plus's value when it is set and fall back to this's value otherwise.
    // Merging a plus with age 30 into this with age null gives 30. Merging a plus with age null
    // into this with age 30 keeps 30. name is not listed, so plus's name is kept.
    it.copy(
        birthDate = this.birthDate?.plus(it.birthDate) ?: it.birthDate,
        locale = this.locale?.plus(it.locale) ?: it.locale,
        age = it.age ?: this.age,
        heightInCm = it.heightInCm ?: this.heightInCm,
        gender = it.gender ?: this.gender,
        language = it.language ?: this.language,
        isNursing = it.isNursing ?: this.isNursing,
        weightInKg = it.weightInKg ?: this.weightInKg,
        liabilityWaiverConsent = it.liabilityWaiverConsent ?: this.liabilityWaiverConsent,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
