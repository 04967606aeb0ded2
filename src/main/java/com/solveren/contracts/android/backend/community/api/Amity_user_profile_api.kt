/*
 * Decodes and merges the user-profile update request, its Body and the Body's UserProfileMetadata
 * for pbandk. Each decodeWithImpl starts every field unset, lets the decoder feed it field number
 * and value pairs, and builds the immutable message with the unknown fields the decoder returns.
 * Each protoMergeImpl lays a second message of the same type over this one: lists concatenate,
 * nested messages merge recursively, set optional fields in the incoming message win, and
 * unknown-field maps are joined. The orDefault helpers turn a null message into that type's shared
 * default instance.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.JsName

/**
 * If field 1 never appears, version keeps its non-null start value, so the built request always
 * has a version while body may stay null.
 */
internal fun UpdateAmityUserProfileRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto {
    var version = ""
    var body: com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body? = null

    // readMessage calls the lambda once per field read, so a field number seen twice simply
    // overwrites and the last value wins; numbers the when does not match are not stored here.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> version = fieldValue as String
            2 -> body = fieldValue as com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body
        }
    }

    return com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto(
        version,
        body = body,
        unknownFields = unknownFields
    )
}

@JsName("orDefaultUpdateAmityUserProfileRequestProto") @Export fun com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto?.orDefault() = this ?: com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another message type. Otherwise it copies the
 * incoming message, so version always comes from plus; body is merged only when this has one, else
 * the incoming body is taken as is.
 */
internal fun com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto = plus?.let {
    it as? com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto
}?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body {
    // Repeated fields use a builder created on first use, while singular fields stay null until
    // seen, so absence stays distinct from an empty value.
    var roles: pbandk.ListWithSize.Builder<String>? = null
    var metadata: com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata? = null
    var displayName: String? = null
    var avatarFileId: String? = null
    var avatarCustomUrl: String? = null
    var description: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> displayName = fieldValue as String
            // Each field 2 occurrence appends its whole sequence, so roles split over several
            // chunks accumulate in arrival order instead of replacing one another.
            2 -> roles = (roles ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
            3 -> metadata = fieldValue as com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata
            4 -> avatarFileId = fieldValue as String
            5 -> avatarCustomUrl = fieldValue as String
            6 -> description = fieldValue as String
        }
    }

    // fixed freezes the accumulated roles builder into the list the message holds.
    return com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body(
        roles = pbandk.ListWithSize.Builder.fixed(roles),
        metadata = metadata,
        displayName = displayName,
        avatarFileId = avatarFileId,
        avatarCustomUrl = avatarCustomUrl,
        description = description,
        unknownFields = unknownFields
    )
}

/**
 * Roles are this list followed by the incoming one, for example ["a"] merged with ["b","c"] gives
 * ["a","b","c"]. Each optional string takes the incoming value when it is non-null and otherwise
 * keeps this one.
 */
internal fun com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body = plus?.let {
    it as? com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body
}?.let {
    it.copy(
        roles = roles + it.roles,
        metadata = metadata?.plus(it.metadata) ?: it.metadata,
        displayName = it.displayName ?: displayName,
        avatarFileId = it.avatarFileId ?: avatarFileId,
        avatarCustomUrl = it.avatarCustomUrl ?: avatarCustomUrl,
        description = it.description ?: description,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@JsName("orDefaultBody") @Export fun com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body?.orDefault() = this ?: com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body.defaultInstance

internal fun com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata {
    var localeLanguage: pbandk.ListWithSize.Builder<String>? = null
    var hasFinishedInitialProfileSync: Boolean? = null
    var isMigratedFromCircles: Boolean? = null
    var userType: String? = null
    var businessType: com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto.Value? = null
    var partnerId: Int? = null

    // Same decoding pattern as Body: the last singular value wins and localeLanguage chunks are
    // appended.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> hasFinishedInitialProfileSync = fieldValue as Boolean
            2 -> isMigratedFromCircles = fieldValue as Boolean
            3 -> userType = fieldValue as String
            4 -> localeLanguage = (localeLanguage ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
            5 -> businessType = fieldValue as com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto.Value
            6 -> partnerId = fieldValue as Int
        }
    }

    return com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata(
        localeLanguage = pbandk.ListWithSize.Builder.fixed(localeLanguage),
        hasFinishedInitialProfileSync = hasFinishedInitialProfileSync,
        isMigratedFromCircles = isMigratedFromCircles,
        userType = userType,
        businessType = businessType,
        partnerId = partnerId,
        unknownFields = unknownFields
    )
}

/**
 * Presence is judged by null, not by value, so an incoming hasFinishedInitialProfileSync of false
 * replaces a stored true, while an incoming null keeps the stored value; localeLanguage
 * concatenates like roles.
 */
internal fun com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata = plus?.let {
    it as? com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata
}?.let {
    it.copy(
        localeLanguage = localeLanguage + it.localeLanguage,
        hasFinishedInitialProfileSync = it.hasFinishedInitialProfileSync  ?: hasFinishedInitialProfileSync,
        isMigratedFromCircles = it.isMigratedFromCircles ?: isMigratedFromCircles,
        userType = it.userType ?: userType,
        businessType = it.businessType ?: businessType,
        partnerId = it.partnerId ?: partnerId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@JsName("orDefaultUserProfileMetadata") @Export fun com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata?.orDefault() = this ?: com.solveren.contracts.android.backend.community.api.UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata.defaultInstance
