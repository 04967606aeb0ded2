/*
 * Decodes and merges protobuf messages for a set of user-account requests and responses, using the
 * pbandk runtime. Each message type gets the same three extension functions: orDefault turns a
 * null reference into the type's shared default instance, protoMergeImpl combines the receiver
 * with another message, and decodeWithImpl builds a new instance from a MessageDecoder. Decoding
 * gathers field values into local variables inside the readMessage callback and constructs the
 * immutable message only after the whole input has been read, so the order in which fields arrive
 * does not matter. The two response types with repeated fields collect them through ListWithSize
 * builders and concatenate them on merge.
 */
package com.solveren.contracts.android.backend.cognito

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read fields off a possibly null message without null checks: a null receiver yields
 * defaultInstance, and a non-null one is returned unchanged.
 */
@Export
@JsName("orDefaultForGetLoginStatusRequestProto")
public fun GetLoginStatusRequestProto?.orDefault(): GetLoginStatusRequestProto = this ?: GetLoginStatusRequestProto.defaultInstance

/**
 * When plus is the same type, the result is a copy of plus, so its scalar fields replace the
 * receiver's, while the receiver's unknown fields come first, followed by those of plus. A null
 * plus or a message of another type fails the safe cast, and the receiver is returned as is.
 */
internal fun GetLoginStatusRequestProto.protoMergeImpl(plus: Message?): GetLoginStatusRequestProto = (plus as? GetLoginStatusRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Fields absent from the input keep their starting values, so a message with no field 1 decodes
 * with an empty string.
 */
internal fun GetLoginStatusRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): GetLoginStatusRequestProto {
    var username = ""
    // The callback runs once for each field read. Tag numbers that the when does not match are not
    // assigned here, and the map that readMessage returns is kept as unknownFields.
    val unknownFields = protoReader.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 occurs more than once, each occurrence overwrites the variable, so the
            // last value read wins.
            1 -> username = _fieldValue as String
        }
    }
    // The local named username is stored in cduAccessCode; the single-string requests below use
    // the same mapping from field 1.
    return GetLoginStatusRequestProto(
        cduAccessCode = username,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForResendWelcomeMessageRequestProto")
public fun ResendWelcomeMessageRequestProto?.orDefault(): ResendWelcomeMessageRequestProto = this ?: ResendWelcomeMessageRequestProto.defaultInstance

internal fun ResendWelcomeMessageRequestProto.protoMergeImpl(plus: Message?): ResendWelcomeMessageRequestProto = (plus as? ResendWelcomeMessageRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the same way as the login-status request: field 1 goes to cduAccessCode, and any other
 * tag is left to the unknown fields.
 */
internal fun ResendWelcomeMessageRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): ResendWelcomeMessageRequestProto {
    var username = ""
    val unknownFields = protoReader.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> username = _fieldValue as String
        }
    }
    return ResendWelcomeMessageRequestProto(
        cduAccessCode = username,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetLoginStatusResponseProto")
public fun GetLoginStatusResponseProto?.orDefault(): GetLoginStatusResponseProto = this ?: GetLoginStatusResponseProto.defaultInstance

/**
 * Users lists are concatenated rather than replaced: a receiver holding 2 users merged with a plus
 * holding 3 yields 5, with the receiver's entries first.
 */
internal fun GetLoginStatusResponseProto.protoMergeImpl(plus: Message?): GetLoginStatusResponseProto = (plus as? GetLoginStatusResponseProto)?.let {
    it.copy(
        users = users + plus.users,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetLoginStatusResponseProto.Companion.decodeWithImpl(protoReader: MessageDecoder): GetLoginStatusResponseProto {
    // Stays null until the first field 1 arrives, so a builder is created only when the input
    // actually contains users.
    var users: ListWithSize.Builder<CognitoUserStateProto>? = null
    val unknownFields = protoReader.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence of field 1 supplies a Sequence of decoded entries. They are appended
            // to the same builder, so entries split across several occurrences end up in one list
            // in input order.
            1 -> users = (users ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<CognitoUserStateProto>) }
        }
    }
    // fixed converts the builder, or null when no field 1 was read, into the list stored in users.
    return GetLoginStatusResponseProto(
        users = ListWithSize.Builder.fixed(users),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForResetUserRequestProto")
public fun ResetUserRequestProto?.orDefault(): ResetUserRequestProto = this ?: ResetUserRequestProto.defaultInstance

internal fun ResetUserRequestProto.protoMergeImpl(plus: Message?): ResetUserRequestProto = (plus as? ResetUserRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same single-field layout as the other requests: field 1 feeds cduAccessCode.
 */
internal fun ResetUserRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): ResetUserRequestProto {
    var username = ""
    val unknownFields = protoReader.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> username = _fieldValue as String
        }
    }
    return ResetUserRequestProto(
        cduAccessCode = username,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGenerateTemporaryPasswordRequestProto")
public fun GenerateTemporaryPasswordRequestProto?.orDefault(): GenerateTemporaryPasswordRequestProto = this ?: GenerateTemporaryPasswordRequestProto.defaultInstance

internal fun GenerateTemporaryPasswordRequestProto.protoMergeImpl(plus: Message?): GenerateTemporaryPasswordRequestProto = (plus as? GenerateTemporaryPasswordRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same single-field layout as the other requests: field 1 feeds cduAccessCode.
 */
internal fun GenerateTemporaryPasswordRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): GenerateTemporaryPasswordRequestProto {
    var username = ""
    val unknownFields = protoReader.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> username = _fieldValue as String
        }
    }
    return GenerateTemporaryPasswordRequestProto(
        cduAccessCode = username,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGenerateTemporaryPasswordResponseProto")
public fun GenerateTemporaryPasswordResponseProto?.orDefault(): GenerateTemporaryPasswordResponseProto = this ?: GenerateTemporaryPasswordResponseProto.defaultInstance

internal fun GenerateTemporaryPasswordResponseProto.protoMergeImpl(plus: Message?): GenerateTemporaryPasswordResponseProto = (plus as? GenerateTemporaryPasswordResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GenerateTemporaryPasswordResponseProto.Companion.decodeWithImpl(protoReader: MessageDecoder): GenerateTemporaryPasswordResponseProto {
    // Two string fields: field 1 goes to cduAccessCode and field 2 to temporaryPassword. Either
    // may be missing and then stays empty.
    var username = ""
    var tempPassword = ""
    val unknownFields = protoReader.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> username = _fieldValue as String
            2 -> tempPassword = _fieldValue as String
        }
    }
    return GenerateTemporaryPasswordResponseProto(
        cduAccessCode = username,
        temporaryPassword = tempPassword,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForCognitoUserStateProto")
public fun CognitoUserStateProto?.orDefault(): CognitoUserStateProto = this ?: CognitoUserStateProto.defaultInstance

internal fun CognitoUserStateProto.protoMergeImpl(plus: Message?): CognitoUserStateProto = (plus as? CognitoUserStateProto)?.let {
    // createTime is combined rather than replaced: when the receiver has a timestamp, it is merged
    // with plus.createTime through the Message plus operator; otherwise plus.createTime is taken.
    // enabled takes the value from plus when it is set and falls back to the receiver's, so a null
    // in plus does not clear it. status and username come from plus through the copy.
    it.copy(
        createTime = createTime?.plus(plus.createTime) ?: plus.createTime,
        enabled = plus.enabled ?: enabled,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun CognitoUserStateProto.Companion.decodeWithImpl(protoReader: MessageDecoder): CognitoUserStateProto {
    // Status starts as the enum entry for number 0, which is what the message holds when field 1
    // is absent.
    var confirmationStatus = CognitoUserStateProto.Value.fromValue(0)
    var username = ""
    var createTime: pbandk.wkt.Timestamp? = null
    // Nullable, so a missing field 5 stays distinguishable from an explicit false; createTime is
    // nullable for the same reason.
    var enabled: Boolean? = null
    val unknownFields = protoReader.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The decoder supplies field 1 as a CognitoUserStateProto.Value, so it is cast
            // directly without a number lookup.
            1 -> confirmationStatus = _fieldValue as CognitoUserStateProto.Value
            2 -> username = _fieldValue as String
            // Tag 3 has no branch, so a field with that number is not assigned here and is left to
            // the unknown-field map; tags 4 and 5 fill createTime and enabled.
            4 -> createTime = _fieldValue as pbandk.wkt.Timestamp
            5 -> enabled = _fieldValue as Boolean
        }
    }
    return CognitoUserStateProto(
        status = confirmationStatus,
        username = username,
        createTime = createTime,
        enabled = enabled,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForToggleUserStatusRequestProto")
public fun ToggleUserStatusRequestProto?.orDefault(): ToggleUserStatusRequestProto = this ?: ToggleUserStatusRequestProto.defaultInstance

internal fun ToggleUserStatusRequestProto.protoMergeImpl(plus: Message?): ToggleUserStatusRequestProto = (plus as? ToggleUserStatusRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 is stored in cduAccessCode, as in the other single-string requests.
 */
internal fun ToggleUserStatusRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): ToggleUserStatusRequestProto {
    var username = ""
    val unknownFields = protoReader.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> username = _fieldValue as String
        }
    }
    return ToggleUserStatusRequestProto(
        cduAccessCode = username,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetUserGroupsRequestProto")
public fun GetUserGroupsRequestProto?.orDefault(): GetUserGroupsRequestProto = this ?: GetUserGroupsRequestProto.defaultInstance

internal fun GetUserGroupsRequestProto.protoMergeImpl(plus: Message?): GetUserGroupsRequestProto = (plus as? GetUserGroupsRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 is stored in cduAccessCode, as in the other single-string requests.
 */
internal fun GetUserGroupsRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): GetUserGroupsRequestProto {
    var username = ""
    val unknownFields = protoReader.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> username = _fieldValue as String
        }
    }
    return GetUserGroupsRequestProto(
        cduAccessCode = username,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForUserPermissionGroupProto")
public fun UserPermissionGroupProto?.orDefault(): UserPermissionGroupProto = this ?: UserPermissionGroupProto.defaultInstance

internal fun UserPermissionGroupProto.protoMergeImpl(plus: Message?): UserPermissionGroupProto = (plus as? UserPermissionGroupProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same shape as the single-string requests, except that field 1 is stored as groupName.
 */
internal fun UserPermissionGroupProto.Companion.decodeWithImpl(protoReader: MessageDecoder): UserPermissionGroupProto {
    var groupName = ""
    val unknownFields = protoReader.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> groupName = _fieldValue as String
        }
    }
    return UserPermissionGroupProto(
        groupName = groupName,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForGetUserGroupsResponseProto")
public fun GetUserGroupsResponseProto?.orDefault(): GetUserGroupsResponseProto = this ?: GetUserGroupsResponseProto.defaultInstance

/**
 * Groups concatenate like users in GetLoginStatusResponseProto: the receiver's groups come first,
 * followed by those from plus.
 */
internal fun GetUserGroupsResponseProto.protoMergeImpl(plus: Message?): GetUserGroupsResponseProto = (plus as? GetUserGroupsResponseProto)?.let {
    it.copy(
        groups = groups + plus.groups,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetUserGroupsResponseProto.Companion.decodeWithImpl(protoReader: MessageDecoder): GetUserGroupsResponseProto {
    var groups: ListWithSize.Builder<UserPermissionGroupProto>? = null
    val unknownFields = protoReader.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Uses the same lazy builder as for users: it is created on the first field 1 and
            // extended by each later occurrence.
            1 -> groups = (groups ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<UserPermissionGroupProto>) }
        }
    }
    return GetUserGroupsResponseProto(
        groups = ListWithSize.Builder.fixed(groups),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForAddUserToGroupRequestProto")
public fun AddUserToGroupRequestProto?.orDefault(): AddUserToGroupRequestProto = this ?: AddUserToGroupRequestProto.defaultInstance

internal fun AddUserToGroupRequestProto.protoMergeImpl(plus: Message?): AddUserToGroupRequestProto = (plus as? AddUserToGroupRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 fills cduAccessCode and field 2 fills groupName. Merging this type keeps the values from
 * plus for both fields, even when they are empty.
 */
internal fun AddUserToGroupRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): AddUserToGroupRequestProto {
    var username = ""
    var groupName = ""
    val unknownFields = protoReader.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> username = _fieldValue as String
            2 -> groupName = _fieldValue as String
        }
    }
    return AddUserToGroupRequestProto(
        cduAccessCode = username,
        groupName = groupName,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForRemoveUserFromGroupRequestProto")
public fun RemoveUserFromGroupRequestProto?.orDefault(): RemoveUserFromGroupRequestProto = this ?: RemoveUserFromGroupRequestProto.defaultInstance

internal fun RemoveUserFromGroupRequestProto.protoMergeImpl(plus: Message?): RemoveUserFromGroupRequestProto = (plus as? RemoveUserFromGroupRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes with the same tag layout as AddUserToGroupRequestProto: 1 goes to cduAccessCode and 2 to
 * groupName.
 */
internal fun RemoveUserFromGroupRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): RemoveUserFromGroupRequestProto {
    var username = ""
    var groupName = ""
    val unknownFields = protoReader.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> username = _fieldValue as String
            2 -> groupName = _fieldValue as String
        }
    }
    return RemoveUserFromGroupRequestProto(
        cduAccessCode = username,
        groupName = groupName,
        unknownFields = unknownFields
    )
}
