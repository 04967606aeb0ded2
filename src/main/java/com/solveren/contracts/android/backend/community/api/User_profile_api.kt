/*
 * Decodes and merges the protobuf messages for the user-profile get, create and update calls,
 * using pbandk. Each decodeWithImpl gives the MessageDecoder a callback that stores each
 * recognised field number in a local variable, then builds the message from those locals plus the
 * unknown fields the decoder gathered. Each protoMergeImpl lays a second message of the same type
 * over the receiver, preferring the incoming values. The request and response wrappers hold a
 * UserProfileProto or a Body, and their merges reach that nested message through plus. The
 * orDefault extensions turn a null reference into the type's shared default instance.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Fields 2, 3 and 5 stay null when absent, so a caller can tell "not sent" from an empty value;
 * the when branches follow no numeric order, and their order does not matter.
 */
internal fun UserProfileProto.Companion.decodeWithImpl(u: MessageDecoder): UserProfileProto {
    // A missing field 1 leaves userId as the empty string, never null.
    var userId: String = ""
    var guidelinesAcceptedTime: Timestamp? = null
    var displayName: String? = null
    var avatarUrl: String? = null
    var guidelinesVersion: Int? = null

    // The callback runs once per field read; a repeated field number overwrites the earlier value,
    // so the last occurrence wins. Any field number not listed falls into else and is kept only in
    // the returned unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue  ->
        when(fieldNumber) {
            // Each cast relies on the decoder producing the value type declared for that field
            // number on this message.
            1 -> userId = fieldValue as String
            4 -> guidelinesAcceptedTime = fieldValue as Timestamp
            2 -> displayName = fieldValue as String?
            3 -> avatarUrl = fieldValue as String?
            5 -> guidelinesVersion = fieldValue as Int?
            else -> Unit 
        } 
     }

    return UserProfileProto(userId, guidelinesAcceptedTime, displayName, avatarUrl, guidelinesVersion, unknownFields)
 }

/**
 * All the orDefault overloads share one Kotlin name on different receivers, so each JsName gives
 * its export a distinct JavaScript name.
 */
@Export @JsName("orDefaultUserProfileProto")
public fun UserProfileProto?.orDefault(): UserProfileProto = this ?: UserProfileProto.defaultInstance

/**
 * Returns the receiver unchanged when plus is null or of another type. Otherwise the result starts
 * from plus, so fields not named in copy, such as userId, come from plus even when empty.
 */
