/*
 * Decodes and merges the pbandk messages of a create-test-user request and its response. The
 * request holds a body with email, password, repeated actions, an optional B2B user data payload
 * (with address and several one-of choices) and a target activity id. The response holds two token
 * strings. Each decodeWithImpl starts from proto defaults and lets MessageDecoder.readMessage hand
 * it each field by number, then builds the message. Each protoMergeImpl copies the incoming
 * message when it has the same type and otherwise returns the receiver. The orDefault helpers
 * replace null with the type's default instance.
 */
package com.solveren.contracts.android.backend.test_user

import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ActionProto

import com.solveren.contracts.android.backend.user.model.GenderProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Gives each exported orDefault overload its own JS name, since all of them share one Kotlin name.
 */
@Export
@JsName("fun_orDefaultNullableCreateTestUserRequestProto")
fun CreateTestUserRequestProto?.orDefault() = this ?: CreateTestUserRequestProto.defaultInstance

/**
 * The result is a copy of plus, so plus decides any field not listed. The body is combined with
 * plus.body when the receiver has one; otherwise plus.body is taken as is. Unknown fields are
 * concatenated with the receiver's first. A null or differently typed plus returns this unchanged.
 */
internal fun CreateTestUserRequestProto.protoMergeImpl(plus: Message?): CreateTestUserRequestProto = (plus as? CreateTestUserRequestProto)?.copy(
    body = body?.plus(plus.body) ?: plus.body,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * Because the copy is made from plus, address1, city, state, zipCode and country always come from
 * plus, even when empty. Only address2 falls back to the receiver: this.address2 "A" with
 * plus.address2 null keeps "A".
 */
internal fun CreateTestUserRequestProto.Address.protoMergeImpl(plus: Message?): CreateTestUserRequestProto.Address = (plus as? CreateTestUserRequestProto.Address)?.copy(
    address2 = plus.address2 ?: address2,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

internal fun CreateTestUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateTestUserRequestProto {
    var body: CreateTestUserRequestProto.Body? = null

    // readMessage calls the lambda once per decoded field and returns the collected unknown
    // fields. If field 1 appears twice, the later body replaces the earlier one.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as CreateTestUserRequestProto.Body
        }
    }

    return CreateTestUserRequestProto(body, unknownFields)
}

@Export
@JsName("fun_orDefaultNullableAddress")
fun CreateTestUserRequestProto.Address?.orDefault() = this ?: CreateTestUserRequestProto.Address.defaultInstance

/**
 * Nullable scalars and one-of holders prefer plus and keep the receiver's value only when plus has
 * null. A receiver weight WeightInKg(80f) merged with plus WeightInLb(170f) yields
 * WeightInLb(170f). The address is combined only when the receiver already has one.
 */
internal fun CreateTestUserRequestProto.B2bUserData.protoMergeImpl(plus: Message?): CreateTestUserRequestProto.B2bUserData = (plus as? CreateTestUserRequestProto.B2bUserData)?.copy(
    address = address?.plus(plus.address) ?: plus.address,
    firstName = plus.firstName ?: firstName,
    age = plus.age ?: age,
    heightInCm = plus.heightInCm ?: heightInCm,
    weight = plus.weight ?: weight,
    gender = plus.gender ?: gender,
    enrollmentkey = plus.enrollmentkey ?: enrollmentkey,
    weightAtCreation = plus.weightAtCreation ?: weightAtCreation,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

@Export
@JsName("fun_orDefaultNullableB2bUserData")
fun CreateTestUserRequestProto.B2bUserData?.orDefault() = this ?: CreateTestUserRequestProto.B2bUserData.defaultInstance

internal fun CreateTestUserRequestProto.Address.Companion.decodeWithImpl(u: MessageDecoder): CreateTestUserRequestProto.Address {
    // Non-optional strings start at the proto3 default. address2 is nullable, so a missing field 5
    // stays distinguishable from an empty one.
    var address1: String = ""
    var city: String = ""
    var state: String = ""
    var zipCode: String = ""
    var address2: String? = null
    var country: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> address1 = fieldValue as String
            2 -> city = fieldValue as String
            3 -> state = fieldValue as String
            4 -> zipCode = fieldValue as String
            5 -> address2 = fieldValue as String
            6 -> country = fieldValue as String
        }
    }

    // The constructor takes country before address2, unlike their field numbers 6 and 5.
    // Reordering these positional arguments would swap the two values.
    return CreateTestUserRequestProto.Address(address1, city, state, zipCode, country, address2, unknownFields)
}