internal fun UserProfileProto.protoMergeImpl(plus: Message?): UserProfileProto = (plus as? UserProfileProto)?.let {
    // For each optional field the incoming value wins and the receiver's value is the fallback:
    // this.displayName "Ann" with it.displayName null gives "Ann", while it.displayName "Bo" gives
    // "Bo". The Timestamp is merged with plus rather than replaced, and unknown fields from both
    // messages are joined, receiver's first.
    it.copy(
        guidelinesAcceptedTime = this.guidelinesAcceptedTime?.plus(it.guidelinesAcceptedTime) ?:
            it.guidelinesAcceptedTime,
        displayName = it.displayName ?: this.displayName,
        avatarUrl = it.avatarUrl ?: this.avatarUrl,
        guidelinesVersion = it.guidelinesVersion ?: this.guidelinesVersion,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
@Export @JsName("orDefaultGetUserProfileRequestProto")
public fun GetUserProfileRequestProto?.orDefault(): GetUserProfileRequestProto = this ?:
    GetUserProfileRequestProto.defaultInstance

@Export @JsName("orDefaultUpdateUserProfileRequestProto")
public fun UpdateUserProfileRequestProto?.orDefault(): UpdateUserProfileRequestProto = this ?:
    UpdateUserProfileRequestProto.defaultInstance

@Export @JsName("orDefaultBodyUpdateUserProfileRequestProto")
public fun UpdateUserProfileRequestProto.Body?.orDefault(): UpdateUserProfileRequestProto.Body = this ?:
    UpdateUserProfileRequestProto.Body.defaultInstance

@Export @JsName("orDefaultGetUserProfileResponseProto")
public fun GetUserProfileResponseProto?.orDefault(): GetUserProfileResponseProto = this ?:
    GetUserProfileResponseProto.defaultInstance

@Export @JsName("orDefaultCreateUserProfileRequestProto")
public fun CreateUserProfileRequestProto?.orDefault(): CreateUserProfileRequestProto = this ?:
    CreateUserProfileRequestProto.defaultInstance

@Export @JsName("orDefaultBodyCreateUserProfileRequestProto")
public fun CreateUserProfileRequestProto.Body?.orDefault(): CreateUserProfileRequestProto.Body = this ?:
    CreateUserProfileRequestProto.Body.defaultInstance

/**
 * The only field, userId, is taken from plus as is; just the unknown fields are combined.
 */
internal fun GetUserProfileRequestProto.protoMergeImpl(plus: Message?): GetUserProfileRequestProto =
    (plus as? GetUserProfileRequestProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
/**
 * Same decode pattern as UserProfileProto, with userId on field 1 and "" when absent.
 */
internal fun GetUserProfileRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetUserProfileRequestProto {
    var userId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue  ->
        when(fieldNumber) {
            1 -> userId = fieldValue as String
            else -> Unit 
        } 
     }

    return GetUserProfileRequestProto(userId, unknownFields)
 }

/**
 * A body present on both sides is merged with plus; if the receiver has none, plus's body,
 * possibly null, is used.
 */
internal fun UpdateUserProfileRequestProto.protoMergeImpl(plus: Message?): UpdateUserProfileRequestProto =
    (plus as? UpdateUserProfileRequestProto)?.let {
        it.copy(
            body = this.body?.plus(it.body) ?: it.body,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
/**
 * Uses the same prefer-incoming rules as UserProfileProto's merge, but there is no userId here.
 */
internal fun UpdateUserProfileRequestProto.Body.protoMergeImpl(plus: Message?): UpdateUserProfileRequestProto.Body =
    (plus as? UpdateUserProfileRequestProto.Body)?.let {
        it.copy(
            guidelinesAcceptedTime = this.guidelinesAcceptedTime?.plus(it.guidelinesAcceptedTime) ?:
                it.guidelinesAcceptedTime,
            displayName = it.displayName ?: this.displayName,
            avatarUrl = it.avatarUrl ?: this.avatarUrl,
            guidelinesVersion = it.guidelinesVersion ?: this.guidelinesVersion,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
/**
 * The Body numbers its fields differently from UserProfileProto: displayName is 1, avatarUrl 2,
 * the timestamp 3 and the version 4, so the two cannot be decoded with each other's mapping.
 */
internal fun UpdateUserProfileRequestProto.Body.Companion.decodeWithImpl(
    u: MessageDecoder
): UpdateUserProfileRequestProto.Body {
    var guidelinesAcceptedTime: Timestamp? = null
    var displayName: String? = null
    var avatarUrl: String? = null
    var guidelinesVersion: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue  ->
        when(fieldNumber) {
            3 -> guidelinesAcceptedTime = fieldValue as Timestamp
            1 -> displayName = fieldValue as String?
            2 -> avatarUrl = fieldValue as String?
            4 -> guidelinesVersion = fieldValue as Int?
            else -> Unit 
        } 
     }

    return UpdateUserProfileRequestProto.Body(guidelinesAcceptedTime, displayName, avatarUrl, guidelinesVersion,
            unknownFields)
 }


/**
 * userId is on field 1 of the outer request and the editable values sit in the nested Body on
 * field 2; body stays null when field 2 is absent.
 */
internal fun UpdateUserProfileRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateUserProfileRequestProto {
    var userId: String = ""
    var body: UpdateUserProfileRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue  ->
        when(fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> body = fieldValue as UpdateUserProfileRequestProto.Body
            else -> Unit 
        } 
     }

    return UpdateUserProfileRequestProto(userId, body, unknownFields)
 }

/**
 * The request holds only a body, merged the same way as in the update request.
 */
internal fun CreateUserProfileRequestProto.protoMergeImpl(plus: Message?): CreateUserProfileRequestProto =
    (plus as? CreateUserProfileRequestProto)?.let {
        it.copy(
            body = this.body?.plus(it.body) ?: it.body,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
/**
 * The create request carries everything, userId included, inside the Body on field 1.
 */
internal fun CreateUserProfileRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateUserProfileRequestProto {
    var body: CreateUserProfileRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue  ->
        when(fieldNumber) {
            1 -> body = fieldValue as CreateUserProfileRequestProto.Body
            else -> Unit 
        } 
     }

    return CreateUserProfileRequestProto(body, unknownFields)
 }

/**
 * Uses the same field numbers as UserProfileProto, 1 to 5, so both read a profile from the same
 * layout.
 */
internal fun CreateUserProfileRequestProto.Body.Companion.decodeWithImpl(
    u: MessageDecoder
): CreateUserProfileRequestProto.Body {
    var userId: String = ""
    var guidelinesAcceptedTime: Timestamp? = null
    var displayName: String? = null
    var avatarUrl: String? = null
    var guidelinesVersion: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue  ->
        when(fieldNumber) {
            1 -> userId = fieldValue as String
            4 -> guidelinesAcceptedTime = fieldValue as Timestamp
            2 -> displayName = fieldValue as String?
            3 -> avatarUrl = fieldValue as String?
            5 -> guidelinesVersion = fieldValue as Int?
            else -> Unit 
        } 
     }

    return CreateUserProfileRequestProto.Body(userId, guidelinesAcceptedTime, displayName, avatarUrl,
            guidelinesVersion, unknownFields)
 }

/**
 * userId is not named in copy, so it comes from plus; the optional fields follow the
 * prefer-incoming rule.
 */
internal fun CreateUserProfileRequestProto.Body.protoMergeImpl(plus: Message?): CreateUserProfileRequestProto.Body =
    (plus as? CreateUserProfileRequestProto.Body)?.let {
        it.copy(
            guidelinesAcceptedTime = this.guidelinesAcceptedTime?.plus(it.guidelinesAcceptedTime) ?:
                it.guidelinesAcceptedTime,
            displayName = it.displayName ?: this.displayName,
            avatarUrl = it.avatarUrl ?: this.avatarUrl,
            guidelinesVersion = it.guidelinesVersion ?: this.guidelinesVersion,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
/**
 * The nested profile is merged field by field through plus when both sides have one; otherwise
 * plus's profile, which may be null, is used.
 */
internal fun GetUserProfileResponseProto.protoMergeImpl(plus: Message?): GetUserProfileResponseProto =
    (plus as? GetUserProfileResponseProto)?.let {
        it.copy(
            userProfile = this.userProfile?.plus(it.userProfile) ?: it.userProfile,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
/**
 * The response holds one optional UserProfileProto on field 1.
 */
internal fun GetUserProfileResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetUserProfileResponseProto {
    var userProfile: UserProfileProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue  ->
        when(fieldNumber) {
            1 -> userProfile = fieldValue as UserProfileProto
            else -> Unit 
        } 
     }

    return GetUserProfileResponseProto(userProfile, unknownFields)
 }

/**
 * Same rule as the get response: the nested profile is merged when the receiver has one, else
 * taken from plus.
 */
internal fun UpdateUserProfileResponseProto.protoMergeImpl(plus: Message?): UpdateUserProfileResponseProto =
    (plus as? UpdateUserProfileResponseProto)?.let {
        it.copy(
            userProfile = this.userProfile?.plus(it.userProfile) ?: it.userProfile,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
/**
 * Decoded exactly like the get response, with the profile on field 1.
 */
internal fun UpdateUserProfileResponseProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateUserProfileResponseProto {
    var userProfile: UserProfileProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue  ->
        when(fieldNumber) {
            1 -> userProfile = fieldValue as UserProfileProto
            else -> Unit 
        } 
     }

    return UpdateUserProfileResponseProto(userProfile, unknownFields)
 }

@Export @JsName("orDefaultUpdateUserProfileResponseProto")
public fun UpdateUserProfileResponseProto?.orDefault(): UpdateUserProfileResponseProto = this ?:
    UpdateUserProfileResponseProto.defaultInstance

@Export @JsName("orDefaultCreateUserProfileResponseProto")
public fun CreateUserProfileResponseProto?.orDefault(): CreateUserProfileResponseProto = this ?:
    CreateUserProfileResponseProto.defaultInstance

/**
 * Same layout as the other two responses: one optional profile on field 1.
 */
internal fun CreateUserProfileResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CreateUserProfileResponseProto {
    var userProfile: UserProfileProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue  ->
        when(fieldNumber) {
            1 -> userProfile = fieldValue as UserProfileProto
            else -> Unit 
        } 
     }

    return CreateUserProfileResponseProto(userProfile, unknownFields)
 }

/**
 * Merges the nested profile the same way as the get and update responses.
 */
internal fun CreateUserProfileResponseProto.protoMergeImpl(plus: Message?): CreateUserProfileResponseProto =
    (plus as? CreateUserProfileResponseProto)?.let {
        it.copy(
            userProfile = this.userProfile?.plus(it.userProfile) ?: it.userProfile,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