internal fun CreateTestUserRequestProto.B2bUserData.Companion.decodeWithImpl(u: MessageDecoder): CreateTestUserRequestProto.B2bUserData {
    var address: CreateTestUserRequestProto.Address? = null
    var firstName: String? = null
    var age: Int? = null
    var heightInCm: Float? = null
    // weight, enrollmentkey and weightAtCreation hold one-of choices. Their subclass records which
    // field number set them.
    var weight: CreateTestUserRequestProto.B2bUserData.Weight<*>? = null
    var gender: GenderProto.Value? = null
    var enrollmentkey: CreateTestUserRequestProto.B2bUserData.Enrollmentkey<*>? = null
    var weightAtCreation: CreateTestUserRequestProto.B2bUserData.WeightAtCreation<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // firstName is read from field number 31. No case handles field 1 in this message.
            31 -> firstName = fieldValue as String
            2 -> age = fieldValue as Int
            3 -> heightInCm = fieldValue as Float
            // Fields 4, 5 and 6 all assign weight, so the last one decoded wins. Receiving 4 and
            // then 6 leaves Bmi.
            4 -> weight = CreateTestUserRequestProto.B2bUserData.Weight.WeightInKg(
                fieldValue as Float
            )
            5 -> weight = CreateTestUserRequestProto.B2bUserData.Weight.WeightInLb(
                fieldValue as Float
            )
            6 -> weight = CreateTestUserRequestProto.B2bUserData.Weight.Bmi(fieldValue as Float)
            7 -> gender = fieldValue as GenderProto.Value
            8 -> address = fieldValue as CreateTestUserRequestProto.Address
            // Fields 9 and 10 compete the same way. The later one replaces enrollmentkey with
            // either a Upid string or a BatchId long.
            9 -> enrollmentkey = CreateTestUserRequestProto.B2bUserData.Enrollmentkey.Upid(
                fieldValue as String
            )
            10 -> enrollmentkey = CreateTestUserRequestProto.B2bUserData.Enrollmentkey.BatchId(
                fieldValue as Long
            )
            // Fields 11, 12 and 13 share weightAtCreation, and the last one read decides the
            // variant.
            11 -> weightAtCreation =
                CreateTestUserRequestProto.B2bUserData.WeightAtCreation.WeightAtCreationInKg(
                    fieldValue as Float
                )
            12 -> weightAtCreation =
                CreateTestUserRequestProto.B2bUserData.WeightAtCreation.WeightAtCreationInLb(
                    fieldValue as Float
                )
            13 -> weightAtCreation =
                CreateTestUserRequestProto.B2bUserData.WeightAtCreation.BmiAtCreation(
                    fieldValue as Float
                )
        }
    }

    return CreateTestUserRequestProto.B2bUserData(
        address,
        firstName,
        age,
        heightInCm,
        weight,
        gender,
        enrollmentkey,
        weightAtCreation,
        unknownFields
    )
}

/**
 * Email and password come from plus because the copy is of plus. Actions are concatenated with the
 * receiver's entries first.
 */
internal fun CreateTestUserRequestProto.Body.protoMergeImpl(plus: Message?): CreateTestUserRequestProto.Body = (plus as? CreateTestUserRequestProto.Body)?.copy(
    actions = actions + plus.actions,
    userData = if (userData is CreateTestUserRequestProto.Body.UserData.B2bUserData && plus.userData is CreateTestUserRequestProto.Body.UserData.B2bUserData) CreateTestUserRequestProto.Body.UserData.B2bUserData(
        (userData as CreateTestUserRequestProto.Body.UserData.B2bUserData).value.plus((plus.userData as CreateTestUserRequestProto.Body.UserData.B2bUserData).value)
    ) else plus.userData ?: userData,
    targetActivityId = plus.targetActivityId ?: targetActivityId,
    unknownFields = unknownFields + plus.unknownFields
) ?: this

internal fun CreateTestUserRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateTestUserRequestProto.Body {
    var email: String = ""
    var password: String = ""
    // The builder is created only when the first field 4 arrives, so it stays null for a body
    // without actions.
    var actions: pbandk.ListWithSize.Builder<TestUserActionProto>? = null
    var userData: CreateTestUserRequestProto.Body.UserData<*>? = null
    var targetActivityId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> email = _fieldValue as String
            2 -> password = _fieldValue as String
            // Each field 4 occurrence delivers a sequence that is appended. Actions split across
            // several chunks therefore accumulate in wire order.
            4 -> actions = (actions ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<TestUserActionProto> }
            // Field 3 is the only userData case here, so any B2bUserData payload is wrapped into
            // the one-of.
            3 -> userData = CreateTestUserRequestProto.Body.UserData.B2bUserData(_fieldValue as CreateTestUserRequestProto.B2bUserData)
            5 -> targetActivityId = _fieldValue as String
        }
    }

    // Named arguments keep this call independent of the constructor's parameter order. fixed turns
    // the accumulated builder into the final list.
    return CreateTestUserRequestProto.Body(email = email, password = password, actions = pbandk.ListWithSize.Builder.fixed(actions), userData = userData, targetActivityId = targetActivityId, unknownFields = unknownFields)
}

@Export
@JsName("fun_orDefaultNullableBody")
fun CreateTestUserRequestProto.Body?.orDefault() = this ?: CreateTestUserRequestProto.Body.defaultInstance

@Export
@JsName("fun_orDefaultNullableCreateTestUserResponseProto")
fun CreateTestUserResponseProto?.orDefault() = this ?: CreateTestUserResponseProto.defaultInstance

/**
 * Only unknown fields are combined. clientToken and refreshToken come from plus, including empty
 * values.
 */
internal fun CreateTestUserResponseProto.protoMergeImpl(plus: Message?): CreateTestUserResponseProto = (plus as? CreateTestUserResponseProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

internal fun CreateTestUserResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CreateTestUserResponseProto {
    var clientToken: String = ""
    var refreshToken: String = ""

    // A field repeated on the wire overwrites the earlier value, so the last token read is kept.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> clientToken = fieldValue as String
            2 -> refreshToken = fieldValue as String
        }
    }

    return CreateTestUserResponseProto(clientToken, refreshToken, unknownFields)
}
